// Stand-in for SmartRefreshLayout 1.x's InternalAbstract (com.scwang.smartrefresh.layout.internal, not served by Maven
// Central): the base view of a refresh header or footer, answering the calls that need no refresh-layout type.
// The callbacks that take the layout (onInitialized, onReleased, onStartAnimator, onFinish, onStateChanged) have their
// types in the project's inlined copy of the library's api (unnamed/), so they are not declared here.
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public abstract class InternalAbstract extends RelativeLayout {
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

    public boolean isSupportHorizontalDrag() {
        return false;
    }

    public void onMoving(boolean isDragging, float percent, int offset, int height, int extendHeight) {
    }

    public void onPulling(float percent, int offset, int extendHeight) {
    }
}
