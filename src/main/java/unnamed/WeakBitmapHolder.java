/*
 * Wraps each bitmap in a WeakReference, so this holder does not keep it from garbage collection.
 */
package unnamed;

import android.graphics.Bitmap;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public class WeakBitmapHolder extends BitmapRefProvider {
    @Override
    public Reference<Bitmap> createWeakReference(Bitmap bitmap) {
        return new WeakReference<>(bitmap);
    }
}
