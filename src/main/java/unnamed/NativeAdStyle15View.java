package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/** Native ad style 13 of AdViewFactory, in the plain layout. */
public class NativeAdStyle15View extends PlainNativeAdView {

    public NativeAdStyle15View(Context context, ViewGroup container) {
        super(context, container);
    }
}
