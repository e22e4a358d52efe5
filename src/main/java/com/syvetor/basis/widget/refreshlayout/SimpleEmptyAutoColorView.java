package com.syvetor.basis.widget.refreshlayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** The lists' default empty view (SimpleEmptyView2's, on the page's own background); pressing its error text retries. */
public class SimpleEmptyAutoColorView extends SimpleEmptyView2 {

    public SimpleEmptyAutoColorView(@NonNull Context context) {
        this(context, null);
    }

    public SimpleEmptyAutoColorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleEmptyAutoColorView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnRetryClickListener(OnClickListener listener) {
        findViewById(getErrorViewId()).setOnClickListener(listener);
    }
}
