package unnamed;

/** An AdListener for tests: remembers which of the loader's callbacks came. */
public class RecordingAdListener implements AdListener {
    public boolean loaded;
    public boolean shown;
    public boolean closed;
    public String failure;

    @Override
    public void onAdLoaded() {
        loaded = true;
    }

    @Override
    public void onAdFailed(String errorMsg) {
        failure = errorMsg;
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClosed() {
        closed = true;
    }

    @Override
    public void onAdExposure() {
        shown = true;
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
}
