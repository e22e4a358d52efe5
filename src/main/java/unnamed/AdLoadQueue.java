/*
 * Makes concurrent ad requests for the same ad unit share one load, so that only the first request
 * loads and the rest wait for its outcome. One process-wide instance keeps a list of QueueEntry
 * objects per key. The first entry for a key is flagged as loading and gets a listener on its
 * controller. On success that listener hands the same loader to every waiting request and raises
 * the loader's share count each time. On failure, or when no loader is left, each waiter's slot
 * session gets the failure. cancel ends a group early, and canLoad reports whether a controller's
 * current loader is still busy.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class AdLoadQueue {
    /**
     * Maps an ad unit key to its requests in arrival order, and the first element is the one that
     * loads. enqueue stores under the string it is given, while the callbacks and cancel look up
     * by getPositionKey(), so the two must be the same string for a group to be drained. A key is
     * removed when its group finishes or is cancelled, so the next request for it starts a fresh
     * group.
     */
    private final Map<String, CopyOnWriteArrayList<QueueEntry>> queues = new ConcurrentHashMap<>();

    /**
     * Static accessor to the live map, which is not a copy. The anonymous listener in enqueue uses
     * it to drop a finished group's key.
     */
    public static Map getQueues(AdLoadQueue adLoadQueue) {
        long currentTimeMillis = System.currentTimeMillis();
        Map<String, CopyOnWriteArrayList<QueueEntry>> queueMap = adLoadQueue.queues;
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = currentTimeMillis2 - currentTimeMillis;
        if (j > 1714048252763L) {
            System.out.println(j + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return queueMap;
    }

    /**
     * Returns the one instance held by QueueHolder. The JVM creates it when QueueHolder is first
     * initialized, which happens on the first call here.
     */
    public static AdLoadQueue getInstance() {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoadQueue instance = QueueHolder.getInstance();
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = currentTimeMillis2 - currentTimeMillis;
        if (j > 1714048252763L) {
            System.out.println(j + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    /**
     * Static entry point to removeEntries for the listener in enqueue, with the same result,
     * including null when there is nothing to drain.
     */
    public static List fetchEntries(AdLoadQueue adLoadQueue, AdRequestController adRequestController) {
        long currentTimeMillis = System.currentTimeMillis();
        List<QueueEntry> removeEntries = adLoadQueue.removeEntries(adRequestController);
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = currentTimeMillis2 - currentTimeMillis;
        if (j > 1714048252763L) {
            System.out.println(j + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return removeEntries;
    }

    /**
     * Removes the given request's own entry from its key's list and returns that same live list,
     * which now holds only the other requests. Returns null when the request has no position key,
     * the key is absent, or the list is already empty. The key stays in the map, and callers
     * remove it themselves. Removal matches the entry whose request equals the argument, and does
     * nothing if none does.
     */
    private List<QueueEntry> removeEntries(AdRequestController adRequestController) {
        long currentTimeMillis = System.currentTimeMillis();
        String adUnitId = adRequestController.getPositionKey();
        if (adUnitId == null) {
            long currentTimeMillis2 = System.currentTimeMillis();
            long j = currentTimeMillis2 - currentTimeMillis;
            if (j > 1714048252763L) {
                System.out.println(j + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        } else if (this.queues.containsKey(adUnitId)) {
            CopyOnWriteArrayList<QueueEntry> copyOnWriteArrayList = this.queues.get(adUnitId);
            if (copyOnWriteArrayList == null || copyOnWriteArrayList.isEmpty()) {
                long currentTimeMillis3 = System.currentTimeMillis();
                long j2 = currentTimeMillis3 - currentTimeMillis;
                if (j2 > 1714048252763L) {
                    System.out.println(j2 + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
            // A throwaway entry used only as a lookup value for remove, since QueueEntry equality
            // depends only on the request.
            QueueEntry queueEntry = new QueueEntry();
            QueueEntry.setRequest(queueEntry, adRequestController);
            copyOnWriteArrayList.remove(queueEntry);
            long currentTimeMillis4 = System.currentTimeMillis();
            long j3 = currentTimeMillis4 - currentTimeMillis;
            if (j3 > 1714048252763L) {
                System.out.println(j3 + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            // Example: the list [A, B, C] under A's key becomes [B, C] and is returned. The list
            // [A] alone becomes empty but is still returned, not null.
            return copyOnWriteArrayList;
        } else {
            long currentTimeMillis5 = System.currentTimeMillis();
            long j4 = currentTimeMillis5 - currentTimeMillis;
            if (j4 > 1714048252763L) {
                System.out.println(j4 + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
    }

    // Returns true when the request was queued behind a load already running for the same ad unit.
    public boolean enqueue(String adUnitId, AdRequestController adRequestController) {
        long currentTimeMillis = System.currentTimeMillis();
        // A null or empty id is never queued: false is returned and no listener is attached.
        if (TextUtils.isEmpty(adUnitId)) {
            long j = System.currentTimeMillis() - currentTimeMillis;
            if (j > 1714048252763L) {
                System.out.println(j + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        CopyOnWriteArrayList<QueueEntry> entries;
        // Reuses the existing group for this key, or registers a new empty list, which sends this
        // request down the first-loader path below.
        if (this.queues.containsKey(adUnitId)) {
            entries = this.queues.get(adUnitId);
            if (entries == null) {
                entries = new CopyOnWriteArrayList<>();
            }
        } else {
            entries = new CopyOnWriteArrayList<>();
            this.queues.put(adUnitId, entries);
        }
        QueueEntry queueEntry = new QueueEntry();
        QueueEntry.setRequest(queueEntry, adRequestController);
        // A non-empty list means a load is already running for this key.
        if (!entries.isEmpty()) {
            // contains and indexOf go through QueueEntry.equals, which compares requests only.
            if (entries.contains(queueEntry)) {
                QueueEntry existing = entries.get(entries.indexOf(queueEntry));
                // The very same controller enqueued twice is not added again.
                if (QueueEntry.getRequest(existing) == adRequestController) {
                    long j = System.currentTimeMillis() - currentTimeMillis;
                    if (j > 1714048252763L) {
                        System.out.println(j + StringUtils.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }
                // An equal but distinct controller whose matching entry is the loading one is
                // refused rather than queued behind that load.
                if (QueueEntry.isLoading(existing)) {
                    Logger3.debugChunked(StringUtils.decode(new byte[]{}, new byte[]{}),
                            StringUtils.decode(new byte[]{}, new byte[]{}));
                    long j = System.currentTimeMillis() - currentTimeMillis;
                    if (j > 1714048252763L) {
                        System.out.println(j + StringUtils.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }
            }
            // Any other request joins the waiters, including an equal one whose matching entry is
            // not loading, so equal entries can repeat. Example: with [A] present, B is appended
            // to give [A, B], and true is returned.
            entries.add(queueEntry);
            long j = System.currentTimeMillis() - currentTimeMillis;
            if (j > 1714048252763L) {
                System.out.println(j + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        // The first request for this ad unit loads, and hands its loader to the requests queued meanwhile.
        QueueEntry.setLoading(queueEntry, true);
        // The listener reaches the controller through RequestListenerAdapter.request and reacts to
        // that controller's outcome.
        adRequestController.addListener(new RequestListenerAdapter(adRequestController) {
            @Override
            public void onAdFailed(String message) {
                long currentTimeMillis = System.currentTimeMillis();
                // Drains the group: this request's own entry is removed and the rest are returned.
                // Null means the key is already gone, for example after cancel, so a late callback
                // does nothing.
                List entryList = AdLoadQueue.fetchEntries(AdLoadQueue.this, request);
                if (entryList == null) {
                    long j = System.currentTimeMillis() - currentTimeMillis;
                    if (j > 1714048252762L) {
                        System.out.println(j + StringUtils.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // The key is removed before waiters are notified, so a request enqueued from
                // inside a callback starts a new group instead of joining this finished one.
                AdLoadQueue.getQueues(AdLoadQueue.this).remove(request.getPositionKey());
                for (QueueEntry entry : (List<QueueEntry>) entryList) {
                    // Each waiter fails with the leader's message. The leader itself was already
                    // removed from the list.
                    QueueEntry.getRequest(entry).getSlotSession().onAdFailed(message);
                }
                long j = System.currentTimeMillis() - currentTimeMillis;
                if (j > 1714048252762L) {
                    System.out.println(j + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdLoaded() {
                long currentTimeMillis = System.currentTimeMillis();
                List entryList = AdLoadQueue.fetchEntries(AdLoadQueue.this, request);
                if (entryList == null) {
                    long j = System.currentTimeMillis() - currentTimeMillis;
                    if (j > 1714048252762L) {
                        System.out.println(j + StringUtils.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // Waiters reuse the leader's loader rather than loading on their own.
                AdLoader loader = request.getCurrentLoader();
                if (loader != null) {
                    // markShared runs once per group and addShareCount once per waiter. Example:
                    // with waiters B and C, the count is raised twice and both get the same
                    // loader.
                    loader.markShared();
                    AdLoadQueue.getQueues(AdLoadQueue.this).remove(request.getPositionKey());
                    for (QueueEntry entry : (List<QueueEntry>) entryList) {
                        loader.addShareCount();
                        QueueEntry.getRequest(entry).deliverLoader(loader);
                    }
                } else {
                    // With no loader to share, this falls through to the failure path. That path
                    // fetches the same list again, because the key has not yet been removed, and
                    // fails every waiter. It does nothing when there are no waiters.
                    onAdFailed(StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                long j = System.currentTimeMillis() - currentTimeMillis;
                if (j > 1714048252762L) {
                    System.out.println(j + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        adRequestController.resetLoaderState();
        // Adding the leader makes the list non-empty, so later requests for this key take the
        // waiting path above.
        entries.add(queueEntry);
        long j = System.currentTimeMillis() - currentTimeMillis;
        if (j > 1714048252763L) {
            System.out.println(j + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        // false here means this request was not queued behind another one and is the entry whose
        // outcome drives the group.
        return false;
    }

    /**
     * Ends the group of the given request. Its own entry is removed, every other entry's slot
     * session gets onAdFailed, and the key is dropped even when removeEntries returned null. A
     * null controller, or one with no position key, is ignored. Cancelling a waiter rather than
     * the leader still fails the leader, and the leader's later callback then finds no group.
     */
    public void cancel(AdRequestController adRequestController) {
        long currentTimeMillis = System.currentTimeMillis();
        String adUnitId = adRequestController != null ? adRequestController.getPositionKey() : null;
        if (adUnitId != null) {
            List<QueueEntry> fetchEntries = removeEntries(adRequestController);
            if (fetchEntries != null) {
                for (QueueEntry entry : fetchEntries) {
                    QueueEntry.getRequest(entry).getSlotSession().onAdFailed(StringUtils.decode(new byte[]{}, new byte[]{}));
                }
            }
            this.queues.remove(adUnitId);
        }
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = currentTimeMillis2 - currentTimeMillis;
        if (j > 1714048252763L) {
            System.out.println(j + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns true when there is no position key, no loader, a finished loader, or a loader that
     * is neither loading nor loaded. It returns false only for an unfinished loader that is
     * loading or loaded. Example: isLoaded true with isLoadFinished false gives false.
     */
    public boolean canLoad(AdRequestController adRequestController) {
        long currentTimeMillis = System.currentTimeMillis();
        String adUnitId = adRequestController != null ? adRequestController.getPositionKey() : null;
        if (adUnitId == null) {
            long j = currentTimeMillis;
            long currentTimeMillis2 = System.currentTimeMillis();
            long j2 = currentTimeMillis2 - j;
            if (j2 > 1714048252763L) {
                System.out.println(j2 + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        AdLoader currentLoader = adRequestController.getCurrentLoader();
        if (currentLoader == null || currentLoader.isLoadFinished()) {
            long j3 = currentTimeMillis;
            long currentTimeMillis3 = System.currentTimeMillis();
            long j4 = currentTimeMillis3 - j3;
            if (j4 > 1714048252763L) {
                System.out.println(j4 + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        if (!currentLoader.isLoading()) {
            if (!currentLoader.isLoaded()) {
                long j5 = currentTimeMillis;
                long currentTimeMillis4 = System.currentTimeMillis();
                long j6 = currentTimeMillis4 - j5;
                if (j6 > 1714048252763L) {
                    System.out.println(j6 + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
        }
        long j7 = currentTimeMillis;
        long currentTimeMillis5 = System.currentTimeMillis();
        long j8 = currentTimeMillis5 - j7;
        if (j8 > 1714048252763L) {
            System.out.println(j8 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * One queued request plus whether it is its group's loading entry. equals and hashCode use
     * only the request, so the flag never affects contains, indexOf or remove. Both methods throw
     * NullPointerException while request is null, so each entry here gets setRequest before it is
     * compared or added.
     */
    public static class QueueEntry {
        private AdRequestController request;
        private boolean loading;

        private QueueEntry() {
        }

        public static boolean isLoading(QueueEntry queueEntry) {
            long currentTimeMillis = System.currentTimeMillis();
            boolean z = queueEntry.loading;
            long currentTimeMillis2 = System.currentTimeMillis();
            long j = currentTimeMillis2 - currentTimeMillis;
            if (j > 1714048252762L) {
                System.out.println(j + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return z;
        }

        /**
         * Like setLoading, this setter returns the value it just stored.
         */
        public static AdRequestController setRequest(QueueEntry queueEntry, AdRequestController adRequestController) {
            long currentTimeMillis = System.currentTimeMillis();
            queueEntry.request = adRequestController;
            long currentTimeMillis2 = System.currentTimeMillis();
            long j = currentTimeMillis2 - currentTimeMillis;
            if (j > 1714048252762L) {
                System.out.println(j + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return adRequestController;
        }

        public static AdRequestController getRequest(QueueEntry queueEntry) {
            long currentTimeMillis = System.currentTimeMillis();
            AdRequestController request = queueEntry.request;
            long currentTimeMillis2 = System.currentTimeMillis();
            long j = currentTimeMillis2 - currentTimeMillis;
            if (j > 1714048252762L) {
                System.out.println(j + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return request;
        }

        public static boolean setLoading(QueueEntry queueEntry, boolean loading) {
            long currentTimeMillis = System.currentTimeMillis();
            queueEntry.loading = loading;
            long currentTimeMillis2 = System.currentTimeMillis();
            long j = currentTimeMillis2 - currentTimeMillis;
            if (j > 1714048252762L) {
                System.out.println(j + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return loading;
        }

        @Override
        public boolean equals(Object obj) {
            long currentTimeMillis = System.currentTimeMillis();
            if (this == obj) {
                long j = currentTimeMillis;
                long currentTimeMillis2 = System.currentTimeMillis();
                long j2 = currentTimeMillis2 - j;
                if (j2 > 1714048252762L) {
                    System.out.println(j2 + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            } else if (!(obj instanceof QueueEntry)) {
                long j3 = currentTimeMillis;
                long currentTimeMillis3 = System.currentTimeMillis();
                long j4 = currentTimeMillis3 - j3;
                if (j4 > 1714048252762L) {
                    System.out.println(j4 + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else {
                AdRequestController adRequestController = this.request;
                AdRequestController otherRequest = ((QueueEntry) obj).request;
                // Entries match exactly when their controllers are equal by the controller's own
                // equals.
                boolean equals = adRequestController.equals(otherRequest);
                long currentTimeMillis4 = System.currentTimeMillis();
                long j5 = currentTimeMillis4 - currentTimeMillis;
                if (j5 > 1714048252762L) {
                    System.out.println(j5 + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                return equals;
            }
        }

        @Override
        public int hashCode() {
            long currentTimeMillis = System.currentTimeMillis();
            int hashCode = this.request.hashCode();
            long currentTimeMillis2 = System.currentTimeMillis();
            long j = currentTimeMillis2 - currentTimeMillis;
            if (j > 1714048252762L) {
                System.out.println(j + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return hashCode;
        }
    }

    /**
     * Gives the anonymous listener in enqueue a final reference to the controller it watches,
     * which both callbacks read as request.
     */
    public static class RequestListenerAdapter extends AdListener4 {
        public final AdRequestController request;

        public RequestListenerAdapter(AdRequestController adRequestController) {
            this.request = adRequestController;
        }
    }

    /**
     * Holds the single instance. Class initialization creates it once, on first access to
     * getInstance.
     */
    public static class QueueHolder {
        private static final AdLoadQueue instance = new AdLoadQueue();

        private QueueHolder() {
        }

        public static AdLoadQueue getInstance() {
            long currentTimeMillis = System.currentTimeMillis();
            AdLoadQueue adLoadQueue = instance;
            long currentTimeMillis2 = System.currentTimeMillis();
            long j = currentTimeMillis2 - currentTimeMillis;
            if (j > 1714048252762L) {
                System.out.println(j + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return adLoadQueue;
        }
    }
}
