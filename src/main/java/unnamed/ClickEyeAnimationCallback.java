package unnamed;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

/**
 * Hears the click-eye animation of a CSJ splash ad (SplashAdAnimator moving the splash view into its small window)
 * for the ad's click-eye holder. The holder's listener handles the click-eye's close, so there is nothing to do at
 * the animation's start or end.
 */
public class ClickEyeAnimationCallback implements SplashAdAnimator.AnimationCallback {

    private final SplashAdLoader.ClickEyeHolder holder;
    private final CSJSplashAd splashAd;

    public ClickEyeAnimationCallback(SplashAdLoader.ClickEyeHolder holder, CSJSplashAd splashAd) {
        this.holder = holder;
        this.splashAd = splashAd;
    }

    @Override
    public void onAnimationStart(int animationDuration) {
    }

    @Override
    public void onAnimationEnd() {
    }
}
