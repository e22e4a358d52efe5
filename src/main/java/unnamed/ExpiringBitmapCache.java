package unnamed;

import android.graphics.Bitmap;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * A BitmapCache that wraps another BitmapCache and adds expiration to its entries
 */
public class ExpiringBitmapCache implements BitmapCache {
    private final BitmapCache delegate;
    private final long ttlMillis;
    private final Map<String, Long> insertTimes = Collections.synchronizedMap(new HashMap<String, Long>());

    /**
     * Creates an ExpiringBitmapCache to wrap a BitmapCache
     *
     * @param delegate   the wrapped cache
     * @param ttlSeconds time to live of an entry, in seconds
     */
    public ExpiringBitmapCache(BitmapCache delegate, long ttlSeconds) {
        this.delegate = delegate;
        this.ttlMillis = ttlSeconds * 1000;
    }

    @Override
    public Bitmap get(String key) {
        final Long insertTime = insertTimes.get(key);
        final long currentTime = System.currentTimeMillis();
        if (insertTime != null) {
            final long differenceTime = currentTime - insertTime;
            if (differenceTime > ttlMillis) {
                delegate.remove(key);
                insertTimes.remove(key);
            }
        }
        return delegate.get(key);
    }

    @Override
    public boolean put(String key, Bitmap value) {
        boolean result = delegate.put(key, value);
        if (result) {
            insertTimes.put(key, System.currentTimeMillis());
        }
        return result;
    }

    @Override
    public Collection<String> keys() {
        return delegate.keys();
    }

    @Override
    public Bitmap remove(String key) {
        insertTimes.remove(key);
        return delegate.remove(key);
    }

    @Override
    public void clear() {
        delegate.clear();
        insertTimes.clear();
    }
}
