package unnamed;

import androidx.annotation.NonNull;

/** Told when the user pulled a {@link RefreshLayout} far enough to refresh it. */
public interface OnRefreshListener {
    void onRefresh(@NonNull RefreshLayout refreshLayout);
}
