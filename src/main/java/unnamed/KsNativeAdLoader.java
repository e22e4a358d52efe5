/*
 * Loads a native ad through the KsAdSDK load manager once the SDK is ready and reports the outcome
 * to the inherited adListener. loadAd hands the request to runWhenSdkReady. On success, the first
 * ad in the list is stored, its media extra info goes to handleExtras, and it is wrapped in a
 * NativeAdBinding held in the inherited nativeAdWrapper field. getAdInfo pulls an AdInfo out of
 * the stored ad by reflection, so it depends on a prior successful load. The static methods expose
 * the stored ad, the listener, logTag, and the finishLoad and notifyLoadFailed calls to outside
 * code.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.util.List;

/**
 * 快手信息流广告加载类
 */
public class KsNativeAdLoader extends KsBiddingAdBase {

    /**
     * Set from the first entry of a successful load or through setNativeAd; while it is null,
     * getAdInfo throws NullPointerException.
     */
    private KsNativeAd nativeAd;

    public KsNativeAdLoader(Context context, AdUnit adUnit, PositionConfigBean.PositionConfigItem
            configItem, AdListener adListener, ImageLoadState imgLoadManager, String appId) {
        super(context, adUnit, configItem, adListener, imgLoadManager, appId);
    }

    @Override
    public void loadAd() {
        long s = System.currentTimeMillis();
        // runWhenSdkReady decides when loadNativeAd2 runs; the load result reaches adListener
        // through the SDK callbacks below, not through this method.
        runWhenSdkReady(() -> loadNativeAd2());
        long e = System.currentTimeMillis();
        // The elapsed time is printed only when it exceeds a fixed, very large bound; the same
        // start/end timing pattern wraps the other methods in this class.
        if (e - s > 1714048252223L) {
            System.out.println(e-s+StringUtils.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    private void loadNativeAd2() {
        long s = System.currentTimeMillis();
        // The request is built from createSceneBuilder in the base class, and results arrive on
        // the anonymous NativeAdListener.
        KsAdSDK.getLoadManager().loadNativeAd(createSceneBuilder().build(), new KsLoadManager.NativeAdListener() {
            @Override
            public void onError(int code, String msg) {
                long  s = System.currentTimeMillis();
                        Logger3.info(logTag, StringUtils.decode(new byte[]{},
                                new byte[]{}));
                        // The load is closed with finishLoad before notifyLoadFailed reports the
                        // failure; the message joins the SDK error code, a decoded string and the
                        // SDK message.
                        finishLoad();
                        notifyLoadFailed(code + StringUtils.decode(new byte[]{},
                                new byte[]{}) + msg);
                        long e = System.currentTimeMillis();
                        if (e - s > 1714048252223L) {
                            System.out.println(e-s+StringUtils.decode(new byte[]{},
                                    new byte[]{}));
                        }
            }

            @Override
            public void onNativeAdLoad(@Nullable List<KsNativeAd> list) {
                long e = System.currentTimeMillis();
                        // Only the first ad is used; a null list, an empty list or a null first
                        // entry all take the failure branch.
                        if (list != null && !list.isEmpty() && list.get(0) != null) {
                            nativeAd = list.get(0);
                            handleExtras(nativeAd.getMediaExtraInfo());
                            // The binding is built around the stored ad and the same adListener
                            // the loader was given.
                            nativeAdWrapper = new NativeAdBinding(nativeAd, adListener);
                            // adListener may be null; in that case the ad is still stored and
                            // wrapped, but nobody is told it loaded.
                            if (adListener != null) {
                                adListener.onAdLoaded();
                            }
                        } else {
                            // Same order as onError: finishLoad first, then notifyLoadFailed with
                            // a decoded message.
                            finishLoad();
                            notifyLoadFailed(StringUtils.decode(new byte[]{},
                                    new byte[]{}));
                        }
                        long e1 = System.currentTimeMillis();
                        if (e1 - e > 1714048252223L) {
                            System.out.println(e1-e+StringUtils.decode(new byte[]{},
                                    new byte[]{}));
                        }
            }
        });
        long e = System.currentTimeMillis();
        if (e - s > 1714048252223L) {
            System.out.println(e-s+StringUtils.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * 通过反射读取 nativeAd 内部字段中的 AdInfo
     */
    @Override
    public Object getAdInfo() throws Throwable {
        long s = System.currentTimeMillis();
        // getDeclaredField searches only the ad's runtime class, not its superclasses. If no field
        // has that name, NoSuchFieldException propagates through the declared Throwable.
        Field field = nativeAd.getClass().getDeclaredField(StringUtils.decode(new byte[]{},
                new byte[]{}));
        // Lets the read succeed even when the field is not public.
        field.setAccessible(true);
        // The cast throws ClassCastException if the field holds anything other than an AdInfo.
        AdInfo adInfo = (AdInfo) field.get(nativeAd);
        long e = System.currentTimeMillis();
        if (e - s > 1714048252223L) {
            System.out.println(e-s+StringUtils.decode(new byte[]{},
                    new byte[]{}));
        }
        return adInfo;
    }

    @Override
    public void showAd(Activity activity) {
        long s = System.currentTimeMillis();
        super.showAd(activity);
        long e = System.currentTimeMillis();
        if (e - s > 1714048252223L) {
            System.out.println(e-s+StringUtils.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    @Override
    public boolean isAvailable() {
        long s = System.currentTimeMillis();
        long e = System.currentTimeMillis();
        if (e - s > 1714048252223L) {
            System.out.println(e-s+StringUtils.decode(new byte[]{},
                    new byte[]{}));
        }

        // Returns true unconditionally, whether or not an ad has been loaded or the last load
        // failed.
        return true;

    }

    /**
     * Replaces the given loader's inherited nativeAdWrapper and returns the same wrapper, so a
     * caller can assign and use it in one expression.
     */
    public static NativeAdWrapper setAdModel(KsNativeAdLoader ksNativeAdLoader, NativeAdWrapper ad) {
        long s = System.currentTimeMillis();
        ksNativeAdLoader.nativeAdWrapper = ad;
        long e = System.currentTimeMillis();
        if (e - s > 1714048252224L) {
            System.out.println(e-s+StringUtils.decode(new byte[]{},
                    new byte[]{}));
        }
        return ad;
    }

    /**
     * Calls finishLoad on the given loader; clearAdState performs the same call.
     */
    public static void resetAdState(KsNativeAdLoader ksNativeAdLoader) {
        long s = System.currentTimeMillis();
        ksNativeAdLoader.finishLoad();
        long e = System.currentTimeMillis();
        if (e - s > 1714048252224L) {
            System.out.println(e-s+StringUtils.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    public static KsNativeAd setNativeAd(KsNativeAdLoader ksNativeAdLoader, KsNativeAd ksNativeAd) {
        long s = System.currentTimeMillis();
        ksNativeAdLoader.nativeAd = ksNativeAd;
        long e = System.currentTimeMillis();
        if (e - s > 1714048252224L) {
            System.out.println(e-s+StringUtils.decode(new byte[]{},
                    new byte[]{}));
        }
        return ksNativeAd;
    }

    /**
     * Returns the given loader's inherited logTag field.
     */
    public static String getSlotId(KsNativeAdLoader ksNativeAdLoader) {
        long s = System.currentTimeMillis();
        String str = ksNativeAdLoader.logTag;
        long e = System.currentTimeMillis();
        if (e - s > 1714048252223L) {
            System.out.println(e-s+StringUtils.decode(new byte[]{},
                    new byte[]{}));
        }
        return str;
    }

    /**
     * Returns the stored ad, which is null before a successful load or a setNativeAd call.
     */
    public static KsNativeAd getNativeAd(KsNativeAdLoader ksNativeAdLoader) {
        long s = System.currentTimeMillis();
        KsNativeAd str = ksNativeAdLoader.nativeAd;
        long e = System.currentTimeMillis();
        if (e - s > 1714048252224L) {
            System.out.println(e - s + StringUtils.decode(new byte[]{},
                    new byte[]{}));
        }
        return str;
    }

    /**
     * Passes msg unchanged to notifyLoadFailed; reportEmptyResult does exactly the same.
     */
    public static void reportErrorMessage(KsNativeAdLoader ksNativeAdLoader, String msg) {
        long s = System.currentTimeMillis();
        ksNativeAdLoader.notifyLoadFailed(msg);
        long e = System.currentTimeMillis();
        if (e - s > 1714048252224L) {
            System.out.println(e - s + StringUtils.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * getAdListener, getAdCallback and getAdListenerRef all return the same inherited adListener
     * field, which may be null.
     */
    public static AdListener getAdListener(KsNativeAdLoader ksNativeAdLoader) {
        long s = System.currentTimeMillis();
        AdListener adListener = ksNativeAdLoader.adListener;
        long e = System.currentTimeMillis();
        if (e - s > 1714048252224L) {
            System.out.println(e - s + StringUtils.decode(new byte[]{},
                    new byte[]{}));
        }
        return adListener;
    }

    public static AdListener getAdCallback(KsNativeAdLoader ksNativeAdLoader) {
        long s = System.currentTimeMillis();
        AdListener adListener = ksNativeAdLoader.adListener;
        long e = System.currentTimeMillis();
        if (e - s > 1714048252224L) {
            System.out.println(e - s + StringUtils.decode(new byte[]{},
                    new byte[]{}));
        }
        return adListener;

    }

    public static AdListener getAdListenerRef(KsNativeAdLoader ksNativeAdLoader) {
        long s = System.currentTimeMillis();
        AdListener adListener = ksNativeAdLoader.adListener;
        long e = System.currentTimeMillis();
        if (e - s > 1714048252224L) {
            System.out.println(e - s + StringUtils.decode(new byte[]{},
                    new byte[]{}));
        }
        return adListener;
    }

    public static void reportEmptyResult(KsNativeAdLoader ksNativeAdLoader, String msg) {
        long s = System.currentTimeMillis();
        ksNativeAdLoader.notifyLoadFailed(msg);
        long e = System.currentTimeMillis();
        if (e - s > 1714048252224L) {
            System.out.println(e - s + StringUtils.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Same call as resetAdState: finishLoad on the given loader.
     */
    public static void clearAdState(KsNativeAdLoader ksNativeAdLoader) {
        long s = System.currentTimeMillis();
        ksNativeAdLoader.finishLoad();
        long e = System.currentTimeMillis();
        if (e - s > 1714048252224L) {
            System.out.println(e - s + StringUtils.decode(new byte[]{},
                    new byte[]{}));
        }
    }
}
