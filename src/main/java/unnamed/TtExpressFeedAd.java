/*
 * Requests one express draw-feed ad from the TTAdSdk library for a biddable slot and shows its
 * view in the container held by imageState. loadAd builds the AdSlot, keeps the first returned ad
 * in expressAd, links its click, exposure and render callbacks to adListener, then calls render.
 * Only a successful render reports onAdLoaded; load errors, empty results and render failures
 * report through notifyLoadFailed and call finishLoad. getBidToken reuses the same slot builder,
 * and destroy releases the held ad.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

/**
 * 头条信息流广告管理。
 */
public class TtExpressFeedAd extends CsjBiddingAd {

    /** 头条原生广告对象。 */
    public TTNativeExpressAd expressAd;

    public TtExpressFeedAd(Context context, AdUnit adUnit, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener adListener, ImageLoadState imageState, String sp) {
        super(context, adUnit, positionConfigItem, adListener, imageState, sp);
    }

    @Override
    public void loadAd() {
        AdSlot adSlot = buildAdSlot2();
        createAdNative2().loadExpressDrawFeedAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String msg) {
                // Each failure path both notifies the failure and calls finishLoad, so no failed
                // request is left unfinished.
                Logger3.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                notifyLoadFailed(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                finishLoad();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ttNativeExpressAds) {
                // A null or empty list is a failure with the message "no ad"; the slot asks for a
                // single ad, so otherwise only index 0 is used.
                if (ttNativeExpressAds == null || ttNativeExpressAds.size() == 0) {
                    finishLoad();
                    notifyLoadFailed("no ad");
                } else {
                    expressAd = ttNativeExpressAds.get(0);
                    // Runs before render is called, so these values are applied before any render
                    // callback.
                    handleExtraParams(expressAd.getMediaExtraInfo());
                    expressAd.setCanInterruptVideoPlay(true);
                    expressAd.setDownloadListener(new AdDownloadListener());
                    // Set before render below so render results reach this listener.
                    expressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                        @Override
                        public void onAdClicked(View view, int type) {
                            if (adListener != null) {
                                adListener.onAdClicked();
                            }
                        }

                        @Override
                        public void onAdShow(View view, int type) {
                            if (adListener != null) {
                                adListener.onAdExposure();
                            }
                        }

                        @Override
                        public void onRenderFail(View view, String msg, int code) {
                            Logger3.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                            finishLoad();
                            notifyLoadFailed(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                        }

                        @Override
                        public void onRenderSuccess(View view, float width, float height) {
                            // Success is reported here, after rendering, not when the ad list
                            // arrives; this path does not call finishLoad.
                            if (adListener != null) {
                                adListener.onAdLoaded();
                            }
                        }
                    });
                    expressAd.render();
                }
            }
        });
    }

    /**
     * 通过反射读取广告内部的Json数据，用于竞价。
     */
    @Override
    public Object getAdInfo() throws Throwable {
        // Reads a field of expressAd, then a field of that value, then calls a method on the
        // result, casting it to JSONObject; a missing member or other type surfaces as the
        // declared Throwable.
        JSONObject json = (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(expressAd)
                .field(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .get())
                .field(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .get())
                .method(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .get();
        return json;
    }

    @Override
    public void destroy() {
        super.destroy();
        // The null check makes a repeated destroy harmless, and clearing the field keeps showAd
        // from using the released ad.
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
    }

    @Override
    public void showAd(Activity context) {
        // The view is added only when it has no parent, as a View cannot sit in two parents; a
        // second showAd call does nothing, as does a null imageState or container.
        if (expressAd != null && expressAd.getExpressAdView().getParent() == null) {
            if (imageState != null && imageState.getContainer() != null) {
                imageState.getContainer().addView(expressAd.getExpressAdView());
            }
        }
    }

    /**
     * 构建广告参数
     */
    public final AdSlot buildAdSlot2() {
        // Starts from the app screen size and uses the container's size only when both sides are
        // positive; e.g. a container not yet laid out reports 0 by 0, so the screen size is kept.
        int expressWidth = ScreenUtils.getAppScreenWidth();
        int expressHeight = ScreenUtils.getAppScreenHeight();
        if (imageState != null) {
            ViewGroup viewGroup = imageState.getContainer();
            if (viewGroup != null) {
                int con_expressWidth = viewGroup.getWidth();
                int con_expressHeight = viewGroup.getHeight();
                if (con_expressWidth > 0 && con_expressHeight > 0) {
                    expressWidth = con_expressWidth;
                    expressHeight = con_expressHeight;
                }
            }
        }

        // The express view size goes through DimenUtils.toPixels, while the image size takes the
        // raw values.
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(posId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(DimenUtils.toPixels(expressWidth), DimenUtils.toPixels(expressHeight))
                .setImageAcceptedSize(expressWidth, expressHeight)
                .setOrientation(1);
        // The bid string is attached only when bidAdm is non-empty, so plain and bid loads share
        // this builder.
        if (!TextUtils.isEmpty(bidAdm)) {
            builder.withBid(bidAdm);
        }

        applyRitParams(builder);

        return builder.build();
    }

    @Override
    public String getBidToken() {
        AdSlot adSlot = buildAdSlot2();
        // Reuses buildAdSlot2, so the token request carries the same code id and sizes as a load
        // with the same container.
        return TTAdSdk.getAdManager().getBiddingToken(adSlot, true, 9);
    }
}
