/*
 * Builds an AdLoader for a single ad unit by checking the unit id against one fixed decoded value
 * and, on a match, delegating construction to AdLoaderFactory7.createLoader with every argument
 * passed through unchanged. Each outcome is logged under a tag built from namedSpace. Any other
 * unit id yields null, so callers must handle a null loader.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderFactory4 implements AdLoaderProvider2 {
    private static final String TAG;

    @Override
    public AdLoader createLoader(Context context, AdUnit positionInfo, PositionConfigBean.PositionConfigItem positionConfig, AdListener listener, ImageLoadState ad, String namedSpace) {
        long methodStart = System.currentTimeMillis();
        // A null positionInfo or positionConfig becomes a blank id or an adType of -1, so the
        // logging below never dereferences null.
        String adUnitId = positionInfo != null ? positionInfo.fetchAdUnitId() : "";
        int adType = positionConfig != null ? positionConfig.getAdType() : -1;
        String logTag = StringUtils.decode(new byte[]{}, new byte[]{}) + namedSpace + StringUtils.decode(new byte[]{}, new byte[]{});
        Logger3.info(logTag, StringUtils.decode(new byte[]{}, new byte[]{}) + adUnitId + StringUtils.decode(new byte[]{}, new byte[]{}) + adType);
        // The match ignores case, and a mismatch returns null without calling the delegate.
        if (!adUnitId.equalsIgnoreCase(StringUtils.decode(new byte[]{67, 64, 72, 69, 84}, new byte[]{1}))) {
            Logger3.error(logTag, StringUtils.decode(new byte[]{}, new byte[]{}) + adUnitId + StringUtils.decode(new byte[]{}, new byte[]{}));
            long perfRead = System.currentTimeMillis() - methodStart;
            if (perfRead > 1714048252450L) {
                System.out.println(perfRead
                        + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        } else {
            AdLoader loader = AdLoaderFactory7.createLoader(context, positionInfo, positionConfig, listener, ad, namedSpace);
            // A null from the delegate is still returned; it is only logged as a warning together
            // with the adType.
            if (loader != null) {
                Logger3.info(logTag, StringUtils.decode(new byte[]{}, new byte[]{}) + loader.getClass().getSimpleName());
            } else {
                Logger3.warn(logTag, StringUtils.decode(new byte[]{}, new byte[]{}) + adType + StringUtils.decode(new byte[]{}, new byte[]{}));
            }

            long perfRead = System.currentTimeMillis() - methodStart;
            if (perfRead > 1714048252450L) {
                System.out.println(perfRead
                        + StringUtils.decode(new byte[]{}, new byte[]{}));
            }

            return loader;
        }
    }

    static {
        TAG = StringUtils.decode(new byte[]{}, new byte[]{});
    }
}
