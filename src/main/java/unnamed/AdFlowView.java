package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/** Native ad style 1 of AdViewFactory, in the plain layout. */
public class AdFlowView extends PlainNativeAdView {

    public AdFlowView(Context context, ViewGroup container) {
        super(context, container);
    }
}
