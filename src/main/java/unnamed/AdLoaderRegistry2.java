/*
 * Process-wide registry that hands out one SpecificAdCache per ad position id, creating it on the
 * first request and reusing it afterwards. Each cache gets the application context and a key built
 * from the package name, keySeparator and the position id.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;

public class AdLoaderRegistry2 {
    private static final String keySeparator = StringDecoder.decode(new byte[]{}, new byte[]{});
    private HashMap<String, SpecificAdCache> loaders = new HashMap<>();
    private static AdLoaderRegistry2 instance;
    private Context appContext;

    private AdLoaderRegistry2(Context context) {
        // Falls back to the given context when getApplicationContext returns null, so appContext
        // is set whenever a context is passed.
        Context appC = context.getApplicationContext();
        this.appContext = appC != null ? appC : context;
    }

    public static AdLoaderRegistry2 getInstance(Context context) {
        long start = System.currentTimeMillis();
        // Only the first call's context is used; later calls return the existing instance whatever
        // context they pass.
        if (instance == null) {
            instance = new AdLoaderRegistry2(context);
        }
        AdLoaderRegistry2 result = instance;
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1714048252817L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public SpecificAdCache getLoader(String adPositionId) {
        long start = System.currentTimeMillis();
        // A null or empty id yields null instead of a cache, and nothing is stored.
        if (TextUtils.isEmpty(adPositionId)) {
            long costTime = System.currentTimeMillis() - start;
            if (costTime > 1714048252817L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        SpecificAdCache adCache;
        // The lookup and the insertion happen under one lock on the map, so concurrent callers
        // with the same id receive the same cache instance.
        synchronized (loaders) {
            adCache = loaders.get(adPositionId);
            if (adCache == null) {
                // The key prefixes the id with the app's package name, so the same position id
                // maps to different keys in different packages.
                adCache = new SpecificAdCache(appContext, appContext.getPackageName() + keySeparator + adPositionId);
                loaders.put(adPositionId, adCache);
            }
        }
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1714048252817L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adCache;
    }
}
