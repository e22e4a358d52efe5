/*
 * Shows a pull-to-refresh, load-more feed of Baidu content items for one channel. newInstance
 * packs the type code, channel, refresh flag and style into the fragment arguments. onViewCreated
 * reads them back, splits the channel into name and ID, and fetches an InfoLoader for the type
 * code; only if that loader exists and has the Baidu info type does it build the list view,
 * adapter and listeners. Refresh and load-more both set the shared refresh flag and call loadData,
 * which runs the loader through TaskExecutor2 and posts results to the main thread, where the flag
 * decides whether data replaces or extends the list.
 */
package com.syvetor.syhsdk.content.baidu;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvetor.basis.base.fragment.LayoutBaseFragment;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.widget.refreshlayout.CommonSmartRefreshHeaderView2;
import com.syvetor.basis.widget.refreshlayout.CommonSmartRefreshHeaderView3;
import com.syvetor.basis.widget.refreshlayout.SimpleEmptyView2;
import com.syvetor.basis.widget.refreshlayout.VipgiftRefreshLayout;
import com.syvetor.basis.widget.refreshlayout.VipgiftRefreshRecyclerView;
import com.syvetor.syhsdk.R;
import com.syvetor.syhsdk.content.baidu.view.ContentBaiduSimpleEmptyView2;
import com.talratra.guang.content.baidu.BaiduInfoData;
import com.talratra.guang.content.base.ContentType;
import com.talratra.guang.content.base.info.InfoData;
import com.talratra.guang.content.base.info.InfoLoader;
import com.talratra.guang.content.base.info.InfoNativeListener;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaiduFeedItem;
import unnamed.Callbacks;
import unnamed.InfoLoaderManager;
import unnamed.SimpleLoadMoreView;
import unnamed.ThreadHelper;
import unnamed.StringUtils;
import unnamed.TaskExecutor2;

public class ContentBaiduInfoItemFragment extends LayoutBaseFragment {

    /**
     * Stays null when onViewCreated returns early for a missing or wrong-type loader, which is why
     * refresh() checks it.
     */
    private VipgiftRefreshRecyclerView vipgiftRefreshRecyclerView;
    private ContentBaiduAdapter contentBaiduAdapter;

    public static ContentBaiduInfoItemFragment newInstance(String typeCode,
                                                           String channel,
                                                           boolean needRefresh) {
        // A style of -1 selects the default header and empty view.
        return newInstance(typeCode, channel, needRefresh, -1);
    }

    public static ContentBaiduInfoItemFragment newInstance(String typeCode,
                                                           String channel,
                                                           boolean needRefresh,
                                                           int style) {
        ContentBaiduInfoItemFragment fragment = new ContentBaiduInfoItemFragment();
        Bundle args = new Bundle();
        // These argument keys must match the ones onViewCreated reads. typeCode is stored under
        // this key and read back into contentPosId.
        args.putString(StringUtils.decode(new byte[]{117, 120, 113, 100, 94, 98, 110, 101, 100}, new byte[]{1}), typeCode);
        args.putString(StringUtils.decode(new byte[]{98, 105, 96, 111, 111, 100, 109}, new byte[]{1}), channel);
        args.putBoolean(StringUtils.decode(new byte[]{111, 100, 100, 101, 94, 115, 100, 103, 115, 100, 114, 105}, new byte[]{1}), needRefresh);
        args.putInt(StringUtils.decode(new byte[]{114, 117, 120, 109, 100}, new byte[]{1}), style);
        fragment.setArguments(args);
        return fragment;
    }

    private String contentPosId;
    private String channel;
    private String channelID;
    private boolean needRefresh = false;

    private String channelName;
    /**
     * Records which kind of request was started last: true for pull-to-refresh, false for
     * load-more. It is read when a result arrives rather than captured per request, so if both are
     * in flight, the most recent kind decides how each result is applied.
     */
    private boolean refresh = false;
    private int style;

    private InfoLoader infoLoader;

    @Override
    public int layoutResID() {
        return R.layout.syh_fragment_content_baidu_info_item;
    }

    public void loadData() {
        // The loader call is handed to TaskExecutor2, and every view update goes back through
        // ThreadHelper.postToMain.
        TaskExecutor2.getInstance().execute(() -> {
            // infoLoader is null until onViewCreated finds one; while it is null, no request is
            // made and the list is never told to finish.
            if (infoLoader != null) {
                infoLoader.loadData(channelID,
                        new InfoNativeListener() {
                            @Override
                            public void onLoadSuccess(String s, @NonNull List<InfoData> list) {
                                ThreadHelper.postToMain(() -> showData(list, s));
                            }

                            @Override
                            public void onLoadFail(String s) {
                                ThreadHelper.postToMain(() -> showError(s));
                            }

                            private void showData(List list, String msg) {
                                // The fragment may be detached by the time the posted result runs;
                                // in that case the view updates are skipped.
                                if (isDetached())
                                    return;

                                if (refresh) {
                                    vipgiftRefreshRecyclerView.finishRefresh();
                                    // A refresh with no items is treated as an error: the adapter
                                    // is cleared and msg is shown as the error page.
                                    if (list == null || list.isEmpty()) {
                                        contentBaiduAdapter.setNewData(null);
                                        vipgiftRefreshRecyclerView.showErrorPage(msg);
                                    } else {
                                        List<BaiduFeedItem> feedItems = new ArrayList<>();
                                        for (int i = 0; i < list.size(); i++) {
                                            // Items are cast to BaiduInfoData, relying on the
                                            // INFO_BAIDU type check in onViewCreated.
                                            String type = ((BaiduInfoData) list.get(i)).getmNative().getType();
                                            // An item is dropped only when its native type equals
                                            // the decoded string and the setting switch is on;
                                            // every other item is kept. For example, with the
                                            // switch off, all items are kept whatever their type.
                                            if (!StringUtils.decode(new byte[]{}, new byte[]{}).equals(type)
                                                    || !ComponentManager.Companion.getInstance().getSettingProvider().isSwitchOn("")) {
                                                feedItems.add(new BaiduFeedItem((BaiduInfoData) list.get(i)));
                                            }
                                        }
                                        // A refresh replaces the whole list.
                                        contentBaiduAdapter.setNewData(feedItems);
                                    }
                                } else {
                                    vipgiftRefreshRecyclerView.finishLoadMore();
                                    if (list == null || list.isEmpty()) {
                                        // On load-more, an empty page means the end of the feed
                                        // rather than an error.
                                        vipgiftRefreshRecyclerView.showNoMoreData();
                                    } else {
                                        List<BaiduFeedItem> feedItems = new ArrayList<>();
                                        for (int i = 0; i < list.size(); i++) {
                                            String type = ((BaiduInfoData) list.get(i)).getmNative().getType();
                                            // This is the same filter as the refresh path, so both
                                            // copies must change together.
                                            if (!StringUtils.decode(new byte[]{}, new byte[]{}).equals(type)
                                                    || !ComponentManager.Companion.getInstance().getSettingProvider().isSwitchOn("")) {
                                                feedItems.add(new BaiduFeedItem((BaiduInfoData) list.get(i)));
                                            }
                                        }
                                        // Load-more appends the new items after the existing ones.
                                        contentBaiduAdapter.addData(feedItems);
                                    }
                                }
                            }

                            private void showError(String msg) {
                                if (isDetached())
                                    return;

                                if (refresh) {
                                    // Both branches first end the pending refresh or load-more
                                    // animation. A failed refresh clears the list and shows the
                                    // error page, while a failed load-more keeps the loaded items
                                    // and shows the failure in the load-more view.
                                    vipgiftRefreshRecyclerView.finishRefresh();
                                    contentBaiduAdapter.setNewData(null);
                                    vipgiftRefreshRecyclerView.showErrorPage(msg);
                                } else {
                                    vipgiftRefreshRecyclerView.finishLoadMore();
                                    vipgiftRefreshRecyclerView.showLoadMoreFail(msg);
                                }
                            }
                        });
            }
        });

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            contentPosId = getArguments().getString(StringUtils.decode(new byte[]{117, 120, 113, 100, 94, 98, 110, 101, 100}, new byte[]{1}));
            channel = getArguments().getString(StringUtils.decode(new byte[]{98, 105, 96, 111, 111, 100, 109}, new byte[]{1}));
            needRefresh = getArguments().getBoolean(StringUtils.decode(new byte[]{111, 100, 100, 101, 94, 115, 100, 103, 115, 100, 114, 105}, new byte[]{1}));
            // Defaults to -1 when the key is absent, matching the short newInstance.
            style = getArguments().getInt(StringUtils.decode(new byte[]{114, 117, 120, 109, 100}, new byte[]{1}), -1);
        }
        // channel must be non-null and split into at least two parts: part 0 becomes the name and
        // part 1 becomes the ID passed to the loader. Fewer parts throw
        // ArrayIndexOutOfBoundsException. Without arguments, channel is null and split throws
        // NullPointerException.
        String[] split = channel.split(StringUtils.decode(new byte[]{}, new byte[]{}));
        channelID = split[1];
        channelName = split[0];

        // The loader is looked up by the type code from newInstance, not by the channel.
        infoLoader = InfoLoaderManager.getInstance().getLoader(contentPosId);
        // Both early returns leave the view without an adapter or listeners, so no load is ever
        // started.
        if (null == infoLoader) {
            //加载器不存在
            StringUtils.decode(new byte[]{}, new byte[]{});
            StringUtils.decode(new byte[]{}, new byte[]{});
            return;
        }
        if (infoLoader.getType() != ContentType.INFO_BAIDU) {
            //类型错误
            StringUtils.decode(new byte[]{}, new byte[]{});
            StringUtils.decode(new byte[]{}, new byte[]{});
            return;
        }

        vipgiftRefreshRecyclerView = view.findViewById(R.id.refresh_layout);
        // Style 2 picks the View3 header and the ContentBaidu empty view. Every other value,
        // including -1, gets the View2 header and SimpleEmptyView2.
        vipgiftRefreshRecyclerView.setRefreshHeader(style == 2 ? new CommonSmartRefreshHeaderView3(getContext()) : new CommonSmartRefreshHeaderView2(getContext()));
        contentBaiduAdapter = new ContentBaiduAdapter(style);
        vipgiftRefreshRecyclerView.setEmptyView(style == 2 ? new ContentBaiduSimpleEmptyView2(getContext()) : new SimpleEmptyView2(getContext()));
        vipgiftRefreshRecyclerView.setAdapter(contentBaiduAdapter);
        // needRefresh only toggles pull-to-refresh; load-more is configured regardless.
        vipgiftRefreshRecyclerView.setEnableRefresh(needRefresh);
        vipgiftRefreshRecyclerView.setLoadMoreView(new SimpleLoadMoreView());
        vipgiftRefreshRecyclerView.setOnVipgiftRefreshLoadMoreListener(new Callbacks() {
            @Override
            public void onRefresh(@NonNull VipgiftRefreshLayout refreshLayout) {
                refresh = true;
                loadData();
            }

            @Override
            public void onLoadMore(@NonNull VipgiftRefreshLayout refreshLayout) {
                refresh = false;
                loadData();
            }
        });

        // Puts the list into its loading-refresh state once setup is complete.
        vipgiftRefreshRecyclerView.showLoadingRefresh();
    }

    /**
     * Lets a host restart the loading refresh. It does nothing before setup or after an early
     * return in onViewCreated.
     */
    public void refresh() {
        if (null != vipgiftRefreshRecyclerView) {
            vipgiftRefreshRecyclerView.showLoadingRefresh();
        }
    }
}
