// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api), which is not served: the native (feed) ad loader.
// loadFeedAd answers on the main looper: an ad made from the request when BaiduFills has a fill for the ad place id,
// else no-ad.
package com.baidu.mobads.sdk.api;

import standin.StandInAdViews;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class BaiduNativeManager {
    private final String adPlaceId;
    private String appSid;

    public BaiduNativeManager(Context context, String adPlaceId) {
        this.adPlaceId = adPlaceId;
    }

    public interface FeedAdListener {
        void onNativeLoad(List<NativeResponse> ads);

        void onNoAd(int code, String msg);

        void onNativeFail(int code, String msg);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }

    public void setAppSid(String appSid) {
        this.appSid = appSid;
    }

    public void loadFeedAd(RequestParameters parameters, final FeedAdListener listener) {
        StandInAdViews.post(() -> {
            Integer ecpm = BaiduFills.fillFor(adPlaceId);
            if (ecpm == null) {
                listener.onNoAd(BaiduFills.NO_FILL, BaiduFills.noFillMessage(adPlaceId));
                return;
            }
            List<NativeResponse> ads = new ArrayList<>();
            ads.add(new XAdNativeResponse(adPlaceId, ecpm, listener));
            listener.onNativeLoad(ads);
        });
    }
}
