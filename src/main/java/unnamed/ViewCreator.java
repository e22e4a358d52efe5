package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * 创建视图的工厂
 *
 */
public interface ViewCreator {
    /**
     * 根据给定的上下文和配置创建视图
     *
     * @param context 上下文
     * @param config 配置
     * @return 新创建的实例
     */
    @NonNull
    LoadMoreFooter2 create(@NonNull final Context context, @NonNull final RefreshLayout config);
}
