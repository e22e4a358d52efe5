/*
 * Pairs an AdPositionConfig with its version string, used as key, and the time the ticket was
 * made. Only the create factory builds instances. It returns null for a null config or an empty
 * version, so every ticket has a non-empty key. Each method also times itself and prints the
 * duration with a decoded suffix when it exceeds the constant.
 */
package unnamed;

import android.text.TextUtils;

public class TimedTicket {
    private final long createdAt;
    private final String key;

    public final AdPositionConfig config;

    /**
     * Private, so every instance goes through create and its null and empty-version checks.
     */
    private TimedTicket(AdPositionConfig config, long time) {
        this.createdAt = time;
        // The version is read once here, so later calls on the config do not change what getKey
        // returns.
        this.key = config.getVersion();
        this.config = config;
    }

    public static TimedTicket create(AdPositionConfig config) {
        long start = System.currentTimeMillis();
        if (config == null) {
            long end = System.currentTimeMillis();
            if ((end - start) > 1714048252687L) {
                System.out.println((end - start) + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        if (TextUtils.isEmpty(config.getVersion())) {
            long end = System.currentTimeMillis();
            if ((end - start) > 1714048252687L) {
                System.out.println((end - start) + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // The creation time is read separately from start, in wall-clock milliseconds, and is what
        // getCreatedAt returns.
        TimedTicket ticket = new TimedTicket(config, System.currentTimeMillis());
        long end = System.currentTimeMillis();
        if ((end - start) > 1714048252687L) {
            System.out.println((end - start) + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return ticket;
    }

    public long getCreatedAt() {
        long start = System.currentTimeMillis();
        long createdAt = this.createdAt;
        long end = System.currentTimeMillis();
        if ((end - start) > 1714048252687L) {
            System.out.println((end - start) + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return createdAt;
    }

    public String getKey() {
        long start = System.currentTimeMillis();
        String key = this.key;
        long end = System.currentTimeMillis();
        if ((end - start) > 1714048252687L) {
            System.out.println((end - start) + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return key;
    }
}
