// Stand-in for the Kuaishou ad SDK (com.kwad.sdk), which is not served: a self-rendered native ad. Its texts are made
// from the request; views registered for interaction report their clicks and the container's first showing.
package com.kwad.sdk.api;

import standin.StandInAdViews;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class KsNativeAd extends KsAd {
    /** Material type of the stand-in's ads: a single image (1 would be a video). */
    private static final int MATERIAL_TYPE_SINGLE_IMAGE = 2;

    KsNativeAd(KsScene scene, int ecpm) {
        super(scene, ecpm);
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, KsNativeAd ad);

        void onAdShow(KsNativeAd ad);
    }

    public String getAdDescription() {
        return description();
    }

    public String getAppName() {
        return title();
    }

    /** The stand-in's ads open a landing page. */
    public String getActionDescription() {
        return "View";
    }

    /** The stand-in's ads carry no images. */
    public String getAppIconUrl() {
        return null;
    }

    public List<KsImage> getImageList() {
        return new ArrayList<>();
    }

    public int getMaterialType() {
        return MATERIAL_TYPE_SINGLE_IMAGE;
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews,
                                           final AdInteractionListener listener) {
        for (View view : clickViews) {
            view.setOnClickListener(v -> listener.onAdClicked(v, this));
        }
        StandInAdViews.whenShown(container, () -> listener.onAdShow(this));
    }
}
