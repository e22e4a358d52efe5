package unnamed;

import android.view.View;

/**
 * Decides, for the view under a pull gesture, whether the pull is left to the view or handled by the layout around it.
 */
public interface ViewFilter {

    boolean shouldIgnore(View v);

    boolean shouldHandle(View v);
}
