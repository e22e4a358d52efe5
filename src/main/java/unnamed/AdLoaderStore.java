/*
 * Declares a store of ad loaders addressed by zone id or by key. Lookups take a fallback loader
 * and a remote-readiness flag, and there are methods to add, put, peek, count and remove loaders.
 * The store also inherits the AdCallback2 contract.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public interface AdLoaderStore extends AdCallback2 {
    String CACHE_KEY = StringUtils.decode(new byte[]{}, new byte[]{});

    AdLoader[] getLoaders(String zoneId, @Nullable AdLoader defaultValue, boolean remoteReady);

    AdLoader getLoader(String zoneId, @Nullable AdLoader defaultValue, boolean remoteReady);

    void putLoader(String key, AdLoader value);

    boolean isLoaderReady(String zoneId, boolean remoteReady);

    AdLoader getCachedLoader(String key);

    int countLoaders(String zoneId, boolean remoteReady);

    AdLoader peekLoader(String key);

    void removeLoaders(String key);

    void addLoader(String zoneId, AdLoader loader);
}
