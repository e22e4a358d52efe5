// Stand-in for the GDT/Tencent ad SDK (com.qq.e), which is not served: the fill table of the stand-in, and the record
// of the bidding win/loss notifications its ads were sent.
// A load for a position id answers with an ad only when a fill is set for that position id; otherwise it answers no-fill.
package com.qq.e.comm;

import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class GdtFills {
    /** Error code of a load with no fill. */
    public static final int NO_FILL = 5004;

    private static final Map<String, Integer> FILLS = new ConcurrentHashMap<>();
    private static final List<String> NOTICES = Collections.synchronizedList(new ArrayList<>());

    private GdtFills() {
    }

    /** Ads loaded for this position id fill, with this eCPM (in fen). */
    public static void setFill(String posId, int ecpm) {
        FILLS.put(posId, ecpm);
    }

    public static void clearFills() {
        FILLS.clear();
    }

    /** The eCPM set for the position id, or null when it has no fill. */
    public static Integer fillFor(String posId) {
        return posId == null ? null : FILLS.get(posId);
    }

    public static AdError noFillError(String posId) {
        return new AdError(NO_FILL, "no fill for position id " + posId);
    }

    /** Records "win {posId} {price}". */
    public static void recordWin(String posId, int price) {
        NOTICES.add("win " + posId + " " + price);
    }

    /** Records "loss {posId} {price} {reason} {adnId}". */
    public static void recordLoss(String posId, int price, int reason, String adnId) {
        NOTICES.add("loss " + posId + " " + price + " " + reason + " " + adnId);
    }

    /** The win/loss notifications sent so far, oldest first. */
    public static List<String> notices() {
        synchronized (NOTICES) {
            return new ArrayList<>(NOTICES);
        }
    }

    public static void clearNotices() {
        NOTICES.clear();
    }
}
