package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;

/** What every ad pool (AdPool's registries) answers: its loaders by key, parking a loader, taking another pool's. */
public interface AdCallback2 {

    /** The pool's loaders under the key, best first. */
    Set<PrioritizedAdLoader> getSetByKey(String key);

    /** The pool's loaders under the key, its expired ones dropped first when asked. */
    Set<PrioritizedAdLoader> getLoaderSet(String key, boolean dropExpired);

    /** All of the pool's loader sets. */
    Collection<? extends SortedSet<PrioritizedAdLoader>> getAllSets();

    /** Parks a loaded ad under the key. */
    void cacheLoader(String key, AdLoader loader);

    /** Takes the other pool's loaders under the key. */
    void addFromConfig(String key, AdCallback2 provider);

    /** The parked loader of the position with the ad id and index, left in the pool. */
    AdLoader findLoader(String key, String adId, int index);

    String describeEntries(String key);
}
