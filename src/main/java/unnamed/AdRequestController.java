package unnamed;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import java.util.List;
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

    public void addListener(AdEventListener4 other) {
        listeners.add(other);
    }

    /** The position the request is for. */
    public String getPositionKey() {
        return request.getPositionId();
    }

    /** The request's listener, which the position's loaders tell how their loads went. */
    public AdEventListener4 getSlotSession() {
        return listener;
    }

    /** The best price a layer of this round got, or null while none has one. */
    public Double getPrice() {
        return bestPrice > 0 ? bestPrice : null;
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
     * Asks the position's loaders for an ad. The position's config (its networks and ad ids) comes from the config
     * server through AdPositionManager, which is not in the build yet: without it the position has no fill.
     */
    private void loadPosition() {
        waitingForLoad = true;
        fail(ERROR_NO_CONFIG, "no config for position " + getPositionKey());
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

    /** Shows the loaded ad (on the activity, where the network needs one). */
    public void loadAd(Activity activity) {
        if (destroyed) {
            return;
        }
        if (currentLoader == null || !currentLoader.isLoaded() || currentLoader.isShown()) {
            if (listener != null) listener.onAdError(new ErrorInfo(ERROR_NOT_LOADED, "no ad loaded for " + getPositionKey()));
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

    /** The lowest eCPM a bid must reach for the position (its config's eCPM limit), or null without one. */
    public Double getBidLimitEcpm() {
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
        destroyed = true;
        if (currentLoader != null) {
            currentLoader.release();
            currentLoader = null;
        }
    }

    // --- the position's round as the waterfall reports it (SlotEventRelay) ---

    /** The best price a layer of this round got, its network's id and its group. */
    private double bestPrice;
    private String bestSourceId;
    private String bestGroupId;
    /** The bid settlement picked for the round. */
    private AdSelector.AdSelection selection;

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
            if (price > request.bestPrice) {
                request.bestPrice = price;
                request.bestSourceId = sourceId;
                request.bestGroupId = groupId;
            }
        }

        /** The round's bids were settled. */
        public void onEvent(AdSelector.AdSelection selection) {
            request.selection = selection;
        }

        /** A new round starts: what the last one got is dropped. */
        public void clearSlotName() {
            request.bestPrice = 0;
            request.bestSourceId = null;
            request.bestGroupId = null;
            request.selection = null;
        }

        /** The round's loaders have started: its record goes to the log. */
        public void flushSlot() {
            Logger3.info(request.getPositionKey(), request.bestSourceId + " " + request.bestGroupId + " " + request.bestPrice
                    + (request.selection != null ? " " + request.selection.describe() : ""));
        }
    }
}
