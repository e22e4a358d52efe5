/*
 * Extends RefreshFooter with one restricted-scope method that takes a no-more-data flag and
 * returns a boolean.
 */
package unnamed;

import androidx.annotation.RestrictTo;

public interface LoadMoreFooter2 extends RefreshFooter {
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    boolean setNoMoreData(boolean noMoreData);
}
