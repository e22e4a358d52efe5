package com.syvetor.basis.widget.refreshlayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvetor.basis.R;

/** The lists' default empty view, on the page's own background; pressing its error text retries. */
public class SimpleEmptyAutoColorView extends EmptyView {

    public SimpleEmptyAutoColorView(@NonNull Context context) {
        this(context, null);
    }

    public SimpleEmptyAutoColorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleEmptyAutoColorView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_simple_empty_view2;
    }

    @Override
    public int getNoDataViewId() {
        return R.id.no_data;
    }

    @Override
    public int getErrorViewId() {
        return R.id.error_view;
    }

    @Override
    public int getLoadingViewId() {
        return R.id.load_ing;
    }

    public void setOnRetryClickListener(OnClickListener listener) {
        findViewById(getErrorViewId()).setOnClickListener(listener);
    }
}
