package unnamed;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * One ad request for a position (behind AdLoaderProxy): loads the position's ad, keeps the loader that got it,
 * shows it, and tells the request's listener how it went.
 */
public class AdRequestController {

    /** Error code: the position's config (which networks to ask) could not be had. */
    public static final int ERROR_NO_CONFIG = -1;
    /** Error code: show was asked with no loaded ad. */
    public static final int ERROR_NOT_LOADED = -2;
    /** Error code: the round's loaders all ended without an ad. */
    public static final int ERROR_NO_FILL = 500;

    /** {@link #getStateBits()}: asked for an ad, no answer yet; holds a loaded ad; ended; its ad was shown. */
    public static final int STATE_WAITING = 1;
    public static final int STATE_LOADED = 2;
    public static final int STATE_DESTROYED = 4;
    public static final int STATE_SHOWN = 1024;

    private final Context context;
    private final AdSlotConfig2 request;
    private ImageLoadState params;
    private final AdEventListener4 listener;
    /** Others that hear the request's result (preloaders, caches). */
    private final List<AdEventListener4> listeners = new CopyOnWriteArrayList<>();
    private AdLoader currentLoader;
    private boolean destroyed;
    /** Asked for an ad and has had no answer yet. */
    private boolean waitingForLoad;
    /** The current round (the request id its loaders carry) and the waterfall AdLoadDispatcher built for it. */
    private String roundId;
    private AdWaterfall2 waterfall;
    private PositionConfigBean roundConfig;
    /** The rounds' records, by round id. */
    private final Map<String, Slot> slots = new HashMap<>();

    /**
     * What the round's layers and loaders report to: every event goes on to the request's listeners; the round's
     * result (loaded, or failed once nothing is left to try) goes on once.
     */
    private final AdEventListener4 slotListener = new AdEventListener4() {
        @Override
        public void onAdLoaded() {
            if (!waitingForLoad) {
                return;
            }
            AdLoader loaded = findLoadedLoader();
            if (loaded != null) {
                currentLoader = loaded;
            }
            waitingForLoad = false;
            // the loader tells its listener before its waterfall takes it: the app hears once the waterfall has
            ThreadHelper.postToMain(listener::onAdLoaded);
            for (AdEventListener4 other : listeners) {
                other.onAdLoaded();
            }
        }

        @Override
        public void onAdFailed(String errorMsg) {
            // one loader failing is not the round failing: the round fails when none is left loading or to load
            if (waitingForLoad) {
                String round = roundId;
                ThreadHelper.postToMain(() -> {
                    if (round.equals(roundId) && waitingForLoad && isRoundOver()) {
                        fail(ERROR_NO_FILL, "no fill for position " + getPositionKey() + ": " + errorMsg);
                    }
                });
            }
        }

        @Override
        public void onAdError(ErrorInfo errorInfo) {
            listener.onAdError(errorInfo);
            for (AdEventListener4 other : listeners) {
                other.onAdError(errorInfo);
            }
        }

        @Override
        public void onAdErrorIgnored(ErrorInfo errorInfo) {
            listener.onAdErrorIgnored(errorInfo);
        }

        @Override
        public void onAdEmpty(EmptyMarker emptyMarker) {
            listener.onAdEmpty(emptyMarker);
        }

        @Override
        public void onAdClicked() {
            listener.onAdClicked();
            for (AdEventListener4 other : listeners) {
                other.onAdClicked();
            }
        }

        @Override
        public void beforeAdClosed() {
            listener.beforeAdClosed();
        }

        @Override
        public void onAdClosed() {
            listener.onAdClosed();
            for (AdEventListener4 other : listeners) {
                other.onAdClosed();
            }
        }

        @Override
        public void onAdExposure() {
            listener.onAdExposure();
            for (AdEventListener4 other : listeners) {
                other.onAdExposure();
            }
        }

        @Override
        public void onVideoPlay() {
            listener.onVideoPlay();
        }

        @Override
        public void onSkippedVideo() {
            listener.onSkippedVideo();
            for (AdEventListener4 other : listeners) {
                other.onSkippedVideo();
            }
        }

        @Override
        public void onAdReport() {
            listener.onAdReport();
        }

        @Override
        public void onAdExpired() {
            listener.onAdExpired();
            for (AdEventListener4 other : listeners) {
                other.onAdExpired();
            }
        }

        @Override
        public void getPosId() {
            listener.getPosId();
        }
    };

    public AdRequestController(Context context, AdSlotConfig2 request, ImageLoadState params, AdEventListener4 listener) {
        this.context = context;
        this.request = request;
        this.params = params;
        this.listener = listener;
    }

    /** A request that only its added listeners hear (preloads). */
    public AdRequestController(Context context, AdSlotConfig2 request, ImageLoadState params) {
        this(context, request, params, new AdListener4());
    }

    /** The virtual position id the request is reported under (a pool's request for a position). */
    private String vAdPosId;
    /** The position config given with the request (a high-eCPM pool's), and when it was asked for and loaded. */
    private PositionConfigBean givenConfig;
    private long configRequestTime;
    private long configLoadTime;

    public void setVAdPosId(String vAdPosId) {
        this.vAdPosId = vAdPosId;
    }

    /** Loads the position with the config given here rather than the one the server names for it. */
    public void setConfig(PositionConfigBean config, long configRequestTime, long configLoadTime) {
        this.givenConfig = config;
        this.configRequestTime = configRequestTime;
        this.configLoadTime = configLoadTime;
        restart();
    }

    /** A new request for the same position with the same params, that only its added listeners hear. */
    public static AdRequestController createFrom(AdRequestController other) {
        return new AdRequestController(other.context, other.request, other.params);
    }

    public void addListener(AdEventListener4 other) {
        listeners.add(other);
    }

    /** The position the request is for. */
    public String getPositionKey() {
        return request.getPositionId();
    }

    /** What the position's layers and loaders tell how their loads went (it tells the request's listeners). */
    public AdEventListener4 getSlotSession() {
        return slotListener;
    }

    /** The best price a layer of this round got, or null while none has one. */
    public Double getPrice() {
        AdSourceInfo best = currentSlot().getBestSource();
        return best != null && best.getEcpm() > 0 ? best.getEcpm() : null;
    }

    /** Whether the request already holds an ad ready to show, so items priced below it need not load. */
    public boolean isClosed() {
        return currentLoader != null && currentLoader.isAdReady();
    }

    /** The request's params: container and custom rendering. */
    public ImageLoadState getCallback() {
        return params;
    }

    /** The loader whose ad the request holds, or null. */
    public AdLoader getCurrentLoader() {
        return currentLoader;
    }

    /** A request queued behind another for the same position (AdLoadQueue) gets that request's loaded ad. */
    public void deliverLoader(AdLoader loader) {
        currentLoader = loader;
        slotListener.onAdLoaded();
    }

    /** Drops the ad of an earlier round, so the loader the coming round gets is the one handed on (AdLoadQueue). */
    public void resetLoaderState() {
        currentLoader = null;
    }

    public AdCacheInfo getLoaderInfo() {
        return currentLoader != null ? new AdCacheInfo(currentLoader) : null;
    }

    /** (Re)loads the position's ad; an ad already loaded and not shown yet is served again. */
    public void restart() {
        if (destroyed) {
            return;
        }
        if (currentLoader != null && currentLoader.isLoaded() && !currentLoader.isShown() && !currentLoader.isExpired()) {
            listener.onAdLoaded();
            for (AdEventListener4 other : listeners) {
                other.onAdLoaded();
            }
            return;
        }
        loadPosition();
    }

    /** Loads again with new params. */
    public void load(Activity activity, ImageLoadState params) {
        this.params = params;
        restart();
    }

    /**
     * Starts a round: the position's config (its networks and ad ids; the one given with {@link #setConfig}, else the
     * config server's through AdPositionManager) is built by AdLoadDispatcher into the waterfall's layers, which load
     * their loaders and report to {@link #getSlotSession()}.
     */
    private void loadPosition() {
        waitingForLoad = true;
        String round = UUID.randomUUID().toString();
        roundId = round;
        slots.clear();
        if (waterfall != null) {
            waterfall.release();
            waterfall = null;
        }
        if (AdLoadQueue.getInstance().enqueue(getPositionKey(), this)) {
            return; // a load of the same position is under way: its ad comes through deliverLoader
        }
        PositionConfigCallback onConfig = new PositionConfigCallback() {
            @Override
            public void onPositionConfig(PositionConfigBean config) {
                // the config server's answer comes on the network's thread; the waterfall runs on the main thread
                ThreadHelper.runOnMain(() -> {
                    if (round.equals(roundId) && !destroyed) {
                        startWaterfall(round, config);
                    }
                }, false);
            }

            @Override
            public void onFailed(int code, String message) {
                ThreadHelper.runOnMain(() -> {
                    if (round.equals(roundId) && waitingForLoad) {
                        fail(code, "no config for position " + getPositionKey() + ": " + message);
                    }
                }, false);
            }
        };
        if (givenConfig != null) {
            onConfig.onPositionConfig(givenConfig);
            return;
        }
        AdPositionManager.getInstance(context).loadPosition(Config.newBuilder()
                .withDescription(getPositionKey())
                .withName(round)
                .withParent(onConfig)
                .build());
    }

    /** Builds the round's waterfall from the position's config and starts its first layer. */
    private void startWaterfall(String round, PositionConfigBean config) {
        if (config == null || config.isEmpty()) {
            fail(ERROR_NO_CONFIG, "no config for position " + getPositionKey());
            return;
        }
        AdLoadDispatcher.LoadParams params = new AdLoadDispatcher.LoadParams();
        params.context = context;
        params.requestTag = getPositionKey();
        params.listener = request;
        params.requestId = round;
        params.positionConfig = config;
        params.positionState = this;
        roundConfig = config;
        waterfall = AdLoadDispatcher.loadBatch(params);
        if (waterfall == null) {
            fail(ERROR_NO_FILL, "no loader for position " + getPositionKey());
            return;
        }
        waterfall.onRelease();
    }

    private void fail(int code, String message) {
        waitingForLoad = false;
        Logger3.warn(getPositionKey(), code + ": " + message);
        if (listener != null) {
            listener.onAdFailed(message);
        }
        for (AdEventListener4 other : listeners) {
            other.onAdFailed(message);
        }
    }

    /**
     * Shows the loaded ad (on the activity, where the network needs one): through the round's waterfall, which picks
     * its best ready loader (or one from the pool), else the ad the request holds.
     */
    public void loadAd(Activity activity) {
        if (destroyed) {
            return;
        }
        if (currentLoader == null || !currentLoader.isLoaded() || currentLoader.isShown()) {
            if (listener != null) listener.onAdError(new ErrorInfo(ERROR_NOT_LOADED, "no ad loaded for " + getPositionKey()));
            return;
        }
        if (waterfall != null) {
            waterfall.showAd(activity, -1);
            // the waterfall shows its best ready loader, which may have loaded after the one the request took
            for (AdWaterfall2 layer : layers()) {
                for (AdLoader loader = layer.headLoader; loader != null; loader = loader.getNext()) {
                    if (loader.isShown()) currentLoader = loader;
                }
            }
            return;
        }
        currentLoader.show(activity);
    }

    /** The host screen started: an ad already shown is let go, so the next load asks again. */
    public void applyCurrentLoader() {
        if (currentLoader != null && currentLoader.isShown()) {
            currentLoader.release();
            currentLoader = null;
        }
    }

    /** In debug builds, tells the developer which loader holds the position's ad. */
    public void showDebugToast() {
        if (AppBootstrap.isDebug() && currentLoader != null) {
            Toast.makeText(context, getPositionKey() + ": " + currentLoader.getLoaderName(), Toast.LENGTH_SHORT).show();
        }
    }

    /** Whether the request asked for an ad and has had no answer yet. */
    public boolean isWaitingForLoad() {
        return waitingForLoad;
    }

    /** Whether the request's params ask for a cached ad. */
    public boolean hasCacheFlag() {
        return params != null && params.getFromCache();
    }

    /** Whether the request's params ask a show that finds no ad to fail at once, rather than fall back. */
    public boolean isFailFast() {
        return params != null && params.getFailed();
    }

    /** Whether the request's ad has been shown: an ad parked for it after that is loaded afresh. */
    public boolean isFlag1024() {
        return currentLoader != null && currentLoader.isShown();
    }

    /** The request's trace of what its waterfall did, for the debug log. */
    private final StringBuilder log = new StringBuilder();

    public void appendLog(String line) {
        log.append(line).append('\n');
    }

    /** Whether the request holds a loaded ad. */
    public boolean isLoaded() {
        return currentLoader != null && currentLoader.isLoaded();
    }

    /** The lowest eCPM a bid must reach: the pooled ad's a refresh must beat, else its config's eCPM limit, or null. */
    public Double getBidLimitEcpm() {
        if (pooledAd != null) {
            return pooledAd.getAmount();
        }
        com.talratra.guang.adcore.ad.data.PositionConfigBean config = AdPositionCache.getPositionConfig(getPositionKey());
        return config != null && config.getEcpmLimit() != Integer.MAX_VALUE ? (double) config.getEcpmLimit() : null;
    }

    /** Whether the request has ended (its loader freed). */
    public boolean isDestroyed() {
        return destroyed;
    }

    /** Whether the request still holds the loader as its ad. */
    public boolean containsLoader(AdLoader loader) {
        return loader != null && currentLoader == loader;
    }

    /** The request ends: its loader is freed and nothing is told any more. */
    public void onLoaderClosed() {
        if (waitingForLoad) {
            AdLoadQueue.getInstance().cancel(this); // requests queued behind this one's load are told it failed
        }
        destroyed = true;
        if (waterfall != null) {
            waterfall.release();
            waterfall = null;
        }
        if (currentLoader != null) {
            currentLoader.release();
            currentLoader = null;
        }
    }

    // --- the round as its waterfall's layers report it ---

    /** The first layer of the round's waterfall (under the root that holds the bid group), or null. */
    public AdWaterfall2 getConfig() {
        return waterfall instanceof AbstractAdManager ? ((AbstractAdManager) waterfall).getParent2() : waterfall;
    }

    /** The round's layers: the root, then the layer chain from {@link #getConfig()}. */
    private List<AdWaterfall2> layers() {
        List<AdWaterfall2> layers = new ArrayList<>();
        if (waterfall != null && waterfall != getConfig()) {
            layers.add(waterfall);
        }
        for (AdWaterfall2 layer = getConfig(); layer != null && !layers.contains(layer); layer = layer.getParent()) {
            layers.add(layer);
        }
        return layers;
    }

    /** The highest priced ready ad among the round's loaders, or null. */
    private AdLoader findLoadedLoader() {
        AdLoader best = null;
        for (AdWaterfall2 layer : layers()) {
            for (AdLoader loader = layer.headLoader; loader != null; loader = loader.getNext()) {
                if (loader.isAdReady() && (best == null || loader.getEcpm() > best.getEcpm())) {
                    best = loader;
                }
            }
        }
        return best;
    }

    /** Whether every enabled loader of the round has ended its load (none is loading or still to start). */
    private boolean isRoundOver() {
        for (AdWaterfall2 layer : layers()) {
            for (AdLoader loader = layer.headLoader; loader != null; loader = loader.getNext()) {
                if (loader.isLoadEnabled() && !loader.isLoadFinished()) {
                    return false;
                }
            }
        }
        return true;
    }

    /** A layer started a load in round {@code round}. */
    public void incrementRequestCount(String round) {
        getOrCreateSlot(round).requests++;
    }

    /** A load of round {@code round} got an ad. */
    public void incrementRequestCount2(String round) {
        getOrCreateSlot(round).fills++;
    }

    /** Whether round {@code round} got an ad (so a show that finds none has lost it, rather than had no fill). */
    public boolean isSlotLoaded(String round) {
        return getOrCreateSlot(round).fills > 0;
    }

    /**
     * The waterfall has nothing more to try in round {@code round}: if the request still waits for it, the round ends
     * with its best ready ad, or with no fill.
     */
    public void requestAd(String round) {
        if (!round.equals(roundId) || !waitingForLoad) {
            return;
        }
        Slot slot = getOrCreateSlot(round);
        appendLog(round + ": " + slot.requests + " loads, " + slot.fills + " filled");
        if (findLoadedLoader() != null) {
            slotListener.onAdLoaded();
        } else if (!isAnyLoading()) {
            fail(ERROR_NO_FILL, "no fill for position " + getPositionKey());
        } // else a load still under way (an express ad that reports once rendered) ends the round when it reports
    }

    private boolean isAnyLoading() {
        for (AdWaterfall2 layer : layers()) {
            for (AdLoader loader = layer.headLoader; loader != null; loader = loader.getNext()) {
                if (loader.isLoading()) {
                    return true;
                }
            }
        }
        return false;
    }

    /** A layer parked loaders in the pool under {@code key} (or ended its round): the pool's entries go to the log. */
    public void reportRecord(String key) {
        java.util.Set<PrioritizedAdLoader> parked = AdPool.getSettings().getSetByKey(key);
        appendLog(key + ": " + (parked != null ? parked.size() : 0) + " parked");
    }

    /** The info of the request's loaders parked in the pool, by ad id, for the request's reports. */
    private final Map<String, AdCacheInfo> parkedLoaders = new HashMap<>();

    /** The request's loader {@code loader} was parked in the pool: the request keeps its info. */
    public void copyLoaderInfo(String adId, AdLoader loader) {
        parkedLoaders.put(adId, new AdCacheInfo(loader));
        if (currentLoader == loader) {
            currentLoader = null;
        }
    }

    /**
     * Whether the loader's eCPM is below {@code limit} (null: the request's own, see {@link #getBidLimitEcpm()}), so
     * its ad is not shown for this request.
     */
    public boolean checkEcpmBelowLimit(Double limit, AdLoader loader) {
        Double floor = limit != null ? limit : getBidLimitEcpm();
        return floor != null && loader.getEcpm() < floor;
    }

    /** A pooled ad this request must beat (see {@link #setConfigProvider}), or null. */
    private DataRecord pooledAd;

    /**
     * Loads the position again to beat a pooled ad: only ads priced above the record's amount count
     * ({@link #getBidLimitEcpm()}).
     */
    public void setConfigProvider(DataRecord pooledAd) {
        this.pooledAd = pooledAd;
        restart();
    }

    /** Whether the request is a refresh that must beat a pooled ad's price (see {@link #setConfigProvider}). */
    public boolean isExpired() {
        return pooledAd != null;
    }

    /** What the position's layers noted about the round (strategy results, whether it has an ad), for reports. */
    private final Map<String, Object> positionInfo = new HashMap<>();

    public void reportState(String key, Object value) {
        positionInfo.put(key, value);
    }

    /** A ready ad of this request's position from the pool (null: none). */
    public AdLoader selectBestLoader(boolean checkShow, boolean passive) {
        return AdLoaderSelector.selectLoader(getPositionKey(), this, null, checkShow, passive);
    }

    /** The request's ad from an earlier round, loaded and not shown yet, that a new round serves first (or null). */
    public AdLoader getPendingLoader() {
        return currentLoader != null && currentLoader.isAdReady() ? currentLoader : null;
    }

    /** The bid strategy type of the round's config (what the server's bid request names), 0 before a config. */
    public int getLoadStatusCode() {
        return roundConfig != null ? roundConfig.getBidStrategyType() : 0;
    }

    /** The request's state as {@code STATE_*} bits, for reports. */
    public int getStateBits() {
        return (waitingForLoad ? STATE_WAITING : 0) | (isLoaded() ? STATE_LOADED : 0)
                | (destroyed ? STATE_DESTROYED : 0) | (isFlag1024() ? STATE_SHOWN : 0);
    }

    // --- the position's round as the waterfall reports it (SlotEventRelay) ---

    /** The record of round {@code round} (made on first use). */
    public Slot getOrCreateSlot(String round) {
        Slot slot = slots.get(round);
        if (slot == null) {
            slot = new Slot();
            slots.put(round, slot);
        }
        return slot;
    }

    private Slot currentSlot() {
        return getOrCreateSlot(roundId != null ? roundId : "");
    }

    /**
     * One round of the request: the loads its layers started and got an ad, the best source its layers priced, the
     * bid settlement, and whether a retry of it is under way.
     */
    public static class Slot {
        private int requests;
        private int fills;
        private boolean active;
        private AdSourceInfo bestSource;
        private AdSelector.AdSelection selection;

        public boolean isActive() {
            return active;
        }

        public void setEnabled(boolean active) {
            this.active = active;
        }

        /** The highest priced source of the round, or null while none has a price. */
        public AdSourceInfo getBestSource() {
            return bestSource;
        }
    }

    /**
     * Carries a waterfall's events about its request's round (slot) into the request: prices got, the bid settlement,
     * the round ending.
     */
    public static class SlotEventRelay {
        private final AdRequestController request;

        public SlotEventRelay(AdRequestController request) {
            this.request = request;
        }

        /** A layer got a price: the request keeps the best. */
        public void updatePrice(double price, String sourceId, String groupId) {
            Slot slot = request.currentSlot();
            if (slot.bestSource == null || price > slot.bestSource.getEcpm()) {
                slot.bestSource = new AdSourceInfo(sourceId, groupId, price);
                if (slot.selection != null) {
                    slot.bestSource.setWeights(slot.selection.weight, slot.selection.maxRate);
                }
            }
        }

        /** The round's bids were settled. */
        public void onEvent(AdSelector.AdSelection selection) {
            Slot slot = request.currentSlot();
            slot.selection = selection;
            if (slot.bestSource != null && selection != null) {
                slot.bestSource.setWeights(selection.weight, selection.maxRate);
            }
        }

        /** A new round starts: what the last one got is dropped. */
        public void clearSlotName() {
            Slot slot = request.currentSlot();
            slot.bestSource = null;
            slot.selection = null;
        }

        /** The round's loaders have started: its record goes to the log. */
        public void flushSlot() {
            Slot slot = request.currentSlot();
            Logger3.info(request.getPositionKey(), slot.requests + " " + slot.bestSource
                    + (slot.selection != null ? " " + slot.selection.describe() : ""));
        }
    }
}
