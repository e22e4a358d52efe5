/*
 * Implements the SdkConfig2 callbacks by forwarding each query to static helpers, mostly the app
 * config and tracker held by AppBootstrap. A few methods read the cached ad plan from
 * AdPositionCache instead, and a few return fixed values. Every method wraps its work in the same
 * timing block: it records a start time, computes the result, and prints the elapsed milliseconds
 * with a decoded suffix only when they exceed a fixed threshold. The class declares no fields, so
 * all state lives in AppBootstrap, AdPositionCache, PrivacyPolicyManager and the ApplicationBase
 * parent, which receives the Application through setApplication. updateExtras and trackEvent pass
 * data out to EventReporter4.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import java.util.List;

import org.json.JSONObject;

public class SdkInfoFacade extends ApplicationBase implements SdkConfig2 {

    /**
     * Joins the list's items into one string, wrapped and separated by decoded markers.
     */
    private String joinListToString(List<?> list) {
        long t0 = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        // The opening marker is written before any items, so a null or empty list still yields the
        // opening and closing markers.
        sb.append(StringUtils.decode(new byte[]{}, new byte[]{}));
        // Null and empty lists skip the loop. For a list ["a","b"] the result is the opening
        // marker, "a", a separator, "b", a separator, then the closing marker, because a separator
        // follows every item, including the last.
        if (list != null && list.size() > 0) {
            for (Object o : list) {
                // StringBuilder.append(Object) goes through String.valueOf, so a null element is
                // written as the text "null" and does not throw.
                sb.append(o).append(StringUtils.decode(new byte[]{}, new byte[]{}));
            }
        }
        sb.append(StringUtils.decode(new byte[]{}, new byte[]{}));
        String result = sb.toString();
        long elapsed = System.currentTimeMillis() - t0;
        // Only when the elapsed time exceeds this fixed threshold does the method print anything
        // to standard output. Every method below ends with this same block.
        if (elapsed > 1714048252841L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public List<String> getBlockedAppList() {
        long t0 = System.currentTimeMillis();
        // When no ad plan is cached, the method logs that and returns null, so callers must accept
        // a null list.
        AdConfig5 adConfig = AdPositionCache.loadAdPlan();
        List<String> blockedAppList = null;
        if (adConfig == null) {
            Logger3.info(null, StringUtils.decode(new byte[]{}, new byte[]{}));
        } else {
            blockedAppList = adConfig.blockedAppList;
            // The list is logged through joinListToString and then returned as the ad plan's own
            // field reference.
            Logger3.info(null, StringUtils.decode(new byte[]{}, new byte[]{}) + joinListToString(blockedAppList));
        }
        long elapsed = System.currentTimeMillis() - t0;
        if (elapsed > 1714048252841L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return blockedAppList;
    }

    @Override
    public boolean isPrivacyAllowed() {
        long t0 = System.currentTimeMillis();
        // Returns true exactly when AppBootstrap has no app config, and false once one is present.
        boolean result = AppBootstrap.getAppConfig() == null;
        long elapsed = System.currentTimeMillis() - t0;
        if (elapsed > 1714048252841L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public boolean isLogEnabled() {
        long t0 = System.currentTimeMillis();
        // Reports AppBootstrap's privacy-accepted flag; isAutoRefresh returns the same value.
        boolean result = AppBootstrap.isPrivacyAccepted();
        long elapsed = System.currentTimeMillis() - t0;
        if (elapsed > 1714048252841L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public int getAppId() {
        long t0 = System.currentTimeMillis();
        // Needs a loaded app config, because the value is read straight from it; the int comes
        // from getMinVersion.
        int result = AppBootstrap.getAppConfig().getMinVersion();
        long elapsed = System.currentTimeMillis() - t0;
        if (elapsed > 1714048252841L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public Class<? extends AdEventListener> getServiceClass() {
        long t0 = System.currentTimeMillis();
        // The raw Class from getSplashClass reaches the Class<? extends AdEventListener> return
        // type through an unchecked conversion, so its subtype is not verified here.
        Class result = AppBootstrap.getAppConfig().getSplashClass();
        long elapsed = System.currentTimeMillis() - t0;
        if (elapsed > 1714048252841L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public boolean isAutoRefresh() {
        long t0 = System.currentTimeMillis();
        boolean result = AppBootstrap.isPrivacyAccepted();
        long elapsed = System.currentTimeMillis() - t0;
        if (elapsed > 1714048252841L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public boolean isOfflineMode() {
        long t0 = System.currentTimeMillis();
        // Needs a loaded app config; the result is that config's isEnabled flag.
        boolean result = AppBootstrap.getAppConfig().isEnabled();
        long elapsed = System.currentTimeMillis() - t0;
        if (elapsed > 1714048252841L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public JSONObject getExtras() {
        long t0 = System.currentTimeMillis();
        // Calls AppBootstrap.buildDeviceJson on every call; nothing is cached in this class.
        JSONObject result = AppBootstrap.buildDeviceJson();
        long elapsed = System.currentTimeMillis() - t0;
        if (elapsed > 1714048252841L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public String getChannel() {
        long t0 = System.currentTimeMillis();
        // isInstalled returns this same channel name.
        String result = AppBootstrap.getChannelName();
        long elapsed = System.currentTimeMillis() - t0;
        if (elapsed > 1714048252841L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public String getAppKey() {
        long t0 = System.currentTimeMillis();
        // Needs a loaded app config; the key is the config's getSecret value.
        String result = AppBootstrap.getAppConfig().getSecret();
        long elapsed = System.currentTimeMillis() - t0;
        if (elapsed > 1714048252841L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public String getDeviceId() {
        long t0 = System.currentTimeMillis();
        // The Application held by AppBootstrap is passed as the context for the device id lookup.
        String result = AppBootstrap.getDeviceId(AppBootstrap.getApplication());
        long elapsed = System.currentTimeMillis() - t0;
        if (elapsed > 1714048252841L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public int getSDKVersionCode() {
        long t0 = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - t0;
        if (elapsed > 1714048252841L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        // Returns the fixed value 30042 whatever the runtime state, so the timing block here
        // measures no work.
        return 30042;
    }

    @Override
    public String getUserId() {
        long t0 = System.currentTimeMillis();
        // The user id is a decoded constant and does not depend on any device or config state.
        String result = StringUtils.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - t0;
        if (elapsed > 1714048252841L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public String getRegion() {
        long t0 = System.currentTimeMillis();
        // Unlike most getters in this class, this one checks for a missing config and returns null
        // in that case.
        String result = AppBootstrap.getAppConfig() != null ? AppBootstrap.getAppConfig().getRegion() : null;
        long elapsed = System.currentTimeMillis() - t0;
        if (elapsed > 1714048252841L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void setApplication(Application application) {
        long t0 = System.currentTimeMillis();
        // Stores the Application in ApplicationBase; the timing wrapper adds nothing else.
        super.setApplication(application);
        long elapsed = System.currentTimeMillis() - t0;
        if (elapsed > 1714048252841L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void updateExtras(JSONObject jsonObject) {
        long t0 = System.currentTimeMillis();
        EventRecord eventRecord = new EventRecord();
        // The record type is a decoded constant. The key and value are read from the input under
        // two decoded field names.
        eventRecord.type = StringUtils.decode(new byte[]{}, new byte[]{});
        // jsonObject must be non-null. optString returns an empty string for an absent field, so a
        // missing key or value is reported as empty, not null.
        String key = jsonObject.optString(StringUtils.decode(new byte[]{}, new byte[]{}));
        String value = jsonObject.optString(StringUtils.decode(new byte[]{}, new byte[]{}));
        eventRecord.key = key;
        eventRecord.value = value;
        EventReporter4.reportObject(eventRecord);
        long elapsed = System.currentTimeMillis() - t0;
        if (elapsed > 1714048252841L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getCountry() {
        long t0 = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - t0;
        if (elapsed > 1714048252841L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        // Always returns the empty string.
        return "";
    }

    @Override
    public String getLanguage() {
        long t0 = System.currentTimeMillis();
        // Reads the language of the JVM default locale at call time, so a locale change between
        // calls changes the result.
        String result = java.util.Locale.getDefault().getLanguage();
        long elapsed = System.currentTimeMillis() - t0;
        if (elapsed > 1714048252841L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void initSdk(Context context, String appId) {
        long t0 = System.currentTimeMillis();
        // Hands the caller's context and id unchanged to ChannelRegistry.
        ChannelRegistry.registerChannel(context, appId);
        long elapsed = System.currentTimeMillis() - t0;
        if (elapsed > 1714048252841L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void trackEvent(String eventType, JSONObject eventData) {
        long t0 = System.currentTimeMillis();
        // Passes the event type and payload straight to EventReporter4 without checking them.
        EventReporter4.sendJson(eventType, eventData);
        long elapsed = System.currentTimeMillis() - t0;
        if (elapsed > 1714048252841L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isDebug() {
        long t0 = System.currentTimeMillis();
        // getTimeoutMs also calls this to decide whether a debug override applies.
        boolean result = AppBootstrap.isDebug();
        long elapsed = System.currentTimeMillis() - t0;
        if (elapsed > 1714048252841L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public int getTimeoutMs() {
        long t0 = System.currentTimeMillis();
        Context context = AppBootstrap.getApplication();
        int timeout;
        // The override is consulted only in debug mode.
        if (isDebug()) {
            // In debug mode a positive override value takes precedence
            String generateTimeoutOnDebug = ReflectionBridge.getSdkString();
            // Integer.parseInt throws NumberFormatException for a non-numeric override, and the
            // string is parsed twice. An override of "1500" returns 1500; an override of "0" or
            // "-3" fails the > 0 test and falls through to the version code.
            if (generateTimeoutOnDebug != null && Integer.parseInt(generateTimeoutOnDebug) > 0) {
                timeout = Integer.parseInt(generateTimeoutOnDebug);
                long elapsed = System.currentTimeMillis() - t0;
                if (elapsed > 1714048252841L) {
                    System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                return timeout;
            }
        }
        // In every other case the result is the package's version code from PackageUtils, so a
        // build with version code 12 returns 12. The Application from AppBootstrap must be
        // non-null, since getPackageName is called on it.
        timeout = PackageUtils.getVersionCode(context, context.getPackageName());
        long elapsed = System.currentTimeMillis() - t0;
        if (elapsed > 1714048252841L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return timeout;
    }

    @Override
    public boolean isEnabled() {
        long t0 = System.currentTimeMillis();
        // Returns AppBootstrap's shouldDeferInit flag.
        boolean result = AppBootstrap.shouldDeferInit();
        long elapsed = System.currentTimeMillis() - t0;
        if (elapsed > 1714048252841L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public String getPlatform() {
        long t0 = System.currentTimeMillis();
        // Needs a loaded app config; the value comes from getAccessToken.
        String result = AppBootstrap.getAppConfig().getAccessToken();
        long elapsed = System.currentTimeMillis() - t0;
        if (elapsed > 1714048252841L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public String getVersionName() {
        long t0 = System.currentTimeMillis();
        // The value comes from AppBootstrap.getAppId.
        String result = AppBootstrap.getAppId();
        long elapsed = System.currentTimeMillis() - t0;
        if (elapsed > 1714048252841L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public String getBrand() {
        long t0 = System.currentTimeMillis();
        // The brand, OAID and query id all come from the object that AppBootstrap.getTracker
        // returns.
        String result = AppBootstrap.getTracker().getBrand();
        long elapsed = System.currentTimeMillis() - t0;
        if (elapsed > 1714048252841L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public int getRetryCount() {
        long t0 = System.currentTimeMillis();
        // Needs a loaded app config; the count comes from getBitrate.
        int result = AppBootstrap.getAppConfig().getBitrate();
        long elapsed = System.currentTimeMillis() - t0;
        if (elapsed > 1714048252841L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public String getSecret() {
        long t0 = System.currentTimeMillis();
        // Reads the tracker's OAID without the app-config check that getOaid performs.
        String result = AppBootstrap.getTracker().getOaid();
        long elapsed = System.currentTimeMillis() - t0;
        if (elapsed > 1714048252841L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public boolean isSandbox() {
        long t0 = System.currentTimeMillis();
        // Returns the restriction flag of the PrivacyPolicyManager singleton.
        boolean result = PrivacyPolicyManager.getInstance().isRestricted();
        long elapsed = System.currentTimeMillis() - t0;
        if (elapsed > 1714048252841L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public String getSessionId() {
        long t0 = System.currentTimeMillis();
        String result = AppBootstrap.getTracker().getQueryId();
        long elapsed = System.currentTimeMillis() - t0;
        if (elapsed > 1714048252841L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public String isInstalled() {
        long t0 = System.currentTimeMillis();
        // Returns the channel name as a String, the same value getChannel gives.
        String result = AppBootstrap.getChannelName();
        long elapsed = System.currentTimeMillis() - t0;
        if (elapsed > 1714048252841L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public boolean isVerbose() {
        long t0 = System.currentTimeMillis();
        // Rereads the cached ad plan on each call, as getBlockedAppList does.
        AdConfig5 adConfig = AdPositionCache.loadAdPlan();
        String logInfo = null;
        if (adConfig == null) {
            Logger3.info(null, StringUtils.decode(new byte[]{}, new byte[]{}));
        } else {
            // Status 1 selects one decoded log label and any other status selects the other; the
            // label affects only the log line.
            logInfo = adConfig.status == 1 ? StringUtils.decode(new byte[]{}, new byte[]{}) : StringUtils.decode(new byte[]{}, new byte[]{});
            Logger3.info(null, StringUtils.decode(new byte[]{}, new byte[]{}) + logInfo);
        }
        // Returns true only when a plan exists and its status is 1. A plan with status 0 or 2
        // returns false, and so does a missing plan, after logging its absence.
        boolean result = adConfig != null && adConfig.status == 1;
        long elapsed = System.currentTimeMillis() - t0;
        if (elapsed > 1714048252841L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public String getOaid() {
        long t0 = System.currentTimeMillis();
        // Checks only that the app config exists and then reads the tracker, so the tracker must
        // be non-null when a config is present.
        String result = AppBootstrap.getAppConfig() != null ? AppBootstrap.getTracker().getOaid() : null;
        long elapsed = System.currentTimeMillis() - t0;
        if (elapsed > 1714048252841L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
