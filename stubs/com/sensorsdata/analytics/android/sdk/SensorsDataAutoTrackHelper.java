// Stand-in for Sensors Analytics' SensorsDataAutoTrackHelper (com.sensorsdata:SensorsAnalyticsSDK, not served by Maven Central):
// the calls its build plugin wrote into click handlers and WebView loads. Clicks are tracked as "$AppClick" when the
// auto-track options include clicks (bit 4).
package com.sensorsdata.analytics.android.sdk;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

public class SensorsDataAutoTrackHelper {
    private static final int AUTO_TRACK_CLICK = 4;

    public static void trackViewOnClick(View view) {
        if (view == null || !SensorsDataAPI.sharedInstance().isAutoTrackEnabled(AUTO_TRACK_CLICK)) {
            return;
        }
        JSONObject properties = new JSONObject();
        try {
            properties.put("$element_type", view.getClass().getName());
            if (view.getId() != View.NO_ID) {
                try {
                    properties.put("$element_id", view.getResources().getResourceEntryName(view.getId()));
                } catch (Resources.NotFoundException ignored) {
                }
            }
            if (view instanceof TextView) {
                properties.put("$element_content", String.valueOf(((TextView) view).getText()));
            }
        } catch (JSONException e) {
            Log.w("SA.AutoTrack", e);
        }
        SensorsDataAPI.sharedInstance().track("$AppClick", properties);
    }

    public static void trackDialog(DialogInterface dialogInterface, int whichButton) {
        if (!SensorsDataAPI.sharedInstance().isAutoTrackEnabled(AUTO_TRACK_CLICK)) {
            return;
        }
        JSONObject properties = new JSONObject();
        try {
            properties.put("$element_type", "Dialog");
            if (dialogInterface instanceof AlertDialog) {
                Button button = ((AlertDialog) dialogInterface).getButton(whichButton);
                if (button != null) {
                    properties.put("$element_content", String.valueOf(button.getText()));
                }
            } else if (dialogInterface instanceof Dialog && ((Dialog) dialogInterface).getWindow() != null) {
                properties.put("$element_content", String.valueOf(((Dialog) dialogInterface).getWindow().getAttributes().getTitle()));
            }
        } catch (JSONException e) {
            Log.w("SA.AutoTrack", e);
        }
        SensorsDataAPI.sharedInstance().track("$AppClick", properties);
    }

    // The caller has already loaded the page itself; these follow its loads. The page reaches the app through the
    // bridge set up by SensorsDataAPI.showUpWebView, so nothing is left to do per load.
    public static void loadUrl2(WebView webView, String url) {
    }

    public static void loadUrl2(WebView webView, String url, Map<String, String> additionalHttpHeaders) {
    }

    public static void postUrl2(WebView webView, String url, byte[] postData) {
    }
}
