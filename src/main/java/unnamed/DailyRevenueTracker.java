/*
 * A process-wide singleton that keeps a per-day running total of ad revenue and persists it in
 * MMKV. The constructor restores the last JSON snapshot. Each loadAd call with a loader passes
 * that loader's eCPM through dispatchRevenue into updateRevenue, which runs under a write lock.
 * updateRevenue resets the totals when the recorded day is not today, adds the amount and derives
 * a new value as total × 100 / 1000. It fires the callback only under the conditions below, then
 * writes a fresh snapshot. Day boundaries come from formatting the current time with dateFormat
 * and comparing the result as a string.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class DailyRevenueTracker implements GdtApkHandler {

    private static final String TAG = StringUtils.decode(
            new byte[]{},
            new byte[]{}
    );
    private static final String CACHE_KEY = StringUtils.decode(
            new byte[]{},
            new byte[]{}
    );
    private static final String DATE_KEY = StringUtils.decode(
            new byte[]{},
            new byte[]{}
    );
    private static final String SNAPSHOT_KEY = StringUtils.decode(
            new byte[]{},
            new byte[]{}
    );

    /**
     * Only updateRevenue takes this lock, and it holds the write side for the whole
     * read-modify-persist sequence.
     */
    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    /**
     * The formatted current time is the day identity used by isSameDay, isDateRecordedToday and
     * lastDate, so changing the pattern changes what counts as one day.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat(
            StringUtils.decode(
                    new byte[]{},
                    new byte[]{}
            ),
            Locale.getDefault()
    );
    private final MMKV store = MmkvFactory.getMmkv(
            StringUtils.decode(
                    new byte[]{},
                    new byte[]{}
            )
    );

    /**
     * Number of amounts added since the last daily reset.
     */
    private int showCount;
    /**
     * Sum of all amounts added since the last daily reset.
     */
    private BigDecimal totalRevenue;
    /**
     * Value derived from totalRevenue on the latest update. It is compared with the next derived
     * value to decide whether the callback fires.
     */
    private BigDecimal lastEcpm;
    /**
     * Formatted day of the latest update, or null when nothing was restored.
     */
    private String lastDate;

    /**
     * Private so that instances come only from SingletonHolder. Persisted state is loaded before
     * any update can run.
     */
    private DailyRevenueTracker() {
        this.showCount = 0;
        String rawJson = store.getString(
                StringUtils.decode(
                        new byte[]{},
                        new byte[]{}
                ),
                null
        );
        if (!TextUtils.isEmpty(rawJson)) {
            CacheSnapshot snapshot = JSON.parseObject(rawJson, CacheSnapshot.class);
            if (snapshot != null) {
                this.showCount = snapshot.showCount;
                // The snapshot's accumulativeEcpm feeds totalRevenue and accumulativeArpu feeds
                // lastEcpm, matching the argument order updateRevenue passes to toJson. Both
                // fields must hold numeric strings, or the BigDecimal constructor throws.
                this.totalRevenue = new BigDecimal(snapshot.accumulativeEcpm);
                this.lastEcpm = new BigDecimal(snapshot.accumulativeArpu);
                this.lastDate = snapshot.cacheDayArpu;
            }
        }
        // Ensures both amounts are non-null zeros when no snapshot, or an empty one, was found.
        if (totalRevenue == null) totalRevenue = new BigDecimal(0);
        if (lastEcpm == null) lastEcpm = new BigDecimal(0);
    }

    /**
     * INSTANCE is created when this holder class is first initialised, which happens on the first
     * getInstance call. Class initialisation runs it once.
     */
    public static class SingletonHolder {
        private final static DailyRevenueTracker INSTANCE = new DailyRevenueTracker();

        private SingletonHolder() {}

        public static DailyRevenueTracker getInstance() {
            long startTime = System.currentTimeMillis();
            DailyRevenueTracker instance = INSTANCE;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252775L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return instance;
        }
    }

    public static DailyRevenueTracker getInstance() {
        long startTime = System.currentTimeMillis();
        DailyRevenueTracker instance = SingletonHolder.getInstance();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252775L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    /**
     * An empty or null date returns false. When nothing was restored, the first update therefore
     * takes the reset branch, which at that point only sets values that are already zero.
     */
    private boolean isSameDay(String targetDate) {
        long startTime = System.currentTimeMillis();
        if (TextUtils.isEmpty(targetDate)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252775L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        boolean same = targetDate.equals(dateFormat.format(System.currentTimeMillis()));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252775L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return same;
    }

    /**
     * Writes today's date only when no date is stored, and returns true in that case. Otherwise it
     * compares the stored date with today and never overwrites it, so the stored value stays at
     * the first day ever recorded.
     */
    private boolean isDateRecordedToday() {
        long startTime = System.currentTimeMillis();
        String saved = store.getString(DATE_KEY, null);
        if (TextUtils.isEmpty(saved)) {
            store.putString(DATE_KEY, dateFormat.format(System.currentTimeMillis()));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252775L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        boolean same = saved.equals(dateFormat.format(System.currentTimeMillis()));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252775L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return same;
    }

    /**
     * Called synchronously from dispatchRevenue. The callback, when it fires, runs while the write
     * lock is held.
     */
    private void updateRevenue(String adUnit, ResultCallback callback, BigDecimal amount) {
        long startTime = System.currentTimeMillis();
        lock.writeLock().lock();
        try {
            Logger3.debugChunked(
                    TAG,
                    StringUtils.decode(new byte[]{}, new byte[]{}) + adUnit
            );
            Logger3.debugChunked(
                    TAG,
                    StringUtils.decode(new byte[]{}, new byte[]{}) + amount
            );

            // Stale totals from an earlier day are discarded before the new amount is added, so
            // the totals cover only the current day.
            if (!isSameDay(lastDate)) {
                showCount = 0;
                totalRevenue = new BigDecimal(0);
                lastEcpm = new BigDecimal(0);
            }

            Logger3.debugChunked(
                    TAG,
                    StringUtils.decode(new byte[]{}, new byte[]{}) + showCount
            );
            Logger3.debugChunked(
                    TAG,
                    StringUtils.decode(new byte[]{}, new byte[]{}) + totalRevenue.toString()
            );
            Logger3.debugChunked(
                    TAG,
                    StringUtils.decode(new byte[]{}, new byte[]{}) + lastEcpm.toString()
            );

            showCount++;
            totalRevenue = totalRevenue.add(amount);

            Logger3.debugChunked(
                    TAG,
                    StringUtils.decode(new byte[]{}, new byte[]{}) + showCount
            );
            Logger3.debugChunked(
                    TAG,
                    StringUtils.decode(new byte[]{}, new byte[]{}) + totalRevenue.toString()
            );

            // Scaled by 100 / 1000 and rounded up at 3 decimals. For example, a total of 25.5
            // gives 2550 / 1000 = 2.550, and a total of 1.2345 gives 0.12345, which rounds up to
            // 0.124.
            BigDecimal newEcpm = totalRevenue
                    .multiply(BigDecimal.valueOf(100))
                    .divide(BigDecimal.valueOf(1000), 3, RoundingMode.UP);

            Logger3.debugChunked(
                    TAG,
                    StringUtils.decode(new byte[]{}, new byte[]{}) + newEcpm.toString()
            );

            // The callback fires only when the stored date is today, or none was stored, and the
            // new value differs from the previous one. compareTo is used so that 2.5 and 2.500
            // count as equal.
            if (isDateRecordedToday()) {
                Logger3.debugChunked(
                        TAG,
                        StringUtils.decode(new byte[]{}, new byte[]{})
                );
                if (newEcpm.compareTo(lastEcpm) != 0) {
                    Logger3.debugChunked(
                            TAG,
                            StringUtils.decode(new byte[]{}, new byte[]{})
                    );
                    if (callback != null) {
                        callback.onResult(newEcpm.toString());
                    }
                }
            } else {
                Logger3.debugChunked(
                        TAG,
                        StringUtils.decode(new byte[]{}, new byte[]{})
                );
            }

            Logger3.debugChunked(
                    TAG,
                    StringUtils.decode(new byte[]{}, new byte[]{})
            );

            // These updates and the snapshot write run whether or not the callback fired, so the
            // next comparison is always against this update's value.
            lastEcpm = newEcpm;
            lastDate = dateFormat.format(System.currentTimeMillis());
            String snapshotJson = CacheSnapshot.toJson(showCount, totalRevenue.toString(), lastEcpm.toString(), lastDate);
            store.putString(SNAPSHOT_KEY, snapshotJson);

        } finally {
            lock.writeLock().unlock();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252775L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Converts the double and applies it in the same call stack; nothing is queued.
     */
    private void recordRevenue(String adUnit, double revenue, ResultCallback callback) {
        long startTime = System.currentTimeMillis();
        dispatchRevenue(revenue, amount -> updateRevenue(adUnit, callback, amount));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252775L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A null loader is ignored. Otherwise the loader's ad id and eCPM become one revenue update.
     */
    @Override
    public void loadAd(AdLoader loader, ResultCallback callback) {
        long startTime = System.currentTimeMillis();
        if (loader == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252775L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        recordRevenue(loader.getAdId(), loader.getEcpm(), callback);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252775L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Does nothing. A callback only takes effect when it is passed to loadAd.
     */
    @Override
    public void registerCallback(ResultCallback callback) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252775L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * BigDecimal.valueOf goes through Double.toString, so 0.1 becomes exactly 0.1 rather than its
     * binary expansion. The callback runs before this method returns.
     */
    public void dispatchRevenue(double revenue, ValueCallback2 callback) {
        long startTime = System.currentTimeMillis();
        callback.onValue(BigDecimal.valueOf(revenue));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252775L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns a fixed type value of 10.
     */
    @Override
    public int getAdType() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252775L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return 10;
    }

    public interface ValueCallback2 {
        void onValue(BigDecimal value);
    }

    /**
     * Returns the value from the latest update, or the restored or zero value before any update.
     */
    public BigDecimal getLastEcpm() {
        long startTime = System.currentTimeMillis();
        BigDecimal ecpm = this.lastEcpm;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252775L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return ecpm;
    }

    /**
     * JSON form of the persisted state. The field names set in JSONField are the keys written by
     * toJson and read back by the constructor.
     */
    public static class CacheSnapshot {

        @JSONField(name = "accumulativeEcpm")
        public String accumulativeEcpm;

        @JSONField(name = "accumulativeARPU")
        public String accumulativeArpu;

        @JSONField(name = "cacheDayARPU")
        public String cacheDayArpu;

        @JSONField(name = "currentAdShowCount")
        public int showCount;

        private CacheSnapshot() {}

        /**
         * The arguments fill the fields in order: count, total, derived value and day string.
         */
        public static String toJson(int showCount, String ecpm, String arpu, String dateStr) {
            long startTime = System.currentTimeMillis();
            CacheSnapshot snapshot = new CacheSnapshot();
            snapshot.showCount = showCount;
            snapshot.accumulativeEcpm = ecpm;
            snapshot.accumulativeArpu = arpu;
            snapshot.cacheDayArpu = dateStr;
            String json = JSON.toJSONString(snapshot);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252774L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return json;
        }

    }

}
