/*
 * Puts a RecyclerView inside the pull-to-refresh layout and routes list loading through a
 * BaseQuickAdapter. The constructor reads attributes that pick the layout manager, a no-more-data
 * footer view and an auto-created empty view, and turns the parent's own load-more off.
 * onFinishInflate builds and adds the RecyclerView and sets the refresh footer. setAdapter then
 * copies every stored option onto the adapter, so options set before it are kept. Refresh shows
 * the empty view's loading state, and finishing refresh or load-more switches it to no-data. A
 * scroll listener reports the reading position to an optional UpdateFlowNumCallback.
 */
package com.syvetor.basis.widget.refreshlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syvetor.basis.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.ByteStringDecoder;
import unnamed.DimenConverter;
import unnamed.OnVipgiftLoadMoreListener;
import unnamed.OnVipgiftRefreshListener;
import unnamed.SimpleLoadMoreView;

public class VipgiftRefreshRecyclerView extends VipgiftRefreshLayout {
    /**
     * Values of the layout_manager attribute; only 0 (linear) builds a manager in initAttrs.
     */
    private static final int LINEAR_LAYOUT_MANAGER = 0;
    private static final int GRID_LAYOUT_MANAGER = 1;
    private boolean isEnableRefresh;
    /**
     * Kept so setAdapter can apply it to an adapter attached after this was set.
     */
    private boolean isEnableLoadMore;
    private RecyclerView.LayoutManager mLayoutManager;
    private RecyclerView recyclerView;
    private BaseQuickAdapter adapter;
    private SimpleLoadMoreView loadMoreDataView;
    /**
     * Null when the empty_view attribute is false or no attributes were given; every use checks
     * for null.
     */
    @Nullable
    private EmptyView emptyView;
    private UpdateFlowNumCallback updateFlowNumCallback;
    /**
     * These two flags are mirrored onto the adapter by setAdapter and by their setters.
     */
    private boolean isHeadAndEmptyEnable;
    private boolean isFootAndEmptyEnable;

    public VipgiftRefreshRecyclerView(Context context) {
        this(context, null);
    }

    public VipgiftRefreshRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VipgiftRefreshRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        isEnableRefresh = true;
        isEnableLoadMore = true;
        initAttrs(attrs);
    }

    private void initAttrs(AttributeSet attrs) {
        // Calls super directly because the override below only toggles the adapter; the parent's
        // own load-more stays off unless setOutsideEnableLoadMore turns it on.
        super.setEnableLoadMore(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        // Built in code with no attributes, the view gets no empty view, no no-more-data view and
        // no layout manager.
        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs,
                    R.styleable.VipgiftRefreshRecyclerView);
            int layoutManagerType = ta.getInt(R.styleable.VipgiftRefreshRecyclerView_layout_manager, 0);
            boolean showNoMoreDataView = ta.getBoolean(R.styleable.VipgiftRefreshRecyclerView_no_more_data_view, true);
            boolean showEmptyView = ta.getBoolean(R.styleable.VipgiftRefreshRecyclerView_empty_view, true);
            isHeadAndEmptyEnable = ta.getBoolean(R.styleable.VipgiftRefreshRecyclerView_is_head_and_empty, false);
            isFootAndEmptyEnable = ta.getBoolean(R.styleable.VipgiftRefreshRecyclerView_is_foot_and_empty, false);
            String noMoreHint = ta.getString(R.styleable.VipgiftRefreshRecyclerView_common_no_more_hint);
            ta.recycle();
            // 没更多数据
            if (showNoMoreDataView) {
                // An empty or missing hint attribute falls back to a decoded default text.
                String hint = android.text.TextUtils.isEmpty(noMoreHint) ? ByteStringDecoder.decode(new byte[]{}, new byte[]{}) : noMoreHint;
                loadMoreDataView = new SimpleLoadMoreView();
                loadMoreDataView.setNoMoreDataText(hint);
            }

            // 显示空页面
            if (showEmptyView) {
                emptyView = new SimpleEmptyAutoColorView(getContext());
                ((SimpleEmptyAutoColorView) emptyView).setOnRetryClickListener(new View.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View view) {
                        // Retry shows the loading state and re-runs the refresh listener without a
                        // pull gesture.
                        showLoadingRefresh();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
            }

            // 布局管理器
            // 线性 默认
            if (layoutManagerType == LINEAR_LAYOUT_MANAGER) {
                // Any other value leaves mLayoutManager null until setLayoutManager supplies one.
                mLayoutManager = new LinearLayoutManager(getContext());
            }
        }
    }

    /**
     * 只更新存在的
     */
    private void setOnLoadMoreListener(OnVipgiftLoadMoreListener listener) {
        // Returns quietly when there is no adapter; setAdapter calls it again through
        // setOnVipgiftLoadMoreListener, so a listener set earlier still gets registered.
        if (listener == null) {
            return;
        }
        if (adapter == null) {
            return;
        }
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Passes this view, not the adapter, so callers handle load-more through the
                // refresh-layout type.
                listener.onLoadMore(VipgiftRefreshRecyclerView.this);
            }
        }, recyclerView);
    }

    @Override
    public boolean autoRefresh() {
        // The empty view switches to loading before the parent starts its refresh.
        showLoading();
        return super.autoRefresh();
    }

    public void closeDefaultAnimator() {
        // Assumes an item animator is present; after setItemAnimator(null) this would throw.
        RecyclerView.ItemAnimator itemAnimator = getRecyclerView().getItemAnimator();
        itemAnimator.setAddDuration(0);
        itemAnimator.setChangeDuration(0);
        itemAnimator.setMoveDuration(0);
        itemAnimator.setRemoveDuration(0);
        // Turning off change animations stops item changes from cross-fading, on top of the zero
        // durations.
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
    }


    /**
     * 结束加载更多
     * 外层调用使用
     *
     * @return VipgiftRefreshRecyclerView 容许链式调用
     */
    public VipgiftRefreshRecyclerView finishOutsideLoadMore() {
        // Ends the parent's load-more, while the finishLoadMore override ends the adapter's.
        super.finishLoadMore();
        return this;
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        // Reads the RecyclerView, so it needs onFinishInflate to have run first.
        return recyclerView.getLayoutManager();
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public void onFinishInflate() {
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        recyclerView = new RecyclerView(getContext());
        recyclerView.setLayoutParams(params);
        // May be null here; setLayoutManager can supply one later.
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (updateFlowNumCallback != null) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    // GridLayoutManager extends LinearLayoutManager, so grids are reported too.
                    if (layoutManager instanceof LinearLayoutManager) {
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                        int firstPos = linearLayoutManager.findFirstVisibleItemPosition();
                        if (firstPos == 0) {
                            View view = layoutManager.findViewByPosition(0);
                            // With the first item visible and its top within a third of the screen
                            // height, the list counts as at the top: on a 1920 px screen the limit
                            // is 640, so top -500 reports onListEmpty and top -700 goes to
                            // handleScroll.
                            if (view != null && Math.abs(view.getTop()) < DimenConverter.getScreenHeight() / 3) {
                                // 正好处在这个范围内的时候
                                updateFlowNumCallback.onListEmpty();
                            } else {
                                handleScroll(dy, updateFlowNumCallback);
                            }
                        } else {
                            handleScroll(dy, updateFlowNumCallback);
                        }
                    }
                }
            }

            // Upward scrolls (dy < 0) only report onScrollToTop; other scrolls report a 1-based
            // position over the adapter's data size.
            private void handleScroll(int dy, UpdateFlowNumCallback updateFlowNumCallback) {
                if (dy < 0) {
                    updateFlowNumCallback.onScrollToTop();
                } else {
                    int allNum = adapter.getData().size();
                    if (allNum > 0) {
                        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                        if (layoutManager instanceof LinearLayoutManager) {
                            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                            int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                            // Example: first visible position 4 with 20 items gives
                            // onFlowNumUpdate(5, 20); the cap keeps the number at or below allNum.
                            int currentPos = Math.min(firstVisibleItemPosition + 1, allNum);
                            // With no visible children the first position is -1, giving 0, so
                            // nothing is reported.
                            if (currentPos > 0) {
                                updateFlowNumCallback.onFlowNumUpdate(currentPos, allNum);
                            }
                        }
                    } else {
                        updateFlowNumCallback.onListEmpty();
                    }
                }
            }
        });
        // Added before super.onFinishInflate so the RecyclerView is already a child when the
        // parent finishes inflating.
        addView(recyclerView);
        super.onFinishInflate();
        // 增加默认加载更多样式
        super.setRefreshFooter(new VipgiftEmptyClassicsFoot(getContext()));
    }

    public void openDefaultAnimator() {
        getRecyclerView().setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * 设置adapter
     */
    public void setAdapter(BaseQuickAdapter adapter) {
        this.adapter = adapter;
        // Options stored before the adapter existed are applied to it in turn.
        adapter.setEnableLoadMore(isEnableLoadMore);
        adapter.setHeaderFooterEmpty(isHeadAndEmptyEnable, isFootAndEmptyEnable);
        if (onVipgiftLoadMoreListener != null) {
            setOnVipgiftLoadMoreListener(onVipgiftLoadMoreListener);
        }
        if (emptyView != null) {
            setEmptyView(emptyView);
        }
        if (loadMoreDataView != null) {
            adapter.setLoadMoreView(loadMoreDataView);
        }
        // The adapter requests more data once the user is within three items of the end.
        adapter.setPreLoadNumber(3);

        // Attached last, so every option is in place before the list first binds.
        recyclerView.setAdapter(adapter);
    }

    public void setEmptyView(EmptyView emptyView) {
        // Kept even without an adapter; setAdapter applies it later.
        this.emptyView = emptyView;
        if (adapter != null) {
            adapter.setEmptyView(emptyView);
        }
    }

    public void setFootAndEmptyEnable(boolean footAndEmptyEnable) {
        isFootAndEmptyEnable = footAndEmptyEnable;
        if (adapter != null) {
            adapter.setHeaderFooterEmpty(isHeadAndEmptyEnable, isFootAndEmptyEnable);
        }
    }

    public void setHeaderAndEmptyEnable(boolean headAndEmptyEnable) {
        isHeadAndEmptyEnable = headAndEmptyEnable;
        if (adapter != null) {
            adapter.setHeaderAndEmpty(headAndEmptyEnable);
        }
    }

    public void setLayoutManager(RecyclerView.LayoutManager mLayoutManager) {
        this.mLayoutManager = mLayoutManager;
        if (recyclerView != null) {
            recyclerView.setLayoutManager(mLayoutManager);
            if (adapter != null) {
                // Rebinds the adapter after the manager changes; before inflation the manager is
                // only stored for onFinishInflate.
                adapter.bindToRecyclerView(getRecyclerView());
            }
        }
    }

    public void setLoadMoreView(SimpleLoadMoreView loadMoreDataView) {
        this.loadMoreDataView = loadMoreDataView;
        if (adapter != null) {
            adapter.setLoadMoreView(loadMoreDataView);
        }
    }

    /**
     * 设置加载更多回调
     */
    @Override
    public void setOnVipgiftLoadMoreListener(OnVipgiftLoadMoreListener vipgiftLoadMoreListener) {
        // Stored in the parent's field so setAdapter can register it later.
        this.onVipgiftLoadMoreListener = vipgiftLoadMoreListener;
        if (adapter != null) {
            setOnLoadMoreListener(vipgiftLoadMoreListener);
        }
    }

    /**
     * 刷新时先显示加载中
     */
    @Override
    public void setOnVipgiftRefreshListener(OnVipgiftRefreshListener listener) {
        super.setOnVipgiftRefreshListener(new OnVipgiftRefreshListener() {
            @Override
            public void onRefresh(@NonNull VipgiftRefreshLayout refreshLayout) {
                // Wrapping makes every refresh show loading first; the passed listener must not be
                // null or the refresh throws.
                showLoading();
                listener.onRefresh(refreshLayout);
            }
        });
    }

    public VipgiftRefreshRecyclerView setOutsideEnableLoadMore(boolean enable) {
        super.setEnableLoadMore(enable);
        return this;
    }

    public void setUpdateFlowNumCallback(UpdateFlowNumCallback updateFlowNumCallback) {
        this.updateFlowNumCallback = updateFlowNumCallback;
    }

    /**
     * 完成刷新
     *
     * @return VipgiftRefreshRecyclerView 容许链式调用
     */
    @Override
    public VipgiftRefreshLayout finishRefresh() {
        super.finishRefresh();
        if (emptyView != null) {
            // After each refresh the empty view switches to no-data, and that state is what shows
            // when the list is still empty.
            emptyView.showNoData();
        }
        return this;
    }

    /**
     * 停用或者激活刷新功能
     *
     * @param isEnableRefresh 是否允许刷新
     * @return VipgiftRefreshRecyclerView 容许链式调用
     */
    @Override
    public VipgiftRefreshRecyclerView setEnableRefresh(boolean isEnableRefresh) {
        this.isEnableRefresh = isEnableRefresh;
        super.setEnableRefresh(isEnableRefresh);
        return this;
    }

    /**
     * 停用或者激活加载更多功能
     *
     * @param isEnableLoadMore 是否允许加载更多
     * @return VipgiftRefreshRecyclerView 容许链式调用
     */
    @Override
    public VipgiftRefreshRecyclerView setEnableLoadMore(boolean isEnableLoadMore) {
        // Only the adapter's load-more changes; the parent's stays as initAttrs or
        // setOutsideEnableLoadMore left it.
        this.isEnableLoadMore = isEnableLoadMore;
        if (adapter != null) {
            adapter.setEnableLoadMore(isEnableLoadMore);
        }

        return this;
    }

    /**
     * 完成加载更多
     *
     * @return VipgiftRefreshRecyclerView 容许链式调用
     */
    @Override
    public VipgiftRefreshRecyclerView finishLoadMore() {
        // Needs an adapter; unlike the other adapter calls here, this one has no null check.
        adapter.loadMoreComplete();
        if (emptyView != null) {
            emptyView.showNoData();
        }
        return this;
    }

    public void showErrorPage(String message) {
        if (emptyView != null) {
            emptyView.showError();
        }
    }

    public void showLoadMoreFail(String message) {
        if (loadMoreDataView != null) {
            // The failure text is set before the adapter marks the failure, so the failed footer
            // shows this message.
            loadMoreDataView.setFailPrompt(message);
        }
        showLoadMoreFail();
    }

    /**
     * Also used by the empty view's retry click; it calls the refresh listener held by the parent
     * without a pull gesture.
     */
    public void showLoadingRefresh() {
        showLoading();
        if (onVipgiftRefreshListener != null) {
            onVipgiftRefreshListener.onRefresh(VipgiftRefreshRecyclerView.this);
        }
    }

    public void showNoMoreData() {
        if (adapter != null) {
            // Tells the adapter no more pages exist, so its footer switches to the no-more-data
            // view.
            adapter.loadMoreEnd();
        }
    }

    public void showLoading() {
        if (emptyView != null) {
            emptyView.showLoading();
        }
    }

    public void showLoadMoreFail() {
        if (adapter != null) {
            adapter.loadMoreFail();
        }
    }

    /**
     * onScrollToTop fires on upward scrolls, onListEmpty near the top or with no data, and
     * onFlowNumUpdate with a 1-based position and the data size.
     */
    public interface UpdateFlowNumCallback {
        void onScrollToTop();

        void onListEmpty();

        void onFlowNumUpdate(int currentNum, int allNum);
    }
}
