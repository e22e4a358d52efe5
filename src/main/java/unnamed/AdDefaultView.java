package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/** The countdown ad style AdViewFactory falls back to for a style it does not know, in the plain countdown layout. */
public class AdDefaultView extends PlainInteractionView {

    public AdDefaultView(Context context, ViewGroup container) {
        super(context, container);
    }
}
