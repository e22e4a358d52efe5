package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/** Native ad style 44 of AdViewFactory, in the plain layout. */
public class AdFadeView extends PlainNativeAdView {

    public AdFadeView(Context context, ViewGroup container) {
        super(context, container);
    }
}
