/*
 * Wraps another BitmapCache, forwarding keys, get, remove and clear unchanged; put first evicts an
 * existing entry whose key the supplied comparator judges equal to the new key, so the new bitmap
 * replaces an equivalent one instead of sitting beside it.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Collection;
import java.util.Comparator;

public class BitmapCacheWrapper implements BitmapCache {
    private final BitmapCache cache;
    private final Comparator<String> keyComparator;

    public BitmapCacheWrapper(BitmapCache cache, Comparator<String> comparator) {
        this.cache = cache;
        this.keyComparator = comparator;
    }

    @Override
    public Collection<String> keys() {
        return this.cache.keys();
    }

    @Override
    public Bitmap remove(String key) {
        return this.cache.remove(key);
    }

    @Override
    public void clear() {
        this.cache.clear();
    }

    @Override
    public Bitmap get(String key) {
        return this.cache.get(key);
    }

    @Override
    public boolean put(String key, Bitmap bitmap) {
        // The scan and removal lock on the wrapped cache object, and the loop stops at the first
        // key that compares as zero, so this block removes at most one entry.
        synchronized(this.cache) {
            String matchedKey = null;
            for (String k : this.cache.keys()) {
                if (this.keyComparator.compare(key, k) == 0) {
                    matchedKey = k;
                    break;
                }
            }
            if (matchedKey != null) {
                this.cache.remove(matchedKey);
            }
        }
        return this.cache.put(key, bitmap);
    }
}
