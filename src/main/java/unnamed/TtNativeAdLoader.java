/*
 * Loads a single native ad through the ad SDK and hands it to the rest of the ad layer. loadAd
 * builds the request slot, issues it asynchronously, and in the callback either reports a failure
 * or stores the first ad, wraps it and notifies the listener. The nativeAd field set by that
 * callback is read later by getAdInfo and destroy. buildAdSlot8 is shared by loadAd and
 * getBidToken, so the bidding token describes the same slot the load uses.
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

@Deprecated
public class TtNativeAdLoader extends CsjBiddingAd {
    /**
     * Null until a load succeeds; destroy checks for null, while getAdInfo uses it directly.
     */
    public TTNativeAd nativeAd;

    public TtNativeAdLoader(Context context, AdUnit adUnit, PositionConfigBean.PositionConfigItem configItem, AdListener adListener, ImageLoadState imageLoadState, String prefetchFrom) {
        super(context, adUnit, configItem, adListener, imageLoadState, prefetchFrom);
    }

    @Override
    public void loadAd() {
        long currentTimeMillis = System.currentTimeMillis();
        // The request is asynchronous, so the elapsed time measured at the end of loadAd covers
        // only issuing it, not the callbacks.
        createAdNative2().loadNativeAd(buildAdSlot8(), new TTAdNative.NativeAdListener() {
            @Override
            public void onError(int code, String message) {
                long currentTimeMillis = System.currentTimeMillis();
                // Load state is finished before the failure is reported, on both failure paths.
                finishLoad();
                // The failure text joins the numeric error code and the SDK message with a
                // separator between them.
                notifyLoadFailed(code + StringCipher.decode(new byte[]{}, new byte[]{}) + message);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1714048252390L) {
                    System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeAdLoad(List<TTNativeAd> list) {
                long currentTimeMillis = System.currentTimeMillis();
                // A null or empty result is treated as a failed load rather than an error from the
                // SDK.
                if (list == null || list.isEmpty()) {
                    finishLoad();
                    notifyLoadFailed(StringCipher.decode(new byte[]{}, new byte[]{}));
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1714048252390L) {
                        System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // Only the first ad is kept, which matches the slot's ad count of 1.
                nativeAd = list.get(0);
                // Extra media info is handled before the wrapper is built and before the listener
                // hears of the load.
                handleExtraParams(nativeAd.getMediaExtraInfo());

                nativeAdWrapper = new TTNativeAdWrapper(nativeAd, adListener, TtNativeAdLoader.this);
                Logger3.info(logTag, StringCipher.decode(new byte[]{}, new byte[]{}));
                // The listener may be null, in which case the load completes silently.
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1714048252390L) {
                    System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048252411L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Reads the extra JSON from the SDK's internal objects through reflection.
    @Override
    public Object getAdInfo() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        // The reflective result is cast to JSONObject on assignment, so a lookup that returns
        // another type throws ClassCastException to the caller.
        JSONObject object = ReflectUtils.reflect(
                (Object) ReflectUtils.reflect(
                        (Object) ReflectUtils.reflect(
                                nativeAd
                        ).field(StringCipher.decode(new byte[]{}, new byte[]{})).get()
                ).field(StringCipher.decode(new byte[]{}, new byte[]{})).get()
        ).method(StringCipher.decode(new byte[]{}, new byte[]{})).get();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048252411L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return object;
    }

    @Override
    public void destroy() {
        long currentTimeMillis = System.currentTimeMillis();
        // Reads the field into a local so the null check and destroy call act on the same object.
        TTNativeAd nativeAd = this.nativeAd;
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        // The SDK ad is released before the parent's own cleanup runs.
        super.destroy();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048252411L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onResume(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        super.onResume(activity);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048252411L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public final AdSlot buildAdSlot8() {
        long currentTimeMillis = System.currentTimeMillis();
        // Requests one native ad of type 2 with a 600 by 257 image size and deep links allowed.
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(posId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(600, 257)
                .setNativeAdType(2)
                .setAdCount(1);
        //bidding
        if (!TextUtils.isEmpty(bidAdm)) {
            builder.withBid(bidAdm);
        }
        // Runs after the base settings and bid markup are applied, right before the slot is built.
        applyRitParams(builder);
        AdSlot slot = builder.build();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048252411L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return slot;
    }

    @Override
    public String getBidToken() {
        long currentTimeMillis = System.currentTimeMillis();
        // Builds a fresh slot on each call, so the token reflects the current posId and bidAdm.
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot8(), false, 2);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048252411L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return biddingToken;
    }
}
