/*
 * Bitmap cache on BaseBitmapCache that sizes entries by their pixel bytes and holds them through
 * weak references. It also keeps a synchronized list of every bitmap that was successfully put, so
 * those bitmaps can be handed out again for reuse.
 */
package unnamed;

import android.graphics.Bitmap;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class BitmapRecycler extends BaseBitmapCache {
    private final List<Bitmap> reusableBitmaps;

    public BitmapRecycler(int initialCapacity) {
        super(initialCapacity);
        reusableBitmaps = Collections.synchronizedList(new LinkedList<Bitmap>());
    }

    @Override
    public int sizeOf(Bitmap value) {
        // Size is row stride times height. For example, a 100×50 ARGB_8888 bitmap has 400 row
        // bytes, giving 20000.
        return value.getRowBytes() * value.getHeight();
    }

    @Override
    public Reference<Bitmap> wrapReference(Bitmap value) {
        return new WeakReference<Bitmap>(value);
    }

    @Override
    public void clear() {
        reusableBitmaps.clear();
        super.clear();
    }

    @Override
    public boolean put(String key, Bitmap value) {
        // The bitmap joins the reuse list only when the base cache accepted it, so the list never
        // holds entries the cache refused.
        boolean added = super.put(key, value);
        if (added) {
            reusableBitmaps.add(value);
            return true;
        }
        return false;
    }

    @Override
    public Bitmap pollReusable() {
        // Hands out the oldest added bitmap first. On an empty list, remove(0) throws
        // IndexOutOfBoundsException instead of returning null.
        return reusableBitmaps.remove(0);
    }

    @Override
    public Bitmap remove(String key) {
        // Fetches the bitmap before removing it so it can also be taken off the reuse list, where
        // remove(Object) drops the first equal entry.
        Bitmap bmp = super.get(key);
        if (bmp != null) {
            reusableBitmaps.remove(bmp);
        }
        return super.remove(key);
    }
}
