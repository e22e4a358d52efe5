package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderFactory {
    public static AdLoader createAdLoader(Context context,
                                          AdUnit bean,
                                          PositionConfigBean.PositionConfigItem requestBean,
                                          AdListener listener,
                                          ImageLoadState requestConfig, String positionKey) {
        long A = System.currentTimeMillis();
        String adUnitId = bean != null ? bean.fetchAdUnitId() : "";

        RewardVideoAdBase progressWrapper = null;
        int adType = requestBean != null ? requestBean.getAdType() : -1;
        if (adUnitId.equals(StringUtils.decode(new byte[]{70, 69, 85}, new byte[]{1}))) {
            switch (adType) {
                case 3:
                    progressWrapper = new GdtNativeAd(context, bean,
                            requestBean, listener, requestConfig, positionKey);
                    break;
                case 22:
                    progressWrapper = new BannerAdAdapter(context, bean, requestBean, listener, requestConfig, positionKey);
                    break;
                case 23:
                    progressWrapper = new RewardVideoAdapter2(context, bean,
                            requestBean, listener, requestConfig, positionKey);
                    break;
                case 6:
                    progressWrapper = new SplashAdController(context, bean,
                            requestBean, listener, requestConfig, positionKey);
                    break;
                case 7:
                    progressWrapper = new GdtInterstitialAd(context, bean,
                            requestBean, listener, requestConfig, positionKey);
                    break;
                case 8:
                    progressWrapper = new VideoAdLoader(context, bean,
                            requestBean, listener, requestConfig, positionKey);
                    break;
                case 9:
                    progressWrapper = new GdtPopupInterstitialAd(context, bean,
                            requestBean, listener, requestConfig, positionKey);
                    break;
                case 10:
                    progressWrapper = new NativeUnifiedAdLoader(context, bean,
                            requestBean, listener, requestConfig, positionKey);
                    break;
                case 11:
                    progressWrapper = new ExpressNativeAd(context, bean,
                            requestBean, listener, requestConfig, positionKey);
                    break;
                case 12:
                    progressWrapper = new NativeAdLoader(context, bean,
                            requestBean, listener, requestConfig, positionKey);
                    break;
                case 13:
                    progressWrapper = new GdtInterstitialAdapter(context, bean,
                            requestBean, listener, requestConfig, positionKey);
                    break;
            }
        }
        long B = System.currentTimeMillis();
        long diff = B - A;
        if (diff > 1714048252986L) {
            System.out.println(diff + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return progressWrapper;
    }
}
