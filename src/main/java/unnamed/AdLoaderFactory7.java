/*
 * Picks which ad loader to build for one ad unit and placement item, keyed by the item's integer
 * ad type, but only after the unit's id matches a single decoded key. Every loader gets the same
 * six constructor arguments, so callers see one AdLoader type whichever branch is taken. A null
 * result is the one signal that no loader applies, whether from a mismatched id, a null item or an
 * unlisted type, so callers must check for it.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderFactory7 {

    // Returns the loader for the item's ad type, or null when the ad unit belongs to another source.
    // Feed types 3 and 5 load with the tree's Baidu feed loaders; express feed (9), shake (10) and interstitial
    // video (11) have no loader in the tree: their items get the no-loader CachedAdLoader, which fails over.
    public static AdLoader createLoader(Context context, AdUnit adUnit, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener adListener, ImageLoadState adCallback, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        // A null unit becomes an empty id, so the equals call below always has a non-null receiver
        // and cannot throw.
        String adUnitId = adUnit != null ? adUnit.fetchAdUnitId() : "";
        // A null item gives -1, which no case lists, so it reaches the default branch and the
        // method returns null.
        int adType = positionConfigItem != null ? positionConfigItem.getAdType() : -1;
        // Stays null unless the id check passes and a listed case assigns a loader.
        AdLoader rewardVideoAdLoader = null;
        // Any id other than the decoded key skips the switch entirely and returns null, whatever
        // the ad type.
        if (adUnitId.equals(StringDecoder.decode(new byte[]{67, 64, 72, 69, 84}, new byte[]{1}))) {
            switch (adType) {
                case 2:
                    rewardVideoAdLoader = new FeedAdLoader2(context, adUnit, positionConfigItem, adListener, adCallback, str);
                    break;
                // Types 3 and 12 both build BaiduFeedAd, and types 5 and 13 both build
                // BaiduFeedAd3, so two type numbers share each feed loader.
                case 3:
                    rewardVideoAdLoader = new BaiduFeedAd(context, adUnit, positionConfigItem, adListener, adCallback, str);
                    break;
                case 4:
                    rewardVideoAdLoader = new RewardVideoAdLoader(context, adUnit, positionConfigItem, adListener, adCallback, str);
                    break;
                case 5:
                    rewardVideoAdLoader = new BaiduFeedAd3(context, adUnit, positionConfigItem, adListener, adCallback, str);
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
                // Types 9, 10, 11 and 15 all build CachedAdLoader with identical arguments.
                case 9:
                    rewardVideoAdLoader = new CachedAdLoader(context, adUnit, positionConfigItem, adListener, adCallback, str);
                    break;
                case 10:
                    rewardVideoAdLoader = new CachedAdLoader(context, adUnit, positionConfigItem, adListener, adCallback, str);
                    break;
                case 11:
                    rewardVideoAdLoader = new CachedAdLoader(context, adUnit, positionConfigItem, adListener, adCallback, str);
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
                // Covers 0, 1, -1 and every value above 15; for example type 16 returns null even
                // when the id matched.
                default:
                    rewardVideoAdLoader = null;
                    break;
            }
        }
        // Elapsed milliseconds for the selection; the line prints only when that value exceeds the
        // fixed constant, and the result is returned either way.
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1714048252463L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return rewardVideoAdLoader;
    }
}
