/*
 * Keeps at most one bid record per ad position type and persists them. The records live in memory
 * and are saved as one JSON map under a single MMKV key. The singleton is built lazily through
 * SingletonHolder, and its constructor loads the saved map before any method can run. putRecord
 * adds or replaces a record, markShowed flags it as shown, and toDisplayMap reads it back as
 * display strings while dropping records older than a day. Each change serializes the whole map
 * again through an asynchronous save.
 */
package unnamed;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.pack.bean.BidRecordBean;

import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

/**
 * 竞价记录缓存
 */
public class BidRecordCache {

    private static final String CACHE_LOG_TAG =
            StringUtils.decode(new byte[]{},
                                                        new byte[]{});
    private static final String CACHE_NAME =
            StringUtils.decode(new byte[]{},
                                                        new byte[]{});
    /**
     * Key under which loadRecords reads, and saveRecords writes, the JSON of the whole records
     * map.
     */
    private static final String RECORDS_KEY =
            StringUtils.decode(new byte[]{115, 100, 98, 110, 115, 101, 114},
                                                        new byte[]{1});

    /**
     * Keyed by adPositionType, so a newer record for a type replaces the older one. The skip-list
     * map allows concurrent reads and writes from the UI dispatch and from callers. It also keeps
     * keys sorted, so the saved JSON lists types in ascending order.
     */
    private final Map<Integer, BidRecordBean> records = new ConcurrentSkipListMap<>();
    private final MMKV kv;

    /**
     * The store is opened and the records are read synchronously. As a result, the first access to
     * getInstance pays for the disk read and the JSON parse.
     */
    private BidRecordCache() {
        kv = MmkvFactory.getMmkv(StringUtils.decode(new byte[]{99, 104, 101, 94, 115, 100, 98, 110, 115, 101, 94, 98, 96, 98, 105, 100}, new byte[]{1}));
        // 同步加载缓存到内存中
        loadRecords();
    }

    /**
     * Returns the single shared instance. It is created the first time SingletonHolder is touched,
     * and JVM class initialization guarantees that happens once.
     */
    public static BidRecordCache getInstance() {
        long start = System.currentTimeMillis();
        BidRecordCache bidRecordCache = SingletonHolder.get();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1714048252784L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{},
                                                        new byte[]{}));
        }
        return bidRecordCache;
    }

    private boolean hasCache() {
        long start = System.currentTimeMillis();
        boolean hasCache =
                AdLoaderFactory2.getPlatform(StringUtils.decode(new byte[]{},
                                                        new byte[]{})) != null;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1714048252784L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{},
                                                        new byte[]{}));
        }
        return hasCache;
    }

    /**
     * 加载广告记录对象
     */
    private void loadRecords() {
        long start = System.currentTimeMillis();
        String json = kv.decodeString(RECORDS_KEY, "");
        if (!TextUtils.isEmpty(json)) {
            Logger3.verbose(CACHE_LOG_TAG, StringUtils.decode(new byte[]{},
                                                        new byte[]{}) + json);
            Map<Integer, BidRecordBean> records =
                    JSON.parseObject(json, new TypeReference<Map<Integer, BidRecordBean>>(){});
            if (records != null && !records.isEmpty()) {
                this.records.putAll(records);
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1714048252784L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{},
                                                        new byte[]{}));
        }
    }

    /**
     * 异步保存记录
     */
    private void saveRecordsAsync() {
        long start = System.currentTimeMillis();
        HandlerUtils.dispatchOnUi(() -> saveRecords());
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1714048252784L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{},
                                                        new byte[]{}));
        }
    }

    /**
     * Overwrites the stored JSON with a snapshot of the entire map, including any expired records
     * not yet removed.
     */
    private void saveRecords() {
        long start = System.currentTimeMillis();
        String json = JSON.toJSONString(records);
        Logger3.verbose(CACHE_LOG_TAG, StringUtils.decode(new byte[]{},
                                                        new byte[]{}) + json);
        kv.encode(RECORDS_KEY, json);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1714048252784L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{},
                                                        new byte[]{}));
        }
    }

    /**
     * Expiry is 86400000 ms, which is 24 hours after requestTime, and the comparison is strict.
     * Example: requestTime 1000 with now 86401000 gives a difference of exactly 86400000, which is
     * not expired. One millisecond later it is expired.
     */
    private boolean isExpired(BidRecordBean record) {
        long start = System.currentTimeMillis();
        boolean bIsExpired = (System.currentTimeMillis() - record.requestTime) > 86400000L;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1714048252784L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{},
                                                        new byte[]{}));
        }
        return bIsExpired;
    }

    /**
     * 把广告源写入缓存
     * 无记录、记录已过期、sessionId 不同或 ecpm 更高时写入缓存
     * @param requestTime 该广告位的请求时间，用于判断缓存的有效性
     */
    public void putRecord(boolean useAdSession, String sessionId, String recordSessionId, String sourceName,
                          String platform, int adPositionType, double ecpm, String sourceId, boolean isShowed, long requestTime) {
        long start = System.currentTimeMillis();
        Logger3.verbose(CACHE_LOG_TAG, StringUtils.decode(new byte[]{},
                                                        new byte[]{}) + recordSessionId +
                StringUtils.decode(new byte[]{},
                                                        new byte[]{}) + ecpm +
                StringUtils.decode(new byte[]{},
                                                        new byte[]{}) + adPositionType +
                StringUtils.decode(new byte[]{},
                                                        new byte[]{}) + sourceName +
                StringUtils.decode(new byte[]{},
                                                        new byte[]{}) + platform +
                StringUtils.decode(new byte[]{},
                                                        new byte[]{}) + sourceId +
                StringUtils.decode(new byte[]{},
                                                        new byte[]{}) + useAdSession +
                StringUtils.decode(new byte[]{},
                                                        new byte[]{}) + sessionId +
                StringUtils.decode(new byte[]{},
                                                        new byte[]{}) + isShowed +
                StringUtils.decode(new byte[]{},
                                                        new byte[]{}) + requestTime);
        // A bid without recordSessionId or platform is dropped with nothing stored or saved.
        if (recordSessionId == null || platform == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1714048252784L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{},
                                                        new byte[]{}));
            }
            return;
        }

        final BidRecordBean pre = records.get(adPositionType);
        if (pre != null && Logger3.isEnabled()) {
            Logger3.verbose(CACHE_LOG_TAG, StringUtils.decode(new byte[]{},
                                                        new byte[]{}) + JSON.toJSONString(pre));
        }
        // 判断是否需要保存
        if (pre == null || isExpired(pre) || !sessionId.equals(pre.sessionId) || pre.ecpm < ecpm) {
            records.put(adPositionType, new BidRecordBean(sessionId, recordSessionId, sourceName, platform, adPositionType, ecpm, sourceId, isShowed, requestTime));
            saveRecordsAsync();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1714048252784L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{},
                                                        new byte[]{}));
        }
    }

    /**
     * 转换成展示的格式
     */
    public ArrayMap<String, String> toDisplayMap(int adPositionType, boolean isViewNew) {
        long start = System.currentTimeMillis();
        final BidRecordBean record = records.get(adPositionType);
        if (record == null || isExpired(record)) {
            if (record != null) {
                // 移除已过期的记录
                records.remove(adPositionType);
                saveRecordsAsync();
            }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1714048252784L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{},
                                                        new byte[]{}));
            }
            return null;
        }

        final ArrayMap<String, String> map = new ArrayMap<>();
        // Picks exactly one source entry by matching record.sourceType against four constants. Any
        // other value falls to the last branch; null does too, because equals is called on the
        // constant.
        if (StringUtils.decode(new byte[]{}, new byte[]{}).equals(record.sourceType)) {
            map.put(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{},
                                                        new byte[]{}));
        } else if (StringUtils.decode(new byte[]{}, new byte[]{}).equals(record.sourceType)) {
            map.put(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{},
                                                        new byte[]{}));
        } else if (StringUtils.decode(new byte[]{}, new byte[]{}).equals(record.sourceType)) {
            map.put(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{},
                                                        new byte[]{}));
        } else if (StringUtils.decode(new byte[]{}, new byte[]{}).equals(record.sourceType)) {
            map.put(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{},
                                                        new byte[]{}));
        } else {
            map.put(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{},
                                                        new byte[]{}));
        }
        // ecpm 加上偏移后乘以 100 取整
        int riskMoney = (int) ((record.ecpm + BidSettings.getInstance().getEcpmOffset().doubleValue()) * 100.0);
        map.put(StringUtils.decode(new byte[]{}, new byte[]{}), "" + riskMoney);
        // The caller's isViewNew chooses between two values for this entry.
        map.put(StringUtils.decode(new byte[]{}, new byte[]{}), isViewNew ? StringUtils.decode(new byte[]{},
                                                        new byte[]{}) : StringUtils.decode(new byte[]{},
                                                        new byte[]{}));
        // Reflects the stored isShowed flag, which markShowed sets or a replacing putRecord
        // resets.
        map.put(StringUtils.decode(new byte[]{}, new byte[]{}), record.isShowed ?
                StringUtils.decode(new byte[]{},
                                                        new byte[]{}) : StringUtils.decode(new byte[]{},
                                                        new byte[]{}));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1714048252784L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{},
                                                        new byte[]{}));
        }
        return map;
    }

    /**
     * 标识该广告源已经被展示
     */
    public void markShowed(String sessionId, String recordSessionId, int adPositionType) {
        long start = System.currentTimeMillis();
        Logger3.verbose(CACHE_LOG_TAG, StringUtils.decode(new byte[]{},
                                                        new byte[]{}) + recordSessionId +
                StringUtils.decode(new byte[]{},
                                                        new byte[]{}) + adPositionType +
                StringUtils.decode(new byte[]{},
                                                        new byte[]{}) + sessionId);

        final BidRecordBean record = records.get(adPositionType);
        if (record != null && recordSessionId != null &&
                (recordSessionId.equals(record.sourceSessionId))) {
            // Changes the bean held in the map in place, then queues a save so the flag survives a
            // restart.
            record.isShowed = true;
            saveRecordsAsync();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1714048252784L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{},
                                                        new byte[]{}));
        }
    }

    /**
     * Holds the instance in a static field, so it is created only when this class is first used.
     * Because get is public, it returns the same object as getInstance.
     */
    public static final class SingletonHolder {

        private static final BidRecordCache INSTANCE = new BidRecordCache();

        private SingletonHolder() {}

        public static BidRecordCache get() {
            long start = System.currentTimeMillis();
            BidRecordCache bidRecordCache = INSTANCE;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1714048252784L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{},
                                                        new byte[]{}));
            }
            return bidRecordCache;
        }
    }
}
