/*
 * Chooses and shows an ad from a chain of loaders, moving to alternatives when the head loader is
 * expired or refused and to a parent chain when no loader exists. showAd hands the chain to the
 * static showWithFallback. That method takes the cached head loader, or a freshly selected one,
 * and may replace it with a ranked or selected alternative. It then either creates and shows a
 * loader or reports the selection as loaded. canShow walks the same chain, discarding rejected
 * heads and recursing, or asks the parent. State shared through the chain includes loaderList,
 * filled, debugLog, the listener and the cache under cacheKey.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;

import static unnamed.StringCodec.scc;

public class AdWaterfall extends AdLoaderChain {

    public AdWaterfall(Session configuration) {
        super(configuration);
        // logPrefix joins adSourceId, the session title and mode with coded separators, and every
        // log line in this class starts with it.
        this.logPrefix = scc(new byte[]{}, new byte[]{}) + this.adSourceId + scc(new byte[]{}, new byte[]{}) + configuration.getTitle() + scc(new byte[]{},
                new byte[]{}) + this.mode + scc(new byte[]{}, new byte[]{});
    }

    // Picks the loader with the highest first criterion, ties broken by the second, then the third.
    private static AdLoader pickTopLoader(List<AdLoader> loaders) {
        long startTime = System.currentTimeMillis();
        AdLoader candidate = null;
        // An empty list returns null. On a full tie of all three values the earlier loader is
        // kept, because only a strictly larger index replaces it. Example: A(ecpm 5, priority 1,
        // index 0) then B(5, 2, 1) gives B on priority, and a later C(5, 2, 3) beats B on index.
        for (AdLoader item : loaders) {
            if (candidate == null) {
                candidate = item;
            } else if (candidate.getEcpm() != item.getEcpm()) {
                if (candidate.getEcpm() < item.getEcpm()) {
                    candidate = item;
                }
            } else if (candidate.getPriority() != item.getPriority()) {
                if (candidate.getPriority() < item.getPriority()) {
                    candidate = item;
                }
            } else if (candidate.getIndex() < item.getIndex()) {
                candidate = item;
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        // Elapsed time is printed only when it exceeds this fixed constant; every method here
        // repeats the same check before each return.
        if (elapsed > 1714048252713L) {
            System.out.println(elapsed + scc(new byte[]{}, new byte[]{}));
        }
        return candidate;
    }

    /**
     * cx is the chain whose loader list, flags, cache and listener are changed here; errorCode is
     * passed on unchanged whenever showAd is called again.
     */
    public static void showWithFallback(AdLoaderChain cx, Activity activity, int errorCode) {
        long startTime = System.currentTimeMillis();
        Logger.info(cx.logTag, cx.logPrefix + scc(new byte[]{}, new byte[]{}));
        AdLoader current = cx.findCachedLoader(true);
        // The ranked alternative is taken from the whole loaderList before any loader is removed
        // below.
        AdLoader alternative = pickTopLoader(cx.loaderList);
        if (cx.loaderList.size() > 0) {
            cx.getRequest().reportRecord(cx.cacheKey);
        }
        if (current == null) {
            // With no cached head, a loader is requested for this source and only the first result
            // is used; taking one marks the chain filled and puts it at the head.
            AdLoader[] fetchedResult = AdLoaderSelector.selectLoaders(cx.adSourceId, cx.request, null, true, false);
            if (fetchedResult.length > 0) {
                current = fetchedResult[0];
            }
            if (current != null) {
                cx.filled = true;
                cx.moveToHead(current);
            } else {
                Logger.info(cx.logTag, cx.logPrefix + scc(new byte[]{}, new byte[]{}));
            }
        }
        if (current != null) {
            current.setOwner(cx);
            Logger.info(cx.logTag, cx.logPrefix + scc(new byte[]{}, new byte[]{}));
            boolean foundErr = current.isExpired();
            boolean needShow = PrioritizedAdLoader.canShow(current);
            // An expired head or one for which PrioritizedAdLoader.canShow is true goes to
            // fallback; expiry decides which fallthroughError text is used.
            if (foundErr || needShow) {
                String fallthroughError;
                if (foundErr) {
                    fallthroughError = scc(new byte[]{}, new byte[]{});
                } else {
                    fallthroughError = scc(new byte[]{}, new byte[]{});
                }
                Logger.info(cx.logTag, cx.logPrefix + fallthroughError + scc(new byte[]{}, new byte[]{}) + current.getAdId());
                // The ranked alternative is preferred and is taken out of loaderList. Otherwise
                // the head is dropped and another loader of the same cached kind is fetched, and
                // getting the head itself back counts as none.
                if (alternative != null) {
                    cx.loaderList.remove(alternative);
                    Logger.infoOrFile(cx.logTag, cx.logPrefix + scc(new byte[]{}, new byte[]{}) + alternative.getAdId(), cx.flagged);
                } else {
                    cx.removeLoader(current);
                    alternative = cx.fetchLoader(current.isCached(), true);
                    if (alternative == current) {
                        alternative = null;
                    }
                    if (alternative != null) {
                        Logger.infoOrFile(cx.logTag, cx.logPrefix + scc(new byte[]{}, new byte[]{}) + alternative.getAdId(), cx.flagged);
                    }
                }
                // With an alternative, the old head is removed and the alternative becomes head
                // before showAd runs again, so for this class the fallback repeats on the new
                // head. Without one, the head is told it failed and the listener gets code 503.
                if (alternative != null) {
                    Logger.info(cx.logTag, cx.logPrefix + scc(new byte[]{}, new byte[]{}) + alternative.getAdId());
                    cx.debugLog.append(scc(new byte[]{}, new byte[]{}));
                    cx.removeLoaderLogged(current, false);
                    cx.moveToHead(alternative);
                    cx.showAd(activity, errorCode);
                } else {
                    Logger.info(cx.logTag, cx.logPrefix + scc(new byte[]{}, new byte[]{}));
                    current.notifyLoadFailed(scc(new byte[]{}, new byte[]{}) + fallthroughError);
                    AdEventListener4 listener = cx.listener;
                    if (listener != null) {
                        listener.onAdError(new ErrorInfo(503, fallthroughError));
                    }
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1714048252713L) {
                    System.out.println(elapsed + scc(new byte[]{}, new byte[]{}));
                }
                // Returning here skips the normal show path below.
                return;
            }
            Logger.debugChunked(cx.logTag, cx.logPrefix + scc(new byte[]{}, new byte[]{}) + current.getAdId());
            boolean sourceConfigExists = AdFrequencyController.hasConfig(current);
            AdLoader selected;
            // When logEnabled is false, one selectLoader call picks a replacement; otherwise
            // findLoaders supplies both a replacement and a next alternative.
            if (!cx.logEnabled) {
                selected = cx.selectLoader(current, sourceConfigExists);
                // A replacement takes over the head. A current that has not been shown is put back
                // into the cache under cacheKey and recorded, so it can be used again.
                if (selected != null) {
                    cx.debugLog.append(scc(new byte[]{}, new byte[]{}));
                    cx.removeLoader(current);
                    cx.moveToHead(selected);
                    if (!current.isShown()) {
                        cx.cacheLoader(cx.cacheKey, current);
                        cx.getRequest().reportRecord(cx.cacheKey);
                    }
                    Logger.debugChunked(cx.logTag, cx.logPrefix + scc(new byte[]{}, new byte[]{}) + selected.getEcpm() + scc(new byte[]{}, new byte[]{}) + current.getEcpm() + scc(new byte[]{}, new byte[]{}));
                } else {
                    // No replacement and current in cooldown ends the attempt. Code 1 is reported,
                    // current is cached if unshown or released if shown, filled is cleared and the
                    // listener gets code -500.
                    if (AdFrequencyController.isInCooldown(current)) {
                        scc(new byte[]{}, new byte[]{});
                        Logger.warn(cx.logTag, cx.logPrefix + scc(new byte[]{}, new byte[]{}));
                        EventReporter4.reportWithCode(current.getPositionConfig(), 1);
                        if (!current.isShown()) {
                            cx.debugLog.append(scc(new byte[]{}, new byte[]{}));
                            cx.removeLoader(current);
                            cx.cacheLoader(cx.cacheKey, current);
                            cx.getRequest().reportRecord(cx.cacheKey);
                        } else {
                            Logger.debugChunked(cx.logTag, cx.logPrefix + scc(new byte[]{}, new byte[]{}));
                            current.release();
                        }
                        cx.filled = false;
                        AdEventListener4 listener = cx.listener;
                        if (listener != null) {
                            listener.onAdError(new ErrorInfo(-500, scc(new byte[]{}, new byte[]{})));
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1714048252713L) {
                            System.out.println(elapsed + scc(new byte[]{}, new byte[]{}));
                        }
                        return;
                    }
                    Logger.debugChunked(cx.logTag, cx.logPrefix + scc(new byte[]{}, new byte[]{}));
                    // Not in cooldown, so current itself goes on to the show step.
                    selected = current;
                }
            } else {
                AdLoader[] selectedLoader = cx.findLoaders(current, sourceConfigExists);
                // Both elements 0 and 1 are read, so findLoaders must return an array of at least
                // two.
                selected = selectedLoader[0];
                AdLoader nextAlternative = selectedLoader[1];
                if (selected != null) {
                    // Unlike the other branch, a current that has already been shown is released
                    // before a replacement takes over.
                    if (current.isShown()) {
                        current.release();
                    }
                    cx.debugLog.append(scc(new byte[]{}, new byte[]{}));
                    cx.removeLoader(current);
                    cx.moveToHead(selected);
                    if (!current.isShown()) {
                        cx.cacheLoader(cx.cacheKey, current);
                        cx.getRequest().reportRecord(cx.cacheKey);
                    }
                    // Cooldown is only reported here; the replacement still goes ahead.
                    if (AdFrequencyController.isInCooldown(current)) {
                        EventReporter4.reportWithCode(current.getPositionConfig(), 1);
                    }
                    Logger.debugChunked(cx.logTag, cx.logPrefix + scc(new byte[]{}, new byte[]{}) + selected.getEcpm() + scc(new byte[]{}, new byte[]{}) + current.getEcpm() + scc(new byte[]{}, new byte[]{}));
                } else {
                    if (AdFrequencyController.isInCooldown(current)) {
                        scc(new byte[]{}, new byte[]{});
                        Logger.warn(cx.logTag, cx.logPrefix + scc(new byte[]{}, new byte[]{}));
                        EventReporter4.reportWithCode(current.getPositionConfig(), 1);
                        if (!current.isShown()) {
                            cx.debugLog.append(scc(new byte[]{}, new byte[]{}));
                            cx.removeLoader(current);
                            cx.cacheLoader(cx.cacheKey, current);
                            cx.getRequest().reportRecord(cx.cacheKey);
                        } else {
                            Logger.debugChunked(cx.logTag, cx.logPrefix + scc(new byte[]{}, new byte[]{}));
                            current.release();
                        }
                        cx.filled = false;
                        AdEventListener4 listener = cx.listener;
                        if (listener != null) {
                            listener.onAdError(new ErrorInfo(-500, scc(new byte[]{}, new byte[]{})));
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1714048252713L) {
                            System.out.println(elapsed + scc(new byte[]{}, new byte[]{}));
                        }
                        return;
                    }
                    Logger.debugChunked(cx.logTag, cx.logPrefix + scc(new byte[]{}, new byte[]{}));
                    selected = current;
                }
                // This is the same eCPM check as the one below. When it passes, AdLoaderHelper
                // gets selected, current and the next alternative, and the common step below still
                // creates and shows a loader.
                if (cx.getRequest() != null && !cx.getRequest().checkEcpmBelowLimit(null, selected)) {
                    AdLoaderHelper.showWithFallback(selected, current, nextAlternative);
                }
            }
            // A null request or an eCPM below the limit sends selected to reportLoaded instead of
            // showing it. Otherwise a new loader is built from selected with the chain's context,
            // request, cache, slot and listener, and it is owned by cx before show.
            if (cx.getRequest() != null && !cx.getRequest().checkEcpmBelowLimit(null, selected)) {
                AdLoader fctAdLoader = selected.createLoader(cx.context, cx.getRequest(), cx.adCache, cx.slotId, cx.listener);
                fctAdLoader.setOwner(cx);
                fctAdLoader.show(activity);
            } else {
                cx.reportLoaded(selected);
            }
        } else if (cx.parent != null) {
            Logger.info(cx.logTag, cx.logPrefix + scc(new byte[]{}, new byte[]{}));
            cx.parent.showAd(activity, errorCode);
        } else {
            Logger.info(cx.logTag, cx.logPrefix + scc(new byte[]{}, new byte[]{}));
            cx.filled = false;
            int noSourcesCode;
            String noSourcesError;
            // With no parent, the error is 509 when the request reports this slot as loaded and
            // 500 otherwise; the request is not null-checked on this path.
            if (cx.getRequest().isSlotLoaded(cx.slotId)) {
                noSourcesCode = 509;
                noSourcesError = scc(new byte[]{}, new byte[]{});
            } else {
                noSourcesCode = 500;
                noSourcesError = scc(new byte[]{}, new byte[]{});
            }
            AdEventListener4 listener = cx.listener;
            if (listener != null) {
                listener.onAdError(new ErrorInfo(noSourcesCode, noSourcesError));
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252713L) {
            System.out.println(elapsed + scc(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean canShow() {
        long startTime = System.currentTimeMillis();
        // Returns true as soon as the head is usable and otherwise falls back to the parent or to
        // cached alternatives, with no showing done.
        AdLoader current = findCachedLoader(true);
        if (current == null) {
            AdWaterfall2 fallback = this.parent;
            if (fallback != null) {
                boolean canShow = fallback.canShow();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1714048252713L) {
                    System.out.println(elapsed + scc(new byte[]{}, new byte[]{}));
                }
                return canShow;
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252713L) {
                System.out.println(elapsed + scc(new byte[]{}, new byte[]{}));
            }
            return false;
        } else if ((!current.isShown() && !current.isLoading() && !current.isCached()) || (!current.isExpired() && !PrioritizedAdLoader.canShow(current))) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252713L) {
                System.out.println(elapsed + scc(new byte[]{}, new byte[]{}));
            }
            return true;
        } else {
            // The current loader is unusable; switch to a cached alternative and check again.
            AdLoader alter = getCachedLoader(current.isCached());
            if (alter != null) {
                Logger.infoOrFile(this.logTag, this.logPrefix + scc(new byte[]{}, new byte[]{}) + alter.getAdId(), this.flagged);
                this.debugLog.append(scc(new byte[]{}, new byte[]{}));
                // The rejected head is removed and the alternative moved to the head before
                // recursing, so the recursive check starts from the alternative.
                removeLoader(current);
                moveToHead(alter);
                boolean result = canShow();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1714048252713L) {
                    System.out.println(elapsed + scc(new byte[]{}, new byte[]{}));
                }
                return result;
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252713L) {
                System.out.println(elapsed + scc(new byte[]{}, new byte[]{}));
            }
            return false;
        }
    }

    @Override
    public void showAd(Activity activity, int errorCode) {
        long startTime = System.currentTimeMillis();
        // Passing this means the showAd call made again inside the fallback comes back to this
        // method.
        showWithFallback(this, activity, errorCode);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252713L) {
            System.out.println(elapsed + scc(new byte[]{}, new byte[]{}));
        }
    }
}
