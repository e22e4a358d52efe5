/*
 * Adapts a Baidu NativeResponse to the NativeAdWrapper contract. Getters forward the title,
 * description, brand, icon URL, logo URL and image URLs from the wrapped response, and fixed
 * resources supply the icon and call-to-action text. prepareView and bindViews register clickable
 * views with the response. The listener registered there turns exposure callbacks into
 * recordImpression plus showAsync, and click callbacks into dispatchClickAsync. render and
 * getAdView create no view, so display relies on the container the caller passes in, and the image
 * URL list is built once and cached in the inherited labels field.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.talratra.guang.adsource.baidusource.R;

import java.util.ArrayList;
import java.util.List;

public class BaiduNativeAd2 extends NativeAdWrapper<NativeResponse> {

    /**
     * The superclass keeps nativeResponse as adObject, which the getters read, and also receives
     * adListener.
     */
    public BaiduNativeAd2(NativeResponse nativeResponse, AdListener adListener) {
        super(nativeResponse, adListener);
    }

    @Override
    public String getIconUrl() {
        long currentTimeMillis = System.currentTimeMillis();
        String iconUrl = this.adObject.getIconUrl();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252470L) {
            System.out.println(l + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return iconUrl;
    }

    @Override
    public int getIconResId() {
        long currentTimeMillis = System.currentTimeMillis();
        // A fixed Baidu logo drawable serves as the icon, whatever the response contains.
        int i = R.mipmap.ygsdk_baidu_ad_logo;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252470L) {
            System.out.println(l + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    @Override
    public String getAdvertiser() {
        long currentTimeMillis = System.currentTimeMillis();
        // The response's brand name is reported as the advertiser.
        String brandName = this.adObject.getBrandName();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252470L) {
            System.out.println(l + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return brandName;
    }

    @Override
    public boolean isVideoAd() {
        long currentTimeMillis = System.currentTimeMillis();
        // Only action type 2 counts as video; any other value returns false.
        boolean z = this.adObject.getAdActionType() == 2;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252470L) {
            System.out.println(l + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    @Override
    public void render() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252470L) {
            System.out.println(l + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public View getAdView() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252470L) {
            System.out.println(l + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public String getPrivacyUrl() {
        long currentTimeMillis = System.currentTimeMillis();
        // The privacy URL returned is the response's Baidu logo URL.
        String baiduLogoUrl = this.adObject.getBaiduLogoUrl();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252470L) {
            System.out.println(l + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return baiduLogoUrl;
    }

    @Override
    public String getTitle() {
        long currentTimeMillis = System.currentTimeMillis();
        String title = this.adObject.getTitle();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252470L) {
            System.out.println(l + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return title;
    }

    @Override
    public String getDescription() {
        long currentTimeMillis = System.currentTimeMillis();
        String desc = this.adObject.getDesc();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252470L) {
            System.out.println(l + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return desc;
    }

    @Override
    public String getBody() {
        long currentTimeMillis = System.currentTimeMillis();
        // The body is a constant string from StringUtils.decode and does not depend on the
        // response.
        String decode = StringUtils.decode(new byte[]{},
                new byte[]{});
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252470L) {
            System.out.println(l + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return decode;
    }

    @Override
    public String getCallToAction() {
        long currentTimeMillis = System.currentTimeMillis();
        // Starts from the download label and switches to the detail label for non-video ads, so
        // action type 2 yields the download text and any other type yields the detail text. The
        // label is read from the application's resources, so AppBootstrap must already hold the
        // application.
        int i = R.string.baidu_ad_btn_ad_download;
        if (!isVideoAd()) {
            i = R.string.baidu_ad_btn_ad_detail;
        }
        String string = AppBootstrap.getApplication().getResources().getString(i);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252470L) {
            System.out.println(l + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    @Override
    public void prepareView(@NonNull ViewGroup view, @NonNull View callToActionButton) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z;
        // Binds the button itself only when the reflective lookup on the parent class fails
        try {
            // getDeclaredMethod only sees methods declared on NativeAdWrapper itself, not
            // inherited ones. When the method exists, nothing else happens here. When it does not,
            // the stack trace is printed before the fallback runs.
            NativeAdWrapper.class.getDeclaredMethod(StringUtils.decode(new byte[]{115, 100, 102, 104, 114, 117, 100, 115, 66, 109, 104, 98, 106, 87, 104, 100, 118, 114},
                    new byte[]{1}), ViewGroup.class, List.class);
            z = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            z = false;
        }
        if (!z) {
            Logger3.warn(null, StringUtils.decode(new byte[]{},
                    new byte[]{}));
            // The button becomes the only clickable view, and view stays the container, so
            // bindViews registers exactly one view.
            ArrayList arrayList = new ArrayList();
            arrayList.add(callToActionButton);
            bindViews(view, arrayList);
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252470L) {
            System.out.println(l + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void bindViews(@NonNull ViewGroup view, @NonNull List<View> clickableViews) {
        long currentTimeMillis = System.currentTimeMillis();
        if (this.adObject != null && clickableViews != null && clickableViews.size() > 0) {
            // With no container, one is derived from the first clickable view: the view itself if
            // it is a ViewGroup, otherwise its parent, otherwise null. For example, a lone Button
            // inside a FrameLayout makes that FrameLayout the container.
            if (view == null) {
                View view2 = clickableViews.get(0);
                if (view2 instanceof ViewGroup) {
                    view = (ViewGroup) view2;
                } else {
                    if (view2.getParent() != null) {
                        view = (ViewGroup) view2.getParent();
                    } else {
                        view = null;
                    }
                }
            }
            // Copied to a final local so the anonymous listener can pass the same container to
            // recordImpression on exposure.
            final ViewGroup viewGroup = view;
            ((NativeResponse) this.adObject).registerViewForInteraction(view, clickableViews, clickableViews, new NativeResponse.AdInteractionListener() {
                // Exposure failures, union clicks and status changes are not forwarded; only
                // exposure and click reach the wrapper.
                @Override
                public void onADExposureFailed(int errorCode) {
                    long currentTimeMillis = System.currentTimeMillis();
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1714048252461L) {
                        System.out.println(l + StringUtils.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onAdUnionClick() {
                    long currentTimeMillis = System.currentTimeMillis();
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1714048252461L) {
                        System.out.println(l + StringUtils.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onADStatusChanged() {
                    long currentTimeMillis = System.currentTimeMillis();
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1714048252461L) {
                        System.out.println(l + StringUtils.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onADExposed() {
                    long currentTimeMillis = System.currentTimeMillis();
                    // Records the impression against the container chosen in bindViews, reaching
                    // the response through getNativeResponse, and then notifies the wrapper
                    // through showAsync. Every exposure callback repeats both steps.
                    Logger3.warn(null, StringUtils.decode(new byte[]{},
                            new byte[]{}));
                    ((NativeResponse) BaiduNativeAd2.getNativeResponse(BaiduNativeAd2.this)).recordImpression(viewGroup);
                    showAsync();
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1714048252461L) {
                        System.out.println(l + StringUtils.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onAdClick() {
                    long currentTimeMillis = System.currentTimeMillis();
                    Logger3.warn(null, StringUtils.decode(new byte[]{},
                            new byte[]{}));
                    // Forwards each click callback to the wrapper through dispatchClickAsync after
                    // logging.
                    dispatchClickAsync();
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1714048252461L) {
                        System.out.println(l + StringUtils.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252470L) {
            System.out.println(l + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public List<String> getImageUrls() {
        long currentTimeMillis = System.currentTimeMillis();
        // Built only once. After the first call the cached list is returned even if it is empty,
        // so later changes in the response are not picked up.
        if (this.labels == null) {
            this.labels = new ArrayList<>();
            // A non-empty single image URL takes priority, and the multi-picture list is used only
            // when that URL is missing. A response with both yields one entry, and a response with
            // neither yields an empty list.
            if (!TextUtils.isEmpty(this.adObject.getImageUrl())) {
                this.labels.add(this.adObject.getImageUrl());
            } else if (((NativeResponse) this.adObject).getMultiPicUrls() != null && ((NativeResponse) this.adObject).getMultiPicUrls().size() > 0) {
                this.labels.addAll(((NativeResponse) this.adObject).getMultiPicUrls());
            }
        }
        List<String> list = this.labels;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252470L) {
            System.out.println(l + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return list;
    }

    /**
     * Static accessor for adObject, used by the anonymous listener in bindViews to reach the
     * wrapped response.
     */
    public static Object getNativeResponse(BaiduNativeAd2 ad) {
        long currentTimeMillis = System.currentTimeMillis();
        Object obj = ad.adObject;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252470L) {
            System.out.println(l + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return obj;
    }
}
