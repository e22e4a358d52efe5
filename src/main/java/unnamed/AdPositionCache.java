/*
 * Keeps ad settings and show-count statistics as fastjson strings in MMKV key-value stores, and
 * keeps two in-memory structures beside them. Each save turns an object into JSON and writes it
 * under a fixed key. Each load reads the string back and parses it; when reading or parsing
 * throws, the load reports an AdErrorInfo through EventReporter4, and the statistics loaders then
 * build a fresh object so callers still get one. Some writes run later through TaskExecutor2 or
 * HandlerUtils while others run on the calling thread, and the batch-record methods simply pass
 * through to BatchCache. Every method also times its own work with System.currentTimeMillis.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * All members are static, so the two in-memory collections below are shared by every caller in the
 * process and last only as long as the process does.
 */
public class AdPositionCache {

    static {
        byte[] b1 = new byte[]{};
        byte[] b2 = new byte[]{};
        // Each name is assigned in a static initializer placed before its field declaration; Java
        // allows this because the assignment uses the simple name, and the initializers run in
        // textual order when the class loads.
        positionStoreName = StringUtils.decode(b1, b2);
    }

    /**
     * Name of the MMKV store with one JSON entry per position id; loadPositionConfig,
     * savePositionConfig and savePositionConfigWithLog all use the position id itself as the key
     * inside this store.
     */
    private static final String positionStoreName;

    static {
        byte[] b1 = new byte[]{};
        byte[] b2 = new byte[]{};
        cacheStoreName = StringUtils.decode(b1, b2);
    }

    /**
     * Name of the shared store that holds the plan, its timestamp, the three statistics objects,
     * the high-eCPM config and the ad source list, each under its own key below.
     */
    private static final String cacheStoreName;

    static {
        byte[] b1 = new byte[]{96, 101, 94, 113, 109, 96, 111};
        byte[] b2 = new byte[]{1};
        planKey = StringUtils.decode(b1, b2);
    }

    /**
     * Key in the cacheStoreName store for the AdConfig5 JSON; savePlan writes it and loadAdPlan
     * reads it.
     */
    private static final String planKey;

    static {
        byte[] b1 = new byte[]{117, 104, 108, 100, 114, 117, 96, 108, 113};
        byte[] b2 = new byte[]{1};
        timestampKey = StringUtils.decode(b1, b2);
    }

    /**
     * Key for the millisecond time of the last successful plan write; savePlan sets it right after
     * the plan, and loadTimestamp reads it.
     */
    private static final String timestampKey;

    static {
        byte[] b1 = new byte[]{};
        byte[] b2 = new byte[]{};
        sourceMapKey = StringUtils.decode(b1, b2);
    }

    /**
     * Used twice: loadSourceMap and saveSourceMap open a store with this name and then read or
     * write the entry under the same name within it.
     */
    private static final String sourceMapKey;

    static {
        byte[] b1 = new byte[]{96, 101, 94, 114, 110, 116, 115, 98, 100, 94, 109, 104, 114, 117};
        byte[] b2 = new byte[]{1};
        adSourceListKey = StringUtils.decode(b1, b2);
    }

    /**
     * Key for the ad source list as plain text; saveEncodedSources writes it after decrypting, and
     * loadAdSourceConfigs parses it as a JSON array.
     */
    private static final String adSourceListKey;

    static {
        byte[] b1 = new byte[]{};
        byte[] b2 = new byte[]{};
        highEcpmKey = StringUtils.decode(b1, b2);
    }

    /**
     * Key for the HighEcpmPositionConfigBean JSON, written by saveHighEcpmConfig and read by
     * loadHighEcpmConfig.
     */
    private static final String highEcpmKey;

    static {
        byte[] b1 = new byte[]{113, 110, 114, 104, 117, 104, 110, 111, 94, 114, 105, 110, 118, 94, 98, 110, 116, 111, 117};
        byte[] b2 = new byte[]{1};
        globalConfigKey = StringUtils.decode(b1, b2);
    }

    /**
     * Key for the PositionShowCountStats JSON, written by saveGlobalConfig and read by
     * loadGlobalConfig.
     */
    private static final String globalConfigKey;

    static {
        byte[] b1 = new byte[]{117, 120, 113, 100, 94, 114, 105, 110, 118, 94, 98, 110, 116, 111, 117};
        byte[] b2 = new byte[]{1};
        showCountStatsKey = StringUtils.decode(b1, b2);
    }

    /**
     * Key for the TypeShowCountStats JSON, written by saveTypeStats and read by loadTypeStats.
     */
    private static final String showCountStatsKey;

    static {
        byte[] b1 = new byte[]{114, 110, 116, 115, 98, 100, 94, 114, 105, 110, 118, 94, 98, 110, 116, 111, 117};
        byte[] b2 = new byte[]{1};
        sourceStatsKey = StringUtils.decode(b1, b2);
    }

    /**
     * Key for the SourceShowCountStats JSON, written by saveSourceStats and read by
     * loadSourceStats.
     */
    private static final String sourceStatsKey;

    static {
        byte[] b1 = new byte[]{};
        byte[] b2 = new byte[]{};
        stashKey = StringUtils.decode(b1, b2);
    }

    public static final String stashKey;

    /**
     * id记录列表
     */
    private static final Set<String> recordedPositionIds = new HashSet<>();

    /**
     * 内存中的广告位配置缓存
     */
    private static final Map<String, PositionConfigBean> memoryPositionConfigs = new HashMap<>();

    /**
     * Hands the category to BatchCache.saveItem; compare saveCacheBeanDirect, which goes through
     * BatchCache.updateItem instead.
     */
    public static void saveCacheBean(Catalog.Category config) {
        long startTime = System.currentTimeMillis();
        BatchCache.saveItem(config);
        long endTime = System.currentTimeMillis();
        long costMsTime = endTime - startTime;
        // This timing check recurs in every method: the elapsed milliseconds are printed only when
        // they exceed this fixed constant, and the check has no effect on the value returned or
        // stored.
        if (costMsTime > 1714048252735L) {
            System.out.println(costMsTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the parsed map, or null when reading or parsing throws; in that case the raw string
     * read so far is attached to the error report.
     */
    public static Map<String, String> loadSourceMap() {
        long startTime = System.currentTimeMillis();
        String result = null;
        Map<String, String> sourceMap = null;
        try {
            final MMKV kv = KvStoreFactory.open(sourceMapKey);
            result = kv.decodeString(sourceMapKey, null);
            // The anonymous TypeReference keeps the generic HashMap<String, String> type so
            // fastjson builds a String-to-String map rather than a plain JSONObject.
            sourceMap = JSON.parseObject(result, new TypeReference<HashMap<String, String>>() {
            });
        } catch (Exception e) {
            AdErrorInfo errorInfo = new AdErrorInfo();
            errorInfo.resultInfo = result;
            errorInfo.errorType = StringUtils.decode(new byte[]{}, new byte[]{});
            EventReporter4.reportObject(errorInfo);
        }
        long endTime = System.currentTimeMillis();
        long costMsTime = endTime - startTime;
        if (costMsTime > 1714048252735L) {
            System.out.println(costMsTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return sourceMap;
    }

    /**
     * Answers from the in-memory set alone, so it returns false for any id recorded before the
     * process restarted.
     */
    public static boolean isRecorded(String positionId) {
        long startTime = System.currentTimeMillis();
        boolean result = recordedPositionIds.contains(positionId);
        long endTime = System.currentTimeMillis();
        long costMsTime = endTime - startTime;
        if (costMsTime > 1714048252735L) {
            System.out.println(costMsTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Reads the entry stored under positionId in the position store and parses it into a
     * PositionConfigBean. A missing entry returns null straight away without reporting anything,
     * while a parse failure is reported with the id and raw string and also ends in null.
     */
    public static PositionConfigBean loadPositionConfig(String positionId) {
        long startTime = System.currentTimeMillis();
        String result = null;
        PositionConfigBean positionConfigBean = null;
        try {
            final MMKV kv = KvStoreFactory.open(positionStoreName);
            result = kv.decodeString(positionId, null);
            if (result == null) {
                long endTime = System.currentTimeMillis();
                long costMsTime = endTime - startTime;
                if (costMsTime > 1714048252735L) {
                    System.out.println(costMsTime + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
            positionConfigBean = JSON.parseObject(result, PositionConfigBean.class);

        } catch (Exception e) {
            AdErrorInfo errorInfo = new AdErrorInfo();
            errorInfo.adposId = positionId;
            errorInfo.resultInfo = result;
            errorInfo.errorType = StringUtils.decode(new byte[]{}, new byte[]{});
            EventReporter4.reportObject(errorInfo);
        }
        if (positionConfigBean != null) {
            // Marks the bean as coming from storage, so code holding it can tell a persisted copy
            // apart from one received fresh; this flag is set only after a successful parse.
            positionConfigBean.setConfigFromCache(true);
        }
        long endTime = System.currentTimeMillis();
        long costMsTime = endTime - startTime;
        if (costMsTime > 1714048252735L) {
            System.out.println(costMsTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return positionConfigBean;
    }

    /**
     * Delegates to BatchCache.hasCachedBatch; this class keeps no state of its own for the answer.
     */
    public static boolean hasCachedStats() {
        long startTime = System.currentTimeMillis();
        boolean result = BatchCache.hasCachedBatch();
        long endTime = System.currentTimeMillis();
        long costMsTime = endTime - startTime;
        if (costMsTime > 1714048252735L) {
            System.out.println(costMsTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }


    /**
     * 保存类型展示次数统计
     */
    public static void saveTypeStats(TypeShowCountStats showCountStats) {
        // The write runs on a TaskExecutor2 background thread and the method returns at once. The
        // object is serialized when that task runs, not when this method is called, so changes
        // made to showCountStats after the call can still end up in the stored JSON.
        long startTime = System.currentTimeMillis();
        TaskExecutor2.executeInBackground(() -> {
            long innerStartTime = System.currentTimeMillis();
            try {
                final MMKV kv = KvStoreFactory.open(cacheStoreName);
                // A failed encode is swallowed, so the value saved earlier stays in the store.
                kv.encode(showCountStatsKey, JSON.toJSONString(showCountStats));
            } catch (Exception ignored) {
            }
            long innerEndTime = System.currentTimeMillis();
            long innerCostMsTime = innerEndTime - innerStartTime;
            if (innerCostMsTime > 1714048252735L) {
                System.out.println(innerCostMsTime + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
        });

        long endTime = System.currentTimeMillis();
        long costMsTime = endTime - startTime;
        if (costMsTime > 1714048252735L) {
            System.out.println(costMsTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The write itself goes through HandlerUtils.dispatchOnUi, and afterwards the callback is
     * posted with HandlerUtils.postToMain. This method returns before either of them runs.
     */
    public static void savePositionConfig(String positionId, PositionConfigBean configBean, Runnable callback) {
        long startTime = System.currentTimeMillis();
        HandlerUtils.dispatchOnUi(() -> {
            long innerStartTime = System.currentTimeMillis();
            try {
                final MMKV kv = KvStoreFactory.open(positionStoreName);
                kv.encode(positionId, JSON.toJSONString(configBean));
            } catch (Exception ignore) {
            } finally {
                // Placed in finally, so the callback is posted even when serializing or encoding
                // throws; a caller waiting on the callback therefore always hears back, but it
                // cannot tell whether the write succeeded.
                HandlerUtils.postToMain(callback);
                long innerEndTime = System.currentTimeMillis();
                long innerCostMsTime = innerEndTime - innerStartTime;
                if (innerCostMsTime > 1714048252735L) {
                    System.out.println(innerCostMsTime + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long endTime = System.currentTimeMillis();
        long costMsTime = endTime - startTime;
        if (costMsTime > 1714048252735L) {
            System.out.println(costMsTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores the plan only when config is non-null and its positionAdTypeConfigs is non-empty. For
     * example, a config whose list is empty writes nothing at all, so the earlier plan and its
     * timestamp both stay as they were.
     */
    public static void savePlan(AdConfig5 config) {
        long startTime = System.currentTimeMillis();
        if (config != null && config.positionAdTypeConfigs != null && !config.positionAdTypeConfigs.isEmpty()) {
            try {
                final MMKV kv = KvStoreFactory.open(cacheStoreName);
                kv.encode(planKey, JSON.toJSONString(config));
                // Written after the plan, so a timestamp is only updated when the plan encode
                // before it did not throw.
                kv.encode(timestampKey, System.currentTimeMillis());
            } catch (Exception ignored) {
            }
            long endTime = System.currentTimeMillis();
            long costMsTime = endTime - startTime;
            if (costMsTime > 1714048252735L) {
                System.out.println(costMsTime + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        long endTime = System.currentTimeMillis();
        long costMsTime = endTime - startTime;
        if (costMsTime > 1714048252735L) {
            System.out.println(costMsTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Looks up the persisted entry through loadPositionConfig first and only then the in-memory
     * map. For example, if the store has no entry for "p1" but cachePositionConfig was called with
     * "p1", the in-memory bean is returned; if neither has it, the result is null.
     */
    public static PositionConfigBean getPositionConfig(String positionId) {
        long startTime = System.currentTimeMillis();
        PositionConfigBean config = loadPositionConfig(positionId);
        if (config != null) {
            long endTime = System.currentTimeMillis();
            long costMsTime = endTime - startTime;
            if (costMsTime > 1714048252735L) {
                System.out.println(costMsTime + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return config;
        }
        config = memoryPositionConfigs.get(positionId);
        if (config != null) {
            long endTime = System.currentTimeMillis();
            long costMsTime = endTime - startTime;
            if (costMsTime > 1714048252735L) {
                System.out.println(costMsTime + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return config;
        }
        long endTime = System.currentTimeMillis();
        long costMsTime = endTime - startTime;
        if (costMsTime > 1714048252735L) {
            System.out.println(costMsTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return config;
    }

    /**
     * Same pattern as saveTypeStats: serialized and written later on a background thread, with any
     * exception ignored.
     */
    public static void saveSourceStats(SourceShowCountStats showCountStats) {
        long startTime = System.currentTimeMillis();
        TaskExecutor2.executeInBackground(() -> {
            long innerStartTime = System.currentTimeMillis();
            try {
                final MMKV kv = KvStoreFactory.open(cacheStoreName);
                kv.encode(sourceStatsKey, JSON.toJSONString(showCountStats));
            } catch (Exception ignore) {
            }
            long innerEndTime = System.currentTimeMillis();
            long innerCostMsTime = innerEndTime - innerStartTime;
            if (innerCostMsTime > 1714048252735L) {
                System.out.println(innerCostMsTime + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
        });
        long endTime = System.currentTimeMillis();
        long costMsTime = endTime - startTime;
        if (costMsTime > 1714048252735L) {
            System.out.println(costMsTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns whatever BatchCache.getCachedBatch returns; this class does not alter or check the
     * result.
     */
    public static Catalog loadGlobalStats() {
        long startTime = System.currentTimeMillis();
        Catalog result = BatchCache.getCachedBatch();
        long endTime = System.currentTimeMillis();
        long costMsTime = endTime - startTime;
        if (costMsTime > 1714048252735L) {
            System.out.println(costMsTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }


    /**
     * Adds the bean to memory only; the bean is not persisted, and getPositionConfig returns it
     * only when the store has no entry for the same position.
     */
    public static void cachePositionConfig(String position, PositionConfigBean configBean) {
        long startTime = System.currentTimeMillis();
        memoryPositionConfigs.put(position, configBean);
        long endTime = System.currentTimeMillis();
        long costMsTime = endTime - startTime;
        if (costMsTime > 1714048252735L) {
            System.out.println(costMsTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the strategy id only when a persisted config exists and its limit strategy is empty.
     * For example, a config with limitStg "x" gives null even if it has a stgId, and so does a
     * position with no stored entry. The in-memory map is not consulted here.
     */
    public static String getStgId(String positionId) {
        long startTime = System.currentTimeMillis();
        PositionConfigBean positionConfig = loadPositionConfig(positionId);
        if (positionConfig != null && TextUtils.isEmpty(positionConfig.getLimitStg())) {
            String result = positionConfig.getStgId();
            long endTime = System.currentTimeMillis();
            long costMsTime = endTime - startTime;
            if (costMsTime > 1714048252735L) {
                System.out.println(costMsTime + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        long endTime = System.currentTimeMillis();
        long costMsTime = endTime - startTime;
        if (costMsTime > 1714048252735L) {
            System.out.println(costMsTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Goes through BatchCache.updateItem rather than the saveItem call used by saveCacheBean; how
     * the two differ is decided by BatchCache.
     */
    public static void saveCacheBeanDirect(Catalog.Category config) {
        long startTime = System.currentTimeMillis();
        BatchCache.updateItem(config);
        long endTime = System.currentTimeMillis();
        long costMsTime = endTime - startTime;
        if (costMsTime > 1714048252735L) {
            System.out.println(costMsTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 保存缓存类到本地
     */
    public static void saveGlobalConfig(PositionShowCountStats config) {
        // Serialized and written on a background thread, so loadGlobalConfig called right after
        // this may still return the previous value.
        long startTime = System.currentTimeMillis();
        TaskExecutor2.executeInBackground(() -> {
            long innerStartTime = System.currentTimeMillis();
            try {
                final MMKV store = KvStoreFactory.open(cacheStoreName);
                store.encode(globalConfigKey, JSON.toJSONString(config));
            } catch (Exception ignore) {
            }
            long innerEndTime = System.currentTimeMillis();
            long innerCostMsTime = innerEndTime - innerStartTime;
            if (innerCostMsTime > 1714048252735L) {
                System.out.println(innerCostMsTime + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
        });
        long endTime = System.currentTimeMillis();
        long costMsTime = endTime - startTime;
        if (costMsTime > 1714048252735L) {
            System.out.println(costMsTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }


    @NonNull
    public static PositionShowCountStats loadGlobalConfig() {
        // Never returns null: an empty or missing string, or a parse failure, leads to a new
        // object stamped with the current time and given an empty map.
        long startTime = System.currentTimeMillis();
        PositionShowCountStats config = null;
        String result = null;
        try {
            final MMKV store = KvStoreFactory.open(cacheStoreName);
            result = store.decodeString(globalConfigKey);
            // Unlike the other loaders, an empty string is skipped before parsing, so it produces
            // the default object without an error report.
            if (!TextUtils.isEmpty(result)) {
                config = JSON.parseObject(result, PositionShowCountStats.class);
            }
        } catch (Exception e) {
            AdErrorInfo errorInfo = new AdErrorInfo();
            errorInfo.resultInfo = result;
            errorInfo.errorType = StringUtils.decode(new byte[]{}, new byte[]{});
            EventReporter4.reportObject(errorInfo);
        }
        if (config == null) {
            config = new PositionShowCountStats();
            config.creationTime = System.currentTimeMillis();
            config.adPositionCurrentShowCounts = new ConcurrentHashMap<>();
        }
        // Also covers stored JSON that parsed successfully but had no map field, so callers can
        // put counts without a null check.
        if (config.adPositionCurrentShowCounts == null) {
            config.adPositionCurrentShowCounts = new ConcurrentHashMap<>();
        }
        long endTime = System.currentTimeMillis();
        long costMsTime = endTime - startTime;
        if (costMsTime > 1714048252735L) {
            System.out.println(costMsTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return config;
    }

    /**
     * Always returns an object whose three count maps are non-null. A missing or unparsable entry
     * gives a new object stamped with the current time, and a parsed entry that lacks any of the
     * maps gets an empty one for each missing map.
     */
    public static TypeShowCountStats loadTypeStats() {
        long startTime = System.currentTimeMillis();
        TypeShowCountStats showCountStats = null;
        String result = null;
        try {
            final MMKV store = KvStoreFactory.open(cacheStoreName);
            result = store.decodeString(showCountStatsKey);
            showCountStats = JSON.parseObject(result, TypeShowCountStats.class);
        } catch (Exception e) {
            AdErrorInfo errorInfo = new AdErrorInfo();
            errorInfo.resultInfo = result;
            errorInfo.errorType = StringUtils.decode(new byte[]{}, new byte[]{});
            EventReporter4.reportObject(errorInfo);
        }
        if (showCountStats == null) {
            showCountStats = new TypeShowCountStats();
            showCountStats.creationTime = System.currentTimeMillis();
            showCountStats.todayTypeShowCounts = new ConcurrentHashMap<>();
            showCountStats.todayTypeCountsExcludeBingomobi = new ConcurrentHashMap<>();
            showCountStats.totalTypeShowCounts = new ConcurrentHashMap<>();
        }
        if (showCountStats.todayTypeShowCounts == null) {
            showCountStats.todayTypeShowCounts = new ConcurrentHashMap<>();
        }
        if (showCountStats.totalTypeShowCounts == null) {
            showCountStats.totalTypeShowCounts = new ConcurrentHashMap<>();
        }
        if (showCountStats.todayTypeCountsExcludeBingomobi == null) {
            showCountStats.todayTypeCountsExcludeBingomobi = new ConcurrentHashMap<>();
        }
        long endTime = System.currentTimeMillis();
        long costMsTime = endTime - startTime;
        if (costMsTime > 1714048252735L) {
            System.out.println(costMsTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return showCountStats;
    }

    /**
     * Returns the parsed plan, or null when reading or parsing throws. The timestamp is not
     * checked here; loadTimestamp reads it separately.
     */
    public static AdConfig5 loadAdPlan() {
        long startTime = System.currentTimeMillis();
        String result = null;
        AdConfig5 config = null;
        try {
            final MMKV store = KvStoreFactory.open(cacheStoreName);
            result = store.decodeString(planKey, null);
            config = JSON.parseObject(result, AdConfig5.class);
        } catch (Exception e) {
            AdErrorInfo errorInfo = new AdErrorInfo();
            errorInfo.resultInfo = result;
            errorInfo.errorType = StringUtils.decode(new byte[]{}, new byte[]{});
            EventReporter4.reportObject(errorInfo);
        }
        long endTime = System.currentTimeMillis();
        long costMsTime = endTime - startTime;
        if (costMsTime > 1714048252735L) {
            System.out.println(costMsTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return config;
    }


    /**
     * Passes the whole catalog to BatchCache.cacheBatch, which loadGlobalStats and hasCachedStats
     * read back through BatchCache.
     */
    public static void saveRecord(Catalog catalog) {
        long startTime = System.currentTimeMillis();
        BatchCache.cacheBatch(catalog);
        long endTime = System.currentTimeMillis();
        long costMsTime = endTime - startTime;
        if (costMsTime > 1714048252735L) {
            System.out.println(costMsTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs on the calling thread, and a failure is ignored, leaving the previous map stored.
     */
    public static void saveSourceMap(Map<String, String> sourceMap) {
        long startTime = System.currentTimeMillis();
        try {
            final MMKV kv = KvStoreFactory.open(sourceMapKey);
            kv.encode(sourceMapKey, JSON.toJSONString(sourceMap));
        } catch (Exception ignore) {
        }
        long endTime = System.currentTimeMillis();
        long costMsTime = endTime - startTime;
        if (costMsTime > 1714048252735L) {
            System.out.println(costMsTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Written on the calling thread; an exception is ignored and the old value remains.
     */
    public static void saveHighEcpmConfig(HighEcpmPositionConfigBean configBean) {
        long startTime = System.currentTimeMillis();
        try {
            final MMKV kv = KvStoreFactory.open(cacheStoreName);
            kv.encode(highEcpmKey, JSON.toJSONString(configBean));
        } catch (Exception ignore) {
        }
        long endTime = System.currentTimeMillis();
        long costMsTime = endTime - startTime;
        if (costMsTime > 1714048252735L) {
            System.out.println(costMsTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns null on a read or parse failure after reporting the raw string, so callers must
     * handle a missing config.
     */
    public static HighEcpmPositionConfigBean loadHighEcpmConfig() {
        long startTime = System.currentTimeMillis();
        String result = null;
        HighEcpmPositionConfigBean configBean = null;
        try {
            final MMKV instance = KvStoreFactory.open(cacheStoreName);
            result = instance.decodeString(highEcpmKey, null);
            configBean = JSON.parseObject(result, HighEcpmPositionConfigBean.class);
        } catch (Exception e) {
            AdErrorInfo errorInfo = new AdErrorInfo();
            errorInfo.resultInfo = result;
            errorInfo.errorType = StringUtils.decode(new byte[]{}, new byte[]{});
            EventReporter4.reportObject(errorInfo);
        }
        long endTime = System.currentTimeMillis();
        long costMsTime = endTime - startTime;
        if (costMsTime > 1714048252735L) {
            System.out.println(costMsTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return configBean;
    }

    /**
     * 保存广告位配置
     *
     * @param positionId   广告位id
     * @param positionBean 返回的配置文件
     */

    public static void savePositionConfigWithLog(String positionId, PositionConfigBean positionBean) {
        // Runs on the calling thread, unlike savePositionConfig. The bean is serialized once, and
        // that same string is both logged through Logger3.debugChunked and stored, so the log
        // shows exactly the bytes written. Any exception ends the method quietly, with the
        // previous entry kept.
        long startTime = System.currentTimeMillis();
        try {
            final MMKV store = KvStoreFactory.open(positionStoreName);
            String jsonDataString = JSON.toJSONString(positionBean);
            Logger3.debugChunked(StringUtils.decode(new byte[]{},
                    new byte[]{}), StringUtils.decode(new byte[]{},
                    new byte[]{}) + jsonDataString);
            store.encode(positionId, jsonDataString);
        } catch (Exception ignore) {
        }
        long endTime = System.currentTimeMillis();
        long costMsTime = endTime - startTime;
        if (costMsTime > 1714048252735L) {
            System.out.println(costMsTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void recordPosition(String positionId) {
        long startTime = System.currentTimeMillis();
        // Memory only; see isRecorded.
        recordedPositionIds.add(positionId);
        long endTime = System.currentTimeMillis();
        long costMsTime = endTime - startTime;
        if (costMsTime > 1714048252735L) {
            System.out.println(costMsTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Does nothing for a null or empty string. Otherwise ConfigUtils.decrypt turns the input into
     * plain text, and that text is stored for loadAdSourceConfigs; if decryption or the write
     * throws, the previously stored list stays.
     */
    public static void saveEncodedSources(String encodedString) {
        long startTime = System.currentTimeMillis();
        if (!TextUtils.isEmpty(encodedString)) {
            try {
                final MMKV store = KvStoreFactory.open(cacheStoreName);
                String decodeString = ConfigUtils.decrypt(encodedString);
                store.encode(adSourceListKey, decodeString);
            } catch (Exception ignore) {
            }
        }
        long endTime = System.currentTimeMillis();
        long costMsTime = endTime - startTime;
        if (costMsTime > 1714048252735L) {
            System.out.println(costMsTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Has no try block, so an exception from opening the store reaches the caller. When savePlan
     * has never stored a time, the result is MMKV's default long, 0.
     */
    public static long loadTimestamp() {
        long startTime = System.currentTimeMillis();
        final MMKV kv = KvStoreFactory.open(cacheStoreName);
        long result = kv.decodeLong(timestampKey);
        long endTime = System.currentTimeMillis();
        long costMsTime = endTime - startTime;
        if (costMsTime > 1714048252735L) {
            System.out.println(costMsTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Always returns an object with a non-null source count map, creating a fresh one stamped with
     * the current time when nothing usable was stored.
     */
    public static SourceShowCountStats loadSourceStats() {
        long startTime = System.currentTimeMillis();
        SourceShowCountStats showCountStats = null;
        String result = null;
        try {
            final MMKV store = KvStoreFactory.open(cacheStoreName);
            result = store.decodeString(sourceStatsKey);
            showCountStats = JSON.parseObject(result, SourceShowCountStats.class);
        } catch (Exception e) {
            AdErrorInfo errorInfo = new AdErrorInfo();
            errorInfo.resultInfo = result;
            errorInfo.errorType = StringUtils.decode(new byte[]{}, new byte[]{});
            EventReporter4.reportObject(errorInfo);
        }
        if (showCountStats == null) {
            showCountStats = new SourceShowCountStats();
            showCountStats.creationTime = System.currentTimeMillis();
            showCountStats.todaySourcesShowCounts = new ConcurrentHashMap<>();
        }
        if (showCountStats.todaySourcesShowCounts == null) {
            showCountStats.todaySourcesShowCounts = new ConcurrentHashMap<>();
        }
        long endTime = System.currentTimeMillis();
        long costMsTime = endTime - startTime;
        if (costMsTime > 1714048252735L) {
            System.out.println(costMsTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return showCountStats;
    }

    /**
     * 缓存类
     */
    public static class SourceShowCountStats {

        /**
         * The JSON names are fixed by these annotations, so renaming a Java field does not change
         * the stored format; changing a name attribute instead would make previously saved data
         * fail to fill that field.
         */
        @JSONField(name = "creationTime")
        public long creationTime;

        /**
         * Counts keyed by source string; loadSourceStats makes sure this map is never null when
         * the object is handed out.
         */
        @JSONField(name = "todaySourcesShowCountMap")
        public ConcurrentHashMap<String, Integer> todaySourcesShowCounts;
    }

    /**
     * 缓存类
     */
    public static class TypeShowCountStats {

        /**
         * Set to the current time only when the loader builds a fresh object; a parsed object
         * keeps whatever time was stored.
         */
        @JSONField(name = "creationTime")
        public long creationTime;

        /**
         * The three maps below are keyed by an integer ad type, and loadTypeStats replaces any of
         * them that is null with an empty ConcurrentHashMap.
         */
        @JSONField(name = "todayTypeShowCountMap")
        public ConcurrentHashMap<Integer, Integer> todayTypeShowCounts;

        @JSONField(name = "totalTypeShowCountMap")
        public ConcurrentHashMap<Integer, Integer> totalTypeShowCounts;

        @JSONField(name = "todayTypeShowCountMapExcludeBingomobi")
        public ConcurrentHashMap<Integer, Integer> todayTypeCountsExcludeBingomobi;
    }

    /**
     * 缓存类
     */
    public static class PositionShowCountStats {

        /**
         * Set when loadGlobalConfig builds a fresh object because nothing usable was stored.
         */
        @JSONField(name = "creationTime")
        public long creationTime;

        /**
         * Counts keyed by position id string; loadGlobalConfig guarantees this is non-null.
         */
        @JSONField(name = "adPositionCurrentShowCountMap")
        public ConcurrentHashMap<String, Integer> adPositionCurrentShowCounts;
    }

    /**
     * Parses the stored source list and indexes it by upper-cased platform, returning an empty map
     * rather than null on failure. Entries without a platform are dropped. Platforms that differ
     * only in case share one key and the later entry wins; for example, "abc" followed by "ABC"
     * leaves only the second under "ABC".
     */
    public static Map<String, AdSourceIDConfig> loadAdSourceConfigs() {
        long startTime = System.currentTimeMillis();
        Map<String, AdSourceIDConfig> resultMap = new HashMap<>();
        try {
            final MMKV kv = KvStoreFactory.open(cacheStoreName);
            String savedCacheString = kv.decodeString(adSourceListKey);
            List<AdSourceIDConfig> configs = JSON.parseArray(savedCacheString, AdSourceIDConfig.class);
            if (configs != null) {
                for (AdSourceIDConfig config : configs) {
                    if (config.platform != null) {
                        // Upper-casing the key lets callers look a platform up without caring
                        // about case, provided they upper-case their own key the same way.
                        resultMap.put(config.platform.toUpperCase(), config);
                    }
                }
            }
        } catch (Exception ignore) {
        }
        long endTime = System.currentTimeMillis();
        long costMsTime = endTime - startTime;
        if (costMsTime > 1714048252735L) {
            System.out.println(costMsTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return resultMap;
    }

}
