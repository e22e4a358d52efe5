/*
 * Keeps a doubly linked chain of ad loaders for one ad position, filled from a Session descriptor,
 * and coordinates loading, replacement and result distribution across it. Loaders enter the chain
 * through addLoader, moveToHead or setLoaders and leave through unlinkLoader, which hands removal
 * to whichever waterfall a loader names as owner. Starting a loader runs load only while it is
 * idle and then calls a subclass hook, and the async variants post that work to the main thread.
 * tryFillLoader asks the shared AdPool for a competing or cached loader and can swap the whole
 * chain to it. updateResults turns a map of keyed rates into selections, hands them to the loaders
 * when mode is 0, and copies the result map up the parent chain, while subclasses supply picking,
 * showing, refill and release.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Observer;
import java.util.Set;

public abstract class AdWaterfall2 {
    /**
     * Taken from the descriptor's callback and never reassigned.
     */
    public final ImageLoadState adCache;
    public final String adSourceId;
    public final Context context;
    public String logPrefix;
    /**
     * Request controller for this position; the constructor reads its position key at once, so a
     * descriptor must supply a non-null controller.
     */
    public final AdRequestController request;
    /**
     * Enclosing waterfall; setParent only accepts one of exactly the same runtime class, and
     * release and updateResults walk this link upward.
     */
    public AdWaterfall2 parent;
    /**
     * First loader of the chain; each loader keeps its own prev and next links, so this and
     * tailLoader are the only entry points held here.
     */
    public AdLoader headLoader;
    /**
     * Last loader of the chain; addLoader appends after it, so it must be non-null whenever
     * headLoader is.
     */
    public AdLoader tailLoader;
    /**
     * Copied from the descriptor's retry count.
     */
    public int loaderLimit;
    public boolean enabled;
    public String slotId;
    public Session.Tracker adConfig;
    /**
     * Set to true only by tryFillLoader, when it installs a loader from the pool while no current
     * loader was passed in.
     */
    public boolean filled;

    /**
     * Position key followed by a decoded suffix; used as the tag for every Logger3 call here.
     */
    public String logTag;
    public final String groupId;
    /**
     * Position key captured at construction; tryFillLoader returns a displaced loader to the pool
     * under this key.
     */
    public final String cacheKey;

    /**
     * Set by release and never cleared in this class.
     */
    public boolean released;
    /**
     * Receives errors from dispatchEvent; release sets it to null, after which errors are dropped.
     */
    public @Nullable
    AdEventListener4 listener;
    /**
     * Taken from the descriptor's version value and passed to AdSelector.selectAd as the third
     * argument.
     */
    private final int maxAttempts;

    public boolean closed;
    /**
     * When 0, updateResults pushes a selection into every loader of the chain; other values skip
     * that step.
     */
    public final int mode;
    /**
     * Created empty in the constructor.
     */
    public List<AdLoader> loaderList;

    public boolean cacheEnabled;
    public boolean autoRefresh;

    /**
     * StringBuffer rather than StringBuilder, so appends from the main-thread tasks and other
     * callers are synchronized; validateChain sends its contents with an error report.
     */
    public StringBuffer debugLog; // 用于调试的日志
    public final @Nullable
    String placement; // 有时候可以为 null
    /**
     * Passed to AdSelector.selectAd as the first argument.
     */
    public final int adFormat;

    /**
     * Read once from AdConfigManager2 at construction, so later changes to that setting do not
     * reach an existing waterfall.
     */
    public boolean logEnabled;

    public boolean initialized;
    /**
     * Replaced by updateResults; it becomes null when that method gets an empty rate map.
     */
    public Map<String, AdSelector.AdSelection> resultMap; // 存放结算结果信息的键值表

    public boolean flagged;
    /**
     * When true, startLoaderWithReport writes a bid record for each loader it starts.
     */
    public boolean cancelled;

    /**
     * Plain stored value, set and read only through setStartTime and getStartTime.
     */
    public long startTime;

    /**
     * Copies every setting from the descriptor; nothing is validated except that request must be
     * non-null, since its position key is read twice.
     */
    public AdWaterfall2(Session descriptor)
    {
        context = descriptor.getContext();
        request = descriptor.getOptions();
        slotId = descriptor.getDescription();
        groupId = descriptor.getSummary();
        adSourceId = descriptor.getOwner();
        // cacheKey and logTag both derive from the same position key, so they always refer to the
        // position this waterfall was built for.
        cacheKey = request.getPositionKey();

        maxAttempts = descriptor.getVersion();

        adCache = descriptor.getCallback();
        adConfig = descriptor.getTracker();
        closed = false;

        logTag = request.getPositionKey() + StringUtils.decode(new byte[]{},new byte[]{});

        loaderList = new ArrayList<>();
        mode = descriptor.getRank();

        loaderLimit = descriptor.getRetries();
        listener = descriptor.getToken();
        cacheEnabled = descriptor.isEnabled();

        // AdConfigManager2 singleton is consulted here, so it must be usable before any waterfall
        // is built.
        logEnabled =  AdConfigManager2.getInstance().isEnabled();
        debugLog = new StringBuffer();
        autoRefresh = descriptor.isVisible();
        adFormat = descriptor.getPriority();
        placement = descriptor.getLabel();

        initialized = false;
    }

    /**
     * Starts a loader synchronously; called on the main thread through startLoaderAsync.
     */
    private void startLoader(AdLoader loader)
    {
        long startTime = System.currentTimeMillis();
        // Any state other than idle means a load was already started, so repeated calls never
        // reload the same loader.
        if (loader.getLoadState() != AdLoader.STATE_IDLE)
        {
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if(costTime >1714048252698L){
                System.out.println(costTime+StringUtils.decode(new byte[]{},new byte[]{}));
            }
            return;
        }

        // load runs before the hook so onLoaderLoading always sees a loader whose load has begun.
        loader.load();
        onLoaderLoading(loader);

        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if(costTime >1714048252698L){
            System.out.println(costTime+StringUtils.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Same start sequence as startLoader but calls onLoaderStarted and, when cancelled, records
     * the start in BidRecordCache.
     */
    private void startLoaderWithReport(AdLoader loader)
    {
        long startTime = System.currentTimeMillis();
        if (loader.getLoadState() != AdLoader.STATE_IDLE)
        {
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if(costTime >1714048252698L){
                System.out.println(costTime+StringUtils.decode(new byte[]{},new byte[]{}));
            }
            return;
        }

        loader.load();
        // Hook runs before the cancelled check, so a subclass that sets cancelled inside
        // onLoaderStarted affects the record for this loader.
        onLoaderStarted(loader);

        // Record uses the loader's position config fields, name and index, with both boolean flags
        // false and the current wall-clock time.
        if (this.cancelled)
        {
            BidRecordCache.getInstance()
                    .putRecord(false, loader.getPositionConfig().getEdition(), loader.getSourceName(),
                            loader.getPositionConfig().getTitleText(), loader.getLoaderName(), loader.getIndex(),
                            loader.getPositionConfig().getEffectiveRatio(), loader.getPositionConfig().getToken2(),
                            false, System.currentTimeMillis());
        }

        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if(costTime >1714048252698L){
            System.out.println(costTime+StringUtils.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Removes a loader from its chain and optionally destroys it; a null loader is ignored.
     */
    private void unlinkLoader(AdLoader loader, boolean destroy) {
        long startTime = System.currentTimeMillis();
        if (loader == null ) {
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if(costTime >1714048252698L){
                System.out.println(costTime+StringUtils.decode(new byte[]{},new byte[]{}));
            }
            return;
        }

        AdWaterfall2 owner = loader.getOwner();
        // A loader owned by another waterfall is removed by that owner, so the owner's head and
        // tail stay correct; with no owner but live links, only a debug note is written.
        if (owner != this) {
            if (owner != null) {
                owner.unlinkLoader(loader, destroy);
            } else if (loader.getPrev() != null || loader.getNext() != null) {
                debugLog.append(StringUtils.decode(new byte[]{},new byte[]{}));
                debugLog.append(StringUtils.decode(new byte[]{},new byte[]{}));
            }

            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if(costTime >1714048252698L){
                System.out.println(costTime+StringUtils.decode(new byte[]{},new byte[]{}));
            }
            return;
        }

        AdLoader temp = loader;
        if (loader != this.headLoader) {
            // Walks from head until it meets the loader; temp ends null when the loader is not in
            // this chain.
            for(temp = this.headLoader; temp != null && temp != loader; temp = temp.getNext()) {
            }

            if (temp == this.headLoader) {
                temp = null;
            }
        }

        // Head case advances headLoader, tail case moves tailLoader back and cuts the
        // predecessor's next link, and a middle loader has its neighbours joined to each other.
        if (temp != null) {
            if (temp == this.headLoader) {
                this.headLoader = temp.getNext();
            } else if (temp == this.tailLoader) {
                tailLoader = temp.getPrev();
                if (temp.getPrev() != null) {
                    temp.getPrev().setNext(null);
                }
            } else {
                if (temp.getPrev() != null) {
                    temp.getPrev().setNext(temp.getNext());
                }

                if (temp.getNext() != null) {
                    temp.getNext().setPrev(temp.getPrev());
                }
            }

            // Clearing the removed loader's own links lets addLoader or moveToHead relink it
            // without carrying old neighbours along.
            temp.setPrev(null);
            temp.setNext(null);
        }

        // Destroy runs whenever requested for a loader owned here, even when the loader was not
        // found in the chain.
        if (destroy) {
            loader.destroy();
        }

        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if(costTime >1714048252698L){
            System.out.println(costTime+StringUtils.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Forwards an error to the listener; with no listener, as after release, the error is dropped.
     */
    public void dispatchEvent(ErrorInfo error) {
        long startTime = System.currentTimeMillis();
        if (this.listener == null) {
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if(costTime >1714048252698L){
                System.out.println(costTime+StringUtils.decode(new byte[]{},new byte[]{}));
            }
            return;
        }

        this.listener.onAdError(error);

        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if(costTime >1714048252698L){
            System.out.println(costTime+StringUtils.decode(new byte[]{},new byte[]{}));
        }
    }

    public String getSlotId() {
        long startTime = System.currentTimeMillis();
        String slotId = this.slotId;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if(costTime >1714048252698L){
            System.out.println(costTime+StringUtils.decode(new byte[]{},new byte[]{}));
        }
        return slotId;
    }

    /**
     * Tries to replace the chain with a better or cached loader from AdPool; returns true only
     * when a new loader was installed through setLoaders.
     */
    public boolean tryFillLoader(AdLoader loader)
    {
        long startTime = System.currentTimeMillis();
        if (this.request != null) {
            // A destroyed request stops the attempt before the pool is consulted.
            if (this.request.isDestroyed())
            {
                Logger3.info(logTag, logPrefix + StringUtils.decode(new byte[]{},new byte[]{}));

                long endTime = System.currentTimeMillis();
                long costTime = endTime - startTime;
                if(costTime >1714048252698L){
                    System.out.println(costTime+StringUtils.decode(new byte[]{},new byte[]{}));
                }
                return false;
            }

            // Candidate from the pool is keyed three times by the same position key; it only
            // decides whether a switch is worthwhile.
            AdLoader newLoader = AdPool.getSettings().createLoaderWithFlag(this.request.getPositionKey(),
                    this.request.getPositionKey(), this.request.getPositionKey(), false);
            if (newLoader != null) {
                // A candidate tied to this same request brings no gain, so that branch only logs
                // and the method returns false.
                if (newLoader.getRequestController() != this.request) {
                    Logger3.info(logTag, logPrefix + StringUtils.decode(new byte[]{},new byte[]{}));
                    if (loader != null) {
                        // Strictly higher eCPM is required: with a current loader at 1.5 and a
                        // candidate at 2.0 the switch happens, while two loaders at 2.0 keep the
                        // current one.
                        if (loader.getEcpm() < newLoader.getEcpm()) {
                            Logger3.info(logTag, logPrefix + StringUtils.decode(new byte[]{},new byte[]{}));
                            // Installed loader is the result of a separate createLoader call, not
                            // the candidate compared above; if it returns null nothing changes.
                            AdLoader loader2 = AdPool.getSettings().createLoader(this.request.getPositionKey(),
                                    this.request.getPositionKey(), this.request.getPositionKey());
                            if (loader2 != null) {
                                this.debugLog.append(StringUtils.decode(new byte[]{},new byte[]{}));

                                // Current loader is unlinked before it goes back to the pool, so
                                // it never sits in this chain and the pool at once; its controller
                                // then receives a copy of its info.
                                removeLoader(loader);
                                cacheLoader(this.cacheKey, loader);
                                if (loader.getRequestController() != null) {
                                    loader.getRequestController().copyLoaderInfo(loader.getPositionId(), loader);
                                }

                                this.debugLog.append(StringUtils.decode(new byte[]{},new byte[]{}));
                                // filled is not set on this replacement path, only on the paths
                                // that fill an empty slot.
                                setLoaders(loader2);

                                long endTime = System.currentTimeMillis();
                                long costTime = endTime - startTime;
                                if(costTime >1714048252698L){
                                    System.out.println(costTime+StringUtils.decode(new byte[]{},new byte[]{}));
                                }
                                return true;
                            }
                        }
                    } else {
                        // With no current loader any candidate from another request is enough, and
                        // the fresh loader from createLoader becomes the whole chain.
                        AdLoader newLoader2 = AdPool.getSettings().createLoader(this.request.getPositionKey(),
                                this.request.getPositionKey(), this.request.getPositionKey());
                        if (newLoader2 != null) {
                            Logger3.info(logTag, logPrefix + StringUtils.decode(new byte[]{},new byte[]{}));
                            this.debugLog.append(StringUtils.decode(new byte[]{},new byte[]{}));
                            this.setLoaders(newLoader2);
                            this.filled = true;
                            long endTime = System.currentTimeMillis();
                            long costTime = endTime - startTime;
                            if(costTime >1714048252698L){
                                System.out.println(costTime+StringUtils.decode(new byte[]{},new byte[]{}));
                            }
                            return true;
                        }
                    }
                } else {
                    Logger3.info(logTag, logPrefix + StringUtils.decode(new byte[]{},new byte[]{}));
                }
            } else {
                Logger3.info(logTag, logPrefix + StringUtils.decode(new byte[]{},new byte[]{}));
                // With no pool candidate, BottomAdPoolManager decides whether this position may
                // fall back to a cached loader.
                boolean preferCache = BottomAdPoolManager.getInstance().isPositionAllowed(this.request.getPositionKey(), AdPositionCache.getPositionConfig(this.request.getPositionKey()));
                // Fallback applies only when no current loader was passed; an existing loader is
                // never swapped for a cached one.
                if (loader == null && preferCache) {
                    Logger3.info(logTag, logPrefix+ StringUtils.decode(new byte[]{},new byte[]{}));
                    // Cached loader comes from the log sink by position key; a null result leaves
                    // the chain unchanged and the method returns false.
                    AdLoader loader2 = AdPool.getLogSink().getCachedLoader(this.request.getPositionKey());
                    if (loader2 != null) {
                        Logger3.info(logTag, logPrefix + StringUtils.decode(new byte[]{},new byte[]{}) + loader2.getLoaderName() + StringUtils.decode(new byte[]{},new byte[]{}) + loader2.getLoaderName());
                        this.debugLog.append(StringUtils.decode(new byte[]{},new byte[]{}));

                        this.setLoaders(loader2);
                        this.filled = true;
                        long endTime = System.currentTimeMillis();
                        long costTime = endTime - startTime;
                        if(costTime >1714048252698L){
                            System.out.println(costTime+StringUtils.decode(new byte[]{},new byte[]{}));
                        }
                        return true;
                    }
                } else if (preferCache == false) {
                    Logger3.debugChunked(logTag, StringUtils.decode(new byte[]{},new byte[]{}) + this.request.getPositionKey() + StringUtils.decode(new byte[]{},new byte[]{}));
                }
            }

            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if(costTime >1714048252698L){
                System.out.println(costTime+StringUtils.decode(new byte[]{},new byte[]{}));
            }
            return false;
        }

        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if(costTime >1714048252698L){
            System.out.println(costTime+StringUtils.decode(new byte[]{},new byte[]{}));
        }
        return false;
    }

    /**
     * Orders two loaders by eCPM, then priority, then index, with higher values ranking above; two
     * non-null loaders never compare as 0, and equal index yields -1.
     */
    public int compareLoaders(AdLoader loader, AdLoader loader1) {
        long startTime = System.currentTimeMillis();
        int result;
        if (loader != null && loader1 != null) {
            if (loader.getEcpm() == loader1.getEcpm()) {
                if (loader.getPriority() == loader1.getPriority()) {
                    // Example: both at eCPM 2.0 and priority 1 with indices 3 and 1 gives 1, so
                    // the later position ranks higher.
                    result = loader.getIndex() > loader1.getIndex() ? 1 : -1;
                    long endTime = System.currentTimeMillis();
                    long costTime = endTime - startTime;
                    if(costTime >1714048252698L){
                        System.out.println(costTime+StringUtils.decode(new byte[]{},new byte[]{}));
                    }
                    return result;
                } else {
                    result = loader.getPriority() > loader1.getPriority() ? 1 : -1;
                    long endTime = System.currentTimeMillis();
                    long costTime = endTime - startTime;
                    if(costTime >1714048252698L){
                        System.out.println(costTime+StringUtils.decode(new byte[]{},new byte[]{}));
                    }
                    return result;
                }
            } else {
                result = loader.getEcpm() > loader1.getEcpm() ? 1 : -1;
                long endTime = System.currentTimeMillis();
                long costTime = endTime - startTime;
                if(costTime >1714048252698L){
                    System.out.println(costTime+StringUtils.decode(new byte[]{},new byte[]{}));
                }
                return result;
            }
        } else if (loader != null && loader1 == null) {
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if(costTime >1714048252698L){
                System.out.println(costTime+StringUtils.decode(new byte[]{},new byte[]{}));
            }
            return 1;
        } else if (loader == null && loader1 != null) {
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if(costTime >1714048252698L){
                System.out.println(costTime+StringUtils.decode(new byte[]{},new byte[]{}));
            }
            return -1;
        } else {
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if(costTime >1714048252698L){
                System.out.println(costTime+StringUtils.decode(new byte[]{},new byte[]{}));
            }
            return 0;
        }
    }

    public AdRequestController getRequest() {
        long startTime = System.currentTimeMillis();
        AdRequestController request = this.request;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if(costTime >1714048252698L){
            System.out.println(costTime+StringUtils.decode(new byte[]{},new byte[]{}));
        }
        return request;
    }

    public boolean getInitialized() {
        long startTime = System.currentTimeMillis();
        boolean initialized = this.initialized;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if(costTime >1714048252698L){
            System.out.println(costTime+StringUtils.decode(new byte[]{},new byte[]{}));
        }
        return initialized;
    }

    /**
     * Appends loader names from the first argument along next links and stops after the second
     * argument or at the chain's end, so it stays finite in a cycle that passes through the second
     * argument.
     */
    public void logLoadersUntil(AdLoader loader, AdLoader loader1) {
        long startTime = System.currentTimeMillis();
        while (loader != null) {
            this.debugLog.append(loader.getLoaderName());
            this.debugLog.append(StringUtils.decode(new byte[]{},new byte[]{}));
            if (loader == loader1) {
                loader = null;
            } else {
                loader = loader.getNext();
            }
        }
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if(costTime >1714048252698L){
            System.out.println(costTime+StringUtils.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * 将加载器加入链表
     */
    public void addLoader(AdLoader loader)
    {
        // Appends at the tail, makes the loader head when the chain is empty, records this
        // waterfall as owner, and sets its index to its zero-based position, so a third appended
        // loader gets 2.
        long startTime = System.currentTimeMillis();
        this.debugLog.append(StringUtils.decode(new byte[]{},new byte[]{})).append(loader.getLoaderName()).append(StringUtils.decode(new byte[]{},new byte[]{})).append(loader.getIndex()).append(StringUtils.decode(new byte[]{},new byte[]{}));
        if (this.headLoader == null) {
            this.headLoader = loader;
        } else {
            this.tailLoader.setNext(loader);
            loader.setPrev(this.tailLoader);
        }
        this.tailLoader = loader;
        loader.setOwner(this);
        // Index is taken after linking, so indexOfLoader finds the loader at the tail rather than
        // returning the chain length.
        loader.setIndex(this.indexOfLoader(loader));

        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if(costTime >1714048252698L){
            System.out.println(costTime+StringUtils.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Drops the head reference; with cancel true, release is called on the head loader only, and
     * tailLoader and the loaders' own links are left as they are.
     */
    public void clearLoaders(boolean cancel)
    {
        long startTime = System.currentTimeMillis();
        if (this.headLoader == null)
        {
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if(costTime >1714048252698L){
                System.out.println(costTime+StringUtils.decode(new byte[]{},new byte[]{}));
            }
            return;
        }
        
        if(cancel){
            this.headLoader.release();
        }
        
        this.headLoader = null;

        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if(costTime >1714048252698L){
            System.out.println(costTime+StringUtils.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Delegates to AdLoaderSelector with this waterfall's source id and request.
     */
    public AdLoader selectLoader(AdLoader loader, boolean allowCache)
    {
        long startTime = System.currentTimeMillis();
        AdLoader result = AdLoaderSelector.selectLoaderSimple(adSourceId, this.request, loader, allowCache);
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if(costTime >1714048252698L){
            System.out.println(costTime+StringUtils.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }

    /**
     * Subclass clean-up hook; nothing in this class calls it.
     */
    public abstract void onRelease();

    /**
     * 检测是否为队列中的第一个加载器
     */
    public boolean isTopLoader(AdLoader loader)
    {
        // Top means whatever the subclass pickLoader(false) returns, not headLoader, and a null
        // pick never matches.
        long startTime = System.currentTimeMillis();
        AdLoader top = this.pickLoader(false);
        boolean result = top != null && top == loader;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if(costTime >1714048252698L){
            System.out.println(costTime+StringUtils.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }

    /**
     * Among loaded loaders only, keeps the highest eCPM, breaking ties by higher priority and then
     * higher index, matching compareLoaders; a null or empty list, or one with nothing loaded,
     * gives null.
     */
    public AdLoader pickBestLoader(List<AdLoader> loaderList)
    {
        long startTime = System.currentTimeMillis();
        AdLoader best = null;
        if (loaderList == null || loaderList.size() == 0)
        {
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if(costTime >1714048252698L){
                System.out.println(costTime+StringUtils.decode(new byte[]{},new byte[]{}));
            }
            return best;
        }

        for (AdLoader loader : loaderList)
        {
            if (loader.isLoaded() == false)
            {
                continue;
            }

            // Example: A at eCPM 2 priority 1 index 0 and B at eCPM 2 priority 1 index 3 selects
            // B, while a full tie keeps the loader seen first.
            if (best == null || best.getEcpm() < loader.getEcpm() ||
                    best.getEcpm() == loader.getEcpm() && (best.getPriority() < loader.getPriority() || best.getPriority() == loader.getPriority() && best.getIndex() < loader.getIndex())) {
                best = loader;
            }
        }
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if(costTime >1714048252698L){
            System.out.println(costTime+StringUtils.decode(new byte[]{},new byte[]{}));
        }
        return best;
    }

    /**
     * Hands the loader to the AdPool settings store under the given key.
     */
    public void cacheLoader(String key, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdPool.getSettings().putLoader(key, loader);
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if(costTime >1714048252698L){
            System.out.println(costTime+StringUtils.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * 获取广告来源
     */
    public String getAdSource()
    {
        long startTime = System.currentTimeMillis();
        String result = this.adSourceId;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if(costTime >1714048252698L){
            System.out.println(costTime+StringUtils.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }

    /**
     * Raises the request count for this waterfall's slot on the controller; the loader argument is
     * not read, and request must be non-null.
     */
    public void releaseRequest(AdLoader loader)
    {
        long startTime = System.currentTimeMillis();
        AdRequestController request = this.getRequest();

        request.incrementRequestCount2(this.slotId);

        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if(costTime >1714048252698L){
            System.out.println(costTime+StringUtils.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Returns the first loader in chain order whose load has not finished, or null when every
     * loader has finished or the chain is empty.
     */
    public AdLoader getFirstAvailable()
    {
        long startTime = System.currentTimeMillis();
        AdLoader candidate = null;
        for (AdLoader loader = this.headLoader; loader != null; loader = loader.getNext())
        {
            if (loader.isLoadFinished() == false)
            {
                candidate = loader;
                break;
            }
        }
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if(costTime >1714048252698L){
            System.out.println(costTime+StringUtils.decode(new byte[]{},new byte[]{}));
        }
        return candidate;
    }

    /**
     * Unlinks without destroying, logging through removeLoaderLogged.
     */
    public void removeLoader(AdLoader loader)
    {
        long startTime = System.currentTimeMillis();
        this.removeLoaderLogged(loader, false);
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if(costTime >1714048252698L){
            System.out.println(costTime+StringUtils.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Asks the request controller for its best loader with the second option fixed to false.
     */
    public AdLoader getCachedLoader(boolean preferTemp)
    {
        long startTime = System.currentTimeMillis();
        AdLoader loader = this.fetchLoader(preferTemp, false);
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if(costTime >1714048252698L){
            System.out.println(costTime+StringUtils.decode(new byte[]{},new byte[]{}));
        }
        return loader;
    }

    /**
     * Derives the highest and average rate from a key-to-rate map, turns each entry into an
     * AdSelector selection, and spreads the results over the loaders, this request and the
     * waterfall2 parent chain.
     */
    public void updateResults(Map<String, Double> resultMap, AdWaterfall2 waterfall2) {
        long startTime = System.currentTimeMillis();
        double maxRate = 0.0D;
        double avgRate = 0.0D;
        double totalRate = 0.0D;
        String tokenKey = StringUtils.decode(new byte[]{},new byte[]{});
        Map<String, AdSelector.AdSelection> selectionMap = null;
        AdSelector.AdSelection bestSelection = null;
        AdRequestController.SlotEventRelay slotEventRelay = new AdRequestController.SlotEventRelay(this.request);
        if (resultMap.size() > 0) {
            selectionMap = new HashMap<String, AdSelector.AdSelection>();
            int validCount = 0;

            // Negative rates are left out of the maximum, the total and the count; for a:1.0,
            // b:3.0, c:-1.0 this gives validCount 2, total 4.0, maximum 3.0 under key b.
            for (Map.Entry<String, Double> entry : resultMap.entrySet()) {
                double rate = entry.getValue();
                String key = entry.getKey();
                if (rate < 0.0D) {
                    continue;
                }

                validCount++;
                // Strict comparison keeps the first key seen among equal maxima, and with no
                // positive rate tokenKey keeps its decoded default.
                if (maxRate < rate) {
                    tokenKey = key;
                    maxRate = rate;
                }
                totalRate += rate;
            }

            // Guard skips the division when nothing counted, so an all-negative map yields average
            // 0 rather than NaN; the example gives 4.0 / 2 = 2.0.
            if (totalRate > 0.0D) {
                avgRate = totalRate / validCount;
            }
            // Average is written back into the caller's map under a decoded key, so the second
            // loop also turns the average into a selection.
            resultMap.put(StringUtils.decode(new byte[]{},new byte[]{}), avgRate);

            // 为所有广告创建一份数据结果的引用
            for (Map.Entry<String, Double> entry : resultMap.entrySet()) {
                String pKey = entry.getKey();
                // Decoded substitute is used only in log text; lookups and the map still use the
                // real key.
                String _pKey = StringUtils.decode(new byte[]{}, new byte[]{}).equals(pKey) ? StringUtils.decode(new byte[]{},new byte[]{}) : pKey;
                AdSelector.AdSelection result = null;
                if (waterfall2 != null) {
                    double ecpm = entry.getValue();
                    boolean bias = false;
                    // Negative rates are replaced by the maximum before selection and flagged, so
                    // in the example c is selected at 3.0 and its title becomes b.
                    if (ecpm < 0.0D) {
                        bias = true;
                        ecpm = maxRate;
                    }
                    Logger3.info(this.logTag, this.logPrefix  + StringUtils.decode(new byte[]{},new byte[]{}) + this.placement + StringUtils.decode(new byte[]{},new byte[]{}) + _pKey + StringUtils.decode(new byte[]{},new byte[]{}) + ecpm + StringUtils.decode(new byte[]{},new byte[]{}));
                    result = AdSelector.selectAd(this.adFormat, this.placement, this.maxAttempts, ecpm, pKey);
                    // First result seeds bestSelection and the maximum key's result replaces it,
                    // so bestSelection can be null when that selection failed.
                    if (bestSelection == null || pKey.equals(tokenKey)) {
                        bestSelection = result;
                    }
                    // Failed selection is logged, reported against waterfall2's source, and still
                    // stored as null in the map.
                    if (result == null) {
                        Logger3.warn(this.logTag, this.logPrefix + StringUtils.decode(new byte[]{},new byte[]{}) + this.placement + StringUtils.decode(new byte[]{},new byte[]{}) + _pKey + StringUtils.decode(new byte[]{},new byte[]{}) + ecpm + StringUtils.decode(new byte[]{},new byte[]{}));
                        AdEventReporter.reportPositionEvent(waterfall2.getAdSource(), StringUtils.decode(new byte[]{},new byte[]{}));
                    } else {
                        // 设置出价范围
                        result.minRate = maxRate;
                        result.maxRate = avgRate;
                        result.subtitle = tokenKey;
                        // ECPM 为负值时记录最高价对应的 key
                        if (bias) {
                            result.title = tokenKey;
                        }
                        Logger3.info(this.logTag, this.logPrefix + StringUtils.decode(new byte[]{},new byte[]{}) + this.placement + StringUtils.decode(new byte[]{},new byte[]{}) + _pKey + StringUtils.decode(new byte[]{},new byte[]{}) + ecpm + StringUtils.decode(new byte[]{},new byte[]{}) + result.describe());

                        // Each successful selection is relayed through this request's slot event
                        // relay, built once before the loops.
                        slotEventRelay.onEvent(result);
                    }
                }
                // With waterfall2 null no selection is made, so every key, the average key
                // included, maps to null.
                selectionMap.put(pKey, result);
            }

            // Loaders whose ad id has no selection, or a null one, get a fresh selection built
            // from the maximum, the average and the maximum key.
            if (this.mode == 0) {
                AdLoader loader = this.headLoader;
                while (loader != null) {
                    String id = loader.getAdId();
                    AdSelector.AdSelection result = selectionMap.get(id);
                    AdSelector.AdSelection clone = result != null ? result : AdSelector.AdSelection.create(this.placement, maxRate, avgRate, tokenKey);
                    // 为每个加载器设置结算结果
                    loader.applySelection(clone, null);
                    loader = loader.getNext();
                }
            }
        }

        // Stays null when the input map was empty, since selectionMap is only created for a
        // non-empty map.
        this.resultMap = selectionMap;

        // 为 waterfall 设置最佳结算结果
        if (bestSelection == null) {
            // Fallback ensures the request and parent waterfalls always receive a non-null best
            // selection.
            bestSelection = AdSelector.AdSelection.create(this.placement, maxRate, avgRate, tokenKey);
        }
        if (this.getRequest() != null) {
            new AdRequestController.SlotEventRelay(this.getRequest()).onEvent(bestSelection);
        }
        // Walk starts at waterfall2, not this; each waterfall up the parent chain gets the shared
        // map, and parents that are AdPositionLoader also get the best selection, while waterfall2
        // itself receives only the map.
        AdWaterfall2 waterfall = waterfall2;
        while (waterfall != null) {
            waterfall.resultMap = selectionMap;
            waterfall = waterfall.parent;
            if (waterfall instanceof AdPositionLoader) {
                ((AdPositionLoader) waterfall).adResult = bestSelection;
            }
        }

        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if(costTime >1714048252698L){
            System.out.println(costTime+StringUtils.decode(new byte[]{},new byte[]{}));
        }
    }

    public boolean getClosed() {
        long startTime = System.currentTimeMillis();
        boolean closed = this.closed;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if(costTime >1714048252698L){
            System.out.println(costTime+StringUtils.decode(new byte[]{},new byte[]{}));
        }
        return closed;
    }

    /**
     * Only a root waterfall refills, and only when validateChain reports every loader finished; an
     * empty chain passes, so it refills as well.
     */
    public void refillIfNeeded() {
        long startTime = System.currentTimeMillis();
        if (this.parent == null && this.validateChain()) {
            Logger3.debugChunked(this.logTag, this.logPrefix + StringUtils.decode(new byte[]{},new byte[]{}));
            this.refillChain();
        }
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if(costTime >1714048252698L){
            System.out.println(costTime+StringUtils.decode(new byte[]{},new byte[]{}));
        }
    }

    public int getMode() {
        long startTime = System.currentTimeMillis();
        int mode = this.mode;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if(costTime >1714048252698L){
            System.out.println(costTime+StringUtils.decode(new byte[]{},new byte[]{}));
        }
        return mode;
    }

    /**
     * Same subclass pick as isTopLoader but with the flag set to true.
     */
    public AdLoader getTopLoader() {
        long startTime = System.currentTimeMillis();
        AdLoader loader = this.pickLoader(true);
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if(costTime >1714048252698L){
            System.out.println(costTime+StringUtils.decode(new byte[]{},new byte[]{}));
        }
        return loader;
    }

    /**
     * Looks up a pooled loader by key, this waterfall's slot id and the given index.
     */
    public AdLoader requestLoader(String key, int index) {
        long startTime = System.currentTimeMillis();
        AdLoader loader = AdPool.getSettings().findLoader(key, this.slotId, index);
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if(costTime >1714048252698L){
            System.out.println(costTime+StringUtils.decode(new byte[]{},new byte[]{}));
        }
        return loader;
    }

    public boolean isEmpty() {
        long startTime = System.currentTimeMillis();
        boolean emptyFlag = this.headLoader == null;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if(costTime >1714048252698L){
            System.out.println(costTime+StringUtils.decode(new byte[]{},new byte[]{}));
        }
        return emptyFlag;
    }

    /**
     * True only when every loader has finished and none of them loaded, so a finished chain
     * holding a loaded ad returns false; an empty chain returns true.
     */
    public boolean allLoadersFinished()
    {
        long startTime = System.currentTimeMillis();
        AdLoader adLoader = this.headLoader;
        while (adLoader != null)
        {
            if (adLoader.isLoadFinished() == false)
            {
                long endTime = System.currentTimeMillis();
                long costTime = endTime - startTime;
                if(costTime >1714048252698L){
                    System.out.println(costTime+StringUtils.decode(new byte[]{},new byte[]{}));
                }
                return false;
            }
            
            
             if (adLoader.isLoaded() == true)
             {
                long endTime = System.currentTimeMillis();
                long costTime = endTime - startTime;
                if(costTime >1714048252698L){
                    System.out.println(costTime+StringUtils.decode(new byte[]{},new byte[]{}));
                }
                 return false;
             }
             
            adLoader = adLoader.getNext();
        }

        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if(costTime >1714048252698L){
            System.out.println(costTime+StringUtils.decode(new byte[]{},new byte[]{}));
        }
        return true;
    }

    /**
     * 检测是否所有广告都已经结束加载
     */
    public boolean validateChain()
    {
        // Returns false at the first loader whose load has not finished; the visited set also
        // catches a loader reached twice through next links.
        long startTime = System.currentTimeMillis();
        AdLoader loader = this.headLoader;
        Set<AdLoader> temp = new HashSet<>();
        while (loader != null) {
            if (this.isLoaderValid(loader) == false) {
                long endTime = System.currentTimeMillis();
                long costTime = endTime - startTime;
                if(costTime >1714048252698L){
                    System.out.println(costTime+StringUtils.decode(new byte[]{},new byte[]{}));
                }
                return false;
            }

            // 容错代码，避免出现环形链表的操作
            if (temp.contains(loader)) {
                // On a repeat, the chain up to that loader is logged, the next link of its prev is
                // cut, and the log is reported as error code 1.
                this.debugLog.append(StringUtils.decode(new byte[]{},new byte[]{}));
                this.logLoadersUntil(this.headLoader, loader);
                this.debugLog.append(StringUtils.decode(new byte[]{},new byte[]{}));
                AdLoader prev = loader.getPrev();
                if (prev != null) {
                    prev.setNext(null);
                }
                AdEventReporter.reportErrorCode(1, this.debugLog.toString());
                // Walk ends after the cut, and the method still returns true when every loader
                // visited had finished.
                loader = null;
                continue;
            }

            temp.add(loader);

            loader = loader.getNext();
        }

        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if(costTime >1714048252698L){
            System.out.println(costTime+StringUtils.decode(new byte[]{},new byte[]{}));
        }
        return true;
    }

    /**
     * Counts next links from head up to the loader; an empty chain gives -1, and a loader not in
     * the chain gives the chain length, such as 3 for three loaders.
     */
    public int indexOfLoader(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdLoader cursor = this.headLoader;

        if (cursor == null) {
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if(costTime >1714048252698L){
                System.out.println(costTime+StringUtils.decode(new byte[]{},new byte[]{}));
            }
            return -1;
        } else {
            int index = 0;

            while(cursor != null && cursor != loader) {
                cursor = cursor.getNext();
                ++index;
            }
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if(costTime >1714048252698L){
                System.out.println(costTime+StringUtils.decode(new byte[]{},new byte[]{}));
            }
            return index;
        }
    }



    /**
     * Called by refillIfNeeded on a root waterfall once every loader has finished.
     */
    public abstract void refillChain();

    public int getMaxAttempts() {
        long startTime = System.currentTimeMillis();
        int attempts = this.maxAttempts;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if(costTime >1714048252697L){
            System.out.println(costTime+StringUtils.decode(new byte[]{},new byte[]{}));
        }
        return attempts;
    }

    /**
     * The idle check in startLoader runs when the posted task executes on the main thread, not at
     * call time.
     */
    public void startLoaderAsync(AdLoader loader){
        long startTime = System.currentTimeMillis();
        HandlerUtils.runOnMain(() -> this.startLoader(loader), false);
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if(costTime >1714048252698L){
            System.out.println(costTime+StringUtils.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * True when no loader ahead of the given one is still loading or holds a loaded ad not yet
     * consumed; the walk stops once the next loader's index is past the given loader's, or at the
     * chain end.
     */
    public boolean isPriorityValid(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // Example: with indices 0, 1, 2 and the given loader at 1, only index 0 is checked; for
        // the head loader the loop never runs, and an empty chain requires a null loader.
        for(AdLoader cursor = this.headLoader; cursor != loader; cursor = cursor.getNext()) {
            if (cursor.isLoadFinished() == false) {
                long endTime = System.currentTimeMillis();
                long costTime = endTime - startTime;
                if(costTime >1714048252698L){
                    System.out.println(costTime+StringUtils.decode(new byte[]{},new byte[]{}));
                }
                return false;
            }

            if (cursor.isLoaded() && cursor.isConsumed() == false) {
                long endTime = System.currentTimeMillis();
                long costTime = endTime - startTime;
                if(costTime >1714048252698L){
                    System.out.println(costTime+StringUtils.decode(new byte[]{},new byte[]{}));
                }
                return false;
            }

            if (cursor.getNext() == null || cursor.getNext().getIndex() > loader.getIndex()) {
                break;
            }
        }

        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if(costTime >1714048252698L){
            System.out.println(costTime+StringUtils.decode(new byte[]{},new byte[]{}));
        }
        return true;
    }

    public boolean getCancelled() {
        long startTime = System.currentTimeMillis();

        boolean bCancelled = this.cancelled;

        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if(costTime >1714048252698L){
            System.out.println(costTime+StringUtils.decode(new byte[]{},new byte[]{}));
        }
        return bCancelled;
    }

    /**
     * 设置父级waterfall对象
     */
    public void setParent(AdWaterfall2 waterfall)
    {
        // Runtime classes must match exactly, so a different subclass throws
        // IllegalArgumentException and parent stays unchanged; a null argument fails at getClass.
        long startTime = System.currentTimeMillis();
        if (waterfall.getClass() != this.getClass())
        {
            IllegalArgumentException e = new IllegalArgumentException(StringUtils.decode(new byte[]{},new byte[]{}));
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if(costTime >1714048252698L){
                System.out.println(costTime+StringUtils.decode(new byte[]{},new byte[]{}));
            }
            throw e;
        }
        else{
            this.parent = waterfall;
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if(costTime >1714048252698L){
                System.out.println(costTime+StringUtils.decode(new byte[]{},new byte[]{}));
            }
        }
        
    }

    /**
     * Follows next links from head; an empty chain gives 0.
     */
    public int countLoaders()
    {
        long startTime = System.currentTimeMillis();
        int count = 0;
        AdLoader loader = this.headLoader;
        while (loader != null)
        {
            ++count;
            loader = loader.getNext();
        }
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if(costTime >1714048252698L){
            System.out.println(costTime+StringUtils.decode(new byte[]{},new byte[]{}));
        }
        return count;
    }

    /**
     * Subclass hook with no caller in this class.
     */
    public abstract void notifyEmpty();

    public void removeLoaderLogged(AdLoader loader, boolean destroy)
    {
        long startTime = System.currentTimeMillis();
        // Loader must be non-null here, because its name and index are read before unlinkLoader's
        // own null check.
        this.debugLog.append(StringUtils.decode(new byte[]{},new byte[]{})).append(loader.getLoaderName()).append(StringUtils.decode(new byte[]{},new byte[]{})).append(loader.getIndex()).append(StringUtils.decode(new byte[]{},new byte[]{}));
        this.unlinkLoader(loader, destroy);

        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if(costTime >1714048252698L){
            System.out.println(costTime+StringUtils.decode(new byte[]{},new byte[]{}));
        }
    }

    public abstract boolean canShow();

    /**
     * Subclass displays an ad in the given activity using the priority value.
     */
    public abstract void showAd(Activity activity, int priority);

    /**
     * Valid means finished loading, whether it succeeded or not; validateChain relies on this.
     */
    public boolean isLoaderValid(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        boolean isFinished = loader.isLoadFinished();

        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if(costTime >1714048252698L){
            System.out.println(costTime+StringUtils.decode(new byte[]{},new byte[]{}));
        }
        return isFinished;
    }

    public void startLoaderWithReportAsync(AdLoader loader){
        long startTime = System.currentTimeMillis();
        // Posts startLoaderWithReport to the main thread, so the cancelled check happens when the
        // task runs.
        HandlerUtils.runOnMain(() -> this.startLoaderWithReport(loader), false);
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if(costTime >1714048252698L){
            System.out.println(costTime+StringUtils.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Replaces the chain with this single loader as both head and tail; loaders previously in the
     * chain are neither unlinked nor released here.
     */
    public void setLoaders(AdLoader loader)
    {
        long startTime = System.currentTimeMillis();
        this.debugLog.append(StringUtils.decode(new byte[]{},new byte[]{}));
        
        this.headLoader = loader;
        this.tailLoader = loader;
        
        // A loader owned elsewhere is removed from its old chain through its owner, then both ends
        // are set again and ownership moves to this waterfall.
        if (loader.getOwner() != this)
        {
        	this.debugLog.append(StringUtils.decode(new byte[]{},new byte[]{}));
        	this.removeLoader(loader);
        	this.headLoader = loader;
        	this.tailLoader = loader;
            loader.setOwner(this);
        }

        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if(costTime >1714048252698L){
            System.out.println(costTime+StringUtils.decode(new byte[]{},new byte[]{}));
        }
    }

    public AdLoader fetchLoader(boolean preferTemp, boolean option) {
        long startTime = System.currentTimeMillis();
        // Selection is left entirely to the request controller.
        AdLoader loader = this.request.selectBestLoader(preferTemp, option);

        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if(costTime >1714048252698L){
            System.out.println(costTime+StringUtils.decode(new byte[]{},new byte[]{}));
        }
        return loader;
    }

    public LoaderPair getTracker(){
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if(costTime >1714048252698L){
            System.out.println(costTime+StringUtils.decode(new byte[]{},new byte[]{}));
        }


        return null;
    }

    public void setStartTime(long time) {
        long startTime = System.currentTimeMillis();
        this.startTime = time;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if(costTime >1714048252698L){
            System.out.println(costTime+StringUtils.decode(new byte[]{},new byte[]{}));
        }
    }

    public long getStartTime() {
        long startTime = System.currentTimeMillis();
        long time = this.startTime;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if(costTime >1714048252697L){
            System.out.println(costTime+StringUtils.decode(new byte[]{},new byte[]{}));
        }
        return time;
    }

    public AdLoader[] findLoaders(AdLoader preferredLoader, boolean allowCache)
    {
        long startTime = System.currentTimeMillis();
        // Delegates to AdLoaderSelector with the last option fixed to false.
        AdLoader[] loaders = AdLoaderSelector.selectLoaders(adSourceId, request, preferredLoader, allowCache, false);
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if(costTime >1714048252698L){
            System.out.println(costTime+StringUtils.decode(new byte[]{},new byte[]{}));
        }
        return loaders;
    }

    /**
     * Moves a loader to the front, unlinking it first from whichever chain owns it; calling it for
     * the current head changes nothing.
     */
    public void moveToHead(AdLoader loader)
    {
        long startTime = System.currentTimeMillis();
        this.debugLog.append(StringUtils.decode(new byte[]{},new byte[]{})).append(loader.getLoaderName()).append(StringUtils.decode(new byte[]{},new byte[]{})).append(loader.getIndex()).append(StringUtils.decode(new byte[]{},new byte[]{}));
        if (loader == this.headLoader)
        {
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if(costTime >1714048252698L){
                System.out.println(costTime+StringUtils.decode(new byte[]{},new byte[]{}));
            }
            return;
        }

        this.debugLog.append(StringUtils.decode(new byte[]{},new byte[]{}));
        this.removeLoaderLogged(loader, false);
        if (this.headLoader != null)
        {
            this.headLoader.setPrev(loader);
            loader.setNext(this.headLoader);
            // After the unlink, an old head with no next is the only remaining loader, so it
            // becomes the tail behind the moved loader.
            if(this.headLoader.getNext() == null){
                this.tailLoader = this.headLoader;
            }
        }
        else
        {
            // Empty chain after the unlink makes the moved loader both head and tail with no
            // links.
            this.tailLoader = loader;
            loader.setPrev(null);
            loader.setNext(null);
        }

        this.headLoader = loader;
        loader.setOwner(this);
        // Moved loader gets index 0, and the indices of the loaders behind it are not renumbered.
        loader.setIndex(this.indexOfLoader(loader));

        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if(costTime >1714048252698L){
            System.out.println(costTime+StringUtils.decode(new byte[]{},new byte[]{}));
        }
    }

    public AdWaterfall2 getParent()
    {
        long startTime = System.currentTimeMillis();
        AdWaterfall2 parent = this.parent;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if(costTime >1714048252698L){
            System.out.println(costTime+StringUtils.decode(new byte[]{},new byte[]{}));
        }
        return parent;
    }

    public boolean getEnabled() {
        long startTime = System.currentTimeMillis();
        boolean enabled = this.enabled;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if(costTime >1714048252698L){
            System.out.println(costTime+StringUtils.decode(new byte[]{},new byte[]{}));
        }
        return enabled;
    }

    /**
     * 当前请求是否已准备完成
     */
    public boolean isRequestReady()
    {
        // A missing request counts as not ready.
        long startTime = System.currentTimeMillis();
        boolean requestReady = this.getRequest() != null && this.getRequest().isLoaded();
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if(costTime >1714048252698L){
            System.out.println(costTime+StringUtils.decode(new byte[]{},new byte[]{}));
        }
        return requestReady;
    }

    public boolean isFilled() {
        long startTime = System.currentTimeMillis();
        boolean filled = this.filled;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if(costTime >1714048252698L){
            System.out.println(costTime+StringUtils.decode(new byte[]{},new byte[]{}));
        }
        return filled;
    }

    /**
     * Marks this waterfall released and drops its listener, then releases every parent up to the
     * root; loaders in the chain are not touched.
     */
    public void release() {
        long startTime = System.currentTimeMillis();
        this.released = true;
        this.listener = null;
        // 同时释放父级
        if (this.parent != null) {
            this.parent.release();
        }
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if(costTime >1714048252698L){
            System.out.println(costTime+StringUtils.decode(new byte[]{},new byte[]{}));
        }
    }

    public void reportLoaded(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // Error with code 515 goes to the listener before the null check, so it is dispatched even
        // without a loader.
        ErrorInfo error = new ErrorInfo();
        error.setErrorCode(515);
        error.setErrorMessage(StringUtils.decode(new byte[]{},new byte[]{}));
        this.dispatchEvent(error);
        if (loader == null) {
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if(costTime >1714048252698L){
                System.out.println(costTime+StringUtils.decode(new byte[]{},new byte[]{}));
            }
            return;
        }

        AdPositionConfig positionConfig = loader.getPositionConfig();
        // Event report uses the loader's position config and the request's position key, or null
        // when there is no request.
        EventReporter4.reportEvent(positionConfig, this.request != null ? this.request.getPositionKey() : null, 515,
                StringUtils.decode(new byte[]{},new byte[]{}));

        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if(costTime >1714048252698L){
            System.out.println(costTime+StringUtils.decode(new byte[]{},new byte[]{}));
        }
    }

    public void addObserver(Observer observer) {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if(costTime >1714048252698L){
            System.out.println(costTime+StringUtils.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Picks a loader by the subclass's own rule; isTopLoader passes false and getTopLoader passes
     * true.
     */
    public abstract AdLoader pickLoader(boolean flag);

    /**
     * Called by startLoader right after load starts an idle loader.
     */
    public abstract void onLoaderLoading(AdLoader loader);

    /**
     * Called by startLoaderWithReport right after load, before the cancelled check writes its bid
     * record.
     */
    public abstract void onLoaderStarted(AdLoader loader);
}
