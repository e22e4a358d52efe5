package com.syvetor.basis.widget.refreshlayout;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import unnamed.OnVipgiftLoadMoreListener;
import unnamed.OnVipgiftRefreshListener;

/** The app's refresh layout: tells its refresh listener when a refresh starts. */
public class VipgiftRefreshLayout extends SmartRefreshLayout {
    protected OnVipgiftRefreshListener onVipgiftRefreshListener;
    protected OnVipgiftLoadMoreListener onVipgiftLoadMoreListener;

    public VipgiftRefreshLayout(Context context) {
        this(context, null);
    }

    public VipgiftRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VipgiftRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnVipgiftRefreshListener(OnVipgiftRefreshListener listener) {
        onVipgiftRefreshListener = listener;
    }

    public void setOnVipgiftLoadMoreListener(OnVipgiftLoadMoreListener listener) {
        onVipgiftLoadMoreListener = listener;
    }

    @Override
    public boolean autoRefresh() {
        boolean started = super.autoRefresh();
        if (started && onVipgiftRefreshListener != null) {
            onVipgiftRefreshListener.onRefresh(this);
        }
        return started;
    }

    @Override
    public VipgiftRefreshLayout finishRefresh() {
        super.finishRefresh();
        return this;
    }

    @Override
    public VipgiftRefreshLayout finishLoadMore() {
        super.finishLoadMore();
        return this;
    }

    @Override
    public VipgiftRefreshLayout setEnableRefresh(boolean enabled) {
        super.setEnableRefresh(enabled);
        return this;
    }

    @Override
    public VipgiftRefreshLayout setEnableLoadMore(boolean enabled) {
        super.setEnableLoadMore(enabled);
        return this;
    }
}
