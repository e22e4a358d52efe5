package unnamed;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

/**
 * Hears SplashAdAnimator moving a CSJ splash ad into its click-eye window for SplashAdPresenter (the splash carried
 * over to the next activity). The presenter's click-eye listener handles the close, so the animation's start and end
 * need nothing more.
 */
public class SplashShowCallback implements SplashAdAnimator.AnimationCallback {

    private final SplashAdPresenter presenter;
    private final CSJSplashAd splashAd;
    private final SplashAdAnimator animator;

    public SplashShowCallback(SplashAdPresenter presenter, CSJSplashAd splashAd, SplashAdAnimator animator) {
        this.presenter = presenter;
        this.splashAd = splashAd;
        this.animator = animator;
    }

    @Override
    public void onAnimationStart(int animationDuration) {
    }

    @Override
    public void onAnimationEnd() {
    }
}
