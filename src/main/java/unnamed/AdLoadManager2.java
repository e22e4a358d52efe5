/*
 * Drives a tiered ad-loading waterfall for one placement: the slots in items are grouped by their
 * retryCount level, a window of levels is requested through channels, and the first available ad
 * that no lower unfinished level blocks stops the whole run. Requests enter through load() or
 * enqueue(), pass as MSG_LOAD and MSG_NOTIFY messages on a main-looper Handler, and reach runLoad,
 * which picks the window with computeLoadRange and starts its loaders with loadRange. Each started
 * loader gets a delayed MSG_TIMEOUT that attach() cancels; if the timeout fires, finishLoad resets
 * the loader and checks readiness again. The handling and loading flags let only one runLoad be in
 * progress and remember a request that arrived during it, while stopped, once set by isReady or
 * reset, ends any further loading. Callers must supply items through onEventsUpdated before any
 * load pass runs.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdLoadManager2 implements AdLoaderCallback2 {
    // 不限定加载的索引
    private static final int NO_INDEX = -1;

    /**
     * Mode placed in MSG_LOAD arg1: a normal request drops the loader priority, while a retry
     * request passes that priority on as the index.
     */
    private static final int MODE_NORMAL = 1;

    private static final int MODE_RETRY = 2;

    /**
     * The loader chain this manager works on: it supplies the head loader, the released flag, the
     * request counter, the timeout delay and the fill and refill hooks.
     */
    private final AdLoaderChain context;

    /**
     * Maps a loader to the AdChannel that shows it and decides whether it may be requested.
     */
    private final AdSourceSelector channelFactory;

    /**
     * Set by setTag and only used in the log line written when an ad is chosen.
     */
    private String sceneId;

    /**
     * Slot states in waterfall order; retryCount acts as the level, and the last entry's level is
     * treated as the highest. Set by onEventsUpdated and nulled by destroy.
     */
    public List<AdSlotState> items;

    /**
     * Set once a ready ad is chosen in isReady, or by reset; while it is set, queued loads end
     * early and isReady and isLoaded() report true. Nothing in this class sets it back to false.
     */
    private final AtomicBoolean stopped;

    /**
     * True while a runLoad is queued or running; load() uses compareAndSet on it so that only one
     * pass runs at a time.
     */
    private final AtomicBoolean handling;

    /**
     * Records that load() was called while handling was set; runLoad consumes it afterwards and
     * schedules one more pass, so several calls in that window collapse into one.
     */
    public final AtomicBoolean loading = new AtomicBoolean(false);

    /**
     * placeId, channelTag and logTag are set together by report and only used to build log lines.
     */
    private String placeId;

    private String channelTag;

    private String logTag;

    /**
     * MSG_LOAD comes from enqueue, MSG_NOTIFY triggers load(), and MSG_TIMEOUT carries a loader
     * whose request ran past its delay.
     */
    private static final int MSG_LOAD = 2;

    private static final int MSG_NOTIFY = 3;

    private static final int MSG_TIMEOUT = 4;

    /**
     * Bound to the main looper, so all three message kinds are handled on the main thread in the
     * order they were posted.
     */
    public final Handler handler;

    /**
     * Loader names already passed to enqueue; a name is handled once until clear or destroy
     * empties the set, so two loaders that share a name count as one.
     */
    public final Set<String> loadedKeys;

    public AdLoadManager2(AdLoaderChain context) {
        this.context = context;
        this.handling = new AtomicBoolean(false);
        this.stopped = new AtomicBoolean(false);
        this.loadedKeys = new HashSet<>();
        this.handler = new Handler(Looper.getMainLooper()) {

            @Override
            public void handleMessage(@NonNull Message msg) {
                // Start time for the elapsed-time check repeated at each exit of the methods here,
                // which prints the elapsed milliseconds only when they pass a fixed threshold.
                long t = System.currentTimeMillis();
                int what = msg.what;
                if (what == MSG_LOAD) {
                    // A retry request keeps the loader priority from arg2 as the index; a normal
                    // request sends NO_INDEX.
                    boolean isRetry = msg.arg1 == MODE_RETRY;
                    int arg2 = isRetry ? msg.arg2 : NO_INDEX;
                    String tag = (String) msg.obj;
                    // Once the run has stopped, the request is only logged, and tryFinish may
                    // refill the chain instead of loading more.
                    if (getStopped(AdLoadManager2.this).get()) {
                        String info = StringUtils.decode(new byte[]{}, new byte[]{}) + tag + StringUtils.decode(new byte[]{}, new byte[]{}) +
                                (isRetry ? StringUtils.decode(new byte[]{-56, -112, -104, -47, -73, -79, -41, -69, -91, -44, -66, -78}, new byte[]{}) : StringUtils.decode(new byte[]{-56, -112, -104, -47, -73, -79, -44, -105, -124, -39, -128, -120}, new byte[]{}));
                        Logger3.info(getLogTag(AdLoadManager2.this), getPlaceId(AdLoadManager2.this) + info + StringUtils.decode(new byte[]{}, new byte[]{}));
                        tryFinish();
                        if (System.currentTimeMillis() - t > 1714048252722L) {
                            System.out.println((System.currentTimeMillis() - t) + StringUtils.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    }
                    // The load is queued as a second message rather than run here, so it runs
                    // after anything already waiting in the queue.
                    Message m = obtainMessage(MSG_NOTIFY, arg2, 0, tag);
                    m.sendToTarget();
                } else if (what == MSG_NOTIFY) {
                    // msg.obj is null for the follow-up pass posted by runLoad, and arg1 is then
                    // -1.
                    String tag = msg.obj == null ? null : (String) msg.obj;
                    int retry = msg.arg1;
                    // A released chain gets no further loads.
                    if (!context.released) {
                        load(tag, retry);
                    }
                } else if (what == MSG_TIMEOUT) {
                    // The loader in obj did not reach attach before the delay set by
                    // scheduleTimeout ran out.
                    AdLoader loader = (AdLoader) msg.obj;
                    dispatchLoaded(AdLoadManager2.this, loader);
                }
                if (System.currentTimeMillis() - t > 1714048252722L) {
                    System.out.println((System.currentTimeMillis() - t) + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        this.channelFactory = new AdSourceSelector();
    }

    /**
     * Static accessor the anonymous handler uses to read the stopped flag.
     */
    public static AtomicBoolean getStopped(AdLoadManager2 manager) {
        long t = System.currentTimeMillis();
        AtomicBoolean result = manager.stopped;
        if (System.currentTimeMillis() - t > 1714048252723L) {
            System.out.println((System.currentTimeMillis() - t) + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns [startLevel, endLevel] for loadRange, or null when no slot still needs a request.
     * With a ready ad at level R > 0 the window runs from the first unfinished slot's level up to
     * R; otherwise it runs from that level to that level plus waterfallDropNum, capped at the last
     * level. Example: first unfinished slot at level 2, drop number 3, last level 4 gives [2, 4];
     * with last level 10 it gives [2, 5]. A ready ad at level 0 takes the second path.
     */
    @WorkerThread
    public int[] computeLoadRange() {
        long t = System.currentTimeMillis();
        int[] range = new int[2];
        int readyIndex = findReadyIndex();
        // item is the first slot not yet requested or still waiting for a result; when readyIndex
        // > 0, the search gives up at the first loaded slot above that level.
        AdSlotState item = findLoaderAt(readyIndex);
        if (item == null) {
            if (Logger3.isEnabled()) {
                // Used for the log only: the level reached, taken from the last slot when nothing
                // is ready.
                int end = readyIndex == NO_INDEX ? items.get(items.size() - 1).retryCount : readyIndex;
                String s =  readyIndex > 0 ? StringUtils.decode(new byte[]{}, new byte[]{}) + end + StringUtils.decode(new byte[]{}, new byte[]{}) :  StringUtils.decode(new byte[]{}, new byte[]{});
                Logger3.warn(logTag, placeId + s + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            if (System.currentTimeMillis() - t > 1714048252723L) {
                System.out.println((System.currentTimeMillis() - t) + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // A ready ad exists at a higher level, so only the levels between the unfinished slot and
        // that ad are loaded, and the window is not widened.
        if (readyIndex > 0) {
            range[0] = item.retryCount;
            range[1] = readyIndex;
            if (System.currentTimeMillis() - t > 1714048252723L) {
                System.out.println((System.currentTimeMillis() - t) + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return range;
        }
        int loaderIndex = item.retryCount;
        AdConfig5 config = AdPositionCache.loadAdPlan();
        // waterfallDropNum from AdPositionCache.loadAdPlan sets how many levels past the first
        // unfinished one are loaded together; it falls back to 3 when no plan is returned.
        int extraCount = config != null ? config.waterfallDropNum : 3;
        int endIndex = loaderIndex + extraCount;
        int lastIndex = items.get(items.size() - 1).retryCount;
        // The window never reaches past the last slot's level.
        endIndex = Math.min(lastIndex, endIndex);
        if (Logger3.isEnabled()) {
            String msg = placeId + StringUtils.decode(new byte[]{}, new byte[]{}) + item.adLoader.getLoaderName() + StringUtils.decode(new byte[]{}, new byte[]{})
                    + item.adLoader.getSourceName() + StringUtils.decode(new byte[]{}, new byte[]{}) + loaderIndex + StringUtils.decode(new byte[]{}, new byte[]{}) + extraCount +
                    StringUtils.decode(new byte[]{}, new byte[]{}) + loaderIndex + StringUtils.decode(new byte[]{}, new byte[]{}) + endIndex +
                    StringUtils.decode(new byte[]{}, new byte[]{});
            Logger3.debugChunked(logTag, msg);
        }
        range[0] = loaderIndex;
        range[1] = endIndex;
        if (System.currentTimeMillis() - t > 1714048252723L) {
            System.out.println((System.currentTimeMillis() - t) + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return range;
    }

    @Override
    public void onEventsUpdated(List<AdSlotState> items) {
        long t = System.currentTimeMillis();
        // The list reference is stored as given, so later changes made through it by the caller
        // are seen here.
        this.items = items;
        if (System.currentTimeMillis() - t > 1714048252723L) {
            System.out.println((System.currentTimeMillis() - t) + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Decides whether the placement can stop: true when there are no slots, when the run has
     * already stopped, or when it finds an available ad that no lower unfinished level blocks. In
     * list order, the first slot that was never requested or is still loading fixes a level, and
     * later slots are checked only while they share that level. Example: levels 0 loaded but
     * unavailable, 1 pending, 1 available give a hit; if the available ad were at level 2, the
     * walk stops at the level change and returns false. The loader argument is only used for
     * logging.
     */
    @Override
    public boolean isReady(AdLoader loader) {
        long t = System.currentTimeMillis();
        String tag = "";
        if (loader != null) {
            tag = loader.getLoaderName();
        }
        if (isDebug()) {
            String msg = placeId + StringUtils.decode(new byte[]{}, new byte[]{}) + tag + StringUtils.decode(new byte[]{}, new byte[]{});
            Logger3.debugChunked(channelTag, msg);
        }
        // No slots, or an earlier stop, count as ready, so repeated calls after a hit return true
        // without scanning again.
        if (items == null || items.size() == 0 || stopped.get()) {
            if (isDebug()) {
                String msg = placeId + StringUtils.decode(new byte[]{}, new byte[]{}) + tag + StringUtils.decode(new byte[]{}, new byte[]{});
                Logger3.debugChunked(channelTag, msg);
            }
            if (System.currentTimeMillis() - t > 1714048252723L) {
                System.out.println((System.currentTimeMillis() - t) + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        int priority = 0;
        boolean loading = false;
        AdSlotState target = null;
        Iterator<AdSlotState> iterator = items.iterator();
        // Once an unfinished slot was seen, only slots of the same level are still checked
        while (iterator.hasNext()) {
            AdSlotState item = iterator.next();
            if (loading) {
                if (isDebug()) { Logger3.debugChunked(channelTag, placeId + StringUtils.decode(new byte[]{}, new byte[]{}) + priority + StringUtils.decode(new byte[]{}, new byte[]{})); }
                if (priority != item.retryCount) { if (isDebug()) { Logger3.debugChunked(channelTag, placeId + StringUtils.decode(new byte[]{}, new byte[]{}) + priority + StringUtils.decode(new byte[]{}, new byte[]{})); } break; }
            }
            if (item.loading.get()) {
                // A requested slot with an available ad wins; a loaded but unavailable one neither
                // wins nor blocks; one still loading blocks later levels.
                if (item.adLoader.isLoaded()) { if (item.adLoader.isAvailable()) { if (isDebug()) { String msg = placeId + StringUtils.decode(new byte[]{}, new byte[]{}) + item.adLoader.getLoaderName() + StringUtils.decode(new byte[]{}, new byte[]{}) + item.retryCount + StringUtils.decode(new byte[]{}, new byte[]{}) + getAdId(item.adLoader) + StringUtils.decode(new byte[]{}, new byte[]{}); Logger3.debugChunked(channelTag, msg); } target = item; break; } else { if (isDebug()) { String msg = placeId + StringUtils.decode(new byte[]{}, new byte[]{}) + item.adLoader.getLoaderName() + StringUtils.decode(new byte[]{}, new byte[]{}) + item.retryCount + StringUtils.decode(new byte[]{}, new byte[]{}) + getAdId(item.adLoader); Logger3.debugChunked(channelTag, msg); } } }
                else { if (isDebug()) { String msg = placeId + StringUtils.decode(new byte[]{}, new byte[]{}) + item.adLoader.getLoaderName() + StringUtils.decode(new byte[]{}, new byte[]{}) + item.retryCount + StringUtils.decode(new byte[]{}, new byte[]{}); Logger3.debugChunked(channelTag, msg); } loading = true; }
                priority = item.retryCount;
            } else {
                if (isDebug()) { String msg = placeId + StringUtils.decode(new byte[]{}, new byte[]{}) + item.adLoader.getLoaderName() + StringUtils.decode(new byte[]{}, new byte[]{}) + item.retryCount + StringUtils.decode(new byte[]{}, new byte[]{}); Logger3.debugChunked(channelTag, msg); }
                // A slot that was never requested blocks later levels in the same way.
                priority = item.retryCount;
                loading = true;
            }
        }
        if (target != null) {
            AdLoader targetLoader = target.adLoader;
            // The stop is set before unlinking, so queued MSG_LOAD messages and runLoad passes end
            // early.
            stopped.set(true);
            {
                String msg = placeId + sceneId + StringUtils.decode(new byte[]{}, new byte[]{}) + targetLoader.getLoaderName() + StringUtils.decode(new byte[]{}, new byte[]{}) +
                        targetLoader.getPriority() + StringUtils.decode(new byte[]{}, new byte[]{}) + targetLoader.getSourceName() + StringUtils.decode(new byte[]{}, new byte[]{});
                Logger3.debugChunked(logTag, msg);
            }

            // Every loader in the chain that has not failed is removed with removeLoaderLogged;
            // failed ones stay linked.
            AdLoader cur = context.headLoader;
            while (cur != null) {
                // next is read before the removal, since removal may unlink cur from the chain.
                AdLoader next2 = cur.getNext();
                if (!cur.isFailed()) {
                    context.removeLoaderLogged(cur, true);
                    if (isDebug()) {
                        String msg = placeId + StringUtils.decode(new byte[]{}, new byte[]{}) + cur.getLoaderName() + StringUtils.decode(new byte[]{}, new byte[]{}) + cur.getPriority() + StringUtils.decode(new byte[]{}, new byte[]{});
                        Logger3.debugChunked(channelTag, msg);
                    }
                }
                cur = next2;
            }
        }
        if (System.currentTimeMillis() - t > 1714048252723L) {
            System.out.println((System.currentTimeMillis() - t) + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return target != null;
    }

    @Override
    public void reset() {
        long t = System.currentTimeMillis();
        // Only stops further loading; items, loadedKeys and queued messages are left as they are.
        stopped.set(true);
        if (System.currentTimeMillis() - t > 1714048252723L) {
            System.out.println((System.currentTimeMillis() - t) + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void report(String cacheTag, String placeId, String channelTag) {
        long t = System.currentTimeMillis();
        // cacheTag is kept as logTag.
        this.placeId = placeId;
        this.channelTag = channelTag;
        this.logTag = cacheTag;
        if (System.currentTimeMillis() - t > 1714048252723L) {
            System.out.println((System.currentTimeMillis() - t) + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void attach(AdLoader loader, boolean isUseful) {
        long t = System.currentTimeMillis();
        // Drops this loader's pending timeout, then runs isReady again, which may stop the run and
        // unlink the chain.
        cancelTimeout(loader);
        isReady(loader);
        if (System.currentTimeMillis() - t > 1714048252723L) {
            System.out.println((System.currentTimeMillis() - t) + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void destroy() {
        long t = System.currentTimeMillis();
        // Drops all queued loads, notifies and timeouts. Once items is null, computeLoadRange,
        // findLoaderAt and loadRange need a new list from onEventsUpdated before any further load.
        if (handler != null) handler.removeCallbacksAndMessages(null);
        loadedKeys.clear();
        items = null;
        if (System.currentTimeMillis() - t > 1714048252723L) {
            System.out.println((System.currentTimeMillis() - t) + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setIndex(AdLoader loader, int index) {
        long t = System.currentTimeMillis();
        boolean loaded = loader.isLoaded();
        Logger3.warnBanner(logTag, placeId + StringUtils.decode(new byte[]{}, new byte[]{}));
        if (System.currentTimeMillis() - t > 1714048252723L) {
            System.out.println((System.currentTimeMillis() - t) + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the first slot, in list order, that was never requested or is still waiting for its
     * loader. When priority > 0, the scan gives up with null at the first loaded slot above that
     * level; a slot that is not loaded yet is returned before that check is reached. Returns null
     * when every scanned slot has loaded.
     */
    public AdSlotState findLoaderAt(int priority) {
        long t = System.currentTimeMillis();
        for (AdSlotState item : items) {
            if (!item.loading.get()) {
                if (System.currentTimeMillis() - t > 1714048252723L) {
                    System.out.println((System.currentTimeMillis() - t) + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                return item;
            }
            if (!item.adLoader.isLoaded()) {
                if (System.currentTimeMillis() - t > 1714048252723L) {
                    System.out.println((System.currentTimeMillis() - t) + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                return item;
            }
            if (priority > 0) {
                if (item.retryCount > priority) {
                    Logger3.info(logTag, placeId + StringUtils.decode(new byte[]{}, new byte[]{}));
                    break;
                }
            }
        }
        if (System.currentTimeMillis() - t > 1714048252723L) {
            System.out.println((System.currentTimeMillis() - t) + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Starts a load pass unless one is already queued or running, in which case it only marks a
     * pass as pending. tag and index only shape the log text; the range itself is always computed
     * again from items.
     */
    public void load(String tag, int index) {
        long t = System.currentTimeMillis();
        if (handling.compareAndSet(false, true)) {
            if (Logger3.isEnabled() && !TextUtils.isEmpty(tag)) {
                String s = index > 0 ? StringUtils.decode(new byte[]{}, new byte[]{}) + index + StringUtils.decode(new byte[]{}, new byte[]{})
                        :  StringUtils.decode(new byte[]{}, new byte[]{});
                String msg = placeId + StringUtils.decode(new byte[]{}, new byte[]{}) + tag + StringUtils.decode(new byte[]{}, new byte[]{}) + s;
                Logger3.info(logTag, msg);
            }
            // runLoad clears handling in its finally block, so the guard is released even when
            // runLoad returns early or throws.
            HandlerUtils.dispatchOnUi(() -> runLoad(tag, index));
        } else {
            if (Logger3.isEnabled() && !TextUtils.isEmpty(tag)) {
                String s = index > 0 ? StringUtils.decode(new byte[]{}, new byte[]{}) + index + StringUtils.decode(new byte[]{}, new byte[]{})
                        :  StringUtils.decode(new byte[]{}, new byte[]{});
                String msg = placeId + StringUtils.decode(new byte[]{}, new byte[]{}) + tag + StringUtils.decode(new byte[]{}, new byte[]{}) + s;
                Logger3.info(logTag, msg);
            }
            loading.set(true);
        }
        if (System.currentTimeMillis() - t > 1714048252723L) {
            System.out.println((System.currentTimeMillis() - t) + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * One load pass: compute the window, request its slots, release the guard, then post one
     * follow-up pass if load() was called in the meantime.
     */
    private void runLoad(String tag, int explicitIndex) {
        long t = System.currentTimeMillis();
        try {
            // This early return and the one on a null range still pass through finally, but they
            // skip the pending check below, so a pending flag stays set until a later pass
            // consumes it.
            if (stopped.get()) {
                if (Logger3.isEnabled()) {
                    String s = StringUtils.decode(new byte[]{}, new byte[]{}) + tag + StringUtils.decode(new byte[]{}, new byte[]{}) +
                            (explicitIndex > 0 ? StringUtils.decode(new byte[]{}, new byte[]{}) : StringUtils.decode(new byte[]{}, new byte[]{}));
                    String msg = placeId + s + StringUtils.decode(new byte[]{}, new byte[]{});
                    Logger3.info(logTag, msg);
                }
                return;
            }
            int[] range = computeLoadRange();
            if (range == null) return;
            loadRange(range[0], range[1]);
            {
                String msg = placeId + StringUtils.decode(new byte[]{}, new byte[]{}) + tag + StringUtils.decode(new byte[]{}, new byte[]{});
                Logger3.info(logTag, msg);
            }
        } finally {
            handling.compareAndSet(true, false);
            if (System.currentTimeMillis() - t > 1714048252723L) {
                System.out.println((System.currentTimeMillis() - t) + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
        }
        // A load request that arrived meanwhile is run again
        if (loading.compareAndSet(true, false)) {
            if (stopped.get()) {
                if (System.currentTimeMillis() - t > 1714048252723L) {
                    System.out.println((System.currentTimeMillis() - t) + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            Logger3.info(logTag, placeId + StringUtils.decode(new byte[]{}, new byte[]{}));
            // The follow-up goes through the handler as MSG_NOTIFY with index -1 and no tag, so it
            // is queued and checks the released flag again.
            handler.obtainMessage(MSG_NOTIFY, -1, 0, null).sendToTarget();
        }
        if (System.currentTimeMillis() - t > 1714048252723L) {
            System.out.println((System.currentTimeMillis() - t) + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Handles a loader once per name: records the name, lets its channel show it, and posts
     * MSG_LOAD so the handler decides whether loading goes on. isActive selects retry mode, which
     * carries the loader priority as the index.
     */
    public void enqueue(AdLoader loader, boolean isActive) {
        long t = System.currentTimeMillis();
        // The same check turns finishLoad's enqueue call into a no-op for a loader whose name was
        // already handled.
        if (isLoaded(loader)) {
            if (System.currentTimeMillis() - t > 1714048252723L) {
                System.out.println((System.currentTimeMillis() - t) + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        loadedKeys.add(loader.getLoaderName());
        AdChannel channel = getChannel(loader);
        channel.showAd(loader, isActive);
        Message m = handler.obtainMessage(MSG_LOAD, isActive ? MODE_RETRY : MODE_NORMAL, loader.getPriority(), loader.getLoaderName());
        m.sendToTarget();
        if (System.currentTimeMillis() - t > 1714048252723L) {
            System.out.println((System.currentTimeMillis() - t) + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Asks the chain to refill only when it reports itself filled; the handler calls this when a
     * load request arrives after the run has stopped.
     */
    public void tryFinish() {
        long t = System.currentTimeMillis();
        if (context.isFilled()) {
            Logger3.debugChunked(logTag, placeId + StringUtils.decode(new byte[]{}, new byte[]{}));
            context.refillChain();
        }
        if (System.currentTimeMillis() - t > 1714048252723L) {
            System.out.println((System.currentTimeMillis() - t) + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns true when candidate should take current's place: a numerically lower priority wins,
     * and on equal priority the one earlier in items wins. Example: with equal priorities, current
     * fifth and candidate second give 5 > 2, so true. A current missing from items counts as
     * position 0 and gives false; a missing candidate gives true once current is found.
     */
    @Override
    public boolean canReplace(AdLoader current, AdLoader candidate) {
        long t = System.currentTimeMillis();
        if (current.getPriority() == candidate.getPriority()) {
            int order = 0;
            int ci = 0;
            int di = 0;
            for (AdSlotState event : items) {
                order++;
                // Because of else if, a loader compared with itself only sets ci, so the result is
                // true.
                if (event.adLoader == current) ci = order;
                else if (event.adLoader == candidate) di = order;
                if (ci > 0 && di > 0) break;
            }
            boolean result = ci > di;
            if (System.currentTimeMillis() - t > 1714048252723L) {
                System.out.println((System.currentTimeMillis() - t) + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        boolean result = current.getPriority() > candidate.getPriority();
        if (System.currentTimeMillis() - t > 1714048252723L) {
            System.out.println((System.currentTimeMillis() - t) + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void setTag(String tag) {
        long t = System.currentTimeMillis();
        this.sceneId = tag;
        if (System.currentTimeMillis() - t > 1714048252723L) {
            System.out.println((System.currentTimeMillis() - t) + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the level of the first slot whose loader is loaded, available and not expired, or -1
     * when there is none; a ready slot at level 0 returns 0, which computeLoadRange treats like no
     * ready slot.
     */
    private int findReadyIndex() {
        long t = System.currentTimeMillis();
        for (AdSlotState item : items) {
            if (item.adLoader.isLoaded() && item.adLoader.isAvailable() && !item.adLoader.isExpired()) {
                Logger3.debugChunked(logTag, placeId + StringUtils.decode(new byte[]{}, new byte[]{}) + item.adLoader.getSourceName() + StringUtils.decode(new byte[]{}, new byte[]{}) + item.retryCount + StringUtils.decode(new byte[]{}, new byte[]{}));
                int result = item.retryCount;
                if (System.currentTimeMillis() - t > 1714048252723L) {
                    System.out.println((System.currentTimeMillis() - t) + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            }
        }
        if (System.currentTimeMillis() - t > 1714048252723L) {
            System.out.println((System.currentTimeMillis() - t) + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return -1;
    }

    /**
     * Static entry the handler uses for MSG_TIMEOUT.
     */
    public static void dispatchLoaded(AdLoadManager2 manager, AdLoader loader) {
        long t = System.currentTimeMillis();
        manager.finishLoad(loader);
        if (System.currentTimeMillis() - t > 1714048252723L) {
            System.out.println((System.currentTimeMillis() - t) + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Handles a timed-out loader: resets its load state, enqueues it as a normal request (ignored
     * if its name is already in loadedKeys), checks readiness again, then lets the chain try a
     * fallback for it. isReady runs before tryFallback, so an ad that is already available can
     * stop the run and unlink the chain first.
     */
    private void finishLoad(AdLoader loader) {
        long t = System.currentTimeMillis();
        Logger3.warn(logTag, placeId + StringUtils.decode(new byte[]{}, new byte[]{}) + loader.getLoaderName() + StringUtils.decode(new byte[]{}, new byte[]{}));
        loader.resetLoad();
        enqueue(loader, false);
        isReady(loader);
        Logger3.debugChunked(logTag, placeId + StringUtils.decode(new byte[]{}, new byte[]{}));
        context.tryFallback(loader);
        if (System.currentTimeMillis() - t > 1714048252722L) {
            System.out.println((System.currentTimeMillis() - t) + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds a short state label for logs from the loader flags: an expired marker as prefix, then
     * one label for loaded and available, loaded and shown, loaded otherwise, failed, or still
     * pending.
     */
    @Override
    public String getAdId(AdLoader loader) {
        long t = System.currentTimeMillis();
        String state = (loader.isExpired() ?  StringUtils.decode(new byte[]{}, new byte[]{}) : "") +
                (loader.isLoaded() ? (loader.isAvailable() ? StringUtils.decode(new byte[]{}, new byte[]{}) : (loader.isShown() ? StringUtils.decode(new byte[]{}, new byte[]{}) : StringUtils.decode(new byte[]{}, new byte[]{}))) :
                        (loader.isFailed() ? StringUtils.decode(new byte[]{}, new byte[]{}) : StringUtils.decode(new byte[]{}, new byte[]{})));
        if (System.currentTimeMillis() - t > 1714048252723L) {
            System.out.println((System.currentTimeMillis() - t) + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return state;
    }

    /**
     * Reports the stop flag, so true means a ready ad was chosen or reset was called, not that
     * some loader finished.
     */
    @Override
    public boolean isLoaded() {
        long t = System.currentTimeMillis();
        boolean result = stopped.get();
        if (System.currentTimeMillis() - t > 1714048252723L) {
            System.out.println((System.currentTimeMillis() - t) + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Whether enqueue has already handled a loader with this name.
     */
    public boolean isLoaded(AdLoader loader) {
        long t = System.currentTimeMillis();
        boolean result = loadedKeys.contains(loader.getLoaderName());
        if (System.currentTimeMillis() - t > 1714048252723L) {
            System.out.println((System.currentTimeMillis() - t) + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * A load pass with no tag and no index; the null tag also suppresses the log lines in load.
     */
    @Override
    public void load() {
        long t = System.currentTimeMillis();
        load(null, NO_INDEX);
        if (System.currentTimeMillis() - t > 1714048252723L) {
            System.out.println((System.currentTimeMillis() - t) + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Routes to enqueue; isClickable picks retry mode, which carries the loader priority as the
     * MSG_LOAD index.
     */
    @Override
    public void setClickable(AdLoader loader, boolean isClickable) {
        long t = System.currentTimeMillis();
        enqueue(loader, isClickable);
        if (System.currentTimeMillis() - t > 1714048252723L) {
            System.out.println((System.currentTimeMillis() - t) + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    private boolean isDebug() {
        long t = System.currentTimeMillis();
        boolean enabled = Logger3.isEnabled();
        if (System.currentTimeMillis() - t > 1714048252723L) {
            System.out.println((System.currentTimeMillis() - t) + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return enabled;
    }

    /**
     * Looks the channel up again on each call; loadRange uses the channel's isLoaded to decide
     * whether a slot may be requested.
     */
    public AdChannel getChannel(AdLoader loader) {
        long t = System.currentTimeMillis();
        AdChannel channel = channelFactory.selectAdSource(loader);
        if (System.currentTimeMillis() - t > 1714048252723L) {
            System.out.println((System.currentTimeMillis() - t) + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return channel;
    }

    /**
     * Requests every slot whose level lies in [startIndex, endIndex] inclusive and that has not
     * been requested yet, if its channel allows it. Each request raises the chain's request count
     * for its slot id, marks the slot as loading and arms a timeout. Example: window [2, 4] over
     * levels 1, 2, 2, 3, 5 touches the three slots at levels 2, 2 and 3.
     */
    public void loadRange(int startIndex, int endIndex) {
        long t = System.currentTimeMillis();
        for (AdSlotState item : items) {
            int index = item.retryCount;
            // Empty branch: slots outside the window are skipped.
            if (index < startIndex || index > endIndex) {
            } else if (item.loading.get()) {
                if (Logger3.isEnabled()) {
                    String msg = placeId + StringUtils.decode(new byte[]{}, new byte[]{}) + item.adLoader.getLoaderName() + StringUtils.decode(new byte[]{}, new byte[]{}) + item.retryCount + StringUtils.decode(new byte[]{}, new byte[]{}) + getAdId(item.adLoader) + StringUtils.decode(new byte[]{}, new byte[]{});
                    Logger3.debugChunked(channelTag, msg);
                }
            } else {
                AdChannel handler = getChannel(item.adLoader);
                // A channel that refuses leaves the slot unrequested, so a later pass can try it
                // again.
                if (handler.isLoaded(item.adLoader)) {
                    {
                        item.adLoader.load();
                        context.getRequest().incrementRequestCount(context.slotId);
                        // Once marked, the slot is skipped by later passes, and isReady treats it
                        // as waiting for a result.
                        item.loading.set(true);
                        scheduleTimeout(item.adLoader);
                        Logger3.info(logTag, placeId + StringUtils.decode(new byte[]{}, new byte[]{}) + item.adLoader.getLoaderName() + StringUtils.decode(new byte[]{}, new byte[]{}) + item.retryCount + StringUtils.decode(new byte[]{}, new byte[]{}) + handler.getChannelName() + StringUtils.decode(new byte[]{}, new byte[]{}));
                    }
                } else {
                    Logger3.debugChunked(logTag, placeId + StringUtils.decode(new byte[]{}, new byte[]{}) + item.adLoader.getLoaderName() + StringUtils.decode(new byte[]{}, new byte[]{}) + item.retryCount + StringUtils.decode(new byte[]{}, new byte[]{}) + handler.getChannelName() + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        if (System.currentTimeMillis() - t > 1714048252723L) {
            System.out.println((System.currentTimeMillis() - t) + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Posts MSG_TIMEOUT carrying the loader, delayed by the chain config's getTimestamp value in
     * milliseconds.
     */
    private void scheduleTimeout(AdLoader loader) {
        long t = System.currentTimeMillis();
        Handler h = getHandler();
        h.sendMessageDelayed(h.obtainMessage(MSG_TIMEOUT, loader), context.adConfig.getTimestamp());
        if (System.currentTimeMillis() - t > 1714048252723L) {
            System.out.println((System.currentTimeMillis() - t) + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Removes only the timeouts whose obj is this loader object; timeouts for other loaders stay
     * queued.
     */
    private void cancelTimeout(AdLoader loader) {
        long t = System.currentTimeMillis();
        Handler h = getHandler();
        h.removeMessages(MSG_TIMEOUT, loader);
        if (System.currentTimeMillis() - t > 1714048252723L) {
            System.out.println((System.currentTimeMillis() - t) + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    private Handler getHandler() {
        long t = System.currentTimeMillis();
        Handler result = handler;
        if (System.currentTimeMillis() - t > 1714048252723L) {
            System.out.println((System.currentTimeMillis() - t) + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Static accessors the anonymous handler uses for log text.
     */
    public static String getPlaceId(AdLoadManager2 manager) {
        long t = System.currentTimeMillis();
        String result = manager.placeId;
        if (System.currentTimeMillis() - t > 1714048252723L) {
            System.out.println((System.currentTimeMillis() - t) + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String getLogTag(AdLoadManager2 manager) {
        long t = System.currentTimeMillis();
        String result = manager.logTag;
        if (System.currentTimeMillis() - t > 1714048252723L) {
            System.out.println((System.currentTimeMillis() - t) + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Like destroy, but keeps items and the stop flag: it forgets the handled loader names and
     * drops every queued message, so pending timeouts never fire.
     */
    @Override
    public void clear() {
        long t = System.currentTimeMillis();
        loadedKeys.clear();
        handler.removeCallbacksAndMessages(null);
        if (System.currentTimeMillis() - t > 1714048252723L) {
            System.out.println((System.currentTimeMillis() - t) + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }
}
