package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/** Countdown ad style 50 of AdViewFactory, in the plain countdown layout. */
public class AdFeedView extends PlainInteractionView {

    public AdFeedView(Context context, ViewGroup container) {
        super(context, container);
    }
}
