package unnamed;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

/**
 * CSJ interstitial express ad (ad type 27 of the CSJ factory, AdLoaderFactory3, the one CSJ kind its other types
 * leave out): loaded through loadInteractionExpressAd and rendered as ExpressFeedAd does, shown over the activity.
 */
public class CsjExtraAdLoader extends ExpressFeedAd {

    public CsjExtraAdLoader(Context context, AdUnit adUnit, PositionConfigBean.PositionConfigItem positionConfigItem,
                            AdListener adListener, ImageLoadState imageState, String positionId) {
        super(context, adUnit, positionConfigItem, adListener, imageState, positionId);
    }

    @Override
    public void requestAd(AdSlot adSlot, TTAdNative.NativeExpressAdListener listener) {
        createAdNative2().loadInteractionExpressAd(adSlot, listener);
    }

    @Override
    public void showAd(Activity activity) {
        if (expressAd != null && activity != null) {
            expressAd.showInteractionExpressAd(activity);
        }
    }

    @Override
    public String getBidToken() {
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 2);
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.INTERACTION;
    }
}
