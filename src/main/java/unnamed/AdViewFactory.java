package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.talratra.guang.pack.view.style.NativeAdStyle29;

public class AdViewFactory {
    public static NativeAdView createView(int kind, Context context, ViewGroup parent, NativeAdWrapper<?> data) {
        long startTime = System.currentTimeMillis();
        NativeAdView view = createViewOfKind(kind, context, parent, data, true);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252860L) {
            System.out.println(elapsed + StringUtils.decode(new byte[] {}, new byte[] {}));
        }
        return view;
    }
    public static AdSourceCallback createAdView(int kind, Context context, ViewGroup parent, NativeAdWrapper<?> data, boolean allowsCaching) {
        long startTime = System.currentTimeMillis();
        if (allowsCaching && data != null && hasNoContent(data)) {
            AdCardView view = new AdCardView(context, parent);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252860L) {
                System.out.println(elapsed + StringUtils.decode(new byte[] {}, new byte[] {}));
            }
            return view;
        }
        switch (kind) {
            case 25: {
                InteractionStyle2Holder view = new InteractionStyle2Holder(context, parent);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1714048252860L) {
                    System.out.println(elapsed + StringUtils.decode(new byte[] {}, new byte[] {}));
                }
                return view;
            }
            case 26: {
                InteractionStyleView view = new InteractionStyleView(context, parent);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1714048252860L) {
                    System.out.println(elapsed + StringUtils.decode(new byte[] {}, new byte[] {}));
                }
                return view;
            }
            case 33: {
                InteractionAdView2 view = new InteractionAdView2(context, parent);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1714048252860L) {
                    System.out.println(elapsed + StringUtils.decode(new byte[] {}, new byte[] {}));
                }
                return view;
            }
            case 50: {
                AdFeedView view = new AdFeedView(context, parent);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1714048252860L) {
                    System.out.println(elapsed + StringUtils.decode(new byte[] {}, new byte[] {}));
                }
                return view;
            }
            case 6: {
                StyleTenAdView view = new StyleTenAdView(context, parent);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1714048252860L) {
                    System.out.println(elapsed + StringUtils.decode(new byte[] {}, new byte[] {}));
                }
                return view;
            }
            case 7: {
                NativeAdLayout2 view = new NativeAdLayout2(context, parent);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1714048252860L) {
                    System.out.println(elapsed + StringUtils.decode(new byte[] {}, new byte[] {}));
                }
                return view;
            }
            case 8: {
                BaiduInteractionAd2 view = new BaiduInteractionAd2(context, parent);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1714048252860L) {
                    System.out.println(elapsed + StringUtils.decode(new byte[] {}, new byte[] {}));
                }
                return view;
            }
            case 9: {
                InteractionAdView view = new InteractionAdView(context, parent);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1714048252860L) {
                    System.out.println(elapsed + StringUtils.decode(new byte[] {}, new byte[] {}));
                }
                return view;
            }
            case 16: {
                AdCardView view = new AdCardView(context, parent);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1714048252860L) {
                    System.out.println(elapsed + StringUtils.decode(new byte[] {}, new byte[] {}));
                }
                return view;
            }
            case 17: {
                NativeAdViewHolder2 view = new NativeAdViewHolder2(context, parent);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1714048252860L) {
                    System.out.println(elapsed + StringUtils.decode(new byte[] {}, new byte[] {}));
                }
                return view;
            }
            case 18: {
                AdNativeListView view = new AdNativeListView(context, parent);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1714048252860L) {
                    System.out.println(elapsed + StringUtils.decode(new byte[] {}, new byte[] {}));
                }
                return view;
            }
            case 19: {
                InteractionStyle11View view = new InteractionStyle11View(context, parent);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1714048252860L) {
                    System.out.println(elapsed + StringUtils.decode(new byte[] {}, new byte[] {}));
                }
                return view;
            }
            case 20: {
                InteractionStyle20View view = new InteractionStyle20View(context, parent);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1714048252860L) {
                    System.out.println(elapsed + StringUtils.decode(new byte[] {}, new byte[] {}));
                }
                return view;
            }
            default: {
                AdDefaultView view = new AdDefaultView(context, parent);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1714048252860L) {
                    System.out.println(elapsed + StringUtils.decode(new byte[] {}, new byte[] {}));
                }
                return view;
            }
        }
    }
    public static AdSourceCallback createAdViewDefault(int kind, Context context, ViewGroup parent, NativeAdWrapper<?> data) {
        long startTime = System.currentTimeMillis();
        AdSourceCallback view = createAdView(kind, context, parent, data, true);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252860L) {
            System.out.println(elapsed + StringUtils.decode(new byte[] {}, new byte[] {}));
        }
        return view;
    }
    private static boolean hasNoContent(@NonNull NativeAdWrapper<?> data) {
        long startTime = System.currentTimeMillis();
        boolean empty = (data.getImageUrls() == null || data.getImageUrls().isEmpty()) && data.getAdView() == null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252860L) {
            System.out.println(elapsed + StringUtils.decode(new byte[] {}, new byte[] {}));
        }
        return empty;
    }
    public static NativeAdView createViewOfKind(int kind, Context context, ViewGroup parent, NativeAdWrapper<?> data, boolean allowsCaching) {
        long startTime = System.currentTimeMillis();
        if (allowsCaching && data != null && hasNoContent(data)) {
            NativeBannerViewHolder2 view = new NativeBannerViewHolder2(context, parent);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252860L) {
                System.out.println(elapsed + StringUtils.decode(new byte[] {}, new byte[] {}));
            }
            return view;
        }
        switch (kind) {
            case 1: {
                AdFlowView view = new AdFlowView(context, parent);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1714048252860L) {
                    System.out.println(elapsed + StringUtils.decode(new byte[] {}, new byte[] {}));
                }
                return view;
            }
            case 3: {
                NativeBannerViewHolder view = new NativeBannerViewHolder(context, parent);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1714048252860L) {
                    System.out.println(elapsed + StringUtils.decode(new byte[] {}, new byte[] {}));
                }
                return view;
            }
            case 4: {
                // more than one image gets its own layout
                if (data != null && data.getImageUrls() != null && data.getImageUrls().size() > 1) {
                    NewsNativeAdView view = new NewsNativeAdView(context, parent);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1714048252860L) {
                        System.out.println(elapsed + StringUtils.decode(new byte[] {}, new byte[] {}));
                    }
                    return view;
                }
                NativeBannerViewHolder view = new NativeBannerViewHolder(context, parent);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1714048252860L) {
                    System.out.println(elapsed + StringUtils.decode(new byte[] {}, new byte[] {}));
                }
                return view;
            }
            case 10: {
                NativeAdStyle7View view = new NativeAdStyle7View(context, parent);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1714048252860L) {
                    System.out.println(elapsed + StringUtils.decode(new byte[] {}, new byte[] {}));
                }
                return view;
            }
            case 11: {
                BannerAdViewHolder view = new BannerAdViewHolder(context, parent);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1714048252860L) {
                    System.out.println(elapsed + StringUtils.decode(new byte[] {}, new byte[] {}));
                }
                return view;
            }
            case 13: {
                NativeAdStyle15View view = new NativeAdStyle15View(context, parent);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1714048252860L) {
                    System.out.println(elapsed + StringUtils.decode(new byte[] {}, new byte[] {}));
                }
                return view;
            }
            case 14: {
                AdStyle15View view = new AdStyle15View(context, parent);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1714048252860L) {
                    System.out.println(elapsed + StringUtils.decode(new byte[] {}, new byte[] {}));
                }
                return view;
            }
            case 15: {
                NativeBannerViewHolder2 view = new NativeBannerViewHolder2(context, parent);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1714048252860L) {
                    System.out.println(elapsed + StringUtils.decode(new byte[] {}, new byte[] {}));
                }
                return view;
            }
            case 21: {
                NativeAdMarqueeHolder view = new NativeAdMarqueeHolder(context, parent, 3);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1714048252860L) {
                    System.out.println(elapsed + StringUtils.decode(new byte[] {}, new byte[] {}));
                }
                return view;
            }
            case 22: {
                NativeAdMarqueeHolder view = new NativeAdMarqueeHolder(context, parent, 2);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1714048252860L) {
                    System.out.println(elapsed + StringUtils.decode(new byte[] {}, new byte[] {}));
                }
                return view;
            }
            case 23: {
                NativeAdLayout view = new NativeAdLayout(context, parent, 2);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1714048252860L) {
                    System.out.println(elapsed + StringUtils.decode(new byte[] {}, new byte[] {}));
                }
                return view;
            }
            case 24: {
                NativeAdLayout view = new NativeAdLayout(context, parent, 3);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1714048252860L) {
                    System.out.println(elapsed + StringUtils.decode(new byte[] {}, new byte[] {}));
                }
                return view;
            }
            case 34: {
                AdBottomBannerView view = new AdBottomBannerView(context, parent);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1714048252860L) {
                    System.out.println(elapsed + StringUtils.decode(new byte[] {}, new byte[] {}));
                }
                return view;
            }
            case 35: {
                AdOverlayView view = new AdOverlayView(context, parent);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1714048252860L) {
                    System.out.println(elapsed + StringUtils.decode(new byte[] {}, new byte[] {}));
                }
                return view;
            }
            case 36: {
                NewsAdViewHolder view = new NewsAdViewHolder(context, parent);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1714048252860L) {
                    System.out.println(elapsed + StringUtils.decode(new byte[] {}, new byte[] {}));
                }
                return view;
            }
            case 37: {
                NativeAdViewHolder4 view = new NativeAdViewHolder4(context, parent);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1714048252860L) {
                    System.out.println(elapsed + StringUtils.decode(new byte[] {}, new byte[] {}));
                }
                return view;
            }
            case 38: {
                NativeNewsAdHolder view = new NativeNewsAdHolder(context, parent);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1714048252860L) {
                    System.out.println(elapsed + StringUtils.decode(new byte[] {}, new byte[] {}));
                }
                return view;
            }
            case 39: {
                NewsAdViewHolder3 view = new NewsAdViewHolder3(context, parent);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1714048252860L) {
                    System.out.println(elapsed + StringUtils.decode(new byte[] {}, new byte[] {}));
                }
                return view;
            }
            case 40: {
                SceneAdView view = new SceneAdView(context, parent);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1714048252860L) {
                    System.out.println(elapsed + StringUtils.decode(new byte[] {}, new byte[] {}));
                }
                return view;
            }
            case 41: {
                NativeAdTemplate view = new NativeAdTemplate(context, parent);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1714048252860L) {
                    System.out.println(elapsed + StringUtils.decode(new byte[] {}, new byte[] {}));
                }
                return view;
            }
            case 42: {
                NativeAdViewHolder3 view = new NativeAdViewHolder3(context, parent);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1714048252860L) {
                    System.out.println(elapsed + StringUtils.decode(new byte[] {}, new byte[] {}));
                }
                return view;
            }
            case 43: {
                AdStaggerView view = new AdStaggerView(context, parent);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1714048252860L) {
                    System.out.println(elapsed + StringUtils.decode(new byte[] {}, new byte[] {}));
                }
                return view;
            }
            case 44: {
                AdFadeView view = new AdFadeView(context, parent);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1714048252860L) {
                    System.out.println(elapsed + StringUtils.decode(new byte[] {}, new byte[] {}));
                }
                return view;
            }
            case 45: {
                NewsAdView view = new NewsAdView(context, parent);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1714048252860L) {
                    System.out.println(elapsed + StringUtils.decode(new byte[] {}, new byte[] {}));
                }
                return view;
            }
            case 46: {
                NativeAdStyle2View view = new NativeAdStyle2View(context, parent);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1714048252860L) {
                    System.out.println(elapsed + StringUtils.decode(new byte[] {}, new byte[] {}));
                }
                return view;
            }
            case 47: {
                AdMiniView view = new AdMiniView(context, parent);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1714048252860L) {
                    System.out.println(elapsed + StringUtils.decode(new byte[] {}, new byte[] {}));
                }
                return view;
            }
            case 48: {
                AdCouponView view = new AdCouponView(context, parent);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1714048252860L) {
                    System.out.println(elapsed + StringUtils.decode(new byte[] {}, new byte[] {}));
                }
                return view;
            }
            case 49: {
                NativeAdViewHolder view = new NativeAdViewHolder(context, parent);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1714048252860L) {
                    System.out.println(elapsed + StringUtils.decode(new byte[] {}, new byte[] {}));
                }
                return view;
            }
            case 55: {
                AdLinearView view = new AdLinearView(context, parent);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1714048252860L) {
                    System.out.println(elapsed + StringUtils.decode(new byte[] {}, new byte[] {}));
                }
                return view;
            }
            case 56: {
                NativeAdStyle56View view = new NativeAdStyle56View(context, parent);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1714048252860L) {
                    System.out.println(elapsed + StringUtils.decode(new byte[] {}, new byte[] {}));
                }
                return view;
            }
            case 57: {
                NativeAdStyle29 view = new NativeAdStyle29(context, parent);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1714048252860L) {
                    System.out.println(elapsed + StringUtils.decode(new byte[] {}, new byte[] {}));
                }
                return view;
            }
            default: {
                NativeAdView2 view = new NativeAdView2(context, parent);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1714048252860L) {
                    System.out.println(elapsed + StringUtils.decode(new byte[] {}, new byte[] {}));
                }
                return view;
            }
        }
    }
}
