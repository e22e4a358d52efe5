// Stand-in for the CSJ/Pangle ad SDK (com.bytedance.sdk.openadsdk), which is not served: the ad manager.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdManager {
    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }

    /** A bidding token naming the app, the code id and the ad type of the request. */
    public String getBiddingToken(AdSlot adSlot, boolean express, int adType) {
        TTAdConfig config = TTAdSdk.config();
        String appId = config == null ? "" : config.appId;
        return "csj-bid:" + appId + ":" + adSlot.codeId + ":" + adType + (express ? ":express" : "");
    }
}
