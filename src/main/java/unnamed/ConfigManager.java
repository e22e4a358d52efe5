package unnamed;

/**
 * The SDK's global ad switches, which come with the server's global config. Until that config has been applied
 * (nothing in the build applies it yet) every switch is off and there is no track url.
 */
public final class ConfigManager {

    private static final ConfigManager instance = new ConfigManager();

    private volatile boolean enabled;
    private volatile boolean preloadEnabled;
    private volatile boolean fallbackEnabled;
    private volatile String trackUrl;
    private volatile int bidType;
    /** The user's ad stats from the server (reward video finishes, recent eCPMs), for bid filters; null until applied. */
    private volatile AdStatsData statsData;

    private ConfigManager() {
    }

    public static ConfigManager getInstance() {
        return instance;
    }

    /** Whether the server's price handling is on (CSJ bids keep their price macro for the server to fill). */
    public boolean isEnabled() {
        return enabled;
    }

    /** Whether CSJ loads send the prime rit and load sequence. */
    public boolean isPreloadEnabled() {
        return preloadEnabled;
    }

    /** Whether bids go through the SDK's own server instead of the network's bid server. */
    public boolean isFallbackEnabled() {
        return fallbackEnabled;
    }

    public String getTrackUrl() {
        return trackUrl;
    }

    /** How GDT ads take part in bidding: 1 server-side (S2S) bidding, otherwise the SDK's own (client) bidding. */
    public int getBidType() {
        return bidType;
    }

    public static AdStatsData getStatsData() {
        return instance.statsData;
    }

    /** The eCPM above which the cached ads of risky platforms are reloaded (AbnormalParamLoader), or null. */
    public AdConfig5.RiskShow getSourceConfig() {
        AdConfig5 plan = AdPositionCache.loadAdPlan();
        return plan != null ? plan.riskShowEcpm : null;
    }

    /** Whether the position keeps to its own pooled ads (the global config's positions left out of the share pool). */
    public boolean isInFilterList(String positionId) {
        AdConfig5 plan = AdPositionCache.loadAdPlan();
        if (plan == null || plan.adReqFreqConfig == null || plan.adReqFreqConfig.unusedSharePoolPositionList == null) {
            return false;
        }
        try {
            return plan.adReqFreqConfig.unusedSharePoolPositionList.contains(Integer.valueOf(positionId));
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** How many ads one pool set keeps (the global config's bid cache limit; no limit without one). */
    public int getMaxRetries() {
        AdConfig5 plan = AdPositionCache.loadAdPlan();
        return plan != null && plan.bidCacheLimit > 0 ? plan.bidCacheLimit : Integer.MAX_VALUE;
    }
}
