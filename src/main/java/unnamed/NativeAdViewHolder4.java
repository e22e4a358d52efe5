package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/** Native ad style 37 of AdViewFactory, in the plain layout. */
public class NativeAdViewHolder4 extends PlainNativeAdView {

    public NativeAdViewHolder4(Context context, ViewGroup container) {
        super(context, container);
    }
}
