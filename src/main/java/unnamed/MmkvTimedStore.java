/*
 * Keeps a value, the time it was last written, a counter and an alias in one MMKV store obtained
 * from MmkvFactory under a fixed decoded id. Every accessor fetches the store through getStore and
 * does one read or write. It measures its own elapsed wall-clock time and prints that duration
 * with a decoded suffix when it exceeds a fixed threshold. setValue is the only writer of the
 * timestamp, so getTimestamp reflects the last setValue call.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

/**
 * All fields are decoded once at class loading, so every method uses the same store id and keys.
 */
public class MmkvTimedStore {
    // MMkv表示
    private static final String storeId = StringUtils.decode(new byte[]{}, new byte[]{});
    // MMkv键
    private static final String valueKey = StringUtils.decode(new byte[]{}, new byte[]{});

    // 时间戳
    private static final String timestampKey = StringUtils.decode(new byte[]{},
            new byte[]{});
    // 计数器
    private static final String counterKey = StringUtils.decode(new byte[]{},
            new byte[]{});
    // 别名
    private static final String aliasKey = StringUtils.decode(new byte[]{}, new byte[]{});

    /**
     * Returns 0 until setValue has stored a timestamp.
     */
    public static long getTimestamp() {
        long startTime = System.currentTimeMillis();
        long result = getStore().getLong(timestampKey, 0L);
        long timeDiff = System.currentTimeMillis() - startTime;
        // The print fires only when the elapsed milliseconds exceed this fixed threshold; the same
        // check repeats in every method.
        if (timeDiff > 1714048252815L) {
            System.out.println(timeDiff
                    + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String getValue() {
        long startTime = System.currentTimeMillis();
        // An absent value reads as an empty string.
        String result = getStore().getString(valueKey, "");
        long timeDiff = System.currentTimeMillis() - startTime;
        if (timeDiff > 1714048252815L) {
            System.out.println(timeDiff
                    + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static void setValue(String value) {
        long startTime = System.currentTimeMillis();
        // Writes the value first and then the current time, each through a separate getStore call,
        // so the stored time is taken after the value write.
        getStore().encode(valueKey, value);
        getStore().encode(timestampKey, System.currentTimeMillis());
        long timeDiff = System.currentTimeMillis() - startTime;
        if (timeDiff > 1714048252815L) {
            System.out.println(timeDiff
                    + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getAlias() {
        long startTime = System.currentTimeMillis();
        String result = getStore().getString(aliasKey, "");
        long timeDiff = System.currentTimeMillis() - startTime;
        if (timeDiff > 1714048252815L) {
            System.out.println(timeDiff
                    + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static MMKV getStore() {
        long startTime = System.currentTimeMillis();
        // Fetched anew on each call with no caching here; callers' durations include this lookup.
        MMKV result = MmkvFactory.getMmkv(storeId);
        long timeDiff = System.currentTimeMillis() - startTime;
        if (timeDiff > 1714048252815L) {
            System.out.println(timeDiff
                    + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static void setAlias(String alias) {
        long startTime = System.currentTimeMillis();
        getStore().encode(aliasKey, alias);
        long timeDiff = System.currentTimeMillis() - startTime;
        if (timeDiff > 1714048252815L) {
            System.out.println(timeDiff
                    + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void setCounter(long counter) {
        long startTime = System.currentTimeMillis();
        getStore().encode(counterKey, counter);
        long timeDiff = System.currentTimeMillis() - startTime;
        if (timeDiff > 1714048252815L) {
            System.out.println(timeDiff
                    + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static long getCounter() {
        long startTime = System.currentTimeMillis();
        // Returns 0 until setCounter has stored a value.
        long result = getStore().getLong(counterKey, 0L);
        long timeDiff = System.currentTimeMillis() - startTime;
        if (timeDiff > 1714048252815L) {
            System.out.println(timeDiff
                    + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
