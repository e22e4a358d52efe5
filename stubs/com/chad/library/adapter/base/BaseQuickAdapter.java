// Stand-in for BaseRecyclerViewAdapterHelper 2.x's BaseQuickAdapter (com.chad.library.adapter.base; the 2.x line is not
// served by Maven Central): a RecyclerView adapter over a list of items, one layout per item, that shows an empty view
// while the list is empty and a load-more row after the items, asking its listener for more when that row is reached.
package com.chad.library.adapter.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.loadmore.LoadMoreView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_EMPTY = 1;
    private static final int TYPE_LOAD_MORE = 2;

    private final int layoutResId;
    private final List<T> data;
    private View emptyView;
    private LoadMoreView loadMoreView;
    private RequestLoadMoreListener loadMoreListener;
    private RecyclerView recyclerView;
    private boolean loadMoreEnable;
    private boolean loading;
    private boolean headerAndEmpty;
    private boolean footerAndEmpty;
    private int preLoadNumber = 1;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<>() : data;
    }

    protected abstract void convert(K helper, T item);

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    public List<T> getData() {
        return data;
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        this.loadMoreListener = listener;
        this.recyclerView = recyclerView;
        loadMoreEnable = true;
        notifyDataSetChanged();
    }

    public void setEnableLoadMore(boolean enable) {
        loadMoreEnable = enable;
        notifyDataSetChanged();
    }

    public void setHeaderFooterEmpty(boolean headerAndEmpty, boolean footerAndEmpty) {
        this.headerAndEmpty = headerAndEmpty;
        this.footerAndEmpty = footerAndEmpty;
    }

    public void setHeaderAndEmpty(boolean headerAndEmpty) {
        this.headerAndEmpty = headerAndEmpty;
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        notifyDataSetChanged();
    }

    public void setLoadMoreView(LoadMoreView loadMoreView) {
        this.loadMoreView = loadMoreView;
    }

    public void setPreLoadNumber(int preLoadNumber) {
        this.preLoadNumber = Math.max(1, preLoadNumber);
    }

    public void bindToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.setAdapter(this);
    }

    public void loadMoreComplete() {
        setLoadMoreStatus(LoadMoreView.STATUS_DEFAULT);
    }

    public void loadMoreEnd() {
        setLoadMoreStatus(LoadMoreView.STATUS_END);
    }

    public void loadMoreFail() {
        setLoadMoreStatus(LoadMoreView.STATUS_FAIL);
    }

    private void setLoadMoreStatus(int status) {
        loading = false;
        if (loadMoreView != null) {
            loadMoreView.setLoadMoreStatus(status);
        }
        notifyDataSetChanged();
    }

    private boolean showsEmpty() {
        return emptyView != null && data.isEmpty();
    }

    private boolean showsLoadMore() {
        return loadMoreEnable && loadMoreListener != null && loadMoreView != null && !data.isEmpty();
    }

    @Override
    public int getItemCount() {
        if (showsEmpty()) {
            return 1;
        }
        return data.size() + (showsLoadMore() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (showsEmpty()) {
            return TYPE_EMPTY;
        }
        return position < data.size() ? TYPE_ITEM : TYPE_LOAD_MORE;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_EMPTY) {
            FrameLayout holder = new FrameLayout(parent.getContext());
            holder.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            view = holder;
        } else {
            int layout = viewType == TYPE_LOAD_MORE ? loadMoreView.getLayoutId() : layoutResId;
            view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        }
        return (K) new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        int type = getItemViewType(position);
        if (type == TYPE_EMPTY) {
            FrameLayout container = (FrameLayout) holder.itemView;
            container.removeAllViews();
            if (emptyView.getParent() instanceof ViewGroup) {
                ((ViewGroup) emptyView.getParent()).removeView(emptyView);
            }
            container.addView(emptyView);
        } else if (type == TYPE_LOAD_MORE) {
            loadMoreView.convert(holder);
        } else {
            convert(holder, data.get(position));
        }
        if (type != TYPE_EMPTY && showsLoadMore() && !loading
                && loadMoreView.getLoadMoreStatus() == LoadMoreView.STATUS_DEFAULT
                && position >= getItemCount() - preLoadNumber) {
            loading = true;
            loadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_LOADING);
            View target = recyclerView != null ? recyclerView : holder.itemView;
            target.post(() -> {
                notifyItemChanged(data.size());
                loadMoreListener.onLoadMoreRequested();
            });
        }
    }
}
