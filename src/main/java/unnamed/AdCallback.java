package unnamed;

/**
 * Passes a native ad's events on to the loader's listener and to a second one (may be null); the loaders subclass
 * it where they act on an event themselves (e.g. the bid-win notice when the ad is shown).
 */
public class AdCallback implements AdListener {

    private final AdListener listener;
    private final AdListener other;

    public AdCallback(AdListener listener, AdListener other) {
        this.listener = listener;
        this.other = other;
    }

    @Override
    public void onAdLoaded() {
        if (listener != null) listener.onAdLoaded();
        if (other != null) other.onAdLoaded();
    }

    @Override
    public void onAdFailed(String errorMsg) {
        if (listener != null) listener.onAdFailed(errorMsg);
        if (other != null) other.onAdFailed(errorMsg);
    }

    @Override
    public void onAdClicked() {
        if (listener != null) listener.onAdClicked();
        if (other != null) other.onAdClicked();
    }

    @Override
    public void beforeAdClosed() {
        if (listener != null) listener.beforeAdClosed();
        if (other != null) other.beforeAdClosed();
    }

    @Override
    public void onAdClosed() {
        if (listener != null) listener.onAdClosed();
        if (other != null) other.onAdClosed();
    }

    @Override
    public void onAdExposure() {
        if (listener != null) listener.onAdExposure();
        if (other != null) other.onAdExposure();
    }

    @Override
    public void onVideoPlay() {
        if (listener != null) listener.onVideoPlay();
        if (other != null) other.onVideoPlay();
    }

    @Override
    public void onSkippedVideo() {
        if (listener != null) listener.onSkippedVideo();
        if (other != null) other.onSkippedVideo();
    }

    @Override
    public void onAdReport() {
        if (listener != null) listener.onAdReport();
        if (other != null) other.onAdReport();
    }

    @Override
    public void onAdExpired() {
        if (listener != null) listener.onAdExpired();
        if (other != null) other.onAdExpired();
    }

    @Override
    public void getPosId() {
        if (listener != null) listener.getPosId();
        if (other != null) other.getPosId();
    }
}
