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
    /** Whether the global config keeps bidding ads loaded for one request for a later one (bid cache). */
    public boolean isEnabled() {
        AdConfig5 plan = AdPositionCache.loadAdPlan();
        return plan != null && plan.adReqFreqConfig != null && plan.adReqFreqConfig.bidCacheStatus == 1;
    }

    /** The eCPM from which an ad loaded for one position is shared with others (null: sharing off). */
    public static Double getEcpm() {
        AdConfig5 plan = AdPositionCache.loadAdPlan();
        return plan != null && plan.adReqFreqConfig != null && plan.adReqFreqConfig.shareStatus == 1
                ? plan.adReqFreqConfig.shareEcpm : null;
    }

    public static boolean isAdEnabled() {
        return !AppPreferences.getInstance().isAdBlocked();
    }

    /** The global config's cache expiry and load timeout for an ad position type (empty when the config names none). */
    public AdConfig5.PositionAdTypeConfig getAdSource(int adPositionType) {
        AdConfig5 config = AdPositionCache.loadAdPlan();
        if (config != null && config.positionAdTypeConfigs != null) {
            for (AdConfig5.PositionAdTypeConfig typeConfig : config.positionAdTypeConfigs) {
                if (typeConfig.adType == adPositionType) {
                    return typeConfig;
                }
            }
        }
        return AdConfig5.PositionAdTypeConfig.create();
    }

    /**
     * Fetches the global config from the SDK's server and keeps it where AdPositionCache.loadAdPlan reads it; the ad
     * networks' ids it names (app_source_config) are kept for AdSourceRegistry and the networks not registered yet are.
     */
    public void fetchRemoteConfig() {
        ApiClient3.getInstance(AppBootstrap.getApplication()).requestString(new ResultCallback6<AdConfig5>() {
            @Override
            public void onSuccess(AdConfig5 result) {
                AdPositionCache.savePlan(result);
                AdPositionCache.saveEncodedSources(result.appSourceConfig);
                AdFrequencyController.loadConfig(result);
                AdSourceManager.getInstance().registerFromConfig();
            }

            @Override
            public void onFailure(String message) {
                Logger3.warn(null, message);
            }
        });
    }
}
