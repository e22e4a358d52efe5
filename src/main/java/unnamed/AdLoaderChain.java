/*
 * Runs one layer of an ad-loading waterfall, where layers link upward through parent. onRelease
 * starts every loader in this layer and may schedule a delayed loadNextAd. Each loader callback
 * goes through handleLoaderReady: it caches the result, picks it as the winner, or on failure
 * hands off to tryFallback. The winner is announced through onLoaderAttached, and an empty round
 * goes to notifyEmpty, which hands control to the parent or finishes at the root. The methods
 * share the filled, cancelled and fallbackTried flags, currentLoader, loaderSelection and
 * mainHandler. When observers are registered, most steps publish an AdEvent instead of calling
 * listener directly.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Observer;

/**
 * 广告加载瀑布流基类。
 * <p>
 * 继承自 {@link AdWaterfall2}，负责：
 * <ul>
 *   <li>加载器的缓存与选择</li>
 *   <li>向父链请求加载器</li>
 *   <li>广告加载结果的日志输出和监听通知</li>
 * </ul>
 * </p>
 */
public abstract class AdLoaderChain extends AdWaterfall2 {

    // 观察者，用于链事件的通知
    public ObservableList observable;

    // 当前最优的加载器选择（主 / 备用）
    public final LoaderPair loaderSelection = new LoaderPair();

    // 已选定加载器或已结束本轮请求的标记
    public boolean fallbackTried;

    // 主线程 handler，用于延迟请求的调度
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    // 链中最后一个加载器的 ECPM，初始为 -1 代表尚无数据
    public double lastEcpm = -1.0;

    // 运行标记
    public volatile boolean isRunning = false;

    // 当前已选中的加载器
    public AdLoader currentLoader;

    /**
     * Only passes the session to AdWaterfall2; every field declared here starts from its
     * initializer, so lastEcpm is -1 and no observable exists until addObserver runs.
     */
    public AdLoaderChain(Session session) {
        super(session);
    }

    /**
     * 判断尝试次数是否大于 0 且不超过 mode 值。
     *
     * @return 尝试次数是否在该范围内
     */
    private boolean isWithinTimeLimit() {
        long startTime = System.currentTimeMillis();
        // True only for a level in the range (0, mode]. With mode 3: level 2 gives true, level 0
        // gives false and level 4 gives false. onRelease schedules a retry whenever this is false.
        boolean result = adConfig.getLevel() > 0 && adConfig.getLevel() <= mode;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252696L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    // ================================================================
    // 广告回调：通知上层链加载成功
    // ================================================================

    /** 分发加载完成事件，同时通知监听器 onAdLoaded 回调 */
    private void dispatchLoaded(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // Runs on the main thread, posted by startRequest when a top loader exists; it logs the
        // position id and then tells the listener, if one is set.
        Logger3.infoOrFile(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringUtils.decode(new byte[]{}, new byte[]{}), flagged);
        if (listener != null) {
            listener.onAdLoaded();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252697L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    // ================================================================
    // Loader 选择：从缓存中获取 / 从各层瀑布流中获取
    // ================================================================

    /** 请求加载下一个广告（处理顺序模式） */
    private void loadNextAd() {
        long startTime = System.currentTimeMillis();
        // Marks the chain cancelled before searching, so results that arrive later in
        // handleLoaderReady are only cached through cacheLoadedLoader instead of being picked.
        // filled starts false and is set only when a loader is found.
        cancelled = true;
        filled = false;

        // 优先从缓存中获取
        AdLoader cached = requestLoader(cacheKey, 0);
        AdLoader pending = request.getPendingLoader();
        // A pending loader held by the request replaces the cached one when its position id
        // matches this chain's slotId.
        if (pending != null && pending.getPositionId().equals(slotId)) {
            Logger3.infoOrFile(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}), flagged);
            cached = pending;
        }
        if (cached != null) {
            Logger3.infoOrFile(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}) + cached.getPositionId(), flagged);
            // A found loader is moved to the head, the chain is marked filled and the winner is
            // announced before refillChain asks for more.
            moveToHead(cached);
            filled = true;
            onLoaderAttached(cached);
            Logger3.debugChunked(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}));
            refillChain();
        } else {
            Logger3.infoOrFile(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}), flagged);
            // 遍历各层瀑布流已加载的列表
            if (parent == null) {
                for (AdWaterfall2 current = getRequest().getConfig(); current != null; current = current.getParent()) {
                    if (current.loaderList.size() > 0) {
                        // 从该层列表中选出最优的加载器
                        AdLoader best = pickBestLoader(current.loaderList);
                        if (best != null) {
                            Logger3.infoOrFile(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}) + best.getPositionId(), flagged);
                            moveToHead(best);
                            filled = true;
                            // This chain's own list is cleared once a loader has been taken from a
                            // layer.
                            loaderList.clear();
                            onLoaderAttached(best);
                            break;
                        }
                    }
                }
                Logger3.debugChunked(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}));
                refillChain();
            }
        }
        // 未填充或请求数未达上限时结束本轮
        if (!filled || adConfig.getCount() < loaderLimit) {
            notifyEmpty();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252697L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    // ================================================================
    // 成功上报
    // ================================================================

    /** 上报广告加载成功，并附带当前链的 ECPM 相关日志信息 */
    private void reportLoadedAd() {
        long startTime = System.currentTimeMillis();
        // Appends five lines about the top loader to the request log: source type, mode, ECPM, the
        // request's loaded state and position id. It runs on the main thread, posted by
        // onLoaderAttached.
        if (request != null) {
            AdLoader top = getTopLoader();
            if (top != null) {
                request.appendLog(StringUtils.decode(new byte[]{}, new byte[]{}) + top.getAdSourceType());
                request.appendLog(StringUtils.decode(new byte[]{}, new byte[]{}) + mode);
                request.appendLog(StringUtils.decode(new byte[]{}, new byte[]{}) + top.getEcpm());
                request.appendLog(StringUtils.decode(new byte[]{}, new byte[]{}) + request.isLoaded());
                request.appendLog(StringUtils.decode(new byte[]{}, new byte[]{}) + top.getPositionId());
            }
        }
        AdLoader top2 = getTopLoader();
        // An empty position id keeps the log line valid when no top loader exists.
        String posId = top2 != null ? top2.getPositionId() : "";
        Logger3.infoOrFile(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}) + posId + StringUtils.decode(new byte[]{}, new byte[]{}), flagged);
        if (listener != null) {
            listener.onAdLoaded();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252697L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    // ================================================================
    // 失败上报
    // ================================================================

    /** 上报广告加载失败 */
    private void reportFailure() {
        long startTime = System.currentTimeMillis();
        // Posted to the main thread by startRequest when no top loader exists; it logs the failure
        // and passes a failure message to the listener.
        if (request != null) {
            request.appendLog(StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        Logger3.infoOrFile(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}), flagged);
        if (listener != null) {
            listener.onAdFailed(StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252697L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * 缓存一个已加载成功的广告加载器。
     * <p>
     * 记录日志后移除该加载器、写入缓存并加入已缓存的 Loader 列表，
     * 需要时上报记录，最后触发补充检查。
     * </p>
     *
     * @param loader 已加载成功的广告加载器（为 null 时仅记录日志并触发补充检查）
     */
    public void cacheLoadedLoader(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        if (loader != null) {
            Logger3.infoOrFile(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringUtils.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringUtils.decode(new byte[]{}, new byte[]{}) + loader.getPositionId(), flagged);
            debugLog.append(StringUtils.decode(new byte[]{}, new byte[]{}));
            // The order matters: the loader leaves the live chain, is cached under cacheKey, is
            // added back through addLoader and is then appended to loaderList. That list is the
            // one loadNextAd scans when it looks for a loaded loader layer by layer.
            removeLoader(loader);
            cacheLoader(cacheKey, loader);
            debugLog.append(StringUtils.decode(new byte[]{}, new byte[]{}));
            addLoader(loader);
            // Marks that this chain now holds a cached loader.
            enabled = true;
            loaderList.add(loader);
            if (request != null) {
                request.reportRecord(cacheKey);
            }
        } else {
            Logger3.infoOrFile(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}), flagged);
        }
        // Runs for a null loader too, so the chain can still be topped up after an empty result.
        refillIfNeeded();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252696L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /** 空实现，仅保留耗时检测 */
    public void reportElapsed() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252697L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 补充链中的加载器。
     * <p>
     * 有观察者时只通知观察者；否则按链的状态决定是否向请求发起新的广告请求。
     * </p>
     */
    @Override
    public void refillChain() {
        long startTime = System.currentTimeMillis();
        // With observers registered, this only publishes an event and never starts a request
        // itself.
        if (hasObservers()) {
            AdEvent event = new AdEvent(StringUtils.decode(new byte[]{}, new byte[]{}));
            observable.notifyObservers(event);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252696L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Once every loader has finished, only the root chain asks the request for a new ad for
        // slotId.
        if (allLoadersFinished()) {
            if (parent == null) {
                getRequest().requestAd(slotId);
            }
        } else {
            // A valid chain that is not yet filled asks for a new ad only at the root; a non-root
            // chain returns here without requesting.
            if (validateChain() && !filled) {
                if (parent == null) {
                    getRequest().requestAd(slotId);
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1714048252696L) {
                    System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            // On a cancelled chain, an existing top loader triggers a request at any level.
            // Without one, only the root requests, and a non-root chain falls through to the check
            // below.
            if (cancelled) {
                if (getTopLoader() != null) {
                    getRequest().requestAd(slotId);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1714048252696L) {
                        System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                if (parent == null) {
                    getRequest().requestAd(slotId);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1714048252696L) {
                        System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
            }
            // A valid chain also requests a new ad at any level here. If validateChain answers as
            // it did above, reaching this line with it true means filled is already true.
            if (validateChain()) {
                getRequest().requestAd(slotId);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1714048252696L) {
                    System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252696L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 安排一次延迟重试。
     * <p>
     * 使用主线程 Handler 延迟 retryDelay 毫秒后再执行 loadNextAd。
     * </p>
     */
    public void scheduleRetry() {
        long startTime = System.currentTimeMillis();
        // The delay in milliseconds comes from adConfig.getTimestamp(). Because the task goes
        // through mainHandler, removeCallbacksAndMessages(null) in handleLoaderReady, tryFallback
        // and release cancels a pending retry.
        mainHandler.postDelayed(() -> loadNextAd(), adConfig.getTimestamp());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252696L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取主备加载器选择。
     * <p>
     * 如果父链是 AdLoaderChain 类型且其选择的主加载器不为空，则优先使用父链的选择；
     * 否则使用当前链自身的 loaderSelection。
     * </p>
     *
     * @return 主备加载器选择
     */
    public LoaderPair getSelection() {
        long startTime = System.currentTimeMillis();
        // Recurses through ancestors that are AdLoaderChain instances, and each ancestor checks
        // its own parent first. The farthest ancestor with a non-null primary wins; this chain's
        // own loaderSelection is used only when none has one.
        if (parent != null && (parent instanceof AdLoaderChain)) {
            AdLoaderChain parentChain = (AdLoaderChain) parent;
            LoaderPair selection = parentChain.getSelection();
            if (selection.primary != null) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1714048252696L) {
                    System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                return selection;
            }
        }
        LoaderPair selection2 = loaderSelection;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252696L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return selection2;
    }

    /**
     * 处理加载器的返回结果。
     * <p>
     * 加载成功时按链的状态缓存、选定或比较该加载器；
     * 加载失败时记录日志，链未取消则交给 tryFallback 处理。
     * </p>
     *
     * @param loader 已完成加载的返回加载器
     */
    public void handleLoaderReady(final AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // When the chain is empty, the result is only kept: a loaded loader that has not been
        // consumed is cached and recorded, and no selection or count changes happen.
        if (isEmpty()) {
            Logger3.infoOrFile(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}), flagged);
            if (loader.isLoaded() && !loader.isConsumed()) {
                removeLoader(loader);
                cacheLoader(cacheKey, loader);
                if (request != null) {
                    request.reportRecord(cacheKey);
                }
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252696L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            // The selection is refreshed before the outcome is handled, so primary and secondary
            // reflect this callback.
            updateSelection();
            // 记录加载器的位置和 ECPM
            debugLog.append(StringUtils.decode(new byte[]{}, new byte[]{}));
            debugLog.append(loader.getPositionId());
            debugLog.append(StringUtils.decode(new byte[]{}, new byte[]{}));
            debugLog.append(loader.getEcpm());
            debugLog.append(StringUtils.decode(new byte[]{}, new byte[]{}));
            if (loader.isLoaded()) {
                // Each successful load raises the count that logFill and loadNextAd compare
                // against loaderLimit.
                setLoaders(loader);
                adConfig.increment();
                if (cancelled) {
                    // 链已取消，直接缓存该加载器
                    cacheLoadedLoader(loader);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1714048252696L) {
                        System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                    }
                } else {
                    // Path 1 runs while the level is above 0 and differs from mode. It picks the
                    // loader without calling onLoaderAttached and leaves fallbackTried unchanged.
                    if (isPendingUpdate()) {
                        // 路径 1：链待更新 → 直接选定该加载器
                        Logger3.info(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}) + loaderLimit + StringUtils.decode(new byte[]{}, new byte[]{}) + adConfig.getCount());
                        // Dropping every queued message cancels a retry posted by scheduleRetry,
                        // because a winner now exists.
                        mainHandler.removeCallbacksAndMessages(null);
                        filled = true;
                        removeLoader(loader);
                        cacheLoader(cacheKey, loader);
                        moveToHead(loader);
                        currentLoader = loader;
                        if (request != null) {
                            request.reportRecord(cacheKey);
                        }
                    } else if (!fallbackTried && isPriorityValid(loader)) {
                        // 路径 2：尚未选定且优先级满足 → 选定该加载器并通知
                        mainHandler.removeCallbacksAndMessages(null);
                        filled = true;
                        debugLog.append(StringUtils.decode(new byte[]{}, new byte[]{}));
                        removeLoader(loader);
                        cacheLoader(cacheKey, loader);
                        moveToHead(loader);
                        Logger3.infoOrFile(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringUtils.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringUtils.decode(new byte[]{}, new byte[]{}) + loader.getPositionId(), flagged);
                        currentLoader = loader;
                        onLoaderAttached(loader);
                        fallbackTried = true;
                        // Setting the level to mode turns isPendingUpdate false and, for a
                        // positive mode, isWithinTimeLimit true. Together with fallbackTried, this
                        // keeps later results from being picked again in this round.
                        adConfig.setLevel(mode);
                    } else {
                        // 路径 3：按 isHigherPriced 的比较结果更新当前加载器，并缓存该加载器
                        if (currentLoader == null || isHigherPriced(currentLoader, loader)) {
                            currentLoader = loader;
                        }
                        Logger3.infoOrFile(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringUtils.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringUtils.decode(new byte[]{}, new byte[]{}) + loader.getPositionId(), flagged);
                        debugLog.append(StringUtils.decode(new byte[]{}, new byte[]{}));
                        removeLoader(loader);
                        cacheLoader(cacheKey, loader);
                    }
                    // Runs after all three success paths, so a low count can still end the round
                    // through notifyEmpty.
                    logFill(loader);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1714048252696L) {
                        System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                    }
                }
            } else {
                // 加载失败
                Logger3.infoOrFile(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringUtils.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringUtils.decode(new byte[]{}, new byte[]{}) + loader.getPositionId(), flagged);
                Logger3.info(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}) + loaderLimit + StringUtils.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringUtils.decode(new byte[]{}, new byte[]{}) + adConfig.getCount());
                // Failures on a cancelled chain are only logged; otherwise tryFallback decides
                // whether an earlier success can be used.
                if (cancelled) {
                    // 链已取消：仅记录日志
                    Logger3.infoOrFile(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}), flagged);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1714048252696L) {
                        System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                    }
                } else {
                    // 兜底场景：尝试 tryFallback
                    tryFallback(loader);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1714048252696L) {
                        System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }
        }
    }

    /**
     * 从已填充的链中查找可用的广告加载器。
     * <p>
     * 仅在 {@code filled} 为 true 时查找：
     * <ol>
     *   <li>{@code headLoader} 存在时，返回其可用的加载器</li>
     *   <li>否则若 {@code useCache=false}，返回 null</li>
     *   <li>否则从缓存中取一个 Loader，取到后设为当前加载器并递归查找</li>
     * </ol>
     * </p>
     *
     * @param useCache 是否从缓存中尝试获取 Loader
     * @return 可用的 AdLoader 实例，没有时返回 null
     */
    public AdLoader findCachedLoader(boolean useCache) {
        long startTime = System.currentTimeMillis();
        // Returns null whenever the chain is not filled, whatever useCache says.
        if (filled) {
            if (headLoader != null) {
                // When a head exists, the answer is whatever headLoader.findReadyLoader returns,
                // which may be null.
                AdLoader next = headLoader.findReadyLoader();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1714048252696L) {
                    System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                return next;
            }
            if (!useCache) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1714048252696L) {
                    System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
            // Only consulted when there is no head and useCache is true.
            AdLoader cached = getCachedLoader(false);
            if (cached != null) {
                Logger3.infoOrFile(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}) + cached.getPositionId(), flagged);
                filled = true;
                moveToHead(cached);
                // Repeats the lookup now that the cached loader has been moved to the head; the
                // result comes from the head branch if headLoader is now set.
                AdLoader loader = findCachedLoader(useCache);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1714048252696L) {
                    System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                return loader;
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252696L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public void notifyEmpty() {
        long startTime = System.currentTimeMillis();
        // An event is sent only after onRelease has recorded the tail loader's ECPM, because the
        // initial -1 fails the check.
        if (hasObservers() && lastEcpm >= 0.0) {
            AdEvent event = new AdEvent(StringUtils.decode(new byte[]{}, new byte[]{}));
            event.ecpm = lastEcpm;
            observable.notifyObservers(event);
        }
        // A non-root chain clears its debug buffer and calls parent.onRelease, so the next layer
        // up starts its loaders. The root instead settles the request through startRequest and
        // marks fallbackTried, so path 2 and tryFallback cannot pick a loader afterwards.
        if (parent != null) {
            Logger3.infoOrFile(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}), flagged);
            debugLog.setLength(0);
            parent.onRelease();
        } else {
            Logger3.infoOrFile(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}), flagged);
            startRequest();
            fallbackTried = true;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252696L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 更新加载器的选择结果。
     * <p>
     * 遍历链表开头已完成加载的加载器，确定主选择（primary），
     * 再依次用当前加载器、主选择的下一个加载器或父链的头加载器作为备用选择（secondary）。
     * </p>
     */
    public void updateSelection() {
        long startTime = System.currentTimeMillis();
        // Walks from the head and stops at the first loader that has not finished. The first
        // finished loader becomes primary if none is set, and a later one replaces it only if the
        // current primary is not loaded and the newcomer has not failed.
        AdLoader loader = headLoader;
        while (loader != null) {
            if (!loader.isLoadFinished()) {
                break;
            }
            if (loaderSelection.primary != null) {
                // Example: A finished but failed, B finished and loaded, C still running. Primary
                // becomes A, then B replaces it, and the walk stops at C. Primary is never reset
                // here, so it carries over between calls.
                if (!loaderSelection.primary.isLoaded() && !loader.isFailed()) {
                    loaderSelection.primary = loader;
                }
            } else {
                loaderSelection.primary = loader;
            }
            loader = loader.getNext();
        }
        // Secondary is taken from currentLoader, else from the primary's backup loader, else from
        // the parent's head. If none of them exists, secondary keeps its earlier value.
        if (loaderSelection.primary != null) {
            if (currentLoader != null) {
                loaderSelection.secondary = currentLoader;
            } else {
                AdLoader next = loaderSelection.primary.getBackupLoader();
                if (next != null) {
                    loaderSelection.secondary = next;
                } else {
                    if (parent != null) {
                        AdLoader parentHead = parent.headLoader;
                        if (parentHead != null) {
                            loaderSelection.secondary = parentHead;
                        }
                    }
                }
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252696L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void startRequest() {
        long startTime = System.currentTimeMillis();
        // Observers receive only an event; the direct path below runs only without them.
        if (hasObservers()) {
            AdEvent event = new AdEvent(StringUtils.decode(new byte[]{}, new byte[]{}));
            observable.notifyObservers(event);
        } else {
            // 没有观察者，直接处理
            if (tryFillLoader(null)) filled = true;
            AdLoader best = getTopLoader();
            if (best != null) {
                // A top loader closes and fills the chain and is announced on the main thread.
                // Without one, the failure callback is posted instead.
                closed = true;
                filled = true;
                Logger3.infoOrFile(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}), flagged);
                HandlerUtils.postToMain(() -> dispatchLoaded(best));
            } else {
                Logger3.infoOrFile(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}), flagged);
                HandlerUtils.postToMain(() -> reportFailure());
            }
            // The request record is updated whichever way the direct path ends.
            if (request != null) {
                request.reportRecord(cacheKey);
            }
        }
        reportElapsed();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252697L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 判断链是否待更新。
     * <p>
     * 当前的尝试次数大于零且不等于 mode 时，视为待更新。
     * </p>
     *
     * @return 链是否待更新
     */
    public boolean isPendingUpdate() {
        long startTime = System.currentTimeMillis();
        // Example with mode 3: level 1 gives true, level 3 gives false and level 0 gives false.
        // Level 5 counts as pending even though isWithinTimeLimit is false for it.
        boolean result = adConfig.getLevel() > 0 && adConfig.getLevel() != mode;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252696L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 获取加载过程中记录的调试日志缓冲。
     *
     * @return 调试日志缓冲
     */
    public StringBuffer getLogBuffer() {
        long startTime = System.currentTimeMillis();
        // Returns the shared buffer itself, so callers see later appends and the reset done by
        // notifyEmpty.
        StringBuffer result = debugLog;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252696L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public AdLoader pickLoader(boolean useCache) {
        long startTime = System.currentTimeMillis();
        // 优先从本链获取
        AdLoader cached = findCachedLoader(useCache);
        if (cached != null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252696L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return cached;
        }
        // 本链没有可用加载器，尝试从父链获取
        if (parent != null) {
            AdLoader parentLoader = parent.pickLoader(useCache);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252696L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return parentLoader;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252696L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }


    /**
     * 根据请求数与上限的关系记录日志。
     * <p>
     * <ul>
     *   <li>请求数 < 上限 且链有效 → warn 并调用 notifyEmpty</li>
     *   <li>链有效、上限 > 1 且请求数 >= 上限 → warn</li>
     *   <li>链有效且上限 <= 1 → info</li>
     * </ul>
     * </p>
     *
     * @param loader 当前处理的加载器
     */
    public void logFill(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // Example with loaderLimit 3: count 1 on a valid chain calls notifyEmpty, and count 3 only
        // warns. With loaderLimit 1, count 0 still calls notifyEmpty and count 1 logs at info. On
        // an invalid chain nothing is logged.
        if (adConfig.getCount() < loaderLimit && validateChain()) {
            Logger3.warn(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}) + adConfig.getCount() + StringUtils.decode(new byte[]{}, new byte[]{}) + loaderLimit + StringUtils.decode(new byte[]{}, new byte[]{}));
            notifyEmpty();
        } else if (validateChain() && loaderLimit > 1 && adConfig.getCount() >= loaderLimit) {
            Logger3.warn(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}) + adConfig.getCount() + StringUtils.decode(new byte[]{}, new byte[]{}) + loaderLimit + StringUtils.decode(new byte[]{}, new byte[]{}));
        } else if (validateChain() && loaderLimit <= 1) {
            Logger3.info(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252696L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取主备加载器选择，委托给 getSelection。
     *
     * @return 主备加载器选择
     */
    @Override
    public LoaderPair getTracker() {
        long startTime = System.currentTimeMillis();
        // Same result as getSelection, including the preference for an ancestor's selection.
        LoaderPair selection = getSelection();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252697L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return selection;
    }

    /**
     * 加载器附加到链后的回调。
     * <p>
     * 有观察者时通过 observable 通知；
     * 否则取出最优加载器，尝试填充，并在主线程回调 onAdLoaded。
     * </p>
     *
     * @param loader 被选中的加载器
     */
    public void onLoaderAttached(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        if (hasObservers()) {
            // The count against the limit is logged only when more than one loader is allowed.
            if (loaderLimit > 1) {
                Logger3.debugChunked(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}) + loaderLimit + StringUtils.decode(new byte[]{}, new byte[]{}) + adConfig.getCount());
            }
            AdEvent event = new AdEvent(StringUtils.decode(new byte[]{}, new byte[]{}));
            // The event carries this chain so observers can read the chosen loader from it.
            event.chain = this;
            observable.notifyObservers(event);
        } else {
            AdLoader top = getTopLoader();
            if (top != null) {
                // The top loader is marked consumed before it is used. handleLoaderReady's
                // empty-chain branch skips consumed loaders, so it will not cache this one again.
                top.consume();
            }
            tryFillLoader(top);
            // 没有观察者，直接回调
            Logger3.infoOrFile(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}), flagged);
            // The listener is reached through reportLoadedAd on the main thread, after the request
            // log has been written.
            HandlerUtils.postToMain(() -> reportLoadedAd());
            if (request != null) {
                request.reportRecord(cacheKey);
            }
        }
        reportElapsed();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252696L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 加载失败后的兜底处理。
     * <p>
     * 若已有当前加载器、尚未选定且其优先级满足，则选定该加载器并通知；
     * 否则在所有加载器结束且没有当前加载器时清理状态，链未取消则结束本轮。
     * </p>
     *
     * @param loader 当前失败的加载器
     */
    public void tryFallback(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // A failure can still end in a winner: this uses currentLoader, the best loaded loader
        // kept by path 3, not the loader that just failed. The steps mirror path 2 in
        // handleLoaderReady.
        if (currentLoader != null && !fallbackTried && isPriorityValid(currentLoader)) {
            mainHandler.removeCallbacksAndMessages(null);
            filled = true;
            Logger3.infoOrFile(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}) + currentLoader.getSourceName() + StringUtils.decode(new byte[]{}, new byte[]{}) + currentLoader.getPositionId() + StringUtils.decode(new byte[]{}, new byte[]{}) + currentLoader.getPositionId(), flagged);
            moveToHead(currentLoader);
            onLoaderAttached(currentLoader);
            fallbackTried = true;
            adConfig.setLevel(mode);
            // The failed loader goes to logFill, so a count below loaderLimit still ends the
            // round.
            logFill(loader);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252696L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            // The chain is reset only when every loader has finished and none loaded: retries are
            // cancelled, filled is cleared and all loaders are removed.
            if (allLoadersFinished() && currentLoader == null) {
                mainHandler.removeCallbacksAndMessages(null);
                filled = false;
                reportTime();
                clearLoaders(true);
                // A cancelled chain skips notifyEmpty, because loadNextAd already ends its own
                // round.
                if (!cancelled) {
                    Logger3.infoOrFile(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}), flagged);
                    notifyEmpty();
                }
            }
            // Runs whether or not the reset happened.
            refillIfNeeded();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252696L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void onLoaderStarted(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        Logger3.infoOrFile(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringUtils.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringUtils.decode(new byte[]{}, new byte[]{}) + loader.getEcpm(), flagged);
        debugLog.append(StringUtils.decode(new byte[]{}, new byte[]{})).append(loader.getLoaderName()).append(StringUtils.decode(new byte[]{}, new byte[]{})).append(StringUtils.decode(new byte[]{}, new byte[]{})).append(loader.getPositionId()).append(StringUtils.decode(new byte[]{}, new byte[]{})).append(loader.getEcpm()).append(StringUtils.decode(new byte[]{}, new byte[]{}));
        // All outcome handling happens in handleLoaderReady before the follow-up below.
        handleLoaderReady(loader);
        if (!cancelled) {
            // Only an uncancelled chain follows up. Without a head, observers get an event; with
            // one, refillChain decides whether to request more.
            if (headLoader == null) {
                if (hasObservers()) {
                    AdEvent event = new AdEvent(StringUtils.decode(new byte[]{}, new byte[]{}));
                    observable.notifyObservers(event);
                }
            } else {
                refillChain();
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252696L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void release() {
        long startTime = System.currentTimeMillis();
        // Queued retries are cancelled before observers are dropped, so a delayed loadNextAd
        // cannot run against a released chain.
        mainHandler.removeCallbacksAndMessages(null);
        if (observable != null) {
            observable.deleteObservers();
        }
        super.release();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252697L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 空实现，仅保留耗时检测。
     */
    public void reportTime() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252696L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 添加观察者，用于接收链事件通知。
     * <p>
     * 如果观察者列表尚未初始化，则先创建新的 ObservableList 实例，
     * 再将观察者添加进去。
     * </p>
     *
     * @param observer 要添加的观察者
     */
    @Override
    public void addObserver(Observer observer) {
        long startTime = System.currentTimeMillis();
        // The observer list is created lazily, so hasObservers stays false until the first
        // observer is added.
        if (observable == null) {
            observable = new ObservableList();
        }
        observable.addObserver(observer);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252696L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 加载器回调。
     * <p>
     * 记录加载器的基本信息，交给 handleLoaderReady 处理，
     * 链未取消时再通知观察者或补充链。
     * </p>
     *
     * @param loader 回调的加载器
     */
    @Override
    public void onLoaderLoading(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        Logger3.infoOrFile(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringUtils.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringUtils.decode(new byte[]{}, new byte[]{}), flagged);
        debugLog.append(StringUtils.decode(new byte[]{}, new byte[]{})).append(loader.getLoaderName()).append(StringUtils.decode(new byte[]{}, new byte[]{})).append(StringUtils.decode(new byte[]{}, new byte[]{})).append(loader.getPositionId()).append(StringUtils.decode(new byte[]{}, new byte[]{})).append(loader.getEcpm()).append(StringUtils.decode(new byte[]{}, new byte[]{}));
        // Same follow-up as onLoaderStarted: handleLoaderReady first, then an observer event or
        // refillChain while the chain is not cancelled.
        handleLoaderReady(loader);
        if (!cancelled) {
            if (headLoader == null) {
                if (hasObservers()) {
                    AdEvent event = new AdEvent(StringUtils.decode(new byte[]{}, new byte[]{}));
                    observable.notifyObservers(event);
                }
            } else {
                refillChain();
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252696L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 判断是否存在观察者。
     *
     * @return 如果观察者列表不为空则返回 true，否则返回 false
     */
    public boolean hasObservers() {
        long startTime = System.currentTimeMillis();
        // This check chooses, throughout the class, between publishing an AdEvent and taking the
        // direct listener path.
        boolean result = observable != null && observable.countObservers() > 0;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252696L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 比较两个加载器的 ECPM。
     *
     * @param a 待比较的第一个加载器
     * @param b 待比较的第二个加载器
     * @return 如果 a 的 ECPM 高于 b 则返回 true
     */
    public boolean isHigherPriced(AdLoader a, AdLoader b) {
        long startTime = System.currentTimeMillis();
        // True only when b's ECPM is strictly greater than a's. Example: a 1.0 with b 1.2 gives
        // true, and equal values give false.
        boolean result = b.getEcpm() > a.getEcpm();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252696L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void onRelease() {
        long startTime = System.currentTimeMillis();
        // Clearing loaderList first means a later loadNextAd does not find leftovers from a
        // previous round in this layer.
        loaderList.clear();
        // An empty chain passes straight to notifyEmpty, which moves on to the parent or settles
        // at the root.
        if (isEmpty()) {
            notifyEmpty();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252696L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AdLoader next;
        // Starts every loader from head to tail and counts one request per loader for slotId. next
        // is read after load returns.
        for (AdLoader current = headLoader; current != null; current = next) {
            Logger3.infoOrFile(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}) + current.getSourceName() + StringUtils.decode(new byte[]{}, new byte[]{}) + current.getPositionId() + StringUtils.decode(new byte[]{}, new byte[]{}) + current.getAdSourceType() + StringUtils.decode(new byte[]{}, new byte[]{}), flagged);
            debugLog.append(StringUtils.decode(new byte[]{}, new byte[]{})).append(cacheKey).append(StringUtils.decode(new byte[]{}, new byte[]{}));
            current.load();
            getRequest().incrementRequestCount(slotId);
            next = current.getNext();
            if (next == null) {
                // Only the tail loader's ECPM is kept; notifyEmpty later attaches it to its event.
                lastEcpm = current.getEcpm();
            }
        }

        // A delayed loadNextAd is scheduled when the level is outside (0, mode]. With level 0 on
        // the first round, for example, the retry is always scheduled.
        if (!isWithinTimeLimit()) {
            scheduleRetry();
        } else {
            Logger3.debugChunked(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        // The head becomes the default backup choice until updateSelection replaces it.
        loaderSelection.secondary = headLoader;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252696L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }
}
