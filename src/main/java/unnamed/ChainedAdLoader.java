/*
 * Wraps a single ad loader in a one-element chain inherited from AdWaterfall2, turns that loader's
 * callbacks into listener notifications, and decides which loader to show. createAndLoad builds
 * the chain. onLoaderStarted, onLoaderLoading and reloadCurrent all funnel into doLoad, which sets
 * the shared filled flag and then posts onAdLoaded or onAdFailed to the main thread. showAd,
 * pickLoader and canShow read filled and the head loader, and may swap in a cached or selected
 * loader before showing or reporting an error. A load callback must therefore set filled to true
 * before showAd or pickLoader can return or show anything.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * Declares no fields of its own; headLoader, tailLoader, filled, listener, logPrefix and the
 * request come from AdWaterfall2, so every method here changes state that the superclass also
 * sees.
 */
public class ChainedAdLoader extends AdWaterfall2 {

    /**
     * Makes the given loader both head and tail, so the chain holds exactly this one loader.
     */
    private void bindLoader(AdLoader loader) {
        long start = System.currentTimeMillis();
        headLoader = loader;
        tailLoader = loader;
        // Re-link the loader to this chain when it belongs to no chain or to another kind of owner
        if (loader.getOwner() == null || !(loader.getOwner() instanceof ChainedAdLoader)) {
            debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            removeLoader(loader);
            // Head and tail are assigned again after removeLoader, so the chain points at the
            // loader whatever removeLoader did to those fields.
            headLoader = loader;
            tailLoader = loader;
            loader.setOwner(this);
        }
        // Elapsed time is printed only when it exceeds the fixed threshold; every method below
        // ends its paths with the same check.
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1714048252711L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void refillChain()
    {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1714048252711L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void notifyEmpty()
    {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1714048252711L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public ChainedAdLoader(Session session)
    {
        super(session);
        // modeStr has one of two labels, picked by whether AdConfigManager2 reports itself
        // enabled; it appears only in the log prefix.
        String modeStr = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (AdConfigManager2.getInstance().isEnabled()) {
            modeStr = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        // adSourceId and mode are read after super(session), so they hold whatever the superclass
        // constructor set; logPrefix starts every log line this instance writes.
        logPrefix = StringDecoder.decode(new byte[]{}, new byte[]{}) + adSourceId
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + session.getTitle()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + mode
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + modeStr
                + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Only constructs the chain and binds the loader; no load call is made here, since doLoad runs
     * only through onLoaderStarted, onLoaderLoading or reloadCurrent.
     */
    public static ChainedAdLoader createAndLoad(Session session, final AdLoader loader)
    {
        long start = System.currentTimeMillis();
        ChainedAdLoader chainedAdLoader = new ChainedAdLoader(session);
        chainedAdLoader.bindLoader(loader);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1714048252711L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return chainedAdLoader;
    }

    /**
     * Converts a loader's current state into a notification: isLoaded true sets filled and posts
     * notifyLoaded, otherwise filled is cleared and notifyFailed is posted.
     */
    private void doLoad(final AdLoader loader) {
        long start = System.currentTimeMillis();
        // An empty chain returns before filled is touched, so the flag keeps its previous value.
        if (isEmpty()) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1714048252711L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (loader.isLoaded()) {
            // filled is set synchronously before the notification is posted, so a showAd call made
            // before onAdLoaded is delivered already takes the filled branch.
            filled = true;
            AdLoader topLoader = getTopLoader();
            // Stays empty when there is no top loader, so the second log line is still written,
            // just without source details.
            String topAdSourceInfo = "";
            if (topLoader != null) {
                topAdSourceInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + topLoader.getAdType()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + topLoader.getAdId()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + topLoader.getLoaderName()
                        + StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            Logger.infoOrFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId(), flagged);
            Logger.infoOrFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + topAdSourceInfo, flagged);
            // Posting to the main thread means the listener callback runs later than this method
            // returns, never inside it.
            HandlerUtils.postToMain(() -> notifyLoaded());
        } else {
            filled = false;
            HandlerUtils.postToMain(() -> notifyFailed());
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1714048252711L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * listener is checked when the posted task runs, so a listener cleared in between receives
     * nothing.
     */
    private void notifyFailed() {
        long start = System.currentTimeMillis();
        if (listener != null) {
            listener.onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1714048252711L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void notifyLoaded() {
        long start = System.currentTimeMillis();
        Logger.infoOrFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), flagged);
        if (listener != null) {
            listener.onAdLoaded();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1714048252711L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Passes the current head to onLoaderStarted, which returns at once if the head is null, so a
     * chain emptied before this runs is tolerated.
     */
    private void reloadCurrent()
    {
        long start = System.currentTimeMillis();
        onLoaderStarted(headLoader);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1714048252711L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns true when the head is neither cached nor shown, or when it is not bidding and
     * PrioritizedAdLoader.canShow rejects it; returns false when there is no head.
     */
    @Override
    public boolean canShow()
    {
        long start = System.currentTimeMillis();
        AdLoader loader = getTopLoader();
        if (loader != null) {
            if (!loader.isCached() && !loader.isShown() && !loader.isCached()
                    || !loader.isBidding() && !PrioritizedAdLoader.canShow(loader)) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1714048252711L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
            // Replace the head with a cached loader and check again
            AdLoader cachedLoader = getCachedLoader(loader.isCached());
            if (cachedLoader != null) {
                Logger.infoOrFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + cachedLoader.getAdId(), flagged);
                debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                removeLoader(loader);
                moveToHead(cachedLoader);
                // The failing head has already been passed to removeLoader and the cached loader
                // moved to the head, so the recursive call judges the replacement.
                boolean available = canShow();
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1714048252711L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return available;
            }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1714048252711L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1714048252711L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Three outcomes: an error event when nothing is filled, a frequency-based choice and display
     * for ordinary loaders, or a replacement search for bidding and priority loaders.
     */
    @Override
    public void showAd(final Activity activity, final int eventInterval)
    {
        long start = System.currentTimeMillis();
        Logger.infoOrFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), flagged);
        if (filled) {
            final AdLoader loader = getTopLoader();
            if (loader == null) {
                // Fail-fast gives error 506 only when a listener exists; with fail-fast but no
                // listener, control falls through to the 509 dispatch below.
                if (getRequest() != null && getRequest().isFailFast()) {
                    if (listener != null) {
                        listener.onAdError(new ErrorInfo(506, StringDecoder.decode(new byte[]{}, new byte[]{})));
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1714048252711L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    }
                }
                Logger.infoOrFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), flagged);
                dispatchEvent(new ErrorInfo(509, StringDecoder.decode(new byte[]{}, new byte[]{})));
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1714048252711L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            // Ownership is set before any display, so the loader's later callbacks reach this
            // chain.
            loader.setOwner(this);
            Logger.infoOrFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), flagged);
            boolean isOpenBid = loader.isBidding();
            boolean isPriority = PrioritizedAdLoader.canShow(loader);
            // Only loaders that are neither bidding nor accepted by PrioritizedAdLoader.canShow
            // take this branch; the others go to the replacement path after it.
            if (!(isOpenBid || isPriority)) {
                Logger.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId());
                // frequencyLimit is true when AdFrequencyController has a config for this loader,
                // and it steers both findLoaders and selectLoader.
                final boolean frequencyLimit = AdFrequencyController.hasConfig(loader);
                AdLoader loaderToShow;
                if (logEnabled) {
                    // findLoaders returns an array whose slot 0 is the loader to show and slot 1 a
                    // last available fallback; either may be null.
                    final AdLoader[] candidates = findLoaders(loader, frequencyLimit);
                    final AdLoader selected = candidates[0];
                    final AdLoader lastAvailable = candidates[1];
                    if (selected != null) {
                        loaderToShow = selected;
                        // A cached original is released before it is unlinked, since the
                        // substitute now takes its place at the head.
                        if (loader.isCached()) {
                            loader.release();
                        }
                        debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        removeLoader(loader);
                        moveToHead(selected);
                        // A non-cached original is stored under cacheKey and recorded on the
                        // request; getRequest() is not null-checked here, so a request must exist.
                        if (!loader.isCached()) {
                            cacheLoader(cacheKey, loader);
                            getRequest().reportRecord(cacheKey);
                        }
                        // Cooldown is reported with code 1 even when a substitute was found.
                        if (AdFrequencyController.isInCooldown(loader)) {
                            EventReporter4.reportWithCode(loader.getPositionConfig(), 1);
                        }
                        Logger.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + selected.getLoaderName()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderName()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        // With no substitute, a loader in cooldown is not shown: it is released if
                        // cached, filled is cleared and error -500 goes to the listener.
                        if (AdFrequencyController.isInCooldown(loader)) {
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                            Logger.warn(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (loader.isCached()) {
                                Logger.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                loader.release();
                            }
                            EventReporter4.reportWithCode(loader.getPositionConfig(), 1);
                            filled = false;
                            if (listener != null) {
                                listener.onAdError(new ErrorInfo(-500, StringDecoder.decode(new byte[]{}, new byte[]{})));
                            }
                            long elapsed = System.currentTimeMillis() - start;
                            if (elapsed > 1714048252711L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return;
                        }
                        Logger.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // Outside cooldown, the original loader is shown as is.
                        loaderToShow = loader;
                    }
                    // Hands showWithFallback the chosen loader, the original and the fallback from
                    // slot 1 of the candidates.
                    if (request != null && !request.checkEcpmBelowLimit(null, loaderToShow)) {
                        AdLoaderHelper.showWithFallback(loaderToShow, loader, lastAvailable);
                    }
                } else {
                    // Same replacement steps as the branch above, except that selectLoader returns
                    // one loader and there is no fallback or cooldown report on success.
                    loaderToShow = selectLoader(loader, frequencyLimit);
                    if (loaderToShow != null) {
                        debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        removeLoader(loader);
                        moveToHead(loaderToShow);
                        if (!loader.isCached()) {
                            cacheLoader(cacheKey, loader);
                            getRequest().reportRecord(cacheKey);
                        }
                        Logger.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderToShow.getLoaderName()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderName()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        if (AdFrequencyController.isInCooldown(loader)) {
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                            Logger.warn(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (loader.isCached()) {
                                Logger.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                loader.release();
                            }
                            EventReporter4.reportWithCode(loader.getPositionConfig(), 1);
                            filled = false;
                            if (listener != null) {
                                listener.onAdError(new ErrorInfo(-500, StringDecoder.decode(new byte[]{}, new byte[]{})));
                            }
                            long elapsed = System.currentTimeMillis() - start;
                            if (elapsed > 1714048252711L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return;
                        }
                        Logger.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        loaderToShow = loader;
                    }
                }
                // With a request whose eCPM check fails, a new loader is created from loaderToShow
                // with this chain's context, cache, slot and listener, owned by this chain and
                // shown; otherwise, including a null request, reportLoaded is called instead.
                if (request != null && !request.checkEcpmBelowLimit(null, loaderToShow)) {
                    AdLoader nextLoader = loaderToShow.createLoader(context, getRequest(), adCache, slotId, listener);
                    nextLoader.setOwner(this);
                    nextLoader.show(activity);
                } else {
                    reportLoaded(loaderToShow);
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1714048252711L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            // bidType holds one of two labels depending on whether the loader is bidding, and is
            // reused in the log and the failure message.
            String bidType;
            if (isOpenBid) {
                bidType = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                bidType = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            Logger.infoOrFile(logTag, logPrefix + bidType + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId(), flagged);
            removeLoader(loader);
            // Looks for a replacement after unlinking the current head; the second argument is
            // always true on this path.
            AdLoader nextLoader = fetchLoader(loader.isCached(), true);
            // Getting the same loader back counts as none, so the recursive showAd below never
            // retries the loader it just rejected.
            if (nextLoader == loader) {
                nextLoader = null;
            }
            if (nextLoader != null) {
                Logger.infoOrFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + nextLoader.getAdId(), flagged);
                debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                removeLoaderLogged(loader, false);
                moveToHead(nextLoader);
                // Shows with the new head; eventInterval is passed on unchanged.
                showAd(activity, eventInterval);
            } else {
                Logger.infoOrFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), flagged);
                // Fail-fast needs both a request and a listener; then the loader is failed and
                // error 506 reported. Otherwise the loader is failed with bidType appended and
                // error 503 is dispatched with bidType as its message.
                if (getRequest() != null && getRequest().isFailFast() && listener != null) {
                    loader.notifyLoadFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    listener.onAdError(new ErrorInfo(506, StringDecoder.decode(new byte[]{}, new byte[]{})));
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1714048252711L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                loader.notifyLoadFailed(StringDecoder.decode(new byte[]{}, new byte[]{}) + bidType);
                dispatchEvent(new ErrorInfo(503, bidType));
            }
        } else {
            // Not filled: reported as error -500 through dispatchEvent rather than directly to the
            // listener.
            Logger.infoOrFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), flagged);
            dispatchEvent(new ErrorInfo(-500, StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1714048252711L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns null unless filled. Example: filled true, headLoader null, preview true and a cached
     * loader X present, so X is moved to the head and returned through getTopLoader.
     */
    @Override
    public AdLoader pickLoader(boolean preview)
    {
        long start = System.currentTimeMillis();
        if (filled) {
            if (headLoader != null) {
                // With a head present, the choice is delegated entirely to findReadyLoader, which
                // may itself return null.
                AdLoader loader = headLoader.findReadyLoader();
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1714048252711L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return loader;
            }

            // Without preview, a missing head yields null and the cache is not consulted.
            if (!preview) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1714048252711L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
            // Passes false, unlike canShow, which passes whether the head was cached.
            AdLoader cachedLoader = getCachedLoader(false);
            if (cachedLoader != null) {
                Logger.infoOrFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + cachedLoader.getAdId(), flagged);
                moveToHead(cachedLoader);
                AdLoader result = getTopLoader();
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1714048252711L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1714048252711L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * A null loader is ignored; otherwise the start is logged and doLoad decides filled and which
     * notification to post.
     */
    @Override
    public void onLoaderStarted(AdLoader loader)
    {
        long start = System.currentTimeMillis();
        if (loader == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1714048252711L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        Logger.infoOrFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId()
                + StringDecoder.decode(new byte[]{}, new byte[]{}), flagged);
        doLoad(loader);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1714048252711L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onLoaderLoading(AdLoader loader)
    {
        long start = System.currentTimeMillis();
        // Unlike onLoaderStarted there is no null check, so the loader must be non-null before
        // getSourceName is called.
        Logger.infoOrFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId()
                + StringDecoder.decode(new byte[]{}, new byte[]{}), flagged);
        doLoad(loader);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1714048252711L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Does nothing on an empty chain; otherwise logs the head's ad id and schedules reloadCurrent
     * on the main thread, which runs the head through doLoad again.
     */
    @Override
    public void onRelease()
    {
        long start = System.currentTimeMillis();
        if (isEmpty()) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1714048252711L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        Logger.info(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + headLoader.getAdId());
        HandlerUtils.runOnMain(() -> reloadCurrent(), false);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1714048252711L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
