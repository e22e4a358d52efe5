/*
 * Picks which ad loader should be shown for an ad position by pulling candidates from four pools
 * (cache, preload, bottom and settings), each gated by its own switch, and comparing them with the
 * caller's current loader. selectLoader keeps the single highest-eCPM candidate, selectLoaders
 * also returns a runner-up, and selectLoaderSimple calls selectLoader in non-passive mode. Both
 * selectors reject a winner that is the current loader, cheaper than it, or tied with it on eCPM
 * while not ranking above it in getLoaderPriority. An accepted winner is marked with startShow
 * unless the call is passive. buildCandidateList gathers every candidate from the enabled pools
 * into one sorted list and makes no comparison with a current loader.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.NavigableSet;
import java.util.Set;
import java.util.TreeSet;

/**
 * 广告加载器选择器
 * 负责从多个来源(缓存池、预加载、底部池、设置池)中选择最优的广告加载器
 */
public class AdLoaderSelector {

    /**
     * 获取加载器状态分数 (eCPM 相同时用于比较)
     *
     * 10 - 未加载成功
     * 9  - 已加载且未展示、未冷却、未过期
     * 8  - 已展示
     * 7  - 冷却中
     * 6  - 已过期
     * loader 为 null 时返回 -1
     */
    private static int getLoaderPriority(@Nullable AdLoader loader) {
        long startMs = System.currentTimeMillis();
        // A null loader gets -1, below every real score (6 to 10), so a null current loader never
        // wins a tie in the callers' "currentPriority >= bestPriority" test.
        if (loader == null) {
            long costMs = System.currentTimeMillis() - startMs;
            if (costMs > 1714048252726L) {
                System.out.println(costMs + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return -1;
        }

        // 获取加载器状态
        boolean isShown = loader.isShown();    // 是否已展示
        // The cooldown state comes from AdFrequencyController, not from the loader itself, so the
        // same loader can change score between calls as its cooldown runs out.
        boolean isInCooldown = AdFrequencyController.isInCooldown(loader);   // 是否在冷却期
        boolean isExpired = loader.isExpired();       // 是否已过期
        boolean isLoaded = loader.isLoaded();     // 是否加载成功

        // 可用广告: 已加载 & 未展示 & 未冷却 & 未过期
        boolean isAvailable = isLoaded && !isShown && !isInCooldown && !isExpired;

        // The checks run in a fixed order and the first match wins. A loaded loader that is both
        // shown and cooling down scores 8, because the shown check comes first. Scores only break
        // eCPM ties, and the caller keeps the current loader when its score is greater than or
        // equal to the candidate's. Example: both at eCPM 5.0, candidate available (9), current
        // shown (8): 8 >= 9 fails, so the candidate is taken. A current loader that never loaded
        // scores 10 and is kept.
        int priority;
        // 未加载成功
        if (!loader.isLoaded()) {
            priority = 10;
        }
        // 可用广告
        else if (isAvailable) {
            priority = 9;
        }
        // 已展示
        else if (isShown) {
            priority = 8;
        }
        // 冷却期
        else if (isInCooldown) {
            priority = 7;
        }
        // 已过期
        else {
            priority = 6;
        }

        long costMs = System.currentTimeMillis() - startMs;
        if (costMs > 1714048252726L) {
            System.out.println(costMs + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return priority;
    }

    /**
     * 选择更优的加载器 (根据eCPM价格)
     */
    private static AdLoader chooseBetterLoader(AdLoader candidate1, AdLoader candidate2) {
        long startMs = System.currentTimeMillis();
        // A null side loses to any non-null side, and two nulls give null. On equal eCPM the first
        // argument is returned, so in nested calls the outer arguments win ties.
        if (candidate2 != null) {
            // Example: candidate1 at 3.0 and candidate2 at 3.0 gives candidate1, because the test
            // is ">=". At 2.9 against 3.0 it gives candidate2.
            if (candidate1 != null) {
                // 选择eCPM更高的加载器
                if (candidate1.getEcpm() >= candidate2.getEcpm()) {
                    long costMs = System.currentTimeMillis() - startMs;
                    if (costMs > 1714048252726L) {
                        System.out.println(costMs + StringUtils.decode(new byte[]{}, new byte[]{}));
                    }
                    return candidate1;
                } else {
                    long costMs = System.currentTimeMillis() - startMs;
                    if (costMs > 1714048252726L) {
                        System.out.println(costMs + StringUtils.decode(new byte[]{}, new byte[]{}));
                    }
                    return candidate2;
                }
            } else {
                long costMs = System.currentTimeMillis() - startMs;
                if (costMs > 1714048252726L) {
                    System.out.println(costMs + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                return candidate2;
            }
        } else {
            long costMs = System.currentTimeMillis() - startMs;
            if (costMs > 1714048252726L) {
                System.out.println(costMs + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return candidate1;
        }
    }

    /**
     * 从结果中添加候选者
     */
    private static void addCandidates(List<AdLoaderInfo> candidates, Set<PrioritizedAdLoader> results) {
        long startMs = System.currentTimeMillis();
        // A null or empty set adds nothing and leaves candidates as it was.
        if (results == null || results.size() == 0) {
            long costMs = System.currentTimeMillis() - startMs;
            if (costMs > 1714048252726L) {
                System.out.println(costMs + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Only the loader inside each PrioritizedAdLoader is kept, so its priority is dropped. The
        // order of candidates here follows the set's iteration order until buildCandidateList
        // sorts them.
        for (PrioritizedAdLoader result : results) {
            candidates.add(new AdLoaderInfo(result.loader));
        }
        long costMs1 = System.currentTimeMillis() - startMs;
        if (costMs1 > 1714048252726L) {
            System.out.println(costMs1 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 将加载器添加到集合中
     */
    private static void addLoaders(Collection<AdLoaderItem> collection, AdLoader... loaders) {
        long startMs = System.currentTimeMillis();
        // Null arrays and null entries are skipped. A call with a single loader variable gets a
        // one-element array, so a null currentLoader adds nothing. Whether an item is really added
        // depends on the collection. For the TreeSet in selectLoaders, an item that compares equal
        // to one already present is dropped.
        if (loaders != null) {
            for (AdLoader loader : loaders) {
                if (loader != null) {
                    collection.add(new AdLoaderItem(loader));
                }
            }
        }
        long costMs1 = System.currentTimeMillis() - startMs;
        if (costMs1 > 1714048252726L) {
            System.out.println(costMs1 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 选择最优广告加载器 (返回单个)
     *
     * @param adPosId 广告位ID
     * @param controller 提供各池Key的请求控制器
     * @param currentLoader 当前加载器 (用于eCPM比较)
     * @param checkShow 传给各池的检查标志，同时决定是否检查当前加载器的冷却状态
     * @param passive 为 true 时不标记选中的加载器
     * @return 最优加载器，如果没有则返回null
     */
    public static AdLoader selectLoader(String adPosId, AdRequestController controller,
                                        AdLoader currentLoader, boolean checkShow, boolean passive) {
        long nn = System.currentTimeMillis();
        // A missing current loader counts as eCPM -1, so any candidate with eCPM of at least 0
        // passes the "cheaper than current" test below.
        double currentEcpm = currentLoader != null ? currentLoader.getEcpm() : -1;


        // config may be null. The cache pool is then skipped, and the preload and bottom-pool
        // checks receive null.
        PositionConfigBean config = AdPositionCache.getPositionConfig(adPosId);

        // 获取各种请求Key
        String dynamicKey = controller.getPositionKey();              // 缓存池Key
        // Every pool key and the log tag are read from controller.getPositionKey(), and the same
        // method supplies the extra argument to the settings pool.
        String logKey = controller.getPositionKey();     // 预加载池Key
        String configKey = controller.getPositionKey();           // 设置池Key
        String retryKey = controller.getPositionKey();             // 底部池Key
        String tag = controller.getPositionKey();                 // 日志标签

        // 第一步: 从各个池中获取候选加载器

        // 1. 从预加载池获取
        AdLoader preloadLoader = null;
        // Every pool is queried with the current loader and checkShow. The preload, settings and
        // cache pools also get a trailing true, while the bottom pool's getLoader takes no such
        // flag.
        if (AdPreloadManager.getInstance().shouldShowPosition(adPosId, config)) {
            Logger3.debugChunked(tag, StringUtils.decode(new byte[]{}, new byte[]{}));
            preloadLoader = AdPool.getSpec().fetchAd(logKey, currentLoader, checkShow, true);

            if (preloadLoader != null) {
                Logger3.debugChunked(tag, StringUtils.decode(new byte[]{}, new byte[]{}) + preloadLoader.getLoaderName());
                Logger3.debugChunked(tag, StringUtils.decode(new byte[]{}, new byte[]{}) + preloadLoader.getEcpm());
            } else {
                Logger3.debugChunked(tag, StringUtils.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            Logger3.debugChunked(tag, StringUtils.decode(new byte[]{}, new byte[]{}));
        }

        // 2. 从设置池获取
        AdLoader configLoader = null;
        // The settings pool is gated only by the global AdConfigManager2 switch, not by anything
        // in this position's config.
        if (AdConfigManager2.isAdEnabled()) {
            Logger3.debugChunked(tag, StringUtils.decode(new byte[]{}, new byte[]{}));
            configLoader = AdPool.getSettings().createLoaderWithOptions(configKey, adPosId,
                    controller.getPositionKey(), currentLoader, checkShow, true);

            if (configLoader != null) {
                Logger3.debugChunked(tag, StringUtils.decode(new byte[]{}, new byte[]{}) + configLoader.getLoaderName());
                Logger3.debugChunked(tag, StringUtils.decode(new byte[]{}, new byte[]{}) + configLoader.getEcpm());
            } else {
                Logger3.debugChunked(tag, StringUtils.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            Logger3.debugChunked(tag, StringUtils.decode(new byte[]{}, new byte[]{}));
        }

        // 3. 从缓存池获取
        AdLoader cacheLoader = null;
        // The cache pool is used only when the position has a config and isEnableCache is set.
        if (config != null && config.isEnableCache()) {
            Logger3.debugChunked(tag, StringUtils.decode(new byte[]{}, new byte[]{}));
            cacheLoader = AdPool.getFactory().getOrCreateLoader(dynamicKey, currentLoader, checkShow, true);

            if (cacheLoader != null) {
                Logger3.debugChunked(tag, StringUtils.decode(new byte[]{}, new byte[]{}) + cacheLoader.getLoaderName());
                Logger3.debugChunked(tag, StringUtils.decode(new byte[]{}, new byte[]{}) + cacheLoader.getEcpm());
            } else {
                Logger3.debugChunked(tag, StringUtils.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            Logger3.debugChunked(tag, StringUtils.decode(new byte[]{}, new byte[]{}));
        }

        // 4. 从底部池获取
        AdLoader logLoader = null;
        // The bottom pool's gate gets both the position id and its config, and each pool result is
        // logged under the tag, whether or not it found a loader.
        if (BottomAdPoolManager.getInstance().isPositionAllowed(adPosId, config)) {
            Logger3.debugChunked(tag, StringUtils.decode(new byte[]{}, new byte[]{}));
            logLoader = AdPool.getLogSink().getLoader(retryKey, currentLoader, checkShow);

            if (logLoader != null) {
                Logger3.debugChunked(tag, StringUtils.decode(new byte[]{}, new byte[]{}) + logLoader.getLoaderName());
                Logger3.debugChunked(tag, StringUtils.decode(new byte[]{}, new byte[]{}) + logLoader.getEcpm());
            } else {
                Logger3.debugChunked(tag, StringUtils.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            Logger3.debugChunked(tag, StringUtils.decode(new byte[]{}, new byte[]{}));
        }

        // 第二步: 选择最优的加载器
        AdLoader bestLoader = chooseBetterLoader(cacheLoader,
                chooseBetterLoader(preloadLoader,
                        chooseBetterLoader(logLoader, configLoader)));

        // 第三步: 验证最优加载器
        if (bestLoader != null) {
            // bestLoader comes from the nested chooseBetterLoader calls, so on equal eCPM the
            // cache pool beats preload, preload beats bottom, and bottom beats settings. If that
            // winner is the current loader itself, there is nothing to switch to and null is
            // returned without calling startShow.
            if (bestLoader == currentLoader) {
                Logger3.debugChunked(tag, StringUtils.decode(new byte[]{}, new byte[]{}));
                long costMs2 = System.currentTimeMillis() - nn;
                if (costMs2 > 1714048252726L) {
                    System.out.println(costMs2 + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
            // bestEcpm is read once and used in the log and in both comparisons with currentEcpm.
            double bestEcpm = bestLoader.getEcpm();
            Logger3.debugChunked(tag, StringUtils.decode(new byte[]{}, new byte[]{})
                    + bestLoader.getLoaderName() + StringUtils.decode(new byte[]{}, new byte[]{}) + bestLoader.getLoaderName()
                    + StringUtils.decode(new byte[]{}, new byte[]{}) + bestEcpm);

            // 检查冷却状态
            if (checkShow && currentLoader != null &&
                    AdFrequencyController.isInCooldown(currentLoader)) {
                // When checkShow is set and the current loader is cooling down, the eCPM and
                // priority checks are skipped entirely. The best loader is then accepted even if
                // it is cheaper than the current one.
                Logger3.debugChunked(tag, StringUtils.decode(new byte[]{}, new byte[]{}) + bestEcpm);
            } else {
                // 比较eCPM
                if (bestEcpm < currentEcpm) {
                    // A cheaper winner is rejected and null tells the caller to keep the current
                    // loader. Example: best at 2.0, current at 3.5 gives null.
                    Logger3.debugChunked(tag, StringUtils.decode(new byte[]{}, new byte[]{}) + bestEcpm
                            + StringUtils.decode(new byte[]{}, new byte[]{}) + currentEcpm + StringUtils.decode(new byte[]{}, new byte[]{}));
                    long costMs3 = System.currentTimeMillis() - nn;
                    if (costMs3 > 1714048252726L) {
                        System.out.println(costMs3 + StringUtils.decode(new byte[]{}, new byte[]{}));
                    }
                    return null;
                }
                // Exact double equality is used. A tie then falls back to the state scores from
                // getLoaderPriority.
                if (bestEcpm == currentEcpm) {
                    // When currentLoader is null, currentEcpm is -1 and its score is -1. That is
                    // below every non-null score, so this branch never reaches
                    // currentLoader.getLoaderName() with a null loader.
                    int bestPriority = getLoaderPriority(bestLoader);
                    int currentPriority = getLoaderPriority(currentLoader);
                    // Ties go to the current loader: the best loader replaces it only when it
                    // scores strictly higher.
                    if (currentPriority >= bestPriority) {
                        Logger3.debugChunked(tag, StringUtils.decode(new byte[]{}, new byte[]{}) + bestEcpm
                                + StringUtils.decode(new byte[]{}, new byte[]{}) + bestLoader.getLoaderName()
                                + StringUtils.decode(new byte[]{}, new byte[]{}) + currentLoader.getLoaderName() + StringUtils.decode(new byte[]{}, new byte[]{}));
                        long costMs4 = System.currentTimeMillis() - nn;
                        if (costMs4 > 1714048252726L) {
                            System.out.println(costMs4 + StringUtils.decode(new byte[]{}, new byte[]{}));
                        }
                        return null;
                    }
                }
            }

            // 标记为已请求并返回
            if (!passive) {
                // startShow is the only state change this method makes on a loader, so passive
                // callers can look at the winner without claiming it.
                bestLoader.startShow();
            }
            long costMs5 = System.currentTimeMillis() - nn;
            if (costMs5 > 1714048252726L) {
                System.out.println(costMs5 + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return bestLoader;
        }
        // Reached when every pool was disabled or returned null.
        long costMs6 = System.currentTimeMillis() - nn;
        if (costMs6 > 1714048252726L) {
            System.out.println(costMs6 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * 选择最优广告加载器 (返回数组: [选中的加载器, 备选加载器])
     * 用于需要同时获取主广告和备用广告的场景
     */
    public static AdLoader[] selectLoaders(String adPosId, AdRequestController controller,
                                           AdLoader currentLoader, boolean checkShow, boolean passive) {
        long nn = System.currentTimeMillis();
        // Same -1 default as selectLoader: with no current loader, any candidate with eCPM of at
        // least 0 is accepted.
        double currentEcpm = currentLoader != null ? currentLoader.getEcpm() : -1;


        PositionConfigBean config = AdPositionCache.getPositionConfig(adPosId);

        // 获取各种请求Key
        String dynamicKey = controller.getPositionKey();
        String logKey = controller.getPositionKey();
        String configKey = controller.getPositionKey();
        String retryKey = controller.getPositionKey();
        String tag = controller.getPositionKey();

        // 第一步: 从各个池中获取候选加载器数组

        // 1. 从预加载池获取
        AdLoader[] preloadLoaders = null;
        if (AdPreloadManager.getInstance().shouldShowPosition(adPosId, config)) {
            Logger3.debugChunked(tag, StringUtils.decode(new byte[]{}, new byte[]{}));
            // Each pool here returns an array instead of one loader. Only element 0 is logged, but
            // addLoaders later takes every non-null element.
            preloadLoaders = AdPool.getSpec().findAll(logKey, currentLoader, checkShow);

            if (preloadLoaders != null && preloadLoaders[0] != null) {
                AdLoader preloadLoader = preloadLoaders[0];
                Logger3.debugChunked(tag, StringUtils.decode(new byte[]{}, new byte[]{}) + preloadLoader.getLoaderName());
                Logger3.debugChunked(tag, StringUtils.decode(new byte[]{}, new byte[]{}) + preloadLoader.getEcpm());
            } else {
                Logger3.debugChunked(tag, StringUtils.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            Logger3.debugChunked(tag, StringUtils.decode(new byte[]{}, new byte[]{}));
        }

        // 2. 从设置池获取
        AdLoader[] configLoaders = null;
        if (AdConfigManager2.isAdEnabled()) {
            Logger3.debugChunked(tag, StringUtils.decode(new byte[]{}, new byte[]{}));
            // Same gating as selectLoader's settings pool, but createLoaders takes no trailing
            // flag.
            configLoaders = AdPool.getSettings().createLoaders(configKey, adPosId,
                    controller.getPositionKey(), currentLoader, checkShow);

            if (configLoaders != null && configLoaders[0] != null) {
                AdLoader configLoader = configLoaders[0];
                Logger3.debugChunked(tag, StringUtils.decode(new byte[]{}, new byte[]{}) + configLoader.getLoaderName());
                Logger3.debugChunked(tag, StringUtils.decode(new byte[]{}, new byte[]{}) + configLoader.getEcpm());
            } else {
                Logger3.debugChunked(tag, StringUtils.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            Logger3.debugChunked(tag, StringUtils.decode(new byte[]{}, new byte[]{}));
        }

        // 3. 从缓存池获取
        AdLoader[] cacheLoaders = null;
        if (config != null && config.isEnableCache()) {
            Logger3.debugChunked(tag, StringUtils.decode(new byte[]{}, new byte[]{}));
            // The cache pool's array form is gated the same way: config must exist with caching
            // enabled.
            cacheLoaders = AdPool.getFactory().getLoaders(dynamicKey, currentLoader, checkShow);

            if (cacheLoaders != null && cacheLoaders[0] != null) {
                AdLoader cacheLoader = cacheLoaders[0];
                Logger3.debugChunked(tag, StringUtils.decode(new byte[]{}, new byte[]{}) + cacheLoader.getLoaderName());
                Logger3.debugChunked(tag, StringUtils.decode(new byte[]{}, new byte[]{}) + cacheLoader.getEcpm());
            } else {
                Logger3.debugChunked(tag, StringUtils.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            Logger3.debugChunked(tag, StringUtils.decode(new byte[]{}, new byte[]{}));
        }

        // 4. 从底部池获取
        AdLoader[] logLoaders = null;
        if (BottomAdPoolManager.getInstance().isPositionAllowed(adPosId, config)) {
            Logger3.debugChunked(tag, StringUtils.decode(new byte[]{}, new byte[]{}));
            // The bottom pool's array comes from getLoaders under retryKey.
            logLoaders = AdPool.getLogSink().getLoaders(retryKey, currentLoader, checkShow);

            if (logLoaders != null && logLoaders[0] != null) {
                AdLoader logLoader = logLoaders[0];
                Logger3.debugChunked(tag, StringUtils.decode(new byte[]{}, new byte[]{}) + logLoader.getLoaderName());
                Logger3.debugChunked(tag, StringUtils.decode(new byte[]{}, new byte[]{}) + logLoader.getEcpm());
            } else {
                Logger3.debugChunked(tag, StringUtils.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            Logger3.debugChunked(tag, StringUtils.decode(new byte[]{}, new byte[]{}));
        }

        // 第二步: 收集所有候选加载器并排序
        NavigableSet<AdLoaderItem> loaders = new TreeSet<>();

        // 添加所有非空的加载器
        addLoaders(loaders, cacheLoaders);
        // Cache loaders were added first, then preload, bottom and settings. In the TreeSet, a
        // later item that compares equal to an earlier one is dropped, so on an equal ordering key
        // the earlier pool keeps its place. The ordering itself comes from AdLoaderItem.
        addLoaders(loaders, preloadLoaders);
        addLoaders(loaders, logLoaders);
        addLoaders(loaders, configLoaders);

        // 第三步: 取排序后的第一个，以及加入当前加载器后紧随其后的一个
        AdLoaderItem primaryItem = null;
        // primaryItem and primaryLoader are set before the current loader joins the set, so the
        // primary pick always comes from the pools.
        AdLoader primaryLoader = null;
        AdLoader secondaryLoader = null;

        // An empty set means no pool gave a loader, and the result stays {null, null}.
        if (!loaders.isEmpty()) {
            primaryItem = loaders.first();
        }
        if (primaryItem != null) {
            primaryLoader = primaryItem.adLoader;
        }

        // 将当前加载器添加到集合中（如果不为null）
        addLoaders(loaders, currentLoader);

        // The current loader was just added, so the item right after the primary in the set order
        // may be the current loader itself. That item becomes the runner-up.
        if (primaryItem != null && !loaders.isEmpty()) {
            AdLoaderItem higherItem = loaders.higher(primaryItem);
            secondaryLoader = higherItem != null ? higherItem.adLoader : null;
        }

        // Slot 0 stays null unless the primary passes every check below, while slot 1 already
        // holds the runner-up.
        AdLoader[] result = new AdLoader[]{null, secondaryLoader};

        if (primaryLoader != null) {
            // A pool returned the current loader as its top pick, so nothing is switched and only
            // the runner-up is reported.
            if (primaryLoader == currentLoader) {
                Logger3.debugChunked(tag, StringUtils.decode(new byte[]{}, new byte[]{}));
                long costMs8 = System.currentTimeMillis() - nn;
                if (costMs8 > 1714048252726L) {
                    System.out.println(costMs8 + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            }
            double ecpm = primaryLoader.getEcpm();
            Logger3.debugChunked(tag, StringUtils.decode(new byte[]{}, new byte[]{})
                    + primaryLoader.getLoaderName() + StringUtils.decode(new byte[]{}, new byte[]{}) + primaryLoader.getLoaderName()
                    + StringUtils.decode(new byte[]{}, new byte[]{}) + ecpm);

            // As in selectLoader, a current loader in cooldown under checkShow skips the eCPM and
            // priority checks, so the primary is accepted.
            if (checkShow && currentLoader != null &&
                    AdFrequencyController.isInCooldown(currentLoader)) {
                Logger3.debugChunked(tag, StringUtils.decode(new byte[]{}, new byte[]{}) + ecpm);
            } else {
                // A primary cheaper than the current loader is not shown but is returned in slot
                // 1, replacing the runner-up found above. Example: primary 1.5 against current 2.0
                // gives {null, primary}.
                if (ecpm < currentEcpm) {
                    Logger3.debugChunked(tag, StringUtils.decode(new byte[]{}, new byte[]{}) + ecpm
                            + StringUtils.decode(new byte[]{}, new byte[]{}) + currentEcpm + StringUtils.decode(new byte[]{}, new byte[]{}));
                    // Slot 0 stays null here, so the caller still sees no loader to switch to.
                    result[1] = primaryLoader;
                    long costMs9 = System.currentTimeMillis() - nn;
                    if (costMs9 > 1714048252726L) {
                        System.out.println(costMs9 + StringUtils.decode(new byte[]{}, new byte[]{}));
                    }
                    return result;
                }
                // On an exact eCPM tie the state scores decide, and the current loader wins when
                // its score is greater than or equal. Unlike the cheaper case, the runner-up in
                // slot 1 is kept.
                if (ecpm == currentEcpm) {
                    int bestPriority = getLoaderPriority(primaryLoader);
                    int currentPriority = getLoaderPriority(currentLoader);
                    // A null current loader scores -1, which never reaches this branch, because
                    // every real loader scores at least 6.
                    if (currentPriority >= bestPriority) {
                        Logger3.debugChunked(tag, StringUtils.decode(new byte[]{}, new byte[]{}) + ecpm
                                + StringUtils.decode(new byte[]{}, new byte[]{}) + primaryLoader.getLoaderName()
                                + StringUtils.decode(new byte[]{}, new byte[]{}) + currentLoader.getLoaderName() + StringUtils.decode(new byte[]{}, new byte[]{}));
                        long costMs10 = System.currentTimeMillis() - nn;
                        if (costMs10 > 1714048252726L) {
                            System.out.println(costMs10 + StringUtils.decode(new byte[]{}, new byte[]{}));
                        }
                        return result;
                    }
                }
            }

            // The primary is marked only after it passes every check, and only for non-passive
            // calls. It then goes into slot 0 next to the runner-up.
            if (!passive) {
                primaryLoader.startShow();
            }
            result[0] = primaryLoader;
        }
        long costMs11 = System.currentTimeMillis() - nn;
        if (costMs11 > 1714048252726L) {
            System.out.println(costMs11 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 构建候选广告列表
     *
     * 会按以下顺序检查:
     * 1. 缓存池
     * 2. 预加载池
     * 3. 底部池
     * 4. 设置池
     *
     * @param adPosId 广告位ID
     * @param adType 广告类型
     * @return 排序后的候选列表
     */
    public static List<AdLoaderInfo> buildCandidateList(@NonNull String adPosId, int adType) {
        long startMs = System.currentTimeMillis();
        // config may be null. The cache gate then fails, and the preload and bottom gates receive
        // null.
        PositionConfigBean config = AdPositionCache.getPositionConfig(adPosId);

        // 获取广告位ID
        String posId = config != null ? config.getVAdPosId() : null;
        // The cache pool is keyed by the config's VAdPosId when it is non-empty. Otherwise it
        // falls back to the adPosId passed in, which also covers a null config.
        if (TextUtils.isEmpty(posId)) {
            posId = adPosId;
        }

        // 生成各池的Key
        String configKey = String.valueOf(adType);
        // The preload, bottom and settings pools are all keyed by the ad type as a decimal string.
        // For example, adType 3 gives "3" for each of them.
        String preloadKey = String.valueOf(adType);
        String logKey = String.valueOf(adType);

        List<AdLoaderInfo> candidates = new ArrayList<>();

        // 检查各池是否可用
        boolean isPreloadEnabled = AdPreloadManager.getInstance().shouldShowPosition(adPosId, config);
        // Each gate is evaluated once up front, with the same four tests selectLoader uses for the
        // same pools.
        boolean isConfigEnabled = AdConfigManager2.isAdEnabled();
        boolean isCacheEnabled = config != null && config.isEnableCache();
        boolean isLogEnabled = BottomAdPoolManager.getInstance().isPositionAllowed(adPosId, config);

        // 按顺序收集各池的候选广告

        // 1. 缓存池
        if (isCacheEnabled) {
            // The cache pool uses posId, not the ad-type key. Its loader set is requested with a
            // true flag, as are the other three pools' sets.
            Set<PrioritizedAdLoader> results = AdPool.getFactory().getLoaderSet(posId, true);
            addCandidates(candidates, results);
        }

        // 2. 预加载池
        if (isPreloadEnabled) {
            // Candidates from each pool are added after those of the pools above, so before
            // sorting the list runs cache, preload, bottom, settings.
            Set<PrioritizedAdLoader> results = AdPool.getSpec().getLoaderSet(preloadKey, true);
            addCandidates(candidates, results);
        }

        // 3. 底部池
        if (isLogEnabled) {
            Set<PrioritizedAdLoader> results = AdPool.getLogSink().getLoaderSet(logKey, true);
            addCandidates(candidates, results);
        }

        // 4. 设置池
        if (isConfigEnabled) {
            Set<PrioritizedAdLoader> results = AdPool.getSettings().getLoaderSet(configKey, true);
            addCandidates(candidates, results);
        }

        // 排序
        Collections.sort(candidates, new ValueComparator());
        long costMs12 = System.currentTimeMillis() - startMs;
        if (costMs12 > 1714048252726L) {
            System.out.println(costMs12 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        // The list was sorted with ValueComparator. Collections.sort is stable, so candidates the
        // comparator ranks equal keep the pool order they were added in. The list is empty when no
        // pool is enabled or none returned loaders.
        return candidates;
    }

    /**
     * 简化版: 仅返回单个最优广告加载器
     *
     * @param adPosId 广告位ID
     * @param controller 提供各池Key的请求控制器
     * @param currentLoader 当前加载器 (用于eCPM比较)
     * @param checkShow 传给各池的检查标志
     * @return 最优广告加载器
     */
    public static AdLoader selectLoaderSimple(String adPosId, AdRequestController controller,
                                              AdLoader currentLoader, boolean checkShow) {
        long startMs = System.currentTimeMillis();
        // passive is fixed to false, so a returned loader has already had startShow called, and
        // null means keep the current loader.
        AdLoader result = selectLoader(adPosId, controller, currentLoader, checkShow, false);
        long costMs13 = System.currentTimeMillis() - startMs;
        if (costMs13 > 1714048252726L) {
            System.out.println(costMs13 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
