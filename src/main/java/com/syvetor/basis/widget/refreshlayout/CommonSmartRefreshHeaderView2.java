package com.syvetor.basis.widget.refreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;
import com.syvetor.basis.R;

import unnamed.RefreshHeader;
import unnamed.RefreshLayout;

/** The lists' refresh header: what to do next while pulling, and a spinner while refreshing. */
public class CommonSmartRefreshHeaderView2 extends InternalAbstract implements RefreshHeader {
    protected final TextView statusText;
    private final View progressView;

    public CommonSmartRefreshHeaderView2(Context context) {
        this(context, null);
    }

    public CommonSmartRefreshHeaderView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonSmartRefreshHeaderView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View.inflate(context, R.layout.common_smart_refresh_header, this);
        statusText = findViewById(R.id.tv_status);
        progressView = findViewById(R.id.bussiness_swipe_to_refresh_heard_animator_progress);
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        progressView.setVisibility(newState == RefreshState.Refreshing || newState == RefreshState.RefreshReleased ? VISIBLE : GONE);
        switch (newState) {
            case PullDownToRefresh:
                statusText.setText("下拉刷新");
                break;
            case ReleaseToRefresh:
                statusText.setText("释放刷新");
                break;
            case Refreshing:
            case RefreshReleased:
                statusText.setText("正在刷新");
                break;
            default:
                statusText.setText("");
                break;
        }
    }
}
