package unnamed;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;

/** What every ad pool (AdPool's registries) answers: its loaders under a key, and all its sets. */
public interface AdCallback2 {

    /** The pool's loaders under the key, best first. */
    Set<PrioritizedAdLoader> getSetByKey(String key);

    /** All of the pool's loader sets. */
    Collection<? extends SortedSet<PrioritizedAdLoader>> getAllSets();
}
