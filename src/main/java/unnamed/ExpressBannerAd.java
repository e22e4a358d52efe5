package unnamed;

import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

/**
 * CSJ express banner (ad types 5 and 7 of the CSJ factory, AdLoaderFactory3): an express ad loaded through
 * loadBannerExpressAd, otherwise handled as ExpressFeedAd handles its own.
 */
public class ExpressBannerAd extends ExpressFeedAd {

    public ExpressBannerAd(Context context, AdUnit adUnit, PositionConfigBean.PositionConfigItem positionConfigItem,
                           AdListener adListener, ImageLoadState imageState, String positionId) {
        super(context, adUnit, positionConfigItem, adListener, imageState, positionId);
    }

    @Override
    public void requestAd(AdSlot adSlot, TTAdNative.NativeExpressAdListener listener) {
        createAdNative2().loadBannerExpressAd(adSlot, listener);
    }

    @Override
    public String getBidToken() {
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 1);
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.BANNER;
    }
}
