/*
 * Keeps a pool of bottom ads topped up to a minimum cache count for each position type. A config
 * from updateConfig or updateFromHighEcpm supplies items. startLoading copies them into one list,
 * and loadItems/loadNextItem walk it from the head. An eligible item starts one
 * AdRequestController and the walk resumes from that request's callback; a skipped item continues
 * the walk at once. When the list runs out, checkPositionsAvailable may schedule a delayed retry
 * that re-enters through loadAds. Pending counts live in a lock-guarded map, and the processing
 * and retryPending flags make startLoading refuse while a chain runs or waits.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.BottomAdPoolConfig;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class BottomAdPoolManager {

    private static final String logTag = StringUtils.decode(new byte[]{}, new byte[]{});
    /**
     * Sole instance, created eagerly when the class loads; the private constructor leaves
     * getInstance as the only way to reach it.
     */
    private static final BottomAdPoolManager instance = new BottomAdPoolManager();
    /**
     * Position types taken from the success items of the current config; cleared and refilled on
     * every config update, and scanned by checkPositionsAvailable to decide whether another round
     * is needed.
     */
    private final Set<Integer> positionTypes = new HashSet();
    /**
     * In-flight request count per position type, keyed by the type's decimal string (type 3 is
     * stored under "3"); read and written only while holding cacheLock.
     */
    private final Map<String, Integer> pendingCounts = new HashMap();
    /**
     * Number of consecutive finished chains that still left some type below its minimum; reset to
     * 0 when every type is satisfied or when maxFailLimit is reached.
     */
    private final AtomicInteger consecutiveFailCount = new AtomicInteger(0);
    private final ReadWriteLock cacheLock = new ReentrantReadWriteLock();
    /**
     * True while an item chain is being walked; set on each non-empty loadItems call and cleared
     * when the list comes up empty, and startLoading refuses to begin while it is set.
     */
    private final AtomicBoolean processing = new AtomicBoolean(false);
    public static final int defaultFailLimit = 2;
    private BottomAdPoolConfig poolConfig;
    private static final int retryDelayMs = 30000;
    /**
     * Set when a delayed retry is posted and cleared when it fires; while set, startLoading
     * returns without loading anything.
     */
    private boolean retryPending = false;
    /**
     * Upper bound on retry rounds; starts at 2 and is changed only by updateFromHighEcpm, through
     * Math.max, so it never goes down.
     */
    private int maxFailLimit = 2;
    private static final int initialFailLimit = 2;

    private BottomAdPoolManager() {
    }

    /**
     * Returns true when AdPreloadManager reports the cached high-eCPM position config as expired;
     * loadAds takes true as the signal to refresh the config before loading.
     */
    private boolean isHighEcpmAllowed() {
        boolean isExpired;

        long startTs = System.currentTimeMillis();

        HighEcpmPositionConfigBean config = AdPositionCache.loadHighEcpmConfig();
        isExpired = AdPreloadManager.getInstance().isConfigExpired(config);

        long endTs = System.currentTimeMillis();
        long elapsed = endTs - startTs;
        if (elapsed > 1714048252721L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }

        return isExpired;
    }

    /**
     * Invoked by the delayed task posted in scheduleRetry; retryPending is cleared before loadAds
     * because startLoading, reached from there, returns early while the flag is still set.
     */
    private void onRetryTimeout() {
        long startTs = System.currentTimeMillis();

        this.retryPending = false;
        Logger3.debugChunked(logTag, StringUtils.decode(new byte[]{}, new byte[]{}));

        loadAds();

        long endTs = System.currentTimeMillis();
        long elapsed = endTs - startTs;
        if (elapsed > 1714048252721L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 递增对应广告位型的待处理请求数
     */
    private void incrementCount(String adPositionType) {
        long startTs = System.currentTimeMillis();

        // The write lock makes the read-add-put step atomic against decrements coming from ad
        // callbacks; an absent key counts as 0, so the first request for "3" stores 1.
        this.cacheLock.writeLock().lock();
        try {
            Integer count = pendingCounts.get(adPositionType);
            int newCount = (count == null ? 0 : count) + 1;
            pendingCounts.put(adPositionType, newCount);
        } finally {
            this.cacheLock.writeLock().unlock();

            long endTs = System.currentTimeMillis();
            long elapsed = endTs - startTs;
            if (elapsed > 1714048252721L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Returns true when requests already in flight for the type have reached its minimum cache
     * count: 2 pending against a minimum of 2 gives true, and loadNextItem then skips the item. A
     * type whose minimum resolves to 0 always counts as sufficient, since the stored count never
     * drops below 0.
     */
    private boolean isCacheSufficient(String positionType, int adPositionType) {
        long startTs = System.currentTimeMillis();

        this.cacheLock.readLock().lock();
        try {
            Integer count = this.pendingCounts.get(positionType);
            int pending = (count == null ? 0 : count);
            int minThreshold = getMinCacheCount(adPositionType);
            return pending >= minThreshold;
        } finally {
            this.cacheLock.readLock().unlock();

            long endTs = System.currentTimeMillis();
            long elapsed = endTs - startTs;
            if (elapsed > 1714048252721L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 注册有效广告位类型
     */
    private void registerPositionTypes(BottomAdPoolConfig config) {
        long startTs = System.currentTimeMillis();

        List<BottomAdPoolConfig.SuccessPositionConfigItem> validList = config.poolConfigs;
        // Clearing first drops types left over from a previous config; only success items are
        // registered, so error items never trigger a retry, and repeated types collapse into one
        // set entry.
        positionTypes.clear();
        if (validList != null) {
            for (BottomAdPoolConfig.SuccessPositionConfigItem item : validList) {
                int adPositionType = item.getAdPositionType();
                positionTypes.add(adPositionType);
                Logger3.debugChunked(logTag, StringUtils.decode(new byte[]{}, new byte[]{}) + adPositionType);
            }
        }

        long endTs = System.currentTimeMillis();
        long elapsed = endTs - startTs;
        if (elapsed > 1714048252721L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 加载单个广告
     */
    private void loadNextItem(final List<BottomAdPoolConfig.BottomAdPoolConfigItem> items) {
        long startTs = System.currentTimeMillis();

        // Always works on the head of the list; loadItems only calls this with a non-empty list.
        BottomAdPoolConfig.BottomAdPoolConfigItem item = items.get(0);
        // 获取广告配置
        final int type = item.getAdPositionType();
        final String adPoolId = item.getAdPoolId();

        Logger3.debugChunked(logTag, StringUtils.decode(new byte[]{}, new byte[]{}) + adPoolId + StringUtils.decode(new byte[]{}, new byte[]{}) + type);
        // 检查是否达到上限
        String positionKey = String.valueOf(type);
        // Two gates apply. canLoadPosition compares ads already cached for the type with its
        // minimum, and isCacheSufficient compares requests still in flight with that same minimum.
        // With a minimum of 3, 1 cached and 1 pending, a request is made; with 1 cached and 3
        // pending, the item is skipped.
        boolean isLoad = canLoadPosition(type);
        if (isLoad && !isCacheSufficient(positionKey, type)) {
            // 记录加载
            incrementCount(positionKey);
            // 创建AdRequestController
            AdSlotConfig2 adSlotConfig = new AdSlotConfig2(adPoolId);
            // The count was raised before the controller is built, so it is already in place when
            // either callback decrements it; both callbacks release the same key and then continue
            // the chain with the same shared list.
            AdRequestController controller = new AdRequestController(AppBootstrap.getApplication(), adSlotConfig, new ImageLoadState(), new AdListener4() {
                // A failure still moves the chain forward: the pending count is released and
                // dispatchItems resumes with the remaining items, so one failing pool does not
                // stall the ones after it.
                @Override
                public void onAdFailed(String errorCode) {
                    long startTs = System.currentTimeMillis();

                    super.onAdFailed(errorCode);
                    // 递减待处理请求数
                    decrementCountOf(BottomAdPoolManager.this, positionKey);
                    // 打印日志
                    Logger3.info(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + adPoolId + StringUtils.decode(new byte[]{}, new byte[]{}) + type);
                    // 递归加载下一个子项
                    dispatchItems(BottomAdPoolManager.this, items);

                    long endTs = System.currentTimeMillis();
                    long elapsed = endTs - startTs;
                    if (elapsed > 1714048252721L) {
                        System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                    }
                }

                // Mirrors the failure path: release the pending count for this type, then continue
                // with the remaining items.
                @Override
                public void onAdLoaded() {
                    long startTs = System.currentTimeMillis();

                    super.onAdLoaded();
                    // 递减待处理请求数
                    decrementCountOf(BottomAdPoolManager.this, positionKey);
                    // 打印日志
                    Logger3.info(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + adPoolId + StringUtils.decode(new byte[]{}, new byte[]{}) + type);
                    // 递归加载下一个子项
                    dispatchItems(BottomAdPoolManager.this, items);

                    long endTs = System.currentTimeMillis();
                    long elapsed = endTs - startTs;
                    if (elapsed > 1714048252721L) {
                        System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
            // 设置AdRequestController的回调监听
            BottomAdItemHolder adItemHolder = new BottomAdItemHolder(item);
            // A BottomAdItemHolder built from this config item is attached to the controller as an
            // additional listener.
            controller.addListener(adItemHolder);
            // 移除当前已处理的子项
            items.remove(item);
            // The walk does not continue from here; after a request is issued, the next item is
            // taken only when one of that request's callbacks calls dispatchItems.
            Logger3.info(logTag, StringUtils.decode(new byte[]{}, new byte[]{}) + adPoolId + StringUtils.decode(new byte[]{}, new byte[]{}) + type);
        } else {
            // 达到上限，加载下一个子项
            String reason = !isLoad ? StringUtils.decode(new byte[]{}, new byte[]{}) : StringUtils.decode(new byte[]{}, new byte[]{});
            Logger3.info(logTag, StringUtils.decode(new byte[]{}, new byte[]{}) + reason + StringUtils.decode(new byte[]{}, new byte[]{}) + adPoolId + StringUtils.decode(new byte[]{}, new byte[]{}) + type);

            // A skipped item is removed and the walk continues synchronously, so a run of skipped
            // items is consumed through nested calls inside this same call.
            items.remove(item);
            loadItems(items);
        }

        long endTs = System.currentTimeMillis();
        long elapsed = endTs - startTs;
        if (elapsed > 1714048252721L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static bridge that the anonymous callbacks use to re-enter loadItems on the given manager.
     */
    public static void dispatchItems(BottomAdPoolManager bottomAdPoolManager, List list) {
        long startTs = System.currentTimeMillis();

        bottomAdPoolManager.loadItems(list);

        long endTs = System.currentTimeMillis();
        long elapsed = endTs - startTs;
        if (elapsed > 1714048252721L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static BottomAdPoolManager getInstance() {
        long startTs = System.currentTimeMillis();

        BottomAdPoolManager manager = instance;

        long endTs = System.currentTimeMillis();
        long elapsed = endTs - startTs;
        if (elapsed > 1714048252721L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }

        return manager;
    }

    /**
     * Static bridge that the callbacks use to release one pending request for the given type key.
     */
    public static void decrementCountOf(BottomAdPoolManager bottomAdPoolManager, String str) {
        long startTs = System.currentTimeMillis();

        bottomAdPoolManager.decrementCount(str);

        long endTs = System.currentTimeMillis();
        long elapsed = endTs - startTs;
        if (elapsed > 1714048252721L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds a fresh LinkedList holding the success items first, then the error items, so the
     * removals from the head in loadNextItem never touch the config's own lists; a null or empty
     * part is skipped.
     */
    private List<BottomAdPoolConfig.BottomAdPoolConfigItem> collectConfigItems(BottomAdPoolConfig config) {
        long startTs = System.currentTimeMillis();

        List<BottomAdPoolConfig.BottomAdPoolConfigItem> items = new LinkedList<>();
        // 加入可用配置
        List<BottomAdPoolConfig.SuccessPositionConfigItem> poolConfigs = config.poolConfigs;
        if (poolConfigs != null && !poolConfigs.isEmpty()) {
            items.addAll(poolConfigs);
        }
        // 加入不可用配置
        List<BottomAdPoolConfig.ErrorPositionConfigItem> errorPoolConfigs = config.errorPoolConfigs;
        if (errorPoolConfigs != null && !errorPoolConfigs.isEmpty()) {
            items.addAll(errorPoolConfigs);
        }

        long endTs = System.currentTimeMillis();
        long elapsed = endTs - startTs;
        if (elapsed > 1714048252721L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }

        return items;
    }

    /**
     * 获取对应广告位型已缓存的广告个数
     */
    private int getRequestCount(int type) {
        long startTs = System.currentTimeMillis();

        // Queries AdPool.getLogSink() for the number of loaders under the type's decimal string
        // key; canLoadPosition compares this number with the type's minimum.
        int count = AdPool.getLogSink().countLoaders(String.valueOf(type), false);

        long endTs = System.currentTimeMillis();
        long elapsed = endTs - startTs;
        if (elapsed > 1714048252721L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }

        return count;
    }

    /**
     * 递减对应广告位型的待处理请求数
     */
    private void decrementCount(String adPositionType) {
        long startTs = System.currentTimeMillis();

        this.cacheLock.writeLock().lock();
        try {
            int current = this.pendingCounts.get(adPositionType);
            // Clamped at 0 so a decrement never stores a negative count: a stored 1 becomes 0, and
            // a stored 0 stays 0.
            int newCount = Math.max(0, current - 1);
            this.pendingCounts.put(adPositionType, newCount);
        } finally {
            this.cacheLock.writeLock().unlock();

            long endTs = System.currentTimeMillis();
            long elapsed = endTs - startTs;
            if (elapsed > 1714048252721L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    private boolean isRetryPending() {
        long startTs = System.currentTimeMillis();

        boolean z = this.retryPending;

        long endTs = System.currentTimeMillis();
        long elapsed = endTs - startTs;
        if (elapsed > 1714048252721L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }

        return z;
    }

    /**
     * 链式加载广告位型配置列表
     */
    private void loadItems(List<BottomAdPoolConfig.BottomAdPoolConfigItem> items) {
        long startTs = System.currentTimeMillis();

        if (items != null && !items.isEmpty()) {
            // The chain is marked busy before the first item is handled, so a startLoading call
            // made mid-walk is refused.
            this.processing.set(true);
            loadNextItem(items);

            long endTs = System.currentTimeMillis();
            long elapsed = endTs - startTs;
            if (elapsed > 1714048252721L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }

            return;
        }
        // A null or empty list ends the chain: the busy flag is cleared and the pool is checked to
        // decide whether another round is needed.
        this.processing.set(false);
        Logger3.debugChunked(logTag, StringUtils.decode(new byte[]{}, new byte[]{}));

        checkPositionsAvailable();

        long endTs = System.currentTimeMillis();
        long elapsed = endTs - startTs;
        if (elapsed > 1714048252721L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 延时重试
     */
    private void scheduleRetry(long delayMillis) {
        long startTs = System.currentTimeMillis();

        // The flag is set before posting, so startLoading calls made during the wait are refused
        // until onRetryTimeout clears it.
        this.retryPending = true;
        HandlerUtils.postMainDelayed(() -> onRetryTimeout(), delayMillis);
        // The log shows the delay in whole seconds; 30000 ms gives 30.
        Logger3.debugChunked(logTag, StringUtils.decode(new byte[]{}, new byte[]{}) + (delayMillis / 1000) + StringUtils.decode(new byte[]{}, new byte[]{}));

        long endTs = System.currentTimeMillis();
        long elapsed = endTs - startTs;
        if (elapsed > 1714048252721L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    private boolean canLoadPosition(int type) {
        long startTs = System.currentTimeMillis();

        int count = getRequestCount(type);
        int threshold = getMinCacheCount(type);
        // True when fewer ads are cached than the minimum; 1 cached against a minimum of 3 is
        // true. With a minimum of 0, no non-negative count passes.
        boolean canLoad = count < threshold;
        Logger3.debugChunked(logTag, StringUtils.decode(new byte[]{}, new byte[]{}) + type + StringUtils.decode(new byte[]{}, new byte[]{}) + count + StringUtils.decode(new byte[]{}, new byte[]{}) + threshold + StringUtils.decode(new byte[]{}, new byte[]{}) + canLoad);

        long endTs = System.currentTimeMillis();
        long elapsed = endTs - startTs;
        if (elapsed > 1714048252721L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }

        return canLoad;
    }

    /**
     * Success items are searched first, and the first match's minCacheAdCount wins. A type found
     * only among error items, a type not found at all, or a null config yields 0, which makes
     * canLoadPosition false and isCacheSufficient true for that type.
     */
    private int getMinCacheCount(int type) {
        long startTs = System.currentTimeMillis();

        BottomAdPoolConfig bottomAdPoolConfig = this.poolConfig;
        if (bottomAdPoolConfig != null) {
            List<BottomAdPoolConfig.SuccessPositionConfigItem> poolConfigs = bottomAdPoolConfig.poolConfigs;
            if (poolConfigs != null) {
                for (BottomAdPoolConfig.SuccessPositionConfigItem poolConfigItem : poolConfigs) {
                    if (type == poolConfigItem.getAdPositionType()) {
                        // 获取此广告位型的最小缓存数
                        int count = poolConfigItem.minCacheAdCount;
                        Logger3.debugChunked(logTag, StringUtils.decode(new byte[]{}, new byte[]{}) + type + StringUtils.decode(new byte[]{}, new byte[]{}) + count);

                        long endTs = System.currentTimeMillis();
                        long elapsed = endTs - startTs;
                        if (elapsed > 1714048252721L) {
                            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                        }

                        return count;
                    }
                }
            }
        }

        BottomAdPoolConfig bottomAdPoolConfig2 = this.poolConfig;
        if (bottomAdPoolConfig2 != null) {
            List<BottomAdPoolConfig.ErrorPositionConfigItem> errorItemList = bottomAdPoolConfig2.errorPoolConfigs;
            if (errorItemList != null) {
                for (BottomAdPoolConfig.ErrorPositionConfigItem errorItem : errorItemList) {
                    if (type == errorItem.getAdPositionType()) {
                        // The type matched an error item, so its pool id and message are logged
                        // and 0 is returned, which keeps the type from being requested.
                        Logger3.warn(logTag, StringUtils.decode(new byte[]{}, new byte[]{}) + errorItem.getAdPoolId() + StringUtils.decode(new byte[]{}, new byte[]{}) + errorItem.errorMsg + StringUtils.decode(new byte[]{}, new byte[]{}));

                        long endTs = System.currentTimeMillis();
                        long elapsed = endTs - startTs;
                        if (elapsed > 1714048252721L) {
                            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                        }

                        return 0;
                    }
                }
            }
        }

        Logger3.debugChunked(logTag, StringUtils.decode(new byte[]{}, new byte[]{}) + type + StringUtils.decode(new byte[]{}, new byte[]{}));

        long endTs = System.currentTimeMillis();
        long elapsed = endTs - startTs;
        if (elapsed > 1714048252721L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }

        return 0;
    }

    private void checkPositionsAvailable() {
        long startTs = System.currentTimeMillis();

        Logger3.debugChunked(logTag, StringUtils.decode(new byte[]{}, new byte[]{}));

        boolean isAvailable = false;
        // 检查对应配置广告位的缓存数是否小于最小缓存数
        for (Integer type : this.positionTypes) {
            if (canLoadPosition(type)) {
                isAvailable = true;
            }
        }
        if (isAvailable) {
            // 仍有广告位低于最小缓存数，安排重试
            handleLoadFailure();
        } else {
            Logger3.info(logTag, StringUtils.decode(new byte[]{}, new byte[]{}));
            // Every type is satisfied, so the retry-round counter starts fresh for the next
            // shortfall.
            this.consecutiveFailCount.set(0);
        }

        long endTs = System.currentTimeMillis();
        long elapsed = endTs - startTs;
        if (elapsed > 1714048252721L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Counts one more shortfall round. With maxFailLimit 2, the first call gives 1 and posts a
     * retry 30 s later. If that round also falls short, the count becomes 2 and reaches the limit,
     * so a warning is logged, the counter resets and no retry is posted. The next load must then
     * come from an outside call to loadAds or startLoading.
     */
    private void handleLoadFailure() {
        long startTs = System.currentTimeMillis();

        int count = this.consecutiveFailCount.incrementAndGet();
        if (count >= this.maxFailLimit) {
            Logger3.warn(logTag, StringUtils.decode(new byte[]{}, new byte[]{}) + this.maxFailLimit + StringUtils.decode(new byte[]{}, new byte[]{}));
            // Resetting here gives a later external start a full set of retry rounds again.
            this.consecutiveFailCount.set(0);

        } else {
            // 进入下一次重试
            scheduleRetry(30000);
            Logger3.debugChunked(logTag, StringUtils.decode(new byte[]{}, new byte[]{}) + count + StringUtils.decode(new byte[]{}, new byte[]{}) + this.maxFailLimit);
        }

        long endTs = System.currentTimeMillis();
        long elapsed = endTs - startTs;
        if (elapsed > 1714048252721L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    private boolean isProcessing() {
        long startTs = System.currentTimeMillis();

        boolean z = this.processing.get();

        long endTs = System.currentTimeMillis();
        long elapsed = endTs - startTs;
        if (elapsed > 1714048252721L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }

        return z;
    }

    /**
     * 配置过期时先刷新配置，再发起请求
     */
    public void loadAds() {
        long startTs = System.currentTimeMillis();

        // When the cached config is expired, a refresh is requested and loading waits for its
        // callback; otherwise loading starts at once.
        if (isHighEcpmAllowed()) {
            // 缓存的配置已过期，触发配置刷新
            Logger3.warn(logTag, StringUtils.decode(new byte[]{}, new byte[]{}));

            // Both outcomes lead to startLoading: on success the refresh has completed first, and
            // on failure loading falls back on the config already held.
            AdPreloadManager.getInstance().refreshConfig(new ResultCallback6<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>>() {
                @Override
                public void onSuccess(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> list) {
                    long startTs = System.currentTimeMillis();

                    // 启动批量请求
                    startLoading();

                    long endTs = System.currentTimeMillis();
                    long elapsed = endTs - startTs;
                    if (elapsed > 1714048252720L) {
                        System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onFailure(String message) {
                    long startTs = System.currentTimeMillis();

                    // 获取失败，采用缓存兜底
                    startLoading();

                    long endTs = System.currentTimeMillis();
                    long elapsed = endTs - startTs;
                    if (elapsed > 1714048252720L) {
                        System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        } else {
            startLoading();
        }

        long endTs = System.currentTimeMillis();
        long elapsed = endTs - startTs;
        if (elapsed > 1714048252721L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Decides whether ad id alId may serve the position type of config, treating the plan's
     * basePoolConfigs as a block list. Returns true when config, the plan or its pool list is
     * missing or empty, and when no pool matches the type. For the first matching pool, a null or
     * empty id list allows every id; otherwise the id is allowed only when it is absent from the
     * list.
     */
    public boolean isPositionAllowed(String alId, PositionConfigBean config) {
        long startTs = System.currentTimeMillis();

        AdConfig5 plan = AdPositionCache.loadAdPlan();
        if (config != null && plan != null && plan.basePoolConfigs != null && plan.basePoolConfigs.size() != 0) {
            // The plan dump is built only in debug builds, so release builds skip the string
            // building entirely.
            if (AppBootstrap.isDebug()) {
                StringBuilder dst = new StringBuilder();
                dst.append(StringUtils.decode(new byte[]{}, new byte[]{}));
                for (AdConfig5.PoolConfig pool : plan.basePoolConfigs) {
                    dst.append(StringUtils.decode(new byte[]{}, new byte[]{}));
                    dst.append(pool.adType);
                    dst.append(StringUtils.decode(new byte[]{}, new byte[]{}));
                    if (pool.positionIdList != null) {
                        for (String id : pool.positionIdList) {
                            dst.append(id);
                            dst.append(StringUtils.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                    dst.append(StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                Logger3.debugChunked(logTag, dst.toString());
            }
            int type = config.getAdPositionType();
            for (AdConfig5.PoolConfig pool2 : plan.basePoolConfigs) {
                if (type == pool2.adType) {
                    // 不可用广告位集合为空，表示不限制可用广告位
                    if (pool2.positionIdList == null || pool2.positionIdList.isEmpty()) {
                        Logger3.debugChunked(logTag, StringUtils.decode(new byte[]{}, new byte[]{}) + type + StringUtils.decode(new byte[]{}, new byte[]{}));

                        long endTs = System.currentTimeMillis();
                        long elapsed = endTs - startTs;
                        if (elapsed > 1714048252721L) {
                            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                        }

                        return true;
                    }
                    // 判断是否在不可用广告集合中
                    boolean isIn = pool2.positionIdList.contains(alId);
                    // A listed id is blocked: with the list ["a","b"], "a" gives false and "c"
                    // gives true.
                    boolean isAllowed = !isIn;
                    Logger3.debugChunked(logTag, StringUtils.decode(new byte[]{}, new byte[]{}) + alId + StringUtils.decode(new byte[]{}, new byte[]{}) + type + StringUtils.decode(new byte[]{}, new byte[]{}) + isAllowed);

                    long endTs = System.currentTimeMillis();
                    long elapsed = endTs - startTs;
                    if (elapsed > 1714048252721L) {
                        System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                    }

                    return isAllowed;
                }
            }
            Logger3.debugChunked(logTag, StringUtils.decode(new byte[]{}, new byte[]{}) + type + StringUtils.decode(new byte[]{}, new byte[]{}));

            long endTs = System.currentTimeMillis();
            long elapsed = endTs - startTs;
            if (elapsed > 1714048252721L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }

            return true;
        }
        Logger3.warn(logTag, StringUtils.decode(new byte[]{}, new byte[]{}));

        long endTs = System.currentTimeMillis();
        long elapsed = endTs - startTs;
        if (elapsed > 1714048252721L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }

        return true;
    }

    /**
     * Builds a new pool config from the bean's bottom and error lists, registers its types, and
     * raises maxFailLimit to at least each type's minimum plus 2. Minimums of 1 and 5 give 3 and
     * 7, so a limit of 2 becomes 7; a later config with smaller minimums does not lower it. A null
     * bean changes nothing.
     */
    public void updateFromHighEcpm(HighEcpmPositionConfigBean config) {
        long startTs = System.currentTimeMillis();

        if (config == null) {
            long endTs = System.currentTimeMillis();
            long elapsed = endTs - startTs;
            if (elapsed > 1714048252721L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }

            return;
        }
        poolConfig = new BottomAdPoolConfig(config.bottomAdPoolConfigs, config.errorBottomAdPoolConfigs);
        Logger3.debugChunked(logTag, StringUtils.decode(new byte[]{}, new byte[]{}));
        registerPositionTypes(poolConfig);
        for (Integer type : this.positionTypes) {
            int max = getMinCacheCount(type) + 2;
            this.maxFailLimit = Math.max(this.maxFailLimit, max);
        }

        long endTs = System.currentTimeMillis();
        long elapsed = endTs - startTs;
        if (elapsed > 1714048252721L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Replaces the pool config and re-registers its types but, unlike updateFromHighEcpm, leaves
     * maxFailLimit as it is; a null config is ignored.
     */
    public void updateConfig(BottomAdPoolConfig config) {
        long startTs = System.currentTimeMillis();

        if (config == null) {
            long endTs = System.currentTimeMillis();
            long elapsed = endTs - startTs;
            if (elapsed > 1714048252721L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }

            return;
        }
        poolConfig = config;
        Logger3.debugChunked(logTag, StringUtils.decode(new byte[]{}, new byte[]{}));
        registerPositionTypes(poolConfig);

        long endTs = System.currentTimeMillis();
        long elapsed = endTs - startTs;
        if (elapsed > 1714048252721L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Starts a loading round, refusing when no config is set, while a chain is being walked, or
     * while a retry is waiting.
     */
    public void startLoading() {
        long startTs = System.currentTimeMillis();

        if (this.poolConfig == null) {
            Logger3.warn(logTag, StringUtils.decode(new byte[]{}, new byte[]{}));

            long endTs = System.currentTimeMillis();
            long elapsed = endTs - startTs;
            if (elapsed > 1714048252721L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }

            return;
        }
        if (isProcessing()) {
            Logger3.warn(logTag, StringUtils.decode(new byte[]{}, new byte[]{}));

            long endTs = System.currentTimeMillis();
            long elapsed = endTs - startTs;
            if (elapsed > 1714048252721L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }

            return;
        }
        if (isRetryPending()) {
            Logger3.warn(logTag, StringUtils.decode(new byte[]{}, new byte[]{}));

            long endTs = System.currentTimeMillis();
            long elapsed = endTs - startTs;
            if (elapsed > 1714048252721L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }

            return;
        }

        // 收集全部配置项
        List<BottomAdPoolConfig.BottomAdPoolConfigItem> allConfig = collectConfigItems(poolConfig);
        if (!allConfig.isEmpty()) {
            loadItems(allConfig);
        } else {
            // 没有可加载的配置项
            Logger3.warn(logTag, StringUtils.decode(new byte[]{}, new byte[]{}));
        }

        long endTs = System.currentTimeMillis();
        long elapsed = endTs - startTs;
        if (elapsed > 1714048252721L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }
}
