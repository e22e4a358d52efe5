/*
 * Creates ad platform objects and ad loaders by reflection, from class pairs looked up in
 * AdSourceManager's cached config. getPlatform looks up the config by ad source id and
 * instantiates its returnClass as an AdUnit. createAdLoader takes such a platform, looks up the
 * config again by the platform's ad unit id, instantiates its ownerClass as an AdLoaderProvider2
 * and hands the actual loader construction to that provider. Every lookup or instantiation failure
 * is reported by returning null instead of throwing, so callers must check results.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 工厂类，负责创建广告platform 和 广告请求处理者（广告加载器）
 **/
public class AdLoaderFactory2 {

    /**
     * 把Class 转为 广告加载器
     *
     * @param loaderClz 广告加载器的Class
     * @return null 如果出错
     */
    private static AdLoaderProvider2 instantiateLoader(Class<?> loaderClz) {
        final long startMillis = System.currentTimeMillis();
        AdLoaderProvider2 creator;
        try {
            // newInstance needs an accessible no-argument constructor; any exception is caught and
            // becomes null. That includes a class that is not an AdLoaderProvider2
            // (ClassCastException) and a null class (NullPointerException).
            creator = (AdLoaderProvider2) loaderClz.newInstance();
        } catch (Exception e) {
            creator = null;
        }

        final long stopMillis = System.currentTimeMillis();

        long durationInMillis = stopMillis - startMillis;
        if (durationInMillis > 1714048252700L) {
            System.out.println(durationInMillis + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return creator;
    }

    /**
     * 把Class 转为 广告平台实例
     *
     * @param platformClz 广告平台的Class, 可为null
     * @return null 如果出错
     */
    private static AdUnit instantiatePlatform(Class<?> platformClz) {
        final long startMillis = System.currentTimeMillis();
        AdUnit backend = null;
        // A null class is allowed and simply yields null without attempting reflection.
        if (platformClz != null) {
            try {
                // Instantiation errors, including a ClassCastException when the class is not an
                // AdUnit, are swallowed and leave backend null.
                backend = (AdUnit) platformClz.newInstance();
            } catch (Exception e) {
                // ignore.
            }
        }

        // Logs only a successfully created platform, together with the ad unit id it reports.
        if (backend != null) {
            Logger3.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + backend.fetchAdUnitId() +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + backend);
        }

        final long stopMillis = System.currentTimeMillis();

        long durationInMillis = stopMillis - startMillis;
        if (durationInMillis > 1714048252700L) {
            System.out.println(durationInMillis + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return backend;
    }


    /**
     * 创建广告加载器, 创建失败返回null
     */
    public static AdLoader createAdLoader(Context context, AdUnit platform,
                                          PositionConfigBean.PositionConfigItem positionConfigItem,
                                          AdListener listener,
                                          ImageLoadState styleTemplate, String rewardId) {
        final long startMillis = System.currentTimeMillis();

        String tag = StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardId
                + StringDecoder.decode(new byte[]{}, new byte[]{});
        // A null platform is looked up under an empty id rather than dereferenced, so it reaches
        // the same failure path as an unknown id.
        String adUnitId = (platform != null) ? platform.fetchAdUnitId() : "";
        ReflectTarget classInfo = AdSourceManager.getCachedConfig(adUnitId);
        AdLoaderProvider2 creator = null;
        if (classInfo != null) {
            // Only ownerClass is used here; the returnClass of the same config entry is what
            // getPlatform instantiates.
            creator = instantiateLoader(classInfo.ownerClass);
        }
        // Reached both when no config is cached for the id and when the provider could not be
        // instantiated; the warning carries the ad unit id.
        if (creator == null) {
            Logger3.warn(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adUnitId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long durationInMillis = System.currentTimeMillis() - startMillis;
            if (durationInMillis > 1714048252700L) {
                System.out.println(durationInMillis + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return null;
        }
        // All arguments are passed through unchanged, and the provider's result is returned as is.
        AdLoader adLoader = creator.createLoader(context, platform, positionConfigItem,
                listener, styleTemplate, rewardId);

        final long stopMillis = System.currentTimeMillis();

        long durationInMillis = stopMillis - startMillis;
        if (durationInMillis > 1714048252700L) {
            System.out.println(durationInMillis + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return adLoader;
    }


    /**
     * 根据广告源id创建广告平台实例
     *
     * @return null 如果没有找到
     */
    public static AdUnit getPlatform(String adSourceId) {
        final long startMillis = System.currentTimeMillis();
        // Uses the same cache as createAdLoader, keyed here by ad source id.
        ReflectTarget b = AdSourceManager.getCachedConfig(adSourceId);
        if (b != null) {
            AdUnit platform = instantiatePlatform(b.returnClass);
            final long stopMillis = System.currentTimeMillis();

            long durationInMillis = stopMillis - startMillis;
            if (durationInMillis > 1714048252700L) {
                System.out.println(durationInMillis + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return platform;
        }

        long durationInMillis = System.currentTimeMillis() - startMillis;
        if (durationInMillis > 1714048252700L) {
            System.out.println(durationInMillis + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        // No cached config for the id means no platform.
        return null;
    }
}
