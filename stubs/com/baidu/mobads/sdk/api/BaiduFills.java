// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api), which is not served: the fill table of the stand-in, and
// the record of the bidding results and impressions its ads were sent.
// A load for an ad place id answers with an ad only when a fill is set for that id; otherwise it answers no-fill.
// A content feed load for a channel answers with as many items as the channel's content fill (at most a page);
// a channel with no content fill answers no-fill.
package com.baidu.mobads.sdk.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class BaiduFills {
    /** Error code of a load with no fill. */
    public static final int NO_FILL = 3040;

    private static final Map<String, Integer> FILLS = new ConcurrentHashMap<>();
    private static final Map<String, Integer> CONTENT_FILLS = new ConcurrentHashMap<>();
    private static final List<String> NOTICES = Collections.synchronizedList(new ArrayList<>());

    private BaiduFills() {
    }

    /** Ads loaded for this ad place id fill, with this eCPM (in fen). */
    public static void setFill(String adPlaceId, int ecpm) {
        FILLS.put(adPlaceId, ecpm);
    }

    public static void clearFills() {
        FILLS.clear();
    }

    /** Content feed loads for this channel id answer with this many items (at most a page). */
    public static void setContentFill(String channelId, int items) {
        CONTENT_FILLS.put(channelId, items);
    }

    public static void clearContentFills() {
        CONTENT_FILLS.clear();
    }

    static Integer contentFillFor(String channelId) {
        return channelId == null ? null : CONTENT_FILLS.get(channelId);
    }

    /** The eCPM set for the ad place id, or null when it has no fill. */
    public static Integer fillFor(String adPlaceId) {
        return adPlaceId == null ? null : FILLS.get(adPlaceId);
    }

    static String noFillMessage(String adPlaceId) {
        return "no fill for ad place id " + adPlaceId;
    }

    /** Records "win {adPlaceId} {ecpm}". */
    static void recordWin(String adPlaceId, String ecpm) {
        NOTICES.add("win " + adPlaceId + " " + ecpm);
    }

    /** Records "loss {adPlaceId} {price} {details}". */
    static void recordLoss(String adPlaceId, String price, Map<String, Object> details) {
        NOTICES.add("loss " + adPlaceId + " " + price + " " + details);
    }

    /** Records "impression {adPlaceId}". */
    static void recordImpression(String adPlaceId) {
        NOTICES.add("impression " + adPlaceId);
    }

    /** Records "click {what}". */
    static void recordClick(String what) {
        NOTICES.add("click " + what);
    }

    /** The bidding results and impressions reported so far, oldest first. */
    public static List<String> notices() {
        synchronized (NOTICES) {
            return new ArrayList<>(NOTICES);
        }
    }

    public static void clearNotices() {
        NOTICES.clear();
    }
}
