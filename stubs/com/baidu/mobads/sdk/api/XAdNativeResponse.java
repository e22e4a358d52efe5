// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api), which is not served: a native ad made from the request (ad
// place id) and the eCPM set in BaiduFills. It is a plain image-and-text ad with neither images nor video: style 1
// (the callers treat style 37 as video), action type 1 (landing page; 2 would be an app download).
// Exposure (when the registered container is first shown) and clicks go to the interaction listener; bidding results
// and impressions are recorded in BaiduFills.
package com.baidu.mobads.sdk.api;

import standin.StandInAdViews;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class XAdNativeResponse implements NativeResponse {
    static final int STYLE_IMAGE_TEXT = 1;
    static final int ACTION_LANDING_PAGE = 1;

    private final String adPlaceId;
    private final int ecpm;
    private final BaiduNativeManager.FeedAdListener feedAdListener;

    XAdNativeResponse(String adPlaceId, int ecpm, BaiduNativeManager.FeedAdListener feedAdListener) {
        this.adPlaceId = adPlaceId;
        this.ecpm = ecpm;
        this.feedAdListener = feedAdListener;
    }

    @Override
    public String getTitle() {
        return "Baidu ad " + adPlaceId;
    }

    @Override
    public String getDesc() {
        return "Stand-in Baidu ad for ad place id " + adPlaceId + ", eCPM " + ecpm;
    }

    @Override
    public String getIconUrl() {
        return null;
    }

    @Override
    public String getImageUrl() {
        return null;
    }

    @Override
    public List<String> getMultiPicUrls() {
        return new ArrayList<>();
    }

    @Override
    public String getBrandName() {
        return "Baidu";
    }

    @Override
    public String getBaiduLogoUrl() {
        return null;
    }

    @Override
    public int getAdActionType() {
        return ACTION_LANDING_PAGE;
    }

    @Override
    public int getStyleType() {
        return STYLE_IMAGE_TEXT;
    }

    @Override
    public String getECPMLevel() {
        return String.valueOf(ecpm);
    }

    @Override
    public void biddingSuccess(String ecpmLevel) {
        BaiduFills.recordWin(adPlaceId, ecpmLevel);
    }

    @Override
    public void biddingFail(String price, HashMap<String, Object> details) {
        BaiduFills.recordLoss(adPlaceId, price, details);
    }

    @Override
    public void registerViewForInteraction(View container, List<View> imageViews, List<View> clickViews,
                                           final AdInteractionListener listener) {
        List<View> views = new ArrayList<>(imageViews);
        for (View view : clickViews) {
            if (!views.contains(view)) {
                views.add(view);
            }
        }
        for (View view : views) {
            view.setOnClickListener(v -> listener.onAdClick());
        }
        if (container != null) {
            StandInAdViews.whenShown(container, listener::onADExposed);
        }
    }

    @Override
    public void recordImpression(View view) {
        BaiduFills.recordImpression(adPlaceId);
    }

    /** Nothing to download: the ad has no video. Answers download success on the main looper. */
    public void preloadVideoMaterial() {
        StandInAdViews.post(feedAdListener::onVideoDownloadSuccess);
    }
}
