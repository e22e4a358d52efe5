/*
 * Single callback that receives a non-null VipgiftRefreshLayout as onRefresh2.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.syvetor.basis.widget.refreshlayout.VipgiftRefreshLayout;

public interface RefreshListener {
    void onRefresh2(@NonNull VipgiftRefreshLayout refreshLayout);
}
