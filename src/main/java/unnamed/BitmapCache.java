/*
 * Key-to-bitmap cache contract with lookup, insertion reporting success, removal returning the
 * entry, key listing and clearing.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Collection;

public interface BitmapCache {

    Bitmap get(String key);

    boolean put(String key, Bitmap value);

    Bitmap remove(String key);

    Collection<String> keys();

    void clear();

}
