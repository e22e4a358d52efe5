// Stand-in for the Kuaishou ad SDK (com.kwad.sdk), which is not served: a draw (full-screen feed video) ad.
// Its view is a plain frame carrying the title and description; its first showing (show, video start) and clicks are
// reported to the interaction listener.
package com.kwad.sdk.api;

import standin.StandInAdViews;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class KsDrawAd extends KsAd {
    private FrameLayout drawView;
    private AdInteractionListener interactionListener;

    KsDrawAd(KsScene scene, int ecpm) {
        super(scene, ecpm);
    }

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onVideoPlayStart();

        void onVideoPlayPause();

        void onVideoPlayResume();

        void onVideoPlayEnd();

        void onVideoPlayError();
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        interactionListener = listener;
    }

    /** The same view on every call. */
    public View getDrawView(Context context) {
        if (drawView == null) {
            drawView = StandInAdViews.card(context, title(), description());
            drawView.setOnClickListener(v -> {
                if (interactionListener != null) {
                    interactionListener.onAdClicked();
                }
            });
            StandInAdViews.whenShown(drawView, () -> {
                if (interactionListener != null) {
                    interactionListener.onAdShow();
                    interactionListener.onVideoPlayStart();
                }
            });
        }
        return drawView;
    }
}
