/*
 * Holds one ad configuration bean and reports whether its bidding section is switched on.
 */
package unnamed;

public class AdConfigHolder {
    private final AdConfigBean config;

    public AdConfigHolder(final AdConfigBean config) {
        this.config = config;
    }

    /**
     * True only when the config, its bidding section and a status of exactly 1 are all present;
     * null at either level gives false.
     */
    public boolean isBiddingEnabled() {
        return getConfig() != null
                && getConfig().biddingConfig != null
                && getConfig().biddingConfig.status == 1;
    }

    public AdConfigBean getConfig() {
        return config;
    }
}
