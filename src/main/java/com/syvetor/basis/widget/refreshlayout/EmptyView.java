package com.syvetor.basis.widget.refreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvetor.basis.R;

/**
 * What a list shows in place of its items: loading, an error, or that there is nothing. A subclass names its layout
 * and the view of each state.
 */
public abstract class EmptyView extends FrameLayout {
    protected View rootView;
    protected View backLayout;
    protected ImageView backImageView;

    public EmptyView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        rootView = inflate(context, getLayoutId(), this);
        backLayout = findViewById(R.id.left_image_layout);
        backImageView = findViewById(R.id.back_img);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public abstract int getLayoutId();

    public abstract int getNoDataViewId();

    public abstract int getErrorViewId();

    public abstract int getLoadingViewId();

    public void showNoData() {
        show(getNoDataViewId());
    }

    public void showError() {
        show(getErrorViewId());
    }

    public void showLoading() {
        show(getLoadingViewId());
    }

    private void show(int shownId) {
        for (int id : new int[]{getNoDataViewId(), getErrorViewId(), getLoadingViewId()}) {
            findViewById(id).setVisibility(id == shownId ? VISIBLE : GONE);
        }
    }
}
