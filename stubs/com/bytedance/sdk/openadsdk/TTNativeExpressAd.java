// Stand-in for the CSJ/Pangle ad SDK (com.bytedance.sdk.openadsdk), which is not served: an express (SDK-rendered)
// ad. render() answers render success on the main looper; the express view is a plain frame carrying the title and
// description, reporting its first showing and its clicks.
package com.bytedance.sdk.openadsdk;

import standin.StandInAdViews;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.view.View;
import android.widget.FrameLayout;

public class TTNativeExpressAd extends CsjAd {
    private final FrameLayout expressView;
    private ExpressAdInteractionListener interactionListener;
    private boolean canInterruptVideoPlay;
    private boolean destroyed;

    TTNativeExpressAd(Context context, AdSlot slot, int ecpm) {
        super(context, slot, ecpm);
        expressView = StandInAdViews.card(context, title(), description());
        expressView.setOnClickListener(v -> {
            if (interactionListener != null && !destroyed) {
                interactionListener.onAdClicked(v, getInteractionType());
            }
        });
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    /** The listener of an interstitial express ad, which is also told when the ad is closed. */
    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        interactionListener = listener;
    }

    /** The stand-in plays no video, so there is nothing to interrupt; the setting is only kept. */
    public void setCanInterruptVideoPlay(boolean canInterrupt) {
        canInterruptVideoPlay = canInterrupt;
    }

    public void render() {
        StandInAdViews.post(() -> {
            if (interactionListener == null || destroyed) {
                return;
            }
            interactionListener.onRenderSuccess(expressView, slot.expressWidth, slot.expressHeight);
            StandInAdViews.whenShown(expressView, () -> {
                if (interactionListener != null && !destroyed) {
                    interactionListener.onAdShow(expressView, getInteractionType());
                }
            });
        });
    }

    public View getExpressAdView() {
        return expressView;
    }

    public void destroy() {
        destroyed = true;
        StandInAdViews.removeFromParent(expressView);
    }

    /** Shows a (rendered) interstitial express ad over the activity, with a close button that reports the dismiss. */
    public void showInteractionExpressAd(Activity activity) {
        if (expressView.getParent() != null) {
            return;
        }
        StandInAdViews.addCornerButton(expressView, "\u00d7", v -> {
            StandInAdViews.removeFromParent(expressView);
            if (interactionListener instanceof AdInteractionListener) {
                ((AdInteractionListener) interactionListener).onAdDismiss();
            }
        });
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(expressView);
    }
}
