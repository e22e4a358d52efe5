package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/** Native ad style 55 of AdViewFactory, in the plain layout. */
public class AdLinearView extends PlainNativeAdView {

    public AdLinearView(Context context, ViewGroup container) {
        super(context, container);
    }
}
