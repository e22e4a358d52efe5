package unnamed;

import android.content.Context;

import org.json.JSONObject;

/** The channel's own statistics: each report is a named event sent to the SDK's server. */
public final class ChannelRegistry {

    private ChannelRegistry() {
    }

    public static void report(Context context, String event) {
        EventReporter4.sendJson(event, new JSONObject());
    }

    /** Reports the channel's app id to the SDK's server. */
    public static void registerChannel(Context context, String appId) {
        report(context, appId);
    }
}
