package com.talratra.guang.adcore.ad.loader;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import unnamed.AdEventListener4;
import unnamed.AdFrequencyController;
import unnamed.AdListener;
import unnamed.AdPositionConfig;
import unnamed.AdStats;
import unnamed.AdStatsReporter;
import unnamed.AdWaterfall2;
import unnamed.AdRequestController;
import unnamed.AdSlotConfig2;
import unnamed.AdUnit;
import unnamed.EmptyMarker;
import unnamed.ErrorInfo;
import unnamed.ImageLoadState;

/**
 * The base of every network's ad loader: one ad item of a position's config, loaded from its network (the ad
 * source) for the request's params, telling the listener how it went. Loaders of one position are chained
 * (next/prev) in the order the waterfall tries them.
 */
public abstract class AdLoader {

    /** How long a loaded ad may wait to be shown, in minutes. */
    private static final int EXPIRE_MINUTES = 30;
    /** Load states, see {@link #getLoadState()}. */
    public static final int STATE_IDLE = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_LOADED = 2;
    public static final int STATE_FAILED = 3;

    protected final Context context;
    protected final AdUnit adSource;
    protected final PositionConfigBean.PositionConfigItem positionConfigItem;
    /** The owner's listener, seen through the loader so the loader knows how the load went. */
    protected AdListener adListener;
    /** The request's params: the container to show in, custom rendering. */
    protected ImageLoadState imageState;
    /** The SDK position the ad is loaded for. */
    protected final String positionId;
    /** The ad's id at its network. */
    protected final String posId;
    protected final String logTag;
    /** The loader's record for reports: its position's config and what happened to the ad. */
    protected AdPositionConfig positionConfig = new AdPositionConfig();

    private double ecpm;
    private int adType;
    private int loaderType;
    private AdRequestController requestController;
    private boolean bidding;
    private int priority;
    private int index;
    private AdLoader next;
    private AdLoader prev;
    private String requestId;
    private long timeoutMillis;
    private boolean loadEnabled = true;
    private boolean showCountLimited;
    private boolean loading;
    private boolean loaded;
    private boolean failed;
    private boolean shown;
    private boolean cached;
    /** Set when the waterfall gives up waiting for the loader's load: the load counts as finished. */
    private boolean loadFinished;
    private long loadTime;
    /** The listener the loader's events go through; its owner is the listener of the request the ad is for. */
    private final StateListener stateListener;

    public AdLoader(Context context, AdUnit adSource, PositionConfigBean.PositionConfigItem positionConfigItem,
                    AdListener adListener, ImageLoadState imageState, String positionId) {
        this.context = context;
        this.adSource = adSource;
        this.positionConfigItem = positionConfigItem;
        this.stateListener = new StateListener(adListener);
        this.adListener = stateListener;
        this.imageState = imageState;
        this.positionId = positionId;
        this.posId = positionConfigItem != null ? positionConfigItem.getAdId() : null;
        this.logTag = getClass().getSimpleName() + "_" + positionId;
        if (positionConfigItem != null) {
            ecpm = positionConfigItem.getThirdEcpm();
            adType = positionConfigItem.getAdType();
            priority = positionConfigItem.getPriorityS();
        }
    }

    /** Asks the network for the ad; the loader calls back through {@link #adListener}. */
    public abstract void loadAd();

    /**
     * Shows the loaded ad on the activity. A native ad has nothing to show here: the app's ad view draws its data;
     * loaders of ads the network shows itself override it.
     */
    public void showAd(Activity activity) {
    }

    public abstract AdSourceType getAdSourceType();

    public void destroy() {
    }

    /** Reports the shown ad's material (read from the network's ad object) for the ad's records. */
    public void reportAdShow() {
    }

    /** The activity the ad is shown in resumed. */
    public void onResume(Activity activity) {
    }

    /** Whether the loaded ad can still be shown (the network may drop it). */
    public boolean isAvailable() {
        return true;
    }

    /** Whether the network takes part in server-side bidding. */
    public boolean isSupportBidding() {
        return false;
    }

    /** Starts loading, unless the loader was disabled or has already started; a load past its timeout fails. */
    public void load() {
        if (!loadEnabled || loading || loaded) {
            return;
        }
        loading = true;
        failed = false;
        if (timeoutMillis > 0) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (loading) {
                    adListener.onAdFailed(getLoaderName() + " timed out");
                }
            }, timeoutMillis);
        }
        loadAd();
    }

    /** Drops a load that ran past its time, so the loader can be started again. */
    public void resetLoad() {
        loading = false;
        failed = false;
    }

    /** Shows the loaded ad on the activity, once. */
    public void show(Activity activity) {
        if (!loaded || shown) {
            return;
        }
        shown = true;
        showAd(activity);
    }

    /** Starts the next loader of the chain, when this one cannot give an ad. */
    protected void loadNext() {
        if (next != null) {
            next.load();
        }
    }

    /** The type of the loader's position (splash, reward video...), from the position's config. */
    public int getGroupType() {
        return positionConfig.getPageCount();
    }

    /** The request (its position) the loader loads for, as the dispatcher hands it over. */
    private AdSlotConfig2 slotRequest;

    public void setLoadListener(AdSlotConfig2 slotRequest) {
        this.slotRequest = slotRequest;
    }

    /** Reports a failed load to the listener. */
    public void notifyLoadFailed(String message) {
        adListener.onAdFailed(message);
    }

    /** Frees the ad and leaves the chain. */
    public void release() {
        destroy();
        if (prev != null) {
            prev.next = next;
        }
        if (next != null) {
            next.prev = prev;
        }
        prev = null;
        next = null;
    }

    /** Takes the position's config into the loader's record. */
    public void setPositionConfig(PositionConfigBean positionConfigBean) {
        positionConfig = AdPositionConfig.createFromBean(positionConfigBean);
    }

    public AdPositionConfig getPositionConfig() {
        return positionConfig;
    }

    public String getPositionId() {
        return positionId;
    }

    public String getAdId() {
        return posId;
    }

    public AdUnit getAdSource() {
        return adSource;
    }

    /** The network's name. */
    public String getSourceName() {
        return adSource != null ? adSource.fetchAdUnitId() : null;
    }

    /** The loader's name in logs and records: network and ad id. */
    public String getLoaderName() {
        return getSourceName() + ":" + posId;
    }

    public int getAdType() {
        return adType;
    }

    /** The pool the loader's ad goes to (1, 2 or 3; see AdHandlerFactory), by the position's ad type config. */
    public void setLoaderType(int loaderType) {
        this.loaderType = loaderType;
    }

    public boolean isFirstType() {
        return loaderType == 1;
    }

    public boolean isSecondType() {
        return loaderType == 2;
    }

    public boolean isThirdType() {
        return loaderType == 3;
    }

    /** Ties the loader to the request it loads for. */
    public void bindRequest(AdRequestController requestController, String requestId) {
        this.requestController = requestController;
        this.requestId = requestId;
    }

    public AdRequestController getRequestController() {
        return requestController;
    }

    /** Whether the loader is in its position's bid group (its price comes from server bidding). */
    public boolean isBidding() {
        return bidding;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    /** The loader's place in its waterfall. */
    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public double getEcpm() {
        return ecpm;
    }

    /** Sets the price the network bid for the ad. */
    public void setEcpm(double ecpm) {
        this.ecpm = ecpm;
    }

    public boolean hasEcpm() {
        return ecpm > 0;
    }

    public AdLoader getNext() {
        return next;
    }

    public void setNext(AdLoader next) {
        this.next = next;
    }

    public AdLoader getPrev() {
        return prev;
    }

    public void setPrev(AdLoader prev) {
        this.prev = prev;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    /** How long a load may take before it counts as failed (0: no limit). */
    public void setTimeoutMillis(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    public boolean isLoadEnabled() {
        return loadEnabled;
    }

    public void setLoadEnabled(boolean loadEnabled) {
        this.loadEnabled = loadEnabled;
    }

    /** Whether the ad counts against its item's show limit. */
    public void setShowCountLimited(boolean showCountLimited) {
        this.showCountLimited = showCountLimited;
    }

    /** Where the load stands: {@link #STATE_IDLE}, {@link #STATE_LOADING}, {@link #STATE_LOADED} or {@link #STATE_FAILED}. */
    public int getLoadState() {
        return loaded ? STATE_LOADED : failed ? STATE_FAILED : loading ? STATE_LOADING : STATE_IDLE;
    }

    /** How long a loaded ad may wait to be shown. */
    public int getExpireMinutes() {
        return EXPIRE_MINUTES;
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public boolean isFailed() {
        return failed;
    }

    /** Whether the load has ended, with an ad or without. */
    public boolean isLoadFinished() {
        return loadFinished || loaded || failed;
    }

    /** Gives up on the load: it counts as finished, whatever the network answers later. */
    public void finishLoad() {
        loadFinished = true;
    }

    /**
     * Sets where the load stands ({@link #STATE_IDLE}, {@link #STATE_LOADING}, {@link #STATE_LOADED} or
     * {@link #STATE_FAILED}), as the waterfall decided it without the network.
     */
    public void setLoadState(int state) {
        loading = state == STATE_LOADING;
        loaded = state == STATE_LOADED;
        failed = state == STATE_FAILED;
    }

    /** The request's price floor rejects the loader's price: its ad counts as failed. */
    public void failBelowPriceFloor() {
        loading = false;
        loaded = false;
        failed = true;
    }

    /** Whether the loaded ad waited too long or the network dropped it. */
    public boolean isExpired() {
        return loaded && (SystemClock.elapsedRealtime() - loadTime > getExpireMinutes() * 60 * 1000L || !isAvailable());
    }

    /** Whether an ad is loaded, not shown yet and still good to show. */
    public boolean isAdReady() {
        return loaded && !shown && !isExpired();
    }

    public boolean isShown() {
        return shown;
    }

    /** Whether the ad waits in a pool rather than in its request's waterfall. */
    public boolean isCached() {
        return cached;
    }

    public void markCached() {
        cached = true;
    }

    /** Whether the ad was handed to requests queued for the same position (AdLoadQueue), and to how many. */
    private boolean shared;
    private int shareCount;

    public void markShared() {
        shared = true;
    }

    public void addShareCount() {
        shareCount++;
    }

    /** Hears the network's events for the owner's listener, keeping the loader's state. */
    private final class StateListener implements AdEventListener4 {
        private AdListener owner;

        StateListener(AdListener owner) {
            this.owner = owner;
        }

        @Override
        public void onAdLoaded() {
            boolean ended = !loaded;
            loading = false;
            loaded = true;
            loadTime = SystemClock.elapsedRealtime();
            if (owner != null) owner.onAdLoaded();
            if (ended) notifyOwner();
        }

        @Override
        public void onAdFailed(String errorMsg) {
            boolean ended = !failed;
            loading = false;
            failed = true;
            if (owner != null) owner.onAdFailed(errorMsg);
            if (ended) notifyOwner();
        }

        @Override
        public void onAdClicked() {
            if (slotRequest != null) {
                AdStatsReporter.getInstance(context).reportAdClick(slotRequest, getAdId(), getSourceName(), (int) getEcpm(), null);
            }
            if (owner != null) owner.onAdClicked();
        }

        @Override
        public void beforeAdClosed() {
            if (owner != null) owner.beforeAdClosed();
        }

        @Override
        public void onAdClosed() {
            if (owner != null) owner.onAdClosed();
        }

        @Override
        public void onAdExposure() {
            shown = true;
            AdFrequencyController.recordShowTime(AdLoader.this);
            AdStats.getInstance().recordAdLoad(AdLoader.this);
            if (showCountLimited) {
                AdStats.getInstance().incrementCount(positionConfigItem.getRecordShowCountKey());
            }
            AdStatsReporter.getInstance(context).reportAdImpression(positionId, getAdId(), getSourceName(), (int) getEcpm(), null);
            if (owner != null) owner.onAdExposure();
        }

        @Override
        public void onVideoPlay() {
            if (owner != null) owner.onVideoPlay();
        }

        @Override
        public void onSkippedVideo() {
            if (owner != null) owner.onSkippedVideo();
        }

        @Override
        public void onAdReport() {
            if (owner != null) owner.onAdReport();
        }

        @Override
        public void onAdExpired() {
            if (owner != null) owner.onAdExpired();
        }

        @Override
        public void getPosId() {
            if (owner != null) owner.getPosId();
        }

        @Override
        public void onAdError(ErrorInfo errorInfo) {
            boolean ended = !failed;
            loading = false;
            failed = true;
            if (owner instanceof AdEventListener4) ((AdEventListener4) owner).onAdError(errorInfo);
            if (ended) notifyOwner();
        }

        @Override
        public void onAdErrorIgnored(ErrorInfo errorInfo) {
            if (owner instanceof AdEventListener4) ((AdEventListener4) owner).onAdErrorIgnored(errorInfo);
        }

        @Override
        public void onAdEmpty(EmptyMarker emptyMarker) {
            if (owner instanceof AdEventListener4) ((AdEventListener4) owner).onAdEmpty(emptyMarker);
        }
    }

    // --- for the waterfall (AbstractAdManager, AdLoaderChain) ---

    /** The loader shown in this one's place when it cannot be shown (set by the waterfall when it picks this one). */
    private AdLoader backupLoader;

    public AdLoader getBackupLoader() {
        return backupLoader;
    }

    public void setBackupLoader(AdLoader backupLoader) {
        this.backupLoader = backupLoader;
        if (backupLoader != null) {
            backupLoader.fallbackLoader = true;
        }
    }

    /** Whether the loader stands behind another as its backup. */
    private boolean fallbackLoader;

    public boolean isFallbackLoader() {
        return fallbackLoader;
    }

    /** Tells the network whether its bid won against the winner; only server-bidding loaders have anything to tell. */
    public void reportBidResult(AdLoader winner) {
    }

    // --- for the pools (AdPool's registries, PrioritizedAdLoader) ---

    /** When the loader was parked in a pool (elapsed realtime; 0: never). */
    private long cachedLoadTime;
    /** The later request that took the loader from a pool. */
    private AdRequestController parentRequestController;

    public void setLoadTime(long cachedLoadTime) {
        this.cachedLoadTime = cachedLoadTime;
    }

    public long getCachedLoadTime() {
        return cachedLoadTime;
    }

    public AdRequestController getParentRequestController() {
        return parentRequestController;
    }

    /** The pool hands the loader to a show: it no longer waits in the pool. */
    public void startShow() {
        cached = false;
    }

    /** Parked while its request still waits: the request hears that the ad is there. */
    public void reportLoaded() {
        adListener.onAdLoaded();
    }

    /** Its request is over: the ad is dropped. */
    public void clearAd() {
        destroy();
        loaded = false;
    }

    /** Loads the ad again (the one it had is dropped). */
    public void requestReload() {
        clearAd();
        shown = false;
        load();
    }

    /** How many more times the loaded ad can be shown. */
    public int getRemainingShow() {
        return isAdReady() ? 1 : 0;
    }

    /** Whether its waterfall has used the loader this round (started it or picked it), so it is not used twice. */
    private boolean consumed;

    public void consume() {
        consumed = true;
    }

    public boolean isConsumed() {
        return consumed;
    }

    /** Whether the loader was picked for a reload of its position (its network's high-priced ad counted as a risk). */
    private boolean selected;

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /** The position's bid settlement for this loader's ad id (the price band of the auto strategy) and its stats. */
    private unnamed.AdSelector.AdSelection selection;
    private unnamed.Catalog.Metrics selectionMetrics;

    public void applySelection(unnamed.AdSelector.AdSelection selection, unnamed.Catalog.Metrics metrics) {
        this.selection = selection;
        this.selectionMetrics = metrics;
    }

    // --- for the waterfall's choice (AbstractAdManager, AdWaterfall) ---

    /** The waterfall (layer) whose chain holds the loader. */
    private AdWaterfall2 owner;

    public AdWaterfall2 getOwner() {
        return owner;
    }

    public void setOwner(AdWaterfall2 owner) {
        this.owner = owner;
    }

    /** Tells the waterfall holding the loader that its load ended (an ad or none), so that it chooses or goes on. */
    private void notifyOwner() {
        if (owner != null) {
            owner.onLoaderLoading(this);
        }
    }

    /**
     * Whether the loader's bid price is known: a server-bidding loader's once its bid server answered
     * (AdSourceBase), any other's once its ad has loaded (the network tells the price with the ad).
     */
    public boolean isBidReady() {
        return loaded;
    }

    /** The loaded ad's title, for the records of preloaded ads; null when the loader's ad has no native data. */
    public String getTitle() {
        return null;
    }

    /** The loader to go on with: this one or, once it failed, the first loader after it in the chain that has not. */
    public AdLoader findNextLoader() {
        AdLoader loader = this;
        while (loader != null && loader.failed) {
            loader = loader.next;
        }
        return loader;
    }

    /** The loader whose ad can be shown: this one if its ad loaded, else the first loader after it in the chain whose ad did. */
    public AdLoader findReadyLoader() {
        AdLoader loader = this;
        while (loader != null && !loader.loaded) {
            loader = loader.next;
        }
        return loader;
    }

    /**
     * Hands the loaded ad to the request that is to show it (a later request taking it from a pool or from another
     * waterfall): the ad is drawn in that request's container and its events go to that request's listener.
     * Returns the loader to show.
     */
    public AdLoader createLoader(Context context, AdRequestController request, ImageLoadState params, String slotId,
                                 AdEventListener4 listener) {
        parentRequestController = request;
        imageState = params;
        stateListener.owner = listener;
        return this;
    }
}
