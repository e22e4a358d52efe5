// Stand-in for the Kuaishou ad SDK (com.kwad.sdk), which is not served: a splash ad. Its view is a plain frame carrying
// the title, description and a skip button: its first showing reports show start, and it ends on skip (skipped) or
// when its StandInAdViews.PLAY_MS countdown ends (show end); clicks are reported too. The stand-in downloads nothing, so the
// download-tips callbacks are never called.
package com.kwad.sdk.api;

import standin.StandInAdViews;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class KsSplashScreenAd extends KsAd {
    private boolean ended;

    KsSplashScreenAd(KsScene scene, int ecpm) {
        super(scene, ecpm);
    }

    public interface SplashScreenAdInteractionListener {
        void onAdClicked();

        void onAdShowError(int code, String extra);

        void onAdShowEnd();

        void onAdShowStart();

        void onSkippedAd();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();

        void onDownloadTipsDialogCancel();
    }

    public View getView(Context context, final SplashScreenAdInteractionListener listener) {
        final FrameLayout view = StandInAdViews.card(context, title(), description());
        view.setOnClickListener(v -> {
            if (!ended) {
                listener.onAdClicked();
            }
        });
        StandInAdViews.addCornerButton(view, "Skip", v -> {
            if (!ended) {
                ended = true;
                StandInAdViews.removeFromParent(view);
                listener.onSkippedAd();
            }
        });
        StandInAdViews.whenShown(view, () -> {
            listener.onAdShowStart();
            StandInAdViews.postDelayed(() -> {
                if (!ended) {
                    ended = true;
                    StandInAdViews.removeFromParent(view);
                    listener.onAdShowEnd();
                }
            }, StandInAdViews.PLAY_MS);
        });
        return view;
    }
}
