package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/** Native ad style 56 of AdViewFactory, in the plain layout. */
public class NativeAdStyle56View extends PlainNativeAdView {

    public NativeAdStyle56View(Context context, ViewGroup container) {
        super(context, container);
    }
}
