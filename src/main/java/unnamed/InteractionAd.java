/*
 * Interaction-ad variant of KsNativeAdLoader. The constructor passes every argument straight to
 * the parent, showAd delegates to the parent, and the source type is reported as INTERACTION. Both
 * overrides time their work and print only when the elapsed time exceeds a fixed constant.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

public class InteractionAd extends KsNativeAdLoader {

    public InteractionAd(Context context, AdUnit adUnit, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener listener, ImageLoadState imageLoadState, String slotId) {
        super(context, adUnit, positionConfigItem, listener, imageLoadState, slotId);
    }

    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        super.showAd(activity);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1714048252218L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        // Fixed value, so every instance reports itself as an interaction source whatever its
        // constructor arguments.
        AdSourceType type = AdSourceType.INTERACTION;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1714048252218L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }
}
