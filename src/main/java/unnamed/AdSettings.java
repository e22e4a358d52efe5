package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Set;

/** The pool of ads kept by ad unit (AdCache3): loaders of a request parked for a later request of the same unit. */
public interface AdSettings extends AdCallback2 {

    /** Whether a loader of the position is parked under the key. */
    boolean hasAd(String adSource, String position);

    /** Parks a loader. */
    void putLoader(String str, AdLoader adLoader);

    /** Takes the best parked loader for the unit (matching strategy and slot where given). */
    AdLoader createLoader(String unitPosKey, @Nullable String strategyKey, @Nullable String slotKey);

    AdLoader createLoaderWithOptions(String unitPosKey, @Nullable String slotKey, @Nullable String strategyKey, @Nullable AdLoader adLoader, boolean enableCache, boolean forceReload);

    AdLoader createLoaderWithFlag(String unitPosKey, @Nullable String slotKey, @Nullable String strategyKey, boolean enableCache);

    /** Takes the two best parked loaders. */
    AdLoader[] createLoaders(String unitPosKey, @Nullable String slotKey, @Nullable String strategyKey, @Nullable AdLoader adLoader, boolean enableCache);

    boolean containsAd(String unitPosKey, @Nullable String strategyKey, @Nullable String slotKey);

    /** Drops the loader from under the key. */
    void putAdLoader(String cacheKey, AdLoader adLoader);

    /** Drops every loader under the key. */
    void removeAd(String cacheKey);
}
