/*
 * Keeps the reporting state of one ad position in a single ApiResponse and sends it through
 * EventReporter4.reportObject when a session starts (startWithKey), when a load starts (loadAds),
 * when a chain loads (onChainLoaded) and when a result arrives (onAdResult or fillFallback, both
 * via handleResponse). The usual path is recordRequestStart, then prepareAndLoad, then
 * startRequest, then loadAds. The two AtomicBooleans track whether a tag has been generated for
 * the current cycle and whether a request got past loadAds' guards. handleResponse clears both
 * flags, so the next prepareAndLoad starts a new cycle with a new tag. The strategy and config
 * setters fill fields before loading, and resetState clears the per-session fields.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.atomic.AtomicBoolean;

public class AdPositionController {
    /**
     * Equal to the label loadAds passes to reportStatus; only this label can start a session there
     * when no tag exists yet.
     */
    public static final int REPORT_LOAD = 1;
    /**
     * Equal to the label finishLoad passes to reportStatus; with this label reportStatus only
     * marks settings and never starts a session.
     */
    public static final int REPORT_FINISH = 0;
    public static final String LOG_TAG = StringUtils.decode(new byte[]{}, new byte[]{});
    /**
     * One mutable record reused for every load and report of this position; getPositionState hands
     * out this same instance.
     */
    private final ApiResponse positionState;
    private final String positionId;
    /**
     * True once initState has generated a tag for the current cycle; handleResponse clears it on
     * its reset path, which makes the next prepareAndLoad generate a new tag.
     */
    private final AtomicBoolean loaded;
    /**
     * Set true only by loadAds after it passes its tag and slot-id checks; cleared together with
     * loaded in handleResponse.
     */
    private final AtomicBoolean requesting;

    /**
     * Uptime of the first recordRequestStart since construction or resetState; null means none has
     * been recorded, and getStartUptime then falls back to the current uptime.
     */
    private Long startUptime;

    /**
     * Decides from the two flags whether a request must be started, generating a new tag first
     * when the cycle has none.
     */
    private void prepareAndLoad(AdRequestController controller) {
        long t0 = System.currentTimeMillis();
        boolean isLoaded = this.loaded.get();
        boolean isRequesting = this.requesting.get();
        // Three cases: not loaded means a new tag and then a request; loaded but not requesting
        // means a request with the existing tag; both set means a request is in flight, so nothing
        // happens.
        if (!isLoaded || !isRequesting) {
            if (!isLoaded) {
                Logger3.error(LOG_TAG,StringUtils.decode(new byte[]{}, new byte[]{}));
                initState();
            } else {
                Logger3.error(LOG_TAG,StringUtils.decode(new byte[]{}, new byte[]{}));
            }

            startRequest(controller);
        }
        long duration = System.currentTimeMillis() - t0;
        if (duration > 1714048252759L){
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Common tail for failure and success results: records the chain level and, unless a slot is
     * switched on instead, ends the cycle and reports the final mode.
     */
    private void handleResponse(AdRequestController controller) {
        long t0 = System.currentTimeMillis();
        boolean shouldRetry = true;
        // Raw code 500 with a note (the tag given to bindPositionConfig) uses the note as a slot
        // key; enabling an inactive slot keeps both flags set, so prepareAndLoad still sees a
        // request in progress.
        if (this.positionState.getRawCode() == 500) {
            String tag = positionState.getNote();
            if (!TextUtils.isEmpty(tag)) {
                AdRequestController.Slot task = controller.getOrCreateSlot(tag);
                if (!task.isActive()) {
                    task.setEnabled(true);
                    shouldRetry = false;
                }
            }
        }
        // The level is updated on both paths, including when the slot path skips the report.
        int level = walkChain(controller.getConfig());
        positionState.setLevel(level);

        // Clearing both flags before persistChain means the next recordRequestStart goes through
        // initState and gets a new tag.
        if (shouldRetry) {
            this.requesting.set(false);
            this.loaded.set(false);
            persistChain(controller.getConfig());
        } else {
            Logger3.error(LOG_TAG,StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        long duration = System.currentTimeMillis() - t0;
        if (duration > 1714048252759L){
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Kept in the duration field until resetState sets it back to 0.
     */
    public void setExpireTime(long expireTime) {
        long t0 = System.currentTimeMillis();
        positionState.setDuration(expireTime);
        long duration = System.currentTimeMillis() - t0;
        if (duration > 1714048252759L){
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Description starts as the position id, and bindPositionConfig writes it again. Both flags
     * start false, so the first prepareAndLoad generates a tag.
     */
    public AdPositionController(String positionId) {
        this.positionId = positionId;
        this.positionState = new ApiResponse();
        this.positionState.setDescription(positionId);

        this.loaded = new AtomicBoolean(false);
        this.requesting = new AtomicBoolean(false);
    }

    /**
     * Only logs and delegates; all guards live in loadAds.
     */
    private void startRequest(AdRequestController controller) {
        long t0 = System.currentTimeMillis();
        Logger3.error(LOG_TAG,StringUtils.decode(new byte[]{}, new byte[]{}));
        this.loadAds(controller);
        long duration = System.currentTimeMillis() - t0;
        if (duration > 1714048252759L){
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 遍历各级Wrapper链，返回当前广告源的状态；链为空返回-1，找不到返回-2
     */
    private int walkChain(AdWaterfall2 container) {
        // Starting from the unwrapped node, climbs getParent links until a node decides the
        // status. A filled node stops with -2. A cancelled node moves up. An empty node gives 0
        // when the root container is initialized or the node is an AdBidLoader. A node whose
        // validateChain() is false gives its mode if uninitialized, otherwise the ad type of its
        // first available loader, or -2 if there is none. Example: a cancelled leaf whose
        // initialized parent has an available loader of type 3 yields 3.
        long t0 = System.currentTimeMillis();
        Logger3.info(LOG_TAG,StringUtils.decode(new byte[]{}, new byte[]{}));
        // Stays -1 unless a cancelled node without a parent is reached, which sets it to -2 just
        // before current becomes null.
        int fallbackStatus = -1;
        if (container == null) {
            Logger3.info(LOG_TAG,StringUtils.decode(new byte[]{}, new byte[]{}));
            long duration = System.currentTimeMillis() - t0;
            if (duration > 1714048252759L){
                System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return -1;
        }
        AdWaterfall2 current = unwrapWrapper(container);
        int status = -2;
        if (current == null) {
            Logger3.info(LOG_TAG,StringUtils.decode(new byte[]{}, new byte[]{}));
            long duration = System.currentTimeMillis() - t0;
            if (duration > 1714048252759L){
                System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return -2;
        }
        while (true) {
            Logger3.info(LOG_TAG,StringUtils.decode(new byte[]{}, new byte[]{}) + current.getMode());
            // The filled check comes first, so a filled node ends the walk with status still -2
            // even if it is also cancelled.
            boolean shouldNext = current.isFilled();
            boolean hasError = current.getCancelled();
            if (shouldNext) {
                Logger3.info(LOG_TAG,StringUtils.decode(new byte[]{}, new byte[]{}) + current.getMode());
                break;
            }
            if (hasError) {
                if (current.getParent() == null) {
                    Logger3.error(LOG_TAG,StringUtils.decode(new byte[]{}, new byte[]{}));
                    fallbackStatus = -2;
                }

                current = current.getParent();
            } else {
                // Holds the negation, so the branch at the validateChain check runs when
                // current.validateChain() returns false.
                boolean validateChain = !current.validateChain();
                // getInitialized() here is read from the original container argument, not from the
                // node being visited.
                if (current.isEmpty() && (container.getInitialized() || current instanceof AdBidLoader)) {
                    status = 0;
                    Logger3.info(LOG_TAG,StringUtils.decode(new byte[]{}, new byte[]{}) + "0");
                    break;
                }

                if (validateChain) {
                    if (!current.getInitialized()) {
                        status = current.getMode();
                        Logger3.info(LOG_TAG,StringUtils.decode(new byte[]{}, new byte[]{}) + status);
                        break;
                    }

                    // Only reached for initialized nodes; with no available loader, status keeps
                    // its -2.
                    AdLoader childAd = current.getFirstAvailable();
                    if (childAd != null) {
                        status = childAd.getAdType();
                    }
                    Logger3.info(LOG_TAG,StringUtils.decode(new byte[]{}, new byte[]{}) + status);
                    break;
                }

                // A root that is not cancelled and decided nothing ends the walk with -2 and never
                // reaches the null check below.
                if (current.getParent() == null) {
                    Logger3.error(LOG_TAG,
                            StringUtils.decode(new byte[]{}, new byte[]{}));
                    break;
                }

                current = current.getParent();
            }

            // current can only be null here after a cancelled parentless node, so the status
            // becomes -2.
            if (current == null) {
                status = fallbackStatus;
                break;
            }
        }
        long duration = System.currentTimeMillis() - t0;
        if (duration > 1714048252759L){
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return status;
    }

    /**
     * Writes findResultCode's answer into mode and then reports the whole state record, flags
     * untouched.
     */
    private void persistChain(AdWaterfall2 container) {
        long t0 = System.currentTimeMillis();
        int status = findResultCode(container);
        this.positionState.setMode(status);
        Logger3.error(LOG_TAG,StringUtils.decode(new byte[]{}, new byte[]{}));
        EventReporter4.reportObject(this.positionState);
        long duration = System.currentTimeMillis() - t0;
        if (duration > 1714048252759L){
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Offset 1 marks an automatic strategy, 0 a manual one and 2 a reset state. Attempts becomes 1
     * when the config has at least one ad config item and 2 otherwise; loadAds may later overwrite
     * it with 3 or 4.
     */
    public void setAutoStrategy(PositionConfigBean positionConfig) {
        long t0 = System.currentTimeMillis();
        this.positionState.setOffset(1);
        this.positionState.setLabel(positionConfig.getAutoStrategyId());
        this.positionState.setStrategyType(positionConfig.getAutoStrategyType());
        if (positionConfig.getAdConfig() != null && positionConfig.getAdConfig().size() > 0) {
            this.markHasConfig();
        } else {
            this.markNoConfig();
        }
        long duration = System.currentTimeMillis() - t0;
        if (duration > 1714048252759L){
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reports the chain's result code without changing flags, level or tag.
     */
    public void onChainLoaded(AdWaterfall2 container) {
        long t0 = System.currentTimeMillis();
        Logger3.error(LOG_TAG,StringUtils.decode(new byte[]{}, new byte[]{}));
        persistChain(container);
        long duration = System.currentTimeMillis() - t0;
        if (duration > 1714048252759L){
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same field updates as setAutoStrategy except that offset is set to 0.
     */
    public void setManualStrategy(PositionConfigBean positionConfig) {


        long t0 = System.currentTimeMillis();
        this.positionState.setOffset(0);
        this.positionState.setLabel(positionConfig.getAutoStrategyId());
        this.positionState.setStrategyType(positionConfig.getAutoStrategyType());
        if (positionConfig.getAdConfig() != null && positionConfig.getAdConfig().size() > 0) {
            this.markHasConfig();
        } else {
            this.markNoConfig();
        }
        long duration = System.currentTimeMillis() - t0;
        if (duration > 1714048252759L){
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Does nothing unless the app config reports isCloseable; key and time are only logged. Calls
     * prepareAndLoad before the uptime is recorded, and only the first call of a session stores
     * startUptime.
     */
    public void recordRequestStart(AdRequestController controller, String key, String time) {
        long t0 = System.currentTimeMillis();
        if (!AppBootstrap.getAppConfig().isCloseable()) {
            long duration = System.currentTimeMillis() - t0;
            if (duration > 1714048252759L){
                System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        prepareAndLoad(controller);
        if (this.startUptime == null) {
            long uptime = SystemClock.uptimeMillis();
            Logger3.error(LOG_TAG,StringUtils.decode(new byte[]{}, new byte[]{}) + key + StringUtils.decode(
                    new byte[]{}, new byte[]{}) + time
                    + StringUtils.decode(new byte[]{}, new byte[]{}) + uptime);
            this.startUptime = uptime;
        } else {
            Logger3.error(LOG_TAG,StringUtils.decode(new byte[]{}, new byte[]{}) + key + StringUtils.decode(
                    new byte[]{}, new byte[]{}) + time + StringUtils.decode(
                    new byte[]{}, new byte[]{}) + SystemClock.uptimeMillis() + StringUtils.decode(
                    new byte[]{}, new byte[]{}) + this.startUptime);
        }

        long duration = System.currentTimeMillis() - t0;
        if (duration > 1714048252759L){
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Passes label 0, so reportStatus at most marks the app config as having settings and never
     * creates a tag.
     */
    public void finishLoad(String key) {
        long t0 = System.currentTimeMillis();
        reportStatus(0, key);
        Logger3.error(LOG_TAG,StringUtils.decode(new byte[]{}, new byte[]{}));
        long duration = System.currentTimeMillis() - t0;
        if (duration > 1714048252759L){
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Error code 701 is dropped with no state change. Otherwise, without a tag or when the app
     * config is not closeable, the result is only logged. In the remaining case the failure is
     * written into the state and handleResponse decides on retry, level and reporting.
     */
    public void onAdResult(AdRequestController scope, AdLoader loader, ErrorInfo error) {
        long t0 = System.currentTimeMillis();
        if (error != null && error.getErrorCode() == 701) {
            long duration = System.currentTimeMillis() - t0;
            if (duration > 1714048252759L){
                System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (this.positionState.getTag() == null || !AppBootstrap.getAppConfig().isCloseable()) {
            Logger3.error(LOG_TAG,StringUtils.decode(new byte[]{}, new byte[]{}));
        } else {
            if (loader != null) {
                // Weights come from the loader's position config when a loader is given; otherwise
                // the values from loadAds' best source remain.
                this.positionState.setRatio(loader.getPositionConfig().getWeight3());
                this.positionState.setScore(loader.getPositionConfig().getWeight());
            }

            this.positionState.setActive(false);
            this.positionState.applyStatusCode(error.getErrorCode());
            this.positionState.setTitle(error.getErrorMessage());
            Logger3.error(LOG_TAG,StringUtils.decode(new byte[]{}, new byte[]{}));
            this.handleResponse(scope);
        }
        long duration = System.currentTimeMillis() - t0;
        if (duration > 1714048252759L){
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores the selection's ad id as the label, replacing the strategy id set by the strategy
     * setters; a null selection or an empty id changes nothing.
     */
    public void setPositionKey(AdSelector.AdSelection result) {
        long t0 = System.currentTimeMillis();
        String positionKey = result != null ? result.adId : null;
        if (TextUtils.isEmpty(positionKey)) {
            long duration = System.currentTimeMillis() - t0;
            if (duration > 1714048252759L){
                System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        String oldPositionKey = this.positionState.getLabel();
        // Writes only when the stored label is empty or differs, so an equal id leaves the field
        // as it is.
        if (TextUtils.isEmpty(oldPositionKey) || !positionKey.equals(oldPositionKey)) {
            this.positionState.setLabel(positionKey);
        }
        long duration = System.currentTimeMillis() - t0;
        if (duration > 1714048252759L){
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Copies the position config into the state. The tag argument goes into note, which
     * handleResponse later uses as a slot key on raw code 500.
     */
    public void bindPositionConfig(PositionConfigBean positionConfig, String tag) {
        long t0 = System.currentTimeMillis();
        this.positionState.setDescription(this.positionId);
        this.positionState.setDetail(positionConfig.getAdPosName());
        this.positionState.setCode(positionConfig.getAdPositionType());
        this.positionState.setReason(positionConfig.getAdPositionTypeName());
        this.positionState.setAdPosId(positionConfig.getVAdPosId());
        this.positionState.setVadPosName(positionConfig.getVadPosName());
        this.positionState.setEndpoint(positionConfig.getStgId());
        this.positionState.setDisplay(positionConfig.getStgName());
        this.positionState.setBody(positionConfig.getCrowdId());
        this.positionState.setNote(tag);
        // Weight comes from the last ad config item, so priorities 5, 3, 9 give 9; a null or empty
        // list gives 0.
        PositionConfigBean.PositionConfigItem config = positionConfig.getAdConfig() != null && positionConfig.getAdConfig().size() > 0 ?
                positionConfig.getAdConfig().get(positionConfig.getAdConfig().size() - 1) : null;
        int priority = config != null ? config.getPriorityS() : 0;
        this.positionState.setWeight(priority);
        long duration = System.currentTimeMillis() - t0;
        if (duration > 1714048252759L){
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Success counterpart of onAdResult with the same guards. Raw code 200 means handleResponse
     * never takes its slot path here, so a passing call always clears both flags and reports.
     */
    public void fillFallback(AdRequestController controller, AdLoader loader) {
        long t0 = System.currentTimeMillis();
        if (this.positionState.getTag() == null || !AppBootstrap.getAppConfig().isCloseable()) {
            Logger3.error(LOG_TAG,
                    StringUtils.decode(new byte[]{}, new byte[]{}));
        } else {
            if (loader != null) {
                this.positionState.setRatio(loader.getPositionConfig().getWeight3());
                this.positionState.setScore(loader.getPositionConfig().getWeight());
            }

            this.positionState.setActive(true);
            this.positionState.setStatus(0);
            this.positionState.setRawCode(200);
            this.positionState.setTitle("");
            Logger3.error(LOG_TAG,StringUtils.decode(new byte[]{}, new byte[]{}));
            handleResponse(controller);
        }
        long duration = System.currentTimeMillis() - t0;
        if (duration > 1714048252759L){
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Result codes: -1 for a null container, -2 when unwrapping yields null, and -1 for a
     * ChainedAdLoader. Otherwise it climbs parents and returns the mode of the first node that is
     * enabled or filled. It returns -1 when a closed root is reached or the chain ends unmatched.
     * Example: leaf neither enabled nor filled, parent enabled with mode 4, gives 4.
     */
    public int findResultCode(AdWaterfall2 container) {
        long t0 = System.currentTimeMillis();
        Logger3.info(LOG_TAG,StringUtils.decode(new byte[]{}, new byte[]{}));
        int status = -1;
        if (container == null) {
            Logger3.info(LOG_TAG,StringUtils.decode(new byte[]{}, new byte[]{}));
            long duration = System.currentTimeMillis() - t0;
            if (duration > 1714048252759L){
                System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return -1;
        }
        // The parameter is reassigned, so the loop walks from the unwrapped node.
        container = unwrapWrapper(container);
        if (container == null) {
            Logger3.info(LOG_TAG,StringUtils.decode(new byte[]{}, new byte[]{}));
            long duration = System.currentTimeMillis() - t0;
            if (duration > 1714048252759L){
                System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return -2;
        }
        if (container instanceof ChainedAdLoader) {
            Logger3.info(LOG_TAG,StringUtils.decode(new byte[]{}, new byte[]{}));
            long duration = System.currentTimeMillis() - t0;
            if (duration > 1714048252759L){
                System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return -1;
        }
        do {
            Logger3.info(LOG_TAG,StringUtils.decode(new byte[]{}, new byte[]{}) + container.getMode());
            if (container.getEnabled()) {
                status = container.getMode();
                Logger3.info(LOG_TAG,StringUtils.decode(new byte[]{}, new byte[]{}) + status);
                break;
            }

            boolean noParent = container.getParent() == null;
            boolean isClosed = container.getClosed();
            // Enabled is checked first, so an enabled closed root still returns its mode; a root
            // that is closed but filled returns -1.
            if (noParent && isClosed) {
                Logger3.info(LOG_TAG,StringUtils.decode(new byte[]{}, new byte[]{}));
                long duration = System.currentTimeMillis() - t0;
                if (duration > 1714048252759L){
                    System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                return -1;
            }

            if (container.isFilled()) {
                status = container.getMode();
                Logger3.info(LOG_TAG,StringUtils.decode(new byte[]{}, new byte[]{}) + status);
                break;
            }

            container = container.getParent();
        } while (container != null);
        long duration = System.currentTimeMillis() - t0;
        if (duration > 1714048252759L){
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return status;
    }

    /**
     * Reads startUptime once into a local. When none is stored, it returns the current uptime
     * without saving it, so repeated calls before recordRequestStart give growing values.
     */
    public long getStartUptime(String key) {
        long t0 = System.currentTimeMillis();
        Long startUptime = this.startUptime;
        long value;
        if (startUptime != null) {
            value = startUptime;
        } else {
            value = SystemClock.uptimeMillis();
        }
        Logger3.error(LOG_TAG,StringUtils.decode(new byte[]{}, new byte[]{}) + this.positionId
                + StringUtils.decode(new byte[]{}, new byte[]{}) + key + StringUtils.decode(new byte[]{}, new byte[]{}) + value);
        long duration = System.currentTimeMillis() - t0;
        if (duration > 1714048252759L){
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Starts one load and reports it. First it may start a session, then it checks the tag and
     * slot id, marks the request, records times, picks source pricing and a result code, and
     * finally reports. Leaving early on a missing tag or slot id keeps requesting false.
     */
    public void loadAds(AdRequestController controller) {
        long t0 = System.currentTimeMillis();
        AdLoader cachedLoader = controller.getPendingLoader();
        ImageLoadState loadState = controller.getCallback();
        String slotId;
        if (controller.getConfig() != null) {
            slotId = controller.getConfig().getSlotId();
        } else {
            slotId = "";
        }
        // Runs before the tag check because reportStatus with label 1 can create the tag through
        // startWithKey when none exists.
        reportStatus(1, extractKey(loadState));
        // Still no tag means no session could start, for example when the app config is not
        // closeable or the app is not initialized.
        if (this.positionState.getTag() == null) {
            Logger3.error(LOG_TAG,StringUtils.decode(new byte[]{}, new byte[]{}));
            Logger3.error(LOG_TAG,StringUtils.decode(new byte[]{}, new byte[]{}));
            long duration = System.currentTimeMillis() - t0;
            if (duration > 1714048252759L){
                System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // A null config also ends up here, because slotId is then the empty string.
        if (TextUtils.isEmpty(slotId)) {
            Logger3.error(LOG_TAG,StringUtils.decode(new byte[]{}, new byte[]{}));
            long duration = System.currentTimeMillis() - t0;
            if (duration > 1714048252759L){
                System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        this.requesting.set(true);
        long uptime = SystemClock.uptimeMillis();
        this.positionState.setLoadTime(uptime);
        // The first load time is kept across loads until resetState sets it back to null.
        if (this.positionState.getFirstLoadTime() == null) {
            this.positionState.setFirstLoadTime(uptime);
        }
        // Measured from the start time set by startWithKey, so it is the time from session start
        // to this load.
        long elapsed = this.positionState.getLoadTime() - this.positionState.getStartTime();
        long loadElapsed = this.positionState.getLoadElapsed();
        Logger3.error(LOG_TAG,StringUtils.decode(new byte[]{}, new byte[]{}) + elapsed
                + StringUtils.decode(new byte[]{}, new byte[]{}) + loadElapsed);
        // A best source with a non-empty id supplies pricing and identity. Bid type 1 with no
        // source marks ecpm -1 and clears the ids. In the other case ecpm becomes 0 and the
        // previous source id and name stay.
        AdSourceInfo bestSource = controller.getOrCreateSlot(slotId).getBestSource();
        if (bestSource != null && !TextUtils.isEmpty(bestSource.getSourceId())) {
            this.positionState.setRatio(bestSource.getWeight3());
            this.positionState.setScore(bestSource.getWeight());
            this.positionState.setEcpm(bestSource.getEcpm());
            this.positionState.setSourceId(bestSource.getSourceId());
            this.positionState.setSourceName(bestSource.getSourceName());
        } else if (this.positionState.getBidType() == 1) {
            this.positionState.setEcpm(-1.0);
            this.positionState.setSourceId("");
            this.positionState.setSourceName("");
        } else {
            this.positionState.setEcpm(0.0);
        }
        this.positionState.setCached(false);
        // With the cache flag, attempts is 4 when a pending loader exists and 3 otherwise, and
        // result code -2 replaces the chain walk.
        if (controller.hasCacheFlag()) {
            if (cachedLoader != null) {
                this.positionState.setCached(true);
                this.positionState.setAttempts(4);
            } else {
                this.positionState.setAttempts(3);
            }
            this.positionState.setResultCode(-2);
        } else {
            long walkStart = System.currentTimeMillis();
            int resultCode = walkChain(controller.getConfig());
            this.positionState.setResultCode(resultCode);
            long walkDuration = System.currentTimeMillis() - walkStart;
            Logger3.error(LOG_TAG,StringUtils.decode(new byte[]{}, new byte[]{})
                    + this.positionState.getResultCode() + StringUtils.decode(new byte[]{}, new byte[]{}) + walkDuration
                    + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        // One session id per session; only resetState sets it back to null.
        if (this.positionState.getSessionId() == null) {
            this.positionState.setSessionId(this.positionState.createSessionId());
        }
        // When loaded is false here, which can happen only on a direct call after handleResponse
        // cleared it, a fresh tag replaces the old one before the report. The compare-and-set lets
        // only one caller do this.
        if (this.loaded.compareAndSet(false, true)) {
            Logger3.error(LOG_TAG,StringUtils.decode(new byte[]{}, new byte[]{}));
            initState();
        }
        Logger3.error(LOG_TAG,StringUtils.decode(new byte[]{}, new byte[]{}));
        EventReporter4.reportObject(this.positionState);
        long duration = System.currentTimeMillis() - t0;
        if (duration > 1714048252759L){
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Clears per-session timing, pricing and source fields and sets offset to 2. Tag, flags, label
     * and the fields from bindPositionConfig stay as they are.
     */
    public void resetState() {
        long t0 = System.currentTimeMillis();
        this.positionState.setDuration(0L);
        this.startUptime = null;
        this.positionState.setOffset(2);
        this.positionState.setSessionId(null);
        this.positionState.setFirstLoadTime(null);
        this.positionState.setLevel(-1);
        this.positionState.setRatio(0.0);
        this.positionState.setScore(0.0);
        this.positionState.setEcpm(-1.0);
        this.positionState.setSourceName("");
        this.positionState.setSourceId("");
        this.positionState.setAttempts(0);
        long duration = System.currentTimeMillis() - t0;
        if (duration > 1714048252759L){
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Unwraps only one level: a mode-0 AbstractAdManager is replaced by getParent2, and any other
     * node is returned unchanged. The result can be null, which both callers check.
     */
    private AdWaterfall2 unwrapWrapper(AdWaterfall2 container) {
        long t0 = System.currentTimeMillis();
        if (container.getMode() == 0 && container instanceof AbstractAdManager) {
            container = ((AbstractAdManager) container).getParent2();
        }
        long duration = System.currentTimeMillis() - t0;
        if(duration > 1714048252759L){
            System.out.println(duration +StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return container;
    }

    /**
     * The callback's image URI becomes the session message key; a null callback gives null.
     */
    private String extractKey(ImageLoadState callback) {
        long t0 = System.currentTimeMillis();
        String key =callback != null ? callback.getImageUri() : null;
        long duration = System.currentTimeMillis() - t0;
        if(duration > 1714048252759L){
            System.out.println(duration +StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return key;
    }

    /**
     * Each call generates a new unique tag, so every cycle or session reports under its own tag,
     * and sets loaded.
     */
    private void initState() {
        long t0 = System.currentTimeMillis();
        String tag = IdGenerator.generateUniqueId();
        this.positionState.setTag(tag);
        Logger3.error(LOG_TAG,StringUtils.decode(new byte[]{}, new byte[]{}) + this.positionState.getTag());
        this.loaded.set(true);
        long duration = System.currentTimeMillis() - t0;
        if (duration > 1714048252759L){
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }


    }

    /**
     * Acts only when the app config exists and AppBootstrap is initialized. A session is started
     * only for label 1 with an empty tag.
     */
    private void reportStatus(int label, String key) {
        long t0 = System.currentTimeMillis();
        AdConfig4 appConfig = AppBootstrap.getAppConfig();
        if (appConfig != null && AppBootstrap.isInitialized()) {
            appConfig.setHasSettings(true);
            if (label == 1 && TextUtils.isEmpty(this.positionState.getTag())) {
             startWithKey(key);
            }
        }
        long duration = System.currentTimeMillis() - t0;
        if (duration > 1714048252759L){
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The message is overwritten only by a non-empty key. When closeable, it stamps the start
     * time, always generates a new tag even if one exists, sets loaded and reports. Otherwise it
     * only logs.
     */
    public void startWithKey(String key) {
        long t0 = System.currentTimeMillis();
        if (!TextUtils.isEmpty(key)) {
            positionState.setMessage(key);
        }
        if (!AppBootstrap.getAppConfig().isCloseable()) {
            Logger3.error(LOG_TAG,
                    StringUtils.decode(new byte[]{}, new byte[]{}));
        } else {
            this.positionState.setStartTime(SystemClock.uptimeMillis());
            Logger3.error(LOG_TAG,StringUtils.decode(new byte[]{}, new byte[]{}));
            this.initState();
            EventReporter4.reportObject(this.positionState);
        }
        long duration = System.currentTimeMillis() - t0;
        if (duration > 1714048252759L){
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * 没有配置
     */
    public void markNoConfig() {
        // Attempts code 2 sits alongside 1 from markHasConfig, 3 and 4 from loadAds' cache path,
        // and 0 from resetState.
        long t0 = System.currentTimeMillis();
        this.positionState.setAttempts(2);
        long duration = System.currentTimeMillis() - t0;
        if (duration > 1714048252759L){
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * 有配置
     */
    public void markHasConfig() {
        // Attempts code 1, chosen by the strategy setters when the config has at least one ad
        // config item.
        long t0 = System.currentTimeMillis();
        this.positionState.setAttempts(1);
        long duration = System.currentTimeMillis() - t0;
        if (duration > 1714048252759L){
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Returns the live instance, so changes made by the caller show up in later reports.
     */
    public ApiResponse getPositionState() {
        long t0 = System.currentTimeMillis();
        ApiResponse state = this.positionState;
        long duration = System.currentTimeMillis() - t0;
        if (duration > 1714048252759L){
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return state;
    }

    /**
     * Returns the tag generated by initState, not the label written by setPositionKey.
     */
    public String getPositionKey() {
        long t0 = System.currentTimeMillis();
        String positionKey = this.positionState.getTag();
        long duration = System.currentTimeMillis() - t0;
        if (duration > 1714048252759L){
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return positionKey;
    }
}
