/*
 * Keeps ad loaders in an AdPool, in sorted sets looked up by string key. Nearly every public
 * method puts a decoded prefix in front of the caller's key and then delegates to the matching
 * pool operation, so callers never see or pass the prefixed form. cacheLoader and getCachedLoader
 * go through addLoader and getLoader here, which add the prefix themselves, so it is applied
 * exactly once. When the pool reports an emptied set, onSetEmptied asks BottomAdPoolManager to
 * load more ads. isSwitchOn always answers false.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

public final class AdLoaderRepository extends AdPool implements AdLoaderStore {
    public AdLoaderRepository() {
        // Only the no-argument constructor adds this decoded suffix to the log tag; the tagged
        // constructor passes its tag to the parent unchanged.
        this.logTag += StringCipher.decode(new byte[]{}, new byte[]{});
    }

    public AdLoaderRepository(String tag) {
        super(tag);
    }

    @Override
    public AdLoader[] getLoaders(String key, @Nullable AdLoader loader, boolean useCache) {
        long startTime = System.currentTimeMillis();
        // The request turns on auto-play and forced refresh and sets the slot and unit ids to
        // null. It carries the optional loader and the cache flag, and takeTwoLoaders answers it
        // with an array rather than a single loader.
        AdLoader[] loaders = this.takeTwoLoaders(AdRequest.AdRequestBuilder.create(StringCipher.decode(new byte[]{}, new byte[]{}) + key).setAutoPlay(true).setSlotId(null).setAdUnitId(null).setAdLoader(loader).setCacheEnabled(useCache).setForceRefresh(true).build());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252734L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }

        return loaders;
    }

    @Override
    public AdLoader getLoader(String key, @Nullable AdLoader loader, boolean useCache) {
        long startTime = System.currentTimeMillis();
        // Unlike getLoaders, this request leaves forced refresh, slot id and unit id at the
        // builder's defaults and takes a single loader from the pool.
        AdLoader result = this.takeLoader(AdRequest.AdRequestBuilder.create(StringCipher.decode(new byte[]{}, new byte[]{}) + key).setAutoPlay(true).setAdLoader(loader).setCacheEnabled(useCache).build());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252734L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    @Override
    public void putLoader(String key, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // Both the prefixed key and the loader are handed to the pool's removeLoader.
        this.removeLoader(StringCipher.decode(new byte[]{}, new byte[]{}) + key, loader);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252734L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public AdLoader findLoader(String key, String adType, int index) {
        long startTime = System.currentTimeMillis();
        AdLoader loader = super.findLoader(StringCipher.decode(new byte[]{}, new byte[]{}) + key, adType, index);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252734L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }

        return loader;
    }

    @Override
    public String describeEntries(String key) {
        long startTime = System.currentTimeMillis();
        String prefixedKey = StringCipher.decode(new byte[]{}, new byte[]{}) + key;
        StringBuilder builder = new StringBuilder(StringCipher.decode(new byte[]{}, new byte[]{}));
        // The set is read straight from the pool's loaderSets field, under the prefixed key,
        // without creating it when absent.
        ConcurrentSkipListSet<PrioritizedAdLoader> entries = this.loaderSets.get(prefixedKey);
        // With no set for the key, the result is the decoded header alone. With entries A then B,
        // it is header, separator, key, separator, A, separator, B, separator, with a separator
        // after each name including the last.
        if (entries != null) {
            builder.append(StringCipher.decode(new byte[]{}, new byte[]{}));
            builder.append(prefixedKey);
            builder.append(StringCipher.decode(new byte[]{}, new byte[]{}));
            // A ConcurrentSkipListSet iterates in its sort order and is weakly consistent, so
            // loaders added or removed during the loop may or may not appear.
            for (PrioritizedAdLoader entry : entries) {
                builder.append(entry.loader.getLoaderName());
                builder.append(StringCipher.decode(new byte[]{}, new byte[]{}));
            }
        }

        String description = builder.toString();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252734L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }

        return description;
    }

    @Override
    public void cacheLoader(String key, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // The raw key is passed on, because addLoader here adds the prefix and marks the loader as
        // cached.
        this.addLoader(key, loader);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252734L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public void addFromConfig(String key, AdCallback2 provider) {
        long startTime = System.currentTimeMillis();
        // The provider is queried with the unprefixed key, and its set is then stored under the
        // prefixed key.
        this.updateSet(StringCipher.decode(new byte[]{}, new byte[]{}) + key, provider.getSetByKey(key));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252734L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public boolean isLoaderReady(String key, boolean useCache) {
        long startTime = System.currentTimeMillis();
        boolean ready = this.hasLoaders(StringCipher.decode(new byte[]{}, new byte[]{}) + key, useCache);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252734L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }

        return ready;
    }

    @Override
    public AdLoader getCachedLoader(String key) {
        long startTime = System.currentTimeMillis();
        // This is the local getLoader with no explicit loader and caching off, so the key gets its
        // prefix there.
        AdLoader loader = this.getLoader(key, null, false);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252734L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }

        return loader;
    }

    @Override
    public boolean isSwitchOn() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252734L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }

        return false;
    }

    @Override
    public int countLoaders(String key, boolean useCache) {
        long startTime = System.currentTimeMillis();
        int count = this.countLoaders2(StringCipher.decode(new byte[]{}, new byte[]{}) + key, useCache);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252734L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }

        return count;
    }

    @Override
    public AdLoader peekLoader(String key) {
        long startTime = System.currentTimeMillis();
        // Auto-play is off, and no loader or cache flag is set, so those fall to the builder's
        // defaults.
        AdLoader loader = this.takeLoader(AdRequest.AdRequestBuilder.create(StringCipher.decode(new byte[]{}, new byte[]{}) + key).setAutoPlay(false).build());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252734L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }

        return loader;
    }

    @Override
    public void removeLoaders(String key) {
        long startTime = System.currentTimeMillis();
        this.clearEntries(StringCipher.decode(new byte[]{}, new byte[]{}) + key);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252734L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public Set<PrioritizedAdLoader> getLoaderSet(String key, boolean useCache) {
        long startTime = System.currentTimeMillis();
        Set<PrioritizedAdLoader> loaders = this.getLoaders(StringCipher.decode(new byte[]{}, new byte[]{}) + key, useCache);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252734L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }

        return loaders;
    }

    @Override
    public void onSetEmptied(int count) {
        long startTime = System.currentTimeMillis();
        // After logging, a fresh load is started through the shared BottomAdPoolManager whenever
        // the pool reports an emptied set. The count argument is not used.
        Logger3.debugChunked(this.logTag, StringCipher.decode(new byte[]{}, new byte[]{}));
        BottomAdPoolManager.getInstance().loadAds();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252734L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public Collection<? extends SortedSet<PrioritizedAdLoader>> getAllSets() {
        long startTime = System.currentTimeMillis();
        Collection sets = this.getAllLoaderSets();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252734L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }

        return sets;
    }

    @Override
    public Set<PrioritizedAdLoader> getSetByKey(String key) {
        long startTime = System.currentTimeMillis();
        Set<PrioritizedAdLoader> loaders = this.getLoaderSet(StringCipher.decode(new byte[]{}, new byte[]{}) + key);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252734L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }

        return loaders;
    }

    @Override
    public void addLoader(String key, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // The loader is marked as cached before it goes into the pool, so it already carries that
        // mark once it can be taken from the set.
        loader.markCached();
        this.addLoader2(StringCipher.decode(new byte[]{}, new byte[]{}) + key, loader);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252734L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }

    }
}
