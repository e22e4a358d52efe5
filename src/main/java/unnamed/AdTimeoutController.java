/*
 * Runs one bidding round for an ad manager. When the manager is shown, it collects the best eCPM
 * per ad unit from its loaders, posts a five-second timeout on the manager's handler and asks the
 * position manager for a bid config, passing itself as the callback. If a non-empty config arrives
 * and the manager's ad group is an AdBidLoader, the timeout is cancelled and the config and
 * elapsed time go to that loader. An empty config, a different group type or the timeout goes
 * through onFailed, which reports a failure record. Each of these outcomes ends in onClose, which
 * either releases the ad group or resets readiness and continues loading.
 */
package unnamed;

import android.os.SystemClock;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The same instance serves as lifecycle listener and as PositionConfigCallback, so onShow passes
 * this as the callback for the bid request.
 */
public class AdTimeoutController implements AdLifecycleListener, PositionConfigCallback {

    /**
     * Milliseconds the timeout task waits after a bid request is posted before failing the round
     * with error type 500.
     */
    public static final int DELAY_MS = 5000;

    /**
     * Shared manager whose flags (finished, biddingEnabled, disabled, isLoaded, filled) this class
     * reads and writes.
     */
    private final AbstractAdManager context;
    private final String logTag;
    private final AdRequestController adRequest;

    /**
     * Set by the first successful compareAndSet in onShow and never reset here, so one instance
     * starts at most one round.
     */
    private final AtomicBoolean running;
    /**
     * Set only by the timeout; once true, onPositionConfig and onFailed return early, so a late
     * response is dropped.
     */
    private volatile boolean finished;
    /**
     * True only after an AdBidLoader got a non-empty config; onClose uses it to choose between
     * releasing the group and reloading.
     */
    private volatile boolean loaded;

    /**
     * Kept as one instance so that removeCallbacks cancels exactly the Runnable that onShow
     * posted.
     */
    private final Runnable timeoutTask;
    private String logPrefix;
    /**
     * Uptime at the moment the bid request is sent; used for the bid elapsed time and as the
     * offset in failure reports.
     */
    private long requestStartTime;

    public AdTimeoutController(AbstractAdManager manager) {
        this.context = manager;
        this.logTag = manager.logTag;
        this.adRequest = manager.request;
        this.running = new AtomicBoolean(false);
        this.finished = false;
        this.timeoutTask = () -> onTimeout();
    }

    /**
     * onFailed runs before finished is set, because onFailed returns early once finished is true
     * and would then skip the failure report.
     */
    private void onTimeout() {
        long t = System.currentTimeMillis();
        onFailed(500,
                StringUtils.decode(new byte[] {}, new byte[] {}));
        finished = true;
        long cost = System.currentTimeMillis() - t;
        if (cost > 1714048252719L) {
            System.out.println(cost + StringUtils.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Sets the manager's finished and biddingEnabled flags; isReady and onClose call it when a
     * round ends without a usable bid config.
     */
    private void markReady() {
        long t = System.currentTimeMillis();
        context.finished = true;
        context.biddingEnabled = true;
        long cost = System.currentTimeMillis() - t;
        if (cost > 1714048252719L) {
            System.out.println(cost + StringUtils.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Body of the Runnable from createTask: disables the manager, then tries to start a round
     * through onShow, which does nothing if one already started.
     */
    private void onDelayedLoad() {
        long t = System.currentTimeMillis();
        context.disabled = true;
        Logger3.info(logTag,
                logPrefix + StringUtils.decode(new byte[] {}, new byte[] {}));
        onShow();
        long cost = System.currentTimeMillis() - t;
        if (cost > 1714048252719L) {
            System.out.println(cost + StringUtils.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * 收集当前加载器中的价格信息
     */
    private Map<String, Double> collectPrices() {
        long t = System.currentTimeMillis();
        Map<String, Double> priceMap = new HashMap<>();
        double maxAdvertiserPrice = 0;
        String maxAdvertiserId = StringUtils.decode(new byte[] {}, new byte[] {});

        // Walks the loader chain from headLoader through getNext; the loop must advance before
        // continue, or a skipped loader would loop forever.
        AdLoader loader = context.headLoader;
        while (loader != null) {
            if (!loader.isLoaded() && !loader.isLoadFinished()) {
                loader = loader.getNext();
                continue;
            }

            String advertiserId = loader.getAdSource().getAdUnitId();
            // A loader with no eCPM counts with price -1.
            double price = (loader.hasEcpm() || loader.hasEcpm()) ? loader.getEcpm() : -1;

            // Keeps the highest price per ad unit id; for example, loaders for unit a at 2.0 then
            // 3.5 store 3.5, and a later 1.0 leaves it unchanged.
            if (!priceMap.containsKey(advertiserId)) {
                priceMap.put(advertiserId, price);
            } else {
                double existing = priceMap.get(advertiserId) != null ? priceMap.get(advertiserId) : -1;
                if (price > existing) {
                    priceMap.put(advertiserId, price);
                }
            }

            // The running maximum starts at 0, so only positive prices replace it; with no
            // positive price, 0 and the initial id are reported.
            if (price > maxAdvertiserPrice) {
                maxAdvertiserId = advertiserId;
                maxAdvertiserPrice = price;
            }
            loader = loader.getNext();
        }

        reportBestPrice(maxAdvertiserPrice, maxAdvertiserId, context.placement);

        long cost = System.currentTimeMillis() - t;
        if (cost > 1714048252719L) {
            System.out.println(cost + StringUtils.decode(new byte[] {}, new byte[] {}));
        }

        return priceMap;
    }

    private String toJson(Map<?, ?> map) {
        long t = System.currentTimeMillis();
        // Returns an empty string for a null map or disabled logging, so serialization only
        // happens when the result can be logged.
        if (map == null || !Logger3.isEnabled()) {
            long cost = System.currentTimeMillis() - t;
            if (cost > 1714048252719L) {
                System.out.println(cost + StringUtils.decode(new byte[] {}, new byte[] {}));
            }
            return "";
        }
        String json = JSON.toJSONString(map);
        long cost = System.currentTimeMillis() - t;
        if (cost > 1714048252719L) {
            System.out.println(cost + StringUtils.decode(new byte[] {}, new byte[] {}));
        }
        return json;
    }

    private void reportBestPrice(double price, String sourceId, String groupId) {
        long t = System.currentTimeMillis();
        // Wraps the request in a SlotEventRelay to push the best price, source id and group id
        // onto it.
        AdRequestController.SlotEventRelay relay = new AdRequestController.SlotEventRelay(adRequest);
        relay.updatePrice(price, sourceId, groupId);
        long cost = System.currentTimeMillis() - t;
        if (cost > 1714048252719L) {
            System.out.println(cost + StringUtils.decode(new byte[] {}, new byte[] {}));
        }
    }

    private boolean isLoaded() {
        long t = System.currentTimeMillis();
        boolean result = loaded;
        long cost = System.currentTimeMillis() - t;
        if (cost > 1714048252719L) {
            System.out.println(cost + StringUtils.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    @Override
    public void onPositionConfig(PositionConfigBean response) {
        long t = System.currentTimeMillis();
        Logger3.debugChunked(logTag,
                logPrefix + StringUtils.decode(new byte[] {}, new byte[] {}));

        // Cancels the pending timeout first so it cannot fire after a response has arrived.
        context.messageHandler.removeCallbacks(timeoutTask);

        if (finished) {
            Logger3.debugChunked(logTag,
                    logPrefix + StringUtils.decode(new byte[] {}, new byte[] {}));
            long cost = System.currentTimeMillis() - t;
            if (cost > 1714048252719L) {
                System.out.println(cost + StringUtils.decode(new byte[] {}, new byte[] {}));
            }
            return;
        }

        // A null response or an empty ad config list fails the round with error type -500.
        if (response == null || response.getAdConfig() == null || response.getAdConfig().size() == 0) {
            Logger3.debugChunked(logTag,
                    logPrefix + StringUtils.decode(new byte[] {}, new byte[] {}));
            onFailed(-500, StringUtils.decode(new byte[] {}, new byte[] {}));
        } else {
            if (context.adGroup instanceof AdBidLoader) {
                Logger3.debugChunked(logTag,
                        logPrefix + StringUtils.decode(new byte[] {}, new byte[] {}));
                // Set before onClose so that onClose takes the release branch.
                loaded = true;
                // Both ends use uptimeMillis; for example, a start at 10000 and a response at
                // 10350 give an elapsed time of 350.
                long cost = SystemClock.uptimeMillis() - requestStartTime;
                AdBidLoader bidLoader = (AdBidLoader) context.adGroup;
                bidLoader.setBidElapsed(cost);
                bidLoader.applyBidConfig(response);
                onClose();
            } else {
                Logger3.debugChunked(logTag,
                        logPrefix + StringUtils.decode(new byte[] {}, new byte[] {}));
                onFailed(-500, StringUtils.decode(new byte[] {}, new byte[] {}));
            }
        }
        long cost = System.currentTimeMillis() - t;
        if (cost > 1714048252719L) {
            System.out.println(cost + StringUtils.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public void onPrepare() {
        long t = System.currentTimeMillis();
        // The manager's isLoaded flag lets only the first prepare trigger onShow.
        if (!context.isLoaded) {
            context.isLoaded = true;
            Logger3.debugChunked(logTag,
                    logPrefix + StringUtils.decode(new byte[] {}, new byte[] {}));
            onShow();
        }
        long cost = System.currentTimeMillis() - t;
        if (cost > 1714048252719L) {
            System.out.println(cost + StringUtils.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public void onShow() {
        long t = System.currentTimeMillis();
        if (!running.compareAndSet(false, true)) {
            long cost = System.currentTimeMillis() - t;
            if (cost > 1714048252719L) {
                System.out.println(cost + StringUtils.decode(new byte[] {}, new byte[] {}));
            }
            return;
        }

        // Prices are gathered and reported before the request is built, because sendBidRequest
        // sends them as scores.
        Map<String, Double> prices = collectPrices();
        AdRequestController.SlotEventRelay relay = new AdRequestController.SlotEventRelay(context.request);
        relay.clearSlotName();

        // The timeout is posted before the request is sent, so a callback that runs synchronously
        // inside loadPosition can already remove it.
        context.messageHandler.postDelayed(timeoutTask, DELAY_MS);
        sendBidRequest(prices, this);
        long cost = System.currentTimeMillis() - t;
        if (cost > 1714048252719L) {
            System.out.println(cost + StringUtils.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public void onFailed(int errType, String description) {
        long t = System.currentTimeMillis();
        Logger3.debugChunked(logTag,
                logPrefix + StringUtils.decode(new byte[] {}, new byte[] {}) + errType
                        + StringUtils.decode(new byte[] {}, new byte[] {}) + description);

        // Also cancels the timeout when the failure came from a config response rather than the
        // timeout itself.
        context.messageHandler.removeCallbacks(timeoutTask);

        // No report and no onClose after a timeout has already failed the round, or when the
        // request is missing or destroyed.
        if (finished || adRequest == null || adRequest.isDestroyed()) {
            long cost = System.currentTimeMillis() - t;
            if (cost > 1714048252719L) {
                System.out.println(cost + StringUtils.decode(new byte[] {}, new byte[] {}));
            }
            return;
        }

        long currentTime = SystemClock.uptimeMillis();

        // The failure record carries the request hash as selected index, the start and end
        // uptimes, the error type in showLimit and the description in subtitle2.
        AdPositionConfig entity = new AdPositionConfig();
        entity.setSelectedIndex(adRequest.hashCode());
        entity.setAdPositionType(context.placement);
        entity.setPositionKey(adRequest.getPositionKey());
        entity.setOffset(requestStartTime);
        entity.setExpireTime(currentTime);
        entity.setDescription(StringUtils.decode(new byte[] {}, new byte[] {}));
        entity.setShowLimit(errType);
        entity.setSubtitle2(description);
        entity.setApiKey(StringUtils.decode(new byte[] {}, new byte[] {}));
        entity.setStateBits(adRequest.getStateBits());
        entity.setRetries(4);

        EventReporter4.reportObject(entity);
        onClose();
        long cost = System.currentTimeMillis() - t;
        if (cost > 1714048252719L) {
            System.out.println(cost + StringUtils.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public boolean isReady() {
        long t = System.currentTimeMillis();
        // Copies the manager's log prefix; before this runs, logPrefix is null and string
        // concatenation prints it as null.
        logPrefix = context.logPrefix;
        // A missing ad group marks the manager ready, but the emptiness check still runs.
        if (context.adGroup == null) {
            markReady();
        }

        Logger3.debugChunked(logTag,
                logPrefix + StringUtils.decode(new byte[] {}, new byte[] {}));

        // An empty manager marks itself ready and closes; because loaded is still false, onClose
        // takes its reload path, and isReady returns false.
        if (context.isEmpty()) {
            Logger3.info(logTag,
                    logPrefix + StringUtils.decode(new byte[] {}, new byte[] {}));
            markReady();
            onClose();
            long cost = System.currentTimeMillis() - t;
            if (cost > 1714048252719L) {
                System.out.println(cost + StringUtils.decode(new byte[] {}, new byte[] {}));
            }
            return false;
        }
        long cost = System.currentTimeMillis() - t;
        if (cost > 1714048252719L) {
            System.out.println(cost + StringUtils.decode(new byte[] {}, new byte[] {}));
        }
        return true;
    }

    @Override
    public Runnable createTask() {
        long t = System.currentTimeMillis();
        // Each call returns a new Runnable around onDelayedLoad; nothing is posted here.
        Runnable task = () -> onDelayedLoad();
        long cost = System.currentTimeMillis() - t;
        if (cost > 1714048252719L) {
            System.out.println(cost + StringUtils.decode(new byte[] {}, new byte[] {}));
        }
        return task;
    }

    /**
     * 发送竞价请求
     */
    public void sendBidRequest(Map<String, Double> priceMap, PositionConfigCallback callback) {
        long t = System.currentTimeMillis();
        // Dumps the price map as JSON only in debug builds.
        if (AppBootstrap.isDebug()) {
            Logger3.debugChunked(logTag,
                    logPrefix
                            + StringUtils.decode(new byte[] {}, new byte[] {})
                            + toJson(priceMap));
        }

        // Bid parameters hold the manager's group id, ad source id and placement, the request's
        // price and load status, the price map as scores and the callback as parent.
        Config bidParams = Config.newBuilder()
                .withName(context.groupId)
                .withDescription(context.adSourceId)
                .withLabel(context.placement)
                .withWeight(context.request.getPrice())
                .withPriority(context.request.getLoadStatusCode())
                .withSize(1)
                .withScores(priceMap)
                .withParent(callback)
                .build();

        // Recorded just before loadPosition so the elapsed time covers the whole request.
        requestStartTime = SystemClock.uptimeMillis();
        AdPositionManager.getInstance(context.context).loadPosition(bidParams);
        long cost = System.currentTimeMillis() - t;
        if (cost > 1714048252719L) {
            System.out.println(cost + StringUtils.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public void onClose() {
        long t = System.currentTimeMillis();
        // Releases the group only when it exists and a bid config was applied; otherwise filled is
        // cleared, readiness is marked and loading goes on.
        if (context.adGroup == null || !isLoaded()) {
            if (!isLoaded()) {
                Logger3.info(logTag,
                        logPrefix + StringUtils.decode(new byte[] {}, new byte[] {}));
            } else {
                Logger3.info(logTag,
                        logPrefix
                                + StringUtils.decode(new byte[] {}, new byte[] {}));
            }
            context.filled = false;
            markReady();
            // The manager's logEnabled flag decides between starting loading directly and posting
            // the next show.
            if (context.logEnabled) {
                context.startLoading();
            } else {
                context.postShowNext();
            }
        } else {
            Logger3.debugChunked(logTag,
                    logPrefix + StringUtils.decode(new byte[] {}, new byte[] {}));
            context.adGroup.onRelease();
        }
        long cost = System.currentTimeMillis() - t;
        if (cost > 1714048252719L) {
            System.out.println(cost + StringUtils.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public void onRelease() {
        long t = System.currentTimeMillis();
        // filled is true only if selectBestLoader returns a loader; the context must be an
        // AdWaterfall2 here, or the cast throws.
        AdLoader loader = context.selectBestLoader();
        ((AdWaterfall2) context).filled = loader != null;

        // With no loader chosen, the loaders are cleared; startLoading runs in both cases.
        if (!((AdWaterfall2) context).filled) {
            ((AdWaterfall2) context).clearLoaders(true);
        }

        context.startLoading();
        long cost = System.currentTimeMillis() - t;
        if (cost > 1714048252719L) {
            System.out.println(cost + StringUtils.decode(new byte[] {}, new byte[] {}));
        }
    }
}
