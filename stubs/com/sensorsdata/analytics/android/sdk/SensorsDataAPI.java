// Stand-in for Sensors Analytics' SensorsDataAPI (com.sensorsdata:SensorsAnalyticsSDK, not served by Maven Central).
// Nothing is sent to a Sensors server: tracked events, profile properties and super properties are kept in memory
// so that they can be read back (getTrackedEvents, getProfile, getSuperProperties).
package com.sensorsdata.analytics.android.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SensorsDataAPI {
    private static final String TAG = "SA.SensorsDataAPI";
    private static SensorsDataAPI instance;

    /** One tracked event: its name and its properties (super properties merged in). */
    public static final class Event {
        public final String name;
        public final JSONObject properties;
        public final long time;

        Event(String name, JSONObject properties, long time) {
            this.name = name;
            this.properties = properties;
            this.time = time;
        }
    }

    private Context context;
    private SAConfigOptions options = new SAConfigOptions(null);
    private final List<Event> events = new ArrayList<>();
    private final JSONObject superProperties = new JSONObject();
    private final JSONObject profile = new JSONObject();

    public static synchronized SensorsDataAPI startWithConfigOptions(Context context, SAConfigOptions options) {
        SensorsDataAPI api = sharedInstance();
        api.context = context.getApplicationContext();
        api.options = options;
        return api;
    }

    public static synchronized SensorsDataAPI sharedInstance() {
        if (instance == null) {
            instance = new SensorsDataAPI();
        }
        return instance;
    }

    public synchronized void track(String eventName, JSONObject properties) {
        if (options.dataCollectDisabled) {
            return;
        }
        JSONObject merged = new JSONObject();
        try {
            putAll(merged, superProperties, false);
            putAll(merged, properties, false);
        } catch (JSONException e) {
            Log.w(TAG, e);
        }
        events.add(new Event(eventName, merged, System.currentTimeMillis()));
        if (options.logEnabled) {
            Log.i(TAG, "track " + eventName + " " + merged);
        }
    }

    public synchronized void registerSuperProperties(JSONObject properties) {
        try {
            putAll(superProperties, properties, false);
        } catch (JSONException e) {
            Log.w(TAG, e);
        }
    }

    public synchronized void profileSet(JSONObject properties) {
        try {
            putAll(profile, properties, false);
        } catch (JSONException e) {
            Log.w(TAG, e);
        }
    }

    /** Sets only the profile properties that are not set yet. */
    public synchronized void profileSetOnce(JSONObject properties) {
        try {
            putAll(profile, properties, true);
        } catch (JSONException e) {
            Log.w(TAG, e);
        }
    }

    /** Tracks the install event once per installation (remembered in the app's preferences once started). */
    public synchronized void trackInstallation(String eventName) {
        if (options.dataCollectDisabled) {
            return;
        }
        if (context != null) {
            SharedPreferences prefs = context.getSharedPreferences("sensorsdata", Context.MODE_PRIVATE);
            if (prefs.getBoolean("installation_tracked", false)) {
                return;
            }
            prefs.edit().putBoolean("installation_tracked", true).apply();
        } else {
            for (Event event : events) {
                if (event.name.equals(eventName)) {
                    return;
                }
            }
        }
        track(eventName, new JSONObject());
    }

    /** Lets the page in the WebView track events through the app: window.SensorsDataBridge.track(name, propertiesJson). */
    public void showUpWebView(WebView webView, boolean isSupportJellyBean, boolean enableVerify) {
        webView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void track(String eventName, String propertiesJson) {
                try {
                    SensorsDataAPI.this.track(eventName,
                            propertiesJson == null || propertiesJson.isEmpty() ? new JSONObject() : new JSONObject(propertiesJson));
                } catch (JSONException e) {
                    Log.w(TAG, e);
                }
            }
        }, "SensorsDataBridge");
    }

    public synchronized List<Event> getTrackedEvents() {
        return new ArrayList<>(events);
    }

    public synchronized JSONObject getSuperProperties() {
        return superProperties;
    }

    public synchronized JSONObject getProfile() {
        return profile;
    }

    synchronized boolean isAutoTrackEnabled(int type) {
        return (options.autoTrackEventType & type) != 0;
    }

    private static void putAll(JSONObject target, JSONObject source, boolean onlyMissing) throws JSONException {
        if (source == null) {
            return;
        }
        for (Iterator<String> keys = source.keys(); keys.hasNext(); ) {
            String key = keys.next();
            if (!onlyMissing || !target.has(key)) {
                target.put(key, source.get(key));
            }
        }
    }

    /** Sends what is queued; the stand-in keeps everything in memory, so nothing is queued. */
    public void flush() {
    }
}
