/*
 * Coordinates ad loads per ad unit id so that a preload and a real load for the same unit do not
 * both run. The public load method only queues loadAd on one background thread, so the checks in
 * loadAd run one at a time. The listener callbacks that loadAd registers update the same
 * collections from wherever the request fires them, so those collections are concurrent ones.
 * adCache tracks preloads and the requests waiting on them, and pendingKeys tracks real loads
 * still in flight; each is cleared by the matching request's listener when that request loads or
 * fails.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AdPreloader {
    /**
     * Map<String, ConcurrentHashMap<AdKey, CopyOnWriteArrayList<AdKey>>>
     * - String是adUnitID
     * - 内层Map的key是已发起加载的请求，value是等待这个广告加载的请求列表。
     * 每个ConcurrentHashMap中只有一个键值对
     */
    private final ConcurrentHashMap<String, ConcurrentHashMap<AdKey, CopyOnWriteArrayList<AdKey>>> adCache = new ConcurrentHashMap<>();

    /**
     * Ad unit ids of non-preload requests that have started and not yet loaded or failed. It is a
     * list, so two real loads for one unit add the id twice, and each listener removes one copy;
     * the id stays until both finish.
     */
    private final CopyOnWriteArrayList<String> pendingKeys = new CopyOnWriteArrayList<>();

    /**
     * One thread keeps loadAd calls from interleaving between their contains checks and the
     * inserts that follow them.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Returns at once; the callback is invoked later on the executor thread.
     */
    public void load(AdLoaderProxy request, Callback2<Boolean> callback) {
        executor.execute(()->{
            loadAd(request, callback);
        });
    }

    /**
     * @param request 要加载的广告请求
     * @param callback 已有相同adUnitId的请求在加载或已加载时回调true，否则回调false
     */
    private void loadAd(AdLoaderProxy request, Callback2<Boolean> callback){

        String adUnitKey = request.getAdUnitId();

        // A null or empty unit id cannot be tracked, so the caller is told that nothing is in
        // progress (false).
        if (adUnitKey == null || TextUtils.isEmpty(adUnitKey)) {
            callback.onResult(false);
            return;
        }

        AdKey key = new AdKey();
        key.request = request;
        if (request.isPreloading()) {// 是预加载，而不是真正想加载广告
            // A real load for this unit is already in flight, so the preload reports true and
            // registers nothing.
            if (pendingKeys.contains(adUnitKey)) {
                StringUtils.decode(new byte[]{}, new byte[]{});
                String message = request.getAdUnitId() + StringUtils.decode(new byte[]{}, new byte[]{});
                callback.onResult(true);
                return;
            }
            ConcurrentHashMap<AdKey, CopyOnWriteArrayList<AdKey>> itemMap;
            if (adCache.containsKey(adUnitKey)) {
                itemMap = adCache.get(adUnitKey);
                if (itemMap == null) {
                    itemMap = new ConcurrentHashMap<>();
                }
            } else {
                itemMap = new ConcurrentHashMap<>();
                adCache.put(adUnitKey, itemMap);
            }
            if (!itemMap.isEmpty()) {
                // 已经预加载过广告了，其实只允许预加载一个广告
                callback.onResult(true);
                return;
            }
            // Putting the key with an empty waiting list marks the unit as preloading; later
            // non-preload requests append themselves to this list.
            itemMap.put(key, new CopyOnWriteArrayList<>());
            // 加载成功或者失败后，都暂停等待列表中的请求
            key.request.addListener(new AdLoadListener(request) {
                @Override
                public void onAdFailed(String error) {
                    StringUtils.decode(new byte[]{}, new byte[]{});
                    String message = request.getAdUnitId() + StringUtils.decode(new byte[]{}, new byte[]{});
                    // 失败时同样暂停等待列表中的请求
                    List<AdKey> loading = findLoadingList(request);
                    // If the unit's entry is already gone, there are no waiting requests to pause.
                    if (loading == null) {
                        return;
                    }
                    for (AdKey adKey : loading) {
                        adKey.request.pause();
                    }
                    // Dropping the unit's entry lets a later preload for it start, since a
                    // non-empty inner map is what turns new preloads away.
                    adCache.remove(request.getAdUnitId());
                }

                @Override
                public void onAdLoaded() {
                    StringUtils.decode(new byte[]{}, new byte[]{});
                    String message = request.getAdUnitId() + StringUtils.decode(new byte[]{}, new byte[]{});
                    // Same cleanup as on failure: pause each waiting request, then drop the unit's
                    // entry.
                    List<AdKey> loading = findLoadingList(request);
                    if (loading == null) {
                        return;
                    }
                    for (AdKey adKey : loading) {
                        adKey.request.pause();
                    }
                    adCache.remove(request.getAdUnitId());
                }
            });
            // false tells the caller that this preload is the first one tracked for the unit.
            callback.onResult(false);
        } else {
            // 检查一下是不是已经预加载过的请求，把自己加入等待列表
            if (adCache.containsKey(adUnitKey)) {
                ConcurrentHashMap<AdKey, CopyOnWriteArrayList<AdKey>> itemMap = adCache.get(adUnitKey);
                // Only the first key of the inner map is read; a preload puts a key only into an
                // empty map.
                if (itemMap!= null && !itemMap.isEmpty()) {
                    Iterator<AdKey> iterator = itemMap.keySet().iterator();

                    if (iterator.hasNext()) {
                        AdKey sourceRequest = iterator.next();
                        CopyOnWriteArrayList<AdKey> loadingList = itemMap.get(sourceRequest);
                        if (loadingList == null) {
                            loadingList = new CopyOnWriteArrayList<>();
                            itemMap.put(sourceRequest, loadingList);
                        }
                        // This request now waits on the preload and is paused when that preload
                        // loads or fails.
                        loadingList.add(key);
                        callback.onResult(true);// 本条广告请求来时，这条广告正在加载或者已经加载成功
                        return;
                    }
                }
            }

            // There is no preload to join, so this request loads on its own and its unit counts as
            // in flight until its listener fires.
            key.request.addListener(new AdLoadListener(request) {
                @Override
                public void onAdFailed(String error) {
                    // 已经预加载结束了或者加载失败了，移除正在预加载列表的广告
                    pendingKeys.remove(adUnitKey);
                }

                @Override
                public void onAdLoaded() {
                    // 已经预加载结束了或者加载失败了，移除正在预加载列表的广告
                    pendingKeys.remove(adUnitKey);
                }
            });
            pendingKeys.add(adUnitKey);
            callback.onResult(false);
        }

    }

    /**
     * Returns the waiting list of the first key that has one under the request's unit id, or null
     * when the id is null or the unit has no entry.
     */
    private List<AdKey> findLoadingList(AdLoaderProxy request) {
        String adUnitKey = request.getAdUnitId();
        if (adUnitKey == null) {
            return null;
        }
        if (adCache.containsKey(adUnitKey)) {
            ConcurrentHashMap<AdKey, CopyOnWriteArrayList<AdKey>> itemMap = adCache.get(adUnitKey);
            if (itemMap!= null && !itemMap.isEmpty()) {
                Set<AdKey> keys = itemMap.keySet();
                for (AdKey adKey : keys) {
                    CopyOnWriteArrayList<AdKey> loadingList = itemMap.get(adKey);
                    if (loadingList != null) {
                        return loadingList;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Map key wrapping a request. Equality and hash come from the request, so keys for equal
     * requests are the same map entry.
     */
    public static class AdKey {
        private AdKey() {

        }
        private AdLoaderProxy request;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof AdKey)) return false;
            AdKey adKey = (AdKey) o;
            return  request.equals(adKey.request);
        }

        @Override
        public int hashCode() {
            return request.hashCode();
        }
    }

    /**
     * Load listener that keeps the request it was created for.
     */
    public static class AdLoadListener extends AdListener4 {
        public final AdLoaderProxy request;

        public AdLoadListener(AdLoaderProxy request) {
            this.request = request;
        }
    }

    public static AdPreloader getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Holder idiom: the instance is built when InstanceHolder is first initialized, which the JVM
     * does once and thread-safely on the first getInstance call.
     */
    public static class InstanceHolder {
        private static final AdPreloader instance = new AdPreloader();

        private InstanceHolder() {
        }
        public static AdPreloader getInstance() {
            return InstanceHolder.instance;
        }
    }

}
