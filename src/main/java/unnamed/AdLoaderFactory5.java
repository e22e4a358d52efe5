/*
 * Builds an ad loader only when the ad unit's id matches one fixed value, compared ignoring case,
 * and hands the actual construction to AdLoaderProvider.createLoader with every argument passed
 * through unchanged. A non-matching id is logged as an error and the method returns null without
 * delegating. When adUnit is null the id becomes an empty string, and when config is null the ad
 * type becomes -1; both values are only compared or logged. Every path logs through Logger3 under
 * a tag built around adPosition.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderFactory5 implements AdLoaderProvider2 {

    @Override
    public AdLoader createLoader(Context context, AdUnit adUnit, PositionConfigBean.PositionConfigItem config, AdListener adListener, ImageLoadState imageLoadState, String adPosition) {

        // startTime feeds only the elapsed-time checks before each return and never affects the
        // result.
        long startTime = System.currentTimeMillis();
        // 广告单元的类型
        String adUnitType = adUnit != null ? adUnit.fetchAdUnitId() : "";
        // 广告配置的类型
        int configAdType = config != null ? config.getAdType() : -1;
        // 日志TAG
        String tag = StringUtils.decode(new byte[]{},
                new byte[]{}) + adPosition
                + StringUtils.decode(new byte[]{}, new byte[]{});
        Logger3.info(tag,
                StringUtils.decode(new byte[]{},
                        new byte[]{}) + adUnitType
                        + StringUtils.decode(new byte[]{}, new byte[]{}) + configAdType
        );
        // This check is the only gate: any id that does not match is rejected here, before
        // AdLoaderProvider is called.
        if (!adUnitType.equalsIgnoreCase(StringUtils.decode(new byte[]{74, 116, 96, 104, 82, 105, 110, 116}, new byte[]{1}))) {
            String msg = StringUtils.decode(new byte[]{},
                    new byte[]{}) + adUnitType + StringUtils.decode(new byte[]{}, new byte[]{});
            Logger3.error(tag, msg);
            long endTime = System.currentTimeMillis();
            long elapsedTime = endTime - startTime;
            // The message prints only when the elapsed time passes the fixed threshold; the
            // returned value is null either way.
            if (elapsedTime > 1714048252206L) {
                System.out.println(elapsedTime + StringUtils.decode(new byte[]{},
                        new byte[]{}));
            }
            return null;
        }

        // A null loader from the provider is logged as a warning with the config ad type and
        // returned as null, so callers must handle null from both branches.
        AdLoader loader = AdLoaderProvider.createLoader(context, adUnit, config, adListener, imageLoadState, adPosition);
        if (loader != null) {
            Logger3.info(tag, StringUtils.decode(new byte[]{},
                    new byte[]{}) + loader.getClass().getSimpleName());
        } else {
            String errorMessage = StringUtils.decode(new byte[]{},
                    new byte[]{}) + configAdType
                    + StringUtils.decode(new byte[]{}, new byte[]{});
            Logger3.warn(tag, errorMessage);
        }

        // 记录结束时间
        long endTime = System.currentTimeMillis();
        // 计算运行时间
        long elapsedTime = endTime - startTime;
        // 如果运行时间超过阈值，打印日志
        if (elapsedTime > 1714048252206L) {
            System.out.println(elapsedTime + StringUtils.decode(new byte[]{},
                    new byte[]{}));
        }

        return loader;
    }
}
