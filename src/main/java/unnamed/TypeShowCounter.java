/*
 * Counts how often each type id has been shown, both for the current day and in total, and keeps
 * the counts as fastjson JSON under one key in a MmkvCache store. One instance, held by
 * InstanceHolder, keeps the record in memory after the first access. Every read and write goes
 * through getRecord, which loads the stored record lazily. When the record's creation time is not
 * on the same day as now, getRecord replaces the daily map with an empty one and keeps the totals.
 * recordShow increments both maps and hands the whole record to a single-thread executor, which
 * saves it off the caller's thread in submission order.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 类别展示次数统计
 * <p>
 * 单例
 */
public class TypeShowCounter {

    private static final String keyPrefix = StringUtils.decode(new byte[]{},
            new byte[]{});

    /**
     * storeName and storageKey decide where the record is stored; changing either makes the
     * counter start over from an empty record.
     */
    private static final String storeName = StringUtils.decode(new byte[]{},
            new byte[]{});

    private static final String storageKey = StringUtils.decode(new byte[]{},
            new byte[]{});

    /**
     * 缓存的记录
     */
    private ShowCountRecord cachedRecord;

    // 单线程执行保存任务
    private final ExecutorService saveExecutor = Executors.newSingleThreadExecutor();

    /**
     * 加载记录
     */
    private ShowCountRecord loadRecord() {
        // Any read or parse failure is swallowed and treated like a missing record. The two null
        // checks below also fill in maps absent from partial JSON, so callers can always
        // dereference both maps.
        ShowCountRecord record = null;
        try {
            // 从 MMKV 中获取记录
            String showCountRecordJson = MmkvCache.getInstance().getMmkv(storeName).decodeString(storageKey);
            record = JSON.parseObject(showCountRecordJson, ShowCountRecord.class);
        } catch (Exception e) {
        }
        if (record == null) {
            // 如果记录不存在，则创建一个新的记录
            record = new ShowCountRecord();
            record.creationTime = System.currentTimeMillis();
            record.todayTypeShowCounts = new ConcurrentHashMap<>();
            record.totalTypeShowCounts = new ConcurrentHashMap<>();
        }
        if (record.todayTypeShowCounts == null) {
            record.todayTypeShowCounts = new ConcurrentHashMap<>();
        }
        if (record.totalTypeShowCounts == null) {
            record.totalTypeShowCounts = new ConcurrentHashMap<>();
        }
        // 返回统计数据
        return record;
    }

    /**
     * 获取记录，跨天时重置当天的统计
     */
    private ShowCountRecord getRecord() {
        // 首次，先加载记录
        if (cachedRecord == null) {
            // Loaded once; every later call works on this same in-memory object.
            cachedRecord = loadRecord();
        }

        // 取出记录的创建时间
        long creationTime = cachedRecord.creationTime;

        // 如果不是同一天，则重置创建时间和当天的统计
        if (!TimeUtils.isSameDay(System.currentTimeMillis(), creationTime)) {
            // The creation time becomes now, so the next reset happens on the next day as
            // TimeUtils.isSameDay judges it. Only today's map is replaced, and the change stays in
            // memory until recordShow saves it.
            cachedRecord.creationTime = System.currentTimeMillis();
            cachedRecord.todayTypeShowCounts = new ConcurrentHashMap<>();
            StringUtils.decode(new byte[]{}, new byte[]{});
        }

        // 返回统计数据
        return cachedRecord;
    }

    /**
     * 保存记录
     */
    private void saveRecord(ShowCountRecord record) {
        // Serialization runs later on the executor thread. Save errors are swallowed, which leaves
        // the stored data as it was while the in-memory counts keep their new values.
        saveExecutor.execute(() -> {
            try {
                // 保存到 MMKV 中
                MmkvCache.getInstance().getMmkv(storeName).encode(storageKey, JSON.toJSONString(record));
            } catch (Exception e) {
            }
        });
    }

    /**
     * The instance is created when InstanceHolder is first initialized, and the JVM runs class
     * initialization once.
     */
    public static TypeShowCounter getInstance() {
        return InstanceHolder.get();
    }

    public void recordShow(String typeId) {
        // 获取统计记录
        ShowCountRecord record = getRecord();

        // 今天的显示次数
        int todayShowCount;

        // 今天统计数据的哈希
        ConcurrentHashMap<String, Integer> typeShowCounts = record.todayTypeShowCounts;

        // 如果显示次数为空，则直接设置为 1
        if (typeShowCounts.isEmpty() || !typeShowCounts.containsKey(typeId)) {
            // Example: after a day change, a type with total 7 gets a today count of 1 here, and
            // its total becomes 8 below.
            todayShowCount = 1;
        } else {
            // 获取广告显示次数
            Integer count = typeShowCounts.get(typeId);
            // A stored 0 is treated as absent, which gives 1, the same as count + 1.
            if (count == null || count == 0) {
                todayShowCount = 1;
            } else {
                todayShowCount = count + 1;
            }
        }

        // 设置今天的显示次数
        typeShowCounts.put(typeId, todayShowCount);

        // 累计统计数据的哈希
        ConcurrentHashMap<String, Integer> totalTypeShowCounts = record.totalTypeShowCounts;
        // 如果累计统计数据为空，则直接设置为 1
        int totalShowCount;
        // The total count uses the same increment rule but is never cleared by the day reset.
        if (totalTypeShowCounts.isEmpty() || !totalTypeShowCounts.containsKey(typeId)) {
            totalShowCount = 1;
        } else {
            // 获取广告显示次数
            Integer count = totalTypeShowCounts.get(typeId);
            if (count == null || count == 0) {
                totalShowCount = 1;
            } else {
                totalShowCount = count + 1;
            }
        }
        // 设置累计显示次数
        totalTypeShowCounts.put(typeId, totalShowCount);

        // 拼接后未使用
        String countTimeKey = StringUtils.decode(new byte[]{}
                , new byte[]{}) + typeId + StringUtils.decode(new byte[]{}, new byte[]{}) + todayShowCount;
        String totalCountTimeKey = StringUtils.decode(new byte[]{}
                , new byte[]{}) + typeId + StringUtils.decode(new byte[]{},
                new byte[]{}) + totalShowCount;

        // 保存记录
        saveRecord(record);
    }

    /**
     * 获取当天的曝光次数
     */
    public int getTodayShowCount(String typeId) {
        // 今天的显示次数
        int todayShowCount;

        // 获取统计记录
        ConcurrentHashMap<String, Integer> typeShowCounts = getRecord().todayTypeShowCounts;
        // 如果显示次数不为空，则设置为记录的值
        if (!typeShowCounts.isEmpty() && typeShowCounts.containsKey(typeId)) {
            // Absent ids, null entries and zeros all read as 0, so callers cannot tell "never
            // shown" from "stored zero".
            Integer todayShowCountInt = typeShowCounts.get(typeId);
            if (todayShowCountInt == null || todayShowCountInt == 0) {
                todayShowCount = 0;
            } else {
                todayShowCount = todayShowCountInt;
            }
        } else {
            todayShowCount = 0;
        }

        // Reading also goes through getRecord, so the first call after a day change returns 0 for
        // every id.
        return todayShowCount;
    }

    /**
     * 获取累计的曝光次数
     */
    public int getTotalShowCount(String typeId) {
        // 总显示次数
        int totalShowCount;

        // 获取统计记录
        ConcurrentHashMap<String, Integer> totalTypeShowCounts = getRecord().totalTypeShowCounts;

        // 如果累计统计数据不为空，则设置为记录的值
        if (!totalTypeShowCounts.isEmpty() && totalTypeShowCounts.containsKey(typeId)) {
            // The same rule applies to totals, which keep growing across days.
            Integer totalShowCountInt = totalTypeShowCounts.get(typeId);
            if (totalShowCountInt == null || totalShowCountInt == 0) {
                totalShowCount = 0;
            } else {
                totalShowCount = totalShowCountInt;
            }
        } else {
            totalShowCount = 0;
        }

        return totalShowCount;
    }

    /**
     * The private constructor leaves InstanceHolder's field as the only instance.
     */
    private TypeShowCounter() {
    }

    public static class ShowCountRecord {

        // 总的类别展示次数
        @JSONField(name = "totalTypeShowCountMap")
        public ConcurrentHashMap<String, Integer> totalTypeShowCounts;

        // 当天的类别展示次数
        @JSONField(name = "todayTypeShowCountMap")
        public ConcurrentHashMap<String, Integer> todayTypeShowCounts;

        // 记录的创建时间
        @JSONField(name = "creationTime")
        public long creationTime;
    }

    /**
     * 单例持有者
     */
    public static class InstanceHolder {
        public static TypeShowCounter get() {
            return instance;
        }

        private static final TypeShowCounter instance = new TypeShowCounter();

        private InstanceHolder() {
        }
    }

}
