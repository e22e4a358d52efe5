package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * A network's loader factory, named by the network's ReflectTarget (ownerClass) in AdSourceManager: makes the loader
 * of a config item of that network, or null when the network has no loader for the item's ad type.
 */
public interface AdLoaderProvider2 {

    AdLoader createLoader(Context context, AdUnit adUnit, PositionConfigBean.PositionConfigItem config,
                          AdListener listener, ImageLoadState imageLoadState, String positionId);
}
