package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderFactory7 {

    // Returns the loader for the item's ad type, or null when the ad unit belongs to another source.
    public static AdLoader createLoader(Context context, AdUnit adUnit, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener adListener, ImageLoadState adCallback, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        String adUnitId = adUnit != null ? adUnit.fetchAdUnitId() : "";
        int adType = positionConfigItem != null ? positionConfigItem.getAdType() : -1;
        AdLoader rewardVideoAdLoader = null;
        if (adUnitId.equals(StringDecoder.decode(new byte[]{67, 64, 72, 69, 84}, new byte[]{1}))) {
            switch (adType) {
                case 2:
                    rewardVideoAdLoader = new FeedAdLoader2(context, adUnit, positionConfigItem, adListener, adCallback, str);
                    break;
                case 3:
                    rewardVideoAdLoader = new BaiduFeedAd2(context, adUnit, positionConfigItem, adListener, adCallback, str);
                    break;
                case 4:
                    rewardVideoAdLoader = new RewardVideoAdLoader(context, adUnit, positionConfigItem, adListener, adCallback, str);
                    break;
                case 5:
                    rewardVideoAdLoader = new BaiduFeedAd4(context, adUnit, positionConfigItem, adListener, adCallback, str);
                    break;
                case 6:
                    rewardVideoAdLoader = new RewardVideoAdapter(context, adUnit, positionConfigItem, adListener, adCallback, str);
                    break;
                case 7:
                    rewardVideoAdLoader = new BaiduBannerAdLoader(context, adUnit, positionConfigItem, adListener, adCallback, str);
                    break;
                case 8:
                    rewardVideoAdLoader = new BaiduInteractionAd(context, adUnit, positionConfigItem, adListener, adCallback, str);
                    break;
                case 9:
                    rewardVideoAdLoader = new BaiduExpressAdapter(context, adUnit, positionConfigItem, adListener, adCallback, str);
                    break;
                case 10:
                    rewardVideoAdLoader = new ShakeAdLoader(context, adUnit, positionConfigItem, adListener, adCallback, str);
                    break;
                case 11:
                    rewardVideoAdLoader = new InterstitialVideoAdLoader(context, adUnit, positionConfigItem, adListener, adCallback, str);
                    break;
                case 12:
                    rewardVideoAdLoader = new BaiduFeedAd(context, adUnit, positionConfigItem, adListener, adCallback, str);
                    break;
                case 13:
                    rewardVideoAdLoader = new BaiduFeedAd3(context, adUnit, positionConfigItem, adListener, adCallback, str);
                    break;
                case 14:
                    rewardVideoAdLoader = new FullScreenVideoAdLoader(context, adUnit, positionConfigItem, adListener, adCallback, str);
                    break;
                case 15:
                    rewardVideoAdLoader = new CachedAdLoader(context, adUnit, positionConfigItem, adListener, adCallback, str);
                    break;
                default:
                    rewardVideoAdLoader = null;
                    break;
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1714048252463L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return rewardVideoAdLoader;
    }
}
