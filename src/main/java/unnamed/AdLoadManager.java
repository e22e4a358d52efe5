/*
 * Drives one ad slot's load cycle as an AdLifecycleListener, reading and writing the
 * AbstractAdManager it is built with. Entry points such as onPrepare, isReady or the task from
 * createTask lead to onShow. onShow gathers the best eCPM per ad unit and waits until ad strategy
 * stats are available. finishLoad then moves applyResults onto the UI thread, which reports the
 * slot state, stores the prices and posts onClose. onClose and onRelease decide from the ad group
 * and chosen loader whether to load again or move on to the next show.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdLoadManager implements AdLifecycleListener {

    /**
     * Slot state shared with the manager; this class flips its flags (disabled, isLoaded, filled,
     * finished) and calls back into it.
     */
    private final AbstractAdManager state;
    /**
     * Gates onShow so that only a caller who switches it from false to true starts a strategy
     * wait.
     */
    private final AtomicBoolean loading;
    private final String logTag;
    private final String logPrefix;

    public AdLoadManager(AbstractAdManager state) {
        this.state = state;
        this.loading = new AtomicBoolean(false);
        this.logTag = state.logTag;
        this.logPrefix = state.logPrefix;
    }

    /**
     * Called by the strategy wait in onShow; the price map was captured before waiting and is
     * applied on the UI thread.
     */
    private void finishLoad(Map map, Boolean b) {
        long currentTimeMillis_001 = System.currentTimeMillis();
        Logger3.info(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}));
        HandlerUtils.dispatchOnUi(() -> applyResults(map));
        long elapsed_5 = System.currentTimeMillis() - currentTimeMillis_001;
        if (elapsed_5 > 1714048252719L) {
            System.out.println(elapsed_5 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Body of the task from createTask: marks the slot disabled before collecting prices, so the
     * manager sees it as busy.
     */
    private void startLoad() {
        long currentTimeMillis_001 = System.currentTimeMillis();
        state.disabled = true;
        Logger3.info(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}));
        onShow();
        long elapsed_6 = System.currentTimeMillis() - currentTimeMillis_001;
        if (elapsed_6 > 1714048252719L) {
            System.out.println(elapsed_6 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Forwards the refresh flag for this slot id to the current request; it does nothing when the
     * request is null.
     */
    private void notifyRefresh(boolean refresh) {
        long currentTimeMillis_001 = System.currentTimeMillis();
        if (state.getRequest() != null) {
            state.getRequest().reportState(state.slotId, refresh);
        }
        long elapsed_7 = System.currentTimeMillis() - currentTimeMillis_001;
        if (elapsed_7 > 1714048252719L) {
            System.out.println(elapsed_7 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Walks the loader chain from headLoader through getNext and builds a map from ad unit id to
     * the highest eCPM among loaders that are loaded or finished; a loader without an eCPM counts
     * as -1.0. Example: two finished loaders on unit U with eCPM 1.5 and 2.0 leave U mapped to
     * 2.0. One without an eCPM then one with 0.8 leaves 0.8.
     */
    private Map<String, Double> collectMaxPrices() {
        long currentTimeMillis_001 = System.currentTimeMillis();
        Map<String, Double> map = new HashMap<>();
        AdLoader loader3 = state.headLoader;
        while (loader3 != null) {
            // Loaders still in progress are skipped and add no entry.
            if (!loader3.isLoaded() && !loader3.isLoadFinished()) {
                loader3 = loader3.getNext();
            } else {
                String adSourceId = loader3.getAdSource().getAdUnitId();
                double price = -1.0d;
                if (loader3.hasEcpm() || loader3.hasEcpm()) {
                    price = loader3.getEcpm();
                }
                if (!map.containsKey(adSourceId)) {
                    map.put(adSourceId, price);
                } else {
                    Double maxPrice = map.get(adSourceId);
                    if (maxPrice == null) {
                        maxPrice = -1.0d;
                    }
                    if (price > maxPrice) {
                        map.put(adSourceId, price);
                    }
                }
                loader3 = loader3.getNext();
            }
        }
        long elapsed_8 = System.currentTimeMillis() - currentTimeMillis_001;
        if (elapsed_8 > 1714048252719L) {
            System.out.println(elapsed_8 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return map;
    }

    /**
     * Reports whether AdSelector still has an ad for this format and placement within the attempt
     * limit, then hands the prices and ad group to the manager. It also clears the slot name on
     * the request.
     */
    private void applyResults(Map map) {
        long currentTimeMillis_001 = System.currentTimeMillis();
        notifyRefresh(AdSelector.hasAdFor(state.adFormat, state.placement, state.getMaxAttempts()));
        state.updateResults(map, state.adGroup);
        AdRequestController.SlotEventRelay eventDispatcher = new AdRequestController.SlotEventRelay(state.request);
        eventDispatcher.clearSlotName();
        // Posted rather than called, so onClose runs after this method has returned.
        HandlerUtils.postToMain(this::onClose);
        long elapsed_9 = System.currentTimeMillis() - currentTimeMillis_001;
        if (elapsed_9 > 1714048252719L) {
            System.out.println(elapsed_9 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs the price collection and wait only on the first call while isLoaded is false; later
     * calls do nothing.
     */
    @Override
    public void onPrepare() {
        long currentTimeMillis_001 = System.currentTimeMillis();
        if (!state.isLoaded) {
            state.isLoaded = true;
            Logger3.debugChunked(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}));
            onShow();
        }
        long elapsed_10 = System.currentTimeMillis() - currentTimeMillis_001;
        if (elapsed_10 > 1714048252719L) {
            System.out.println(elapsed_10 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Prices are collected before the gate, so a call that finds loading already set still walks
     * the chain but then returns without waiting.
     */
    @Override
    public void onShow() {
        long currentTimeMillis_001 = System.currentTimeMillis();
        Map results = collectMaxPrices();
        if (!loading.compareAndSet(false, true)) {
            long currentTimeMillis_002 = System.currentTimeMillis() - currentTimeMillis_001;
            if (currentTimeMillis_002 > 1714048252719L) {
                System.out.println(currentTimeMillis_002 + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        BooleanCallback booleanCallback = (BooleanCallback<Boolean>) b -> finishLoad(results, b);
        CallbackTask callbackTask = new CallbackTask<>(booleanCallback);
        DelayedConsumer delayed = new DelayedConsumer<>(callbackTask, 60, Boolean.FALSE);
        // With cached stats the consumer gets TRUE at once. Otherwise it is registered with
        // AdStrategyManager and unregisters itself on completion, so the manager does not keep
        // holding it.
        if (AdPositionCache.hasCachedStats()) {
            delayed.deliver(Boolean.TRUE);
        } else {
            delayed.setCompletionCallback(() -> {
                long lambdaStart = System.currentTimeMillis();
                AdStrategyManager.getInstance().removeCallback(delayed);
                long lambdaElapsed = System.currentTimeMillis() - lambdaStart;
                if (lambdaElapsed > 1714048252719L) {
                    System.out.println(lambdaElapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
            });
            AdStrategyManager.getInstance().whenReady(delayed);
        }
        long elapsed_11 = System.currentTimeMillis() - currentTimeMillis_001;
        if (elapsed_11 > 1714048252719L) {
            System.out.println(elapsed_11 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A missing ad group marks the slot finished with bidding enabled. An empty state starts
     * onShow and reports false, and any other state reports true.
     */
    @Override
    public boolean isReady() {
        long startMillis = System.currentTimeMillis();
        if (state.adGroup == null) {
            state.finished = true;
            state.biddingEnabled = true;
        } else {
            Logger3.debugChunked(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        if (state.isEmpty()) {
            Logger3.info(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}));
            onShow();
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1714048252719L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1714048252719L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * The runnable is only built here; startLoad runs whenever the caller executes it.
     */
    @Override
    public Runnable createTask() {
        long currentTimeMillis_001 = System.currentTimeMillis();
        Runnable runnable = () -> startLoad();
        long elapsed_13 = System.currentTimeMillis() - currentTimeMillis_001;
        if (elapsed_13 > 1714048252719L) {
            System.out.println(elapsed_13 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return runnable;
    }

    /**
     * With an ad group present, the release is delegated to it. Without one, the slot is marked
     * unfilled and either loading restarts, when logEnabled is set, or the next show is posted.
     */
    @Override
    public void onClose() {
        long currentTimeMillis_001 = System.currentTimeMillis();
        AdWaterfall2 ref = state.adGroup;
        if (ref != null) {
            ref.onRelease();
        } else {
            Logger3.info(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}));
            state.filled = false;
            if (state.logEnabled) {
                state.startLoading();
            } else {
                state.postShowNext();
            }
        }
        long elapsed_14 = System.currentTimeMillis() - currentTimeMillis_001;
        if (elapsed_14 > 1714048252719L) {
            System.out.println(elapsed_14 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Filled depends only on whether selectBestLoader finds a loader; loading restarts in both
     * cases.
     */
    @Override
    public void onRelease() {
        long currentTimeMillis_001 = System.currentTimeMillis();
        AdLoader bestAd = state.selectBestLoader();
        state.filled = bestAd != null;
        if (!state.filled) {
            // Loaders are cleared only when no loader was chosen.
            state.clearLoaders(true);
        }
        state.startLoading();
        long elapsed_9 = System.currentTimeMillis() - currentTimeMillis_001;
        if (elapsed_9 > 1714048252719L) {
            System.out.println(elapsed_9 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }
}
