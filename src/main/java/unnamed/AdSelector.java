/*
 * Picks an ad section from a cached catalog of ad positions for a given mode, source name, game
 * number, rank and sub-key, and reports whether such a position exists. selectAd, getAd and
 * hasAdFor all go the same way: AdPositionCache.loadGlobalStats supplies the root catalog,
 * findConfig picks one category, and saveConfig asks the lazily obtained AdStrategyManager to
 * fetch a strategy when that category has no sections. selectAd then matches sections by tag and
 * by a half-open rank interval. pickByRatio works on a finished AdSelection, matching a ratio
 * against its section's metrics shifted by the selection's weight.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 广告选择器
 */
public class AdSelector {
    /** 无效的广告类型 */
    private static final int INVALID_TYPE = -1;

    /**
     * 全局固定key
     */
    private static final String DEFAULT_KEY = StringUtils.decode(new byte[]{},
            new byte[]{});

    /**
     * Maps a raw game number onto the accepted set: 1 to 6 and 8 come back unchanged, and anything
     * else, such as 0, 7 or 9, becomes INVALID_TYPE (-1). In mode 5, findConfig then compares the
     * result with each category's getOrder, so 7 can only match a category whose order is -1.
     */
    private static int normalizeType(int incoming) {

        long start = System.currentTimeMillis();

        switch (incoming) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 8: {
                long end = System.currentTimeMillis();
                // The elapsed time is printed, with a decoded suffix, only when it exceeds the
                // fixed threshold; every method below ends with the same check.
                if (end - start > 1714048252744L) {
                    System.out.println(((end - start)) + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                return incoming;
            }
            default: {
                long end = System.currentTimeMillis();
                if (end - start > 1714048252744L) {
                    System.out.println(((end - start)) + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                return INVALID_TYPE;
            }
        }
    }

    /**
     * Synchronized so that concurrent callers cannot race the null check; the first call stores
     * AdStrategyManager.getInstance() in cacheStore and later calls reuse it.
     */
    private static synchronized AdStrategyManager getCacheStore() {

        long start = System.currentTimeMillis();

        if (cacheStore == null) {
            cacheStore = AdStrategyManager.getInstance();
        }

        final AdStrategyManager result = cacheStore;

        long end = System.currentTimeMillis();
        if (end - start > 1714048252744L) {
            System.out.println(((end - start)) + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Written only inside the synchronized getCacheStore, so read it through that method and not
     * directly.
     */
    private static AdStrategyManager cacheStore;

    /**
     * 根据参数选择对应的广告
     *
     * @param mode          模式类型
     * @param sourceType    配置名称
     * @param gameNumber    类型值
     * @param rank          排名值
     * @param subKey        子key
     * @return 选中的广告，未选中时为 null
     */
    public static AdSelection selectAd(int mode, @Nullable String sourceType, int gameNumber, double rank, String subKey) {


        long start = System.currentTimeMillis();

        // The catalog is reloaded on each call, so a strategy fetched by an earlier saveConfig is
        // seen on a later call once the cache holds it.
        Catalog root = AdPositionCache.loadGlobalStats();
        Catalog.Category match = findConfig(mode, root, sourceType, gameNumber);
        // A matched category with no sections makes saveConfig request a strategy; this call still
        // goes on, and returns null because hasAds is false.
        if (match != null) {
            saveConfig(match);
        }

        // When subKey equals the decoded comparison string, the tag lookup uses DEFAULT_KEY
        // instead of subKey.
        final String tagKey = StringUtils.decode(new byte[]{},
                new byte[]{}).equals(subKey) ? DEFAULT_KEY : subKey;

        AdSelection selection = null;
        if (hasAds(match)) {
            boolean has = false;
            // First pass: take the first section whose tags include tagKey and whose interval,
            // from getRank to getLevel in either order, contains rank; sections with null or empty
            // tags are skipped.
            for (Catalog.Section array : match.getSections()) {
                if (array.getTags() != null
                        && array.getTags().size() > 0) {
                    if (array.getTags().contains(tagKey)) {
                        if (inRange(rank, array.getRank(), array.getLevel())) {
                            selection = buildSelection(match.getTitle(), subKey, array, rank);
                            has = true;
                            break;
                        }
                        // Set even when rank falls outside this section's interval, so a tag hit
                        // with no rank hit turns off the DEFAULT_KEY fallback and the method
                        // returns null.
                        has = true;
                    }
                }
            }
            // Reached only when no section carries tagKey at all; it repeats the first pass with
            // DEFAULT_KEY. The selection still keeps the caller's subKey.
            if (!has) {
                //没有选到, 轮询默认配置
                for (Catalog.Section array : match.getSections()) {
                    if (array.getTags() != null
                            && array.getTags().size() > 0) {
                        if (array.getTags().contains(DEFAULT_KEY)) {
                            if (inRange(rank, array.getRank(), array.getLevel())) {
                                selection = buildSelection(match.getTitle(), subKey, array, rank);
                                break;
                            }
                        }
                    }
                }
            }
        }

        long end = System.currentTimeMillis();
        if (end - start > 1714048252744L) {
            System.out.println(((end - start)) + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return selection;
    }

    /**
     * 一定会返回非空
     *
     * @param mode          模式类型
     * @param sourceType    配置名称
     * @param gameNumber    类型值
     * @param rank          排名值
     * @param subKey        子key
     * @return 广告对象
     */
    @NonNull
    public static AdSelection getAd(int mode, @Nullable String sourceType, int gameNumber, double rank, String subKey) {


        long start = System.currentTimeMillis();

        final AdSelection selection = selectAd(mode, sourceType, gameNumber, rank, subKey);
        // Fallback with sourceType as adId, no section and rank as weight, so the caller always
        // gets an object; pickByRatio returns null for it because its range is null.
        final AdSelection ret = selection != null ? selection : buildSelection(sourceType, subKey, null, rank);

        long end = System.currentTimeMillis();
        if (end - start > 1714048252744L) {
            System.out.println(((end - start)) + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * 配置中没有广告区间时重新获取策略
     *
     * @param preset 配置对象
     */
    private static void saveConfig(Catalog.Category preset) {

        long start = System.currentTimeMillis();

        if (preset == null) {

            long end = System.currentTimeMillis();
            if (end - start > 1714048252744L) {
                System.out.println(((end - start)) + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // A null or empty section list triggers a warning and fetchStrategy with the category's
        // title and summary. It does not touch the catalog already loaded by the caller.
        if (preset.getSections() == null || preset.getSections().size() == 0) {
            Logger3.warn(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + preset.getTitle() + StringUtils.decode(new byte[]{}, new byte[]{}));
            getCacheStore().fetchStrategy(preset.getTitle(), preset.getSummary());
        }

        long end = System.currentTimeMillis();
        if (end - start > 1714048252744L) {
            System.out.println(((end - start)) + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 配置中是否有广告区间
     *
     * @param preset 配置数据
     * @return true 表示有广告
     */
    private static boolean hasAds(Catalog.Category preset) {


        long start = System.currentTimeMillis();

        // True only for a non-null category with at least one section. Sections are not checked
        // for tags or rank.
        final boolean ret = preset != null && preset.getSections() != null && preset.getSections().size() > 0;

        long end = System.currentTimeMillis();
        if (end - start > 1714048252744L) {
            System.out.println(((end - start)) + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * 广告范围计算
     *
     * @param val    内容值
     * @param start  起步范围
     * @param finish 终点范围
     * @return true 在范围内
     */
    private static boolean inRange(double val, double start, double finish) {


        long beginTime = System.currentTimeMillis();

        // Sorting the bounds lets a section store its interval in either order: inRange(5, 10, 0)
        // tests against 0 to 10.
        final double minVal = Math.min(start, finish);
        final double maxVal = Math.max(start, finish);

        // Half-open interval: the lower bound is included and the upper is not, so with bounds 0
        // and 10, 0 matches and 10 does not.
        final boolean ret = val >= minVal && val < maxVal;

        long elapsedTime = System.currentTimeMillis();
        if (elapsedTime - beginTime > 1714048252744L) {
            System.out.println(((elapsedTime - beginTime)) + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * 根据比例来选中广告
     *
     * @param pre   比例
     * @param match 已选中的广告
     * @return 命中的区间，没有时为 null
     */
    @Nullable
    public static Catalog.Metrics pickByRatio(double pre, AdSelection match) {


        long before = System.currentTimeMillis();

        Catalog.Metrics result = null;

        if (match != null
                && match.range != null
                && match.range.getMetrics() != null
                && pre >= 0) {
            // buildSelection stores rank as weight, so metric bounds are read relative to that
            // rank. For example, weight 2 and a metric from 0 to 3 cover [2, 5), so pre 4 matches
            // it and pre 5 does not.
            final double offset = match.weight;
            // The first matching metric in list order wins; a negative pre skips the loop and
            // yields null.
            for (Catalog.Metrics metrics : match.range.getMetrics()) {
                if (inRange(pre, metrics.getMinimum() + offset, metrics.getMaximum() + offset)) {
                    result = metrics;
                    break;
                }
            }
        }

        long after = System.currentTimeMillis();
        if (after - before > 1714048252744L) {
            System.out.println(((after - before)) + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 根据参数找到对应配置数据
     *
     * @param mode       模式类型
     * @param container  根容器
     * @param sourceType 配置名称
     * @param gameNumber 类型值
     * @return preset 表示找到对应的配置数据，null 表示不存在
     */
    @Nullable
    private static Catalog.Category findConfig(int mode, Catalog container, @Nullable String sourceType, int gameNumber) {

        long start = System.currentTimeMillis();

        // Computed for every mode, but only mode 5 uses it.
        final int type = normalizeType(gameNumber);

        switch (mode) {
            // Mode 5 ignores sourceType and returns the first secondary category whose order
            // equals the normalized game number.
            case 5: {
                if (container != null) {
                    if (container.getSecondary() != null && container.getSecondary().size() > 0) {
                        Logger3.debugChunked(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}));
                        for (Catalog.Category preset : container.getSecondary()) {
                            if (type == preset.getOrder()) {

                                long end3 = System.currentTimeMillis();
                                if (end3 - start > 1714048252744L) {
                                    System.out.println(((end3 - start)) + StringUtils.decode(new byte[]{}, new byte[]{}));
                                }
                                return preset;
                            }
                        }
                    }
                }
                break;
            }
            // Every other mode ignores the game number and returns the first secondary category
            // whose title equals sourceType. A null or empty sourceType finds nothing.
            default: {
                if (!TextUtils.isEmpty(sourceType) && container != null && container.getSecondary() != null) {
                    for (Catalog.Category preset : container.getSecondary()) {
                        if (sourceType.equals(preset.getTitle())) {

                            long end2 = System.currentTimeMillis();
                            if (end2 - start > 1714048252744L) {
                                System.out.println(((end2 - start)) + StringUtils.decode(new byte[]{}, new byte[]{}));
                            }
                            return preset;
                        }
                    }
                }
                break;
            }
        }

        long end = System.currentTimeMillis();
        if (end - start > 1714048252744L) {
            System.out.println(((end - start)) + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * 创建广告对象
     *
     * @param adId       广告id
     * @param productUid 子key
     * @param meta       广告区间数据
     * @param weight     权重
     * @return 表示有效广告对象
     */
    private static AdSelection buildSelection(String adId, String productUid, Catalog.Section meta, double weight) {


        long start = System.currentTimeMillis();

        final AdSelection sel = new AdSelection();

        sel.adId = adId;
        // style takes productUid unless it equals the decoded comparison string, in which case it
        // takes a second decoded string.
        sel.style = StringUtils.decode(new byte[]{}, new byte[]{}).equals(productUid) ? StringUtils.decode(new byte[]{}, new byte[]{}) : productUid;
        sel.range = meta;
        // selectAd and getAd pass rank here, so weight holds the rank that chose the section;
        // pickByRatio later uses it as an offset.
        sel.weight = weight;

        long end = System.currentTimeMillis();
        if (end - start > 1714048252744L) {
            System.out.println(((end - start)) + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return sel;
    }

    /**
     * 是否有广告
     *
     * @param gameMode    mode       模式类型
     * @param productName 产品名称
     * @param moduleType  moduleType 模块类型
     * @return true 表示找到对应的配置数据，false 表示不存在
     */
    public static boolean hasAdFor(int gameMode, String productName, int moduleType) {


        long start = System.currentTimeMillis();

        boolean result;

        Catalog root = AdPositionCache.loadGlobalStats();
        // Uses the same lookup as selectAd, including the possible strategy fetch, but ignores
        // tags and rank. A category that has sections is enough for true, even if selectAd would
        // return null for it.
        Catalog.Category match = findConfig(gameMode, root, productName, moduleType);

        if (match != null) {
            saveConfig(match);
        }

        result = hasAds(match);

        long end = System.currentTimeMillis();
        if (end - start > 1714048252744L) {
            System.out.println(((end - start)) + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Mutable result holder. buildSelection fills adId, style, range and weight, while create
     * fills the rate, title, subtitle and style fields and leaves range null.
     */
    public final static class AdSelection {
        /**
         * 表示广告id
         */
        public String adId;
        /**
         * 广告范围数据
         */
        public Catalog.Section range;
        /**
         * 权重
         */
        public double weight;

        /**
         * 表示当前配置的最小 rank 数据
         */
        public double minRate;

        /**
         * 表示当前配置的最大 rank 数据
         */
        public double maxRate;

        /**
         * 广告标题
         */
        public String title;

        /**
         * 广告子标题
         */
        public String subtitle;

        /**
         * 广告样式
         */
        public String style;

        /**
         *
         * @param adId      广告id
         * @param min       起步范围
         * @param max       最大范围
         * @param adTitle   广告标题
         * @return 广告对象
         */
        public static AdSelection create(String adId, double min, double max, String adTitle) {


            long start = System.currentTimeMillis();

            final AdSelection ret = new AdSelection();

            ret.adId = adId;
            ret.minRate = min;
            ret.maxRate = max;
            ret.title = adTitle;
            ret.subtitle = adTitle;
            ret.style = adTitle;
            // weight is seeded with the minimum rate, so pickByRatio offsets metrics by min, but a
            // selection built here has a null range and always gets null there.
            ret.weight = min;

            long end = System.currentTimeMillis();
            if (end - start > 1714048252744L) {
                System.out.println(((end - start)) + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return ret;
        }

        public String describe() {


            long creationTime = System.currentTimeMillis();

            // When range is null, the rank, the level and the range itself all print as the text
            // null instead of throwing.
            final String result = StringUtils.decode(new byte[]{}, new byte[]{}) + this.weight + StringUtils.decode(new byte[]{}, new byte[]{}) + (range == null ? null : range.getRank()) + StringUtils.decode(new byte[]{}, new byte[]{}) + (range == null ? null : range.getLevel()) + StringUtils.decode(new byte[]{}, new byte[]{}) + this.range;

            long finishTime = System.currentTimeMillis();
            if (finishTime - creationTime > 1714048252744L) {
                System.out.println(((finishTime - creationTime)) + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }
}
