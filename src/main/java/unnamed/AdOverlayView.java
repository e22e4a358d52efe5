package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/** Native ad style 35 of AdViewFactory, in the plain layout. */
public class AdOverlayView extends PlainNativeAdView {

    public AdOverlayView(Context context, ViewGroup container) {
        super(context, container);
    }
}
