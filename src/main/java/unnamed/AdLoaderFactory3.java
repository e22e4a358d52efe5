/*
 * Picks and builds the ad loader for one ad slot. It reads the unit's ID and the slot's ad type,
 * rejects any unit whose ID does not match one fixed decoded name, then maps the numeric ad type
 * to a loader class. Every loader gets the same six arguments and is returned through the AdLoader
 * interface. A null result means either the name did not match or the type had no case; both paths
 * log through Logger under a tag built around the caller's tag.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderFactory3 implements AdLoaderProvider2 {

    /**
     * Returns null instead of throwing when the unit is rejected or the type is unknown, so
     * callers must check the result before using it.
     */
    @Override
    public AdLoader createLoader(Context context, AdUnit config, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener listener, ImageLoadState callback, String tag) {
        long startTime = System.currentTimeMillis();

        // A null config leaves the name empty, which fails the name check below and returns null.
        String adnName = "";
        if (config != null) {
            adnName = config.fetchAdUnitId();
        }

        // -1 marks a missing position item; it has no case in the switch, so it yields no loader.
        int adType = -1;
        if (positionConfigItem != null) {
            adType = positionConfigItem.getAdType();
        }
        String logTag = StringDecoder.decode(new byte[]{},
                new byte[]{}) + tag + StringDecoder.decode(new byte[]{},
                new byte[]{});
        Logger.info(logTag, StringDecoder.decode(new byte[]{},
                new byte[]{}) + adnName + StringDecoder.decode(new byte[]{}, new byte[]{}) + adType);

        // Case-insensitive match against the expected name; any other unit ID ends the call here
        // with an error log and a null result.
        if (!adnName.equalsIgnoreCase(StringDecoder.decode(new byte[]{66, 82, 75},
                new byte[]{1}))) {
            Logger.error(logTag,
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}) + adnName + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252345L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return null;
        }

        // The name and type are read again from the same inputs. The exact, case-sensitive equals
        // below means a name that passed above only by ignoring case still gets no loader. Every
        // class assigned here must be a subtype of CsjBiddingAd, which is returned as an AdLoader.
        CsjBiddingAd adSource = null;
        adnName = "";
        if (config != null) {
            adnName = config.fetchAdUnitId();
        }

        adType = -1;
        if (positionConfigItem != null) {
            adType = positionConfigItem.getAdType();
        }
        if (adnName.equals(StringDecoder.decode(new byte[]{66, 82, 75},
                new byte[]{1}))) {
            // Several types share one class: 5 and 7 give ExpressBannerAd, 12, 17 and 23 give
            // FullScreenVideoAdapter, 16 and 20 give RewardVideoAdWrapper, 2 and 21 give
            // TtExpressFeedAd, and 6 and 26 give ExpressFeedAd. Types such as 3 or -1 fall to
            // default and leave the result null.
            switch (adType) {
                case 1:
                    adSource = new FeedAdLoader3(context, config, positionConfigItem, listener, callback, tag);
                    break;
                case 2:
                    adSource = new TtExpressFeedAd(context, config, positionConfigItem, listener, callback, tag);
                    break;
                case 4:
                    adSource = new DrawFeedAdLoader(context, config, positionConfigItem, listener, callback, tag);
                    break;
                case 5:
                    adSource = new ExpressBannerAd(context, config, positionConfigItem, listener, callback, tag);
                    break;
                case 6:
                    adSource = new ExpressFeedAd(context, config, positionConfigItem, listener, callback, tag);
                    break;
                case 7:
                    adSource = new ExpressBannerAd(context, config, positionConfigItem, listener, callback, tag);
                    break;
                case 8:
                    adSource = new SplashAdLoader(context, config, positionConfigItem, listener, callback, tag);
                    break;
                case 12:
                    adSource = new FullScreenVideoAdapter(context, config, positionConfigItem, listener, callback, tag);
                    break;
                case 15:
                    adSource = new NativeAdLoader(context, config, positionConfigItem, listener, callback, tag);
                    break;
                case 16:
                    adSource = new RewardVideoAdWrapper(context, config, positionConfigItem, listener, callback, tag);
                    break;
                case 17:
                    adSource = new FullScreenVideoAdapter(context, config, positionConfigItem, listener, callback, tag);
                    break;
                case 20:
                    adSource = new RewardVideoAdWrapper(context, config, positionConfigItem, listener, callback, tag);
                    break;
                case 21:
                    adSource = new TtExpressFeedAd(context, config, positionConfigItem, listener, callback, tag);
                    break;
                case 22:
                    adSource = new TtNativeAdLoader(context, config, positionConfigItem, listener, callback, tag);
                    break;
                case 23:
                    adSource = new FullScreenVideoAdapter(context, config, positionConfigItem, listener, callback, tag);
                    break;
                case 25:
                    adSource = new FullScreenVideoAdapter2(context, config, positionConfigItem, listener, callback, tag);
                    break;
                case 26:
                    adSource = new ExpressFeedAd(context, config, positionConfigItem, listener, callback, tag);
                    break;
                case 27:
                    adSource = new CsjExtraAdLoader(context, config, positionConfigItem, listener, callback, tag);
                    break;
                default:
                    break;
            }
        }

        // The success log names the chosen class; the warning includes the ad type that had no
        // match.
        if (adSource != null) {
            Logger.info(logTag,
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}) + (adSource.getClass().getSimpleName()));
        } else {
            Logger.warn(logTag,
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}) + adType + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252345L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return adSource;
    }
}
