package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/** The launch flow's stored state: privacy, device activation, splash and preload flags. */
public final class AppPreferences {
    private static final String NAME = "app_preferences";
    private static final String PRIVACY_ACCEPTED = "privacy_accepted";
    private static final String PRIVACY_DIALOG_SHOWN = "privacy_dialog_shown";
    private static final String LAUNCHED_BEFORE = "launched_before";
    private static final String DEVICE_ID = "device_id";
    private static final String APP_ID = "app_id";
    private static final String CHANNEL = "channel";
    private static final String VERSION = "version";
    private static final String REGION = "region";
    private static final String MAIN_SHOWN = "main_shown";
    private static final String LAST_DATE = "last_date";
    private static final String PRELOADED = "preloaded";
    private static final String PRELOAD_DISABLED = "preload_disabled";
    private static final String SKIP_REQUEST = "skip_request";
    private static final String AD_BLOCKED = "ad_blocked";
    private static final String CLOSE_AD = "close_ad";

    private static final AppPreferences INSTANCE = new AppPreferences();

    public static AppPreferences getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return AppContextHolder.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /** Writes what is pending to disk now. */
    public static void flush() {
        INSTANCE.prefs().edit().commit();
    }

    public boolean isPrivacyAccepted() {
        return prefs().getBoolean(PRIVACY_ACCEPTED, false);
    }

    /** The user has agreed to the privacy policy: the launch goes on from here. */
    public void prepareLaunch() {
        prefs().edit().putBoolean(PRIVACY_ACCEPTED, true).apply();
    }

    public void markLaunchDone() {
        prefs().edit().putBoolean(LAUNCHED_BEFORE, true).apply();
    }

    public boolean hasLaunchedBefore() {
        return prefs().getBoolean(LAUNCHED_BEFORE, false);
    }

    public boolean isPrivacyDialogShown() {
        return prefs().getBoolean(PRIVACY_DIALOG_SHOWN, false);
    }

    public void setPrivacyDialogShown(boolean shown) {
        prefs().edit().putBoolean(PRIVACY_DIALOG_SHOWN, shown).apply();
    }

    public boolean isDeviceActivated() {
        return !TextUtils.isEmpty(prefs().getString(DEVICE_ID, null));
    }

    public boolean isActivationRequired() {
        return !isDeviceActivated();
    }

    public String getDeviceId() {
        return prefs().getString(DEVICE_ID, null);
    }

    public void setDeviceId(String deviceId) {
        prefs().edit().putString(DEVICE_ID, deviceId).apply();
    }

    public void setAppId(String appId) {
        prefs().edit().putString(APP_ID, appId).apply();
    }

    public void setChannel(String channel) {
        prefs().edit().putString(CHANNEL, channel).apply();
    }

    public void setVersion(String version) {
        prefs().edit().putString(VERSION, version).apply();
    }

    public void setRegion(String region) {
        prefs().edit().putString(REGION, region).apply();
    }

    /** Whether the splash ad has been through, so the main page was reached from it. */
    public boolean isAdShown() {
        return prefs().getBoolean(MAIN_SHOWN, false);
    }

    public void setMainShown(boolean shown) {
        prefs().edit().putBoolean(MAIN_SHOWN, shown).apply();
    }

    public void setLastDate(String date) {
        prefs().edit().putString(LAST_DATE, date).apply();
    }

    public boolean hasPreloaded() {
        return prefs().getBoolean(PRELOADED, false);
    }

    public void setPreloaded() {
        prefs().edit().putBoolean(PRELOADED, true).apply();
    }

    public boolean isPreloadDisabled() {
        return prefs().getBoolean(PRELOAD_DISABLED, false);
    }

    /** Whether the cached app info must not be used, so it is requested again. */
    public boolean isSkipRequest() {
        return prefs().getBoolean(SKIP_REQUEST, false);
    }

    /** Whether the switch that blocks every ad (ad-free build or debug) is on. */
    public boolean isAdBlocked() {
        return prefs().getBoolean(AD_BLOCKED, false);
    }

    /** Whether the user has closed ads (e.g. bought them off). */
    public boolean isCloseAd() {
        return prefs().getBoolean(CLOSE_AD, false);
    }

    /** Whether the app came from the natural (unpaid) channel. */
    public boolean isNaturalChannel() {
        return TextUtils.equals(prefs().getString(CHANNEL, ""), AppConstants.NATURAL_CHANNEL);
    }
}
