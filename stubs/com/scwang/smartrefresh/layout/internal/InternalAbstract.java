// Stand-in for SmartRefreshLayout 1.x's InternalAbstract (com.scwang.smartrefresh.layout.internal, not served by Maven
// Central): the base view of a refresh header or footer. The library's api interfaces were inlined into the project
// (unnamed.RefreshInternal, RefreshLayout, RefreshLayoutApi), so the callbacks take those types; the base view does
// nothing on them.
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

import unnamed.RefreshInternal;
import unnamed.RefreshLayout;
import unnamed.RefreshLayoutApi;

public abstract class InternalAbstract extends RelativeLayout implements RefreshInternal {
    protected SpinnerStyle mSpinnerStyle = SpinnerStyle.Translate;

    protected InternalAbstract(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public View getView() {
        return this;
    }

    public SpinnerStyle getSpinnerStyle() {
        return mSpinnerStyle;
    }

    /** Theme colours from the layout; the base view draws nothing in colour. */
    public void setPrimaryColors(int... colors) {
    }

    /** Whether the view takes part in nested scrolling (off for a footer inside a CoordinatorLayout). */
    public void setEnableNestedScroll(boolean enabled) {
        setNestedScrollingEnabled(enabled);
    }

    public boolean isSupportHorizontalDrag() {
        return false;
    }

    public void onInitialized(@NonNull RefreshLayoutApi kernel, int height, int maxDragHeight) {
    }

    public void onMoving(boolean isDragging, float percent, int offset, int height, int extendHeight) {
    }

    public void onPulling(float percent, int offset, int extendHeight) {
    }

    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    /** @return how long (ms) the finished state stays shown; the base view shows none */
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        return 0;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
    }
}
