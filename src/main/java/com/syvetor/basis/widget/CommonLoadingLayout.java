package com.syvetor.basis.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CommonLoadingLayout extends FrameLayout {
    public CommonLoadingLayout(@NonNull Context context) {
        this(context,null);
    }

    public CommonLoadingLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonLoadingLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        afterInflate();
    }

    private void afterInflate() {

    }
}
