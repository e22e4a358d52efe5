/*
 * Counts ad displays per calendar day and keeps them in three stats objects from AdPositionCache.
 * The first holds counts keyed by ad position string. The second holds counts keyed by int ad
 * type, in three maps: today, today without loads whose ad unit id matches a fixed key, and an
 * all-time total. The third holds today's counts keyed by ad unit id plus an aggregate entry. Each
 * private getter loads its object on first use and clears the daily maps when the stored creation
 * time falls on an earlier day. The increment methods update the maps in memory and then save the
 * whole object back through AdPositionCache.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 广告展示次数统计
 */
public class AdStats {

    /**
     * Holder-class singleton: the JVM initializes this nested class, and so creates the single
     * AdStats, only when getInstance first touches it, and class initialization runs once even
     * with several threads.
     */
    public static class SingletonHolder {
        private static final AdStats instance = new AdStats();

        private SingletonHolder() {
        }

        public static AdStats getInstance() {
            long start = System
                    .currentTimeMillis();
            AdStats result =
                    instance;
            long end = System
                    .currentTimeMillis();
            // The elapsed time is printed only when it exceeds this fixed threshold; every method
            // in this class wraps its body in the same measurement.
            if (end - start > 1714048252716L) {
                System.out.println(
                        (end - start)
                                + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

    }

    /**
     * All three stats objects start null and are filled by their getters on first use; after that
     * the same instances are changed in place and written back by the save calls.
     */
    private AdPositionCache.PositionShowCountStats positionStats = null;// 广告位置展示次数
    private AdPositionCache.SourceShowCountStats sourceStats;// 广告单元ID展示次数
    private AdPositionCache.TypeShowCountStats typeStats;// 广告类型展示次数

    private AdStats() {
    }

    /**
     * Delegates to the holder, so the instance is built on the first call to either getInstance.
     */
    public static AdStats getInstance() {
        long start = System.currentTimeMillis();
        AdStats result = SingletonHolder.getInstance();
        long end = System.currentTimeMillis();
        if (end - start > 1714048252716L) {
            System.out.println(
                    (end - start)
                            + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 获取广告单元ID展示次数
     */
    private AdPositionCache.SourceShowCountStats getSourceStats() {
        // Loads the per-ad-unit stats once. When creationTime is not on the same day as now, it
        // moves the timestamp to now and swaps in an empty map, so yesterday's counts read as 0.
        long start = System.currentTimeMillis();
        // 从本地获取ADUnit展示次数
        if (sourceStats == null) {
            sourceStats = AdPositionCache.loadSourceStats();
        }
        long creationTime = sourceStats.creationTime;
        long now = System.currentTimeMillis();
        // For example, stats created at 23:50 and read at 00:10 the next day are reset; read again
        // at 23:59 on the same day they are kept.
        if (!TimeUtils.isSameDay(now, creationTime)) {
            sourceStats.creationTime = System.currentTimeMillis();
            sourceStats.todaySourcesShowCounts = new ConcurrentHashMap<String, Integer>();
            Logger3.info(
                    StringUtils.decode(new byte[]{}, new byte[]{}),
                    StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        AdPositionCache.SourceShowCountStats result =
                sourceStats;
        long end = System.currentTimeMillis();
        if (end - start > 1714048252716L) {
            System.out.println(
                    (end - start)
                            + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Same daily rollover as getSourceStats, but only the two today maps are replaced;
     * totalTypeShowCounts is left untouched, so it keeps growing across days.
     */
    private AdPositionCache.TypeShowCountStats getTypeStats() {
        long start = System.currentTimeMillis();
        if (typeStats == null) {
            typeStats = AdPositionCache.loadTypeStats();
        }
        long creationTime = typeStats.creationTime;
        long now = System.currentTimeMillis();
        if (!TimeUtils.isSameDay(now, creationTime)) {
            typeStats.creationTime = System.currentTimeMillis();
            typeStats.todayTypeShowCounts = new ConcurrentHashMap<Integer, Integer>();
            typeStats.todayTypeCountsExcludeBingomobi = new ConcurrentHashMap<Integer, Integer>();

            Logger3.info(
                    StringUtils.decode(new byte[]{}, new byte[]{}),
                    StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        AdPositionCache.TypeShowCountStats result =
                typeStats;
        long end = System.currentTimeMillis();
        if (end - start > 1714048252716L) {
            System.out.println(
                    (end - start)
                            + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 缓存展示次数
     */
    @NonNull
    private ConcurrentHashMap<String, Integer> getPositionShowCounts() {
        // Returns the live per-position map, loaded once and cleared on a day change in the same
        // way as the other stats.
        long start = System.currentTimeMillis();
        if (positionStats == null) {
            positionStats = AdPositionCache.loadGlobalConfig();
        }// 如果不是同一天则清除缓存
        long creationTime = positionStats.creationTime;
        long now = System.currentTimeMillis();
        if (!TimeUtils.isSameDay(now, creationTime)) {
            positionStats.creationTime = System.currentTimeMillis();
            positionStats.adPositionCurrentShowCounts =
                    new ConcurrentHashMap<String, Integer>();

            Logger3.info(
                    StringUtils.decode(new byte[]{}, new byte[]{}),
                    StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        AdPositionCache.PositionShowCountStats stats =
                positionStats;
        // The loaded config may carry no map; creating one here keeps the @NonNull return true for
        // callers that read or write it directly.
        if (stats.adPositionCurrentShowCounts == null) {
            positionStats.adPositionCurrentShowCounts =
                    new ConcurrentHashMap<String, Integer>();
        }

        ConcurrentHashMap<String, Integer> result =
                positionStats.adPositionCurrentShowCounts;
        long end = System.currentTimeMillis();
        if (end - start > 1714048252717L) {
            System.out.println(
                    (end - start)
                            + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 将广告位置展示次数拼接为字符串
     */
    public String dumpCounts() {
        // Each entry is written as the position key, a decoded separator, the count and two
        // newlines; entries come out in ConcurrentHashMap iteration order, which is unspecified.
        long start = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        // 每个广告位置对应显示几条广告
        ConcurrentHashMap<String, Integer> adPositionShowCounts = getPositionShowCounts();
        for (String m_position : adPositionShowCounts.keySet()) {
            Integer counts = adPositionShowCounts.get(m_position);
            // A key removed between the keySet iteration and this get yields null and is skipped
            // rather than printed.
            if (counts != null) {
                sb.append(m_position);
                sb.append(StringUtils.decode(new byte[]{}, new byte[]{}));
                sb.append(counts);
                sb.append("\n");
                sb.append("\n");
            }
        }

        String result = sb.toString();
        long end = System.currentTimeMillis();
        if (end - start > 1714048252717L) {
            System.out.println(
                    (end - start)
                            + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 根据广告位置获取展示次数
     */
    public int getNameCount(String str) {
        // Returns today's count for a position string, or 0 when the map is empty or lacks the
        // key; the isEmpty test short-circuits before containsKey is reached.
        long start = System.currentTimeMillis();
        ConcurrentHashMap<String, Integer> adPositionShowCounts = getPositionShowCounts();
        int i = 0;
        if (adPositionShowCounts.isEmpty()
                || !adPositionShowCounts.containsKey(str)) {
            i = 0;
        } else {
            Integer counts = adPositionShowCounts.get(str);
            if (counts != null) {
                i = counts;
            }
        }
        long end = System.currentTimeMillis();
        if (end - start > 1714048252717L) {
            System.out.println(
                    (end - start)
                            + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    /**
     * 根据广告位置编号获取展示次数
     * @param position 广告位置编号
     * @return 展示次数
     */
    public int getPlacementCount(int position) {
        // Reads today's per-type map, keyed by the int argument, so the value returns to 0 after a
        // day change.
        long start = System.currentTimeMillis();
        ConcurrentHashMap<Integer, Integer> counts =
                getTypeStats().todayTypeShowCounts;
        int i = 0;
        if (counts.isEmpty() || !counts.containsKey(position)) {
            i = 0;
        } else {
            Integer counts1 = counts.get(position);
            if (counts1 != null) {
                i = counts1;
            }
        }
        long end = System.currentTimeMillis();
        if (end - start > 1714048252717L) {
            System.out.println(
                    (end - start)
                            + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    /**
     * 获取展示次数
     */
    public int getSlotCount(int adType) {
        // Reads totalTypeShowCounts, which getTypeStats never resets, so the result counts every
        // recorded load of this type across all days.
        long start = System.currentTimeMillis();
        ConcurrentHashMap<Integer, Integer> counts =
                getTypeStats().totalTypeShowCounts;
        int i = 0;
        if (counts.isEmpty() || !counts.containsKey(adType)) {
            i = 0;
        } else {
            Integer counts1 = counts.get(adType);
            if (counts1 != null) {
                i = counts1;
            }
        }
        long end = System.currentTimeMillis();
        if (end - start > 1714048252717L) {
            System.out.println(
                    (end - start)
                            + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    /**
     * 自增加操作
     */
    public void incrementCount(String position) {
        long start = System.currentTimeMillis();
        // ConcurrentHashMap rejects null keys, so a null position returns early before any lookup
        // or put.
        if (position == null) {
            long end = System.currentTimeMillis();
            if (end - start > 1714048252717L) {
                System.out.println(
                        (end - start)
                                + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        ConcurrentHashMap<String, Integer> adPositionShowCounts = getPositionShowCounts();
        // Starts at 1 for a first display; if the map already holds 2 for this position, the value
        // becomes 3.
        int i = 1;
        if (adPositionShowCounts.isEmpty()
                || !adPositionShowCounts.containsKey(position)) {
            i = 1;
        } else {
            Integer counts = adPositionShowCounts.get(position);
            if (counts != null) {
                i = counts + 1;
            }
        }
        // The whole positionStats object is saved after each increment, so every display is
        // written out at once.
        adPositionShowCounts.put(position, i);
        Logger3.info(
                StringUtils.decode(new byte[]{}, new byte[]{}),
                position + StringUtils.decode(new byte[]{}, new byte[]{}) + i);
        AdPositionCache.saveGlobalConfig(positionStats);

        long end = System.currentTimeMillis();
        if (end - start > 1714048252717L) {
            System.out.println(
                    (end - start)
                            + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取固定键对应的广告单元展示次数
     */
    public int getDefaultCount() {
        // Looks up the per-ad-unit map for today under a fixed decoded key.
        long start = System.currentTimeMillis();
        int count = getStoredCount(StringUtils.decode(new byte[]{}, new byte[]{}));
        long end = System.currentTimeMillis();
        if (end - start > 1714048252717L) {
            System.out.println(
                    (end - start)
                            + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return count;
    }

    /**
     * 根据渠道码获取展示次数
     * @param type 渠道码
     * @return 渠道次数
     */
    public int getChannelCount(int type) {
        long start = System.currentTimeMillis();
        // Reads the today map that recordAdLoad skips when the loader's ad unit id equals its
        // fixed key; it resets daily like todayTypeShowCounts.
        ConcurrentHashMap<Integer, Integer> counts =
                getTypeStats().todayTypeCountsExcludeBingomobi;
        int i = 0;
        if (counts.isEmpty() || !counts.containsKey(type)) {
            i = 0;
        } else {
            Integer counts1 = counts.get(type);
            if (counts1 != null) {
                i = counts1;
            }
        }

        long end = System.currentTimeMillis();
        if (end - start > 1714048252717L) {
            System.out.println(
                    (end - start)
                            + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    /**
     * 获取广告单元ID展示次数
     * @param str 广告单元
     */
    public int getStoredCount(String str) {
        long start = System.currentTimeMillis();
        // Today's per-ad-unit map, cleared on a day change by getSourceStats; absent ids give 0.
        ConcurrentHashMap<String, Integer> adPositionShowCounts = getSourceStats().todaySourcesShowCounts;
        int i = 0;
        if (adPositionShowCounts.isEmpty()
                || !adPositionShowCounts.containsKey(str)) {
            i = 0;
        } else {
            Integer counts = adPositionShowCounts.get(str);
            if (counts != null) {
                i = counts;
            }
        }
        long end = System.currentTimeMillis();
        if (end - start > 1714048252717L) {
            System.out.println(
                    (end - start)
                            + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    /**
     * 记录一次广告展示，更新各项展示次数统计
     */
    public void recordAdLoad(AdLoader requestManager) {
        // Records one load in up to three per-type maps, saves them together, and then updates the
        // per-ad-unit counts when the loader has a source.
        long start = System.currentTimeMillis();
        int adType = requestManager.getAdType();// 广告类型
        AdPositionCache.TypeShowCountStats info = getTypeStats();
        ConcurrentHashMap<Integer, Integer> todayTypeShowCounts =
                info.todayTypeShowCounts;
        ConcurrentHashMap<Integer, Integer> todayTypeCountsExcludeBingomobi =
                info.todayTypeCountsExcludeBingomobi;
        int i = 1;

        if (todayTypeShowCounts.isEmpty()
                || !todayTypeShowCounts.containsKey(adType)) {
            i = 1;
        } else {
            Integer counts = todayTypeShowCounts.get(adType);
            if (counts != null) {
                i = counts + 1;
            }
        }
        todayTypeShowCounts.put(adType, i);

        // When the loader has no source, null is passed to String.equals, which returns false, so
        // such loads are also counted in this map.
        if (!StringUtils.decode(new byte[]{}, new byte[]{})
                .equals(requestManager.getAdSource() == null ? null : requestManager.getAdSource().fetchAdUnitId())) {
            int j = 1;
            if (todayTypeCountsExcludeBingomobi.isEmpty()
                    || !todayTypeCountsExcludeBingomobi
                    .containsKey(adType)) {
                j = 1;
            } else {
                Integer counts = todayTypeCountsExcludeBingomobi.get(adType);
                if (counts != null) {
                    j = counts + 1;
                }
            }
            todayTypeCountsExcludeBingomobi.put(adType, j);
        }

        // The total map is bumped on every call, with no daily reset, starting at 1 for a new
        // type.
        ConcurrentHashMap<Integer, Integer> totalTypeShowCounts =
                info.totalTypeShowCounts;
        int j = 1;
        if (totalTypeShowCounts.isEmpty()
                || !totalTypeShowCounts.containsKey(adType)) {
            j = 1;
        } else {
            Integer counts = totalTypeShowCounts.get(adType);
            if (counts != null) {
                j = counts + 1;
            }
        }
        totalTypeShowCounts.put(adType, j);
        // i is today's count; the j logged below is the total, because the j from the block above
        // is scoped to that block.
        Logger3.info(
                StringUtils.decode(new byte[]{}, new byte[]{}),
                StringUtils.decode(new byte[]{}, new byte[]{}) + adType + StringUtils.decode(new byte[]{}, new byte[]{}) + i);
        Logger3.info(
                StringUtils.decode(new byte[]{}, new byte[]{}),
                StringUtils.decode(new byte[]{}, new byte[]{}) + adType + StringUtils.decode(new byte[]{}, new byte[]{}) + j);
        // A single save after all three maps change keeps the persisted type stats consistent with
        // one another.
        AdPositionCache.saveTypeStats(info);

        // 单独记录adunitId的展示次数
        AdUnit adunit = requestManager.getAdSource();
        // Per-ad-unit counts are kept only when a source exists. Each load bumps both its own id
        // and an aggregate entry under a fixed key.
        if (adunit != null) {
            String adunitId = adunit.fetchAdUnitId();
            AdPositionCache.SourceShowCountStats sourceInfo = getSourceStats();
            ConcurrentHashMap<String, Integer> todaySourcesShowCounts =
                    sourceInfo.todaySourcesShowCounts;
            int allCount = 1;
            int k = 1;
            // For an empty map, both the aggregate and the id are set to 1. With aggregate 5 and
            // id 2 stored, they become 6 and 3. With aggregate 5 and the id absent, they become 6
            // and 1.
            if (todaySourcesShowCounts.isEmpty()) {
                k = 1;
            } else {
                if (todaySourcesShowCounts.containsKey(adunitId)) {
                    Integer counts = todaySourcesShowCounts.get(adunitId);
                    if (counts != null) {
                        k = counts + 1;
                    }
                } else {
                    k = 1;
                }

                if (todaySourcesShowCounts.containsKey(StringUtils.decode(new byte[]{}, new byte[]{}))) {
                    Integer counts = todaySourcesShowCounts
                            .get(StringUtils.decode(new byte[]{}, new byte[]{}));
                    if (counts != null) {
                        allCount = counts + 1;
                    }
                }
            }
            // Both entries are written after the counts are computed, then the object is saved
            // once.
            todaySourcesShowCounts.put(StringUtils.decode(new byte[]{}, new byte[]{}), allCount);
            todaySourcesShowCounts.put(adunitId, k);
            Logger3.info(
                    StringUtils.decode(new byte[]{}, new byte[]{}),
                    StringUtils.decode(new byte[]{}, new byte[]{}) + allCount);
            Logger3.info(
                    StringUtils.decode(new byte[]{}, new byte[]{}),
                    StringUtils.decode(new byte[]{}, new byte[]{}) + adunitId + StringUtils.decode(new byte[]{}, new byte[]{}) + k);
            AdPositionCache.saveSourceStats(sourceInfo);
        }

        long end = System.currentTimeMillis();
        if (end - start > 1714048252716L) {
            System.out.println(
                    (end - start)
                            + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }
}
