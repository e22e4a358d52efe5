/*
 * Links a CoordinatorLayout's app bar scrolling to a refresh layout. For a CoordinatorLayout it
 * turns off nested scrolling on the refresh footer and attaches an offset listener to each direct
 * AppBarLayout child. Each listener reports whether the bar is fully expanded and whether it is
 * fully collapsed. Any other view is left untouched.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class CoordinatorScrollHelper {

    public static void setupCoordinatorLayout(View view,
                                              RefreshLayoutApi refreshLayout,
                                              FlagListener FlagListener) {
        // Any Throwable, such as one from a null footer, is swallowed, so a failed setup gives no
        // error.
        try {
            if (view instanceof CoordinatorLayout) {
                //如果是协调布局，禁用底部的嵌套滚动
                refreshLayout.getRefreshFooter()
                        .setEnableNestedScroll(false);

                addOffsetListeners((ViewGroup) view, FlagListener);

            }

        } catch (Throwable ignored) {
        }
    }

    private static void addOffsetListeners(ViewGroup viewGroup,
                                           FlagListener FlagListener) {
        //遍历子 View
        int childCount = viewGroup.getChildCount();
        // Only direct children are searched, from last to first, and every AppBarLayout found gets
        // its own listener.
        for (int i = childCount - 1; i >= 0; i--) {
            View childAt = viewGroup.getChildAt(i);
            if (childAt instanceof AppBarLayout) {
                ((AppBarLayout) childAt).addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {

                    @Override
                    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                        // The offset is 0 when fully expanded and grows negative as the bar
                        // collapses. With a scroll range of 300, offset 0 gives top true and
                        // bottom false, while -300 gives top false and bottom true.
                        boolean isTopVisible = i >= 0;
                        boolean isBottomVisible = (appBarLayout.getTotalScrollRange() + i) <= 0;
                        FlagListener.onStatusChanged(isTopVisible, isBottomVisible);
                    }
                });
            }

        }
    }

}
