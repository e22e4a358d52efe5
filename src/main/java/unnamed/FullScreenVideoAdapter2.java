/*
 * Wraps the SDK's full-screen video ad for the CsjBiddingAd base class. loadAd builds a slot and
 * requests an ad. On success it stores the ad and an interaction listener that forwards close,
 * show, click, skip and complete events to the inherited adListener and to AdReporter. showAd
 * attaches the stored listeners again and plays the ad in an activity, getBidToken requests a
 * bidding token for the same slot shape, and getAdInfo pulls a JSONObject out of the loaded ad by
 * reflection. The public static helpers each read one inherited field, or the Application from
 * AppBootstrap, on behalf of the anonymous listeners; showAd and getAdInfo have an ad to work on
 * only after a load has succeeded.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import org.json.JSONObject;

/**
 * Takes posId, bidAdm, logTag, positionId, adListener and imageState from CsjBiddingAd, and
 * reports back through finishLoad, notifyLoadFailed and handleExtraParams. The static helpers take
 * the instance as a parameter, and the anonymous listeners reach those inherited members through
 * them.
 */
public class FullScreenVideoAdapter2 extends CsjBiddingAd {

    /**
     * Assigned in the load-success callback; it stays null until a load succeeds, and showAd
     * checks for that null before playing.
     */
    public TTFullScreenVideoAd fullScreenVideoAd;
    /**
     * Built in the same callback just after the ad is stored, and kept in a field so showAd can
     * attach this same instance to the ad again before playing.
     */
    public TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    /**
     * Passes all six arguments unchanged to CsjBiddingAd and does no setup of its own, so both
     * fields above start as null.
     */
    public FullScreenVideoAdapter2(Context context, AdUnit adUnit, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener adListener, ImageLoadState bidInfo, String label) {
        super(context, adUnit, positionConfigItem, adListener, bidInfo, label);
    }

    /**
     * Sends a load request and returns without a result. The slot comes from buildAdSlot5 and the
     * loader from createAdNative2, and the outcome arrives only through one of the listener
     * methods below.
     */
    @Override
    public void loadAd() {
        long currentTimeMillisLoad = System.currentTimeMillis();
        AdSlot adSlot = buildAdSlot5();
        createAdNative2().loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            // Failure path: logs the SDK error code and message together with positionId and
            // posId. It then runs clearLoadState, which calls finishLoad, before onLoadFailed,
            // which calls notifyLoadFailed; keep that order when editing.
            @Override
            public void onError(int code, String message) {
                long currentTimeMillisSub5 = System.currentTimeMillis();
                // toString() here is the listener's own, not the adapter's
                Logger3.error(FullScreenVideoAdapter2.getErrorTag(FullScreenVideoAdapter2.this), toString() + StringUtils.decode(new byte[]{}, new byte[]{}) + FullScreenVideoAdapter2.getAdTag(FullScreenVideoAdapter2.this) + StringUtils.decode(new byte[]{}, new byte[]{}) + FullScreenVideoAdapter2.getCodeIdText(FullScreenVideoAdapter2.this) + StringUtils.decode(new byte[]{}, new byte[]{}) + code + StringUtils.decode(new byte[]{}, new byte[]{}) + message);
                FullScreenVideoAdapter2.clearLoadState(FullScreenVideoAdapter2.this);
                // The reason passed on is the int code turned into text by concatenation, then a
                // separator from StringUtils.decode, then the SDK message.
                FullScreenVideoAdapter2.onLoadFailed(FullScreenVideoAdapter2.this, code + StringUtils.decode(new byte[]{}, new byte[]{}) + message);
                long elapsedSub5 = System.currentTimeMillis() - currentTimeMillisSub5;
                if (elapsedSub5>1714048252379L) {
                    System.out.println(elapsedSub5 + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Success path: the ad is stored in fullScreenVideoAd first, because the
            // download-listener and interaction-listener lines below read the field rather than
            // the parameter.
            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                long currentTimeMillisSub6 = System.currentTimeMillis();
                Logger3.info(FullScreenVideoAdapter2.getLoadTag(FullScreenVideoAdapter2.this), toString() + StringUtils.decode(new byte[]{}, new byte[]{}) + FullScreenVideoAdapter2.getAdUnitIdLabel(FullScreenVideoAdapter2.this) + StringUtils.decode(new byte[]{}, new byte[]{}) + FullScreenVideoAdapter2.getCodeId(FullScreenVideoAdapter2.this));
                FullScreenVideoAdapter2.this.fullScreenVideoAd = ad;
                // Hands the ad's media extra info to the inherited handleExtraParams before any
                // listener hears about the load.
                FullScreenVideoAdapter2.this.handleExtraParams(ad.getMediaExtraInfo());
                // A fresh AdDownloadListener is attached here, and showAd attaches another new one
                // before playing.
                FullScreenVideoAdapter2.this.fullScreenVideoAd.setDownloadListener(new AdDownloadListener());
                // The listener is kept in a field, and not only set on the ad, so showAd can
                // attach the same instance again.
                FullScreenVideoAdapter2.this.interactionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    // onAdExpired and then onAdClosed both go to adListener, in that order.
                    // getCloseCallback, getCloseListener and getAdListener all read that one
                    // field, so the single null check covers both calls.
                    @Override
                    public void onAdClose() {
                        long currentTimeMillisSub = System.currentTimeMillis();
                        Logger3.info(FullScreenVideoAdapter2.getCloseTag(FullScreenVideoAdapter2.this), StringUtils.decode(new byte[]{}, new byte[]{}));
                        if (FullScreenVideoAdapter2.getCloseCallback(FullScreenVideoAdapter2.this) != null) {
                            FullScreenVideoAdapter2.getCloseListener(FullScreenVideoAdapter2.this).onAdExpired();
                            FullScreenVideoAdapter2.getAdListener(FullScreenVideoAdapter2.this).onAdClosed();
                        }
                        long elapsedSub = System.currentTimeMillis() - currentTimeMillisSub;
                        if (elapsedSub>1714048252423L) {
                            System.out.println(elapsedSub + StringUtils.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // onAdExposure is forwarded only when adListener is set. The show report to
                    // AdReporter runs either way.
                    @Override
                    public void onAdShow() {
                        long currentTimeMillisSub2 = System.currentTimeMillis();
                        Logger3.info(FullScreenVideoAdapter2.getShowTag(FullScreenVideoAdapter2.this), StringUtils.decode(new byte[]{}, new byte[]{}) + FullScreenVideoAdapter2.getShowLabel(FullScreenVideoAdapter2.this) + StringUtils.decode(new byte[]{}, new byte[]{}) + FullScreenVideoAdapter2.getCodeIdLabel(FullScreenVideoAdapter2.this));
                        if (FullScreenVideoAdapter2.getShowCallback(FullScreenVideoAdapter2.this) != null) {
                            FullScreenVideoAdapter2.getShowListener(FullScreenVideoAdapter2.this).onAdExposure();
                        }
                        // Reports the show under imageState's cache key, or under an empty key
                        // when imageState is null. getBidInfoRef and getBidInfo read the same
                        // field, so the check guards the getCacheKey call.
                        AdReporter.getInstance(FullScreenVideoAdapter2.getAppContext(FullScreenVideoAdapter2.this)).reportShow(FullScreenVideoAdapter2.getBidInfoRef(FullScreenVideoAdapter2.this) != null ? FullScreenVideoAdapter2.getBidInfo(FullScreenVideoAdapter2.this).getCacheKey() : "");
                        long elapsedSub2 = System.currentTimeMillis() - currentTimeMillisSub2;
                        if (elapsedSub2>1714048252423L) {
                            System.out.println(elapsedSub2 + StringUtils.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // A click on the video bar becomes onAdClicked. getClickListener and
                    // getClickCallback both return adListener, so the check and the call use the
                    // same object.
                    @Override
                    public void onAdVideoBarClick() {
                        long currentTimeMillisSub3 = System.currentTimeMillis();
                        Logger3.info(FullScreenVideoAdapter2.getClickTag(FullScreenVideoAdapter2.this), StringUtils.decode(new byte[]{}, new byte[]{}));
                        if (FullScreenVideoAdapter2.getClickListener(FullScreenVideoAdapter2.this) != null) {
                            FullScreenVideoAdapter2.getClickCallback(FullScreenVideoAdapter2.this).onAdClicked();
                        }
                        long elapsedSub3 = System.currentTimeMillis() - currentTimeMillisSub3;
                        if (elapsedSub3>1714048252423L) {
                            System.out.println(elapsedSub3 + StringUtils.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // Forwards the skip as onSkippedVideo. getSkipCallback, used for the check,
                    // and getSkipListener, used for the call, both return adListener.
                    @Override
                    public void onSkippedVideo() {
                        long currentTimeMillisSub4 = System.currentTimeMillis();
                        Logger3.info(FullScreenVideoAdapter2.getSkipTag(FullScreenVideoAdapter2.this), StringUtils.decode(new byte[]{}, new byte[]{}));
                        if (FullScreenVideoAdapter2.getSkipCallback(FullScreenVideoAdapter2.this) != null) {
                            FullScreenVideoAdapter2.getSkipListener(FullScreenVideoAdapter2.this).onSkippedVideo();
                        }
                        long elapsedSub4 = System.currentTimeMillis() - currentTimeMillisSub4;
                        if (elapsedSub4>1714048252423L) {
                            System.out.println(elapsedSub4 + StringUtils.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // onAdReport goes to adListener only when it is set, but reportVideoComplete
                    // always runs, on the AdReporter for the Application from getApplication.
                    @Override
                    public void onVideoComplete() {
                        long currentTimeMillisSub5 = System.currentTimeMillis();
                        Logger3.info(FullScreenVideoAdapter2.getCompleteTag(FullScreenVideoAdapter2.this), StringUtils.decode(new byte[]{}, new byte[]{}));
                        if (FullScreenVideoAdapter2.getCompleteCallback(FullScreenVideoAdapter2.this) != null) {
                            FullScreenVideoAdapter2.getReportListener(FullScreenVideoAdapter2.this).onAdReport();
                        }
                        AdReporter.getInstance(FullScreenVideoAdapter2.getApplication(FullScreenVideoAdapter2.this)).reportVideoComplete();
                        long elapsedSub5 = System.currentTimeMillis() - currentTimeMillisSub5;
                        if (elapsedSub5>1714048252423L) {
                            System.out.println(elapsedSub5 + StringUtils.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                };
                // The listener is attached before onAdLoaded fires. A caller that shows the ad
                // from inside onAdLoaded therefore already has the events wired.
                FullScreenVideoAdapter2.this.fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);
                // Load success is signalled only when adListener is non-null. Without a listener
                // the ad is still stored and showAd can play it.
                if (FullScreenVideoAdapter2.getLoadCallback(FullScreenVideoAdapter2.this) != null) {
                    FullScreenVideoAdapter2.getLoadListener(FullScreenVideoAdapter2.this).onAdLoaded();
                }
                long elapsedSub6 = System.currentTimeMillis() - currentTimeMillisSub6;
                if (elapsedSub6>1714048252379L) {
                    System.out.println(elapsedSub6 + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Cache notice without the ad: it only logs, using the listener's own string, and
            // tells adListener nothing. Load success is signalled from onFullScreenVideoAdLoad,
            // not from caching.
            @Override
            public void onFullScreenVideoCached() {
                long currentTimeMillisSub7 = System.currentTimeMillis();
                Logger3.info(FullScreenVideoAdapter2.getCachedTag(FullScreenVideoAdapter2.this), toString() + StringUtils.decode(new byte[]{}, new byte[]{}));
                long elapsedSub7 = System.currentTimeMillis() - currentTimeMillisSub7;
                if (elapsedSub7>1714048252380L) {
                    System.out.println(elapsedSub7 + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Overload that carries the ad: it ignores the argument, so fullScreenVideoAd keeps
            // the instance stored on load.
            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                long currentTimeMillisSub8 = System.currentTimeMillis();
                long elapsedSub8 = System.currentTimeMillis() - currentTimeMillisSub8;
                if (elapsedSub8>1714048252380L) {
                    System.out.println(elapsedSub8 + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsedSubLoad = System.currentTimeMillis() - currentTimeMillisLoad;
        if (elapsedSubLoad>1714048252406L) {
            System.out.println(elapsedSubLoad + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads a JSONObject out of the loaded ad in three reflection steps: a named field of
     * fullScreenVideoAd, a named field of that value, then a no-argument method on the second
     * value. All three names come from StringUtils.decode. A missing member surfaces as an
     * exception to the caller, which is why the method declares Throwable. Call it only after a
     * load has stored the ad.
     */
    @Override
    public Object getAdInfo() throws Throwable {
        long currentTimeMillisExtra = System.currentTimeMillis();
        // The cast throws ClassCastException if the method returns anything other than a
        // JSONObject; a null return passes the cast and is returned as null.
        JSONObject object = (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(fullScreenVideoAd)
                        .field(StringUtils.decode(new byte[]{}, new byte[]{})).get())
                .field(StringUtils.decode(new byte[]{},
                        new byte[]{})).get())
                .method(StringUtils.decode(new byte[]{},
                        new byte[]{})).get();
        long elapsedSubExtra = System.currentTimeMillis() - currentTimeMillisExtra;
        if (elapsedSubExtra>1714048252406L) {
            System.out.println(elapsedSubExtra + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return object;
    }

    /**
     * Plays the stored ad in the given activity. With no loaded ad or a null activity it does
     * nothing and notifies no listener.
     */
    @Override
    public void showAd(Activity activity) {
        long currentTimeMillisShow = System.currentTimeMillis();
        if (fullScreenVideoAd != null && activity != null) {
            // The listeners are set again right before showing, so the ad plays with the stored
            // interactionListener and a new AdDownloadListener, whatever was set on it after
            // loading.
            fullScreenVideoAd.setDownloadListener(new AdDownloadListener());
            fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);
            // Shows under the GAME_GIFT_BONUS scene, passing null as the third argument.
            fullScreenVideoAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
        }
        long elapsedSubShow = System.currentTimeMillis() - currentTimeMillisShow;
        if (elapsedSubShow>1714048252406L) {
            System.out.println(elapsedSubShow + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds a new AdSlot on every call, with posId as the code id, a 500 by 500 accepted express
     * size, deep links on and vertical orientation. loadAd and getBidToken both use it, so a
     * change here changes the load request and the token request alike.
     */
    public final AdSlot buildAdSlot5() {
        long currentTimeMillisSlot = System.currentTimeMillis();
        AdSlot.Builder builder = new AdSlot.Builder().setCodeId(posId).setExpressViewAcceptedSize(500, 500).setSupportDeepLink(true).setOrientation(TTAdConstant.VERTICAL);
        // TextUtils.isEmpty is true for both null and an empty string, so withBid is applied only
        // when bidAdm holds text; otherwise the slot carries no bid.
        if (!TextUtils.isEmpty(bidAdm)) {
            builder.withBid(bidAdm);
        }
        // applyRitParams receives the builder after the fixed settings and the bid, so it can add
        // to or change them before build runs.
        applyRitParams(builder);
        AdSlot adSlot = builder.build();
        long elapsedSubSlot = System.currentTimeMillis() - currentTimeMillisSlot;
        if (elapsedSubSlot>1714048252406L) {
            System.out.println(elapsedSubSlot + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return adSlot;
    }

    /**
     * Requests a bidding token from the SDK manager for a slot built the same way as the one
     * loadAd uses. The true and the 8 are passed as given, and each call builds its own slot.
     */
    @Override
    public String getBidToken() {
        long currentTimeMillisBid = System.currentTimeMillis();
        String token = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot5(), true, 8);
        long elapsedSubBid = System.currentTimeMillis() - currentTimeMillisBid;
        if (elapsedSubBid>1714048252406L) {
            System.out.println(elapsedSubBid + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return token;
    }

    /**
     * Returns AdSourceType.REWARD_VIDEO every time, whatever the load state.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long currentTimeMillisSrc = System.currentTimeMillis();
        AdSourceType srcType = AdSourceType.REWARD_VIDEO;
        long elapsedSubSrc = System.currentTimeMillis() - currentTimeMillisSrc;
        if (elapsedSubSrc>1714048252406L) {
            System.out.println(elapsedSubSrc + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return srcType;
    }

    /**
     * Returns true whether or not an ad has loaded; showAd makes its own null check on
     * fullScreenVideoAd instead.
     */
    @Override
    public boolean isAvailable() {
        long currentTimeMillisAvail = System.currentTimeMillis();
        long elapsedSubAvail = System.currentTimeMillis() - currentTimeMillisAvail;
        if (elapsedSubAvail>1714048252406L) {
            System.out.println(elapsedSubAvail + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    // 错误标记
    public static String getErrorTag(FullScreenVideoAdapter2 outerType) {
        // Returns the inherited logTag, which onError uses as the tag of its error log.
        // getLoadTag, getCloseTag, getShowTag, getCachedTag, getSkipTag, getCompleteTag and
        // getClickTag read the same field.
        long currentTimeMillisP0 = System.currentTimeMillis();
        String tag = outerType.logTag;
        long elapsedSubP0 = System.currentTimeMillis() - currentTimeMillisP0;
        if (elapsedSubP0>1714048252405L) {
            System.out.println(elapsedSubP0 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    // 加载失败统一处理
    public static void onLoadFailed(FullScreenVideoAdapter2 outerType, String message) {
        // Passes the combined code-and-message text to the inherited notifyLoadFailed. onError
        // calls this only after clearLoadState.
        long currentTimeMillisFail = System.currentTimeMillis();
        outerType.notifyLoadFailed(message);
        long elapsedSubFail = System.currentTimeMillis() - currentTimeMillisFail;
        if (elapsedSubFail>1714048252405L) {
            System.out.println(elapsedSubFail + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 广告位标签
    public static String getAdTag(FullScreenVideoAdapter2 outerType) {
        // Returns positionId for the onError log. getAdUnitIdLabel and getShowLabel return the
        // same field for the load-success and show logs.
        long currentTimeMillisP0 = System.currentTimeMillis();
        String tag = outerType.positionId;
        long elapsedSubP0 = System.currentTimeMillis() - currentTimeMillisP0;
        if (elapsedSubP0>1714048252405L) {
            System.out.println(elapsedSubP0 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    // 代码位ID文本
    public static String getCodeIdText(FullScreenVideoAdapter2 outerType) {
        // Returns posId for the onError log. getCodeIdLabel and getCodeId return it too, and
        // buildAdSlot5 uses posId as the slot's code id.
        long currentTimeMillisP9 = System.currentTimeMillis();
        String posId = outerType.posId;
        long elapsedSubP9 = System.currentTimeMillis() - currentTimeMillisP9;
        if (elapsedSubP9>1714048252405L) {
            System.out.println(elapsedSubP9 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return posId;
    }

    // 代码位ID标签
    public static String getCodeIdLabel(FullScreenVideoAdapter2 outerType) {
        // Returns posId, which onAdShow appends to its log line.
        long currentTimeMillisP8 = System.currentTimeMillis();
        String posId = outerType.posId;
        long elapsedSubP8 = System.currentTimeMillis() - currentTimeMillisP8;
        if (elapsedSubP8>1714048252405L) {
            System.out.println(elapsedSubP8 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return posId;
    }

    // 广告位加载标签
    public static String getLoadTag(FullScreenVideoAdapter2 outerType) {
        // Returns logTag as the tag for the load-success log.
        long currentTimeMillisP4 = System.currentTimeMillis();
        String tag = outerType.logTag;
        long elapsedSubP4 = System.currentTimeMillis() - currentTimeMillisP4;
        if (elapsedSubP4>1714048252405L) {
            System.out.println(elapsedSubP4 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    // 广告位标签
    public static String getAdUnitIdLabel(FullScreenVideoAdapter2 outerType) {
        // Returns positionId, which the load-success log line includes.
        long currentTimeMillisP7 = System.currentTimeMillis();
        String label = outerType.positionId;
        long elapsedSubP7 = System.currentTimeMillis() - currentTimeMillisP7;
        if (elapsedSubP7>1714048252405L) {
            System.out.println(elapsedSubP7 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return label;
    }

    // 当前标签
    public static String getShowLabel(FullScreenVideoAdapter2 outerType) {
        // Returns positionId, which the onAdShow log line includes.
        long currentTimeMillisP5 = System.currentTimeMillis();
        String label = outerType.positionId;
        long elapsedSubP5 = System.currentTimeMillis() - currentTimeMillisP5;
        if (elapsedSubP5>1714048252405L) {
            System.out.println(elapsedSubP5 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return label;
    }

    // 重置加载状态
    public static void clearLoadState(FullScreenVideoAdapter2 outerType) {
        // Runs the inherited finishLoad. Only onError calls this; the success path never does.
        long currentTimeMillisP3 = System.currentTimeMillis();
        outerType.finishLoad();
        long elapsedSubP3 = System.currentTimeMillis() - currentTimeMillisP3;
        if (elapsedSubP3>1714048252405L) {
            System.out.println(elapsedSubP3 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 关闭监听
    public static AdListener getCloseListener(FullScreenVideoAdapter2 outerType) {
        // Returns adListener; onAdClose calls onAdExpired on it once getCloseCallback has found it
        // non-null.
        long currentTimeMillisP12 = System.currentTimeMillis();
        AdListener adListener = outerType.adListener;
        long elapsedSubP12 = System.currentTimeMillis() - currentTimeMillisP12;
        if (elapsedSubP12>1714048252406L) {
            System.out.println(elapsedSubP12 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    // 关闭标记
    public static String getCloseTag(FullScreenVideoAdapter2 outerType) {
        // Returns logTag as the tag for the close log.
        long currentTimeMillisP9 = System.currentTimeMillis();
        String tag = outerType.logTag;
        long elapsedSubP9 = System.currentTimeMillis() - currentTimeMillisP9;
        if (elapsedSubP9>1714048252406L) {
            System.out.println(elapsedSubP9 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    // 全屏关闭监听
    public static AdListener getAdListener(FullScreenVideoAdapter2 outerType) {
        // Returns adListener for the second close call, onAdClosed, which follows onAdExpired.
        long currentTimeMillisP13 = System.currentTimeMillis();
        AdListener adListener = outerType.adListener;
        long elapsedSubP13 = System.currentTimeMillis() - currentTimeMillisP13;
        if (elapsedSubP13>1714048252406L) {
            System.out.println(elapsedSubP13 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    // 展示监听
    public static AdListener getShowListener(FullScreenVideoAdapter2 outerType) {
        // Returns adListener; onAdShow calls onAdExposure on it after the getShowCallback check.
        long currentTimeMillisP10 = System.currentTimeMillis();
        AdListener adListener = outerType.adListener;
        long elapsedSubP10 = System.currentTimeMillis() - currentTimeMillisP10;
        if (elapsedSubP10>1714048252405L) {
            System.out.println(elapsedSubP10 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    // 加载监听
    public static AdListener getLoadListener(FullScreenVideoAdapter2 outerType) {
        // Returns adListener; the load-success callback calls onAdLoaded on it after the
        // getLoadCallback check.
        long currentTimeMillisP11 = System.currentTimeMillis();
        AdListener adListener = outerType.adListener;
        long elapsedSubP11 = System.currentTimeMillis() - currentTimeMillisP11;
        if (elapsedSubP11>1714048252406L) {
            System.out.println(elapsedSubP11 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    // 展示上报用的 Application
    public static Application getAppContext(FullScreenVideoAdapter2 outerType) {
        // Returns the Application held by AppBootstrap and ignores outerType. onAdShow uses it to
        // get the AdReporter instance for the show report.
        long currentTimeMillisP16 = System.currentTimeMillis();
        Application application = AppBootstrap.getApplication();
        long elapsedSubP16 = System.currentTimeMillis() - currentTimeMillisP16;
        if (elapsedSubP16>1714048252405L) {
            System.out.println(elapsedSubP16 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return application;
    }

    // 关闭回调
    public static AdListener getCloseCallback(FullScreenVideoAdapter2 outerType) {
        // Returns adListener as the value of onAdClose's null check.
        long currentTimeMillisP15 = System.currentTimeMillis();
        AdListener adListener = outerType.adListener;
        long elapsedSubP15 = System.currentTimeMillis() - currentTimeMillisP15;
        if (elapsedSubP15>1714048252406L) {
            System.out.println(elapsedSubP15 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    // 点击回调
    public static AdListener getClickCallback(FullScreenVideoAdapter2 outerType) {
        // Returns adListener; onAdVideoBarClick calls onAdClicked on it after the getClickListener
        // check.
        long currentTimeMillisP12 = System.currentTimeMillis();
        AdListener adListener = outerType.adListener;
        long elapsedSubP12 = System.currentTimeMillis() - currentTimeMillisP12;
        if (elapsedSubP12>1714048252406L) {
            System.out.println(elapsedSubP12 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    // 展示标记
    public static String getShowTag(FullScreenVideoAdapter2 outerType) {
        // Returns logTag as the tag for the show log.
        long currentTimeMillisP8 = System.currentTimeMillis();
        String tag = outerType.logTag;
        long elapsedSubP8 = System.currentTimeMillis() - currentTimeMillisP8;
        if (elapsedSubP8>1714048252405L) {
            System.out.println(elapsedSubP8 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    // 播放完成监听
    public static AdListener getReportListener(FullScreenVideoAdapter2 outerType) {
        // Returns adListener; onVideoComplete calls onAdReport on it once getCompleteCallback has
        // found it non-null.
        long currentTimeMillisP18 = System.currentTimeMillis();
        AdListener adListener = outerType.adListener;
        long elapsedSubP18 = System.currentTimeMillis() - currentTimeMillisP18;
        if (elapsedSubP18>1714048252406L) {
            System.out.println(elapsedSubP18 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    // 缓存标记
    public static String getCachedTag(FullScreenVideoAdapter2 outerType) {
        // Returns logTag as the tag for the cache-notice log.
        long currentTimeMillisP5 = System.currentTimeMillis();
        String tag = outerType.logTag;
        long elapsedSubP5 = System.currentTimeMillis() - currentTimeMillisP5;
        if (elapsedSubP5>1714048252406L) {
            System.out.println(elapsedSubP5 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    // 跳过标记
    public static String getSkipTag(FullScreenVideoAdapter2 outerType) {
        // Returns logTag as the tag for the skip log.
        long currentTimeMillisP15 = System.currentTimeMillis();
        String tag = outerType.logTag;
        long elapsedSubP15 = System.currentTimeMillis() - currentTimeMillisP15;
        if (elapsedSubP15>1714048252406L) {
            System.out.println(elapsedSubP15 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    // 完成标记
    public static String getCompleteTag(FullScreenVideoAdapter2 outerType) {
        // Returns logTag as the tag for the video-complete log.
        long currentTimeMillisP3 = System.currentTimeMillis();
        String tag = outerType.logTag;
        long elapsedSubP3 = System.currentTimeMillis() - currentTimeMillisP3;
        if (elapsedSubP3>1714048252406L) {
            System.out.println(elapsedSubP3 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns imageState. onAdShow uses this only as a null test before reading the cache key
     * through getBidInfo.
     */
    public static ImageLoadState getBidInfoRef(FullScreenVideoAdapter2 outerType) {
        long currentTimeMillisFn = System.currentTimeMillis();
        ImageLoadState bidInfo = outerType.imageState;
        long elapsedSubFn = System.currentTimeMillis() - currentTimeMillisFn;
        if (elapsedSubFn>1714048252405L) {
            System.out.println(elapsedSubFn + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return bidInfo;
    }

    /**
     * Returns posId, which the load-success log line includes.
     */
    public static String getCodeId(FullScreenVideoAdapter2 outerType) {
        long currentTimeMillisFn = System.currentTimeMillis();
        String posId = outerType.posId;
        long elapsedSubFn = System.currentTimeMillis() - currentTimeMillisFn;
        if (elapsedSubFn>1714048252405L) {
            System.out.println(elapsedSubFn + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return posId;
    }

    // 播放完成上报用的 Application
    public static Application getApplication(FullScreenVideoAdapter2 outerType) {
        // Returns the Application held by AppBootstrap, which onVideoComplete passes to
        // AdReporter.getInstance; outerType is not read.
        long currentTimeMillisP19 = System.currentTimeMillis();
        Application application = AppBootstrap.getApplication();
        long elapsedSubP19 = System.currentTimeMillis() - currentTimeMillisP19;
        if (elapsedSubP19>1714048252406L) {
            System.out.println(elapsedSubP19 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return application;
    }

    // 完成监听
    public static AdListener getCompleteCallback(FullScreenVideoAdapter2 outerType) {
        // Returns adListener as the value of onVideoComplete's null check.
        long currentTimeMillisP17 = System.currentTimeMillis();
        AdListener adListener = outerType.adListener;
        long elapsedSubP17 = System.currentTimeMillis() - currentTimeMillisP17;
        if (elapsedSubP17>1714048252406L) {
            System.out.println(elapsedSubP17 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    // 跳过监听
    public static AdListener getSkipCallback(FullScreenVideoAdapter2 outerType) {
        // Returns adListener as the value of onSkippedVideo's null check.
        long currentTimeMillisP14 = System.currentTimeMillis();
        AdListener adListener = outerType.adListener;
        long elapsedSubP14 = System.currentTimeMillis() - currentTimeMillisP14;
        if (elapsedSubP14>1714048252406L) {
            System.out.println(elapsedSubP14 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    // 当前监听
    public static AdListener getClickListener(FullScreenVideoAdapter2 outerType) {
        // Returns adListener as the value of onAdVideoBarClick's null check.
        long currentTimeMillisP14 = System.currentTimeMillis();
        AdListener adListener = outerType.adListener;
        long elapsedSubP14 = System.currentTimeMillis() - currentTimeMillisP14;
        if (elapsedSubP14>1714048252406L) {
            System.out.println(elapsedSubP14 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    // 跳过回调
    public static AdListener getSkipListener(FullScreenVideoAdapter2 outerType) {
        // Returns adListener; onSkippedVideo forwards the skip to it once getSkipCallback has
        // found it non-null.
        long currentTimeMillisP20 = System.currentTimeMillis();
        AdListener adListener = outerType.adListener;
        long elapsedSubP20 = System.currentTimeMillis() - currentTimeMillisP20;
        if (elapsedSubP20>1714048252406L) {
            System.out.println(elapsedSubP20 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    // 竞价信息
    public static ImageLoadState getBidInfo(FullScreenVideoAdapter2 outerType) {
        // Returns imageState; onAdShow calls getCacheKey on it only after getBidInfoRef has shown
        // it is non-null.
        long currentTimeMillisP21 = System.currentTimeMillis();
        ImageLoadState bidInfo = outerType.imageState;
        long elapsedSubP21 = System.currentTimeMillis() - currentTimeMillisP21;
        if (elapsedSubP21>1714048252405L) {
            System.out.println(elapsedSubP21 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return bidInfo;
    }

    // 展示回调
    public static AdListener getShowCallback(FullScreenVideoAdapter2 outerType) {
        // Returns adListener as the value of onAdShow's null check.
        long currentTimeMillisP22 = System.currentTimeMillis();
        AdListener adListener = outerType.adListener;
        long elapsedSubP22 = System.currentTimeMillis() - currentTimeMillisP22;
        if (elapsedSubP22>1714048252405L) {
            System.out.println(elapsedSubP22 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    // 加载回调
    public static AdListener getLoadCallback(FullScreenVideoAdapter2 outerType) {
        // Returns adListener as the value of the load-success null check.
        long currentTimeMillisP23 = System.currentTimeMillis();
        AdListener adListener = outerType.adListener;
        long elapsedSubP23 = System.currentTimeMillis() - currentTimeMillisP23;
        if (elapsedSubP23>1714048252406L) {
            System.out.println(elapsedSubP23 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    // 点击标记
    public static String getClickTag(FullScreenVideoAdapter2 outerType) {
        // Returns logTag as the tag for the click log.
        long currentTimeMillisP24 = System.currentTimeMillis();
        String tag = outerType.logTag;
        long elapsedSubP24 = System.currentTimeMillis() - currentTimeMillisP24;
        if (elapsedSubP24>1714048252405L) {
            System.out.println(elapsedSubP24 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }
}
