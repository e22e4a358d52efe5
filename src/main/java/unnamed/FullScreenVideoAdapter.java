/*
 * Loads and shows a full-screen video ad through the TTAdNative SDK, and turns the SDK's callbacks
 * into calls on the shared adListener and on AdReporter. loadAd builds a request with createAdSlot
 * and returns at once. On success, the callback stores the ad, builds the interaction listener and
 * only then fires onAdLoaded. showAd needs that successful load first: it reattaches the listeners
 * and shows the stored ad. getBidToken reuses createAdSlot, so the token request and the ad
 * request share one slot configuration.
 */
package unnamed;

import android.app.Activity;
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

public class FullScreenVideoAdapter extends CsjBiddingAd {

    /**
     * Null until onFullScreenVideoAdLoad assigns it; showAd does nothing while it is null, and
     * getAdInfo reflects on whatever it holds.
     */
    public TTFullScreenVideoAd fullScreenVideoAd;

    /**
     * Built once per successful load and kept so that showAd can attach the same instance again
     * right before showing.
     */
    public TTFullScreenVideoAd.FullScreenVideoAdInteractionListener fullScreenVideoInteractionListener;

    /**
     * Every argument goes straight to CsjBiddingAd; this class sets no state of its own until a
     * load succeeds.
     */
    public FullScreenVideoAdapter(Context context, AdUnit adUnit, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener adListener, ImageLoadState sourceConfig, String adTag) {
        super(context, adUnit, positionConfigItem, adListener, sourceConfig, adTag);
    }

    @Override
    public void loadAd() {
        long currentTimeMillis = System.currentTimeMillis();
        // The request is asynchronous, so loadAd returns before either outcome is known; callers
        // learn the result only through adListener or notifyLoadFailed.
        createAdNative2().loadFullScreenVideoAd(createAdSlot(), new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                long currentTimeMillis = System.currentTimeMillis();
                Logger3.error(logTag, toString() + StringUtils.decode(new byte[]{}, new byte[]{}) + positionId + StringUtils.decode(new byte[]{}, new byte[]{}) + posId + StringUtils.decode(new byte[]{}, new byte[]{}) + i + StringUtils.decode(new byte[]{}, new byte[]{}) + s);
                // finishLoad runs before the failure is passed on, and the reason sent to
                // notifyLoadFailed is the SDK error code and message joined by a separator string.
                finishLoad();
                notifyLoadFailed(i + StringUtils.decode(new byte[]{}, new byte[]{}) + s);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1714048252424L) {
                    System.out.println(l + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                long currentTimeMillis = System.currentTimeMillis();
                Logger3.info(logTag, toString() + StringUtils.decode(new byte[]{}, new byte[]{}) + positionId + StringUtils.decode(new byte[]{}, new byte[]{}) + posId);
                // The field is set before the listener is built and before onAdLoaded fires, so
                // any code that reacts to the load already finds the ad in place.
                fullScreenVideoAd = ttFullScreenVideoAd;
                // The ad's media extra info is handed to the inherited handleExtraParams before
                // any caller is told the ad is ready.
                handleExtraParams(ttFullScreenVideoAd.getMediaExtraInfo());

                //设置下载监听
                fullScreenVideoAd.setDownloadListener(new AdDownloadListener());
                // Every callback below forwards to adListener only when it is non-null, so a
                // missing listener still leaves reporting and logging working.
                fullScreenVideoInteractionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override

                    public void onAdShow() {
                        long currentTimeMillis = System.currentTimeMillis();
                        Logger3.info(logTag, StringUtils.decode(new byte[]{}, new byte[]{}) + positionId + StringUtils.decode(new byte[]{}, new byte[]{}) + posId);
                        if (adListener != null) {
                            adListener.onAdExposure();
                        }

                        // The show is reported with the config item's ad id, or with an empty
                        // string when positionConfigItem is null, so a missing config never skips
                        // the report.
                        AdReporter.getInstance(context)
                                .reportShow(positionConfigItem != null ? positionConfigItem.getAdId() : "");
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1714048252339L) {
                            System.out.println(l + StringUtils.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        long currentTimeMillis = System.currentTimeMillis();
                        Logger3.info(logTag, StringUtils.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1714048252339L) {
                            System.out.println(l + StringUtils.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdClose() {
                        long currentTimeMillis = System.currentTimeMillis();
                        Logger3.info(logTag, StringUtils.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            // Callers always get beforeAdClosed and then onAdClosed, in that
                            // order, on the same close event.
                            adListener.beforeAdClosed();
                            adListener.onAdClosed();
                        }
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1714048252339L) {
                            System.out.println(l + StringUtils.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        long currentTimeMillis = System.currentTimeMillis();
                        Logger3.info(logTag, StringUtils.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            // A finished video is forwarded as onVideoPlay rather than as a
                            // separate completion callback, and AdReporter records the completion
                            // as well.
                            adListener.onVideoPlay();
                        }

                        AdReporter.getInstance(context).reportVideoComplete();
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1714048252339L) {
                            System.out.println(l + StringUtils.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        long currentTimeMillis = System.currentTimeMillis();
                        Logger3.info(logTag, StringUtils.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            // A skip reaches adListener but, unlike show and completion, is not
                            // reported to AdReporter.
                            adListener.onSkippedVideo();
                        }
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1714048252339L) {
                            System.out.println(l + StringUtils.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                };
                // The listener is attached here as soon as the ad loads; showAd attaches it again
                // later.
                fullScreenVideoAd.setFullScreenVideoAdInteractionListener(fullScreenVideoInteractionListener);

                if (adListener != null) {
                    // onAdLoaded is the last step, after the ad, download listener and interaction
                    // listener are all set, so a caller that shows the ad at once has everything
                    // wired.
                    adListener.onAdLoaded();

                }
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1714048252424L) {
                    System.out.println(l + StringUtils.decode(new byte[]{}, new byte[]{}));
                }

            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
                long currentTimeMillis = System.currentTimeMillis();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1714048252424L) {
                    System.out.println(l + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFullScreenVideoCached() {
                long currentTimeMillis = System.currentTimeMillis();
                Logger3.info(logTag, toString() + StringUtils.decode(new byte[]{}, new byte[]{}));
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1714048252424L) {
                    System.out.println(l + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252374L) {
            System.out.println(l + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * The slot uses posId as its code id, a 500 by 500 express size, deep link support and
     * vertical orientation; applyRitParams is applied last, just before build.
     */
    public final AdSlot createAdSlot() {
        long currentTimeMillis = System.currentTimeMillis();
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(this.posId)
                .setExpressViewAcceptedSize(500, 500)
                .setSupportDeepLink(true)
                .setOrientation(TTAdConstant.VERTICAL);
        // A null or empty bidAdm gives a plain request; any other value turns the request into a
        // bid-based load through withBid.
        if (!TextUtils.isEmpty(bidAdm)) {
            builder.withBid(bidAdm);
        }
        applyRitParams(builder);
        AdSlot slot = builder.build();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252374L) {
            System.out.println(l + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return slot;
    }

    // Reads a JSON object out of the loaded ad's internal fields by reflection
    @Override
    public Object getAdInfo() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        Object obj = ReflectUtils.reflect(fullScreenVideoAd).field(StringUtils.decode(new byte[]{}, new byte[]{})).get();
        // The first step reads a field from the ad, the second reads a field from that object and
        // calls a no-argument method on it, and the result is cast to JSONObject. Any failure
        // along this chain reaches the caller through the declared Throwable.
        JSONObject object = (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect(obj).field(StringUtils.decode(new byte[]{}, new byte[]{})).get()).method(StringUtils.decode(new byte[]{}, new byte[]{})).get();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252375L) {
            System.out.println(l + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return object;

    }


    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        // If no ad has loaded, or the activity is null, the call does nothing and fires no
        // listener callback.
        if (fullScreenVideoAd != null && activity != null) {
            //显示广告
            fullScreenVideoAd.setDownloadListener(new AdDownloadListener());
            fullScreenVideoAd.setFullScreenVideoAdInteractionListener(fullScreenVideoInteractionListener);
            // The show call passes the GAME_GIFT_BONUS scene constant and null as the scene name.
            fullScreenVideoAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252375L) {
            System.out.println(l + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getBidToken() {
        long currentTimeMillis = System.currentTimeMillis();
        // A new slot is built on each call, so the token request reflects the current posId and
        // bidAdm.
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(createAdSlot(), true, 8);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252374L) {
            System.out.println(l + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return biddingToken;
    }

    @Override
    public AdSourceType getAdSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        // This adapter always reports the full-screen video source type.
        AdSourceType type = AdSourceType.FULL_VIDEO;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252375L) {
            System.out.println(l + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }

    @Override
    public boolean isAvailable() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252374L) {
            System.out.println(l + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        // Returns true in every state, including before a load; the null check in showAd is what
        // covers an unloaded ad.
        return true;
    }
}
