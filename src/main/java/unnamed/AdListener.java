package unnamed;

/** What a loader tells its owner about one ad. */
public interface AdListener {

    void onAdLoaded();

    void onAdFailed(String errorMsg);

    void onAdClicked();

    /** Called just before {@link #onAdClosed()}, while the ad's screen is still up. */
    default void beforeAdClosed() {
    }

    void onAdClosed();

    /** The ad was shown. */
    void onAdExposure();

    void onVideoPlay();

    void onSkippedVideo();

    void onAdReport();

    void onAdExpired();

    void getPosId();
}
