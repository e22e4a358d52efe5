package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/** Countdown ad style 18 of AdViewFactory, in the plain countdown layout. */
public class AdNativeListView extends PlainInteractionView {

    public AdNativeListView(Context context, ViewGroup container) {
        super(context, container);
    }
}
