package unnamed;

/** A position's ad config from the server; AdConfigHolder reads from it whether bidding is on (status 1). */
public class AdConfigBean {

    public BiddingConfig biddingConfig;

    public static class BiddingConfig {
        public int status;
    }
}
