/*
 * Preloads ads for a single shared instance. preload() fetches a preload config once, and
 * applyPreloadConfig starts up to maxLoadCount loading chains over its position list. Each chain
 * skips positions that already have a cached loader or are already being loaded; otherwise it
 * marks the position as loading, moves its config into adConfigQueue and restarts a request whose
 * listener clears the mark, dequeues the config and moves on to the next list entry. When polling
 * and adConfigQueue has drained, requestPreload hands off once to AdPreloadManager through
 * startLoading. requestAd reuses the same loading marks for single waterfall requests, and
 * fillFromCache attaches a cached loader's data to a copy of a request. The static helpers let the
 * anonymous callbacks reach private members.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.PreLoadBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 广告预加载管理器
 * 负责管理广告预加载的核心逻辑
 */
public class AdPreloader2 {

    /**
     * 日志标签
     */
    private static final String logTag = StringUtils.decode(new byte[]{}, new byte[]{});
    
    /**
     * 正在加载的广告位置集合
     */
    private final Set<String> loadingPositions = new HashSet<>();
    
    /**
     * 正在加载的广告配置
     */
    private final List<PreLoadBean.AdConfigBean> adConfigQueue = new CopyOnWriteArrayList<>();
    
    /**
     * 读写锁，用于保护加载中位置集合
     */
    private final ReadWriteLock cacheLock = new ReentrantReadWriteLock();
    
    /**
     * 广告加载标志位
     */
    private final AtomicBoolean loadingFlag = new AtomicBoolean(false);
    
    /**
     * 预加载启动标志，避免重复请求
     */
    private final AtomicBoolean preloadStarted = new AtomicBoolean(false);
    
    /**
     * startPush 启动标志
     */
    private final AtomicBoolean pushStarted = new AtomicBoolean(false);
    
    /**
     * 最大加载数量
     */
    private int maxLoadCount = 3;

    /**
     * Static bridge used by the anonymous listeners to clear a position's loading mark; the work
     * and the locking happen in removeLoadingPosition.
     */
    public static void removeLoadingTimed(AdPreloader2 preloader, String positionKey) {
        long startTime = System.currentTimeMillis();

        preloader.removeLoadingPosition(positionKey);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252715L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * 从加载中集合移除
     */
    private void removeLoadingPosition(String positionKey) {
        long startTime = System.currentTimeMillis();

        // The write lock keeps this removal from interleaving with the adds and the read-locked
        // checks on the plain HashSet. The unlock sits in finally so a failure cannot leave the
        // lock held, which would block every later add, remove or check. Removing a key that is
        // not present changes nothing.
        this.cacheLock.writeLock().lock();
        try {
            this.loadingPositions.remove(positionKey);
        } finally {
            this.cacheLock.writeLock().unlock();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252715L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }

        }
    }

    /**
     * Decides whether preloading has finished. Only when polling and adConfigQueue is empty, so
     * that every started request has completed, does it call startLoading; otherwise it only logs.
     * For example, with two configs in flight, the first completion leaves a queue size of 1 and
     * only logs, and the second leaves it empty and starts loading.
     */
    private void requestPreload(boolean isPolling) {
        long startTime = System.currentTimeMillis();

        if (isPolling && this.adConfigQueue.isEmpty()) {
            this.startLoading();
        } else if (!isPolling) {
            Logger3.debugChunked(AdPreloader2.logTag, StringUtils.decode(new byte[]{}, new byte[]{}));
        } else {
            Logger3.debugChunked(AdPreloader2.logTag, StringUtils.decode(new byte[]{}, new byte[]{}));
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252715L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Returns the flag object itself rather than its value, so preload's failure callback can set
     * it back to false and a later preload call can fetch the config again.
     */
    public static AtomicBoolean getPreloadStarted(AdPreloader2 preloader) {
        long startTime = System.currentTimeMillis();

        AtomicBoolean started = preloader.preloadStarted;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252715L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }

        return started;
    }

    /**
     * Processes one config from list, which is the shared list being consumed. Every path removes
     * bean from list, so each call makes progress. The key is vAdPosId when it is non-empty, else
     * adPosId: adPosId "a" with empty vAdPosId gives "a", while vAdPosId "v" gives "v". That key
     * is used for both the loader cache check and the loading marks, but the slot config is always
     * built from adPosId.
     */
    private void loadAd(List<PreLoadBean.AdConfigBean> list, PreLoadBean.AdConfigBean bean, boolean isPolling) {
        long startTime = System.currentTimeMillis();

        String adPosId = bean.adPosId;
        String vPosId = bean.vAdPosId;
        String tag;
        if (TextUtils.isEmpty(vPosId)) {
            tag = adPosId;
        } else {
            tag = vPosId;
        }

        // A loader for this key is already cached, so the entry is dropped and the chain recurses
        // straight into the next head. Skipped entries are handled synchronously in this recursion
        // until one starts a request or the list is empty.
        if (AdPool.getFactory().hasLoader(tag)) {
            Logger3.info(AdPreloader2.logTag, StringUtils.decode(new byte[]{}, new byte[]{}) + adPosId + StringUtils.decode(new byte[]{}, new byte[]{}) + vPosId);
            //如果有缓存广告，则直接拉取下一个广告
            list.remove(bean);
            loadNextAd(list, isPolling);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252715L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        //如果没有缓存广告，且该位置正在加载中，则直接拉取下一个广告
        if (isLoadingPosition(tag)) {
            Logger3.info(AdPreloader2.logTag, StringUtils.decode(new byte[]{}, new byte[]{}) + adPosId + StringUtils.decode(new byte[]{}, new byte[]{}) + vPosId);
            list.remove(bean);
            //如果缓存的位置正在加载中，则直接拉取下一个广告
            loadNextAd(list, isPolling);
            //上边两个if的区别：1.有缓存广告；2.缓存位置正在加载中
        } else {
            //如果该位置没有在加载中，则组装请求并加载到缓存
            addLoadingPosition(tag);
            AdSlotConfig2 adSlotConfig = new AdSlotConfig2(adPosId);
            // Effectively final copy so the anonymous listener can capture the key.
            final String positionKey = tag;
            AdRequestController adRequestController = new AdRequestController(AppBootstrap.getApplication(), adSlotConfig, new ImageLoadState(), new AdListener4() {
                // Failure and success are handled the same way: clear the mark, drop bean from the
                // in-flight queue, continue this chain with the same list, then check whether
                // everything has drained. The queue removal must come before runRequestPreload, or
                // the emptiness check would still see this bean and never hand off.
                @Override
                public void onAdFailed(String errorMsg) {
                    long startTime = System.currentTimeMillis();
                    super.onAdFailed(errorMsg);
                    AdPreloader2.removeLoadingTimed(AdPreloader2.this, positionKey);
                    // This is the live queue, so removing here changes the preloader's own state.
                    AdPreloader2.getAdConfigQueue(AdPreloader2.this).remove(bean);
                    Logger3.info(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + adPosId + StringUtils.decode(new byte[]{}, new byte[]{}) + vPosId);
                    Logger3.info(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + AdPreloader2.getAdConfigQueue(AdPreloader2.this).size() + StringUtils.decode(new byte[]{}, new byte[]{}) + AdPreloader2.getAdConfigQueue(AdPreloader2.this).toString());
                    //继续加载下一个广告
                    AdPreloader2.loadNextTimed(AdPreloader2.this, list, isPolling);
                    // If loadNextTimed has just started another request, that bean is now in the
                    // queue, so this check finds it non-empty and does not hand off yet.
                    AdPreloader2.runRequestPreload(AdPreloader2.this, isPolling);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1714048252714L) {
                        System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                    }

                }

                // On success the chain advances exactly as it does on failure, so one slow or
                // failing position does not stall the remaining list.
                @Override
                public void onAdLoaded() {
                    long startTime = System.currentTimeMillis();
                    super.onAdLoaded();
                    AdPreloader2.removeLoadingTimed(AdPreloader2.this, positionKey);
                    AdPreloader2.getAdConfigQueue(AdPreloader2.this).remove(bean);
                    Logger3.info(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + adPosId + StringUtils.decode(new byte[]{}, new byte[]{}) + vPosId);
                    Logger3.info(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + AdPreloader2.getAdConfigQueue(AdPreloader2.this).size() + StringUtils.decode(new byte[]{}, new byte[]{}) + AdPreloader2.getAdConfigQueue(AdPreloader2.this).toString());
                    //继续加载下一个广告
                    AdPreloader2.loadNextTimed(AdPreloader2.this, list, isPolling);
                    AdPreloader2.runRequestPreload(AdPreloader2.this, isPolling);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1714048252714L) {
                        System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                    }

                }
            });
            // Both list updates happen before restart. If the listener fires during restart, bean
            // is already gone from list, so it is not loaded again, and it is already in the
            // queue, so the callback's removal and emptiness check behave correctly.
            list.remove(bean);
            this.adConfigQueue.add(bean);
            if (!TextUtils.isEmpty(vPosId)) {
                adRequestController.restart();
            } else {
                adRequestController.restart();
            }

            String logTagName = AdPreloader2.logTag;
            Logger3.info(logTagName, StringUtils.decode(new byte[]{}, new byte[]{}) + adPosId + StringUtils.decode(new byte[]{}, new byte[]{}) + vPosId);
            Logger3.info(logTagName, StringUtils.decode(new byte[]{}, new byte[]{}) + this.adConfigQueue.size() + StringUtils.decode(new byte[]{}, new byte[]{}) + this.adConfigQueue.toString());
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252715L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Continues a chain from the head of the list. Index 0 is always the next unprocessed entry
     * because loadAd removes each bean it handles. An empty list ends the chain without calling
     * requestPreload.
     */
    private void loadNextAd(List<PreLoadBean.AdConfigBean> list, boolean isPolling) {
        long startTime = System.currentTimeMillis();

        if (!list.isEmpty()) {
            PreLoadBean.AdConfigBean bean = list.get(0);
            loadAd(list, bean, isPolling);
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252715L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * 添加到加载中
     */
    private void addLoadingPosition(String positionKey) {
        long startTime = System.currentTimeMillis();

        // The set is a HashSet, so adding a key that is already marked leaves one entry, and a
        // single remove clears the mark however many times it was added.
        this.cacheLock.writeLock().lock();
        try {
            this.loadingPositions.add(positionKey);
        } finally {
            this.cacheLock.writeLock().unlock();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252715L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }

        }
    }

    /**
     * 判断是否正在加载中
     */
    private boolean isLoadingPosition(String positionKey) {
        long startTime = System.currentTimeMillis();

        boolean result;
        try {
            // The read lock lets several checks run at once while still excluding the write-locked
            // add and remove.
            this.cacheLock.readLock().lock();
            result = this.loadingPositions.contains(positionKey);
        } finally {
            this.cacheLock.readLock().unlock();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252715L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }

        }

        return result;
    }

    /**
     * Static bridge from preload's anonymous callback into the private applyPreloadConfig.
     */
    public static void handlePreload(AdPreloader2 preloader, PreLoadBean response, boolean push) {
        long startTime = System.currentTimeMillis();

        preloader.applyPreloadConfig(response, push);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252715L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Takes a raw List and passes it to loadNextAd unchecked; callers pass the config list of the
     * chain they are continuing.
     */
    public static void loadNextTimed(AdPreloader2 preloader, List list, boolean isPolling) {
        long startTime = System.currentTimeMillis();

        preloader.loadNextAd(list, isPolling);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252715L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Static bridge so the request listeners can run the drain check in requestPreload.
     */
    public static void runRequestPreload(AdPreloader2 preloader, boolean isPolling) {
        long startTime = System.currentTimeMillis();

        preloader.requestPreload(isPolling);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252715L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Applies a fetched preload config. If AppBootstrap is not initialized, it only warns and
     * returns. preloadStarted stays true in that case, so later preload calls do not fetch the
     * config again.
     */
    private void applyPreloadConfig(PreLoadBean response, boolean push) {
        long startTime = System.currentTimeMillis();

        if (!AppBootstrap.isInitialized()) {
            Logger3.warn(null, StringUtils.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252715L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }

        } else {
            // The response's queue size replaces maxLoadCount; startLoading later passes this same
            // value to AdPreloadManager.
            this.maxLoadCount = response.adLoadQueueSize;
            String TAG = logTag;
            Logger3.info(TAG, StringUtils.decode(new byte[]{}, new byte[]{}) + this.maxLoadCount);
            // The response's own positionList is consumed in place by loadAd's removals.
            final List<PreLoadBean.AdConfigBean> adConfigBeans = response.positionList;
            Logger3.info(TAG, StringUtils.decode(new byte[]{}, new byte[]{}) + adConfigBeans.toString());
            // With no positions there are no chains to finish, so the drain check runs at once;
            // with push true and an empty queue, that leads straight to startLoading.
            if (adConfigBeans.isEmpty()) {
                Logger3.info(TAG, StringUtils.decode(new byte[]{}, new byte[]{}));
                this.requestPreload(push);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1714048252715L) {
                    System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                }

            } else {
                // loadCount is min(list size, maxLoadCount), so at most that many chains start.
                // For example, 5 configs with a max of 3 give 3 iterations. If maxLoadCount is 0
                // or negative, the loop never runs and requestPreload is not reached.
                int loadCount = adConfigBeans.size() < this.maxLoadCount ? adConfigBeans.size() : this.maxLoadCount;

                for(int i = 0; i < loadCount; ++i) {
                    // A single loadAd call can consume several entries by skipping cached or
                    // in-flight ones, so the list may empty before loadCount iterations. For
                    // example, with 5 configs where the first two are cached, iteration 1 skips
                    // two and starts the third, and iterations 2 and 3 start the fourth and fifth;
                    // with only 3 configs of which 2 are cached, iteration 2 finds the list empty
                    // and returns.
                    if (adConfigBeans.isEmpty()) {
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1714048252715L) {
                            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                        }

                        return;
                    }

                    PreLoadBean.AdConfigBean bean = adConfigBeans.get(0);
                    this.loadAd(adConfigBeans, bean, push);
                }

                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1714048252715L) {
                    System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                }

            }
        }
    }

    private void startLoading() {
        long startTime = System.currentTimeMillis();

        // compareAndSet makes this one-shot: loadingFlag is never reset in this class, so
        // startPreload runs at most once per instance, with maxLoadCount as it stands at that
        // moment.
        if (this.loadingFlag.compareAndSet(false, true)) {
            Logger3.info(AdPreloader2.logTag, StringUtils.decode(new byte[]{}, new byte[]{}));
            AdPreloadManager.getInstance().startPreload(this.maxLoadCount);
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252715L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }

    }

    public static AdPreloader2 getInstance() {
        long startTime = System.currentTimeMillis();

        // Holder-class singleton: INSTANCE is created when InstanceHolder is first initialized,
        // and the JVM's class initialization makes that happen once even with concurrent callers.
        AdPreloader2 instance = InstanceHolder.getInstance();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252715L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }

        return instance;
    }

    public static List getAdConfigQueue(AdPreloader2 preloader) {
        long startTime = System.currentTimeMillis();

        // Returns the live CopyOnWriteArrayList as a raw List; callers' removals and reads act on
        // the preloader's own in-flight queue. Concurrent readers see a snapshot while listeners
        // remove from it.
        List<PreLoadBean.AdConfigBean> queue = preloader.adConfigQueue;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252715L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }

        return queue;
    }

    public void fillFromCache(AdRequestController adRequestController) {
        long startTime = System.currentTimeMillis();

        // A null controller makes this a no-op.
        if (adRequestController == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252715L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }

        } else {
            String key = adRequestController.getPositionKey();
            // Only a position whose config exists and reports isCacheNotEmptyAutoBidding gets
            // cached data attached; a missing config does nothing and skips the log.
            PositionConfigBean positionConfig = AdPositionCache.getPositionConfig(key);
            if (positionConfig != null) {
                if (positionConfig.isCacheNotEmptyAutoBidding()) {
                    AdLoader loader = null;
                    // Lookup order: first the settings loader created with the position key in all
                    // three key arguments and the flag false, then the factory's loader for the
                    // same key. If both are null, the method returns without touching any request.
                    AdLoader cachedLoader = AdPool.getSettings().createLoaderWithFlag(adRequestController.getPositionKey(), adRequestController.getPositionKey(), adRequestController.getPositionKey(), false);
                    if (cachedLoader != null) {
                        Logger3.debugChunked(AdPreloader2.logTag, StringUtils.decode(new byte[]{}, new byte[]{}));
                        loader = cachedLoader;
                    } else {
                        Logger3.debugChunked(AdPreloader2.logTag, StringUtils.decode(new byte[]{}, new byte[]{}));
                        AdLoader createLoader = AdPool.getFactory().getLoader(adRequestController.getPositionKey());
                        if (createLoader != null) {
                            Logger3.debugChunked(AdPreloader2.logTag, StringUtils.decode(new byte[]{}, new byte[]{}));
                            loader = createLoader;
                        } else {
                            Logger3.debugChunked(AdPreloader2.logTag, StringUtils.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    if (loader == null) {
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1714048252715L) {
                            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                        }

                        return;
                    }

                    Logger3.info(StringUtils.decode(new byte[]{}, new byte[]{}) + key, StringUtils.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringUtils.decode(new byte[]{}, new byte[]{}) + loader.getTitle() + StringUtils.decode(new byte[]{}, new byte[]{}) + loader.getEcpm());
                    // The DataRecord is set on a copy made with createFrom, not on the controller
                    // that was passed in. It carries the loader's title, source name, eCPM, loader
                    // name and cached load time.
                    AdRequestController createFrom = AdRequestController.createFrom(adRequestController);
                    DataRecord dataRecord = new DataRecord();
                    dataRecord.setTitle(loader.getTitle());
                    dataRecord.setName(loader.getSourceName());
                    dataRecord.setAmount(loader.getEcpm());
                    dataRecord.setDescription(loader.getLoaderName());
                    dataRecord.setTimestamp(loader.getCachedLoadTime());
                    Logger3.debugChunked(AdPreloader2.logTag, StringUtils.decode(new byte[]{}, new byte[]{}) + loader.getEcpm());
                    createFrom.setConfigProvider(dataRecord);
                } else {
                    Logger3.debugChunked(AdPreloader2.logTag, StringUtils.decode(new byte[]{}, new byte[]{}));
                }

            }

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252715L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static class InstanceHolder {
        private static final AdPreloader2 INSTANCE = new AdPreloader2();

        private InstanceHolder() {
        }

        /**
         * Returns the one eagerly built instance of the holder class; getInstance on the outer
         * class delegates here.
         */
        public static AdPreloader2 getInstance() {
            long startTime = System.currentTimeMillis();

            AdPreloader2 instance = INSTANCE;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252715L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }

            return instance;
        }
    }

    /**
     * 请求广告（支持缓存和预加载）
     */
    public void requestAd(AdWaterfall2 adWaterfall, boolean isPolling) {
        long startTime = System.currentTimeMillis();

        // A null waterfall only logs a warning.
        if (adWaterfall == null) {
            Logger3.warn(logTag, StringUtils.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252715L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }

        } else {
            // Two keys are used: the ad source key looks up the position config, while cacheKey is
            // the key for the loading mark.
            String positionKey = adWaterfall.getAdSource();
            final String cacheKey = adWaterfall.cacheKey;
            // Polling requests pass through gates. If the position config exists,
            // isCacheEmptyAutoPush must be true and validateChain must pass, or the call returns.
            // A missing config lets the request through. Non-polling requests skip these gates and
            // go straight to the loading check.
            if (isPolling) {
                Logger3.info(StringUtils.decode(new byte[]{}, new byte[]{}) + cacheKey, adWaterfall.logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}));
                PositionConfigBean positionConfig = AdPositionCache.getPositionConfig(positionKey);
                if (positionConfig != null) {
                    if (!positionConfig.isCacheEmptyAutoPush()) {
                        Logger3.info(StringUtils.decode(new byte[]{}, new byte[]{}) + cacheKey, adWaterfall.logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1714048252715L) {
                            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                        }

                        return;
                    }

                    Logger3.info(StringUtils.decode(new byte[]{}, new byte[]{}) + cacheKey, adWaterfall.logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}));
                    if (!adWaterfall.validateChain()) {
                        Logger3.info(StringUtils.decode(new byte[]{}, new byte[]{}) + cacheKey, adWaterfall.logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1714048252715L) {
                            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                        }

                        return;
                    }
                } else {
                    Logger3.info(StringUtils.decode(new byte[]{}, new byte[]{}) + cacheKey, adWaterfall.logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                Logger3.info(StringUtils.decode(new byte[]{}, new byte[]{}) + cacheKey, adWaterfall.logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}));
            }

            // A cacheKey already in flight is only logged; the request is neither queued nor
            // retried later.
            if (this.isLoadingPosition(cacheKey)) {
                Logger3.info(StringUtils.decode(new byte[]{}, new byte[]{}) + cacheKey, adWaterfall.logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}));
            } else {
                // Marks the key, then copies the waterfall's request and puts a listener on the
                // copy that clears the mark on either outcome. Without that listener the key would
                // stay marked and every later requestAd for it would be skipped.
                this.addLoadingPosition(cacheKey);
                Logger3.info(StringUtils.decode(new byte[]{}, new byte[]{}) + cacheKey, StringUtils.decode(new byte[]{}, new byte[]{}) + adWaterfall.logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}));
                final AdRequestController controller = adWaterfall.getRequest();
                AdRequestController controller2 = AdRequestController.createFrom(controller);
                controller2.addListener(new AdListener4() {
                    @Override
                    public void onAdFailed(String errorMsg) {
                        long startTime = System.currentTimeMillis();
                        super.onAdFailed(errorMsg);
                        AdPreloader2.removeLoadingTimed(AdPreloader2.this, cacheKey);
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1714048252714L) {
                            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                        }

                    }

                    @Override
                    public void onAdLoaded() {
                        long startTime = System.currentTimeMillis();
                        super.onAdLoaded();
                        AdPreloader2.removeLoadingTimed(AdPreloader2.this, cacheKey);
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1714048252714L) {
                            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                        }

                    }
                });
                if (controller.hasCacheFlag()) {
                    if (isPolling) {
                        controller2.restart();
                    } else {
                        controller2.restart();
                    }
                } else if (isPolling) {
                    controller2.restart();
                } else {
                    controller2.restart();
                }
            }

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252715L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }

        }
    }


    /**
     * Same as requestAd in polling mode, so the position-config gates apply.
     */
    public void requestAdWithPush(AdWaterfall2 adWaterfall) {
        long startTime = System.currentTimeMillis();

        this.requestAd(adWaterfall, true);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252715L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * 启动推送（只执行一次）
     */
    public void startPush() {
        long startTime = System.currentTimeMillis();

        // One-shot: pushStarted is never reset in this class, so
        // BottomAdPoolManager.getInstance().startLoading() runs at most once per instance, however
        // many times this is called.
        if (this.pushStarted.compareAndSet(false, true)) {
            Logger3.info(AdPreloader2.logTag, StringUtils.decode(new byte[]{}, new byte[]{}));
            BottomAdPoolManager.getInstance().startLoading();
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252715L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * 是否已启动广告加载
     */
    public boolean isLoadingAd() {
        long startTime = System.currentTimeMillis();

        // Becomes true when startLoading wins its compareAndSet, and nothing here sets it back to
        // false.
        boolean loading = this.loadingFlag.get();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252715L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }

        return loading;
    }

    /**
     * 启动预加载（参数为 true）
     */
    public void preloadAll() {
        long startTime = System.currentTimeMillis();

        // Polling mode means that once every config chain has drained, requestPreload hands off to
        // startLoading.
        this.preload(true);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252715L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * 启动加载
     */
    public void startLoadingAsync() {
        long startTime = System.currentTimeMillis();

        // Calls startLoading directly on the caller's thread and shares its one-shot flag with the
        // drain check.
        this.startLoading();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252715L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * 请求预加载配置并加载广告
     */
    public void preload(final boolean polling) {
        long startTime = System.currentTimeMillis();

        // Only the caller that flips preloadStarted fetches the config; calls made while it is set
        // only warn. It stays true after success, so the config is fetched once per instance. The
        // polling argument is captured for the callback.
        if (this.preloadStarted.compareAndSet(false, true)) {
            AdEventReporter.reportBasic();
            AdPositionManager.getInstance(AppBootstrap.getApplication()).requestPreLoad(new ResultCallback6() {
                // onSuccess funnels into this method with a cast, so a result that is not a
                // PreLoadBean throws ClassCastException there.
                public void onPreLoaded(PreLoadBean response) {
                    long startTime = System.currentTimeMillis();
                    AdPreloader2.handlePreload(AdPreloader2.this, response, polling);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1714048252714L) {
                        System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                    }

                }

                @Override
                public void onFailure(String string) {
                    long startTime = System.currentTimeMillis();
                    // Resetting the flag after a failed fetch lets the next preload call try
                    // again; a successful fetch leaves it set.
                    AdPreloader2.getPreloadStarted(AdPreloader2.this).set(false);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1714048252714L) {
                        System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                    }

                }

                @Override
                public void onSuccess(Object result) {
                    long startTime = System.currentTimeMillis();
                    this.onPreLoaded((PreLoadBean) result);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1714048252714L) {
                        System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                    }

                }
            });
        } else {
            Logger3.warn(AdPreloader2.logTag, StringUtils.decode(new byte[]{}, new byte[]{}));
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252715L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * 检查预加载是否正在运行
     */
    public boolean isPreloadRunning() {
        long startTime = System.currentTimeMillis();

        // True from the moment preload wins its compareAndSet, and it remains true after a
        // successful fetch or an uninitialized-app return. It is false only before the first call
        // or after a failed fetch.
        boolean running = this.preloadStarted.get();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252715L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }

        return running;
    }

}
