package unnamed;

import android.content.Context;

/**
 * The Kuaishou ad source (the network's AdUnit), which KuaishouSourceInitializer registers with its loader factory
 * AdLoaderFactory5. Its key is the one the factory checks the source against.
 */
public class KuaishouAdSource extends AdUnit {

    @Override
    public String fetchAdUnitId() {
        return StringUtils.decode(new byte[]{74, 116, 96, 104, 82, 105, 110, 116}, new byte[]{1});
    }

    /** The Kuaishou SDK needs no start-up call before its load manager serves loads. */
    @Override
    public void doLoadAd(Context context, AdConfig4 config) {
        markLoaded();
    }
}
