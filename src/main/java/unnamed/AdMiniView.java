package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/** Native ad style 47 of AdViewFactory, in the plain layout. */
public class AdMiniView extends PlainNativeAdView {

    public AdMiniView(Context context, ViewGroup container) {
        super(context, container);
    }
}
