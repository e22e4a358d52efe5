// Stand-in for the CSJ/Pangle ad SDK (com.bytedance.sdk.openadsdk), which is not served: the fill table of the stand-in.
// A load for a code id answers with an ad only when a fill is set for that code id; otherwise it answers no-fill.
package com.bytedance.sdk.openadsdk;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class CsjFills {
    private static final Map<String, Integer> FILLS = new ConcurrentHashMap<>();

    private CsjFills() {
    }

    /** Ads loaded for this code id fill, with this eCPM (in fen). */
    public static void setFill(String codeId, int ecpm) {
        FILLS.put(codeId, ecpm);
    }

    public static void clearFills() {
        FILLS.clear();
    }

    /** The eCPM set for the code id, or null when it has no fill. */
    public static Integer fillFor(String codeId) {
        return codeId == null ? null : FILLS.get(codeId);
    }
}
