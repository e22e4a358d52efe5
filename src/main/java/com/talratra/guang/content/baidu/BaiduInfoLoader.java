package com.talratra.guang.content.baidu;

import android.content.Context;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.baidu.mobads.sdk.api.NativeCPUManager;
import com.talratra.guang.content.base.ContentType;
import com.talratra.guang.content.base.info.InfoData;
import com.talratra.guang.content.base.info.InfoLoader;
import com.talratra.guang.content.base.info.InfoNativeListener;
import com.talratra.guang.content.base.info.InfoParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Loads the Baidu news feed of a content position: each call brings the next page of the channel. */
public class BaiduInfoLoader implements InfoLoader {
    private final Context context;
    private final InfoParams params;
    private final Map<String, Integer> pageIndexes = new HashMap<>();

    public BaiduInfoLoader(Context context, InfoParams params) {
        this.context = context;
        this.params = params;
    }

    @Override
    public ContentType getType() {
        return ContentType.INFO_BAIDU;
    }

    @Override
    public void loadData(String channelId, InfoNativeListener listener) {
        int pageIndex;
        synchronized (pageIndexes) {
            Integer last = pageIndexes.get(channelId);
            pageIndex = last == null ? 1 : last + 1;
            pageIndexes.put(channelId, pageIndex);
        }
        NativeCPUManager manager = new NativeCPUManager(context, params.getContentPosId(), new NativeCPUManager.CPUAdListener() {
            @Override
            public void onAdLoaded(List<IBasicCPUData> items) {
                List<InfoData> list = new ArrayList<>();
                for (IBasicCPUData item : items) {
                    list.add(new BaiduInfoData(item));
                }
                listener.onLoadSuccess("", list);
            }

            @Override
            public void onAdError(String msg, int code) {
                listener.onLoadFail(msg);
            }
        });
        if (params.getPageSize() > 0) {
            manager.setPageSize(params.getPageSize());
        }
        manager.loadAd(pageIndex, channelId);
    }
}
