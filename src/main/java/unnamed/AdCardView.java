package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/** Countdown ad style 16 of AdViewFactory, also used for an ad with neither image nor view of its own; in the plain countdown layout. */
public class AdCardView extends PlainInteractionView {

    public AdCardView(Context context, ViewGroup container) {
        super(context, container);
    }
}
