/*
 * Keeps an ordered set of ad loaders for one session and decides which one to show, falling back
 * to another loader when the head one has expired or is rejected by PrioritizedAdLoader.canShow.
 * canShow and showAd both start from getTopLoader, swap in a replacement with removeLoader and
 * moveToHead, then call themselves again so the new head passes through the same checks. showAd
 * also weighs the head against the first entry of loaderList and applies frequency control. It
 * caches displaced loaders under cacheKey, then either creates and shows a real loader or reports
 * an error through dispatchEvent or the listener. Inherited state such as filled, debugLog,
 * loaderList and cacheKey is shared by all three methods.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdFallbackLoader extends AbstractAdManager {

    /**
     * adSourceId and mode are read after super(session) returns, so the values the superclass
     * leaves in them at that point are what end up in the log prefix.
     */
    public AdFallbackLoader(Session session) {
        super(session);
        logPrefix = StringUtils.decode(new byte[]{}, new byte[]{}) + adSourceId
                + StringUtils.decode(new byte[]{}, new byte[]{}) + session.getTitle()
                + StringUtils.decode(new byte[]{}, new byte[]{}) + mode
                + StringUtils.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void replaceLoader(AdLoader newLoader, AdLoader oldLoader) {
        // Elapsed milliseconds are measured around the body and printed only when they exceed the
        // fixed threshold below; every exit path of the methods in this class ends with the same
        // check.
        long start_time = System.currentTimeMillis();
        if (oldLoader != null) {
            if (oldLoader.getOwner() != null) {
                debugLog.append(StringUtils.decode(new byte[]{}, new byte[]{}));
                oldLoader.getOwner().removeLoader(oldLoader);
            }
            // This runs whether or not the loader had an owner, so an ownerless, uncached old
            // loader is still cached.
            if (!oldLoader.isCached()) {
                cacheLoader(cacheKey, oldLoader);
            }
        }

        if (!newLoader.isCached()) {
            debugLog.append(StringUtils.decode(new byte[]{}, new byte[]{}));
            // The loader is taken out of this manager's list before being cached and moved to the
            // head.
            removeLoader(newLoader);
            cacheLoader(cacheKey, newLoader);
            moveToHead(newLoader);
        }

        long end_time = System.currentTimeMillis() - start_time;
        if (end_time > 1714048252710L) {
            System.out.println(end_time + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean canShow() {
        long start_time = System.currentTimeMillis();
        AdLoader adLoader = getTopLoader();
        if (adLoader != null) {
            if (adLoader.isCached() || adLoader.isLoading() || adLoader.isCached()) {// 已缓存或正在加载
                if (adLoader.isExpired() || PrioritizedAdLoader.canShow(adLoader)) {// 已失效(或废弃)
                    // 切换到其他可用实例
                    AdLoader nextLoader = getCachedLoader(adLoader.isCached());
                    if (nextLoader != null) {
                        Logger3.infoOrFile(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}) + nextLoader.getLoaderName(), flagged);
                        debugLog.append(StringUtils.decode(new byte[]{}, new byte[]{}));
                        removeLoader(adLoader);
                        moveToHead(nextLoader);
                        // The recursive call re-checks the new head, so a chain of rejected
                        // loaders is walked one per call until one passes or no cached replacement
                        // remains.
                        boolean isSuccess = canShow();
                        long end_time = System.currentTimeMillis() - start_time;
                        if (end_time > 1714048252710L) {
                            System.out.println(end_time + StringUtils.decode(new byte[]{}, new byte[]{}));
                        }
                        return isSuccess;
                    } else {
                        long end_time = System.currentTimeMillis() - start_time;
                        if (end_time > 1714048252710L) {
                            System.out.println(end_time + StringUtils.decode(new byte[]{}, new byte[]{}));
                        }
                        return false;
                    }
                } else {
                    long end_time = System.currentTimeMillis() - start_time;
                    if (end_time > 1714048252710L) {
                        System.out.println(end_time + StringUtils.decode(new byte[]{}, new byte[]{}));
                    }
                    return true;
                }
            } else {
                // 既未缓存也未加载时同样视为可用
                long end_time = System.currentTimeMillis() - start_time;
                if (end_time > 1714048252710L) {
                    System.out.println(end_time + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
        }
        long end_time = System.currentTimeMillis() - start_time;
        if (end_time > 1714048252710L) {
            System.out.println(end_time + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    @Override
    public void showAd(Activity activity, int showTimes) {
        long start_time = System.currentTimeMillis();
        Logger3.infoOrFile(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}), flagged);

        AdLoader loader = getTopLoader();// 获取Top广告实例
        if (loader == null) {// 没有广告实例
            // With nothing at the head, the first loader AdLoaderSelector offers for adSourceId is
            // used; an empty result leaves loader null and leads to the no-loader error branch
            // further down.
            AdLoader[] lds = AdLoaderSelector.selectLoaders(adSourceId, request, null, true, false);// 获取广告源配置
            if (lds.length > 0) {
                loader = lds[0];
            }
            if (loader != null) {
                // filled records that a loader was obtained from the selector; the failure paths
                // below set it back to false.
                filled = true;
                moveToHead(loader);// 将广告实例置顶
            } else {
                Logger3.info(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
        }

        AdLoader nextLoader = null;
        // The first entry of loaderList is the candidate compared against and used as a fallback
        // for the head; an empty list leaves it null.
        if (loaderList.size() > 0) {
            nextLoader = loaderList.get(0);// 获取Top的下一条广告实例
        }

        if (loader != null) {
            loader.setOwner(this);// 注册广告观察者

            Logger3.infoOrFile(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}), flagged);
            boolean isExpired = loader.isExpired();// 是否广告过期
            boolean canShow = PrioritizedAdLoader.canShow(loader);
            // An expired or rejected loader is never shown. The next loader is preferred;
            // otherwise the loader is removed and fetchLoader is asked for a backup.
            if (isExpired || canShow) {// 广告失效了
                final String errorMsg = isExpired ? StringUtils.decode(new byte[]{}, new byte[]{}) : StringUtils.decode(new byte[]{}, new byte[]{});
                Logger3.infoOrFile(logTag, logPrefix + errorMsg + StringUtils.decode(new byte[]{}, new byte[]{})
                        + loader.getLoaderName(), flagged);
                if (nextLoader != null) {
                    // 具有下一条广告实例，使用下一条
                    Logger3.infoOrFile(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}) + nextLoader.getLoaderName(), flagged);
                } else {
                    // 当前失效广告不具有下一条，获取广告配置中的备用配置
                    removeLoader(loader);
                    nextLoader = fetchLoader(loader.isCached(), true);
                    // fetchLoader handing back the same rejected loader counts as finding nothing,
                    // which prevents recursing on it forever.
                    if (nextLoader == loader) {
                        nextLoader = null;
                    }
                    if (nextLoader != null) {
                        Logger3.infoOrFile(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}) + nextLoader.getLoaderName(), flagged);
                    }
                }
                if (nextLoader != null) {
                    // 具有下一条（备用）广告实例
                    debugLog.append(StringUtils.decode(new byte[]{}, new byte[]{}));
                    // The rejected loader is removed before the replacement takes the head, so the
                    // recursive showAd below starts from the replacement.
                    removeLoaderLogged(loader, false);
                    moveToHead(nextLoader);
                    showAd(activity, showTimes);
                } else {
                    Logger3.infoOrFile(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}), flagged);
                    // With no replacement, the loader reports a failed load carrying errorMsg and
                    // a 503 error is dispatched, and showAd returns without showing anything.
                    loader.notifyLoadFailed(StringUtils.decode(new byte[]{}, new byte[]{}) + errorMsg);// 上报广告失败
                    dispatchEvent(new ErrorInfo(503, errorMsg));
                }
                long end_time = System.currentTimeMillis() - start_time;
                if (end_time > 1714048252710L) {
                    System.out.println(end_time + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                return;
            } else {
                Logger3.debugChunked(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}) + loader.getLoaderName());
            }

            // 广告频控
            boolean hasFreqCtrl = AdFrequencyController.hasConfig(loader);// 是否具有广告频控

            AdLoader selected;
            // When logEnabled is false, the head is compared with nextLoader and selectLoader is
            // applied. Otherwise findLoaders returns both the selected loader and a fallback used
            // for rendering.
            if (!logEnabled) {
                // 比较当前与下一条广告实例
                int delta = compareLoaders(loader, nextLoader);
                // Only a negative delta promotes nextLoader, which then replaces loader for the
                // rest of this call.
                if (delta < 0) {
                    debugLog.append(StringUtils.decode(new byte[]{}, new byte[]{}));
                    removeLoader(nextLoader);
                    moveToHead(nextLoader);
                    loader = nextLoader;
                }

                // 根据广告频控，选择新的广告实例
                selected = selectLoader(loader, hasFreqCtrl);
                // A loader chosen by frequency control replaces the head. The displaced loader is
                // cached under cacheKey and recorded on the request only if it was not cached
                // already.
                if (selected != null) {
                    debugLog.append(StringUtils.decode(new byte[]{}, new byte[]{}));
                    // 当前Top实例出队
                    removeLoader(loader);
                    moveToHead(selected);

                    // loader缓存
                    if (!loader.isCached()) {
                        cacheLoader(cacheKey, loader);
                        getRequest().reportRecord(cacheKey);
                    }

                    Logger3.debugChunked(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}) + selected.getLoaderName()
                            + StringUtils.decode(new byte[]{}, new byte[]{}) + loader.getLoaderName() + StringUtils.decode(new byte[]{}, new byte[]{}));
                } else {
                    // 可能进入冷却期，所以这里选择返回失败
                    if (AdFrequencyController.isInCooldown(loader)) {
                        StringUtils.decode(new byte[]{}, new byte[]{});
                        Logger3.warn(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}));

                        // 广告实例置为未加载
                        filled = false;

                        EventReporter4.reportWithCode(loader.getPositionConfig(), 1);

                        // loader缓存
                        if (!loader.isCached()) {
                            // An uncached loader is kept for later under cacheKey, while one that
                            // is already cached is released instead.
                            cacheLoader(cacheKey, loader);
                            getRequest().reportRecord(cacheKey);
                        } else {
                            Logger3.debugChunked(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}));
                            loader.release();
                        }

                        AdEventListener4 adEventListener4 = this.listener;
                        if (adEventListener4 != null) {
                            adEventListener4.onAdError(new ErrorInfo(-500,
                                    StringUtils.decode(new byte[]{}, new byte[]{})));
                        }
                        long end_time = System.currentTimeMillis() - start_time;
                        if (end_time > 1714048252710L) {
                            System.out.println(end_time + StringUtils.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    }

                    // 继续使用本广告loader
                    Logger3.debugChunked(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}));
                    selected = loader;
                }
            } else {
                // 根据广告频控，选择新的广告实例
                AdLoader[] lds = findLoaders(loader, hasFreqCtrl);
                selected = lds[0];
                AdLoader next = lds[1];
                if (selected != null) {
                    // 释放当前实例
                    if (loader.isCached()) {
                        loader.release();
                    }
                    // 当前实例出队
                    debugLog.append(StringUtils.decode(new byte[]{}, new byte[]{}));
                    removeLoader(loader);
                    moveToHead(selected);
                    // loader缓存
                    if (!loader.isCached()) {
                        cacheLoader(cacheKey, loader);
                        getRequest().reportRecord(cacheKey);
                    }

                    // The cooldown is reported even though a replacement was found, so code 1 is
                    // sent whenever the displaced loader is cooling down.
                    if (AdFrequencyController.isInCooldown(loader)) {
                        EventReporter4.reportWithCode(loader.getPositionConfig(), 1);
                    }

                    Logger3.debugChunked(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}) + selected.getLoaderName()
                            + StringUtils.decode(new byte[]{}, new byte[]{}) + loader.getLoaderName() + StringUtils.decode(new byte[]{}, new byte[]{}));
                } else {
                    // 可能进入冷却期，所以这里选择返回失败
                    if (AdFrequencyController.isInCooldown(loader)) {
                        StringUtils.decode(new byte[]{}, new byte[]{});
                        Logger3.warn(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}));

                        // 广告实例置为未加载
                        filled = false;

                        EventReporter4.reportWithCode(loader.getPositionConfig(), 1);

                        // loader缓存
                        if (!loader.isCached()) {
                            cacheLoader(cacheKey, loader);
                            getRequest().reportRecord(cacheKey);
                        } else {
                            Logger3.debugChunked(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}));
                            loader.release();
                        }

                        AdEventListener4 adEventListener4 = this.listener;
                        if (adEventListener4 != null) {
                            adEventListener4.onAdError(new ErrorInfo(-500,
                                    StringUtils.decode(new byte[]{}, new byte[]{})));
                        }
                        long end_time = System.currentTimeMillis() - start_time;
                        if (end_time > 1714048252710L) {
                            System.out.println(end_time + StringUtils.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    }

                    // 继续使用本广告loader
                    Logger3.debugChunked(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}));
                    selected = loader;
                }

                // 备用渲染
                if (request != null && !request.checkEcpmBelowLimit(null, selected)) {
                    AdLoaderHelper.showWithFallback(selected, loader, next);
                }
            }

            // 最终需要展示的广告实例
            if (request != null && !request.checkEcpmBelowLimit(null, selected)) {
                // A fresh loader is built from the selected one with this manager's context,
                // request, cache, slot and listener, and it gets this manager as owner before show
                // is called.
                AdLoader real_loader = selected.createLoader(context, getRequest(), adCache, slotId, listener);
                real_loader.setOwner(this);// 注册观察者
                real_loader.show(activity);// 广告加载
            } else {
                reportLoaded(selected);
            }
        } else {
            // 无广告实例
            Logger3.infoOrFile(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}), flagged);
            filled = false;
            int code;
            String msg;
            // The error code separates a slot the request already marks as loaded (509) from a
            // plain lack of loaders (500).
            if (getRequest().isSlotLoaded(slotId)) {
                code = 509;
                msg = StringUtils.decode(new byte[]{}, new byte[]{});
            } else {
                code = 500;
                msg = StringUtils.decode(new byte[]{}, new byte[]{});
            }
            dispatchEvent(new ErrorInfo(code, msg));
        }
        long end_time = System.currentTimeMillis() - start_time;
        if (end_time > 1714048252710L) {
            System.out.println(end_time + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }
}
