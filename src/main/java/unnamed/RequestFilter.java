/*
 * Predicate that decides whether a given non-null RefreshLayout is accepted.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface RequestFilter {
    boolean accept(@NonNull RefreshLayout config);
}
