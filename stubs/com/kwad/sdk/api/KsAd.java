// Stand-in for the Kuaishou ad SDK (com.kwad.sdk), which is not served: what every stand-in ad holds, made from the
// request (position id, reward extra data) and the eCPM set in KsFills.
package com.kwad.sdk.api;

import java.util.HashMap;
import java.util.Map;

abstract class KsAd {
    final KsScene scene;
    final int ecpm;

    KsAd(KsScene scene, int ecpm) {
        this.scene = scene;
        this.ecpm = ecpm;
    }

    String title() {
        return "Kuaishou ad " + scene.posId;
    }

    String description() {
        return "Stand-in Kuaishou ad for position id " + scene.posId + ", eCPM " + ecpm;
    }

    public Map<String, Object> getMediaExtraInfo() {
        Map<String, Object> info = new HashMap<>();
        info.put("pos_id", scene.posId);
        info.put("ecpm", ecpm);
        if (scene.rewardCallbackExtraData != null) {
            info.putAll(scene.rewardCallbackExtraData);
        }
        return info;
    }
}
