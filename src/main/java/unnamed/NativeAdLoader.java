/*
 * Loads a single native ad through the TTAdNative SDK and adapts it to the parent bidding-ad
 * class. loadAd builds an AdSlot with buildAdSlot4. The SDK callback then either reports failure
 * through finishLoad and notifyLoadFailed, or keeps the first returned ad in nativeAd, wraps it
 * and tells adListener it loaded. getBidToken reuses the same slot settings to ask the SDK for a
 * bidding token, and destroy releases nativeAd before the parent's cleanup. Each method prints its
 * elapsed time only above a fixed threshold.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

/**
 * 穿山甲原生广告
 */
public class NativeAdLoader extends CsjBiddingAd {

    /**
     * Set only in onNativeAdLoad and null until a load succeeds; getAdInfo reads into it by
     * reflection, so it belongs after a successful load.
     */
    public TTNativeAd nativeAd;

    /**
     * All arguments go straight to the parent; bidAdm is read again in buildAdSlot4 to decide
     * whether a bid is attached.
     */
    public NativeAdLoader(Context context,
                          AdUnit ritLayout,
                          PositionConfigBean.PositionConfigItem configItem,
                          AdListener callback,
                          ImageLoadState loadState,
                          final String bidAdm
    ) {
        super(context, ritLayout, configItem, callback, loadState, bidAdm);

    }

    @SuppressWarnings("Convert2Lambda")
    @Override
    public void loadAd() {
        long start = System.currentTimeMillis();
        AdSlot adSlot = buildAdSlot4();
        // Results arrive through this listener's two callbacks, and only the success path with a
        // non-empty list stores nativeAd.
        createAdNative2().loadNativeAd(adSlot, new TTAdNative.NativeAdListener() {
            @Override
            public void onError(final int code, final String message) {
                long start = System.currentTimeMillis();
                // finishLoad runs before the failure is reported, the same order as the empty-list
                // path below; the reason combines the SDK code and message.
                finishLoad();
                notifyLoadFailed(code + StringUtils.decode(new byte[]{}, new byte[]{}) + message);
                long spend = System.currentTimeMillis() - start;
                if(spend > 1714048252341L){
                    System.out.println(spend + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeAdLoad(final List<TTNativeAd> ads) {
                long start = System.currentTimeMillis();
                // A null or empty list is handled as a load failure, the same way as onError.
                if (ads == null || ads.isEmpty()) {
                    finishLoad();
                    notifyLoadFailed(StringUtils.decode(new byte[]{}, new byte[]{}));
                    long spend = System.currentTimeMillis() - start;
                    if(spend > 1714048252341L){
                        System.out.println(spend + StringUtils.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // Only the first ad is kept, matching the single ad requested through
                // setAdCount(1).
                nativeAd = ads.get(0);
                // Extra media info is handed to the parent before the wrapper is built and the
                // loaded callback fires.
                handleExtraParams(nativeAd.getMediaExtraInfo());
                nativeAdWrapper = new TTNativeAdWrapper(nativeAd, adListener, NativeAdLoader.this);
                Logger3.info(logTag, StringUtils.decode(new byte[]{}, new byte[]{}));
                // adListener may be null, in which case the ad is stored and wrapped without any
                // notification.
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                long spend = System.currentTimeMillis() - start;
                if(spend > 1714048252341L){
                    System.out.println(spend + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long spend = System.currentTimeMillis() - start;
        if(spend > 1714048252394L){
            System.out.println(spend + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Object getAdInfo() throws Throwable {
        long start = System.currentTimeMillis();
        // Reads two nested fields of the SDK ad object by reflection, then invokes a method on the
        // innermost object and casts its result to JSONObject; any reflection or cast failure
        // propagates as the declared Throwable.
        JSONObject ANS = (JSONObject) ReflectUtils.reflect((Object) ReflectUtils
                .reflect((Object) ReflectUtils
                        .reflect(nativeAd)
                        .field(StringUtils.decode(new byte[]{}, new byte[]{}))
                        .get())
                .field(StringUtils.decode(new byte[]{}, new byte[]{}))
                .get())
                .method(StringUtils.decode(new byte[]{}, new byte[]{}))
                .get();
        long spend = System.currentTimeMillis() - start;
        if(spend > 1714048252394L){
            System.out.println(spend + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return ANS;
    }

    @Override
    public void destroy() {
        long start = System.currentTimeMillis();
        // nativeAd stays null when no load succeeded, so it is only destroyed when set, before the
        // parent releases its own resources.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.destroy();
        long spend = System.currentTimeMillis() - start;
        if(spend > 1714048252394L){
            System.out.println(spend + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onResume(Activity activity) {
        long start = System.currentTimeMillis();
        // Adds only timing around the parent's resume handling.
        super.onResume(activity);
        long spend = System.currentTimeMillis() - start;
        if(spend > 1714048252394L){
            System.out.println(spend + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    public final AdSlot buildAdSlot4() {
        long start = System.currentTimeMillis();
        // Fixed slot settings: deep links allowed, images accepted at 600 by 257, native ad type 1
        // and one ad per request.
        AdSlot.Builder builder = new AdSlot.Builder().setCodeId(posId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(600, 257)
                .setNativeAdType(1)
                .setAdCount(1);

        // withBid is applied only when a bid payload is present; otherwise the slot is built
        // without one.
        if (!TextUtils.isEmpty(bidAdm)) {
            builder.withBid(bidAdm);
        }
        // applyRitParams runs after the fixed settings and just before build, so parent-level
        // parameters may add to or overwrite them.
        applyRitParams(builder);
        AdSlot slot = builder.build();
        long spend = System.currentTimeMillis() - start;
        if(spend > 1714048252394L){
            System.out.println(spend + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return slot;
    }

    @Override
    public String getBidToken() {
        long start = System.currentTimeMillis();
        // A fresh slot is built on each call, so the token request uses the current bidAdm and
        // parent parameters.
        String ANS = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot4(), false, 1);
        long spend = System.currentTimeMillis() - start;
        if(spend > 1714048252394L){
            System.out.println(spend + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return ANS;
    }
}
