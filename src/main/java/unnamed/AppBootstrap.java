package unnamed;

import android.app.Application;
import android.text.TextUtils;

/** The ad SDK's facade: the Application starts it with the SDK config; the SDK reads both from here. */
public final class AppBootstrap {

    private static Application application;
    private static AdConfig4 appConfig;

    private AppBootstrap() {
    }

    public static void init(Application app, AdConfig4 config) {
        application = app;
        appConfig = config;
        // the SDK's modules are bound to their services, then start with the app
        ClassMapRegistrar.registerAll();
        ClassAliasRegistry.registerAll();
        ComponentRegistry.initAll(app);
        AdStatsReporter.getInstance(app).reportDeviceInfo();
        PeriodicReporter.startPeriodicReport();
        app.registerActivityLifecycleCallbacks(new ActivityTracker());
        app.registerActivityLifecycleCallbacks(ActivityAdInjector.getInstance());
        // the ad networks' sources are set up as the SDK starts (initAll waits for the check-in), with the ids the
        // server's global config named last time
        AdSourceManager.initialize(config).registerFromConfig();
        if (!TextUtils.isEmpty(config.getUrl())) {
            // the device logs in to the SDK's server, unless it keeps its session from before
            UserSessionManager.getInstance().requestLoginResult(result -> {
            }, false);
        }
    }

    public static Application getApplication() {
        return application;
    }

    /** The SDK's in-app purchase service. */
    public static com.talratra.guang.base.services.function.FunctionInnerBuy getInnerBuy() {
        return ComponentRegistry.get(InnerBuyService.class);
    }

    public static AdConfig4 getAppConfig() {
        return appConfig;
    }

    /** The product id the app was built with. */
    public static String getAppId() {
        return appConfig != null ? appConfig.getCode() : null;
    }

    /** Whether the SDK has been started (the Application has passed it its config). */
    public static boolean isInitialized() {
        return application != null && appConfig != null;
    }

    /** The partner (publisher) tag the SDK config was built with. */
    public static String getPartnerId() {
        return appConfig != null ? appConfig.getTag() : null;
    }

    /** The SDK's key for the device-id service. */
    public static String getAppKey() {
        return appConfig != null ? appConfig.getResolvedAppKey() : null;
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

    /** The device id the SDK reports: made once from the device and kept (DeviceInfo2). */
    public static String getDeviceId(android.content.Context context) {
        return DeviceParamsHelper.getOrCreateDeviceId(context);
    }

    /** The device's parameters as the SDK sends them with its requests. */
    public static org.json.JSONObject buildDeviceJson() {
        return DeviceParamsHelper.buildDeviceInfo(application);
    }

    /** Whether the user agreed to the privacy policy. */
    public static boolean isPrivacyAccepted() {
        return AppPreferences.getInstance().isPrivacyAccepted();
    }

    /** Whether the SDK holds back its server work: while the privacy policy is not agreed to yet. */
    public static boolean shouldDeferInit() {
        return PrivacyPolicyManager.getInstance().isRestricted();
    }
}
