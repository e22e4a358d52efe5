/*
 * A process-wide, lazily created store of AdPositionConfig objects keyed by string and reached
 * through getInstance. Entries live in a LinkedTreeMap, so iteration follows insertion order. Only
 * instance creation is synchronized; put and get access the map without a lock, so concurrent
 * callers share one unguarded map.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.internal.LinkedTreeMap;

public class MemoryCache {

    /**
     * Marked volatile so the double-checked locking in getInstance publishes a fully constructed
     * instance to other threads.
     */
    private static volatile MemoryCache instance;
    private LinkedTreeMap<String, AdPositionConfig> cache = new LinkedTreeMap<>();

    public static MemoryCache getInstance() {
        long startTime = System.currentTimeMillis();
        if (instance == null) {
            synchronized (MemoryCache.class) {
                // This second null check, made inside the lock, stops two threads that both saw
                // null from each creating an instance.
                if (instance == null) {
                    instance = new MemoryCache();
                }
            }

        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252737L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    public void put(String key, AdPositionConfig adPositionConfig) {
        long startTime = System.currentTimeMillis();
        // Putting a key that is already present replaces the earlier config for it.
        cache.put(key, adPositionConfig);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252737L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    public AdPositionConfig get(String key) {
        long startTime = System.currentTimeMillis();

        // A null or empty key returns null without touching the map, so a null result means either
        // an empty key or no stored entry.
        if (TextUtils.isEmpty(key)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252737L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        AdPositionConfig value = cache.get(key);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252737L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }
}
