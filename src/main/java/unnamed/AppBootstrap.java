package unnamed;

import android.app.Application;

/** The ad SDK's facade: the Application starts it with the SDK config; the SDK reads both from here. */
public final class AppBootstrap {

    private static Application application;
    private static AdConfig4 appConfig;

    private AppBootstrap() {
    }

    public static void init(Application app, AdConfig4 config) {
        application = app;
        appConfig = config;
    }

    public static Application getApplication() {
        return application;
    }

    public static AdConfig4 getAppConfig() {
        return appConfig;
    }

    /** The product id the app was built with. */
    public static String getAppId() {
        return appConfig != null ? appConfig.getCode() : null;
    }

    public static boolean isDebug() {
        return appConfig != null && appConfig.isDebug();
    }

    public static String getChannelName() {
        return appConfig != null ? appConfig.getChannel() : null;
    }

    /** The device's ids as the SDK learnt them this run. */
    public static DeviceIdTracker getTracker() {
        return DeviceIdTracker.INSTANCE;
    }

    /** Keeps the device's OAID. */
    public static DeviceIdTracker getTrackerByTag(String oaid) {
        DeviceIdTracker.INSTANCE.oaid = oaid;
        return DeviceIdTracker.INSTANCE;
    }

    /** Keeps the device's query id. */
    public static DeviceIdTracker getTrackerFor(String queryId) {
        DeviceIdTracker.INSTANCE.queryId = queryId;
        return DeviceIdTracker.INSTANCE;
    }

    /** Reports one of the SDK's events (name + properties) to analytics. */
    public static void reportEventData(String eventName, org.json.JSONObject properties) {
        AnalyticsHelper.trackEvent(eventName, properties);
    }
}
