package unnamed;

/** An AdEventListener4 that ignores every event; subclasses override the ones they need. */
public class AdListener4 implements AdEventListener4 {

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailed(String errorMsg) {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdExposure() {
    }

    @Override
    public void onVideoPlay() {
    }

    @Override
    public void onSkippedVideo() {
    }

    @Override
    public void onAdReport() {
    }

    @Override
    public void onAdExpired() {
    }

    @Override
    public void getPosId() {
    }

    @Override
    public void onAdError(ErrorInfo errorInfo) {
    }

    @Override
    public void onAdErrorIgnored(ErrorInfo errorInfo) {
    }

    @Override
    public void onAdEmpty(EmptyMarker emptyMarker) {
    }
}
