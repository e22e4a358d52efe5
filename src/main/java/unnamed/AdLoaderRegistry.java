/*
 * Wraps the keyed loader pool inherited from AdPool so that each AdCache operation works on one
 * pool entry per ad source type. Most public methods join a decoded prefix to the given
 * adSourceType. They then pass that key to a pool method, or to an AdRequest built for takeLoader
 * or takeTwoLoaders, and return the result. Each method times itself and prints the elapsed
 * milliseconds only when they exceed a fixed constant. A key must be prefixed exactly once:
 * cacheLoader passes the raw type to addAd, which adds the prefix itself, and getAllSets reads
 * every set with no key at all.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

/**
 * 广告加载器缓存池
 */
public final class AdLoaderRegistry extends AdPool implements AdCache {

	/**
	 * Appends decoded text to the inherited logTag, so this instance logs under a longer tag than
	 * the parent set; the String constructor leaves logTag as the parent sets it.
	 */
	public AdLoaderRegistry() {
        logTag += StringUtils.decode(new byte[]{}, new byte[]{});
	}

    @Override
    public AdLoader findLoader(String adSourceType, String source, int price) {
        // Timing wrapper repeated in each method: the difference between two millisecond clock
        // reads is printed, with a decoded suffix, only if it exceeds the constant below.
        long startTime = System.currentTimeMillis();
        String key = StringUtils.decode(new byte[]{}, new byte[]{}) + adSourceType;
        // The parent lookup gets the prefixed key, not the raw type, which is the key addAd stores
        // under.
        AdLoader loader = super.findLoader(key, source, price);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1714048252734L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    /**
     * Builds text straight from the inherited loaderSets map. It starts with a decoded header.
     * Only if a set exists for the prefixed key does it append the key and then each loader's name
     * followed by a separator. A missing key yields the header alone.
     */
    @Override
    public String describeEntries(String adSourceType) {
        long startTime = System.currentTimeMillis();
        String key = StringUtils.decode(new byte[]{}, new byte[]{}) + adSourceType;

        StringBuilder builder = new StringBuilder(StringUtils.decode(new byte[]{}, new byte[]{}));
        ConcurrentSkipListSet<PrioritizedAdLoader> loaderSet = loaderSets.get(key);
        if (loaderSet != null) {
            builder.append(StringUtils.decode(new byte[]{}, new byte[]{}));
            builder.append(key);
            builder.append(StringUtils.decode(new byte[]{}, new byte[]{}));
            // The skip-list set iterates in sorted order, so names appear in PrioritizedAdLoader
            // order; its iterator is weakly consistent and tolerates concurrent changes.
            for (PrioritizedAdLoader item : loaderSet) {
                AdLoader loader = item.loader;

                builder.append(loader.getLoaderName());
                builder.append(StringUtils.decode(new byte[]{}, new byte[]{}));
            }
        }
        String description = builder.toString();
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1714048252734L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return description;
    }

    /**
     * Clears what the pool holds under the prefixed key for this source type.
     */
    @Override
    public void evict(String adSourceType) {
        long startTime = System.currentTimeMillis();
        String str = StringUtils.decode(new byte[]{}, new byte[]{}) + adSourceType;
        clearEntries(str);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1714048252734L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Passes the raw type on because addAd applies the prefix; prefixing here too would store the
     * loader under a doubly prefixed key that no lookup uses.
     */
    @Override
    public void cacheLoader(String adSourceType, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        addAd(adSourceType, loader);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1714048252734L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The callback is asked with the unprefixed type, and its set is written into this pool under
     * the prefixed key.
     */
    @Override
    public void addFromConfig(String adSourceType, AdCallback2 callback) {
        long startTime = System.currentTimeMillis();
        String key = StringUtils.decode(new byte[]{}, new byte[]{}) + adSourceType;
        updateSet(key, callback.getSetByKey(adSourceType));
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1714048252734L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds a request that always autoplays and forces refresh, has no slot or unit id, and takes
     * the caller's loader and cache flag, then returns the array takeTwoLoaders produces for it.
     */
    @Override
    public AdLoader[] findAll(String adSourceType, @Nullable AdLoader adLoader, boolean useCache) {
        long startTime = System.currentTimeMillis();
        String str = StringUtils.decode(new byte[]{}, new byte[]{}) + adSourceType;
        AdLoader[] loaders =takeTwoLoaders(AdRequest.AdRequestBuilder.create(str)
                .setAutoPlay(true)
                .setSlotId(null)
                .setAdUnitId(null)
                .setAdLoader(adLoader)
                .setCacheEnabled(useCache)
                .setForceRefresh(true)
                .build());
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1714048252734L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return loaders;
    }

    /**
     * Counts loaders under the prefixed key, passing the flag unchanged to countLoaders2.
     */
    @Override
    public int countAds(String adSourceType, boolean flag) {
        long startTime = System.currentTimeMillis();
        String key = StringUtils.decode(new byte[]{}, new byte[]{}) + adSourceType;
        int count = countLoaders2(key, flag);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1714048252734L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return count;
    }

    /**
     * Removes the given loader from the prefixed key's entry through removeLoader; this method
     * adds nothing to the pool.
     */
    @Override
    public void storeAd(String adSourceType, AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        String str = StringUtils.decode(new byte[]{}, new byte[]{}) + adSourceType;
        removeLoader(str, adLoader);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1714048252734L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void addAd(String adSourceType, AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        // Marking happens before insertion, so whatever markCached sets is in place by the time
        // the loader is visible in the pool.
        adLoader.markCached();
        String str = StringUtils.decode(new byte[]{}, new byte[]{}) + adSourceType;
        addLoader2(str, adLoader);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1714048252734L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Takes one loader with an autoplaying request that names no preferred loader and has caching
     * off; flag3 alone decides forced refresh.
     */
    @Override
    public AdLoader takeAd(String adSourceType, boolean flag3) {
        long startTime = System.currentTimeMillis();
        String str = StringUtils.decode(new byte[]{}, new byte[]{}) + adSourceType;
        AdLoader loader = takeLoader(AdRequest.AdRequestBuilder.create(str)
                .setAutoPlay(true)
                .setAdLoader(null)
                .setCacheEnabled(false)
                .setForceRefresh(flag3)
                .build());
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1714048252734L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    /**
     * Returns the pool's set for the prefixed key, passing flag3 on to getLoaders.
     */
    @Override
    public Set<PrioritizedAdLoader> getLoaderSet(String adSourceType, boolean flag3) {
        long startTime = System.currentTimeMillis();
        String str = StringUtils.decode(new byte[]{}, new byte[]{}) + adSourceType;
        Set<PrioritizedAdLoader> loaders = getLoaders(str, flag3);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1714048252734L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return loaders;
    }

    /**
     * Same request as takeAd except that autoplay is off and forced refresh is left at the
     * builder's default.
     */
    @Override
    public AdLoader peekAd(String adSourceType) {
        long startTime = System.currentTimeMillis();
        String str = StringUtils.decode(new byte[]{}, new byte[]{}) + adSourceType;
        AdLoader loader = takeLoader(AdRequest.AdRequestBuilder.create(str)
                .setAutoPlay(false)
                .setAdLoader(null)
                .setCacheEnabled(false)
                .build());
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1714048252734L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    /**
     * Only a positive positionId is logged and handed as text to AdPreloadManager with an empty
     * second argument. For example, 7 asks for a preload check on "7". Zero or negative ids do
     * nothing beyond the timing.
     */
    @Override
    public void onSetEmptied(int positionId) {
        long startTime = System.currentTimeMillis();
        if (positionId > 0) {
            Logger3.debugChunked(logTag, StringUtils.decode(new byte[]{}, new byte[]{}) + positionId + StringUtils.decode(new byte[]{}, new byte[]{}));
            AdPreloadManager.getInstance().requestPreloadIfNeeded(String.valueOf(positionId), "");
        }
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1714048252734L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns every loader set the pool holds, with no key prefixing.
     */
    @Override
    public Collection<? extends SortedSet<PrioritizedAdLoader>> getAllSets() {
        long startTime = System.currentTimeMillis();
        Collection<? extends SortedSet<PrioritizedAdLoader>> loaderSetsCollection = getAllLoaderSets();
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1714048252734L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return loaderSetsCollection;
    }

    /**
     * Uses the one-argument pool lookup getLoaderSet, not the two-argument getLoaderSet override
     * above.
     */
    @Override
    public Set<PrioritizedAdLoader> getSetByKey(String adSourceType) {
        long startTime = System.currentTimeMillis();
        String str = StringUtils.decode(new byte[]{}, new byte[]{}) + adSourceType;
        Set<PrioritizedAdLoader> loaders = getLoaderSet(str);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1714048252734L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return loaders;
    }

    /**
     * Most general take: every request field except the slot and unit ids comes from the caller,
     * and autoplay is always on.
     */
    @Override
    public AdLoader fetchAd(String adSourceType, @Nullable AdLoader adLoader, boolean useCache, boolean flag4) {
        long startTime = System.currentTimeMillis();
        String str = StringUtils.decode(new byte[]{}, new byte[]{}) + adSourceType;
        AdLoader loader = takeLoader(AdRequest.AdRequestBuilder.create(str)
                .setAutoPlay(true)
                .setAdLoader(adLoader)
                .setCacheEnabled(useCache)
                .setForceRefresh(flag4)
                .build());
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1714048252734L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    /**
     * True when the pool reports available loaders under the prefixed key.
     */
    @Override
    public boolean hasAd(String adSourceType) {
        long startTime = System.currentTimeMillis();
        String str = StringUtils.decode(new byte[]{}, new byte[]{}) + adSourceType;
        boolean hasLoader = hasAvailableLoaders(str);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1714048252734L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return hasLoader;
    }

	/**
	 * Hands the name to the parent and skips the logTag suffix that the no-arg constructor
	 * appends.
	 */
	public AdLoaderRegistry(String s) {
		super(s);
	}
}
