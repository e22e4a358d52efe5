/*
 * Caches one ad loader per slot position id for a limited time and limits how many slot loads run
 * at once. A load request is dropped when a fresh loader is already cached or the slot is already
 * pending. It is queued when five or more slots are pending. Otherwise it is started through a
 * request controller and recorded as pending. The controller's success or failure callback clears
 * the pending entry, starts the next queued slot on the current top activity, and may reload
 * expired loaders once the pending set and the queue are both empty. Callers read cached loaders
 * through getLoader or take them out with takeLoader.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class AdCacheManager {

    /**
     * Volatile so that the double-checked creation in getInstance publishes a fully constructed
     * object to other threads.
     */
    private static volatile AdCacheManager instance;

    /**
     * Loaders keyed by slot position id. Entries are written only by the load success callback and
     * removed by removeLoader and takeLoader.
     */
    private ConcurrentMap<String, AdLoader> loaders = new ConcurrentHashMap<>();
    /**
     * Epoch milliseconds at which each slot's loader was stored, read by isExpired. An entry is
     * overwritten on the next success for that slot, not removed when its loader is taken.
     */
    private ConcurrentMap<String, Long> loadTimes = new ConcurrentHashMap<>();
    /**
     * Slots with a load in flight. containsSlot, removePending and addPending access this set
     * under lock, and those methods match entries by position id.
     */
    private volatile Set<AdSlotConfig2> pendingSlots = new HashSet<>();

    /**
     * The read lock covers membership scans; the write lock covers adding and removing pending
     * slots.
     */
    private ReadWriteLock lock = new ReentrantReadWriteLock();

    // 等待加载的广告位队列
    private Queue<AdSlotConfig2> waitingQueue = new LinkedBlockingQueue<>();

    // 单例模式
    public static AdCacheManager getInstance() {
        // Each method times itself and prints the elapsed milliseconds with a suffix string when a
        // fixed threshold is exceeded; the same pattern repeats throughout.
        long startTime = System.currentTimeMillis();
        // The outer null check skips locking once the instance exists. The inner check stops two
        // threads that both saw null from creating two instances.
        if (null == instance) {
            synchronized (AdCacheManager.class) {
                if (null == instance) {
                    instance = new AdCacheManager();
                }
            }
        }
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1714048252566L) {
            System.out.println((endTime - startTime) + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    private AdCacheManager() {
    }

    /**
     * Tag passed to the Logger3 calls below.
     */
    private static final String logTag = StringUtils.decode(new byte[]{}, new byte[]{});

    /**
     * 同步检查广告位是否已存在
     */
    private boolean containsSlot(AdSlotConfig2 slot) {
        long startTime = System.currentTimeMillis();
        // Holding the read lock keeps addPending and removePending from modifying the HashSet
        // during this iteration, while other lookups can still run concurrently.
        lock.readLock().lock();
        try {
            for (AdSlotConfig2 s : pendingSlots) {
                // Matching is by position id, so two different config objects with the same id
                // count as the same slot.
                if (s.getPositionId().equals(slot.getPositionId())) {
                    return true;
                }
            }
            return false;
        } finally {
            lock.readLock().unlock();
            long endTime = System.currentTimeMillis();
            if ((endTime - startTime) > 1714048252566L) {
                System.out.println((endTime - startTime) + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 移除待处理广告位
     */
    private void removePending(String slotId) {
        long startTime = System.currentTimeMillis();
        lock.writeLock().lock();
        try {
            // Matches are collected first and removed after the loop, because removing from a
            // HashSet inside its for-each loop would throw ConcurrentModificationException. Every
            // entry with the id is removed.
            List<AdSlotConfig2> list = new ArrayList<>();
            for (AdSlotConfig2 s : pendingSlots) {
                if (s.getPositionId().equals(slotId)) {
                    list.add(s);
                }
            }
            pendingSlots.removeAll(list);
        } finally {
            lock.writeLock().unlock();
            long endTime = System.currentTimeMillis();
            if ((endTime - startTime) > 1714048252566L) {
                System.out.println((endTime - startTime) + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 获取可用的广告加载器
     */
    public AdLoader getLoader(String slotId) {
        long startTime = System.currentTimeMillis();
        AdLoader loader = loaders.get(slotId);
        // An expired loader stays in the map but is reported as null. For example, with the
        // default 45 minutes, a loader stored at time 0 is returned until just before 45:00 and
        // null from 45:00 on, because the check is >=.
        if (null != loader && !isExpired(slotId)) {
            long endTime = System.currentTimeMillis();
            if ((endTime - startTime) > 1714048252566L) {
                System.out.println((endTime - startTime) + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return loader;
        } else {
            long endTime = System.currentTimeMillis();
            if ((endTime - startTime) > 1714048252566L) {
                System.out.println((endTime - startTime) + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
    }

    /**
     * 移除指定加载器
     */
    public void removeLoader(String slotId, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // Uses an identity comparison, so a caller holding an older loader does not remove a newer
        // one that a later success stored for the same slot.
        if (loaders.get(slotId) == loader) {
            loaders.remove(slotId);
        }
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1714048252566L) {
            System.out.println((endTime - startTime) + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 提取广告加载器（使用后移除）
     */
    public AdLoader takeLoader(String slotId) {
        long startTime = System.currentTimeMillis();
        // ConcurrentHashMap rejects null keys, so a null id returns early instead of throwing.
        if (null == slotId) {
            long endTime = System.currentTimeMillis();
            if ((endTime - startTime) > 1714048252566L) {
                System.out.println((endTime - startTime) + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        } else if (null != getLoader(slotId)) {
            // Freshness was checked through getLoader. Removing the entry means each cached loader
            // is handed out once, and a later doLoad for the slot will start a new load.
            AdLoader l = loaders.remove(slotId);
            long endTime = System.currentTimeMillis();
            if ((endTime - startTime) > 1714048252566L) {
                System.out.println((endTime - startTime) + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return l;
        } else {
            long endTime = System.currentTimeMillis();
            if ((endTime - startTime) > 1714048252566L) {
                System.out.println((endTime - startTime) + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
    }

    /**
     * 执行广告加载
     *
     * @param activity 活动上下文
     * @param slot     广告位配置
     * @param force    是否强制加载
     */
    public void doLoad(final Activity activity, final AdSlotConfig2 slot, boolean force) {
        long startTime = System.currentTimeMillis();
        // The slot itself must be non-null, since it is dereferenced right after this check.
        if (null == activity || null == activity.getApplicationContext()) {
            Logger3.warn(null, StringUtils.decode(new byte[]{}, new byte[]{}));
            long endTime = System.currentTimeMillis();
            if ((endTime - startTime) > 1714048252566L) {
                System.out.println((endTime - startTime) + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        final String slotId = slot.getPositionId();


        // 检查是否有可用加载器
        if (loaders.get(slotId) != null && !isExpired(slotId)) {
            Logger3.verbose(logTag, StringUtils.decode(new byte[]{}, new byte[]{}) + slotId);
            long endTime = System.currentTimeMillis();
            if ((endTime - startTime) > 1714048252566L) {
                System.out.println((endTime - startTime) + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 检查任务是否已存在
        if (containsSlot(slot)) {
            Logger3.verbose(logTag, StringUtils.decode(new byte[]{}, new byte[]{}) + slotId);
            long endTime = System.currentTimeMillis();
            if ((endTime - startTime) > 1714048252566L) {
                System.out.println((endTime - startTime) + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 处理超出容量的情况（入队等待）
        if (pendingSlots.size() >= MAX_SIZE) {
            enqueueSlot(slot);
            Logger3.verbose(logTag, StringUtils.decode(new byte[]{}, new byte[]{}) + slotId);
            long endTime = System.currentTimeMillis();
            if ((endTime - startTime) > 1714048252566L) {
                System.out.println((endTime - startTime) + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 执行加载
        Logger3.verbose(logTag, StringUtils.decode(new byte[]{}, new byte[]{}) + slotId);
        ImageLoadState loadState = new ImageLoadState();
        loadState.setReady(true);
        // The controller receives a state marked ready, with its enabled flag carrying force.
        loadState.setEnabled(force);

        final AdRequestController requestController = new AdRequestController(activity, slot, loadState);
        requestController.addListener(new AdListener4() {

            @Override
            public void onAdLoaded() {
                long callbackStart = System.currentTimeMillis();
                AdLoader adLoader;
                // 获取可用的广告加载器
                adLoader = requestController.getCurrentLoader();
                // If the controller has no current loader, nothing is cached and the pending entry
                // is not removed. Later doLoad calls for this slot then stop at containsSlot.
                if (adLoader != null) {
                    loaders.put(slotId, adLoader);
                    loadTimes.put(slotId, System.currentTimeMillis());
                    Logger3.verbose(StringUtils.decode(new byte[]{}, new byte[]{}),
                            StringUtils.decode(new byte[]{}, new byte[]{}) + slotId);

                    // 清理状态
                    removePending(slotId);
                    tryLoadNext();

                    // 更新刷新策略
                    refreshIfIdle();
                }
                long callbackEnd = System.currentTimeMillis();
                if ((callbackEnd - callbackStart) > 1714048252565L) {
                    System.out.println((callbackEnd - callbackStart) + StringUtils.decode(new byte[]{}, new byte[]{}));
                }

            }

            @Override
            public void onAdFailed(String s) {
                long callbackStart = System.currentTimeMillis();
                // 清理状态
                removePending(slotId);
                tryLoadNext();

                Logger3.error(StringUtils.decode(new byte[]{}, new byte[]{}),
                        StringUtils.decode(new byte[]{}, new byte[]{}) + slotId);

                // 更新刷新策略
                refreshIfIdle();
                long callbackEnd = System.currentTimeMillis();
                if ((callbackEnd - callbackStart) > 1714048252565L) {
                    System.out.println((callbackEnd - callbackStart) + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
            }
        });

        // The slot is marked pending before restart, so a callback that fires during restart finds
        // the entry to remove.
        addPending(slot);
        requestController.restart();
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1714048252566L) {
            System.out.println((endTime - startTime) + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 预加载广告
     */
    public void preload(Activity activity, List<String> slotIds) {
        long startTime = System.currentTimeMillis();
        if (slotIds != null && !slotIds.isEmpty()) {
            for (String slotId : slotIds) {
                // Each id is wrapped in a new config. Ids that are cached and fresh, or already
                // pending, are skipped by doLoad. A null or empty list does nothing.
                AdSlotConfig2 slot = new AdSlotConfig2(slotId);
                load(activity, slot);
            }
        }
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1714048252566L) {
            System.out.println((endTime - startTime) + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 加载广告
     */
    public void load(Activity activity, AdSlotConfig2 slot) {
        long startTime = System.currentTimeMillis();
        // Plain loads never force.
        doLoad(activity, slot, false);
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1714048252566L) {
            System.out.println((endTime - startTime) + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 检查广告是否过期
     */
    private boolean isExpired(String slotId) {
        long startTime = System.currentTimeMillis();
        Long loadTime = loadTimes.get(slotId);
        // A slot with no recorded time counts as expired. Example: with 2,700,000 ms and a store
        // time of 1,000,000, the slot is expired from 3,700,000 on.
        boolean flag = null == loadTime || (System.currentTimeMillis() - loadTime) >= cacheDuration;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1714048252566L) {
            System.out.println((endTime - startTime) + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return flag;
    }

    /**
     * 尝试加载队列中的下一个广告
     */
    private void tryLoadNext() {
        long startTime = System.currentTimeMillis();
        // Without a top activity the queue is not polled, so the slot stays queued for a later
        // call. Only one slot starts per call, and a polled slot with an empty position id is
        // discarded.
        Activity activity = ActivityUtils.getTopActivity();
        if (null != activity) {
            AdSlotConfig2 next = waitingQueue.poll();
            if (null != next && !TextUtils.isEmpty(next.getPositionId())) {
                load(activity, next);
            }
        }
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1714048252566L) {
            System.out.println((endTime - startTime) + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 添加到加载队列
     */
    private void enqueueSlot(AdSlotConfig2 slot) {
        long startTime = System.currentTimeMillis();
        waitingQueue.add(slot);
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1714048252566L) {
            System.out.println((endTime - startTime) + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 添加待处理广告位
     */
    private void addPending(AdSlotConfig2 slot) {
        long startTime = System.currentTimeMillis();
        lock.writeLock().lock();
        try {
            pendingSlots.add(slot);
        } finally {
            lock.writeLock().unlock();
            long endTime = System.currentTimeMillis();
            if ((endTime - startTime) > 1714048252566L) {
                System.out.println((endTime - startTime) + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 设置缓存时长
     */
    public void setCacheDuration(int minutes) {
        long startTime = System.currentTimeMillis();
        // Expiry is read at check time, so the new value applies at once to loaders already
        // cached. Example: 10 gives 600,000 ms. Zero or a negative value makes every stored loader
        // count as expired.
        cacheDuration = TimeUnit.MINUTES.toMillis(minutes);
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1714048252566L) {
            System.out.println((endTime - startTime) + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 缓存持续时间
    private static long cacheDuration = TimeUnit.MINUTES.toMillis(45);

    // 最大待加载数量
    private static final int MAX_SIZE = 5;

    // 上次刷新检查时间
    private volatile long lastCleanTime;

    /**
     * 空闲时检查是否需要刷新缓存
     */
    private void refreshIfIdle() {
        long startTime = System.currentTimeMillis();
        final long currentTime = System.currentTimeMillis();
        // 检查缓存是否需要刷新
        if ((currentTime - lastCleanTime) >= cacheDuration && pendingSlots.size() == 0 && waitingQueue.size() == 0) {
            Logger3.info(logTag, StringUtils.decode(new byte[]{}, new byte[]{}));
            lastCleanTime = currentTime;
            // Each expired loader is reloaded using its own position id. The stale loader stays
            // cached until the new success overwrites it. Once five reloads are pending, further
            // ones go to waitingQueue.
            for (String key : loaders.keySet()) {
                if (null == loaders.get(key) || isExpired(key)) {
                    final Activity activity = ActivityUtils.getTopActivity();
                    if (null != activity) {
                        AdLoader loader = loaders.get(key);
                        if (null != loader) {
                            load(activity, new AdSlotConfig2(loader.getPositionId()));
                        }
                    }
                }
            }
        }
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1714048252566L) {
            System.out.println((endTime - startTime) + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }
}
