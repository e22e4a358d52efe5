package unnamed;

import android.content.Context;

/**
 * The Baidu ad source (the network's AdUnit), which BaiduSourceInitializer registers with its loader factory
 * AdLoaderFactory4. Its key is the one the factories check the source against.
 */
public class BaiduAdSource extends AdUnit {

    @Override
    public String fetchAdUnitId() {
        return StringUtils.decode(new byte[]{67, 64, 72, 69, 84}, new byte[]{1});
    }

    /** The Baidu loaders hand the app id to each ad manager themselves: the SDK needs no start-up call. */
    @Override
    public void doLoadAd(Context context, AdConfig4 config) {
        markLoaded();
    }
}
