/*
 * Puts the AdLoaderCache interface on top of AdPool: nearly every interface method forwards to one
 * AdPool method, and each call is wrapped in the same wall-clock timing. addFromConfig is the one
 * method with its own logic. It reads one slot's loader set from another cache, drops expired
 * loaders, and hands loaders whose eCPM meets the configured threshold to getSettings(), keyed by
 * priority. It then passes what is left, together with the removed loaders, to mergeLoaders. Some
 * overrides call other overrides, so their timing nests.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

/**
 * 定制化缓存池处理
 */
public final class AdLoaderCache2 extends AdPool implements AdLoaderCache {

    /**
     * Appends a decoded suffix to the inherited logTag, so log lines from instances built this way
     * can be told apart from those of the other constructors.
     */
    public AdLoaderCache2() {
        this.logTag += StringCodec.decode(new byte[]{}, new byte[]{});
    }

    /**
     * disabled is an inherited field and is set only after super(pageId) has finished its own
     * setup.
     */
    public AdLoaderCache2(String pageId, boolean disabled) {
        super(pageId);
        this.disabled = disabled;
    }

    public AdLoaderCache2(String pageId) {
        super(pageId);
    }

    @Override
    public void addLoaderIfAbsent(String slotId, AdLoader adLoader) {
        // Every method here uses the same timing: take the wall-clock start, call the delegate,
        // subtract, and print the elapsed milliseconds with a decoded suffix to stdout only when
        // the result exceeds the fixed threshold literal.
        long sse = System.currentTimeMillis();
        // Calls the same delegate as cacheLoader, and this method does no presence check of its
        // own; whatever "if absent" behaviour exists is in addLoader2.
        addLoader2(slotId, adLoader);
        sse = System.currentTimeMillis() - sse;
        if (sse > 1714048252730L) {
            System.out.println(
                    sse + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean hasLoader(String slotId) {
        long sse = System.currentTimeMillis();
        boolean result = hasAvailableLoaders(slotId);
        sse = System.currentTimeMillis() - sse;
        if (sse > 1714048252730L) {
            System.out.println(
                    sse + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public AdLoader getLoader(String slotId) {
        long sse = System.currentTimeMillis();
        // Passes slotId as the pageId argument of getOrCreateLoader, with no user loader, autoPlay
        // false (which getOrCreateLoader turns into cacheEnabled false) and no forced refresh.
        AdLoader result = getOrCreateLoader(slotId, null, false, false);
        sse = System.currentTimeMillis() - sse;
        if (sse > 1714048252730L) {
            System.out.println(
                    sse + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public AdLoader findLoader(String slotId, String positionId, int index) {
        long sse = System.currentTimeMillis();
        AdLoader result = super.findLoader(slotId, positionId, index);
        sse = System.currentTimeMillis() - sse;
        if (sse > 1714048252730L) {
            System.out.println(
                    sse + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void putLoader(String slotId, AdLoader adLoader) {
        long sse = System.currentTimeMillis();
        // Goes through the overridden cacheLoader, so one putLoader call is timed twice, once
        // inside the other.
        cacheLoader(slotId, adLoader);
        sse = System.currentTimeMillis() - sse;
        if (sse > 1714048252730L) {
            System.out.println(
                    sse + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void cacheLoader(String slotId, AdLoader adLoader) {
        long sse = System.currentTimeMillis();
        addLoader2(slotId, adLoader);
        sse = System.currentTimeMillis() - sse;
        if (sse > 1714048252730L) {
            System.out.println(
                    sse + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdLoader getOrCreateLoader(String pageId, @Nullable AdLoader userLoader, boolean autoPlay, boolean forceRefresh) {
        long sse = System.currentTimeMillis();
        // The builder's autoPlay is always true; the autoPlay parameter sets cacheEnabled instead.
        // For example, getOrCreateLoader("p", null, true, false) builds a request with autoPlay
        // true, cacheEnabled true and forceRefresh false.
        AdLoader result = takeLoader(AdRequest.AdRequestBuilder.create(pageId)
                .setAutoPlay(true)
                .setAdLoader(userLoader)
                .setCacheEnabled(autoPlay)
                .setForceRefresh(forceRefresh).build());
        sse = System.currentTimeMillis() - sse;
        if (sse > 1714048252730L) {
            System.out.println(
                    sse + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public Set<PrioritizedAdLoader> getLoaderSet(String slotId, boolean needClear) {
        long sse = System.currentTimeMillis();
        Set<PrioritizedAdLoader> result = getLoaders(slotId, needClear);
        sse = System.currentTimeMillis() - sse;
        if (sse > 1714048252730L) {
            System.out.println(
                    sse + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void addFromConfig(String slotId, AdCallback2 prioritizedAdLoaders) {
        long sse = System.currentTimeMillis();
        // The slot's loaders come from the AdCallback2 passed in. If that set is null or empty,
        // the method logs, finishes its timing and returns before mergeLoaders is ever reached.
        Set<PrioritizedAdLoader> loaders = prioritizedAdLoaders.getSetByKey(slotId);
        if (loaders == null || loaders.isEmpty()) {
            Logger3.info(logTag, StringCodec.decode(new byte[]{}, new byte[]{}) + slotId + StringCodec.decode(new byte[]{}, new byte[]{}));
            sse = System.currentTimeMillis() - sse;
            if (sse > 1714048252730L) {
                System.out.println(sse + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Gathers the loaders to take out of the set. It stays empty when ads are disabled or
        // there is no eCPM threshold, and then mergeLoaders gets the whole set plus an empty prune
        // set.
        Set<PrioritizedAdLoader> pruneHolder = new HashSet<>();
        if (AdConfigManager2.isAdEnabled()) {
            Double ecpm = AdConfigManager2.getEcpm();
            if (ecpm != null) {
                // Unboxed only after the null check, so the later comparisons cannot throw on a
                // missing threshold.
                double ecpm1 = ecpm;
                Logger3.debugChunked(logTag, StringCodec.decode(new byte[]{}, new byte[]{}) + ecpm1);
                // 定向找到并移除
                for (PrioritizedAdLoader prioritizedAdLoader : loaders) {
                    AdLoader adLoader = prioritizedAdLoader.loader;
                    // Expired loaders are pruned before their price is checked, so they are never
                    // handed on to getSettings().
                    if (adLoader.isExpired()) {
                        pruneHolder.add(prioritizedAdLoader);
                        continue;
                    }
                    int priority1 = adLoader.getPriority();
                    // 价格不低于阈值的广告转交缓存，并从当前集合移除
                    if (adLoader.hasEcpm() && adLoader.getEcpm() >= ecpm1) {
                        Logger3.debugChunked(logTag, adLoader.getPositionId() + StringCodec.decode(new byte[]{}, new byte[]{}) + adLoader.getEcpm() + StringCodec.decode(new byte[]{}, new byte[]{}) + ecpm1);
                        // The loader is stored under its priority as a string, e.g. priority 3
                        // goes under key "3". With a threshold of 10.0, a loader at eCPM 12.5 is
                        // handed on and pruned, one at 8.0 stays, and one with no eCPM stays and
                        // is only logged.
                        getSettings().putLoader(String.valueOf(priority1), prioritizedAdLoader.loader);
                        pruneHolder.add(prioritizedAdLoader);
                    } else if (!adLoader.hasEcpm()) {
                        Logger3.debugChunked(logTag, StringCodec.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName() + StringCodec.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + StringCodec.decode(new byte[]{}, new byte[]{}));
                    }
                }
                // Removal waits until after the loop so the for-each over loaders never sees its
                // set change. If removeAll reports no change, each pruned loader is removed again
                // one at a time.
                if (!pruneHolder.isEmpty() && !loaders.removeAll(pruneHolder)) {
                    for (PrioritizedAdLoader prioritizedAdLoader : pruneHolder) {
                        loaders.remove(prioritizedAdLoader);
                    }
                }

                Logger3.debugChunked(logTag, StringCodec.decode(new byte[]{}, new byte[]{}) + loaders.size() + StringCodec.decode(new byte[]{}, new byte[]{}));
            } else {
                Logger3.debugChunked(logTag, StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            Logger3.debugChunked(logTag, StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        // loaders has been changed in place by the removals above, so only loaders that are still
        // valid and below the threshold remain in it. The pruned loaders are passed as well so
        // mergeLoaders can see what was taken out.
        mergeLoaders(slotId, loaders, pruneHolder);
        sse = System.currentTimeMillis() - sse;
        if (sse > 1714048252730L) {
            System.out.println(
                    sse + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Collection<? extends SortedSet<PrioritizedAdLoader>> getAllSets() {
        long sse = System.currentTimeMillis();
        Collection<? extends SortedSet<PrioritizedAdLoader>> result = getAllLoaderSets();
        sse = System.currentTimeMillis() - sse;
        if (sse > 1714048252730L) {
            System.out.println(
                    sse + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public Set<PrioritizedAdLoader> getSetByKey(String slotId) {
        long sse = System.currentTimeMillis();
        // Calls AdPool's one-argument getLoaderSet, not the two-argument override above, so it
        // skips that override's timing and its needClear flag.
        Set<PrioritizedAdLoader> result = getLoaderSet(slotId);
        sse = System.currentTimeMillis() - sse;
        if (sse > 1714048252730L) {
            System.out.println(
                    sse + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void removeLoader(String slotId) {
        long sse = System.currentTimeMillis();
        // Clears every entry for the slot, not one loader.
        clearEntries(slotId);
        sse = System.currentTimeMillis() - sse;
        if (sse > 1714048252730L) {
            System.out.println(
                    sse + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void cleanupExpired(ConcurrentSkipListSet<PrioritizedAdLoader> cacheLoaders) {
        long sse = System.currentTimeMillis();
        super.cleanupExpired(cacheLoaders);
        sse = System.currentTimeMillis() - sse;
        if (sse > 1714048252730L) {
            System.out.println(
                    sse + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdLoader[] getLoaders(String pageId, @Nullable AdLoader adLoader, boolean autoPlay) {
        long sse = System.currentTimeMillis();
        // Asks the pool for two loaders in one request. Slot and ad-unit ids are explicitly null,
        // forceRefresh is always true, and the autoPlay parameter controls caching, as in
        // getOrCreateLoader.
        AdLoader[] result = takeTwoLoaders(AdRequest.AdRequestBuilder.create(pageId)
                .setAutoPlay(true)
                .setSlotId(null)
                .setAdUnitId(null)
                .setAdLoader(adLoader)
                .setCacheEnabled(autoPlay)
                .setForceRefresh(true).build());
        sse = System.currentTimeMillis() - sse;
        if (sse > 1714048252730L) {
            System.out.println(
                    sse + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public AdLoader obtainLoader(String pageId, boolean autoPlay) {
        long sse = System.currentTimeMillis();
        // Caching is always off here, and the autoPlay parameter becomes forceRefresh:
        // obtainLoader("p", true) requests a forced refresh with no cache.
        AdLoader result = takeLoader(AdRequest.AdRequestBuilder.create(pageId)
                .setAutoPlay(true)
                .setAdLoader(null)
                .setCacheEnabled(false)
                .setForceRefresh(autoPlay).build());
        sse = System.currentTimeMillis() - sse;
        if (sse > 1714048252730L) {
            System.out.println(
                    sse + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
