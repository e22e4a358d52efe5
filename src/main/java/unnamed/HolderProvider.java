package unnamed;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/**
 * 提供 ViewHolder 的接口。
 *
 * @param <VH> ViewHolder 子类
 */
public interface HolderProvider<VH extends ViewHolder> {
    VH getHolder();
}
