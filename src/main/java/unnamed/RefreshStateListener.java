/*
 * Callback for a refresh layout's state changes, receiving the layout and two RefreshState values;
 * the annotation restricts its use to library code and subclasses.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshStateListener {
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onStateChanged(@NonNull RefreshLayout adSlotConfig, @NonNull RefreshState refreshState, @NonNull RefreshState refreshState2);
}
