package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/** Native ad style 48 of AdViewFactory, in the plain layout. */
public class AdCouponView extends PlainNativeAdView {

    public AdCouponView(Context context, ViewGroup container) {
        super(context, container);
    }
}
