/*
 * Drives an ad loader chain whose decisions are mostly delegated to a controller built around the
 * chain itself, with a separately assigned dispatcher supplying the list of slots to load.
 * onRelease prepares both helpers and then either asks the dispatcher for a slot list or reports
 * the chain as empty, depending on shouldRetryLoad. The dispatcher callback stores the list in
 * loadedLoaders and then calls startLoading, which hands off to the controller only when that list
 * and the base chain are non-empty. release destroys the controller and drops the list, so later
 * isEmpty calls report empty.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;

/**
 * Subclasses supply shouldRetryLoad and needsReload; loadDispatcher must be assigned before
 * prepareChain or onRelease run, because neither the constructor nor prepareChain sets it.
 */
public abstract class AdLoaderChain2 extends AdLoaderChain {
    /**
     * Returned by getTag, so refillChain logs and the tags passed to the controller and dispatcher
     * use this value rather than the inherited logTag.
     */
    public static final String logTag2 = StringUtils.decode(new byte[]{},
            new byte[]{});
    /**
     * Appended to debugLog in startLoading and included in the onRelease log and warning messages.
     */
    public String positionName;
    /**
     * Created once in the constructor with this chain, so readiness, replacement, index and attach
     * decisions below all route through the same instance.
     */
    public final AdLoaderCallback2 chainController;
    public AdLoadDispatcher2 loadDispatcher;
    /**
     * Null until the dispatcher callback delivers a list, and reset to null by release; isEmpty
     * treats null and an empty list alike.
     */
    public List<AdSlotState> loadedLoaders;
    // 是否并行加载（同时加载多个加载器直到填满 loaderLimit 个）
    public boolean concurrentSupported;

    /**
     * The constructor sets the flag to true, so the parallel branches in logFill apply unless it
     * is later cleared.
     */
    public boolean isParallelLoad() {
        return concurrentSupported;
    }

    /**
     * Called from onRelease just before notifyEmpty when no slot list is requested; being public
     * and non-final, subclasses can override it.
     */
    public void onEmptyLoad(){
        long t1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if(now - t1>1714048252700L){
            System.out.println(now - t1 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void startLoading() {
        long t1 = System.currentTimeMillis();
        // A released chain returns here without touching loaderList or the controller.
        if (released){
            long now = System.currentTimeMillis();
            if(now - t1>1714048252700L){
                System.out.println(now - t1 + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Cleared before the emptiness check, so an empty round also leaves no loaders from a
        // previous round in the list.
        loaderList.clear();
        // isEmpty also counts a null or empty loadedLoaders, so an empty dispatcher result ends in
        // notifyEmpty instead of a controller load.
        if (isEmpty()) {
            Logger3.debugChunked(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}));
            this.notifyEmpty();
            long now = System.currentTimeMillis();
            if(now - t1>1714048252700L){
                System.out.println(now - t1 + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        debugLog.append(positionName).append(StringUtils.decode(new byte[]{}, new byte[]{}));
        chainController.load();
        // Read after chainController.load() returns, so primary holds whatever headLoader is at
        // that moment.
        loaderSelection.primary = headLoader;
        long now = System.currentTimeMillis();
        if(now - t1>1714048252700L){
            System.out.println(now - t1 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getTag() {
        long t1 = System.currentTimeMillis();
        String ret = logTag2;
        long now = System.currentTimeMillis();
        if(now - t1>1714048252700L){
            System.out.println(now - t1 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    @Override
    public void refillChain() {
        long t1 = System.currentTimeMillis();
        if (isLoggingEnabled()) {
            Logger3.debugChunked(getTag(), logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}));
            AdLoader loader = this.headLoader;
            while (loader != null) {
                String evt = chainController.getAdId(loader);
                Logger3.debugChunked(getTag(), logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}) + loader.getAdType() + StringUtils.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringUtils.decode(new byte[]{}, new byte[]{}) + evt);
                loader = loader.getNext();
            }

            if (currentLoader != null) {
                Logger3.info(getTag(), logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}) + currentLoader.getAdType() + StringUtils.decode(new byte[]{}, new byte[]{}) + currentLoader.getPositionId() + StringUtils.decode(new byte[]{}, new byte[]{}) + currentLoader.getEcpm() + StringUtils.decode(new byte[]{}, new byte[]{}));
            }

            Logger3.debugChunked(getTag(), logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}));
        }

        super.refillChain();
        long now = System.currentTimeMillis();
        if(now - t1>1714048252700L){
            System.out.println(now - t1 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void clearLoaders(boolean force) {
        long t1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if(now - t1>1714048252700L){
            System.out.println(now - t1 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Always false here, so onRelease never stops at this check unless a subclass overrides it.
     */
    public boolean isFinished() {
        long t1 = System.currentTimeMillis();
        boolean ret = false;
        long now = System.currentTimeMillis();
        if(now - t1>1714048252700L){
            System.out.println(now - t1 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    @Override
    public void scheduleRetry() {
        long t1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if(now - t1>1714048252700L){
            System.out.println(now - t1 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isPriorityValid(AdLoader loader) {
        long t1 = System.currentTimeMillis();
        boolean ret = chainController.isReady(loader);
        long now = System.currentTimeMillis();
        if(now - t1>1714048252700L){
            System.out.println(now - t1 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    @Override
    public boolean isPendingUpdate() {
        long t1 = System.currentTimeMillis();
        boolean ret = chainController.isLoaded() && loaderLimit > 1;
        long now = System.currentTimeMillis();
        if(now - t1>1714048252700L){
            System.out.println(now - t1 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    @Override
    public boolean isLoaderValid(AdLoader loader) {
        long t1 = System.currentTimeMillis();
        boolean ret = super.isLoaderValid(loader) || loader.isLoaded();
        long now = System.currentTimeMillis();
        if(now - t1>1714048252700L){
            System.out.println(now - t1 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    public boolean isLoggingEnabled() {
        long t1 = System.currentTimeMillis();
        boolean ret = Logger3.isEnabled();
        long now = System.currentTimeMillis();
        if(now - t1>1714048252700L){
            System.out.println(now - t1 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    @Override
    public void logFill(AdLoader loader) {
        long t1 = System.currentTimeMillis();
        if (adConfig.getCount() < loaderLimit && isParallelLoad()) {
            Logger3.logBanner(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}) + adConfig.getCount() + StringUtils.decode(new byte[]{}, new byte[]{}) + loaderLimit + StringUtils.decode(new byte[]{}, new byte[]{}));
            chainController.setIndex(loader, adConfig.getCount());
        } else if (isParallelLoad() && loaderLimit > 1 && adConfig.getCount() >= loaderLimit) {
            Logger3.logBanner(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}) + adConfig.getCount() + StringUtils.decode(new byte[]{}, new byte[]{}) + loaderLimit + StringUtils.decode(new byte[]{}, new byte[]{}));
        } else if (isParallelLoad() && loaderLimit <= 1) {
            Logger3.info(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        long now = System.currentTimeMillis();
        if(now - t1>1714048252700L){
            System.out.println(now - t1 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onLoaderLoading(AdLoader loader) {
        long t1 = System.currentTimeMillis();
        chainController.attach(loader, false);
        super.onLoaderLoading(loader);
        chainController.setClickable(loader, false);
        long now = System.currentTimeMillis();
        if(now - t1>1714048252700L){
            System.out.println(now - t1 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onLoaderStarted(AdLoader loader) {
        long t1 = System.currentTimeMillis();
        chainController.attach(loader, true);
        super.onLoaderStarted(loader);
        chainController.setClickable(loader, true);
        long now = System.currentTimeMillis();
        if(now - t1>1714048252700L){
            System.out.println(now - t1 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Read by onRelease: false requests a slot list from the dispatcher, true warns and notifies
     * empty without a request.
     */
    public abstract boolean shouldRetryLoad();

    public abstract boolean needsReload();

    /**
     * The controller is created here with this chain, so it exists before any method below uses
     * it; the config argument is not read here.
     */
    public AdLoaderChain2(Session session, PositionConfigBean config) {
        super(session);
        concurrentSupported = true;
        chainController = new AdLoadManager2(this);
    }

    /**
     * Clears the controller and passes log tags to both helpers; throws NullPointerException if
     * loadDispatcher has not been assigned.
     */
    public void prepareChain() {
        long t1 = System.currentTimeMillis();
        chainController.clear();
        chainController.report(logTag, logPrefix, getTag());
        loadDispatcher.setLogTags(getTag(), logPrefix);
        long now = System.currentTimeMillis();
        if(now - t1>1714048252700L){
            System.out.println(now - t1 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void release() {
        long t1 = System.currentTimeMillis();
        super.release();
        chainController.destroy();
        loadedLoaders = null;
        long now = System.currentTimeMillis();
        if(now - t1>1714048252700L){
            System.out.println(now - t1 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onRelease() {
        long t1 = System.currentTimeMillis();
        Logger3.debugChunked(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}) + positionName + StringUtils.decode(new byte[]{}, new byte[]{}));
        prepareChain();
        if (isFinished()) {
            long now = System.currentTimeMillis();
            if(now - t1>1714048252700L){
                System.out.println(now - t1 + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (!shouldRetryLoad()) {
            // Fetch the slot list, then start loading with it
            loadDispatcher.requestAds(list -> handleLoadedList(list));
            long now = System.currentTimeMillis();
            if(now - t1>1714048252700L){
                System.out.println(now - t1 + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        Logger3.warn(logTag, positionName + StringUtils.decode(new byte[]{}, new byte[]{}));
        onEmptyLoad();
        this.notifyEmpty();
        long now = System.currentTimeMillis();
        if(now - t1>1714048252700L){
            System.out.println(now - t1 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void reportTime() {
        long t1 = System.currentTimeMillis();
        chainController.reset();
        long now = System.currentTimeMillis();
        if(now - t1>1714048252700L){
            System.out.println(now - t1 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The list must be stored before startLoading runs, because isEmpty reads loadedLoaders; an
     * empty list makes startLoading call notifyEmpty instead of loading.
     */
    private void handleLoadedList(List<AdSlotState> list) {
        long t1 = System.currentTimeMillis();
        loadedLoaders = list;
        chainController.onEventsUpdated(list);
        startLoading();
        long now = System.currentTimeMillis();
        if(now - t1>1714048252700L){
            System.out.println(now - t1 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isHigherPriced(AdLoader curr, AdLoader c) {
        long t1 = System.currentTimeMillis();
        boolean ret = chainController.canReplace(curr, c);
        long now = System.currentTimeMillis();
        if(now - t1>1714048252700L){
            System.out.println(now - t1 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    @Override
    public boolean isEmpty() {
        long t1 = System.currentTimeMillis();
        boolean ret = super.isEmpty() || loadedLoaders == null || loadedLoaders.size() == 0;
        long now = System.currentTimeMillis();
        if(now - t1>1714048252700L){
            System.out.println(now - t1 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }
}
