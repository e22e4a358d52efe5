/*
 * Declares one method that creates a view in a parent for NativeAdWrapper data.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public interface DisplayOptions {
    AdStateListener createView(int activity, Context context, ViewGroup parent, NativeAdWrapper<?> data);
}
