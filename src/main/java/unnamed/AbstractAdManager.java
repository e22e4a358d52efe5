/*
 * Decides which ad loader in a waterfall chain gets shown. It listens for AdEvent notifications as
 * an Observer and for per-loader callbacks. Loader results come in through onLoaderStarted,
 * onLoaderLoading or handleLoader2, and the inherited logEnabled flag routes them one of two ways:
 * to handleLoader, which ends in startLoading and dispatchLoad, or to dispatchLoader, which ends
 * in postShowNext and chooseAd. Both selection paths run on the main thread and end the same way:
 * they move the winner to the head of the chain, refill it, and post a loaded or failed callback.
 * Server-side bids get a bid request plus a delayed timeout, tracked in loadStates and on the two
 * handlers, which release clears. Flags such as adShown, filled, hasFallback, cachedLoader and
 * s2sLoader are shared between the paths, and setStrategy must supply the lifecycle listener
 * before any callback reaches it.
 */
package unnamed;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

/**
 * 广告功能管理
 */
public abstract class AbstractAdManager extends AdWaterfall2 implements Observer {
    /**
     * Message code that sendLoaderMessage posts and handleLoader removes. It equals 1, the only
     * case messageHandler's switch handles, so the two values must change together.
     */
    public static final int DEFAULT_STATE = 1 << 0;
    /**
     * Initial value of bestPrice. Because it is negative, dispatchLoad's no-bidding branch and
     * setPriceFloor accept no loader until a price event sets a floor of zero or more.
     */
    public static final int NO_PRIORITY = -1;
    private static final int MAX_LOADERS = 25;
    /**
     * Set by startLoadNext once it has pruned the chain down to its chosen loader. While it is
     * true, startLoadNext returns at once, and nothing in this class sets it back to false.
     */
    private boolean isWaiting = false;
    /**
     * 切换主线程
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * 加载消息处理
     */
    public final Handler messageHandler = new Handler(Looper.getMainLooper()) {
        // Runs on the main looper when a bid timeout scheduled by sendLoaderMessage comes due. It
        // flips the loader's loadStates entry to true; checkLoaders then treats that bid as
        // settled, and handleLoader treats the loader's eventual result as late. handleLoader
        // removes the pending message when the loader reports first, so the entry stays false only
        // while the bid is outstanding.
        @Override
        public void handleMessage(@NonNull Message msg) {
            long time = System.currentTimeMillis();
            switch (msg.what) {
                case 1:
                    final AdLoader adLoader = (AdLoader) msg.obj;
                    // The anonymous handler reaches the outer private map through the static
                    // accessor, and the put lands in this manager's own loadStates.
                    getLoaderFlags(AbstractAdManager.this).put(adLoader, true);
                    final String tag = logTag;
                    final String m = logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName();
                    final boolean isFlagged = flagged;
                    Logger3.infoOrFile(tag, m + StringUtils.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + StringUtils.decode(new byte[]{}, new byte[]{}), isFlagged);
                    break;
            }
            long t = System.currentTimeMillis() - time;
            if(t > 1714048252694L) {
                System.out.println(t + StringUtils.decode(new byte[]{}, new byte[]{}));
            }

        }
    };
    /**
     * Keys are server-bidding loaders whose bid handleLoader requested. FALSE means the bid is
     * still outstanding; TRUE means its timeout fired before any answer. handleLoader removes an
     * entry once the loader reports back.
     */
    private final Map<AdLoader, Boolean> loadStates = new HashMap<>();
    /**
     * Parent waterfall. When bidding is off, chooseAd compares against its tracker pair; release
     * releases it too, and tryRequest treats a null value as a reason to request again.
     */
    public AdWaterfall2 adGroup;
    /**
     * Together with timeoutReached, this lets chooseAd go ahead even when validateChain fails;
     * this class reads both fields but does not assign either.
     */
    public boolean isLoaded = false;
    /**
     * True once a result has been handed to the listener, or while a bid is awaited for display.
     * dispatchLoad then only reports the record and chooseAd only re-caches currentLoader;
     * finishLoad sets it back to false.
     */
    public boolean adShown;
    /**
     * Top loader of the bound bidding chain, set by bindSource. Selection compares candidates
     * against its eCPM and falls back to it, so those comparisons expect it to be non-null
     * whenever finished is false.
     */
    public AdLoader currentLoader;
    /**
     * True when bindSource got no chain, or a chain without a top loader. Selection then falls
     * back to load() instead of to currentLoader.
     */
    public boolean finished;
    /**
     * Bidding chain bound by bindSource; tryRequest and refillChain look at whether it validated
     * or was cancelled before asking for a new round.
     */
    public AdLoaderChain adConfig3;
    private AdLoader adLoader;
    /**
     * Price floor set by setPriceFloor. dispatchLoad uses it only when bidding is off, and only
     * once it is zero or more.
     */
    private double bestPrice = NO_PRIORITY;
    /**
     * Bidding loader whose bid chooseAd requested while holding display. startLoad finishes it
     * when its timeout fires, and dispatchLoader matches incoming results against it.
     */
    private AdLoader cachedLoader;
    /**
     * Set when a bid timeout fires through startLoad or onLoadFinished. dispatchLoader then
     * ignores cachedLoader's late result, only keeping it in loaderList if it loaded.
     */
    public boolean isExpired;
    /**
     * Set when dispatchLoad puts a server-bidding loader at the head. dispatchLoad then refreshes
     * filled and cachedLoader, and refillChain may request the next round at once.
     */
    private boolean isReleased;
    /**
     * Set by finishLoad after a bid timed out or failed, and never cleared in this class. chooseAd
     * then skips its candidate search and goes straight to currentLoader or load().
     */
    private boolean hasFallback;
    /**
     * Lifecycle listener from setStrategy. handleLoader, notifyEmpty and onRelease call it without
     * checking for null, so it must be set before any loader callback arrives.
     */
    private AdLifecycleListener adConfig2;
    /**
     * Becomes true in bindSource. While it is false, selection needs either a price floor
     * (dispatchLoad) or a win over the parent's tracker pair (chooseAd).
     */
    public boolean biddingEnabled;
    /**
     * When true, loader results are only reported as lost bids and a new request may follow.
     * Selection also runs without waiting for validateChain.
     */
    public boolean disabled;
    public boolean timeoutReached;
    /**
     * Loader whose bid chooseAd requested after currentLoader won the comparison. dispatchLoader
     * caches it and clears this field if it loads, and onLoadFinished finishes it once its timeout
     * passes.
     */
    private AdLoader s2sLoader;
    /**
     * Set by chooseAd when the loader it moved to the head supports server bidding; it is cleared
     * only when the candidate fell below the bid limit. While set, chooseAd consumes the next
     * loader and may start a bid for it.
     */
    private boolean needBidding;
    public AbstractAdManager(Session session) {
        super(session);
    }
    // 遇到已就绪且有价格的竞价广告时直接返回它，否则返回价格最高的已加载成功的广告
    private AdLoader findBestLoader(AdLoader currentLoader) {
        long time = System.currentTimeMillis();
        AdLoader bestLoader = headLoader;
        AdLoader loader = null;
        if (bestLoader == null) {
            long t = System.currentTimeMillis() - time;
            if(t > 1714048252694L) {
                System.out.println(t + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // The walk ends in one of two ways. A break returns the bidding loader that stopped it.
        // Reaching the end of the chain returns the best loaded candidate, which may be null. The
        // argument loader is skipped, so chooseAd gets a backup other than the loader it is
        // backing up.
        while (true) {
            if (bestLoader == null) {
                bestLoader = loader;
                break;
            }
            if (bestLoader != currentLoader) {
                if (bestLoader.isBidding() && bestLoader.isBidReady()) {
                    // When no loaded candidate has been seen yet, a ready bid is enough as long as
                    // it carries a price. A ready bid without a price is never returned by this
                    // branch.
                    if (loader == null && bestLoader.hasEcpm()) {
                        break; // 接受竞标广告
                    }
                    Double ecpm = bestLoader.hasEcpm() ? bestLoader.getEcpm() : null;
                    if (ecpm != null && ecpm > loader.getEcpm()) {
                        break; // 接受竞标广告
                    }
                }
                // Loaded loaders become candidates only if they carry a price, and a later one
                // replaces the candidate only with a strictly higher eCPM. Example: loaded 2.0,
                // ready bid 1.5, loaded 3.0 returns the loaded 3.0; with a ready bid of 2.5 in
                // place of the 1.5, the walk stops and returns that bid.
                if (bestLoader.isLoadFinished() && bestLoader.isLoaded()) {
                    if (loader != null || !bestLoader.hasEcpm()) {
                        Double ecpm = bestLoader.hasEcpm() ? bestLoader.getEcpm() : null;
                        if (ecpm != null && ecpm > loader.getEcpm()) {
                            loader = bestLoader;
                        }
                    } else {
                        loader = bestLoader;
                    }
                }
            }
            bestLoader = bestLoader.getNext(); // 下一个广告
        }
        long t = System.currentTimeMillis() - time;
        if(t > 1714048252694L) {
            System.out.println(t + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return bestLoader;
    }
    /**
     * Returns true only when every loader has finished without loading and no ready bid is still
     * loading; an empty chain also gives true. Any unfinished loader, any loaded loader, or a
     * ready bid still loading returns false at once. Both result handlers read true as "this round
     * has nothing to show".
     */
    private boolean canLoadNext() {
        long time = System.currentTimeMillis();
        AdLoader nextLoader = headLoader;
        while (nextLoader != null) {
            if (nextLoader.isBidding() && nextLoader.isBidReady() && nextLoader.isLoading()) {
                long t = System.currentTimeMillis() - time;
                if(t > 1714048252694L) {
                    System.out.println(t + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            if (nextLoader.isLoadFinished()) {
                if (nextLoader.isLoaded()) {
                    long t = System.currentTimeMillis() - time;
                    if(t > 1714048252694L) {
                        System.out.println(t + StringUtils.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }
            } else {
                long t = System.currentTimeMillis() - time;
                if(t > 1714048252694L) {
                    System.out.println(t + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            nextLoader = nextLoader.getNext();
        }
        long t = System.currentTimeMillis() - time;
        if(t > 1714048252694L) System.out.println(t + StringUtils.decode(new byte[]{}, new byte[]{}));
        return true;
    }
    /**
     * Runs from mainHandler after the startTime delay if cachedLoader's bid has not answered. It
     * records the timeout in isExpired, so dispatchLoader ignores the late answer, and hands
     * cachedLoader to finishLoad to drop it and choose again.
     */
    private void startLoad() {
        long time = System.currentTimeMillis();
        isExpired = true;
        Logger3.infoOrFile(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}), flagged);
        finishLoad(cachedLoader);
        long t = System.currentTimeMillis() - time;
        if(t > 1714048252695L) {
            System.out.println(t + StringUtils.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Selection for the path where logEnabled is false, posted to the main thread by postShowNext.
     * It takes the best ready loader, then weighs it against the parent's tracker pair when
     * bidding is off, or against currentLoader and the request's bid limit when bidding is on. The
     * winner moves to the head with a backup. A server bid may defer display to startLoad;
     * otherwise the head is shown, the chain refilled, and notifyLoaded posted.
     */
    private void chooseAd() {
        long startTime = System.currentTimeMillis();
        // A pass after display does not choose again. It only caches currentLoader in its owner
        // under cacheKey, unless currentLoader already sits at the top.
        if (adShown) {
            if (currentLoader != null) {
                AdLoader topLoader = getTopLoader();
                if (topLoader != null && topLoader == currentLoader) {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1714048252695L) {
                        System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                if (currentLoader.getOwner() != null) {
                    currentLoader.getOwner().cacheLoader(cacheKey, currentLoader);
                    if (currentLoader.getRequestController() != null) {
                        currentLoader.getRequestController().reportRecord(cacheKey);
                    }
                }
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252695L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Waits for more results while validateChain fails, unless isLoaded or timeoutReached lets
        // it go ahead anyway.
        if (!isLoaded && !timeoutReached && !validateChain()) {
            Logger3.infoOrFile(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}), flagged);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252695L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        Logger3.info(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}));
        // After finishLoad has set hasFallback, the search is skipped. A timed-out bid therefore
        // cannot be picked again, and the flow falls through to currentLoader or load().
        AdLoader find = hasFallback ? null : findBestLoader();
        if (find == null) {
            Logger3.info(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}));
        } else {
            Logger3.info(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}) + find.getPositionId() + StringUtils.decode(new byte[]{}, new byte[]{}) + find.getEcpm());
        }
        AdLoader adLoader = null;
        boolean matchedHighEcpm = false;
        // Without bidding, a candidate is taken only when it beats the parent's tracker pair. Any
        // other outcome, including having no candidate at all, returns and waits.
        if (!biddingEnabled) {
            Logger3.infoOrFile(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}), flagged);
            if (find != null) {
                AdWaterfall2 adWaterfall2 = this.adGroup;
                if (adWaterfall2 != null) {
                    LoaderPair pair = adWaterfall2.getTracker();
                    AdLoader first = pair.primary;
                    adLoader = pair.secondary;
                    double ecpm = find.getEcpm();
                    // Example: a candidate at 4.0 against a loaded primary at 5.0 loses, and the
                    // method returns. If that primary has not loaded and the secondary is priced
                    // at 3.0, the candidate wins and the secondary is kept as its possible backup.
                    if (first != null) {
                        double firstEcpm = first.getEcpm();
                        Logger3.info(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}) + first.getPositionId() + StringUtils.decode(new byte[]{}, new byte[]{}) + firstEcpm);
                        // the chosen loader has to beat the high-eCPM loader, or its backup when that one has not loaded
                        if (ecpm >= firstEcpm) {
                            Logger3.info(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}));
                            matchedHighEcpm = true;
                        } else if (!first.isLoaded() && adLoader == null) {
                            Logger3.info(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}));
                            first = null;
                            matchedHighEcpm = true;
                        } else if (!first.isLoaded()) {
                            double secondEcpm = adLoader.getEcpm();
                            Logger3.info(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + StringUtils.decode(new byte[]{}, new byte[]{}) + secondEcpm);
                            if (ecpm >= secondEcpm) {
                                Logger3.info(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}));
                                first = adLoader;
                                matchedHighEcpm = true;
                            } else {
                                first = null;
                            }
                        } else {
                            first = null;
                        }
                        // adLoader now holds the tracker loader the candidate beat, or null; the
                        // backup choice further down reads it.
                        adLoader = first;
                    } else if (adLoader != null) {
                        double secondEcpm = adLoader.getEcpm();
                        Logger3.info(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + StringUtils.decode(new byte[]{}, new byte[]{}) + secondEcpm);
                        if (ecpm >= secondEcpm) {
                            Logger3.info(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}));
                            matchedHighEcpm = true;
                        } else {
                            adLoader = null;
                        }
                    }
                }
            }
            if (!matchedHighEcpm) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1714048252695L) {
                    System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }
        if (find != null) {
            Logger3.infoOrFile(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}), flagged);
            // z2 starts true only when the request has not expired. On an expired request with a
            // bid limit, the candidate goes ahead only if its eCPM reaches that limit.
            boolean z2 = !request.isExpired();
            boolean isExpired = request.isExpired();
            Double bidLimitEcpm = request.getBidLimitEcpm();
            if (isExpired) {
                // A candidate below the bid limit loses. Each bidding loader from it down the
                // chain gets the result (server bidders always, others only when loaded), the
                // chain is cleared, and currentLoader returns to the head.
                if (bidLimitEcpm != null && find.getEcpm() < bidLimitEcpm) {
                    Logger3.infoOrFile(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}) + find.getSourceName() + StringUtils.decode(new byte[]{}, new byte[]{}) + request.getBidLimitEcpm() + StringUtils.decode(new byte[]{}, new byte[]{}), flagged);
                    for (AdLoader adLoader2 = find; adLoader2 != null; adLoader2 = adLoader2.getNext()) {
                        if (adLoader2.isBidding()) {
                            if (adLoader2.isSupportBidding()) {
                                adLoader2.reportBidResult(find);
                            } else if (adLoader2.isLoadFinished() && adLoader2.isLoaded()) {
                                adLoader2.reportBidResult(find);
                            }
                        }
                    }
                    clearLoaders(false);
                    filled = true;
                    // Cleared so the bid step after refreshDisplayState does not run on the chain
                    // that was just cleared.
                    needBidding = false;
                    AdLoader current = this.currentLoader;
                    if (current != null) {
                        AdWaterfall2 waterfall = current.getOwner();
                        if (waterfall != null) {
                            debugLog.append(StringUtils.decode(new byte[]{}, new byte[]{}));
                            waterfall.removeLoaderLogged(this.currentLoader, false);
                        }
                        moveToHead(this.currentLoader);
                    }
                } else {
                    Logger3.infoOrFile(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}) + request.getBidLimitEcpm(), flagged);
                    z2 = true;
                }
            }
            if (z2) {
                // When bidding is off and nothing matched, this method has already returned. So
                // this branch only runs with bidding on while the bound chain still has
                // currentLoader.
                if (!matchedHighEcpm && (!biddingEnabled || !finished)) {
                    Logger3.infoOrFile(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}) + find.getEcpm() + StringUtils.decode(new byte[]{}, new byte[]{}) + currentLoader.getEcpm(), flagged);
                    // Ties go to the candidate. Its backup is the best other loader only when that
                    // loader strictly beats currentLoader; otherwise the backup is currentLoader
                    // itself. Example: candidate 3.0 and current 2.0, with another loader at 2.5,
                    // gets backup 2.5; at 1.5 the backup is current.
                    if (find.getEcpm() >= currentLoader.getEcpm()) {
                        Logger3.infoOrFile(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}), flagged);
                        AdLoader fallbackLoader = findBestLoader(find);
                        AdLoader current = this.currentLoader;
                        find.setBackupLoader(fallbackLoader == null || !(fallbackLoader.getEcpm() > this.currentLoader.getEcpm()) ? current : fallbackLoader);
                        if (find.isBidding() && find.isSupportBidding()) {
                            needBidding = true;
                        }
                        moveToHead(find);
                    } else {
                        // currentLoader wins. If the candidate clears the bid limit, it is taken
                        // out of the chain. A server-bidding candidate that has not loaded still
                        // gets its bid requested, with onLoadFinished posted after startTime as
                        // its timeout. A loaded candidate without server bidding is cached and its
                        // request released.
                        Logger3.infoOrFile(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}), flagged);
                        filled = true;
                        if (request.isExpired() && request.getBidLimitEcpm() != null && find.getEcpm() >= request.getBidLimitEcpm()) {
                            Logger3.infoOrFile(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}) + request.getBidLimitEcpm(), flagged);
                            debugLog.append(StringUtils.decode(new byte[]{}, new byte[]{}));
                            removeLoaderLogged(find, false);
                            find.setBackupLoader(null);
                            if (find.isSupportBidding()) {
                                if (!find.isLoaded()) {
                                    // adShown is raised while the bid is out, so a selection pass
                                    // started in the meantime does not choose again.
                                    adShown = true;
                                    s2sLoader = find;
                                    AdLoader bidLoader = find;
                                    mainHandler.postDelayed(() -> onLoadFinished(bidLoader), this.startTime);
                                    ((AdSourceBase) find).requestBid();
                                }
                            } else if (find.isLoaded()) {
                                Logger3.infoOrFile(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}), flagged);
                                cacheLoader(cacheKey, find);
                                releaseRequest(find);
                            }
                        }
                        AdLoader current = this.currentLoader;
                        if (current != null) {
                            AdWaterfall2 waterfall = current.getOwner();
                            if (waterfall != null) {
                                debugLog.append(StringUtils.decode(new byte[]{}, new byte[]{}));
                                waterfall.removeLoaderLogged(this.currentLoader, false);
                            }
                        }
                        moveToHead(this.currentLoader);
                    }
                } else {
                    // Reached when the candidate matched the tracker pair, or with bidding on but
                    // no currentLoader; the candidate goes to the head. Its backup is the tracker
                    // loader it beat if that loader has loaded and either strictly outprices the
                    // best other loader or no other loader exists; otherwise the backup is that
                    // other loader.
                    if (matchedHighEcpm) {
                        Logger3.infoOrFile(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}), flagged);
                    }
                    if (biddingEnabled && finished) {
                        Logger3.infoOrFile(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}), flagged);
                    }
                    AdLoader fallbackLoader = findBestLoader(find);
                    find.setBackupLoader(adLoader == null || !adLoader.isLoadFinished() || !adLoader.isLoaded()
                            || fallbackLoader != null && !(adLoader.getEcpm() > fallbackLoader.getEcpm()) ? fallbackLoader : adLoader);
                    if (find.isBidding() && find.isSupportBidding()) {
                        needBidding = true;
                    }
                    moveToHead(find);
                }
            }
        } else {
            Logger3.infoOrFile(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}), flagged);
            // No candidate. Without a currentLoader, load() refills the chain and reports loaded
            // or failed; otherwise currentLoader is put back at the head and shown.
            if (finished) {
                load();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1714048252695L) {
                    System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            Logger3.infoOrFile(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}) + adSourceId, flagged);
            filled = true;
            AdLoader current = this.currentLoader;
            if (current != null) {
                AdWaterfall2 waterfall = current.getOwner();
                if (waterfall != null) {
                    debugLog.append(StringUtils.decode(new byte[]{}, new byte[]{}));
                    waterfall.removeLoaderLogged(this.currentLoader, false);
                }
            }
            moveToHead(this.currentLoader);
        }
        refreshDisplayState();
        // When the head is a server bid, the next loader is consumed. getNextLoader only yields
        // one once filled is true. If that next loader is an unloaded server bid, display waits
        // for its bid, with startLoad posted after startTime to give up on it.
        if (needBidding) {
            Logger3.infoOrFile(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}), flagged);
            AdLoader next = getNextLoader();
            if (next == null) {
                if (!filled) {
                    Logger3.warn(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                next.consume();
            }
            if (next instanceof AdSourceBase && next.isBidding() && next.isSupportBidding() && !next.isLoaded()) {
                Logger3.infoOrFile(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}), flagged);
                this.cachedLoader = next;
                adShown = true;
                mainHandler.postDelayed(() -> startLoad(), this.startTime);
                ((AdSourceBase) this.cachedLoader).requestBid();
                this.cachedLoader.getPositionConfig().setRequestTime(SystemClock.uptimeMillis());
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1714048252695L) {
                    System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }
        // Display step. If the head is a bid or a cached ad, it is passed with currentLoader to
        // replaceLoader first. It is then consumed, the chain is refilled, tryFillLoader gets the
        // old head, and the head is logged before and after.
        AdLoader topLoader2 = getTopLoader();
        if (topLoader2 != null) {
            if (topLoader2.isBidding() || topLoader2.isCached()) {
                replaceLoader(topLoader2, this.currentLoader);
            }
            topLoader2.consume();
        }
        refillChain();
        String str = topLoader2 != null ? StringUtils.decode(new byte[]{}, new byte[]{}) + topLoader2.getSourceName() + StringUtils.decode(new byte[]{}, new byte[]{}) + topLoader2.getPositionId() + StringUtils.decode(new byte[]{}, new byte[]{}) + topLoader2.getEcpm() + StringUtils.decode(new byte[]{}, new byte[]{}) : "";
        Logger3.infoOrFile(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}) + str, flagged);
        Logger3.infoOrFile(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}), flagged);
        tryFillLoader(topLoader2);
        AdLoader topLoader3 = getTopLoader();
        String str2 = topLoader3 != null ? StringUtils.decode(new byte[]{}, new byte[]{}) + topLoader3.getSourceName() + StringUtils.decode(new byte[]{}, new byte[]{}) + topLoader3.getPositionId() + StringUtils.decode(new byte[]{}, new byte[]{}) + topLoader3.getEcpm() + StringUtils.decode(new byte[]{}, new byte[]{}) : "";
        Logger3.infoOrFile(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}) + str2, flagged);
        HandlerUtils.postToMain(() -> notifyLoaded());
        adShown = true;
        AdRequestController adRequestController = this.request;
        if (adRequestController != null) {
            adRequestController.reportRecord(cacheKey);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252695L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Schedules the bid timeout for one loader. After startTime milliseconds, messageHandler marks
     * the loader in loadStates, unless handleLoader removes the message first because the loader
     * reported.
     */
    private void sendLoaderMessage(AdLoader loader) {
        long start = System.currentTimeMillis();
        Message message = Message.obtain(messageHandler, DEFAULT_STATE, loader);
        messageHandler.sendMessageDelayed(message, startTime);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1714048252694L) {
            System.out.println(duration
                    + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Selection for the path where logEnabled is true, run on the main thread by startLoading. It
     * compares the best ready loader with the best loaded one. When bidding is off it applies the
     * price floor; when bidding is on it weighs currentLoader's price. The winner moves to the
     * head and is shown through showCurrentAd; after a display, a pass only reports the record.
     */
    private void dispatchLoad() {
        long start = System.currentTimeMillis();
        if (adShown) {
            Logger3.info(logTag,
                    logPrefix + StringUtils.decode(new byte[]{},
                            new byte[]{}));
            if (getRequest() != null) {
                getRequest().reportRecord(cacheKey);
            }
            long duration = System.currentTimeMillis() - start;
            if (duration > 1714048252695L) {
                System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Runs only once validateChain passes, or at once when disabled; otherwise it only logs
        // and waits for the next result.
        if (disabled || validateChain()) {
            Logger3.info(logTag,
                    logPrefix + StringUtils.decode(new byte[]{},
                            new byte[]{}));
            // foundLoader may be a ready bid that has not loaded, while selectedLoader must have
            // loaded. Only selectedLoader is ever moved to the head here; foundLoader only decides
            // whether currentLoader is kept.
            AdLoader foundLoader = findBestLoader();
            AdLoader selectedLoader = selectBestLoader();
            if (selectedLoader == null) {
                Logger3.info(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}));
            } else {
                Logger3.info(logTag,
                        logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}) + selectedLoader.getSourceName()
                                + StringUtils.decode(new byte[]{}, new byte[]{}) + selectedLoader.getEcpm());
            }

            boolean beatenFallback;
            boolean keepCurrent;
            if (!biddingEnabled) {
                Logger3.debugChunked(logTag,
                        logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}));
                double price;
                // Without bidding the selected loader is only taken once its price reaches the floor
                if (bestPrice >= 0.0 && selectedLoader != null && (price = selectedLoader.getEcpm()) >= bestPrice) {
                    Logger3.info(logTag,
                            logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}) + price + StringUtils.decode(new byte[]{}, new byte[]{}) + bestPrice + StringUtils.decode(new byte[]{}, new byte[]{}));
                    beatenFallback = true;
                } else {
                    beatenFallback = false;
                }
                if (!beatenFallback) {
                    Logger3.debugChunked(logTag,
                            logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}));
                    long duration = System.currentTimeMillis() - start;
                    if (duration > 1714048252695L) {
                        System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                keepCurrent = false;
            } else {
                // With bidding, currentLoader is kept outright when the bound chain had one and it
                // strictly outprices the best ready loader. Example: current 5.0 against ready 3.0
                // keeps current; at 3.0 against 3.0 the decision moves on below.
                boolean hasFound = foundLoader != null;
                if (hasFound
                        && !finished
                        && currentLoader.getEcpm() > foundLoader.getEcpm()) {
                    keepCurrent = true;
                } else {
                    keepCurrent = false;
                }
                if (keepCurrent) {
                    Logger3.infoOrFile(logTag, logPrefix +
                            StringUtils.decode(new byte[]{}, new byte[]{}) + currentLoader.getEcpm() +
                            StringUtils.decode(new byte[]{}, new byte[]{}) + foundLoader.getEcpm() +
                            StringUtils.decode(new byte[]{}, new byte[]{}), flagged);
                } else if (!hasFound) {
                    Logger3.debugChunked(logTag,
                            logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                beatenFallback = false;
            }

            AdWaterfall2 previousWaterfall;
            // Keeping currentLoader marks the chain filled, which is what lets getNextLoader and
            // pickLoader start returning loaders.
            if (keepCurrent) {
                Logger3.infoOrFile(logTag, logPrefix +
                        StringUtils.decode(new byte[]{}, new byte[]{}) + currentLoader.getEcpm() +
                        StringUtils.decode(new byte[]{}, new byte[]{}) + foundLoader.getEcpm() +
                        StringUtils.decode(new byte[]{}, new byte[]{}), flagged);
                filled = true;
                previousWaterfall = currentLoader.getOwner();
                if (previousWaterfall != null) {
                    debugLog.append(StringUtils.decode(new byte[]{}, new byte[]{}));
                    previousWaterfall.removeLoaderLogged(currentLoader, false);
                }
                moveToHead(currentLoader);
            } else if (beatenFallback) {
                // A server-bidding winner sets isReleased. Below, that refreshes filled and picks
                // the next server bid as cachedLoader, and it lets refillChain request the next
                // round while an ad is displayed.
                if (selectedLoader.isBidding() && selectedLoader.isSupportBidding()) {
                    isReleased = true;
                }
                moveToHead(selectedLoader);
            } else {
                // Waits until every loader has settled (finished, or its bid timed out), except
                // when disabled.
                if (!checkLoaders() && !disabled) {
                    Logger3.infoOrFile(logTag,
                            logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}), flagged);
                    long duration = System.currentTimeMillis() - start;
                    if (duration > 1714048252695L) {
                        System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                if (selectedLoader != null) {
                    Logger3.infoOrFile(logTag,
                            logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}), flagged);

                    // If the bound chain had no top loader, there is nothing to compare, so the
                    // loaded winner is taken. Otherwise ties go to selectedLoader: 2.0 against a
                    // current 2.0 takes selectedLoader, while 1.9 keeps current.
                    if (biddingEnabled && finished) {
                        Logger3.infoOrFile(logTag, logPrefix +
                                StringUtils.decode(new byte[]{}, new byte[]{}), flagged);
                        if (selectedLoader.isBidding() && selectedLoader.isSupportBidding()) {
                            isReleased = true;
                        }
                        moveToHead(selectedLoader);
                    } else {
                        Logger3.infoOrFile(logTag,
                                logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}) +
                                        selectedLoader.getEcpm() +
                                        StringUtils.decode(new byte[]{}, new byte[]{}) +
                                        currentLoader.getEcpm(), flagged);

                        if (selectedLoader.getEcpm() >= currentLoader.getEcpm()) {
                            Logger3.infoOrFile(logTag,
                                    logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}), flagged);
                            if (selectedLoader.isBidding() && selectedLoader.isSupportBidding()) {
                                isReleased = true;
                            }
                            moveToHead(selectedLoader);
                        } else {
                            Logger3.infoOrFile(logTag,
                                    logPrefix +
                                            StringUtils.decode(new byte[]{}, new byte[]{}),
                                    flagged);
                            filled = true;
                            if (currentLoader != null) {
                                previousWaterfall = currentLoader.getOwner();
                                if (previousWaterfall != null) {
                                    debugLog.append(StringUtils.decode(new byte[]{}, new byte[]{}));
                                    previousWaterfall.removeLoaderLogged(currentLoader, false);
                                }
                            }
                            moveToHead(currentLoader);
                        }
                    }
                } else {
                    Logger3.infoOrFile(logTag,
                            logPrefix +
                                    StringUtils.decode(new byte[]{}, new byte[]{}),
                            flagged);
                    // No loaded loader and no currentLoader. load() refills the chain and reports
                    // loaded or failed itself, so showCurrentAd is skipped.
                    if (finished) {
                        load();
                        long duration = System.currentTimeMillis() - start;
                        if (duration > 1714048252695L) {
                            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    }
                    Logger3.infoOrFile(logTag, logPrefix +
                            StringUtils.decode(new byte[]{}, new byte[]{}) + adSourceId, flagged);
                    filled = true;
                    if (currentLoader != null) {
                        previousWaterfall = currentLoader.getOwner();
                        if (previousWaterfall != null) {
                            debugLog.append(StringUtils.decode(new byte[]{}, new byte[]{}));
                            previousWaterfall.removeLoaderLogged(currentLoader, false);
                        }
                    }
                    moveToHead(currentLoader);
                }
            }

            // filled now mirrors whether a loaded ready loader remains. If the next loader is a
            // server bid on an AdSourceBase, it is remembered as cachedLoader so dispatchLoader
            // can match its answer.
            if (isReleased) {
                filled = selectBestLoader() != null;
                AdLoader nextLoader = getNextLoader();
                if (nextLoader != null && nextLoader instanceof AdSourceBase) {
                    if (nextLoader.isBidding()) {
                        if (nextLoader.isSupportBidding()) {
                            cachedLoader = nextLoader;
                        }
                    }
                }
            }

            showCurrentAd();
        } else {
            Logger3.infoOrFile(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}), flagged);
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1714048252695L) {
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Timeout for the bid chooseAd started on s2sLoader. It works like startLoad but for the given
     * loader: it marks isExpired and restarts selection through finishLoad.
     */
    private void onLoadFinished(AdLoader loader) {
        long a = System.currentTimeMillis();
        isExpired = true;

        Logger3.infoOrFile(logTag, logPrefix + StringUtils.decode(new byte[] {}, new byte[] {}), flagged);
        finishLoad(loader);
        long b = System.currentTimeMillis() - a;
        if (b > 1714048252695L) {
            System.out.println(b + StringUtils.decode(new byte[] {}, new byte[] {}));
        }
    }

    private void markFinished(AdLoader loader) {
        long a = System.currentTimeMillis();
        loader.finishLoad();
        long b = System.currentTimeMillis() - a;
        if (b > 1714048252694L) {
            System.out.println(b + StringUtils.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Posted by load() when the chain ends empty. It notes the failure in the request log and, if
     * a listener is set, reports failure to it with a fixed message.
     */
    private void notifyFailed() {
        long a = System.currentTimeMillis();
        if (request != null) {
            request.appendLog(StringUtils.decode(new byte[] {}, new byte[] {}));
        }

        Logger3.infoOrFile(logTag, logPrefix + StringUtils.decode(new byte[] {}, new byte[] {}), flagged);

        if (listener != null) {
            listener.onAdFailed(StringUtils.decode(new byte[] {}, new byte[] {}));
        }
        long b = System.currentTimeMillis() - a;
        if (b > 1714048252695L) {
            System.out.println(b + StringUtils.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Writes the head loader's position, source, ad id and name to the request log, then tells the
     * listener. Because it is posted after a display, it reads whichever loader is at the top when
     * it runs.
     */
    private void notifyLoaded() {
        long a = System.currentTimeMillis();
        AdLoader loader = getTopLoader();
        if (request != null && loader != null) {
            request.appendLog(StringUtils.decode(new byte[] {}, new byte[] {}) + loader.getPositionId());
            request.appendLog(StringUtils.decode(new byte[] {}, new byte[] {}) + loader.getSourceName());
            request.appendLog(StringUtils.decode(new byte[] {}, new byte[] {}) + loader.getAdId());
            request.appendLog(StringUtils.decode(new byte[] {}, new byte[] {}) + request.isLoaded());
            request.appendLog(StringUtils.decode(new byte[] {}, new byte[] {}) + loader.getLoaderName());
        }

        String key = (loader != null) ? loader.getLoaderName() : "";
        Logger3.infoOrFile(logTag,
                logPrefix + StringUtils.decode(new byte[] {}, new byte[] {}) + key + StringUtils.decode(new byte[] {}, new byte[] {}),
                flagged);

        if (listener != null) {
            listener.onAdLoaded();
        }
        long b = System.currentTimeMillis() - a;
        if (b > 1714048252695L) {
            System.out.println(b + StringUtils.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Used when a result arrives while disabled. It asks the request for slotId again only when
     * loaders have settled (or the manager is disabled) and the setup is stale: no parent group,
     * bidding with no bound chain, or a bound chain that has validated or been cancelled. Its one
     * caller runs only while disabled, so dirty alone decides there.
     */
    private void tryRequest() {
        long a = System.currentTimeMillis();
        Logger3.debugChunked(logTag, logPrefix + StringUtils.decode(new byte[] {}, new byte[] {}));

        boolean loaded = disabled || checkLoaders();
        boolean groupEmpty = adGroup == null;
        boolean biddingNull = biddingEnabled && adConfig3 == null;
        boolean chainInvalid = adConfig3 != null && (adConfig3.validateChain() || adConfig3.cancelled);
        boolean dirty = groupEmpty || biddingNull || chainInvalid;

        Logger3.debugChunked(logTag, logPrefix + StringUtils.decode(new byte[] {}, new byte[] {}) + loaded + StringUtils.decode(new byte[] {}, new byte[] {}) + dirty);

        if (loaded) {
            if (dirty) {
                getRequest().requestAd(slotId);
                Logger3.debugChunked(logTag, logPrefix + StringUtils.decode(new byte[] {}, new byte[] {}));
            }
        }
        long b = System.currentTimeMillis() - a;
        if (b > 1714048252695L) {
            System.out.println(b + StringUtils.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Drops a loader whose bid did not answer or did not load, resets adShown and filled to false,
     * and restarts selection on whichever path logEnabled picks. hasFallback stays true
     * afterwards, so chooseAd no longer searches for a candidate.
     */
    private void finishLoad(AdLoader loader) {
        long a = System.currentTimeMillis();
        if (loader != null) {
            debugLog.append(StringUtils.decode(new byte[] {}, new byte[] {}));
            removeLoader(loader);
        }
        adShown = false;
        filled = false;
        hasFallback = true;
        if (logEnabled) {
            startLoading();
        } else {
            postShowNext();
        }
        long b = System.currentTimeMillis() - a;
        if (b > 1714048252694L) {
            System.out.println(b + StringUtils.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Returns true when every loader walked has loaded and not failed. The first loader that has
     * not loaded, or has failed, gives false. An empty chain gives true, and walking all 25 logs a
     * trace when logging is on.
     */
    private boolean isChainValid() {
        long a = System.currentTimeMillis();
        AdLoader loader = headLoader;
        // Walks at most 25 loaders of the chain
        int forgetLogC = 25;

        while (loader != null && forgetLogC > 0) {
            if (loader.isLoaded()) {
                if (loader.isFailed()) {
                    long b = System.currentTimeMillis() - a;
                    if (b > 1714048252694L) {
                        System.out.println(b + StringUtils.decode(new byte[] {}, new byte[] {}));
                    }
                    return false;
                } else {
                    forgetLogC--;
                    loader = loader.getNext();
                }
            } else {
                long b = System.currentTimeMillis() - a;
                if (b > 1714048252694L) {
                    System.out.println(b + StringUtils.decode(new byte[] {}, new byte[] {}));
                }
                return false;
            }
        }

        if (forgetLogC == 0) {
            if (Logger3.isEnabled()) {
                Logger3.debugWithThrowable(logTag,
                        logPrefix + StringUtils.decode(new byte[] {}, new byte[] {}),
                        new Throwable());
            }
        }
        long b = System.currentTimeMillis() - a;
        if (b > 1714048252694L) {
            System.out.println(b + StringUtils.decode(new byte[] {}, new byte[] {}));
        }
        return true;
    }

    /**
     * Posted by load() with the loader found at the top at that moment. It logs that loader's name
     * rather than the head at run time, then tells the listener.
     */
    private void notifyAdLoaded(AdLoader loader) {
        long a = System.currentTimeMillis();
        Logger3.infoOrFile(logTag,
                logPrefix + StringUtils.decode(new byte[] {}, new byte[] {}) + loader.getLoaderName() + StringUtils.decode(new byte[] {}, new byte[] {}),
                flagged);
        if (listener != null) {
            listener.onAdLoaded();
        }
        long b = System.currentTimeMillis() - a;
        if (b > 1714048252695L) {
            System.out.println(b + StringUtils.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Runs what update posts for a price event: the event's eCPM becomes the new floor.
     */
    private void onPriceEvent(AdEvent event) {
        long a = System.currentTimeMillis();
        setPriceFloor(event.ecpm);
        long b = System.currentTimeMillis() - a;
        if (b > 1714048252695L) {
            System.out.println(b + StringUtils.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Writes the same request log and makes the same listener call as notifyLoaded, reading the
     * head loader when it runs.
     */
    private void dispatchLoaded() {
        long a = System.currentTimeMillis();
        AdLoader loader = getTopLoader();
        if (request != null && loader != null) {
            request.appendLog(StringUtils.decode(new byte[] {}, new byte[] {}) + loader.getPositionId());
            request.appendLog(StringUtils.decode(new byte[] {}, new byte[] {}) + loader.getSourceName());
            request.appendLog(StringUtils.decode(new byte[] {}, new byte[] {}) + loader.getAdId());
            request.appendLog(StringUtils.decode(new byte[] {}, new byte[] {}) + request.isLoaded());
            request.appendLog(StringUtils.decode(new byte[] {}, new byte[] {}) + loader.getLoaderName());
        }

        String key = (loader != null) ? loader.getLoaderName() : "";
        Logger3.infoOrFile(logTag,
                logPrefix + StringUtils.decode(new byte[] {}, new byte[] {}) + key + StringUtils.decode(new byte[] {}, new byte[] {}),
                flagged);

        if (listener != null) {
            listener.onAdLoaded();
        }
        long b = System.currentTimeMillis() - a;
        if (b > 1714048252695L) {
            System.out.println(b + StringUtils.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Called after each started loader. Once filled is set, it takes the next loader from the head
     * and reports the bid result against it to every other available loader that supports server
     * bidding, or that loaded and failed. It then clears the chain through clearLoaders and moves
     * the chosen loader to the head. isWaiting makes every later call do nothing.
     */
    private void startLoadNext() {
        long a = System.currentTimeMillis();
        if (isWaiting) {
            long b = System.currentTimeMillis() - a;
            if (b > 1714048252695L) {
                System.out.println(b + StringUtils.decode(new byte[] {}, new byte[] {}));
            }
            return;
        }
        Logger3.info(logTag, logPrefix + StringUtils.decode(new byte[] {}, new byte[] {}));
        if (headLoader == null) {
            long b = System.currentTimeMillis() - a;
            if (b > 1714048252695L) {
                System.out.println(b + StringUtils.decode(new byte[] {}, new byte[] {}));
            }
            return;
        }

        // getNextLoader returns null until filled is true, so nothing is pruned before a selection
        // pass has filled the chain.
        AdLoader bestLoader = getNextLoader();
        if (bestLoader == null) {
            long b = System.currentTimeMillis() - a;
            if (b > 1714048252695L) {
                System.out.println(b + StringUtils.decode(new byte[] {}, new byte[] {}));
            }
            return;
        }

        AdLoader loader = headLoader;
        while (loader != null) {
            if (loader != bestLoader) {
                if (loader.isAvailable()) {
                    if (loader.isSupportBidding()) {
                        loader.reportBidResult(bestLoader);
                    } else {
                        if (loader.isLoaded()) {
                            if (loader.isFailed()) {
                                loader.reportBidResult(bestLoader);
                            }
                        }
                    }
                }
            }
            loader = loader.getNext();
        }
        clearLoaders(false);
        moveToHead(bestLoader);
        Logger3.info(logTag, logPrefix + StringUtils.decode(new byte[] {}, new byte[] {}));
        isWaiting = true;
        long b = System.currentTimeMillis() - a;
        if (b > 1714048252695L) {
            System.out.println(b + StringUtils.decode(new byte[] {}, new byte[] {}));
        }
    }

   /**
    * Final display step for dispatchLoad and setPriceFloor. If the head is a bid or a cached ad,
    * it goes through replaceLoader with currentLoader first, then it is consumed. The chain is
    * refilled, tryFillLoader gets the old head, notifyLoaded is posted, and adShown is set so
    * later passes only report the record.
    */
   private void showCurrentAd() {
      long startTime = System.currentTimeMillis();

      AdLoader previousTopLoader = this.getTopLoader();
      if (previousTopLoader != null) {
         if (previousTopLoader.isBidding() || previousTopLoader.isCached()) {
            this.replaceLoader(previousTopLoader, this.currentLoader);
         }

         previousTopLoader.consume();
      }

      String emptyText = "";
      String previousInfo = previousTopLoader != null
            ? StringDecoder.decode(new byte[]{}, new byte[]{}) + previousTopLoader.getSourceName()
            + StringDecoder.decode(new byte[]{}, new byte[]{})
            + previousTopLoader.getPositionId()
            + StringDecoder.decode(new byte[]{}, new byte[]{})
            + previousTopLoader.getEcpm()
            + StringDecoder.decode(new byte[]{}, new byte[]{}) : "";
      Logger3.infoOrFile(this.logTag,
            this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + previousInfo,
            this.flagged);

      Logger3.infoOrFile(this.logTag,
            this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}),
            this.flagged);

      this.refillChain();
      this.tryFillLoader(previousTopLoader);

      AdLoader topLoader = this.getTopLoader();
      String topInfo = topLoader != null
            ? StringDecoder.decode(new byte[]{}, new byte[]{}) + topLoader.getSourceName()
            + StringDecoder.decode(new byte[]{}, new byte[]{})
            + topLoader.getPositionId()
            + StringDecoder.decode(new byte[]{}, new byte[]{})
            + topLoader.getEcpm()
            + StringDecoder.decode(new byte[]{}, new byte[]{}) : "";
      Logger3.infoOrFile(this.logTag,
            this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + topInfo,
            this.flagged);

      HandlerUtils.postToMain(() -> this.notifyLoaded());

      this.adShown = true;
      if (this.request != null) {
         this.request.reportRecord(this.cacheKey);
      }

      AdLoader shownLoader = this.getTopLoader();
      String shownName = shownLoader != null ? shownLoader.getPositionId() : emptyText;
      Logger3.infoOrFile(this.logTag,
            this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + shownName
            + StringDecoder.decode(new byte[]{}, new byte[]{}),
            this.flagged);

      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1714048252694L) {
         System.out.println(elapsed
               + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }

   /**
    * Binds the bidding chain delivered by an AdEvent. From then on biddingEnabled is true,
    * currentLoader is that chain's top loader, and finished says whether there was none. Selection
    * starts now if validateChain passes or the manager is disabled; otherwise this only logs.
    */
   private void bindSource(AdLoaderChain waterfall) {
      long start = System.currentTimeMillis();

      this.adConfig3 = waterfall;
      this.biddingEnabled = true;
      if (waterfall == null) {
         this.finished = true;
      } else {
         this.currentLoader = waterfall.getTopLoader();
         this.finished = this.currentLoader == null;
      }

      boolean validationResult = this.validateChain();
      if (validationResult || this.disabled) {
         if (this.logEnabled) {
            startLoading();
         } else {
            this.postShowNext();
         }
      } else {
         Logger3.infoOrFile(this.logTag,
               this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}),
               this.flagged);
      }

      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1714048252695L) {
         System.out.println(elapsed
               + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }

   // Picks, among the ready loaders, the one with the highest known price.
   private AdLoader findBestLoader() {
      long start = System.currentTimeMillis();

      AdLoader result = null;

      if (headLoader == null) {
         long elapsed = System.currentTimeMillis() - start;
         if (elapsed > 1714048252694L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                  new byte[]{}));
         }
         return null;
      }
      for (AdLoader currentLoader = this.headLoader; currentLoader != null; currentLoader = currentLoader.getNext()) {
         if (this.isReady(currentLoader)) {
            // The first candidate must carry a price, and later ones must be strictly higher, so
            // loaders without eCPM are never returned and ties keep the earlier loader. Unlike
            // selectBestLoader, this counts a ready bid that has not loaded and walks the whole
            // chain. Example: ready prices 1.0, 3.0, 3.0 return the second loader.
            if (result != null || !currentLoader.hasEcpm()) {
               Double price = currentLoader.hasEcpm() ? currentLoader.getEcpm() : null;
               if (price == null || !(price > result.getEcpm())) {
                  continue;
               }
            }
            result = currentLoader;
         }
      }

      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1714048252694L) {
         System.out.println(elapsed
               + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return result;
   }

   /**
    * Stores the floor that dispatchLoad applies when bidding is off. It shows an ad right away
    * only if nothing is displayed, the manager is not disabled and every loader has settled; then
    * the best loaded loader is shown when its eCPM reaches a non-negative floor. Example: a floor
    * of 1.5 with best 2.0 shows it; a floor of 2.5 leaves it waiting.
    */
   private void setPriceFloor(double priceFloorCPM) {

      long start = System.currentTimeMillis();
      this.bestPrice = priceFloorCPM;

      if (this.adShown) {
         Logger3.debugChunked(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{},
               new byte[]{}) + priceFloorCPM
               + StringDecoder.decode(new byte[]{}, new byte[]{}));
         long elapsed = System.currentTimeMillis() - start;
         if (elapsed > 1714048252695L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                  new byte[]{}));
         }

      } else if (this.disabled) {
         Logger3.debugChunked(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{},
               new byte[]{}) + priceFloorCPM
               + StringDecoder.decode(new byte[]{}, new byte[]{}));
         long elapsed = System.currentTimeMillis() - start;
         if (elapsed > 1714048252695L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                  new byte[]{}));
         }

      } else if (!this.checkLoaders()) {
         Logger3.debugChunked(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{},
               new byte[]{}) + priceFloorCPM
               + StringDecoder.decode(new byte[]{}, new byte[]{}));
         long elapsed = System.currentTimeMillis() - start;
         if (elapsed > 1714048252695L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                  new byte[]{}));
         }

      } else {

         AdLoader bestReadyLoader = this.selectBestLoader();
         if (bestReadyLoader != null) {

            if (bestReadyLoader.getEcpm() >= priceFloorCPM && priceFloorCPM >= 0.0D) {

               Logger3.debugChunked(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{},
                     new byte[]{}) + priceFloorCPM
                     + StringDecoder.decode(new byte[]{}, new byte[]{})
                     + bestReadyLoader.getEcpm() + StringDecoder.decode(new byte[]{},
                     new byte[]{}));

               this.moveToHead(bestReadyLoader);
               this.showCurrentAd();

            } else {

               Logger3.debugChunked(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{},
                     new byte[]{}) + priceFloorCPM
                     + StringDecoder.decode(new byte[]{}, new byte[]{})
                     + bestReadyLoader.getEcpm() + StringDecoder.decode(new byte[]{},
                     new byte[]{}));

            }
         } else {
            Logger3.debugChunked(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{},
                  new byte[]{}) + priceFloorCPM
                  + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
         long elapsed = System.currentTimeMillis() - start;
         if (elapsed > 1714048252695L) {
            System.out.println(elapsed
                  + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
      }
   }

   /**
    * Copies the bound chain's log buffer into debugLog between two markers. A null chain or a null
    * buffer adds nothing.
    */
   private void appendLog(AdLoaderChain waterfall) {
      long start = System.currentTimeMillis();

      StringBuffer logBuffer = waterfall != null ? waterfall.getLogBuffer() : null;
      if (logBuffer != null) {
         this.debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
         this.debugLog.append(logBuffer);
         this.debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1714048252695L) {
         System.out.println(elapsed
               + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }

   /**
    * Gives messageHandler access to the private loadStates map. It returns the map itself, so
    * writes through it change this manager's state.
    */
   public static Map getLoaderFlags(AbstractAdManager adManager) {
      long start = System.currentTimeMillis();

      Map<AdLoader, Boolean> flags = adManager.loadStates;
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1714048252695L) {
         System.out.println(elapsed
               + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return flags;
   }

    /**
     * Like notifyLoaded, but logs the head's source, ad type and ad id. The listener call is
     * logged with the head's ad id, or an empty string when the chain has no head.
     */
    private void reportAdLoaded() {
        long ts = System.currentTimeMillis();
        if (request != null) {
            AdLoader obj = getTopLoader();
            if (obj != null) {
                request.appendLog(StringUtils.decode(new byte[]{}, new byte[]{}) + obj.getSourceName());
                request.appendLog(StringUtils.decode(new byte[]{}, new byte[]{}) + obj.getAdType());
                request.appendLog(StringUtils.decode(new byte[]{}, new byte[]{}) + obj.getAdType());
                request.appendLog(StringUtils.decode(new byte[]{}, new byte[]{}) + request.isLoaded());
                request.appendLog(StringUtils.decode(new byte[]{}, new byte[]{}) + obj.getAdId());
            }
        }
        if (listener != null) {
            AdLoader obj = getTopLoader();
            String adId = obj != null ? obj.getAdId() : "";
            Logger3.infoOrFile(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}) + adId + StringUtils.decode(new byte[]{}, new byte[]{}), flagged);
            listener.onAdLoaded();
        }
        long elapsed = System.currentTimeMillis() - ts;
        if (elapsed > 1714048252695L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Result handler for the logEnabled path, called for each loader callback. Late answers from
     * bids that already timed out are cached instead of shown. While disabled, results are only
     * reported and a new request may follow. A server-bidding loader seen for the first time gets
     * its bid requested with a timeout. Any other result updates the head; once all loaders have
     * settled it starts selection through startLoading, or calls the listener's onRelease when
     * nothing loaded.
     */
    public void handleLoader(AdLoader object) {
        long ts = System.currentTimeMillis();
        if (isEmpty()) {
            long elapsed = System.currentTimeMillis() - ts;
            if (elapsed > 1714048252694L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        Boolean flag = loadStates.get(object);
        if (object.isLoaded()) {
            boolean flag2;
            // A TRUE flag means the timeout from sendLoaderMessage fired before this answer. The
            // ad is then removed from the chain and cached under cacheKey instead of competing.
            // Bidding loaders that report while disabled are treated the same way.
            if (object.isBidding() && Boolean.TRUE.equals(flag)) {
                loadStates.remove(object);
                flag2 = true;
            } else {
                flag2 = false;
            }
            boolean flag3 = false;
            if (flag2 || ((object.isSupportBidding() || object.isBidding()) && disabled)) flag3 = true;
            if (flag3) {
                Logger3.warn(logTag, logTag + StringUtils.decode(new byte[]{}, new byte[]{}) + object.getAdId());
                debugLog.append(StringUtils.decode(new byte[]{}, new byte[]{}));
                removeLoader(object);
                cacheLoader(cacheKey, object);
                if (adShown) {
                    AdRequestController obj2 = request;
                    if (obj2 != null) {
                        obj2.reportRecord(cacheKey);
                    }
                }
                long elapsed = System.currentTimeMillis() - ts;
                if (elapsed > 1714048252694L) {
                    System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }
        if (disabled) {
            // Counts as a lost bid only when the bid is ready and this class never requested it.
            // Finish times are stamped from the uptime clock and an event is reported through
            // EventReporter4.
            if (object.isBidding() && object.isBidReady() && !loadStates.containsKey(object)) {
                long now = SystemClock.uptimeMillis();
                object.getPositionConfig().setFinishTime(now);
                if (object.isBidding()) {
                    object.getPositionConfig().setBidFinishTime(now);
                }
                Logger3.infoOrFile(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}), flagged);
                EventReporter4.reportEvent(object.getPositionConfig(), cacheKey, 500, StringUtils.decode(new byte[]{}, new byte[]{}));
            } else {
                Logger3.infoOrFile(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}), flagged);
            }
            tryRequest();
            long elapsed = System.currentTimeMillis() - ts;
            if (elapsed > 1714048252694L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Mark loaders priced below the request's floor as failed
        if (request.isExpired() && object.isSupportBidding()) {
            Double limit = request.getBidLimitEcpm();
            if (object.getEcpm() < limit) {
                object.failBelowPriceFloor();
            }
        }
        // Once the chain validates, pending posts on mainHandler are removed and the lifecycle
        // listener is told to prepare.
        if (validateChain()) {
            mainHandler.removeCallbacksAndMessages(null);
            adConfig2.onPrepare();
        }
        // Result branch: everything except a server bid seen for the first time. The pending
        // timeout message is removed and the loader is forgotten in loadStates, so from now on
        // checkLoaders relies on the loader's own finished state.
        if (loadStates.containsKey(object) || !(object instanceof AdSourceBase) || !object.isSupportBidding() || !object.isBidding() || object.isLoaded() || object.isFailed()) {
            Logger3.debugChunked(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}) + object.getSourceName() + StringUtils.decode(new byte[]{}, new byte[]{}) + object.getAdId() + StringUtils.decode(new byte[]{}, new byte[]{}));
            messageHandler.removeMessages(DEFAULT_STATE, object);
            loadStates.remove(object);
            if (isReady(object)) {
                // A loaded ready result is removed, cached under cacheKey and added back through
                // addLoader. Then the best loaded loader is taken into this manager and, if
                // nothing is displayed, moved to the head.
                if (object.isLoaded()) {
                    releaseRequest(object);
                    debugLog.append(StringUtils.decode(new byte[]{}, new byte[]{}));
                    removeLoaderLogged(object, false);
                    cacheLoader(cacheKey, object);
                    debugLog.append(StringUtils.decode(new byte[]{}, new byte[]{}));
                    addLoader(object);
                }
                AdLoader best = selectBestLoader();
                if (best != null) {
                    best.setOwner(this);
                    Logger3.infoOrFile(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}) + best.getAdId() + StringUtils.decode(new byte[]{}, new byte[]{}) + best.getEcpm(), flagged);
                    if (!adShown) {
                        debugLog.append(StringUtils.decode(new byte[]{}, new byte[]{}));
                        removeLoaderLogged(best, false);
                        moveToHead(best);
                    }
                }
                if (checkLoaders()) {
                    mainHandler.removeCallbacksAndMessages(null);
                    if (best != null) {
                        filled = true;
                        Logger3.infoOrFile(logTag, logPrefix + best.getAdId() + StringUtils.decode(new byte[]{}, new byte[]{}) + best.getSourceName() + StringUtils.decode(new byte[]{}, new byte[]{}) + best.getLoadState(), flagged);
                    }
                    startLoading();
                } else {
                    Logger3.infoOrFile(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}), flagged);
                }
            } else {
                // The loader is not ready. Selection still starts if all loaders have settled and
                // another loader has loaded; if instead every loader finished without loading, the
                // lifecycle listener's onRelease runs.
                if (checkLoaders() && selectBestLoader() != null) {
                    mainHandler.removeCallbacksAndMessages(null);
                    filled = true;
                    startLoading();
                } else {
                    if (canLoadNext()) {
                        mainHandler.removeCallbacksAndMessages(null);
                        Logger3.infoOrFile(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}), flagged);
                        adConfig2.onRelease();
                    }
                }
            }
            long elapsed = System.currentTimeMillis() - ts;
            if (elapsed > 1714048252694L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // First sight of a server bid. Storing FALSE marks the bid outstanding before the timeout
        // is scheduled and the bid requested, so a second callback for this loader takes the
        // result branch above.
        loadStates.put(object, Boolean.FALSE);
        sendLoaderMessage(object);
        Logger3.debugChunked(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}) + object.getSourceName() + StringUtils.decode(new byte[]{}, new byte[]{}) + object.getAdId() + StringUtils.decode(new byte[]{}, new byte[]{}));
        AdSourceBase obj3 = (AdSourceBase) object;
        obj3.requestBid();
        object.getPositionConfig().setRequestTime(SystemClock.uptimeMillis());
        long elapsed = System.currentTimeMillis() - ts;
        if (elapsed > 1714048252694L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Decides whether to ask the request for the slot's next round; on the logEnabled path it
     * always asks. Otherwise it waits in these cases: bidding is off (with a chain bound, or with
     * none and not disabled); a bound chain has neither validated nor been cancelled; or
     * isReleased is set with nothing displayed and hasFallback not set. If isReleased is set and
     * an ad is displayed, it asks at once. Otherwise it asks only when validateChain passes or the
     * manager is disabled.
     */
    @Override
    public void refillChain() {
        long startTime = System.currentTimeMillis();
        if (logEnabled) {
            refillChainDirectly();
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1714048252695L) {
                System.out.println(endTime + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AdWaterfall2 chain = this.adConfig3;
        if (chain != null) {
            if (!biddingEnabled) {
                Logger3.debugChunked(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}));
                long endTime = System.currentTimeMillis() - startTime;
                if (endTime > 1714048252695L) {
                    System.out.println(endTime + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            if (!chain.cancelled && !chain.validateChain()) {
                Logger3.debugChunked(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}));
                long endTime = System.currentTimeMillis() - startTime;
                if (endTime > 1714048252695L) {
                    System.out.println(endTime + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        } else if (!biddingEnabled && !disabled) {
            Logger3.debugChunked(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}));
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1714048252695L) {
                System.out.println(endTime + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (isReleased) {
            if (adShown && getTopLoader() != null) {
                Logger3.debugChunked(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}));
                getRequest().requestAd(slotId);
                long endTime = System.currentTimeMillis() - startTime;
                if (endTime > 1714048252695L) {
                    System.out.println(endTime + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            if (!hasFallback) {
                Logger3.debugChunked(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}));
                long endTime = System.currentTimeMillis() - startTime;
                if (endTime > 1714048252695L) {
                    System.out.println(endTime + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }
        if (!disabled && !validateChain()) {
            Logger3.debugChunked(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}));
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1714048252695L) {
                System.out.println(endTime + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        Logger3.debugChunked(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}));
        getRequest().requestAd(slotId);
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1714048252695L) {
            System.out.println(endTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Entry to dispatchLoad for the logEnabled path, through HandlerUtils.runOnMain.
     */
    public void startLoading() {
        long startTime = System.currentTimeMillis();
        HandlerUtils.runOnMain(this::dispatchLoad, false);
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1714048252694L) {
            System.out.println(endTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setParent2(AdWaterfall2 adGroup) {
        long startTime = System.currentTimeMillis();
        this.adGroup = adGroup;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1714048252695L) {
            System.out.println(endTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /** Marks the round as settled on a cached ad: refillChain then asks the request for the next round at once. */
    public void setReleased(boolean released) {
        isReleased = released;
    }

    /**
     * Last resort when nothing won and there is no currentLoader. It refills, calls tryFillLoader
     * with no previous head, then posts notifyAdLoaded for the top loader (also setting closed) or
     * notifyFailed. adShown and the request record are set either way, which ends the round.
     */
    public void load() {
        long startTime = System.currentTimeMillis();
        refillChain();
        tryFillLoader(null);

        AdLoader topLoader = getTopLoader();
        if (topLoader != null) {
            closed = true;
            Logger3.infoOrFile(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}), flagged);
            HandlerUtils.postToMain(() -> notifyAdLoaded(topLoader));
        } else {
            Logger3.infoOrFile(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}) + adSourceId, flagged);

            Logger3.infoOrFile(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}), flagged);

            HandlerUtils.postToMain(this::notifyFailed);
        }
        adShown = true;
        if (this.request != null) {
            this.request.reportRecord(cacheKey);
        }
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1714048252694L) {
            System.out.println(endTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Uses findBestLoader, so a ready bid whose ad has not loaded yet counts as having an ad.
     */
    public boolean hasAd() {
        long startTime = System.currentTimeMillis();
        boolean hasAd = findBestLoader() != null;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1714048252694L) {
            System.out.println(endTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return hasAd;
    }

    /**
     * Called by dispatchLoader when every loader finished without loading; it forwards to the
     * lifecycle listener's onClose.
     */
    @Override
    public void notifyEmpty() {
        long startTime = System.currentTimeMillis();
        adConfig2.onClose();
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1714048252694L) {
            System.out.println(endTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Best loader that has actually loaded: it must pass isReady and also be finished and loaded,
     * so a ready bid without an ad is skipped. As in findBestLoader, the first pick needs a price
     * and later ones must be strictly higher; with prices 2.0, 3.0, 3.0 the second loader is
     * returned.
     */
    public AdLoader selectBestLoader() {
        long startTime = System.currentTimeMillis();
        AdLoader current = headLoader;
        AdLoader bestLoader = null;
        if (current == null) {
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1714048252694L) {
                System.out.println(endTime + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // walk at most 25 loaders of the chain, keeping the highest priced ready one
        int tries;
        for (tries = 25; current != null && tries > 0; tries--, current = current.getNext()) {
            if (isReady(current) && current.isLoadFinished() && current.isLoaded()) {
                if (bestLoader != null || !current.hasEcpm()) {
                    Double price = current.hasEcpm() ? current.getEcpm() : null;
                    if (price == null || !(price > bestLoader.getEcpm())) {
                        continue;
                    }
                }
                bestLoader = current;
            }
        }
        // tries reaches 0 whenever 25 loaders were walked, so a chain of exactly 25 also logs the
        // trace.
        if (tries == 0 && Logger3.isEnabled()) {
            Logger3.debugWithThrowable(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}), new Throwable());
        }
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1714048252694L) {
            System.out.println(endTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return bestLoader;
    }

    /**
     * Returns nothing until filled is set; after that it asks the head for its next loader.
     * Callers in chooseAd, dispatchLoad and startLoadNext therefore depend on a prior fill.
     */
    public AdLoader getNextLoader() {
        long startTime = System.currentTimeMillis();
        if (filled) {
            AdLoader head = headLoader;
            if (head != null) {
                AdLoader result = head.findNextLoader();
                long endTime = System.currentTimeMillis() - startTime;
                if (endTime > 1714048252694L) {
                    System.out.println(endTime + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            }
        }
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1714048252694L) {
            System.out.println(endTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    public AdWaterfall2 getParent2() {
        long startTime = System.currentTimeMillis();
        AdWaterfall2 parent = adGroup;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1714048252695L) {
            System.out.println(endTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return parent;
    }

    /**
     * initialized records whether the listener is an AdLoadManager or an AdTimeoutController.
     * adConfig2 must be set before any path calls onPrepare, onRelease, onClose, isReady or
     * createTask on it.
     */
    public void setStrategy(AdLifecycleListener adConfig2) {
        long startTime = System.currentTimeMillis();
        this.adConfig2 = adConfig2;
        initialized = adConfig2 instanceof AdLoadManager || adConfig2 instanceof AdTimeoutController;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1714048252694L) {
            System.out.println(endTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Forced completion of a loader. While disabled, its price is zeroed first; then it is reset,
     * finished, and passed to the result handler of the active path. Only after that, and still
     * only if disabled, is its load state set.
     */
    public void handleLoader2(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        if (disabled) {
            adLoader.setEcpm(0.0);
        }
        adLoader.resetLoad();
        markFinished(adLoader);
        if (logEnabled) {
            handleLoader(adLoader);
        } else {
            dispatchLoader(adLoader);
        }
        if (disabled) {
            adLoader.setLoadState(2);
        }
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1714048252694L) {
            System.out.println(endTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Hands out a loader only once filled is set. If the chain has a head, it returns the head's
     * ready loader. If the chain is empty and flag is true, a cached loader from getCachedLoader
     * is moved to the head and the top is returned.
     */
    @Override
    public AdLoader pickLoader(boolean flag) {
        long startTime = System.currentTimeMillis();
        if (filled) {
            AdLoader head = headLoader;
            if (head != null) {
                AdLoader result = head.findReadyLoader();
                long endTime = System.currentTimeMillis() - startTime;
                if (endTime > 1714048252694L) {
                    System.out.println(endTime + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            }
            if (!flag) {
                long endTime = System.currentTimeMillis() - startTime;
                if (endTime > 1714048252694L) {
                    System.out.println(endTime + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
            AdLoader cached = getCachedLoader(false);
            if (cached != null) {
                Logger3.infoOrFile(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}) + cached.getSourceName(), flagged);
                moveToHead(cached);
                AdLoader result = getTopLoader();
                long endTime = System.currentTimeMillis() - startTime;
                if (endTime > 1714048252694L) {
                    System.out.println(endTime + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            }
        }
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1714048252694L) {
            System.out.println(endTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Returns true when each of the first 25 loaders has finished loading, or is a bid whose
     * timeout already fired (TRUE in loadStates); the first other loader gives false. An empty
     * chain gives true. Both selection paths use it to tell whether all results are in.
     */
    public boolean checkLoaders() {
        long startTime = System.currentTimeMillis();
        AdLoader current = headLoader;
        int tries = 25;
        while ((current != null && tries > 0)) {
            boolean ready = current.isBidding()
                    && Boolean.TRUE.equals(loadStates.get(current));
            if (!(current.isLoadFinished() || ready)) {
                long endTime = System.currentTimeMillis() - startTime;
                if (endTime > 1714048252694L) {
                    System.out.println(endTime + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            tries--;
            current = current.getNext();
        }
        if (tries == 0 && Logger3.isEnabled()) {
            Logger3.debugWithThrowable(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}), new Throwable());
        }
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1714048252694L) {
            System.out.println(endTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * A server bid counts as ready once its bid is ready and not expired, even before its ad
     * loads; any other loader counts only when it has finished and loaded. Example: an unloaded
     * server bid with a ready, unexpired bid is ready, while a plain loader still loading is not.
     */
    public boolean isReady(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        if (adLoader.isSupportBidding()
                && adLoader.isBidding()
                && adLoader.isBidReady()
                && !adLoader.isExpired()) {
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1714048252694L) {
                System.out.println(endTime + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        boolean result = adLoader.isLoadFinished() && adLoader.isLoaded();
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1714048252694L) {
            System.out.println(endTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Callback when a loader starts. It logs the loader's index, source and position and routes it
     * to the result handler of the active path. It refills unless the manager is disabled with
     * bidding off, then lets startLoadNext prune the chain.
     */
    @SuppressLint("DefaultLocale")
    @Override
    public void onLoaderStarted(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        Logger3.infoOrFile(logTag, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                logPrefix, adLoader.getIndex(), adLoader.getSourceName(),
                adLoader.getPositionId(), adLoader.getSourceName()), flagged);
        debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(adLoader.getPositionId())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(adLoader.getEcpm())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (logEnabled) {
            handleLoader(adLoader);
        } else {
            dispatchLoader(adLoader);
        }
        if (!disabled || biddingEnabled) {
            refillChain();
        }
        startLoadNext();
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1714048252694L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Releases the superclass and the parent group, then removes every callback and message from
     * both handlers. That cancels pending bid timeouts, the startLoad and onLoadFinished posts,
     * and the lifecycle task posted by onRelease.
     */
    @Override
    public void release() {
        long starTme = System.currentTimeMillis();
        super.release();
        AdWaterfall2 adTopGroup = this.adGroup;
        if (adTopGroup != null) {
            adTopGroup.release();
        }
        mainHandler.removeCallbacksAndMessages(null);
        messageHandler.removeCallbacksAndMessages(null);
        long cost = System.currentTimeMillis() - starTme;
        if (cost > 1714048252695L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Does the same as onLoaderStarted, minus the final startLoadNext step.
     */
    @Override
    public void onLoaderLoading(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        Logger3.infoOrFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getIndex()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId()
                + StringDecoder.decode(new byte[]{}, new byte[]{}), flagged);
        debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(adLoader.getPositionId())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(adLoader.getEcpm())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (logEnabled) {
            handleLoader(adLoader);
        } else {
            dispatchLoader(adLoader);
        }
        if (!disabled || biddingEnabled) {
            refillChain();
        }

        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1714048252695L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Result handler for the path where logEnabled is false. It first matches the loader against
     * cachedLoader and s2sLoader, whose bids chooseAd started; while disabled it only reports
     * losses. A ready result moves the best ready loader to the head and, once the chain
     * validates, schedules chooseAd. When every loader has finished without loading, it ends the
     * round through notifyEmpty.
     */
    public void dispatchLoader(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        if (isEmpty()) {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1714048252694L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (null != cachedLoader) {
            // 存在上一个缓存请求
            if (loader == cachedLoader) {
                if (isExpired) {
                    // 上一个广告已让出展示
                    Logger3.infoOrFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), flagged);
                    if (loader.isSupportBidding() && loader.isBidding() && loader.isLoaded()) {
                        loaderList.add(loader);
                    }
                    long cost = System.currentTimeMillis() - startTime;
                    if (cost > 1714048252694L) {
                        System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // The bid answered before its timeout, so pending posts are removed. A loaded ad
                // is shown through replaceLoader and tryFillLoader; a failed bid goes to
                // finishLoad, which falls back and chooses again.
                if (loader.isSupportBidding() && loader.isBidding()) {
                    mainHandler.removeCallbacksAndMessages(null);
                    if (loader.isLoaded()) {
                        releaseRequest(loader);
                        replaceLoader(loader, currentLoader);
                        String msg = "";
                        AdLoader first = getTopLoader();
                        if (first != null) {
                            msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + first.getSourceName()
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + first.getPositionId()
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + first.getAdType()
                                    + StringDecoder.decode(new byte[]{}, new byte[]{});
                        }
                        Logger3.infoOrFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg, flagged);
                        Logger3.infoOrFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), flagged);

                        tryFillLoader(first);
                        first = getTopLoader();
                        msg = "";
                        if (first != null) {
                            msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + first.getSourceName()
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + first.getPositionId()
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + first.getAdType()
                                    + StringDecoder.decode(new byte[]{}, new byte[]{});
                        }
                        Logger3.infoOrFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg, flagged);
                        HandlerUtils.postToMain(() -> notifyLoaded());
                        adShown = true;
                        AdRequestController protocol = this.request;
                        if (protocol != null) {
                            protocol.reportRecord(cacheKey);
                        }
                        long cost = System.currentTimeMillis() - startTime;
                        if (cost > 1714048252694L) {
                            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    } else {
                        Logger3.info(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + cachedLoader.getPositionId());
                        Logger3.infoOrFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + cachedLoader.getPositionId(), flagged);
                        finishLoad(cachedLoader);
                    }
                }
            }
        }
        // An answer from s2sLoader is handled here whatever it is; a loaded ad is cached under
        // cacheKey and the field is cleared.
        if (null != s2sLoader) {
            if (loader == s2sLoader) {
                if (loader.isLoaded()) {
                    mainHandler.removeCallbacksAndMessages(null);
                    cacheLoader(cacheKey, loader);
                    s2sLoader = null;
                    Logger3.infoOrFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), flagged);
                } else {
                    Logger3.infoOrFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), flagged);
                }
                long cost = System.currentTimeMillis() - startTime;
                if (cost > 1714048252694L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }
        if (disabled) {
            if (loader.isBidding() && loader.isBidReady() && !loadStates.containsKey(loader)) {
                // 上报竞败结果
                final long lossTime = SystemClock.uptimeMillis();
                loader.getPositionConfig().setFinishTime(lossTime);
                if (loader.isBidding()) {
                    loader.getPositionConfig().setBidFinishTime(lossTime);
                }
                Logger3.infoOrFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), flagged);
                EventReporter4.reportEvent(loader.getPositionConfig(), cacheKey, 500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                Logger3.infoOrFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), flagged);
            }
            // While disabled, only a manager with bidding enabled tries to refill, through
            // refillIfNeeded.
            if (biddingEnabled) {
                refillIfNeeded();
            }
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1714048252694L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (isReady(loader)) {
            if (loader.isLoaded()) {
                releaseRequest(loader);
            }

            boolean hasItem = false;
            // findBestLoader may return a ready bid whose ad has not loaded; hasItem only marks
            // the chain filled once validateChain passes.
            AdLoader bestLoader = findBestLoader();
            if (bestLoader != null) {
                Logger3.infoOrFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), flagged);
                debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                removeLoaderLogged(bestLoader, false);
                moveToHead(bestLoader);
                hasItem = true;
            }
            if (validateChain()) {
                mainHandler.removeCallbacksAndMessages(null);
                if (hasItem) {
                    filled = true;
                    Logger3.infoOrFile(logTag, logPrefix + bestLoader.getPositionId()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getSourceName(), flagged);
                }
                postShowNext();
            } else {
                Logger3.infoOrFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), flagged);
            }
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1714048252694L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // This loader is not ready, but once the chain validates, any ready loader elsewhere is
        // enough to run chooseAd.
        if (validateChain() && hasAd()) {
            mainHandler.removeCallbacksAndMessages(null);
            filled = true;
            postShowNext();
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1714048252694L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (canLoadNext()) {
            mainHandler.removeCallbacksAndMessages(null);
            Logger3.infoOrFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), flagged);
            checkLoaders();
            notifyEmpty();
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1714048252694L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Entry to chooseAd for the path where logEnabled is false, through HandlerUtils.runOnMain.
     */
    public void postShowNext() {
        long startTime = System.currentTimeMillis();
        HandlerUtils.runOnMain(() -> chooseAd(), false);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1714048252694L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Starts a round when the lifecycle listener is ready. It calls load on every loader in the
     * chain, counting one request per loader for slotId, posts the listener's task on mainHandler
     * after startTime, and flushes the slot's events. If the listener is not ready, only
     * loaderList is cleared.
     */
    @Override
    public void onRelease() {
    long startMillis = System.currentTimeMillis();
    this.loaderList.clear();
    if (!this.adConfig2.isReady()) {
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1714048252694l) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return;
    }
    AdLoader adLoader = this.headLoader;
    Logger3.info(this.logTag, this.logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}) + (this.logEnabled ? StringUtils.decode(new byte[]{}, new byte[]{}) : StringUtils.decode(new byte[]{}, new byte[]{})));
    AdLoader adLoader2 = adLoader;
    while (adLoader2 != null){
        String state = adLoader2.isLoaded() ? StringUtils.decode(new byte[]{}, new byte[]{}) : adLoader2.isFailed() ? StringUtils.decode(new byte[]{}, new byte[]{}) : adLoader2.isExpired() ? StringUtils.decode(new byte[]{}, new byte[]{}) : StringUtils.decode(new byte[]{}, new byte[]{});
        Logger3.infoOrFile(this.logTag, this.logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}) + adLoader2.getLoaderName() + StringUtils.decode(new byte[]{}, new byte[]{}) + adLoader2.getPriority() + StringUtils.decode(new byte[]{}, new byte[]{}) + adLoader2.getPositionId() + StringUtils.decode(new byte[]{}, new byte[]{}) + state + StringUtils.decode(new byte[]{}, new byte[]{}), this.flagged);
        adLoader2.load();
        this.getRequest().incrementRequestCount(this.slotId);
        adLoader2 = adLoader2.getNext();
    }
    this.mainHandler.postDelayed(this.adConfig2.createTask(), this.startTime);
    new AdRequestController.SlotEventRelay(this.request).flushSlot();
    long totalElapsed = System.currentTimeMillis() - startMillis;
    if (totalElapsed > 1714048252694l) {
        System.out.println(totalElapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
    }
}
/**
 * Observer entry for AdEvent notifications; other arguments are ignored. The event type picks one
 * of four actions: restart selection on the active path and refill; log the event's chain and bind
 * it through bindSource; post a price floor through onPriceEvent; or restart selection without
 * refilling. Types that match none of these do nothing.
 */
@Override
public void update(Observable o, Object arg) {
    long startMillis = System.currentTimeMillis();
    if (!(arg instanceof AdEvent)) {
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1714048252695l) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return;
    }
    AdEvent event = (AdEvent) arg;
    String f = event.type;
    if (StringUtils.decode(new byte[]{}, new byte[]{}) .equals(f)) {
        Logger3.debugChunked(this.logTag, this.logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}));
        if (this.logEnabled) {
            this.startLoading();
        } else {
            this.postShowNext();
        }
        this.refillChain();
    } else if (StringUtils.decode(new byte[]{}, new byte[]{}) .equals(f)) {
        this.appendLog(event.chain);
        this.bindSource(event.chain);
    } else if (StringUtils.decode(new byte[]{}, new byte[]{}).equals(f)) {
        Logger3.debugChunked(this.logTag, this.logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}) + event.ecpm);
        HandlerUtils.postToMain(() -> this.onPriceEvent(event));
    } else if (StringUtils.decode(new byte[]{}, new byte[]{}) .equals(f)) {
        Logger3.debugChunked(this.logTag, this.logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}));
        if (this.logEnabled) {
            this.startLoading();
        } else {
            this.postShowNext();
        }
    }
    long totalElapsed = System.currentTimeMillis() - startMillis;
    if (totalElapsed > 1714048252695l) {
        System.out.println(totalElapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
    }
}

    /**
     * Supplied by subclasses. Called just before display with currentLoader plus either a head
     * that is a bid or cached ad, or cachedLoader's loaded ad.
     */
    public abstract void replaceLoader(AdLoader adLoader1, AdLoader adLoader2);

    // chooseAd's step after a choice: the chain counts as filled while a ready loader stands in it
    private void refreshDisplayState() {
        // Never lowers filled: a true value stays, and selectBestLoader is only walked while
        // filled is false.
        filled = filled || selectBestLoader() != null;
    }

    // refillChain in plain (no-bidding) mode: ask the request for the slot's next round at once
    private void refillChainDirectly() {
        getRequest().requestAd(slotId);
    }
}
