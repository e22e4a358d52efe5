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
}
