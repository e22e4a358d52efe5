/*
 * Contract for the SDK's configuration and environment. Getters cover identity, locale, device,
 * privacy, debug, retry and timeout settings, and there are three actions: initSdk starts the SDK
 * with an app key, trackEvent records a tagged JSON event and updateExtras sets the extras object.
 * isInstalled returns a String, not a boolean.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import org.json.JSONObject;

public interface SdkConfig2 extends AdBaseLoader {
    List<String> getBlockedAppList();
    boolean isPrivacyAllowed();
    boolean isLogEnabled();
    int getAppId();
    Class<? extends AdEventListener> getServiceClass();
    boolean isAutoRefresh();
    boolean isOfflineMode();
    JSONObject getExtras();
    String getChannel();
    String getAppKey();
    String getDeviceId();
    int getSDKVersionCode();
    String getUserId();
    String getRegion();
    void updateExtras(JSONObject extras);
    String getCountry();
    String getLanguage();
    void initSdk(Context context, String appKey);
    void trackEvent(String tag, JSONObject properties);
    boolean isDebug();
    int getTimeoutMs();
    boolean isEnabled();
    String getPlatform();
    String getVersionName();
    String getBrand();
    int getRetryCount();
    String getSecret();
    boolean isSandbox();
    String getSessionId();
    boolean isVerbose();
    String getOaid();
    String isInstalled();
}
