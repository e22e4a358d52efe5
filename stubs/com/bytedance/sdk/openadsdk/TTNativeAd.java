// Stand-in for the CSJ/Pangle ad SDK (com.bytedance.sdk.openadsdk), which is not served: a self-rendered native ad.
// Its view is a plain frame carrying the title and description; clicks and the first showing of the registered
// container are reported to the interaction listener.
package com.bytedance.sdk.openadsdk;

import standin.StandInAdViews;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class TTNativeAd extends CsjAd {
    private View adView;
    private boolean destroyed;

    TTNativeAd(Context context, AdSlot slot, int ecpm) {
        super(context, slot, ecpm);
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdCreativeClick(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }

    public String getTitle() {
        return title();
    }

    public String getDescription() {
        return description();
    }

    public String getButtonText() {
        return "View";
    }

    public String getSource() {
        return "CSJ";
    }

    /** The stand-in's ads carry no icon. */
    public TTImage getIcon() {
        return null;
    }

    /** The stand-in's ads carry no images. */
    public List<TTImage> getImageList() {
        return new ArrayList<>();
    }

    public View getAdView() {
        if (adView == null && !destroyed) {
            adView = StandInAdViews.card(context, title(), description());
        }
        return adView;
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, final List<View> creativeViews,
                                           final AdInteractionListener listener) {
        List<View> views = new ArrayList<>(clickViews);
        for (View view : creativeViews) {
            if (!views.contains(view)) {
                views.add(view);
            }
        }
        for (View view : views) {
            view.setOnClickListener(v -> {
                if (destroyed || listener == null) {
                    return;
                }
                if (creativeViews.contains(v)) {
                    listener.onAdCreativeClick(v, this);
                } else {
                    listener.onAdClicked(v, this);
                }
            });
        }
        if (container != null && listener != null) {
            StandInAdViews.whenShown(container, () -> {
                if (!destroyed) {
                    listener.onAdShow(this);
                }
            });
        }
    }

    public void destroy() {
        destroyed = true;
        StandInAdViews.removeFromParent(adView);
        adView = null;
    }
}
