/*
 * Contract for the footer of a pull-to-refresh layout. Besides exposing its View, spinner style
 * and settings, it receives callbacks from the layout as it is initialised, moved, pulled,
 * released, animated and finished.
 */
package unnamed;

import static androidx.annotation.RestrictTo.Scope.LIBRARY;
import static androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP;
import static androidx.annotation.RestrictTo.Scope.SUBCLASSES;

import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public interface RefreshFooter extends RefreshInternal {

    @NonNull
    SpinnerStyle getSpinnerStyle();


    boolean isSupportHorizontalDrag();

    /**
     * The restricted callbacks below are meant to be called by the layout library and subclasses,
     * not by app code.
     */
    @RestrictTo({LIBRARY, LIBRARY_GROUP, SUBCLASSES})
    void setPrimaryColors(@ColorInt int... colors);

    @RestrictTo({LIBRARY, LIBRARY_GROUP, SUBCLASSES})
    void onInitialized(@NonNull RefreshLayoutApi kernel,int bottomHeight,int maxDragValue);

    /**
     * Reports each move with the drag flag, the percent pulled, the pixel offset and both heights.
     */
    @RestrictTo({LIBRARY, LIBRARY_GROUP, SUBCLASSES})
    void onMoving(boolean isDragging, float percent, int offset, int bottomHeight, int extendHeight);

    @RestrictTo({LIBRARY, LIBRARY_GROUP, SUBCLASSES})
    void onReleased(@NonNull RefreshLayout refreshLayout, int bottomHeight,int maxDragValue);
    @RestrictTo({LIBRARY, LIBRARY_GROUP, SUBCLASSES})
    void onPulling(float percent, int offset, int extendHeight);
    @RestrictTo({LIBRARY, LIBRARY_GROUP, SUBCLASSES})
    void onStartAnimator(@NonNull RefreshLayout refreshLayout, int bottomHeight,int maxDragValue);

    /**
     * Called when loading ends, with the success flag; the footer returns an int to the layout.
     */
    @RestrictTo({LIBRARY, LIBRARY_GROUP, SUBCLASSES})
    int onFinish(@NonNull RefreshLayout refreshLayout, boolean success);

    /**
     * 获取视图
     * @return 视图
     */
    @NonNull
    View getView();

    /**
     * 是否允许底部嵌套滚动
     */
    void setEnableNestedScroll(boolean enabled);

}
