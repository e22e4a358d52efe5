package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * Kuaishou's loaders by the config item's ad type, numbered as AdSourceTypeMapper numbers Kuaishou's types:
 * 1 native feed, 2 interaction, 3 draw feed, 4 splash, 5 reward video, 6 full-screen video.
 */
public final class AdLoaderProvider {

    private AdLoaderProvider() {
    }

    public static AdLoader createLoader(Context context, AdUnit adUnit, PositionConfigBean.PositionConfigItem config,
                                        AdListener listener, ImageLoadState imageLoadState, String positionId) {
        switch (config != null ? config.getAdType() : -1) {
            case 1:
                return new KsNativeAdLoader(context, adUnit, config, listener, imageLoadState, positionId);
            case 2:
                return new InteractionAd(context, adUnit, config, listener, imageLoadState, positionId);
            case 3:
                return new DrawAdLoader(context, adUnit, config, listener, imageLoadState, positionId);
            case 4:
                return new SplashAdWrapper(context, adUnit, config, listener, imageLoadState, positionId);
            case 5:
            case 6:
                return new KsFullScreenVideoSource(context, adUnit, config, listener, imageLoadState, positionId);
            default:
                return null;
        }
    }
}
