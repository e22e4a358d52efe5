/*
 * Finishes a splash ad inside an Activity by moving the ad view held by the SplashAdAnimator
 * singleton into the activity's content root, then listening for the click-eye window to close.
 * showSplash releases the animator and returns when no animation is in progress. It also returns
 * early when the ad, the root view, the ad view or the moved container is missing.
 * ClickEyeListener later hides and detaches the moved container and releases the animator again.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

import java.lang.ref.SoftReference;

public class SplashAdPresenter {
    public final Activity activity;

    public SplashAdPresenter(Activity activity) {
        this.activity = activity;
    }

    public void showSplash() {
        long startTime = System.currentTimeMillis();
        SplashAdAnimator instance = SplashAdAnimator.getInstance();
        ViewGroup moveAdContainer = null;
        // Without an active animation there is nothing to move, so the held ad state is released
        // at once.
        if (!instance.isAnimating) {
            instance.release();
            long totalTime = System.currentTimeMillis() - startTime;
            if (totalTime > 1714048252410L) {
                System.out.println(totalTime + StringUtils.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }
        SplashAdAnimator instance1 = SplashAdAnimator.getInstance();
        // The ad comes from a reference whose get may return null, and a null ad skips the move
        // entirely.
        CSJSplashAd ad = instance1.adRef != null ? instance1.adRef.get() : null;
        View view = instance1.adView;
        if (ad != null) {
            ViewGroup windowRoot = (ViewGroup) activity.findViewById(android.R.id.content);
            SplashShowCallback callback = new SplashShowCallback(this, ad, instance1);
            if (windowRoot != null && view != null) {
                // The result is the container that holds the moved ad; the null check below ends
                // the method when no container came back.
                moveAdContainer = instance1.moveAdToContainer(view, windowRoot, callback);
            }
        }
        if (moveAdContainer == null) {
            long totalTime = System.currentTimeMillis() - startTime;
            if (totalTime > 1714048252410L) {
                System.out.println(totalTime + StringUtils.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }
        // Passing 0 for both animations suppresses the activity transition, so the moved ad does
        // not animate in with it.
        activity.overridePendingTransition(0, 0);
        CSJSplashAd csjSplashAd = null;
        if (instance.adRef != null) {
            csjSplashAd = instance.adRef.get();
        }
        ClickEyeListener clickEyeListener = new ClickEyeListener(moveAdContainer, csjSplashAd);
        if (csjSplashAd != null) {
            csjSplashAd.setSplashClickEyeListener(clickEyeListener);
        }
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1714048252410L) {
            System.out.println(totalTime
                    + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static class ClickEyeListener implements CSJSplashAd.SplashClickEyeListener {
        /**
         * A soft reference, so the listener does not keep the container alive; if the view has
         * been collected, close only releases the animator.
         */
        public SoftReference<View> viewRef;

        public ClickEyeListener(View view, CSJSplashAd csjAd) {
            this.viewRef = new SoftReference<>(view);
            new SoftReference<>(csjAd);
        }

        @Override
        public void onSplashClickEyeClose() {
            long startTime = System.currentTimeMillis();
            if (this.viewRef != null) {
                if (this.viewRef.get() != null) {
                    this.viewRef.get().setVisibility(View.GONE);
                    ViewUtils.removeFromParent(this.viewRef.get());
                    // Cleared after removal, so a repeated close does not touch the view again.
                    this.viewRef = null;
                }
            }
            // Runs whether or not the view was still present.
            SplashAdAnimator.getInstance().release();
            long totalTime = System.currentTimeMillis() - startTime;
            if (totalTime > 1714048252430L) {
                System.out.println(totalTime + StringUtils.decode(new byte[]{},
                        new byte[]{}));
            }
        }

        @Override
        public void onSplashClickEyeClick() {
            long startTime = System.currentTimeMillis();
            long totalTime = System.currentTimeMillis() - startTime;
            if (totalTime > 1714048252430L) {
                System.out.println(totalTime + StringUtils.decode(new byte[]{},
                        new byte[]{}));
            }
        }

        @Override
        public void onSplashClickEyeReadyToShow(CSJSplashAd ad) {
            long startTime = System.currentTimeMillis();
            long totalTime = System.currentTimeMillis() - startTime;
            if (totalTime > 1714048252430L) {
                System.out.println(totalTime + StringUtils.decode(new byte[]{},
                        new byte[]{}));
            }
        }
    }
}
