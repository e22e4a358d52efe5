/*
 * Keeps a running total of ad revenue across app runs and reports a derived ARPU figure when it
 * changes. The constructor restores the show count, the running total and the last ARPU from a
 * JSON snapshot in MMKV, and sets either amount to zero when it is missing. loadAd passes the
 * loader's eCPM to trackRevenue. trackRevenue stops when the user session's last sync is more than
 * a day old; otherwise it hands the value to DailyRevenueTracker, whose callback feeds
 * recordRevenue. Under the write lock, recordRevenue bumps the count, adds to the total,
 * recomputes ARPU, may notify the caller's ResultCallback, and writes a fresh snapshot back to the
 * store.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class AdRevenueStats implements GdtApkHandler {

    /**
     * Guards the counters in recordRevenue so that concurrent callbacks cannot interleave the
     * read, add and persist steps.
     */
    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    private final MMKV store;
    private static final String logTag = StringUtils.decode(new byte[]{}, new byte[]{});
    private int showCount = 0;
    private static final String storageKey = StringUtils.decode(new byte[]{}, new byte[]{});

    /**
     * Running sum of every revenue value passed to recordRevenue, saved as the snapshot's
     * accumulativeEcpm string.
     */
    private BigDecimal totalRevenue;
    /**
     * Holds the last computed ARPU, restored from and saved as accumulativeARPU, and decides
     * whether the callback fires.
     */
    private BigDecimal lastEcpm;

    public AdRevenueStats() {
        this.store = MmkvFactory.getMmkv(StringUtils.decode(new byte[]{}, new byte[]{}));

        // 恢复状态
        String jsonData = this.store.decodeString(StringUtils.decode(new byte[]{}, new byte[]{}), null);
        // An absent or empty stored string leaves all three values unset, so the defaults below
        // apply.
        if (!TextUtils.isEmpty(jsonData)) {
            Snapshot snapshot = JSON.parseObject(jsonData, Snapshot.class);
            if (snapshot != null) {
                this.showCount = snapshot.adShowCount;
                this.totalRevenue = new BigDecimal(snapshot.accumulativeEcpm);
                this.lastEcpm = new BigDecimal(snapshot.accumulativeArpu);
            }
        }
        // Makes sure both amounts are non-null, so recordRevenue can call add and compareTo
        // without checks.
        if (this.totalRevenue == null) {
            this.totalRevenue = new BigDecimal(0);
        }
        if (this.lastEcpm == null) {
            this.lastEcpm = new BigDecimal(0);
        }
    }

    @Override
    public void loadAd(AdLoader adLoader, ResultCallback countCallback) {
        long time = System.currentTimeMillis();
        String adUnitId = adLoader.getAdId();
        double revenue = adLoader.getEcpm();
        trackRevenue(adUnitId, revenue, countCallback);
        long cost = System.currentTimeMillis() - time;
        if (cost > 1714048252777L) {
            System.out.println(cost + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void registerCallback(ResultCallback countCallback) {
        long time = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - time;
        if (cost > 1714048252777L) {
            System.out.println(cost + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void trackRevenue(String adUnitId, double revenue, ResultCallback countCallback) {
        long time = System.currentTimeMillis();
        // When no UserSessionApi is registered, the staleness check is skipped and the revenue is
        // still dispatched.
        UserSessionApi sessionService = ComponentRegistry.get(UserSessionApi.class);
        if (sessionService != null) {
            long lastSyncTime = sessionService.getLastSyncTime();
            long l = (System.currentTimeMillis() - lastSyncTime);
            // 86400000 ms is 24 hours; once the last sync is older than that, this impression is
            // never counted or persisted.
            if (l > 86400000) { // 延迟超过1天
                Logger3.debugChunked(logTag, StringUtils.decode(new byte[]{}, new byte[]{}));
                long cost = System.currentTimeMillis() - time;
                if (cost > 1714048252777L) {
                    System.out.println(cost + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }
        // The lambda captures the unit id, the session service and the callback, and hands the
        // BigDecimal it receives to recordRevenue.
        DailyRevenueTracker.getInstance().dispatchRevenue(revenue, value -> recordRevenue(adUnitId, sessionService, countCallback, value));
        long cost = System.currentTimeMillis() - time;
        if (cost > 1714048252777L) {
            System.out.println(cost + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void recordRevenue(String adUnitId, UserSessionApi sessionService, ResultCallback countCallback, BigDecimal revenue) {
        long time = System.currentTimeMillis();
        this.lock.writeLock().lock();
        try {
            Logger3.debugChunked(logTag, StringUtils.decode(new byte[]{}, new byte[]{}) + adUnitId);
            Logger3.debugChunked(logTag, StringUtils.decode(new byte[]{}, new byte[]{}) + revenue);
            Logger3.debugChunked(logTag, StringUtils.decode(new byte[]{}, new byte[]{}) + this.showCount);
            Logger3.debugChunked(logTag, StringUtils.decode(new byte[]{}, new byte[]{}) + this.totalRevenue.toString());
            Logger3.debugChunked(logTag, StringUtils.decode(new byte[]{}, new byte[]{}) + this.lastEcpm.toString());

            // The count and the total change before ARPU is derived, so the new figure already
            // includes this impression.
            this.showCount++;
            this.totalRevenue = this.totalRevenue.add(revenue);

            Logger3.debugChunked(logTag, StringUtils.decode(new byte[]{}, new byte[]{}) + this.showCount);
            Logger3.debugChunked(logTag, StringUtils.decode(new byte[]{}, new byte[]{}) + this.totalRevenue.toString());
            // ARPU = total ecpm * 100 / 1000, rounded up to 3 decimals
            BigDecimal arpu = this.totalRevenue.multiply(BigDecimal.valueOf(100)).divide(BigDecimal.valueOf(1000), 3, RoundingMode.UP);

            // For a total of 12.3456 the formula gives 1234.56 / 1000 = 1.23456, which
            // RoundingMode.UP at scale 3 turns into 1.235.
            Logger3.debugChunked(logTag, StringUtils.decode(new byte[]{}, new byte[]{}) + arpu.toString());
            // The callback fires only when a session service is present, the last sync is within a
            // day, and the ARPU differs from the stored one; compareTo ignores scale, so 1.2 and
            // 1.200 count as equal.
            if (sessionService != null) {
                long lastSyncTime = sessionService.getLastSyncTime();
                long l = System.currentTimeMillis() - lastSyncTime;
                if (l > 86400000) { // 延迟超过1天
                    Logger3.debugChunked(logTag, StringUtils.decode(new byte[]{}, new byte[]{}));
                } else {
                    if (arpu.compareTo(this.lastEcpm) != 0) {
                        Logger3.debugChunked(logTag, StringUtils.decode(new byte[]{}, new byte[]{}));
                        if (countCallback != null) {
                            countCallback.onResult(arpu.toString());
                        }
                    }
                }
            }

            Logger3.debugChunked(logTag, StringUtils.decode(new byte[]{}, new byte[]{}));

            // lastEcpm and the snapshot are updated on every call, even when the callback was
            // skipped because of staleness or a missing session.
            this.lastEcpm = arpu;
            String ba2str = Snapshot.toJson(this.showCount, this.totalRevenue.toString(), this.lastEcpm.toString());
            this.store.encode(storageKey, ba2str);
        } finally {
            // Releasing in finally keeps the lock from staying held if logging, JSON encoding or
            // the store write throws.
            this.lock.writeLock().unlock();
            long cost = System.currentTimeMillis() - time;
            if (cost > 1714048252777L) {
                System.out.println(cost + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public int getAdType() {
        long time = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - time;
        if (cost > 1714048252777L) {
            System.out.println(cost + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        // Always returns the same constant type code.
        return 10029;
    }

    /**
     * JSON shape of the persisted state; the JSONField names are the keys written to MMKV and
     * matched when the constructor parses the stored string.
     */
    public static class Snapshot {
        @JSONField(name = "currentAdShowCount")
        public int adShowCount;
        @JSONField(name = "accumulativeEcpm")
        public String accumulativeEcpm;
        @JSONField(name = "accumulativeARPU")
        public String accumulativeArpu;

        private Snapshot() {

        }

        /**
         * Builds a throwaway Snapshot and serializes it with fastjson. Callers pass the amounts as
         * BigDecimal strings, so the constructor can rebuild them with new BigDecimal(String) at
         * the same precision.
         */
        public static String toJson(int adShowCount, String accumulativeEcpm, String accumulativeArpu) {
            long time = System.currentTimeMillis();
            Snapshot snapshot = new Snapshot();
            snapshot.adShowCount = adShowCount;
            snapshot.accumulativeEcpm = accumulativeEcpm;
            snapshot.accumulativeArpu = accumulativeArpu;
            String s = JSON.toJSONString(snapshot);
            long cost = System.currentTimeMillis() - time;
            if (cost > 1714048252777L) {
                System.out.println(cost + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return s;
        }
    }
}
