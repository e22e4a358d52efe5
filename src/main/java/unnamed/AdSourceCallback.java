package unnamed;

/** A native ad view with a countdown (splash-like styles), as AdViewFactory makes them. */
public interface AdSourceCallback extends NativeAdView {

    /** Shows the seconds left before the ad can be skipped. */
    void setCountdown(int seconds);
}
