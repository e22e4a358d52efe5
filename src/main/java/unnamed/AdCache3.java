/*
 * Keeps ad loaders in the inherited AdPool store, where each key passed in is first prefixed with
 * a decoded string so these entries sit under their own keys in the shared loaderSets map of
 * sorted concurrent sets. Every operation except getAllSets works on that prefixed key. Most
 * methods hand it to an inherited AdPool operation for lookup, insertion, removal or loader
 * creation through a built AdRequest, while hasAd and describeEntries read loaderSets directly.
 * Each method times itself from entry and prints the elapsed milliseconds with a decoded suffix
 * only when they exceed a fixed constant.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

public final class AdCache3 extends AdPool implements AdSettings {

    /**
     * Extends the inherited logTag with a decoded suffix; the debug output in hasAd uses this tag.
     */
    public AdCache3() {
        logTag = logTag + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Returns true when a loader stored under the prefixed position has a request controller whose
     * position key equals adSource. A null position or a missing key ends at false. Example: a
     * position holding two loaders, one with no controller and one whose controller key equals
     * adSource, returns true.
     */
    @Override
    public boolean hasAd(String adSource, String position) {
        // Start time for the elapsed check that closes every exit path; the difference is printed
        // only when it is larger than the constant.
        long currentTimeMillis = System.currentTimeMillis();
        // A null position returns false before any key is built or looked up.
        if (position == null) {
            long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis3 > 1714048252731L) {
                System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String str = StringDecoder.decode(new byte[]{}, new byte[]{}) + position;
        // Only an existing key is scanned; otherwise control falls through to the final false
        // return.
        if (loaderSets.containsKey(str)) {
            ConcurrentSkipListSet<PrioritizedAdLoader> set = loaderSets.get(str);
            // ads starts as the live set and may be swapped for a filtered copy below, so the
            // final loop reads whichever applies.
            AbstractSet<PrioritizedAdLoader> ads = set;
            // cleanupExpired runs on the live set before it is logged or scanned, and is skipped
            // when the set is null or empty.
            if (!(ads == null || set.isEmpty())) {
                cleanupExpired(set);
            }
            if (AppBootstrap.isDebug()) {
                Logger3.info(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + str + StringDecoder.decode(new byte[]{}, new byte[]{}) + set.toString());
            }
            // When the config manager reports enabled, loaders that isIdleLoader accepts are left
            // out of a new HashSet; the shared skip-list set itself is not changed. The copy loses
            // priority order, which cannot change the boolean result.
            if (AdConfigManager2.getInstance().isEnabled()) {
                HashSet<PrioritizedAdLoader> newSet = new HashSet<>();
                for (PrioritizedAdLoader entry : set) {
                    if (!isIdleLoader(entry.loader)) {
                        newSet.add(entry);
                    }
                }
                ads = newSet;
            }
            Iterator<PrioritizedAdLoader> it = ads.iterator();
            while (it.hasNext()) {
                // Entries with no request controller are skipped; the first controller whose key
                // equals adSource ends the scan with true.
                AdRequestController controller = it.next().loader.getRequestController();
                if (controller != null && controller.getPositionKey().equals(adSource)) {
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1714048252731L) {
                        System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return true;
                }
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1714048252731L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Prefixes adSource, forwards str and i unchanged to AdPool.findLoader and returns its result
     * as is.
     */
    @Override
    public AdLoader findLoader(String adSource, String str, int i) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader peekLoader = super.findLoader(StringDecoder.decode(new byte[]{}, new byte[]{}) + adSource, str, i);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048252731L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return peekLoader;
    }

    /**
     * Builds a text dump for the prefixed key: a decoded header, then, only if a set exists, the
     * key and each loader's isLoaded() value followed by a decoded separator, in the set's
     * iteration order. An unknown key yields just the header. Example: two loaders, the first
     * loaded and the second not, give header, key, true, separator, false, separator.
     */
    @Override
    public String describeEntries(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String str2 = StringDecoder.decode(new byte[]{}, new byte[]{}) + str;
        ConcurrentSkipListSet<PrioritizedAdLoader> set = loaderSets.get(str2);
        if (set != null) {
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(str2);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Iterator<PrioritizedAdLoader> it = set.iterator();
            while (it.hasNext()) {
                sb.append(it.next().loader.isLoaded());
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        String sb2 = sb.toString();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048252731L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sb2;
    }

    /**
     * Marks the loader as cached before addLoader2 stores it under the prefixed key, so the loader
     * already carries that mark once the set holds it.
     */
    @Override
    public void putLoader(String str, AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        adLoader.markCached();
        addLoader2(StringDecoder.decode(new byte[]{}, new byte[]{}) + str, adLoader);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048252731L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same effect as putLoader; the prefix is added inside putLoader, so adding it here too would
     * double it.
     */
    @Override
    public void cacheLoader(String str, AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        putLoader(str, adLoader);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048252731L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads a set from the provider with the unprefixed key, then stores it through updateSet
     * under the prefixed key, so the provider and this pool see the same name in two forms.
     */
    @Override
    public void addFromConfig(String str, AdCallback2 provider) {
        long currentTimeMillis = System.currentTimeMillis();
        updateSet(StringDecoder.decode(new byte[]{}, new byte[]{}) + str, provider.getSetByKey(str));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048252731L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds a non-autoplay request for the prefixed key, passing strategyKey as slot id and
     * slotKey as ad unit id, and leaves the cache, loader and refresh options at the builder's
     * defaults before handing it to takeLoader.
     */
    @Override
    public AdLoader createLoader(String unitPosKey, @Nullable String strategyKey, @Nullable String slotKey) {
        long currentTimeMillis = System.currentTimeMillis();
        unitPosKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + unitPosKey;
        AdRequest build = AdRequest.AdRequestBuilder.create(unitPosKey).setAutoPlay(false).setSlotId(strategyKey).setAdUnitId(slotKey).build();
        AdLoader loader = takeLoader(build);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048252731L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    /**
     * Autoplay request that passes every option through: slotKey as slot id, strategyKey as ad
     * unit id, the given loader, enableCache as the cache flag and forceReload as force refresh.
     */
    @Override
    public AdLoader createLoaderWithOptions(String unitPosKey, @Nullable String slotKey, @Nullable String strategyKey, @Nullable AdLoader adLoader, boolean enableCache, boolean forceReload) {
        long currentTimeMillis = System.currentTimeMillis();
        unitPosKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + unitPosKey;
        AdRequest build = AdRequest.AdRequestBuilder.create(unitPosKey).setAutoPlay(true).setSlotId(slotKey).setAdUnitId(strategyKey).setAdLoader(adLoader).setCacheEnabled(enableCache).setForceRefresh(forceReload).build();
        AdLoader loader = takeLoader(build);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048252731L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    /**
     * Autoplay request in which the enableCache argument sets force refresh; no cache flag or
     * loader is set on the builder.
     */
    @Override
    public AdLoader createLoaderWithFlag(String unitPosKey, @Nullable String slotKey, @Nullable String strategyKey, boolean enableCache) {
        long currentTimeMillis = System.currentTimeMillis();
        AdRequest build = AdRequest.AdRequestBuilder.create(StringDecoder.decode(new byte[]{}, new byte[]{}) + unitPosKey).setAutoPlay(true).setSlotId(slotKey).setAdUnitId(strategyKey).setForceRefresh(enableCache).build();
        AdLoader loader = takeLoader(build);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048252731L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    /**
     * Forces refresh whatever the arguments are, and returns the array from takeTwoLoaders instead
     * of a single loader.
     */
    @Override
    public AdLoader[] createLoaders(String unitPosKey, @Nullable String slotKey, @Nullable String strategyKey, @Nullable AdLoader adLoader, boolean enableCache) {
        long currentTimeMillis = System.currentTimeMillis();
        AdRequest build = AdRequest.AdRequestBuilder.create(StringDecoder.decode(new byte[]{}, new byte[]{}) + unitPosKey).setAutoPlay(true).setSlotId(slotKey).setAdUnitId(strategyKey).setAdLoader(adLoader).setCacheEnabled(enableCache).setForceRefresh(true).build();
        AdLoader[] loaders = takeTwoLoaders(build);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048252731L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loaders;
    }

    /**
     * Forwards the prefixed key and includeTimeout to getLoaders and returns its set unchanged.
     */
    @Override
    public Set<PrioritizedAdLoader> getLoaderSet(String cacheKey, boolean includeTimeout) {
        long currentTimeMillis = System.currentTimeMillis();
        Set<PrioritizedAdLoader> loaders = getLoaders(StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheKey, includeTimeout);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048252731L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loaders;
    }

    /**
     * Delegates to hasMatchingLoader with the prefixed key, both optional keys and a fixed true as
     * the fourth argument.
     */
    @Override
    public boolean containsAd(String unitPosKey, @Nullable String strategyKey, @Nullable String slotKey) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean hasMatchingLoaderStrict = hasMatchingLoader(StringDecoder.decode(new byte[]{}, new byte[]{}) + unitPosKey, strategyKey, slotKey, true);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048252731L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return hasMatchingLoaderStrict;
    }

    /**
     * Applies no prefix: it returns every set that getAllLoaderSets yields, with no filtering by
     * key here.
     */
    @Override
    public Collection<? extends SortedSet<PrioritizedAdLoader>> getAllSets() {
        long currentTimeMillis = System.currentTimeMillis();
        Collection<? extends SortedSet<PrioritizedAdLoader>> allLoaderSets = getAllLoaderSets();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1714048252731L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return allLoaderSets;
    }

    /**
     * Calls the one-argument getLoaderSet, which this class does not override, not the
     * two-argument method above, so getLoaders and its includeTimeout flag play no part.
     */
    @Override
    public Set<PrioritizedAdLoader> getSetByKey(String cacheKey) {
        long currentTimeMillis = System.currentTimeMillis();
        Set<PrioritizedAdLoader> loaderSet = getLoaderSet(StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheKey);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048252731L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loaderSet;
    }

    /**
     * Removes the given loader from the set under the prefixed key through removeLoader; nothing
     * is added.
     */
    @Override
    public void putAdLoader(String cacheKey, AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        removeLoader(StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheKey, adLoader);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048252731L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Clears all entries under the prefixed key through clearEntries.
     */
    @Override
    public void removeAd(String cacheKey) {
        long currentTimeMillis = System.currentTimeMillis();
        clearEntries(StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheKey);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048252731L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
