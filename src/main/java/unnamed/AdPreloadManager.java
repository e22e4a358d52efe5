/*
 * Keeps a supply of preloaded ads for each ad position, driven by a position config that comes
 * from the server or from local storage. startPreload loads the config, queues its items in
 * pendingItems and starts up to a given number of requests. Each request's success or failure
 * callback starts the next queued item, so that many stay in flight until the queue drains; then
 * the loading flag is cleared and AdPreloader2.startPush is called. After every result, tryPreload
 * compares the pool count with the item's minimum and, if it is short, schedules a delayed retry
 * whose delay grows with consecutive failures. cachedPoolIds marks positions with a request
 * outstanding, preloadingPools marks positions waiting for a retry, and positionCounts holds each
 * position's retry number.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * cachedPoolIds is touched only under the read-write lock, and preloadingPools is a synchronized
 * set. positionCounts, listeners and pendingItems are plain collections with no locking in this
 * class. The static helpers that take a manager argument only forward to private members, which
 * lets the anonymous callbacks reach them through AdPreloadManager.this.
 */
public final class AdPreloadManager {

    /** 日志标签 */
    private static final String logTag = StringUtils.decode(
        new byte[]{}, new byte[]{});

    /** 缓存池ID集合 */
    private final Set<String> cachedPoolIds = new HashSet<>();

    /** 预加载池集合 */
    private final Set<String> preloadingPools = Collections.synchronizedSet(
        new HashSet<>());

    /** 点位计数映射 */
    private final Map<String, Integer> positionCounts = new HashMap<>();

    /** 读写锁 */
    private final ReadWriteLock lock = new ReentrantReadWriteLock();

    /** 监听器列表 */
    private final List<ResultCallback5<AdLoaderInfo>> listeners = new ArrayList<>();

    /** 待加载项目列表 */
    private List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> pendingItems = new ArrayList<>();

    /** 加载状态标志 */
    private final AtomicBoolean loading = new AtomicBoolean(false);

    /** 请求开始时间 */
    private long requestStartTime;

    /** 缓存时间 */
    private long cacheTime;

    /** 本地加载时间 */
    private long localLoadTime;

    /**
     * 为单个配置项发起广告请求，该点位正在加载时直接返回
     */
    private void requestAd(
        HighEcpmPositionConfigBean.HighEcpmPositionConfigItem configItem) {
        // Every method here brackets its body with a wall-clock timer. The elapsed value is
        // printed only when it exceeds a fixed constant, and this bracket never changes what the
        // method returns or which branch it takes.
        long timer;
        timer = System.currentTimeMillis();
        // The position type, as a string, is the key for every per-position set and map in this
        // class. The pool ID only selects the ad slot given to the controller.
        final String positionId = String.valueOf(
            configItem.getAdPositionType());
        final String poolId = configItem.getAdPoolId();
        final AdSlotConfig2 currentAdSlot = new AdSlotConfig2(poolId);

        // A position already in cachedPoolIds has a request outstanding, so a second request is
        // skipped. The entry is cleared only by that request's success or failure callback.
        if (isPoolCached(positionId)) {
            Logger3.info(logTag, StringUtils.decode(new byte[]{},
                    new byte[]{})
                + positionId + StringUtils.decode(new byte[]{},
                new byte[]{})
                + poolId);
            timer = System.currentTimeMillis() - timer;
            if (timer > 1714048252703L) {
                System.out.println(timer + StringUtils.decode(
                    new byte[]{}, new byte[]{}));
            }
            return;
        }

        // The third constructor argument is null here, whereas preloadItem passes an
        // ImageLoadState. This path serves delayed retries and on-demand calls, not the startup
        // queue.
        final AdRequestController customSplashAd = new AdRequestController(
            AppBootstrap.getApplication(), currentAdSlot, null);
        // Unlike preloadItem's listener, these callbacks never touch pendingItems or call
        // advancePreload, so a request made here has no effect on when the startup pass ends.
        customSplashAd.addListener(new AdListener4() {

            /**
             * 广告加载成功回调
             */
            @Override
            public void onAdLoaded() {
                long callbackTimer;
                callbackTimer = System.currentTimeMillis();
                Logger3.info(StringUtils.decode(new byte[]{},
                    new byte[]{}), StringUtils.decode(
                    new byte[]{}, new byte[]{})
                    + poolId);
                // The in-flight mark is cleared first, so the tryPreload chain below, and any
                // later requestAd for this position, can issue a new request.
                AdPreloadManager.removeCachedPoolById(
                    AdPreloadManager.this, positionId);
                // Listeners are told only about successes; failures go to tryPreload alone.
                AdPreloadManager.dispatchEvent(
                    AdPreloadManager.this,
                    customSplashAd.getLoaderInfo(),
                    configItem.getAdPositionType());
                // Passing true resets the position's retry count to 0. If the pool is still short,
                // the next retry then uses rate 1, which is the shortest delay (minDuration).
                AdPreloadManager.handleAdResult(
                    AdPreloadManager.this, true, positionId,
                    configItem);
                callbackTimer =
                    System.currentTimeMillis() - callbackTimer;
                if (callbackTimer > 1714048252701L) {
                    System.out.println(callbackTimer
                        + StringUtils.decode(new byte[]{},
                        new byte[]{}));
                }
            }

            @Override
            public void onAdFailed(
                String errorMessage) {
                long callbackTimer;
                callbackTimer = System.currentTimeMillis();
                Logger3.info(
                    StringUtils.decode(new byte[]{},
                        new byte[]{}),
                    StringUtils.decode(new byte[]{},
                        new byte[]{}) + poolId);
                // The in-flight mark is cleared on failure as well, otherwise the position could
                // never be requested again.
                AdPreloadManager.removeCachedPoolById(
                    AdPreloadManager.this, positionId);
                // Passing false keeps the retry count, so each consecutive failure raises the next
                // delay by one step until it reaches maxDuration.
                AdPreloadManager.handleAdResult(
                    AdPreloadManager.this, false, positionId,
                    configItem);
                callbackTimer =
                    System.currentTimeMillis() - callbackTimer;
                if (callbackTimer > 1714048252701L) {
                    System.out.println(callbackTimer
                        + StringUtils.decode(new byte[]{},
                        new byte[]{}));
                }
            }
        });

        Logger3.info(logTag,
            StringUtils.decode(new byte[]{}, new byte[]{})
                + poolId);
        // The item carries the limits used throughout this class, such as minCacheCount and the
        // retry durations. The two timestamps are the values last set by loadConfig or
        // refreshConfig, and requestStartTime is still 0 if neither has run.
        customSplashAd.setConfig(configItem, requestStartTime,
            localLoadTime);
        // The position is marked in flight only after the listener and config are in place. Until
        // a callback removes the mark, isPoolCached makes later requestAd and preloadItem calls
        // for this position skip.
        addCachedPool(positionId);
        timer = System.currentTimeMillis() - timer;
        if (timer > 1714048252703L) {
            System.out.println(timer
                + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void requestAdFor(
        AdPreloadManager manager,
        HighEcpmPositionConfigBean.HighEcpmPositionConfigItem configItem) {
        long timer;
        timer = System.currentTimeMillis();
        // Static bridge so the anonymous config callbacks in handlePoolPreloaded and
        // requestPositionPreload can reach the private requestAd.
        manager.requestAd(configItem);
        timer = System.currentTimeMillis() - timer;
        if (timer > 1714048252703L) {
            System.out.println(timer + StringUtils.decode(
                new byte[]{}, new byte[]{}));
        }
    }

    private void putPositionCount(
        String positionId,
        int adCountPerPosition) {
        long timer;
        timer = System.currentTimeMillis();
        // Stores the retry number that finishPreload has just used, so the next tryPreload for
        // this position computes that number plus one.
        positionCounts.put(positionId, adCountPerPosition);
        timer = System.currentTimeMillis() - timer;
        if (timer > 1714048252703L) {
            System.out.println(timer + StringUtils.decode(
                new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Description: 设置本地加载时间
     *
     * @return 设置后的本地加载时间
     */
    public static long setLocalLoadTime(
        AdPreloadManager manager,
        long loadTime) {
        long timer;
        timer = System.currentTimeMillis();
        // The argument is returned unchanged. loadConfig and refreshConfig pass the current time,
        // and setConfig later reads this value.
        manager.localLoadTime = loadTime;
        timer = System.currentTimeMillis() - timer;
        if (timer > 1714048252703L) {
            System.out.println(timer + StringUtils.decode(
                new byte[]{}, new byte[]{}));
        }
        return loadTime;
    }

    /**
     * 延迟任务到期后执行：缓存已足够则重置计数，否则记录次数并再次请求
     */
    private void finishPreload(
        HighEcpmPositionConfigBean.HighEcpmPositionConfigItem configItem,
        String positionId2, int adCountPerPosition) {
        // Runs from the delayed task posted by tryPreload. The pool is checked again because ads
        // may have arrived during the wait. In both branches the position leaves preloadingPools,
        // so tryPreload and requestPreloadIfNeeded stop treating it as waiting.
        long timer;
        timer = System.currentTimeMillis();
        Logger3.debugChunked(logTag,
            StringUtils.decode(new byte[]{}, new byte[]{})
                + configItem.getAdPositionType()
                + StringUtils.decode(new byte[]{}, new byte[]{}));

        if (isCacheSufficient(configItem)) {
            Logger3.debugChunked(logTag,
                StringUtils.decode(new byte[]{}, new byte[]{})
                    + configItem.getAdPositionType()
                    + StringUtils.decode(new byte[]{},
                    new byte[]{}));
            // The minimum is met, so the retry sequence ends here: its count goes back to 0 and
            // nothing new is requested.
            resetPositionCount(positionId2);
            preloadingPools.remove(positionId2);
            timer = System.currentTimeMillis() - timer;
            if (timer > 1714048252703L) {
                System.out.println(timer
                    + StringUtils.decode(new byte[]{},
                    new byte[]{}));
            }
            return;
        } else {
            // Saving adCountPerPosition makes it the base of the next delay. For example, after
            // retry 3 the stored count is 3, and a failure of that request leads to rate 4.
            putPositionCount(positionId2, adCountPerPosition);
            preloadingPools.remove(positionId2);
            // The waiting mark is removed before the new request, so the result callback's
            // tryPreload can schedule another retry. handlePoolPreloaded does nothing while
            // AdPreloader2 reports no ad loading, which ends the chain with the count kept.
            handlePoolPreloaded(positionId2);
        }
        timer = System.currentTimeMillis() - timer;
        if (timer > 1714048252703L) {
            System.out.println(timer + StringUtils.decode(
                new byte[]{}, new byte[]{}));
        }
    }

    public static AdPreloadManager getInstance() {
        long timer;
        timer = System.currentTimeMillis();
        // The holder class creates its single instance when it is first loaded. JVM class
        // initialization makes that creation happen once without explicit locking.
        AdPreloadManager instance = InstanceHolder.get();
        timer = System.currentTimeMillis() - timer;
        if (timer > 1714048252703L) {
            System.out.println(timer + StringUtils.decode(
                new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    private void initPositionCount(String positionId1) {
        long timer;
        timer = System.currentTimeMillis();
        // Covers both a missing key and a key mapped to null, so getPositionCount can always unbox
        // the value.
        if (!positionCounts.containsKey(positionId1)
            || positionCounts.get(positionId1) == null) {
            positionCounts.put(positionId1, 0);
        }
        timer = System.currentTimeMillis() - timer;
        if (timer > 1714048252703L) {
            System.out.println(timer + StringUtils.decode(
                new byte[]{}, new byte[]{}));
        }
    }

    public static List setPendingItems(AdPreloadManager manager,
        List items) {
        long timer;
        timer = System.currentTimeMillis();
        // The list is stored as given, not copied. preloadItem and preloadPendingItems remove from
        // it, so the list passed in must allow removal and is changed as the pass proceeds;
        // startPreload passes the ArrayList built by collectConfigItems.
        manager.pendingItems = items;
        timer = System.currentTimeMillis() - timer;
        if (timer > 1714048252703L) {
            System.out.println(timer + StringUtils.decode(
                new byte[]{}, new byte[]{}));
        }
        return items;
    }

    private boolean isPoolCached(String positionId) {
        long timer;
        timer = System.currentTimeMillis();
        try {
            // Only the read lock is taken, so several threads may check at once; addCachedPool and
            // removeCachedPool take the write lock.
            lock.readLock().lock();
            return cachedPoolIds.contains(positionId);
        } finally {
            lock.readLock().unlock();
            timer = System.currentTimeMillis() - timer;
            if (timer > 1714048252703L) {
                System.out.println(timer + StringUtils.decode(
                    new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 按重试次数在最小与最大间隔之间线性递增计算延迟
     *
     * @return 延迟毫秒数
     */
    public static int computeRetryDelay(int currentRate,
        HighEcpmPositionConfigBean.HighEcpmPositionConfigItem configItem) {
        long timer;
        timer = System.currentTimeMillis();
        // The delay rises linearly from minDuration at currentRate 1, one stepDuration per retry,
        // and is capped at maxDuration. Example: min 5, max 30 and stepCount 6 give steps 5 and
        // stepDuration 5, so rates 1, 3 and 7 give 5, 15 and min(35, 30) = 30.
        int steps = Math.max(1, configItem.stepCount - 1);
        int maxDuration = configItem.maxDuration;
        int minDuration = configItem.minDuration;
        // Integer division drops the remainder. Example: min 0, max 10 and stepCount 4 give steps
        // 3 and stepDuration 3, so rate 4 gives 9 and rate 5 gives 12, which is capped to 10.
        int stepDuration = (maxDuration - minDuration) / steps;
        // With stepCount 0 or 1, steps is 1 and stepDuration spans the whole range, so rate 1
        // gives minDuration and every later rate gives maxDuration.
        int delaySeconds = Math.min(minDuration + (currentRate - 1) * stepDuration, maxDuration);
        Logger3.debugChunked(logTag,
            StringUtils.decode(new byte[]{}, new byte[]{}) + configItem.minDuration
                + StringUtils.decode(new byte[]{}, new byte[]{})
                + configItem.maxDuration + StringUtils.decode(new byte[]{}, new byte[]{})
                + configItem.stepCount + StringUtils.decode(new byte[]{}, new byte[]{}) + stepDuration
                + StringUtils.decode(new byte[]{},
                new byte[]{}) + delaySeconds
                + StringUtils.decode(new byte[]{}, new byte[]{}));
        // The durations are taken as seconds and converted to the milliseconds postMainDelayed
        // expects. The product is an int, so a maxDuration above 2,147,483 seconds would wrap.
        int delayMillis = delaySeconds * 1000;
        timer = System.currentTimeMillis() - timer;
        if (timer > 1714048252703L) {
            System.out.println(timer + StringUtils.decode(
                new byte[]{}, new byte[]{}));
        }
        return delayMillis;
    }

    public static void removeCachedPoolById(AdPreloadManager manager,
        String positionId) {
        long timer;
        timer = System.currentTimeMillis();
        // Static bridge used by the request callbacks to clear the in-flight mark through
        // AdPreloadManager.this.
        manager.removeCachedPool(positionId);
        timer = System.currentTimeMillis() - timer;
        if (timer > 1714048252703L) {
            System.out.println(timer + StringUtils.decode(
                new byte[]{}, new byte[]{}));
        }
    }

    private int getPositionCount(String positionId) {
        long timer;
        timer = System.currentTimeMillis();
        // initPositionCount runs first, so a position never seen before reads as 0; tryPreload
        // then adds 1, so the first retry uses rate 1.
        initPositionCount(positionId);
        int count = positionCounts.get(positionId);
        timer = System.currentTimeMillis() - timer;
        if (timer > 1714048252703L) {
            System.out.println(timer + StringUtils.decode(
                new byte[]{}, new byte[]{}));
        }
        return count;
    }

    public static boolean checkCacheSufficient(
        AdPreloadManager manager,
        HighEcpmPositionConfigBean.HighEcpmPositionConfigItem configItem) {
        long timer;
        timer = System.currentTimeMillis();
        // Static bridge used by the config callbacks in handlePoolPreloaded and
        // requestPositionPreload.
        boolean sufficient = manager.isCacheSufficient(configItem);
        timer = System.currentTimeMillis() - timer;
        if (timer > 1714048252703L) {
            System.out.println(timer + StringUtils.decode(
                new byte[]{}, new byte[]{}));
        }
        return sufficient;
    }

    /**
     * 预加载待加载列表中的一项，完成后继续处理下一项
     */
    private void preloadItem(
        HighEcpmPositionConfigBean.HighEcpmPositionConfigItem currentConfigItem) {
        long timer;
        timer = System.currentTimeMillis();
        // Serves only the startup queue. Every call removes currentConfigItem from pendingItems,
        // which the get(0) loop in preloadPendingItems relies on to move forward. Each call issues
        // at most one new request.
        final String positionId = String.valueOf(
            currentConfigItem.getAdPositionType());
        final String adPoolId = currentConfigItem.getAdPoolId();

        // An item whose position already has a request outstanding is dropped, and advancePreload
        // tries the next item at once. This can recurse through several such items until one
        // issues a request or the queue runs empty.
        if (isPoolCached(positionId)) {
            Logger3.info(logTag, StringUtils.decode(new byte[]{},
                    new byte[]{})
                + positionId + StringUtils.decode(new byte[]{},
                new byte[]{})
                + adPoolId);
            pendingItems.remove(currentConfigItem);
            advancePreload();
        } else {
            AdSlotConfig2 adSlot = new AdSlotConfig2(adPoolId);
            // The queue path gives the controller an ImageLoadState, which requestAd does not.
            final AdRequestController requestController = new AdRequestController(
                AppBootstrap.getApplication(), adSlot, new ImageLoadState());
            requestController.addListener(new AdListener4() {

                /**
                 * 广告加载成功回调
                 */
                @Override
                public void onAdLoaded() {
                    long callbackTimer;
                    callbackTimer = System.currentTimeMillis();
                    Logger3.info(StringUtils.decode(
                        new byte[]{}, new byte[]{}),
                        StringUtils.decode(new byte[]{},
                            new byte[]{})
                            + positionId + StringUtils.decode(
                            new byte[]{}, new byte[]{})
                            + adPoolId);
                    // The in-flight mark is cleared before advancing. When the queue is empty,
                    // advancePreload's hasCachedPools check then no longer counts this request and
                    // can end the loading pass.
                    AdPreloadManager.removeCachedPoolById(
                        AdPreloadManager.this, positionId);
                    // Starting the next queued item from every result keeps the number of queue
                    // requests in flight at the count preloadPendingItems started, like a sliding
                    // window.
                    AdPreloadManager.advancePreloadNow(
                        AdPreloadManager.this);
                    // Listeners are notified only after the next queued item has been started.
                    AdPreloadManager.dispatchEvent(
                        AdPreloadManager.this,
                        requestController.getLoaderInfo(),
                        currentConfigItem.getAdPositionType());
                    AdPreloadManager.handleAdResult(
                        AdPreloadManager.this, true, positionId,
                        currentConfigItem);
                    callbackTimer =
                        System.currentTimeMillis() - callbackTimer;
                    if (callbackTimer > 1714048252701L) {
                        System.out.println(callbackTimer
                            + StringUtils.decode(new byte[]{},
                            new byte[]{}));
                    }
                }

                @Override
                public void onAdFailed(
                    String errorMessage) {
                    long callbackTimer;
                    callbackTimer = System.currentTimeMillis();
                    Logger3.warn(StringUtils.decode(
                        new byte[]{}, new byte[]{}),
                        StringUtils.decode(new byte[]{},
                            new byte[]{})
                            + positionId + StringUtils.decode(
                            new byte[]{}, new byte[]{})
                            + adPoolId);
                    // Cleared on failure too, for the same reason as on success: otherwise the
                    // position would block both the queue and later requests.
                    AdPreloadManager.removeCachedPoolById(
                        AdPreloadManager.this, positionId);
                    // Failures also advance the queue, so one failing position cannot stall the
                    // startup pass.
                    AdPreloadManager.advancePreloadNow(
                        AdPreloadManager.this);
                    List<PositionConfigBean.PositionConfigItem> adConfig = currentConfigItem.getAdConfig();
                    List<PositionConfigBean.PositionConfigItem> bidConfigs = currentConfigItem.getBidConfigs();
                    // After a failure, a retry is scheduled only when the item has a non-empty ad
                    // config list or bid config list. An item with neither gets no retry from
                    // here.
                    boolean hasWaterfallRules = (adConfig
                        != null && !adConfig.isEmpty())
                        || (bidConfigs != null && !bidConfigs.isEmpty());
                    if (hasWaterfallRules) {
                        AdPreloadManager.handleAdResult(
                            AdPreloadManager.this, false,
                            positionId, currentConfigItem);
                    }
                    callbackTimer =
                        System.currentTimeMillis() - callbackTimer;
                    if (callbackTimer > 1714048252701L) {
                        System.out.println(callbackTimer
                            + StringUtils.decode(new byte[]{},
                            new byte[]{}));
                    }
                }
            });
            Logger3.info(logTag,
                StringUtils.decode(new byte[]{}, new byte[]{})
                    + positionId
                    + StringUtils.decode(new byte[]{},
                    new byte[]{})
                    + adPoolId);
            // setVAdPosId gets a fixed prefix joined to the pool ID; only the queue path sets it,
            // requestAd does not.
            requestController.setVAdPosId(
                StringUtils.decode(new byte[]{}, new byte[]{})
                    + adPoolId);

            requestController.setConfig(currentConfigItem,
                requestStartTime, localLoadTime);

            // The item is removed before addCachedPool and before any later queue step, so the
            // loop in preloadPendingItems finds the next item at index 0. List.remove takes only
            // the first element equal to the item.
            pendingItems.remove(currentConfigItem);
            addCachedPool(positionId);
        }
        timer = System.currentTimeMillis() - timer;
        if (timer > 1714048252703L) {
            System.out.println(timer
                + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static long setCacheTime(AdPreloadManager manager,
        long currentTime) {
        long timer;
        timer = System.currentTimeMillis();
        // cacheTime is the point isConfigExpired measures from. The only callers are the success
        // handlers of loadConfig and refreshConfig.
        manager.cacheTime = currentTime;
        timer = System.currentTimeMillis() - timer;
        if (timer > 1714048252703L) {
            System.out.println(timer + StringUtils.decode(
                new byte[]{}, new byte[]{}));
        }
        return currentTime;
    }

    public static void preloadPending(AdPreloadManager manager,
        int maxIndex) {
        long timer;
        timer = System.currentTimeMillis();
        // Static bridge used by startPreload's callback once the config items are known.
        manager.preloadPendingItems(maxIndex);
        timer = System.currentTimeMillis() - timer;
        if (timer > 1714048252703L) {
            System.out.println(timer + StringUtils.decode(
                new byte[]{}, new byte[]{}));
        }
    }

    public static AtomicBoolean getLoadingFlag(AdPreloadManager manager) {
        long timer;
        timer = System.currentTimeMillis();
        // The flag object itself is returned, so startPreload's failure callback can clear it with
        // compareAndSet.
        AtomicBoolean loadingFlag = manager.loading;
        timer = System.currentTimeMillis() - timer;
        if (timer > 1714048252703L) {
            System.out.println(timer + StringUtils.decode(
                new byte[]{}, new byte[]{}));
        }
        return loadingFlag;
    }

    private boolean hasCachedPools() {
        long timer;
        timer = System.currentTimeMillis();
        try {
            lock.readLock().lock();
            // True while any request from requestAd or preloadItem has not yet reported a result.
            return this.cachedPoolIds.size() > 0;
        } finally {
            lock.readLock().unlock();
            timer = System.currentTimeMillis() - timer;
            if (timer > 1714048252703L) {
                System.out.println(timer
                    + StringUtils.decode(new byte[]{},
                    new byte[]{}));
            }
        }
    }

    public static void dispatchEvent(AdPreloadManager manager,
        AdCacheInfo adConfig,
        int totalAdCount) {
        long timer;
        timer = System.currentTimeMillis();
        // Called only from success callbacks, with the controller's loader info and the item's
        // position type.
        manager.notifyListeners(adConfig, totalAdCount);
        timer = System.currentTimeMillis() - timer;
        if (timer > 1714048252703L) {
            System.out.println(timer + StringUtils.decode(
                new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 判断该点位已缓存的广告数是否达到最小缓存数
     */
    private boolean isCacheSufficient(
        HighEcpmPositionConfigBean.HighEcpmPositionConfigItem currentConfigItem) {
        long timer;
        timer = System.currentTimeMillis();
        boolean sufficient = false;
        String requirePositionId = String.valueOf(
            currentConfigItem.getAdPositionType());
        // Asks AdPool how many ads it holds for this position and compares that count with the
        // item's minCacheCount.
        int currentCount = AdPool.getSpec()
            .countAds(requirePositionId, true);
        int minRequired = currentConfigItem.minCacheCount;
        // Equal counts as enough, so a minCacheCount of 0 or less is always met.
        if (currentCount >= minRequired) {
            sufficient = true;
        }
        Logger3.debugChunked(logTag,
            StringUtils.decode(new byte[]{}, new byte[]{})
                + requirePositionId + StringUtils.decode(
                new byte[]{}, new byte[]{})
                + currentCount + StringUtils.decode(new byte[]{},
                new byte[]{})
                + minRequired);
        timer = System.currentTimeMillis() - timer;
        if (timer > 1714048252703L) {
            System.out.println(timer + StringUtils.decode(
                new byte[]{}, new byte[]{}));
        }
        return sufficient;
    }

    /**
     * 缓存不足且未在等待时，按重试次数延迟后再次预加载
     */
    private void tryPreload(boolean resetCount,
        String positionId,
        HighEcpmPositionConfigBean.HighEcpmPositionConfigItem configItem) {
        long timer;
        timer = System.currentTimeMillis();
        // Runs after every request result. With resetCount true (a success), the retry number goes
        // back to 0 first, so the delay computed below starts again at minDuration.
        if (resetCount) {
            resetPositionCount(positionId);
        }
        // If the pool now holds enough ads, no retry is scheduled and the count is left as it is.
        if (isCacheSufficient(configItem)) {
            Logger3.debugChunked(logTag,
                StringUtils.decode(new byte[]{}, new byte[]{})
                    + configItem.getAdPositionType()
                    + StringUtils.decode(new byte[]{},
                    new byte[]{}));
            timer = System.currentTimeMillis() - timer;
            if (timer > 1714048252703L) {
                System.out.println(timer
                    + StringUtils.decode(new byte[]{},
                    new byte[]{}));
            }
            return;
        }
        // A position with a delayed retry already posted gets no second one; only finishPreload
        // removes the mark.
        if (preloadingPools.contains(positionId)) {
            Logger3.warn(logTag,
                StringUtils.decode(new byte[]{}, new byte[]{})
                    + positionId + StringUtils.decode(
                    new byte[]{}, new byte[]{}));
            timer = System.currentTimeMillis() - timer;
            if (timer > 1714048252703L) {
                System.out.println(timer
                    + StringUtils.decode(new byte[]{},
                    new byte[]{}));
            }
            return;
        }
        // Example: after two consecutive failed retries the stored count is 2, so this is retry 3.
        // With min 5, max 30 and stepCount 6, it waits 5 + 2 × 5 = 15 seconds.
        int adCountPerPosition = getPositionCount(positionId) + 1;
        int delay = computeRetryDelay(adCountPerPosition,
            configItem);
        Logger3.info(logTag,
            StringUtils.decode(new byte[]{}, new byte[]{})
                + positionId
                + StringUtils.decode(new byte[]{}, new byte[]{})
                + delay + StringUtils.decode(new byte[]{},
                new byte[]{})
                + adCountPerPosition);
        // The task captures the item, the position and the retry number; when it fires,
        // finishPreload decides whether to request again.
        HandlerUtils.postMainDelayed(() -> {
            finishPreload(configItem, positionId,
                adCountPerPosition);
        }, delay);
        // Marks the position as waiting, so tryPreload and requestPreloadIfNeeded skip it until
        // finishPreload runs.
        preloadingPools.add(positionId);
        timer = System.currentTimeMillis() - timer;
        if (timer > 1714048252703L) {
            System.out.println(timer + StringUtils.decode(
                new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 继续预加载下一项；全部完成后结束加载状态
     */
    private void advancePreload() {
        long timer;
        timer = System.currentTimeMillis();
        // Queued items come first. The loading pass ends only when the queue is empty and no
        // request is outstanding, so the last request to report a result is the one that ends it.
        if (!pendingItems.isEmpty()) {
            preloadItem(pendingItems.get(0));
            timer = System.currentTimeMillis() - timer;
            if (timer > 1714048252703L) {
                System.out.println(timer
                    + StringUtils.decode(new byte[]{},
                    new byte[]{}));
            }
            return;
        } else if (!hasCachedPools()) {
            Logger3.debugChunked(logTag,
                StringUtils.decode(new byte[]{}, new byte[]{}));
            // compareAndSet(true, false) leaves the flag unchanged if it is already clear, but
            // startPush below still runs every time this branch is reached.
            loading.compareAndSet(true, false);
            AdPreloader2.getInstance().startPush();
        }
        timer = System.currentTimeMillis() - timer;
        if (timer > 1714048252703L) {
            System.out.println(timer + StringUtils.decode(
                new byte[]{}, new byte[]{}));
        }
    }

    private List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> collectConfigItems(
        HighEcpmPositionConfigBean config) {
        long timer;
        timer = System.currentTimeMillis();
        List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> list = new ArrayList<>();
        // Success-pool items come before error-pool items, so every first-match lookup in this
        // class prefers a success-pool item for a position that appears in both. Null or empty
        // lists are skipped, and the result is a new ArrayList, never null. The config argument
        // itself must not be null.
        List<HighEcpmPositionConfigBean.SuccessPositionConfigItem> poolConfigs = config.poolConfigs;
        if (poolConfigs != null && !poolConfigs.isEmpty()) {
            list.addAll(poolConfigs);
        }
        List<HighEcpmPositionConfigBean.ErrorPositionConfigItem> errorConfigs = config.errorPoolConfigs;
        if (errorConfigs != null && !errorConfigs.isEmpty()) {
            list.addAll(errorConfigs);
        }
        timer = System.currentTimeMillis() - timer;
        if (timer > 1714048252703L) {
            System.out.println(timer + StringUtils.decode(
                new byte[]{}, new byte[]{}));
        }
        return list;
    }

    private void notifyListeners(AdCacheInfo adConfig, int adType) {
        long timer;
        timer = System.currentTimeMillis();
        for (ResultCallback5<AdLoaderInfo> listener : listeners) {
            // Each listener gets its own AdLoaderInfo. The list is iterated directly, so a
            // listener that adds or removes listeners inside onResult makes the ArrayList iterator
            // throw ConcurrentModificationException.
            listener.onResult(new AdLoaderInfo(adConfig, 2, adType));
        }
        timer = System.currentTimeMillis() - timer;
        if (timer > 1714048252703L) {
            System.out.println(timer + StringUtils.decode(
                new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 去掉缓存已足够的项，再对最多 maxIndex 项发起预加载
     */
    private void preloadPendingItems(int maxIndex) {
        long timer;
        timer = System.currentTimeMillis();
        // With nothing queued, the pass ends at once: the loading flag is cleared and startPush
        // runs.
        if (pendingItems == null || pendingItems.isEmpty()) {
            Logger3.info(logTag,
                StringUtils.decode(new byte[]{}, new byte[]{}));
            loading.compareAndSet(true, false);
            AdPreloader2.getInstance().startPush();
            timer = System.currentTimeMillis() - timer;
            if (timer > 1714048252703L) {
                System.out.println(timer
                    + StringUtils.decode(new byte[]{},
                    new byte[]{}));
            }
            return;
        }
        List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> cleanList = new ArrayList<>();
        // Items whose pool is already full are dropped first. They are gathered in a separate list
        // because removing inside a for-each loop would throw ConcurrentModificationException.
        for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item : pendingItems) {
            if (isCacheSufficient(item)) {
                cleanList.add(item);
            }
        }
        // removeAll removes every element equal to a gathered item, duplicates included.
        pendingItems.removeAll(cleanList);
        if (pendingItems.isEmpty()) {
            Logger3.info(logTag,
                StringUtils.decode(new byte[]{}, new byte[]{}));
            AdPreloader2.getInstance().startPush();
            loading.compareAndSet(true, false);
            timer = System.currentTimeMillis() - timer;
            if (timer > 1714048252703L) {
                System.out.println(timer
                    + StringUtils.decode(new byte[]{},
                    new byte[]{}));
            }
            return;
        }
        // limit is the smaller of maxIndex and the queue size. Example: 5 items with 1 already
        // full and maxIndex 3 leave 4 queued; 3 start now, and the fourth starts when one of them
        // reports a result. A maxIndex of 0 or less starts nothing and leaves the loading flag
        // set.
        int limit = maxIndex;
        if (pendingItems.size() < maxIndex) {
            limit = pendingItems.size();
        }
        for (int i = 0; i < limit; i++) {
            // The queue can empty before the loop count runs out, because skipping an in-flight
            // position chains on to the next item inside preloadItem.
            if (pendingItems.isEmpty()) {
                timer = System.currentTimeMillis() - timer;
                if (timer > 1714048252703L) {
                    System.out.println(timer
                        + StringUtils.decode(new byte[]{},
                        new byte[]{}));
                }
                return;
            }
            // Always index 0, because preloadItem removes the item it was given.
            HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item = pendingItems.get(
                0);
            preloadItem(item);
        }
        timer = System.currentTimeMillis() - timer;
        if (timer > 1714048252703L) {
            System.out.println(timer + StringUtils.decode(
                new byte[]{}, new byte[]{}));
        }
    }

    public static void advancePreloadNow(AdPreloadManager manager) {
        long timer;
        timer = System.currentTimeMillis();
        manager.advancePreload();
        timer = System.currentTimeMillis() - timer;
        if (timer > 1714048252703L) {
            System.out.println(timer + StringUtils.decode(
                new byte[]{}, new byte[]{}));
        }
    }

    private void removeCachedPool(String positionId) {
        long timer;
        timer = System.currentTimeMillis();
        // The write lock keeps this removal from overlapping a read in isPoolCached or
        // hasCachedPools.
        lock.writeLock().lock();
        try {
            cachedPoolIds.remove(positionId);
        } finally {
            lock.writeLock().unlock();
        }
        timer = System.currentTimeMillis() - timer;
        if (timer > 1714048252703L) {
            System.out.println(timer + StringUtils.decode(
                new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 在未过期的本地配置中查找指定点位的配置项
     */
    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem findConfigItem(String positionId) {
        long timer;
        timer = System.currentTimeMillis();
        HighEcpmPositionConfigBean.HighEcpmPositionConfigItem result = null;
        // Looks only at the locally saved config. When isConfigExpired reports it stale or
        // missing, null is returned, and requestPreloadIfNeeded then treats the position as
        // needing a request.
        HighEcpmPositionConfigBean config = AdPositionCache.loadHighEcpmConfig();
        if (isConfigExpired(config)) {
            timer = System.currentTimeMillis() - timer;
            if (timer > 1714048252703L) {
                System.out.println(timer
                    + StringUtils.decode(new byte[]{},
                    new byte[]{}));
            }
            return null;
        }
        List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> allItems = collectConfigItems(
            config);
        for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item : allItems) {
            String positionId2 = String.valueOf(
                item.getAdPositionType());
            // The first item whose position type matches wins.
            if (positionId2.equals(positionId)) {
                result = item;
                break;
            }
        }
        timer = System.currentTimeMillis() - timer;
        if (timer > 1714048252703L) {
            System.out.println(timer + StringUtils.decode(
                new byte[]{}, new byte[]{}));
        }
        return result;
    }

    private void resetPositionCount(String positionId) {
        long timer;
        timer = System.currentTimeMillis();
        // Called when a retry sequence ends because the pool is full, and on every success through
        // tryPreload.
        positionCounts.put(positionId, 0);
        Logger3.debugChunked(logTag,
            StringUtils.decode(new byte[]{}, new byte[]{})
                + positionId + StringUtils.decode(new byte[]{},
                new byte[]{}));
        timer = System.currentTimeMillis() - timer;
        if (timer > 1714048252703L) {
            System.out.println(timer + StringUtils.decode(
                new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 本地配置过期或为空时从服务端拉取，否则直接使用本地配置
     */
    private void loadConfig(
        ResultCallback6<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>> ResultCallback6) {
        long timer;
        timer = System.currentTimeMillis();
        // requestStartTime records when this load began; every controller created afterwards
        // receives it through setConfig.
        requestStartTime = System.currentTimeMillis();
        HighEcpmPositionConfigBean config = AdPositionCache.loadHighEcpmConfig();
        // cacheTime starts at 0 and is kept only in memory. So the first call after the process
        // starts always goes to the server, even when a saved config exists. Later calls use the
        // saved config for 12 hours after a successful fetch.
        if (isConfigExpired(config)) {
            AdPositionManager.getInstance(AppBootstrap.getApplication())
                .requestHighEcpmConfig(new ResultCallback6() {

                    public void handleConfig(
                        HighEcpmPositionConfigBean bean) {
                        long callbackTimer;
                        callbackTimer =
                            System.currentTimeMillis();
                        // Only a successful fetch moves cacheTime, so after a failure the config
                        // still counts as expired and the next call tries the server again.
                        setCacheTime(AdPreloadManager.this,
                            System.currentTimeMillis());
                        setLocalLoadTime(AdPreloadManager.this,
                            System.currentTimeMillis());
                        BottomAdPoolManager.getInstance()
                            .updateFromHighEcpm(bean);
                        // The caller gets the items before the new config is saved, so the save
                        // runs only after the caller's onSuccess returns.
                        ResultCallback6.onSuccess(
                            collectItems(AdPreloadManager.this, bean));
                        AdPositionCache.saveHighEcpmConfig(bean);
                        callbackTimer =
                            System.currentTimeMillis() - callbackTimer;
                        if (callbackTimer > 1714048252702L) {
                            System.out.println(callbackTimer
                                + StringUtils.decode(new byte[]{},
                                new byte[]{}));
                        }
                    }

                    @Override
                    public void onFailure(
                        String errorMessage) {
                        long callbackTimer;
                        callbackTimer =
                            System.currentTimeMillis();
                        setLocalLoadTime(AdPreloadManager.this,
                            System.currentTimeMillis());
                        // A failed fetch is reported as an AdErrorInfo carrying the server's error
                        // message before any fallback is tried.
                        AdErrorInfo errorReport = new AdErrorInfo();
                        errorReport.errorType = StringUtils.decode(
                            new byte[]{}, new byte[]{});
                        errorReport.resultInfo = errorMessage;
                        EventReporter4.reportObject(errorReport);
                        // On failure the saved config is used even though it counted as expired,
                        // so a stale config is preferred over none. Only when nothing is saved
                        // does the caller get onFailure.
                        if (config != null) {
                            BottomAdPoolManager.getInstance()
                                .updateFromHighEcpm(config);
                            ResultCallback6.onSuccess(collectItems(
                                AdPreloadManager.this, config));
                        } else {
                            ResultCallback6.onFailure(errorMessage);
                        }
                        callbackTimer =
                            System.currentTimeMillis() - callbackTimer;
                        if (callbackTimer > 1714048252702L) {
                            System.out.println(callbackTimer
                                + StringUtils.decode(new byte[]{},
                                new byte[]{}));
                        }
                    }

                    @Override
                    public void onSuccess(Object result) {
                        long callbackTimer;
                        callbackTimer =
                            System.currentTimeMillis();
                        // The result is cast to HighEcpmPositionConfigBean; a result of any other
                        // type would throw ClassCastException here.
                        handleConfig(
                            (HighEcpmPositionConfigBean) result);
                        callbackTimer =
                            System.currentTimeMillis() - callbackTimer;
                        if (callbackTimer > 1714048252702L) {
                            System.out.println(callbackTimer
                                + StringUtils.decode(new byte[]{},
                                new byte[]{}));
                        }
                    }
                });
            timer = System.currentTimeMillis() - timer;
            if (timer > 1714048252703L) {
                System.out.println(timer + StringUtils.decode(
                    new byte[]{}, new byte[]{}));
            }
            return;
        } else {
            // The local config is still fresh, so cacheTime stays as it is and the 12-hour window
            // keeps counting from the last successful fetch.
            localLoadTime = System.currentTimeMillis();
            BottomAdPoolManager.getInstance()
                .updateFromHighEcpm(config);
            ResultCallback6.onSuccess(collectConfigItems(config));
            timer = System.currentTimeMillis() - timer;
            if (timer > 1714048252703L) {
                System.out.println(timer + StringUtils.decode(
                    new byte[]{}, new byte[]{}));
            }
        }
    }

    private void addCachedPool(String positionId) {
        long timer;
        timer = System.currentTimeMillis();
        // The write lock pairs with the read lock taken in isPoolCached and hasCachedPools.
        lock.writeLock().lock();
        try {
            cachedPoolIds.add(positionId);
        } finally {
            lock.writeLock().unlock();
        }
        timer = System.currentTimeMillis() - timer;
        if (timer > 1714048252703L) {
            System.out.println(timer + StringUtils.decode(
                new byte[]{}, new byte[]{}));
        }
    }

    public static void handleAdResult(
        AdPreloadManager manager, boolean b,
        String cachedPositionId,
        HighEcpmPositionConfigBean.HighEcpmPositionConfigItem currentConfigItem) {
        long timer;
        timer = System.currentTimeMillis();
        // The boolean means "reset the retry count": success callbacks pass true and failure
        // callbacks pass false.
        manager.tryPreload(b, cachedPositionId,
            currentConfigItem);
        timer = System.currentTimeMillis() - timer;
        if (timer > 1714048252703L) {
            System.out.println(timer + StringUtils.decode(
                new byte[]{}, new byte[]{}));
        }
    }

    public static List collectItems(
        AdPreloadManager manager,
        HighEcpmPositionConfigBean config) {
        long timer;
        timer = System.currentTimeMillis();
        // Static bridge used by the server-fetch callbacks; the raw List it returns is the
        // ArrayList from collectConfigItems.
        List items = manager.collectConfigItems(config);
        timer = System.currentTimeMillis() - timer;
        if (timer > 1714048252703L) {
            System.out.println(timer + StringUtils.decode(
                new byte[]{}, new byte[]{}));
        }
        return items;
    }

    /**
     * Description: 移除监听器回调
     * 从内部维护的监听器列表中移除指定的监听器
     *
     * @param listener 要移除的监听器回调接口
     * @return 如果监听器存在并成功移除返回true，否则返回false
     */
    public boolean removeListener(final ResultCallback5<AdLoaderInfo> listener) {
        long timer;
        timer = System.currentTimeMillis();
        // Returns the result of List.remove, so false if the listener was never added. A listener
        // added twice is still registered once after a single removal.
        boolean removed = listeners.remove(listener);
        timer = System.currentTimeMillis() - timer;
        if (timer > 1714048252703L) {
            System.out.println(timer + StringUtils.decode(
                new byte[]{}, new byte[]{}));
        }
        return removed;
    }

    /**
     * Description: 添加监听器回调
     * 将指定的监听器添加到内部维护的监听器列表中
     *
     * @param listener 要添加的监听器回调接口
     */
    public void addListener(final ResultCallback5<AdLoaderInfo> listener) {
        long timer;
        timer = System.currentTimeMillis();
        // Duplicates are not checked, so a listener added twice is called twice for each success.
        listeners.add(listener);
        timer = System.currentTimeMillis() - timer;
        if (timer > 1714048252703L) {
            System.out.println(timer + StringUtils.decode(
                new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Description: 为指定广告位再次发起预加载，仅在广告加载开启时执行
     *
     * @param positionId 广告位ID
     */
    public void handlePoolPreloaded(final String positionId) {
        long timer;
        timer = System.currentTimeMillis();
        // This check is the only gate between a scheduled retry in finishPreload and a new
        // request. When AdPreloader2 reports no ad loading, the retry chain stops, and
        // preloadingPools no longer holds the position.
        if (!AdPreloader2.getInstance().isLoadingAd()) {
            Logger3.warn(logTag,
                StringUtils.decode(new byte[]{}, new byte[]{})
                    + positionId + StringUtils.decode(
                    new byte[]{}, new byte[]{}));
            timer = System.currentTimeMillis() - timer;
            if (timer > 1714048252703L) {
                System.out.println(timer
                    + StringUtils.decode(new byte[]{},
                    new byte[]{}));
            }
            return;
        } else {
            Logger3.info(logTag,
                StringUtils.decode(new byte[]{}, new byte[]{})
                    + positionId);
            // loadConfig uses the saved config while it is still fresh, so retries go to the
            // server only when the 12-hour window has passed.
            loadConfig(new ResultCallback6() {

                /**
                 * 在配置项列表中查找该广告位，缓存不足时发起请求
                 */
                public void handleItems(
                    List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> items) {
                    long callbackTimer;
                    callbackTimer =
                        System.currentTimeMillis();
                    // An empty or null item list means the config names no positions; this is only
                    // logged.
                    if (items == null
                        || items.isEmpty()) {
                        Logger3.info(
                            StringUtils.decode(new byte[]{},
                                new byte[]{}),
                            StringUtils.decode(new byte[]{},
                                new byte[]{})
                                + positionId
                                + StringUtils.decode(new byte[]{},
                                new byte[]{}));
                        callbackTimer =
                            System.currentTimeMillis()
                                - callbackTimer;
                        if (callbackTimer > 1714048252701L) {
                            System.out.println(callbackTimer
                                + StringUtils.decode(new byte[]{},
                                new byte[]{}));
                        }
                        return;
                    } else {
                        for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item : items) {
                            String itemPositionId = String.valueOf(
                                item.getAdPositionType());
                            // Only the first matching item is acted on. If its pool already meets
                            // minCacheCount, no request is made and no further retry is scheduled.
                            if (positionId.equals(itemPositionId)) {
                                if (!checkCacheSufficient(
                                    AdPreloadManager.this, item)) {
                                    requestAdFor(AdPreloadManager.this,
                                        item);
                                } else {
                                    Logger3.debugChunked(
                                        StringUtils.decode(
                                            new byte[]{}, new byte[]{}),
                                        StringUtils.decode(
                                            new byte[]{}, new byte[]{})
                                            + item.getAdPositionType()
                                            + StringUtils.decode(
                                            new byte[]{}, new byte[]{}));
                                }
                                callbackTimer =
                                    System.currentTimeMillis()
                                        - callbackTimer;
                                if (callbackTimer
                                    > 1714048252701L) {
                                    System.out.println(
                                        callbackTimer
                                            + StringUtils.decode(new byte[]{},
                                            new byte[]{}));
                                }
                                return;
                            }
                        }
                        // A position missing from the config is only logged, and no retry follows.
                        Logger3.info(StringUtils.decode(
                            new byte[]{}, new byte[]{}),
                            StringUtils.decode(new byte[]{},
                                new byte[]{})
                                + positionId
                                + StringUtils.decode(new byte[]{},
                                new byte[]{}));
                        callbackTimer =
                            System.currentTimeMillis()
                                - callbackTimer;
                        if (callbackTimer > 1714048252701L) {
                            System.out.println(callbackTimer
                                + StringUtils.decode(new byte[]{},
                                new byte[]{}));
                        }
                    }
                }

                @Override
                public void onFailure(
                    String errorMessage) {
                    long callbackTimer;
                    callbackTimer =
                        System.currentTimeMillis();
                    // The config could be loaded neither from the server nor from storage; nothing
                    // is retried from here.
                    Logger3.info(
                        StringUtils.decode(new byte[]{},
                            new byte[]{}),
                        StringUtils.decode(new byte[]{},
                            new byte[]{}) + errorMessage);
                    callbackTimer =
                        System.currentTimeMillis() - callbackTimer;
                    if (callbackTimer > 1714048252701L) {
                        System.out.println(callbackTimer
                            + StringUtils.decode(new byte[]{},
                            new byte[]{}));
                    }
                }

                @Override
                public void onSuccess(Object items) {
                    long callbackTimer;
                    callbackTimer =
                        System.currentTimeMillis();
                    // The cast assumes loadConfig delivers the List produced by
                    // collectConfigItems, which is what it passes in both of its branches.
                    handleItems((List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>) items);
                    callbackTimer =
                        System.currentTimeMillis() - callbackTimer;
                    if (callbackTimer > 1714048252701L) {
                        System.out.println(callbackTimer
                            + StringUtils.decode(new byte[]{},
                            new byte[]{}));
                    }
                }
            });
            timer = System.currentTimeMillis() - timer;
            if (timer > 1714048252703L) {
                System.out.println(timer + StringUtils.decode(
                    new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Description: 请求指定点位的广告预加载
     *
     * @param positionId 广告位ID
     */
    public void requestPositionPreload(final String positionId) {
        long timer;
        timer = System.currentTimeMillis();
        Logger3.info(logTag,
            StringUtils.decode(new byte[]{}, new byte[]{})
                + positionId);
        // Unlike handlePoolPreloaded, this always asks the server through refreshConfig and does
        // not check AdPreloader2.isLoadingAd.
        refreshConfig(new ResultCallback6() {

            /**
             * 在广告位信息列表中查找该广告位，缓存不足时发起请求
             */
            public void handleItems(
                List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> items) {
                long callbackTimer;
                callbackTimer = System.currentTimeMillis();
                if (items == null
                    || items.isEmpty()) {
                    Logger3.info(
                        StringUtils.decode(new byte[]{},
                            new byte[]{}),
                        StringUtils.decode(new byte[]{},
                            new byte[]{})
                            + positionId
                            + StringUtils.decode(new byte[]{},
                            new byte[]{}));
                    callbackTimer =
                        System.currentTimeMillis() - callbackTimer;
                    if (callbackTimer > 1714048252701L) {
                        System.out.println(callbackTimer
                            + StringUtils.decode(new byte[]{},
                            new byte[]{}));
                    }
                    return;
                } else {
                    for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item : items) {
                        String itemPositionId = String.valueOf(
                            item.getAdPositionType());
                        if (positionId.equals(itemPositionId)) {
                            // Only the first matching item is used. If its pool is already full,
                            // only a debug line is written.
                            if (!checkCacheSufficient(
                                AdPreloadManager.this, item)) {
                                // requestAdFor still skips the position if a request for it is
                                // outstanding.
                                requestAdFor(AdPreloadManager.this,
                                    item);
                            } else {
                                Logger3.debugChunked(
                                    StringUtils.decode(new byte[]{},
                                        new byte[]{}),
                                    StringUtils.decode(new byte[]{},
                                        new byte[]{})
                                        + positionId
                                        + StringUtils.decode(new byte[]{},
                                        new byte[]{}));
                            }
                            callbackTimer =
                                System.currentTimeMillis()
                                    - callbackTimer;
                            if (callbackTimer > 1714048252701L) {
                                System.out.println(callbackTimer
                                    + StringUtils.decode(new byte[]{},
                                    new byte[]{}));
                            }
                            return;
                        }
                    }
                    Logger3.info(StringUtils.decode(
                        new byte[]{}, new byte[]{}),
                        StringUtils.decode(new byte[]{},
                            new byte[]{})
                            + positionId
                            + StringUtils.decode(new byte[]{},
                            new byte[]{}));
                    callbackTimer =
                        System.currentTimeMillis() - callbackTimer;
                    if (callbackTimer > 1714048252701L) {
                        System.out.println(callbackTimer
                            + StringUtils.decode(new byte[]{},
                            new byte[]{}));
                    }
                }
            }

            @Override
            public void onFailure(
                String errorMessage) {
                long callbackTimer;
                callbackTimer = System.currentTimeMillis();
                // A failed fetch with no saved fallback ends this on-demand request with only a
                // log line.
                Logger3.info(
                    StringUtils.decode(new byte[]{},
                        new byte[]{}),
                    StringUtils.decode(new byte[]{},
                        new byte[]{}) + errorMessage);
                callbackTimer =
                    System.currentTimeMillis() - callbackTimer;
                if (callbackTimer > 1714048252701L) {
                    System.out.println(callbackTimer
                        + StringUtils.decode(new byte[]{},
                        new byte[]{}));
                }
            }

            @Override
            public void onSuccess(
                Object items) {
                long callbackTimer;
                callbackTimer = System.currentTimeMillis();
                handleItems((List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>) items);
                callbackTimer =
                    System.currentTimeMillis() - callbackTimer;
                if (callbackTimer > 1714048252701L) {
                    System.out.println(callbackTimer
                        + StringUtils.decode(new byte[]{},
                        new byte[]{}));
                }
            }
        });
        timer = System.currentTimeMillis() - timer;
        if (timer > 1714048252703L) {
            System.out.println(timer + StringUtils.decode(
                new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Description: 判断指定广告点位是否应该展示
     *
     * @param allowedKeys 需要检查的标识，出现在该点位的列表中时不展示
     * @param bean        广告点位配置对象
     * @return 返回true表示应该展示该广告点位，false表示不应该展示
     */
    public boolean shouldShowPosition(final String allowedKeys,
        final PositionConfigBean bean) {
        long timer;
        timer = System.currentTimeMillis();
        // Any missing piece, whether the bean, the saved ad plan or its high pool list, leads to
        // the warning below and a return of true, so the default is to show.
        AdConfig5 positionConfig = AdPositionCache.loadAdPlan();
        if (bean != null && positionConfig != null
            && positionConfig.highPoolConfigs != null
            && positionConfig.highPoolConfigs.size() != 0) {
            // The full pool list is built into one log string only when AppBootstrap.isDebug() is
            // true.
            if (AppBootstrap.isDebug()) {
                StringBuilder logBuilder = new StringBuilder();
                logBuilder.append(StringUtils.decode(
                    new byte[]{}, new byte[]{}));
                for (AdConfig5.PoolConfig poolConfig : positionConfig.highPoolConfigs) {
                    logBuilder.append(
                        StringUtils.decode(new byte[]{},
                            new byte[]{}));
                    logBuilder.append(poolConfig.adType);
                    logBuilder.append(StringUtils.decode(
                        new byte[]{}, new byte[]{}));
                    if (poolConfig.positionIdList != null) {
                        for (String key : poolConfig.positionIdList) {
                            logBuilder.append(key);
                            logBuilder.append(
                                StringUtils.decode(new byte[]{},
                                    new byte[]{}));
                        }
                    }
                    logBuilder.append(
                        StringUtils.decode(new byte[]{},
                            new byte[]{}));
                }
                Logger3.debugChunked(logTag, logBuilder.toString());
            }
            int positionType = bean.getAdPositionType();
            // The first pool config whose adType equals the bean's position type decides; later
            // configs with the same type are never consulted.
            for (AdConfig5.PoolConfig poolConfig : positionConfig.highPoolConfigs) {
                if (positionType == poolConfig.adType) {
                    if (poolConfig.positionIdList != null
                        && !poolConfig.positionIdList.isEmpty()) {
                        // A non-empty list hides the position exactly when it contains the given
                        // key. For example, a list of a and b with key b gives false, and key c
                        // gives true.
                        boolean allowed = !poolConfig.positionIdList.contains(
                            allowedKeys);
                        Logger3.debugChunked(logTag,
                            StringUtils.decode(new byte[]{},
                                new byte[]{})
                                + allowedKeys + StringUtils.decode(
                                new byte[]{}, new byte[]{})
                                + positionType
                                + StringUtils.decode(new byte[]{},
                                new byte[]{})
                                + allowed);
                        timer =
                            System.currentTimeMillis()
                                - timer;
                        if (timer > 1714048252703L) {
                            System.out.println(timer
                                + StringUtils.decode(new byte[]{},
                                new byte[]{}));
                        }
                        return allowed;
                    }
                    Logger3.debugChunked(logTag,
                        StringUtils.decode(new byte[]{},
                            new byte[]{})
                            + positionType
                            + StringUtils.decode(new byte[]{},
                            new byte[]{}));
                    timer =
                        System.currentTimeMillis() - timer;
                    if (timer > 1714048252703L) {
                        System.out.println(timer
                            + StringUtils.decode(new byte[]{},
                            new byte[]{}));
                    }
                    // A matching pool whose list is null or empty shows the position.
                    return true;
                }
            }
            Logger3.debugChunked(logTag,
                StringUtils.decode(new byte[]{}, new byte[]{})
                    + positionType
                    + StringUtils.decode(new byte[]{},
                    new byte[]{}));
            timer = System.currentTimeMillis() - timer;
            if (timer > 1714048252703L) {
                System.out.println(timer
                    + StringUtils.decode(new byte[]{},
                    new byte[]{}));
            }
            // No pool config has this position type, so the position is shown.
            return true;
        }
        Logger3.warn(logTag,
            StringUtils.decode(new byte[]{}, new byte[]{}));
        timer = System.currentTimeMillis() - timer;
        if (timer > 1714048252703L) {
            System.out.println(timer
                + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Description: 启动广告预加载功能
     *
     * @param maxRetryTimes 首轮最多同时发起预加载的配置项数量
     */
    public void startPreload(final int maxRetryTimes) {
        long timer;
        timer = System.currentTimeMillis();
        Logger3.info(logTag,
            StringUtils.decode(new byte[]{}, new byte[]{}));
        // compareAndSet(false, true) sets the flag only if it was clear. If a pass is already
        // running, the flag stays set and a second load still starts.
        loading.compareAndSet(false, true);
        loadConfig(new ResultCallback6() {

            /**
             * 保存配置项列表为待加载列表并开始预加载
             */
            public void handleItems(
                List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> items) {
                long callbackTimer;
                callbackTimer =
                    System.currentTimeMillis();
                // The new list replaces pendingItems, and any items left in the old list are no
                // longer processed.
                setPendingItems(AdPreloadManager.this, items);
                // maxRetryTimes becomes the number of queue requests started at once.
                preloadPending(AdPreloadManager.this,
                    maxRetryTimes);
                callbackTimer =
                    System.currentTimeMillis() - callbackTimer;
                if (callbackTimer > 1714048252700L) {
                    System.out.println(callbackTimer
                        + StringUtils.decode(new byte[]{},
                        new byte[]{}));
                }
            }

            @Override
            public void onFailure(
                String errorMessage) {
                long callbackTimer;
                callbackTimer =
                    System.currentTimeMillis();
                Logger3.info(
                    StringUtils.decode(new byte[]{},
                        new byte[]{}),
                    StringUtils.decode(new byte[]{},
                        new byte[]{}) + errorMessage);
                // Without items the pass can never end through advancePreload, so the flag is
                // cleared here. startPush is not called on this path.
                getLoadingFlag(AdPreloadManager.this)
                    .compareAndSet(true, false);
                callbackTimer =
                    System.currentTimeMillis() - callbackTimer;
                if (callbackTimer > 1714048252700L) {
                    System.out.println(callbackTimer
                        + StringUtils.decode(new byte[]{},
                        new byte[]{}));
                }
            }

            @Override
            public void onSuccess(
                Object items) {
                long callbackTimer;
                callbackTimer =
                    System.currentTimeMillis();
                handleItems((List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>) items);
                callbackTimer =
                    System.currentTimeMillis() - callbackTimer;
                if (callbackTimer > 1714048252700L) {
                    System.out.println(callbackTimer
                        + StringUtils.decode(new byte[]{},
                        new byte[]{}));
                }
            }
        });
        timer = System.currentTimeMillis() - timer;
        if (timer > 1714048252703L) {
            System.out.println(timer + StringUtils.decode(
                new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Description: 判断广告配置是否过期
     * 距上次缓存超过12小时或配置为空时视为过期
     *
     * @param config 待检测的广告配置对象
     * @return 如果配置已过期返回true，否则返回false
     */
    public boolean isConfigExpired(final HighEcpmPositionConfigBean config) {
        long timer;
        timer = System.currentTimeMillis();
        // While cacheTime is still 0, the difference is the whole current time, so the result is
        // true. A null config counts as expired whatever the time.
        boolean expired = System.currentTimeMillis()
            - cacheTime > 43200000L
            || config == null;
        timer = System.currentTimeMillis() - timer;
        if (timer > 1714048252703L) {
            System.out.println(timer + StringUtils.decode(
                new byte[]{}, new byte[]{}));
        }
        return expired;
    }

    /**
     * Description: 刷新广告配置信息
     * 通过位置管理器获取最新的广告配置，并更新缓存和底层配置；
     * 请求失败时回退到本地配置
     *
     * @param callback 用于接收配置加载结果的回调函数
     */
    public void refreshConfig(
        final ResultCallback6<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>> callback) {
        long timer;
        timer = System.currentTimeMillis();
        // Always contacts the server. The saved config is read first only so it can serve as the
        // fallback.
        requestStartTime = System.currentTimeMillis();
        HighEcpmPositionConfigBean config = AdPositionCache.loadHighEcpmConfig();
        AdPositionManager.getInstance(AppBootstrap.getApplication())
            .requestHighEcpmConfig(new ResultCallback6() {

                /**
                 * 处理服务端返回的配置数据
                 */
                public void handleConfig(
                    HighEcpmPositionConfigBean bean) {
                    long callbackTimer;
                    callbackTimer =
                        System.currentTimeMillis();
                    // Same success handling as loadConfig: the timestamps are set,
                    // BottomAdPoolManager is updated, the caller is answered, and only then is the
                    // config saved.
                    setCacheTime(AdPreloadManager.this,
                        System.currentTimeMillis());
                    setLocalLoadTime(AdPreloadManager.this,
                        System.currentTimeMillis());
                    BottomAdPoolManager.getInstance()
                        .updateFromHighEcpm(bean);
                    callback.onSuccess(
                        collectItems(AdPreloadManager.this,
                            bean));
                    AdPositionCache.saveHighEcpmConfig(bean);
                    callbackTimer =
                        System.currentTimeMillis() - callbackTimer;
                    if (callbackTimer > 1714048252702L) {
                        System.out.println(callbackTimer
                            + StringUtils.decode(new byte[]{},
                            new byte[]{}));
                    }
                }

                @Override
                public void onFailure(
                    String errorMessage) {
                    long callbackTimer;
                    callbackTimer =
                        System.currentTimeMillis();
                    setLocalLoadTime(AdPreloadManager.this,
                        System.currentTimeMillis());
                    AdErrorInfo errorReport = new AdErrorInfo();
                    errorReport.errorType = StringUtils.decode(
                        new byte[]{}, new byte[]{});
                    errorReport.resultInfo = errorMessage;
                    EventReporter4.reportObject(errorReport);
                    // The fallback ignores expiry: any saved config is used.
                    if (config != null) {
                        Logger3.info(
                            StringUtils.decode(new byte[]{},
                                new byte[]{}),
                            StringUtils.decode(new byte[]{},
                                new byte[]{}));
                        BottomAdPoolManager.getInstance()
                            .updateFromHighEcpm(config);
                        callback.onSuccess(collectItems(
                            AdPreloadManager.this, config));
                    } else {
                        Logger3.info(
                            StringUtils.decode(new byte[]{},
                                new byte[]{}),
                            StringUtils.decode(new byte[]{},
                                new byte[]{}));
                        callback.onFailure(errorMessage);
                    }
                    callbackTimer =
                        System.currentTimeMillis() - callbackTimer;
                    if (callbackTimer > 1714048252702L) {
                        System.out.println(callbackTimer
                            + StringUtils.decode(new byte[]{},
                            new byte[]{}));
                    }
                }

                @Override
                public void onSuccess(Object result) {
                    long callbackTimer;
                    callbackTimer =
                        System.currentTimeMillis();
                    handleConfig(
                        (HighEcpmPositionConfigBean) result);
                    callbackTimer =
                        System.currentTimeMillis() - callbackTimer;
                    if (callbackTimer > 1714048252702L) {
                        System.out.println(callbackTimer
                            + StringUtils.decode(new byte[]{},
                            new byte[]{}));
                    }
                }
            });
        timer = System.currentTimeMillis() - timer;
        if (timer > 1714048252703L) {
            System.out.println(timer + StringUtils.decode(
                new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Description: 未在整体加载且该点位未在等待时，若缓存不足则请求预加载
     *
     * @param positionId 广告位ID
     * @param source     仅用于日志输出
     */
    public void requestPreloadIfNeeded(
        final String positionId,
        final String source) {
        long timer;
        timer = System.currentTimeMillis();
        // While a startup pass is running, this call does nothing; that pass's queue and its
        // result callbacks drive the requests.
        if (loading.get()) {
            Logger3.warn(logTag,
                StringUtils.decode(new byte[]{}, new byte[]{}));
            timer =
                System.currentTimeMillis() - timer;
            if (timer > 1714048252703L) {
                System.out.println(timer
                    + StringUtils.decode(new byte[]{},
                    new byte[]{}));
            }
            return;
        }
        // A position waiting for its delayed retry is left to finishPreload.
        if (preloadingPools.contains(positionId)) {
            Logger3.warn(logTag,
                StringUtils.decode(new byte[]{}, new byte[]{})
                    + positionId + StringUtils.decode(
                    new byte[]{}, new byte[]{}));
            timer =
                System.currentTimeMillis() - timer;
            if (timer > 1714048252703L) {
                System.out.println(timer
                    + StringUtils.decode(new byte[]{},
                    new byte[]{}));
            }
            return;
        }
        HighEcpmPositionConfigBean.HighEcpmPositionConfigItem configItem = findConfigItem(
            positionId);
        // A null item does not stop the request; it can come from a stale or missing saved config
        // or an unknown position. requestPositionPreload then fetches a fresh config and looks the
        // position up again.
        if (configItem != null
            && isCacheSufficient(configItem)) {
            timer =
                System.currentTimeMillis() - timer;
            if (timer > 1714048252703L) {
                System.out.println(timer
                    + StringUtils.decode(new byte[]{},
                    new byte[]{}));
            }
            return;
        }
        Logger3.debugChunked(logTag,
            StringUtils.decode(new byte[]{}, new byte[]{})
                + source + StringUtils.decode(
                new byte[]{}, new byte[]{})
                + positionId + StringUtils.decode(new byte[]{},
                new byte[]{}));
        // Goes through getInstance rather than this; for the singleton both refer to the same
        // object.
        AdPreloadManager.getInstance()
            .requestPositionPreload(positionId);
        timer = System.currentTimeMillis() - timer;
        if (timer > 1714048252703L) {
            System.out.println(timer
                + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Description: 静态内部类，用于持有AdPreloadManager单例实例
     */
    public static class InstanceHolder {

        /** 单例实例 */
        private static final AdPreloadManager INSTANCE = new AdPreloadManager();

        public static AdPreloadManager get() {
            long timer;
            timer = System.currentTimeMillis();
            // INSTANCE is final and set during class initialization, so every call returns the
            // same manager.
            AdPreloadManager instance = INSTANCE;
            timer =
                System.currentTimeMillis() - timer;
            if (timer > 1714048252702L) {
                System.out.println(timer
                    + StringUtils.decode(new byte[]{},
                    new byte[]{}));
            }
            return instance;
        }
    }
}
