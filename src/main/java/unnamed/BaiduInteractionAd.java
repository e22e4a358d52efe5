package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

/**
 * Baidu's interaction ad (the Baidu factory's ad type 8): a native ad, loaded as BaiduFeedAd3 loads it, that the app
 * draws in the interaction style its config item names.
 */
public class BaiduInteractionAd extends BaiduFeedAd3 {

    public BaiduInteractionAd(Context context, AdUnit adUnit, PositionConfigBean.PositionConfigItem configItem,
                              AdListener adListener, ImageLoadState imageLoadState, String positionId) {
        super(context, adUnit, configItem, adListener, imageLoadState, positionId);
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.INTERACTION;
    }
}
