/*
 * Limits reports by counting completed reports inside a sliding time window plus reports still
 * pending. recordKey adds a key-value pair to the pending set. completeKey moves it out and stamps
 * the completion time with elapsedRealtime. check evicts stale stamps, then compares the combined
 * count against maxCount. These entry points only act when configure has enabled the limiter and a
 * string argument equals a decoded constant; otherwise they return early, with check answering 0.
 * Each method also times itself and prints past a fixed threshold.
 */
package unnamed;

import android.os.SystemClock;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;

public class ReportRateLimiter implements EventSink {

    /**
     * Stays false until configure receives a positive window and a positive limit.
     */
    private boolean enabled;

    private int windowSeconds;
    private int maxCount;

    /**
     * A set, so recording the same key and value twice leaves one pending entry, and a single
     * completion clears it.
     */
    private Set pendingKeys;
    /**
     * Completion times in ascending order, since each is appended at the tail from the monotonic
     * elapsedRealtime clock; evictExpired relies on this to stop at the first fresh entry.
     */
    private LinkedList<Long> timestamps;

    public ReportRateLimiter() {
        windowSeconds = 0;
        maxCount = 0;
        pendingKeys = new HashSet();
        timestamps = new LinkedList<>();
        enabled = false;
    }

    @Override
    public void recordKey(String key, String value, String platform) {
        long startTime = System.currentTimeMillis();
        if (!enabled) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252689L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{} , new byte[]{}));
            }
            return;
        }
        String expected = StringUtils.decode(new byte[]{} , new byte[]{});
        if (!expected.equals(platform)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252689L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{} , new byte[]{}));
            }
            return;
        }
        // Pending entries count toward the limit in check even before they complete.
        pendingKeys.add(buildKey(key, value));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252689L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{} , new byte[]{}));
        }
    }

    private String buildKey(String key, String value) {
        long startTime = System.currentTimeMillis();
        String result = (key + StringUtils.decode(new byte[]{} , new byte[]{}) + value);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252689L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{} , new byte[]{}));
        }
        return result;
    }

    @Override
    public void completeKey(String key, String value, String platform, int result, String extra) {
        long startTime = System.currentTimeMillis();
        if (!enabled) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252689L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{} , new byte[]{}));
            }
            return;
        }
        String expected = StringUtils.decode(new byte[]{} , new byte[]{});
        if (!expected.equals(platform)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252689L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{} , new byte[]{}));
            }
            return;
        }
        String compositeKey = buildKey(key, value);
        // Only completions that were recorded first get a timestamp; an unmatched completion
        // changes nothing.
        if (pendingKeys.remove(compositeKey)) {
            timestamps.offer(SystemClock.elapsedRealtime());
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252689L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{} , new byte[]{}));
        }
    }

    @Override
    public int check(String key, String value, String platform, boolean skipCheck, boolean force) {
        long startTime = System.currentTimeMillis();
        if (!enabled) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252689L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{} , new byte[]{}));
            }
            return 0;
        }
        String expected = StringUtils.decode(new byte[]{} , new byte[]{});
        // This method filters on value, where recordKey and completeKey filter on platform.
        if (!expected.equals(value)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252689L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{} , new byte[]{}));
            }
            return 0;
        }
        // skipCheck returns 0 without evicting or counting.
        if (skipCheck) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252689L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{} , new byte[]{}));
            }
            return 0;
        }
        evictExpired();
        // With windowSeconds 60 and maxCount 5, three completions in the last minute plus two
        // pending give 5, which reaches the limit.
        int len = timestamps.size() + pendingKeys.size();
        StringBuffer nsb = new StringBuffer(StringUtils.decode(new byte[]{} , new byte[]{})).append(key).append(StringUtils.decode(new byte[]{} , new byte[]{})).append(timestamps.size()).append(StringUtils.decode(new byte[]{} , new byte[]{}));
        nsb.append(StringUtils.decode(new byte[]{} , new byte[]{})).append(pendingKeys.size()).append(StringUtils.decode(new byte[]{} , new byte[]{}));
        // At or over the limit the call logs and returns 6. Below it the call logs and returns 0,
        // the same value as the early exits.
        if (len >= maxCount) {
            nsb.append(StringUtils.decode(new byte[]{} , new byte[]{}));
            Logger5.getInstance().log(StringUtils.decode(new byte[]{} , new byte[]{}), nsb.toString());
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252689L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{} , new byte[]{}));
            }
            return 6;
        }
        Logger5.getInstance().log(StringUtils.decode(new byte[]{} , new byte[]{}), nsb.toString());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252689L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{} , new byte[]{}));
        }
        return 0;
    }

    private void evictExpired() {
        long startTime = System.currentTimeMillis();
        Long ts = timestamps.peekFirst();
        // A stamp exactly windowSeconds old is evicted: with a 60 second window, one that is
        // 60,000 ms old goes.
        while (ts != null && SystemClock.elapsedRealtime() - ts >= windowSeconds * 1000) {
            timestamps.poll();
            ts = timestamps.peekFirst();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252689L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{} , new byte[]{}));
        }
    }

    public void configure(int windowSeconds, int maxCount) {
        long startTime = System.currentTimeMillis();
        this.windowSeconds = windowSeconds;
        this.maxCount = maxCount;
        // Zero or negative in either setting disables the limiter, which makes every entry point
        // return at once; state already collected is kept.
        this.enabled = windowSeconds > 0 && maxCount > 0;
        // Logs the new window, limit and enabled state.
        Logger5.getInstance().log(StringUtils.decode(new byte[]{} , new byte[]{}), new StringBuilder().append(StringUtils.decode(new byte[]{} , new byte[]{})).append(windowSeconds).append(StringUtils.decode(new byte[]{} , new byte[]{})).append(maxCount).append(StringUtils.decode(new byte[]{} , new byte[]{})).append(enabled ? StringUtils.decode(new byte[]{-56, -115, -77, -47, -94, -101} , new byte[]{}) : StringUtils.decode(new byte[]{-56, -76, -128, -35, -91, -103} , new byte[]{})).append(StringUtils.decode(new byte[]{} , new byte[]{})).toString());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252689L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{} , new byte[]{}));
        }
    }
}
