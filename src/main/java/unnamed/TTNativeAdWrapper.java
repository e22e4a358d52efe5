/*
 * Adapts a TTNativeAd to the NativeAdWrapper interface, reading most values straight from the
 * inherited adObject. Each method times itself with System.currentTimeMillis and prints the
 * elapsed milliseconds only when they exceed a fixed large threshold. getImageUrls fills the
 * inherited labels list once and reuses it. bindViews registers the views with the SDK and turns
 * its click and show callbacks into dispatchClickAsync and showAsync calls; prepareView falls back
 * to bindViews when NativeAdWrapper itself declares no (ViewGroup, List) method with the decoded
 * name.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adsource.csjsource.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import static unnamed.StringDecoder.decode;

/**
 * 穿山甲信息流包装类
 */
public class TTNativeAdWrapper extends NativeAdWrapper<TTNativeAd> {

    /**
     * Loader passed in at construction; public, and assigned only by the constructor here.
     */
    public AdLoader adLoader;

    public TTNativeAdWrapper(TTNativeAd adObject, AdListener adListener, AdLoader adLoader) {
        // adObject and labels used below are inherited from NativeAdWrapper.
        super(adObject, adListener);
        this.adLoader = adLoader;
    }

    @Override
    public String getIconUrl() {
        // Elapsed time is measured around the body; the println fires only if it exceeds the
        // threshold below, and every other method repeats this pattern.
        long t = System.currentTimeMillis();
        String result = null;
        TTImage icon = adObject.getIcon();
        // A missing icon yields null rather than an empty string.
        if(icon != null){
            result = icon.getImageUrl();
        }
        t = System.currentTimeMillis() - t;
        if (t > 1714048252356L) System.out.println(t + decode(new byte[]{}, new byte[]{}));
        return result;
    }

    @Override
    public String getAdId() {
        long t = System.currentTimeMillis();
        // Starts as an empty string so any failure below still returns "".
        String adId = "";
        Map<String, Object> map = adObject.getMediaExtraInfo();
        if (map != null){
            try {
                // An absent key gives null and a NullPointerException on optString, a value of
                // another type gives ClassCastException, and both are swallowed; optString itself
                // returns "" for a missing field.
                JSONObject jsonObject = (JSONObject) map.get(decode(new byte[]{}, new byte[]{}));
                adId = jsonObject.optString(decode(new byte[]{}, new byte[]{}));
            }catch (Exception e){
            }
        }
        t = System.currentTimeMillis() - t;
        if (t > 1714048252357L) System.out.println(t + decode(new byte[]{}, new byte[]{}));
        return adId;
    }

    @Override
    public List<String> getImageUrls() {
        long t = System.currentTimeMillis();
        // Built only on the first call; later calls return the same list, so later changes to the
        // SDK image list are not seen. A null image list leaves it empty.
        if (labels == null){
            labels = new ArrayList<>();
            List<TTImage> imageList = adObject.getImageList();
            if (imageList != null){
                for (TTImage image : imageList){
                    labels.add(image.getImageUrl());
                }
            }
        }
        t = System.currentTimeMillis() - t;
        if (t > 1714048252356L) System.out.println(t + decode(new byte[]{}, new byte[]{}));
        return labels;
    }

    @Override
    public void bindViews(@NonNull ViewGroup container, @NonNull List<View> clickViews) {
        long t = System.currentTimeMillis();
        // Nothing is registered when adObject is null or clickViews is null or empty.
        if (adObject != null && clickViews != null && clickViews.size() > 0) {
            // Despite @NonNull, a null container is replaced by the first click view if it is a
            // ViewGroup, otherwise by its parent cast to ViewGroup; with no parent the container
            // stays null.
            if (container == null) {
                View view = clickViews.get(0);
                if (view instanceof ViewGroup) {
                    container = (ViewGroup) view;
                }else if(view.getParent() != null){
                    container = (ViewGroup) view.getParent();
                }
            }
            // Two separate copies of clickViews go to the SDK, one as click views and one as
            // creative views, so the caller's list itself is not handed over.
            List<View> creativeViews = new ArrayList<>(clickViews);
            List<View> list = new ArrayList<>(clickViews);
            // A new AdDownloadListener is attached each time bindViews runs, before registration.
            adObject.setDownloadListener(new AdDownloadListener());
            adObject.registerViewForInteraction(container, list, creativeViews, new TTNativeAd.AdInteractionListener() {
                // Both click callbacks, normal and creative, lead to the same dispatchClickAsync,
                // so no difference between them is passed on.
                @Override
                public void onAdClicked(View view, TTNativeAd ad) {
                    long t = System.currentTimeMillis();
                    dispatchClickAsync();
                    t = System.currentTimeMillis() - t;
                    if (t > 1714048252374L) System.out.println(t + decode(new byte[]{}, new byte[]{}));
                }

                @Override
                public void onAdCreativeClick(View view, TTNativeAd ad) {
                    long t = System.currentTimeMillis();
                    dispatchClickAsync();
                    t = System.currentTimeMillis() - t;
                    if (t > 1714048252374L) System.out.println(t + decode(new byte[]{}, new byte[]{}));
                }

                // Each SDK show event is forwarded to showAsync.
                @Override
                public void onAdShow(TTNativeAd ad) {
                    long t = System.currentTimeMillis();
                    showAsync();
                    t = System.currentTimeMillis() - t;
                    if (t > 1714048252374L) System.out.println(t + decode(new byte[]{}, new byte[]{}));
                }
            });
        }
        t = System.currentTimeMillis() - t;
        if (t > 1714048252356L) System.out.println(t + decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void prepareView(@NonNull ViewGroup container, @NonNull View creativeButton) {
        long t = System.currentTimeMillis();
        boolean hasMethod = false;
        /*检查父类是否声明了以(ViewGroup, List)为参数的该方法，没有则直接绑定视图*/
        String methodName = decode(new byte[]{115, 100, 102, 104, 114, 117, 100, 115, 66, 109, 104, 98, 106, 87, 104, 100, 118, 114}, new byte[]{1});
        // getDeclaredMethod looks only at methods declared in NativeAdWrapper itself with exactly
        // these parameter types; inherited methods do not count. The name comes from decode at run
        // time.
        try {
            NativeAdWrapper.class.getDeclaredMethod(methodName, ViewGroup.class, List.class);
            hasMethod = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        // If the method is missing, the creative button becomes the only click view and bindViews
        // does the registration; if it exists, nothing is bound here.
        if (!hasMethod){
            Logger3.warn(null, decode(new byte[]{}, new byte[]{}));
            List<View> clickViews = new ArrayList<>();
            clickViews.add(creativeButton);
            bindViews(container, clickViews);
        }
        t = System.currentTimeMillis() - t;
        if (t > 1714048252356L) System.out.println(t + decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public int getIconResId() {
        long t = System.currentTimeMillis();
        // Always the same drawable from the SDK module's resources, independent of the ad.
        int ygsdk_csj_ad_tag = R.drawable.ygsdk_csj_ad_tag;
        t = System.currentTimeMillis() - t;
        if (t > 1714048252356L) System.out.println(t + decode(new byte[]{}, new byte[]{}));
        return ygsdk_csj_ad_tag;
    }

    @Override
    public String getCallToAction() {
        long t = System.currentTimeMillis();
        String buttonText = adObject.getButtonText();
        // Null or empty SDK button text is replaced by a fixed decoded default.
        if (TextUtils.isEmpty(buttonText)) {
            buttonText = decode(new byte[]{}, new byte[]{});
        }
        t = System.currentTimeMillis() - t;
        if (t > 1714048252356L) System.out.println(t + decode(new byte[]{}, new byte[]{}));
        return buttonText;
    }

    @Override
    public String getAdvertiser() {
        long t = System.currentTimeMillis();
        String source = adObject.getSource();
        t = System.currentTimeMillis() - t;
        if (t > 1714048252356L) System.out.println(t + decode(new byte[]{}, new byte[]{}));
        return source;
    }

    @Override
    public View getAdView() {
        long t = System.currentTimeMillis();
        View adView = adObject.getAdView();
        t = System.currentTimeMillis() - t;
        if (t > 1714048252356L) System.out.println(t + decode(new byte[]{}, new byte[]{}));
        return adView;
    }

    @Override
    public boolean isVideoAd() {
        long t = System.currentTimeMillis();
        // True only when the SDK interaction type is exactly 4.
        boolean result = adObject.getInteractionType() == 4;
        t = System.currentTimeMillis() - t;
        if (t > 1714048252356L) System.out.println(t + decode(new byte[]{}, new byte[]{}));
        return result;
    }

    @Override
    public void render() {
        long t = System.currentTimeMillis();
        try{
            // Calls destroy on the SDK ad and ignores any exception it throws.
            adObject.destroy();
        }catch(Exception e){
        }
        t = System.currentTimeMillis() - t;
        if (t > 1714048252356L) System.out.println(t + decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public String getTitle() {
        long t = System.currentTimeMillis();
        String title = adObject.getTitle();
        t = System.currentTimeMillis() - t;
        if (t > 1714048252356L) System.out.println(t + decode(new byte[]{}, new byte[]{}));
        return title;
    }

    @Override
    public String getDescription() {
        long t = System.currentTimeMillis();
        String description = adObject.getDescription();
        t = System.currentTimeMillis() - t;
        if (t > 1714048252356L) System.out.println(t + decode(new byte[]{}, new byte[]{}));
        return description;
    }

    @Override
    public String getBody() {
        long t = System.currentTimeMillis();
        // Fixed decoded text, not read from adObject.
        String body = decode(new byte[]{}, new byte[]{});
        t = System.currentTimeMillis() - t;
        if (t > 1714048252356L) System.out.println(t + decode(new byte[]{}, new byte[]{}));
        return body;
    }
}
