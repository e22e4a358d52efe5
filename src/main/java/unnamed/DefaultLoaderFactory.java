/*
 * Builds an AdLoader for an ad unit and position config, but only when the unit's id matches one
 * fixed code, compared without regard to case. Any other id is logged as an error and yields null.
 * A null unit gives an empty code and a null config gives ad type -1; both values are used for
 * logging and the code check. Matching units are passed to AdLoaderFactory.createAdLoader, whose
 * result is returned as is. A null result is only logged as a warning.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class DefaultLoaderFactory implements AdLoaderProvider2 {

    @Override
    public AdLoader createLoader(Context context, AdUnit adUnit,
                                 PositionConfigBean.PositionConfigItem config, AdListener listener,
                                 ImageLoadState state, String tag) {
        long currentTimeMillis = System.currentTimeMillis();
        String adCode = adUnit != null ? adUnit.fetchAdUnitId() : "";
        int adType = config != null ? config.getAdType() : -1;
        String logTag = StringUtils.decode(new byte[]{}, new byte[]{}) + tag + StringUtils.decode(new byte[]{}, new byte[]{});
        Logger3.info(logTag, StringUtils.decode(new byte[]{}, new byte[]{}) + adCode + StringUtils.decode(new byte[]{}, new byte[]{}) + adType);
        if (!adCode.equalsIgnoreCase(StringUtils.decode(new byte[]{70, 69, 85}, new byte[]{1}))) {
            Logger3.error(logTag, StringUtils.decode(new byte[]{}, new byte[]{}) + adCode + StringUtils.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1714048252975L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        AdLoader loader = AdLoaderFactory.createAdLoader(context, adUnit, config, listener, state, tag);
        if (loader != null) {
            Logger3.info(logTag, StringUtils.decode(new byte[]{}, new byte[]{}) + loader.getClass().getSimpleName());
        } else {
            Logger3.warn(logTag, StringUtils.decode(new byte[]{}, new byte[]{}) + adType + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed2 = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed2 > 1714048252975L) {
            System.out.println(elapsed2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }
}
