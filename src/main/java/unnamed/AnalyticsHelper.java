/*
 * Sets up the Sensors Data analytics SDK and sends it events, user profile properties and
 * properties shared by every event. initSensors is the entry point: it builds the config, starts
 * the SDK, registers the shared properties, then calls reportDeviceInfo and trackInstallation2, so
 * those calls run against a started SensorsDataAPI instance. Profile writes in this class go
 * through uploadProfile, which adds the current time to each JSON object and then picks set-once
 * or set behaviour. The other public methods reuse the same shared SDK instance after start-up.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

import com.blankj.utilcode.util.JsonUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsHelper {
    /**
     * 上传DeviceInfo相关信息
     */
    public static void reportDeviceInfo(Context context) {
        final String distinctId = ComponentManager.Holder.getInstance().getUserComponent().getDistinctId();
        final String channelId = InstallerResolver.resolve(context);
        // Falls back to the resolved installer channel when the user component has no distinct id
        // (null or empty per TextUtils.isEmpty): distinctId "" and channelId "x" gives stringId
        // "x".
        final String stringId = TextUtils.isEmpty(distinctId) ? channelId : distinctId;

        // profileSetOnce
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringUtils.decode(new byte[]{113, 96, 98, 106, 96, 102, 100, 94, 111, 96, 108, 100}, new byte[]{1}), AppConstants4.packageName);
            jsonObject.put(StringUtils.decode(new byte[]{98, 105, 96, 111, 111, 100, 109}, new byte[]{1}), AppConstants4.channel);
            jsonObject.put(StringUtils.decode(new byte[]{104, 111, 114, 117, 96, 109, 109, 94, 98, 105, 96, 111, 111, 100, 109}, new byte[]{1}), channelId);
            jsonObject.put(StringUtils.decode(new byte[]{114, 117, 115, 104, 111, 102, 94, 104, 101}, new byte[]{1}), stringId);
            jsonObject.put(StringUtils.decode(new byte[]{119, 100, 115, 114, 104, 110, 111, 94, 111, 96, 108, 100}, new byte[]{1}), AppConstants4.appVersion);
            // Passing true sends this block through profileSetOnce, so values already stored on
            // the profile are kept rather than replaced.
            uploadProfile(jsonObject, true);
        } catch (JSONException e) {
            // A JSONException skips only this set-once block; the profileSet block below still
            // runs.
            e.printStackTrace();
        }

        // profileSet
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringUtils.decode(new byte[]{119, 100, 115, 114, 104, 110, 111, 94, 98, 110, 101, 100}, new byte[]{1}), AppUtils3.getVersionCode(context, context.getPackageName()));
            jsonObject.put(StringUtils.decode(new byte[]{98, 109, 104, 100, 111, 117, 94, 104, 111, 103, 110}, new byte[]{1}), ClientInfo.getInfo());
            // Passing false sends this block through profileSet, so version code and client info
            // are overwritten on every call and follow app upgrades.
            uploadProfile(jsonObject, false);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void initSensors(Application application) {
        final String channelName = DeviceInfoReporter.getCarrierName(DebugSwitch.isEnabled());
        final String base2url;
        // Any name other than AppConstants4.defaultChannel takes the first branch for the server
        // URL.
        if (!AppConstants4.defaultChannel.equals(channelName)) {
            base2url = StringUtils.decode(new byte[]{}, new byte[]{});
        } else {
            base2url = StringUtils.decode(new byte[]{}, new byte[]{});
        }
        // 3 = App 启动 | App 退出
        final SAConfigOptions saConfigOptions = new SAConfigOptions(base2url)
                .setAutoTrackEventType(3)
                .enableLog(DebugSwitch.isEnabled());
        // Collection stays disabled unless this stored preference is true. The option must be set
        // before startWithConfigOptions reads the config.
        boolean readBoolean = AppPrefs.getInstance().readBooleanFalse();
        if (!readBoolean) {
            saConfigOptions.disableDataCollect();
        }
        // The sharedInstance() calls below and in the other methods rely on the SDK having been
        // started here.
        SensorsDataAPI.startWithConfigOptions(application, saConfigOptions);
        // 注册公共属性
        try {
            // Registered properties are attached to each later tracked event. Any exception while
            // building them is swallowed, so start-up still reaches the profile and install
            // reports.
            final JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringUtils.decode(new byte[]{113, 96, 98, 106, 96, 102, 100, 94, 111, 96, 108, 100}, new byte[]{1}), AppConstants4.packageName);
            jsonObject.put(StringUtils.decode(new byte[]{98, 105, 96, 111, 111, 100, 109}, new byte[]{1}), InstallerResolver.resolve(application));
            jsonObject.put(StringUtils.decode(new byte[]{119, 100, 115, 114, 104, 110, 111, 94, 98, 110, 101, 100}, new byte[]{1}), AppUtils3.getVersionCode(application, application.getPackageName()));
            jsonObject.put(StringUtils.decode(new byte[]{119, 100, 115, 114, 104, 110, 111, 94, 111, 96, 108, 100}, new byte[]{1}), AppConstants4.appVersion);
            jsonObject.put(StringUtils.decode(new byte[]{114, 101, 106, 94, 104, 111, 117}, new byte[]{1}), Build.VERSION.SDK_INT);
            SensorsDataAPI.sharedInstance().registerSuperProperties(jsonObject);
        } catch (Exception ignored) {}

        // Runs only after the SDK is started and the shared properties are registered.
        reportDeviceInfo(application);
        trackInstallation2();
    }


    public static void trackEvent(String name, JSONObject jsonObject) {
        // The event is sent whether or not debug mode is on; the debug branch below does not
        // change what is sent.
        SensorsDataAPI.sharedInstance().track(name, jsonObject);
        if (DebugSwitch.isEnabled()) {
            try {
                JSONObject jsonObject1 = new JSONObject();
                jsonObject1.put(StringUtils.decode(new byte[]{}, new byte[]{}), name);
                jsonObject1.put(StringUtils.decode(new byte[]{}, new byte[]{}), jsonObject);
                String sensorsTrack = StringUtils.decode(new byte[]{}, new byte[]{});
                String formatted = JsonUtils.formatJson(jsonObject1.toString());
            } catch (JSONException exception) {

            }
        }
    }


    public static void reportStringProfile(String stringID) {
        try {
            JSONObject jsonObject = new JSONObject();
            // Sets only the identifier, through the set-once path of uploadProfile. A
            // JSONException is printed and nothing is uploaded.
            jsonObject.put(StringUtils.decode(new byte[]{114, 117, 115, 104, 111, 102, 94, 104, 101}, new byte[]{1}), stringID);
            uploadProfile(jsonObject, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /** Forgets the signed-in user in analytics (account logout). */
    public static void clearProfile() {
        SensorsDataAPI.sharedInstance().logout();
    }

    public static void uploadProfile(JSONObject jsonObject, boolean once) {
        if (null == jsonObject) {
            // A null object is ignored without sending anything.
            return;
        }
        try {
            // Mutates the caller's object by adding a time-stamp property, so a reused JSONObject
            // still carries it after this call.
            jsonObject.put(StringUtils.decode(new byte[]{116, 113, 101, 96, 117, 100, 94, 117, 104, 108, 100}, new byte[]{1}), DateUtils.formatNow());
            // true keeps existing profile values, false overwrites them.
            if (once) {
                SensorsDataAPI.sharedInstance().profileSetOnce(jsonObject);
            } else {
                SensorsDataAPI.sharedInstance().profileSet(jsonObject);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private static boolean isConfigValid() {
        String packageName = AppConstants4.packageName;
        // True when the configured package name equals either of two decoded constants.
        return packageName.equals(StringUtils.decode(new byte[]{}, new byte[]{}))
                || packageName.equals(StringUtils.decode(new byte[]{}, new byte[]{}));
    }


    public static void trackInstallation2() {
        // Called from initSensors after start-up, so the shared instance exists.
        SensorsDataAPI.sharedInstance().trackInstallation(StringUtils.decode(new byte[]{64, 113, 113, 72, 111, 114, 117, 96, 109, 109}, new byte[]{1}));
    }

    public static void enableWebViewTracking(android.webkit.WebView webView) {
        // Null WebViews are skipped; otherwise the view is passed to the SDK with both boolean
        // options set to true.
        if (webView != null) {
            SensorsDataAPI.sharedInstance().showUpWebView(webView, true, true);
        }
    }
    /**
     * The body is empty, so a call only makes sure the class is loaded and initialized.
     */
    public static void warmUp() {}
}
