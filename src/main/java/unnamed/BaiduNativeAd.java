/*
 * Adapts a Baidu NativeResponse held in the inherited adObject to the NativeAdWrapper contract, so
 * the rest of the program can read ad text, images and links through one common interface. The
 * getters mostly read straight from the response, while bindViews registers the caller's views
 * with the SDK and turns its exposure and click callbacks into the base class's showAsync and
 * dispatchClickAsync. getAdView lazily builds a single XNativeView from the Context stored at
 * construction. prepareView may fall back to bindViews, depending on what NativeAdWrapper
 * declares. Most methods also wrap their work in a wall-clock timing check that prints only past a
 * fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;
import com.talratra.guang.adsource.baidusource.R;

import java.util.ArrayList;
import java.util.List;

public class BaiduNativeAd extends NativeAdWrapper<NativeResponse> {

    /**
     * Set by the constructor through setContext; getAdView returns null while this is null.
     */
    private Context context;
    /**
     * Created on the first successful getAdView call and then reused, so every later call returns
     * this same view.
     */
    private XNativeView nativeView;

    /**
     * The base constructor stores adResponse as adObject, which every getter reads from.
     */
    public BaiduNativeAd(Context context, NativeResponse adResponse, AdListener adListener) {
        super(adResponse, adListener);
        setContext(context);
    }

    @Override
    public String getTitle() {
        final long s = System.currentTimeMillis();
        String ret = adObject.getTitle();
        final long e = System.currentTimeMillis();
        if (e - s > 1714048252464L) {
            System.out.println((e - s) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    @Override
    public String getDescription() {
        final long s = System.currentTimeMillis();
        String ret = adObject.getDesc();
        final long e = System.currentTimeMillis();
        if (e - s > 1714048252464L) {
            System.out.println((e - s) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    @Override
    public String getCallToAction() {
        final long s = System.currentTimeMillis();
        String ret;
        // The label depends only on isVideoAd: the download string when it is true, the detail
        // string otherwise.
        if (isVideoAd()) {
            ret = AppBootstrap.getApplication().getResources().getString(R.string.baidu_ad_btn_ad_download);
        } else {
            ret = AppBootstrap.getApplication().getResources().getString(R.string.baidu_ad_btn_ad_detail);
        }
        final long e = System.currentTimeMillis();
        if (e - s > 1714048252464L) {
            System.out.println((e - s) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    @Override
    public String getIconUrl() {
        final long s = System.currentTimeMillis();
        String ret = adObject.getIconUrl();
        final long e = System.currentTimeMillis();
        if (e - s > 1714048252464L) {
            System.out.println((e - s) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    @Override
    public List<String> getImageUrls() {
        final long s = System.currentTimeMillis();
        // Builds the list once and caches it in the inherited labels field, so later calls return
        // the same list even if it stayed empty.
        if (labels == null) {
            labels = new ArrayList<>();
            // A single image URL wins; the multi-picture list is used only when it is empty. For
            // example, imageUrl "a" with multi-pics ["b","c"] gives ["a"], while an empty imageUrl
            // gives ["b","c"].
            if (!TextUtils.isEmpty(adObject.getImageUrl())) {
                labels.add(adObject.getImageUrl());
            } else {
                // If neither source has anything, labels stays an empty list rather than null.
                if (adObject.getMultiPicUrls() != null && adObject.getMultiPicUrls().size() > 0) {
                    labels.addAll(adObject.getMultiPicUrls());
                }
            }
        }
        List<String> ret = labels;
        final long e = System.currentTimeMillis();
        if (e - s > 1714048252464L) {
            System.out.println((e - s) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    @Override
    public String getAdvertiser() {
        final long s = System.currentTimeMillis();
        String ret = adObject.getBrandName();
        final long e = System.currentTimeMillis();
        if (e - s > 1714048252464L) {
            System.out.println((e - s) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    @Override
    public String getBody() {
        final long s = System.currentTimeMillis();
        // Reads nothing from adObject; the returned text comes entirely from StringDecoder.
        String ret = StringDecoder.decode(new byte[]{}, new byte[]{});
        final long e = System.currentTimeMillis();
        if (e - s > 1714048252464L) {
            System.out.println((e - s) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    @Override
    public String getPrivacyUrl() {
        final long s = System.currentTimeMillis();
        // Exposes the response's logo URL as the privacy link.
        String ret = adObject.getBaiduLogoUrl();
        final long e = System.currentTimeMillis();
        if (e - s > 1714048252464L) {
            System.out.println((e - s) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    @Override
    public int getIconResId() {
        final long s = System.currentTimeMillis();
        int ret = R.mipmap.ygsdk_baidu_ad_logo;
        final long e = System.currentTimeMillis();
        if (e - s > 1714048252464L) {
            System.out.println((e - s) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    @Override
    public boolean isVideoAd() {
        final long s = System.currentTimeMillis();
        // True only when the SDK action type equals 2; every other value, and with it
        // getCallToAction's label, follows the non-video path.
        boolean ret = adObject.getAdActionType() == 2;
        final long e = System.currentTimeMillis();
        if (e - s > 1714048252464L) {
            System.out.println((e - s) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    @Override
    public void render() {
        // Does no work beyond the timing check; the SDK view is rendered inside getAdView instead.
        final long s = System.currentTimeMillis();
        final long e = System.currentTimeMillis();
        if (e - s > 1714048252464L) {
            System.out.println((e - s) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void bindViews(@NonNull final ViewGroup container, @NonNull List<View> clickImgViews) {
        final long s = System.currentTimeMillis();
        // Nothing is registered when the response is missing or the click list is null or empty,
        // and no callbacks are ever wired in that case.
        if (adObject != null) {
            if (clickImgViews != null && clickImgViews.size() > 0) {
                // Without a container, fall back to the first click view or its parent
                final ViewGroup anchor;
                // The anchor is final because the listener below captures it for recordImpression;
                // it may end up null when there is no container and the first view is neither a
                // group nor attached to a parent.
                if (container != null) {
                    anchor = container;
                } else {
                    if (clickImgViews.get(0) instanceof ViewGroup) {
                        anchor = (ViewGroup) clickImgViews.get(0);
                    } else {
                        if (clickImgViews.get(0).getParent() != null) {
                            anchor = (ViewGroup) clickImgViews.get(0).getParent();
                        } else {
                            anchor = null;
                        }
                    }
                }
                // Only exposure and click are forwarded to the base class; the failure, status and
                // union-click callbacks do nothing beyond timing.
                NativeResponse.AdInteractionListener interactionListener = new NativeResponse.AdInteractionListener() {
                    @Override
                    public void onADExposed() {
                        final long s = System.currentTimeMillis();
                        Logger3.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        ((NativeResponse) getAdResponse(BaiduNativeAd.this)).recordImpression(anchor);
                        // Runs after the SDK has recorded the impression against the same anchor
                        // that was registered, so the base class is told about the exposure only
                        // once the SDK has counted it.
                        showAsync();
                        final long e = System.currentTimeMillis();
                        if (e - s > 1714048252471L) {
                            System.out.println((e - s) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onADExposureFailed(int i) {
                        final long s = System.currentTimeMillis();
                        final long e = System.currentTimeMillis();
                        if (e - s > 1714048252471L) {
                            System.out.println((e - s) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdClick() {
                        final long s = System.currentTimeMillis();
                        Logger3.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // Passes each SDK click on to the base class's click dispatch.
                        dispatchClickAsync();
                        final long e = System.currentTimeMillis();
                        if (e - s > 1714048252471L) {
                            System.out.println((e - s) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onADStatusChanged() {
                        final long s = System.currentTimeMillis();
                        final long e = System.currentTimeMillis();
                        if (e - s > 1714048252471L) {
                            System.out.println((e - s) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdUnionClick() {
                        final long s = System.currentTimeMillis();
                        final long e = System.currentTimeMillis();
                        if (e - s > 1714048252471L) {
                            System.out.println((e - s) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                };
                // The same list is passed for both view arguments, so every view the caller
                // supplied is registered alongside the anchor and the listener.
                adObject.registerViewForInteraction(anchor, clickImgViews, clickImgViews, interactionListener);
            }
        }
        final long e = System.currentTimeMillis();
        if (e - s > 1714048252464L) {
            System.out.println((e - s) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void prepareView(final @NonNull ViewGroup container, @NonNull final View clickImgView) {
        final long s = System.currentTimeMillis();
        boolean hasDeclaredMethod = false;
        String methodName = StringDecoder.decode(new byte[]{115, 100, 102, 104, 114, 117, 100, 115, 66, 109, 104, 98, 106, 87, 104, 100, 118, 114}, new byte[]{1});
        try {
            // getDeclaredMethod looks only at methods declared on NativeAdWrapper itself, not on
            // its superclasses, with parameter types exactly ViewGroup and List.
            NativeAdWrapper.class.getDeclaredMethod(methodName, ViewGroup.class, List.class);
            hasDeclaredMethod = true;
        } catch (NoSuchMethodException e) {
            // A missing method is the expected fallback case here, so the exception is only
            // printed and execution continues.
            e.printStackTrace();
        }
        // Fall back to binding the single view when the base class lacks the method
        if (!hasDeclaredMethod) {
            Logger3.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Wraps the single click view in a one-element list so bindViews can treat it the same
            // way as a multi-view call.
            List<View> clickViews = new ArrayList<>();
            clickViews.add(clickImgView);
            bindViews(container, clickViews);
        }
        final long e = System.currentTimeMillis();
        if (e - s > 1714048252464L) {
            System.out.println((e - s) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setContext(Context context) {
        final long s = System.currentTimeMillis();
        // Must run before getAdView can build a view; the constructor calls it for this reason.
        this.context = context;
        final long e = System.currentTimeMillis();
        if (e - s > 1714048252464L) {
            System.out.println((e - s) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public View getAdView() {
        final long s = System.currentTimeMillis();
        // Returns early without creating or caching anything, so a later call made after
        // setContext can still build the view.
        if (context == null) {
            Logger3.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            final long en = System.currentTimeMillis();
            if (en - s > 1714048252464L) {
                System.out.println((en - s) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        if (nativeView == null) {
            // 生成广告view
            nativeView = new XNativeView(context);
            // 显示视频加载的进度条
            nativeView.setShowProgress(true);
            // 进度条完成状态的颜色
            nativeView.setProgressBarColor(Color.GRAY);
            // 进度条默认状态的背景颜色
            nativeView.setProgressBackgroundColor(Color.BLACK);
            // 进度条粗细，以dp为单位
            nativeView.setProgressHeightInDp(1);
            // 设置广告内容数据和交互行为
            nativeView.setNativeItem(adObject);
            // Rendering happens only here, when the view is first created; repeat calls skip the
            // setup and return the cached view.
            nativeView.render();
        }
        XNativeView ret = nativeView;
        final long e = System.currentTimeMillis();
        if (e - s > 1714048252464L) {
            System.out.println((e - s) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Static accessor that lets the anonymous interaction listener reach adObject through
     * BaiduNativeAd.this; callers must cast the Object result back to NativeResponse.
     */
    public static Object getAdResponse(BaiduNativeAd nativeAd) {
        final long s = System.currentTimeMillis();
        Object ret = nativeAd.adObject;
        final long e = System.currentTimeMillis();
        if (e - s > 1714048252464L) {
            System.out.println((e - s) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }
}
