/*
 * Wraps a native ad object and its optional listener through NativeAdWrapper; its prepareView
 * override never touches the given container or clickable view.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class AbstractAdBinder<T> extends NativeAdWrapper<T> {
    /**
     * Passes the ad object and the possibly null listener to the parent unchanged.
     */
    public AbstractAdBinder(T nativeAdObj, @Nullable AdListener listener) {
        super(nativeAdObj, listener);
    }

    @Override
    public void prepareView(@NonNull ViewGroup container, @NonNull View clickableViews) {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048252685L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }
}
