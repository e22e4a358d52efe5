// Stand-in for the Kuaishou ad SDK (com.kwad.sdk), which is not served: the fill table of the stand-in.
// A load for a position id answers with an ad only when a fill is set for that position id; otherwise it answers no-fill.
package com.kwad.sdk.api;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class KsFills {
    private static final Map<Long, Integer> FILLS = new ConcurrentHashMap<>();

    private KsFills() {
    }

    /** Ads loaded for this position id fill, with this eCPM (in fen). */
    public static void setFill(String posId, int ecpm) {
        FILLS.put(Long.parseLong(posId), ecpm);
    }

    public static void clearFills() {
        FILLS.clear();
    }

    /** The eCPM set for the position id, or null when it has no fill. */
    public static Integer fillFor(long posId) {
        return FILLS.get(posId);
    }
}
