package unnamed;

/** The SDK's global ad switch, and the global config (AdConfig5) as AdPositionCache keeps it. */
public final class AdConfigManager2 {

    private static final AdConfigManager2 instance = new AdConfigManager2();

    private AdConfigManager2() {
    }

    public static AdConfigManager2 getInstance() {
        return instance;
    }

    /** The report address the global config names (its ip), for positions whose config names none. */
    public String getReportUrl() {
        AdConfig5 config = AdPositionCache.loadAdPlan();
        return config != null ? config.ip : null;
    }

    /** Whether ads may load and show at all: not when the app has them blocked. */
    public static boolean isAdEnabled() {
        return !AppPreferences.getInstance().isAdBlocked();
    }

    /** Fetches the global config from the SDK's server and keeps it where AdPositionCache.loadAdPlan reads it. */
    public void fetchRemoteConfig() {
        ApiClient3.getInstance(AppBootstrap.getApplication()).requestString(new ResultCallback6<AdConfig5>() {
            @Override
            public void onSuccess(AdConfig5 result) {
                AdPositionCache.savePlan(result);
                AdFrequencyController.loadConfig(result);
            }

            @Override
            public void onFailure(String message) {
                Logger3.warn(null, message);
            }
        });
    }
}
