// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api), which is not served: the content (news feed) loader.
// loadAd answers its listener on the main looper: items made from the request (channel, page) when BaiduFills has a
// content fill for the channel, else a no-fill error.
package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import standin.StandInAdViews;

public class NativeCPUManager {
    private final String appSid;
    private final CPUAdListener listener;
    private int pageSize = 10;

    public interface CPUAdListener {
        void onAdLoaded(List<IBasicCPUData> items);

        void onAdError(String msg, int code);
    }

    public NativeCPUManager(Context context, String appSid, CPUAdListener listener) {
        this.appSid = appSid;
        this.listener = listener;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void loadAd(int pageIndex, String channelId) {
        StandInAdViews.post(() -> {
            Integer fill = BaiduFills.contentFillFor(channelId);
            if (fill == null) {
                listener.onAdError(BaiduFills.noFillMessage(channelId), BaiduFills.NO_FILL);
                return;
            }
            List<IBasicCPUData> items = new ArrayList<>();
            for (int i = 0; i < Math.min(fill, pageSize); i++) {
                items.add(new CPUData(appSid, channelId, pageIndex, i));
            }
            listener.onAdLoaded(items);
        });
    }
}
