// Stand-in for the CSJ/Pangle ad SDK (com.bytedance.sdk.openadsdk), which is not served: what every stand-in ad holds,
// made from the request (code id, user id, media extra) and the eCPM set in CsjFills.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

abstract class CsjAd {
    /** Interaction type of the stand-in's ads: a landing page (4 would be an app download). */
    static final int INTERACTION_LANDING_PAGE = 3;

    final Context context;
    final AdSlot slot;
    final int ecpm;
    TTAppDownloadListener downloadListener;

    CsjAd(Context context, AdSlot slot, int ecpm) {
        this.context = context;
        this.slot = slot;
        this.ecpm = ecpm;
    }

    String title() {
        return "CSJ ad " + slot.codeId;
    }

    String description() {
        return "Stand-in CSJ ad for code id " + slot.codeId + ", eCPM " + ecpm;
    }

    public Map<String, Object> getMediaExtraInfo() {
        Map<String, Object> info = new HashMap<>();
        info.put("code_id", slot.codeId);
        info.put("price", ecpm);
        info.put("user_id", slot.userId);
        info.put("media_extra", slot.mediaExtra);
        return info;
    }

    public int getInteractionType() {
        return INTERACTION_LANDING_PAGE;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
        downloadListener = listener;
    }
}
