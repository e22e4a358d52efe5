/*
 * Builds a CachedAdLoader only when the ad unit id equals a decoded constant and the position
 * item's ad type is 1; otherwise it returns null, so callers must check for null.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderFactory6 {

    public static AdLoader createAdLoader(Context context, AdUnit adUnit, PositionConfigBean.PositionConfigItem item, AdListener listener, ImageLoadState imageLoadState, String extraParam) {
        long startMillis = System.currentTimeMillis();
        // A null adUnit becomes an empty id and a null item becomes type -1, so a null item always
        // gives a null loader.
        String adUnitId = adUnit != null ? adUnit.fetchAdUnitId() : "";
        int adType = item != null ? item.getAdType() : -1;

        CachedAdLoader loader = adUnitId.equals(StringUtils.decode(new byte[]{}, new byte[]{})) && adType == 1
                ? new CachedAdLoader(context, adUnit, item, listener, imageLoadState, extraParam)
                : null;

        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1714048252774L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }

        return loader;
    }
}
