package unnamed;

import android.view.View;
import android.view.ViewGroup;

/** Ties an ad view's life to the container the app gave for it. */
public final class AdViewHelper {

    private AdViewHelper() {
    }

    /**
     * Once the container holding the ad view leaves the window (its screen closed), runs onRemoved (the loader
     * frees the ad) and stops watching.
     */
    public static void bindView(ViewGroup container, View adView, Runnable onRemoved) {
        container.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                onRemoved.run();
            }
        });
    }
}
