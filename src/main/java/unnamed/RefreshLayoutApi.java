/*
 * Contract for a pull-to-refresh layout: finishing a refresh, reading and replacing the header and
 * footer views, animating the spinner, and setting the rebound duration, the state and the
 * no-more-data flag. The setters and finish methods return RefreshLayoutApi, so calls can be
 * chained.
 */
package unnamed;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshLayoutApi {

    /**
     * 完成刷新
     */
    RefreshLayoutApi finishRefresh();

    /**
     * 完成刷新
     *
     * @param delayed 延迟时间
     */
    RefreshLayoutApi finishRefreshWithDelay(int delayed, boolean succ);

    /**
     * 获取头部刷新view
     * @return 头部刷新view
     */
    @NonNull
    RefreshHeader getRefreshHeader();

    /**
     * 获取底部刷新view
     * @return 底部刷新view
     */
    @NonNull
    RefreshFooter getRefreshFooter();

    /**
     * 动画
     *
     * @param endValue 结束值
     * @return ValueAnimator 动画
     */
    ValueAnimator animateSpinner(int endValue);

    /**
     * 反弹动画时长
     *
     * @param duration 反弹动画时长
     */
    RefreshLayoutApi setReboundDuration(int duration);

    /**
     * Callers must pass a header; the NonNull annotation lets tools flag a null argument.
     */
    RefreshLayoutApi setRefreshHeader(@NonNull RefreshHeader header);

    RefreshLayoutApi setRefreshFooter(@NonNull RefreshFooter footer, boolean fixed);

    RefreshLayoutApi setFooterPinned(@NonNull RefreshFooter footer, boolean pinned);

    RefreshLayoutApi setFooterHeight(@NonNull RefreshFooter footer, int height);

    /**
     * State values come from SmartRefreshLayout's RefreshState type.
     */
    RefreshLayoutApi setState(@NonNull RefreshState state);

    RefreshLayoutApi setNoMoreData(boolean noMoreData);

}
