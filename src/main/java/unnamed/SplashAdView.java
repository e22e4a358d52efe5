/*
 * Builds a splash ad on top of AbstractNativeAdView: the layout-id and find-view overrides give
 * the base class the views it fills, and setNativeDate wires up the pieces this style adds. It
 * creates a three-second ValueAnimator from 0 to 1 that drives a circular progress ring and, when
 * it ends, clicks the close button, so running out the countdown acts like a tap on close.
 * showSplashAd makes the ad layout visible and posts fitImageAndStartAnimation, which shows or
 * hides a background image by aspect ratio and then starts the countdown. The banner image loader
 * set up in initListener fills that background with a blurred copy of each loaded bitmap via
 * blurBitmap. releaseAnimator detaches and cancels the countdown.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.talratra.guang.R;
import com.talratra.guang.pack.view.CircleProgressView2;

import java.util.concurrent.TimeUnit;

public class SplashAdView extends AbstractNativeAdView {
    /**
     * setNativeDate looks up the three view fields and creates animator, so all four are null
     * until it has run.
     */
    private CircleProgressView2 progressView;
    /**
     * Cleared to null by releaseAnimator, after which fitImageAndStartAnimation skips starting a
     * countdown.
     */
    private ValueAnimator animator;
    private View closeButton;
    private ImageView backgroundImage;

    public SplashAdView(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
    }

    /**
     * These static accessors read the given instance's private field at call time, so they return
     * null before setNativeDate; the anonymous listeners below reach the fields through them.
     */
    public static ImageView getBackgroundImage(SplashAdView splashAdView) {
        long currentTimeMillis = System.currentTimeMillis();
        ImageView imageView = splashAdView.backgroundImage;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1714048252869L) {
            System.out.println(currentTimeMillis2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    public static CircleProgressView2 getProgressView(SplashAdView splashAdView) {
        long currentTimeMillis = System.currentTimeMillis();
        CircleProgressView2 view = splashAdView.progressView;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1714048252869L) {
            System.out.println(currentTimeMillis2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    public static View getCloseButton(SplashAdView splashAdView) {
        long currentTimeMillis = System.currentTimeMillis();
        View view = splashAdView.closeButton;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1714048252869L) {
            System.out.println(currentTimeMillis2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * Each view getter does a fresh findViewById on rootView, so it returns null if the inflated
     * layout lacks that id.
     */
    @Override // unnamed.AbstractNativeAdView
    public TextView getTitleView() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView textView = (TextView) this.rootView.findViewById(R.id.sceneadsdk_default_ad_title);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1714048252869L) {
            System.out.println(currentTimeMillis2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override // unnamed.AbstractNativeAdView
    public TextView getDescView() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView textView = (TextView) this.rootView.findViewById(R.id.ad_subtitle);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1714048252869L) {
            System.out.println(currentTimeMillis2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override // unnamed.AbstractNativeAdView
    public ImageView getIconView() {
        long currentTimeMillis = System.currentTimeMillis();
        ImageView imageView = (ImageView) this.rootView.findViewById(R.id.ad_tag);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1714048252869L) {
            System.out.println(currentTimeMillis2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    /**
     * Returns the same layout that showSplashAd makes visible.
     */
    @Override // unnamed.AbstractNativeAdView
    @NonNull
    public View getAdView() {
        long currentTimeMillis = System.currentTimeMillis();
        View otherLayout = this.rootView.findViewById(R.id.sceneadsdk_splash_ad_layout_other);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1714048252869L) {
            System.out.println(currentTimeMillis2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return otherLayout;
    }

    /**
     * Always returns null; the creative reaches the screen through the banner container, which is
     * passed to the loader built in initListener.
     */
    @Override // unnamed.AbstractNativeAdView
    public ImageView getImageView() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1714048252869L) {
            System.out.println(currentTimeMillis2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override // unnamed.AbstractNativeAdView
    public ViewGroup getBannerContainer() {
        long currentTimeMillis = System.currentTimeMillis();
        ViewGroup viewGroup = (ViewGroup) this.rootView.findViewById(R.id.fl_ad_img);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1714048252869L) {
            System.out.println(currentTimeMillis2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }

    @Override // unnamed.AbstractNativeAdView
    public ImageView getPosterView() {
        long currentTimeMillis = System.currentTimeMillis();
        ImageView imageView = (ImageView) this.rootView.findViewById(R.id.ad_icon);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1714048252869L) {
            System.out.println(currentTimeMillis2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    @Override // unnamed.AbstractNativeAdView
    public TextView getActionView() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView textView = (TextView) this.rootView.findViewById(R.id.default_btn);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1714048252869L) {
            System.out.println(currentTimeMillis2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    /**
     * Installs a BannerImageLoader over the banner container, with image style 1, whose bitmap
     * hook also feeds the blurred background.
     */
    @Override // unnamed.AbstractNativeAdView
    public void initListener() {
        long currentTimeMillis = System.currentTimeMillis();
        BannerImageLoader bannerImageLoader = new BannerImageLoader(getBannerContainer()) {
            @Override // unnamed.BannerImageLoader
            public void applyBitmap(Bitmap bitmap, ImageView imageView) {
                long currentTimeMillis2 = System.currentTimeMillis();
                // The normal apply runs first, so the creative is shown even if blurring fails.
                super.applyBitmap(bitmap, imageView);
                // blurBitmap returns null on any failure; the background is then hidden, otherwise
                // it shows the blur with CENTER_CROP. This relies on setNativeDate having set
                // backgroundImage before a bitmap arrives.
                Bitmap blurBitmap = SplashAdView.this.blurBitmap(imageView.getContext(), bitmap);
                if (blurBitmap != null) {
                    SplashAdView.getBackgroundImage(SplashAdView.this).setScaleType(ImageView.ScaleType.CENTER_CROP);
                    SplashAdView.getBackgroundImage(SplashAdView.this).setImageBitmap(blurBitmap);
                } else {
                    ViewUtils.hide(SplashAdView.getBackgroundImage(SplashAdView.this));
                }
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                if (currentTimeMillis3 > 1714048252868L) {
                    System.out.println(currentTimeMillis3 + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        bannerImageLoader.setImageStyle(1);
        setListener(bannerImageLoader);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1714048252869L) {
            System.out.println(currentTimeMillis2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the close view found in setNativeDate, or null before it runs.
     */
    @Override // unnamed.AbstractNativeAdView
    public View getCloseButton() {
        long currentTimeMillis = System.currentTimeMillis();
        View view = this.closeButton;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1714048252869L) {
            System.out.println(currentTimeMillis2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * Safe to call more than once, because the second call finds animator null.
     */
    public void releaseAnimator() {
        long currentTimeMillis = System.currentTimeMillis();
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null) {
            // Listeners are removed before cancel because cancelling a running ValueAnimator calls
            // onAnimationCancel and then onAnimationEnd; without this step the end listener would
            // click the close button while the ad is being released.
            valueAnimator.removeAllUpdateListeners();
            this.animator.removeAllListeners();
            this.animator.cancel();
            this.animator = null;
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1714048252869L) {
            System.out.println(currentTimeMillis2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reveals the ad layout and defers the sizing check and countdown start to a posted runnable,
     * so they run later on the main thread rather than inside setNativeDate.
     */
    public void showSplashAd() {
        long currentTimeMillis = System.currentTimeMillis();
        ViewGroup bannerContainer = getBannerContainer();
        // 0 is View.VISIBLE.
        this.rootView.findViewById(R.id.sceneadsdk_splash_ad_layout_other).setVisibility(0);
        bannerContainer.post(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                long currentTimeMillis2 = System.currentTimeMillis();
                SplashAdView.this.fitImageAndStartAnimation();
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                if (currentTimeMillis3 > 1714048252869L) {
                    System.out.println(currentTimeMillis3 + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1714048252869L) {
            System.out.println(currentTimeMillis2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void fitImageAndStartAnimation() {
        long currentTimeMillis = System.currentTimeMillis();
        ViewGroup viewGroup = this.rootView;
        // Uses measured sizes, which is why this runs from a post instead of directly. For
        // example, a 1080x2400 view gives a ratio of about 2.22 and shows the background, while
        // 1080x1800 gives about 1.67 and hides it.
        if (viewGroup != null) {
            // Screens taller than 16:9 show the background image
            if ((viewGroup.getMeasuredHeight() * 1.0f) / this.rootView.getMeasuredWidth() > 1.7777778f) {
                ViewUtils.show(this.backgroundImage);
            } else {
                ViewUtils.hide(this.backgroundImage);
            }
        }
        // The countdown starts only if setNativeDate created it and releaseAnimator has not
        // cleared it.
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null) {
            valueAnimator.start();
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1714048252869L) {
            System.out.println(currentTimeMillis2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override // unnamed.AbstractNativeAdView
    public int getLayoutId() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = R.layout.yg_sdk_splash_style_layout_1;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1714048252869L) {
            System.out.println(currentTimeMillis2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    /**
     * Order matters: views are looked up and styled first, the animator is built and given its
     * listeners, the base class binds the ad data, the ring receives the animator, and
     * showSplashAd then schedules the start. The layout must contain the close, progress and
     * background ids, because progressView and closeButton are used right away without null
     * checks.
     */
    @Override // unnamed.AbstractNativeAdView
    public void setNativeDate(NativeAdWrapper<?> nativeAdWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        this.progressView = (CircleProgressView2) this.rootView.findViewById(R.id.sceneadsdk_splash_ad_close_progress);
        this.closeButton = this.rootView.findViewById(R.id.close_btn);
        this.backgroundImage = (ImageView) this.rootView.findViewById(R.id.sceneadsdk_splash_ad_iv_bg);
        Context context = this.progressView.getContext();
        // getDimensionPixelOffset truncates the dimension to whole pixels; the same value sets
        // both ring stroke width and close margins.
        int dimensionPixelOffset = context.getResources().getDimensionPixelOffset(R.dimen.yg_sdk_splash_style_close_progress_width);
        this.progressView.setProcessColor(ContextCompat.getColor(context, R.color.yg_sdk_splash_style_close_progress_color));
        this.progressView.setProcessWidth(dimensionPixelOffset);
        ViewGroup.LayoutParams layoutParams = this.closeButton.getLayoutParams();
        // Margins are only changed when the parent's layout params support margins; otherwise the
        // close button keeps its layout values.
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            // Half the ring width, truncated: a width of 8 px gives margins of 4 px on every side,
            // and 7 px gives 3 px.
            int i = (int) (dimensionPixelOffset / 2.0f);
            ((ViewGroup.MarginLayoutParams) layoutParams).setMargins(i, i, i, i);
            this.closeButton.setLayoutParams(layoutParams);
        }
        // Animated value runs from 0 to 1 and is fed straight to the ring as its progress
        // fraction.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        this.animator = valueAnimator;
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override // android.animation.ValueAnimator.AnimatorUpdateListener
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                long currentTimeMillis2 = System.currentTimeMillis();
                // With the default accelerate-decelerate interpolator the midpoint at 1500 ms
                // yields 0.5, but progress moves slower near the start and end.
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                SplashAdView.getProgressView(SplashAdView.this).updateProcess(floatValue);
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                if (currentTimeMillis3 > 1714048252868L) {
                    System.out.println(currentTimeMillis3 + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        this.animator.addListener(new Animator.AnimatorListener() {
            @Override // android.animation.Animator.AnimatorListener
            public void onAnimationEnd(Animator animator) {
                long currentTimeMillis2 = System.currentTimeMillis();
                SplashAdView.getCloseButton(SplashAdView.this).performClick();
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                if (currentTimeMillis3 > 1714048252868L) {
                    System.out.println(currentTimeMillis3 + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
            }

            // The start, cancel and repeat callbacks do no work beyond the common timing block.
            @Override // android.animation.Animator.AnimatorListener
            public void onAnimationStart(Animator animator) {
                long currentTimeMillis2 = System.currentTimeMillis();
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                if (currentTimeMillis3 > 1714048252868L) {
                    System.out.println(currentTimeMillis3 + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override // android.animation.Animator.AnimatorListener
            public void onAnimationCancel(Animator animator) {
                long currentTimeMillis2 = System.currentTimeMillis();
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                if (currentTimeMillis3 > 1714048252868L) {
                    System.out.println(currentTimeMillis3 + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override // android.animation.Animator.AnimatorListener
            public void onAnimationRepeat(Animator animator) {
                long currentTimeMillis2 = System.currentTimeMillis();
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                if (currentTimeMillis3 > 1714048252868L) {
                    System.out.println(currentTimeMillis3 + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        // TimeUnit.SECONDS.toMillis(3) is 3000 ms.
        this.animator.setDuration(TimeUnit.SECONDS.toMillis(3L));
        super.setNativeDate(nativeAdWrapper);
        // The ring gets the animator only after the base class has bound the data.
        this.progressView.setAnimator(this.animator);
        // Because showSplashAd posts its work, the countdown cannot begin before this method
        // returns.
        showSplashAd();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1714048252869L) {
            System.out.println(currentTimeMillis2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns a new ARGB_8888 bitmap the same size as the input, blurred with radius 5 and
     * overlaid with a color, or null if any step throws. A null input bitmap throws on the first
     * line and likewise yields null.
     */
    public Bitmap blurBitmap(Context context, Bitmap bitmap) {
        long currentTimeMillis = System.currentTimeMillis();
        RenderScript renderScript = null;
        Bitmap blurredBitmap;
        try {
            blurredBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            // The application context is used for RenderScript; the instance is destroyed in the
            // finally block on both the success and failure paths.
            renderScript = RenderScript.create(context.getApplicationContext());
            Allocation inputAllocation = Allocation.createFromBitmap(renderScript, bitmap);
            Allocation outputAllocation = Allocation.createFromBitmap(renderScript, blurredBitmap);
            // U8_4 means four 8-bit channels per pixel, matching the ARGB_8888 output bitmap.
            ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
            // ScriptIntrinsicBlur accepts radii above 0 up to 25; 5 gives a light blur.
            blurScript.setRadius(5.0f);
            blurScript.setInput(inputAllocation);
            blurScript.forEach(outputAllocation);
            // The script writes into the output Allocation, so copyTo is needed to move the pixels
            // back into blurredBitmap.
            outputAllocation.copyTo(blurredBitmap);
            // drawColor blends with SRC_OVER, so the parsed color's alpha decides how strongly it
            // tints the blur; if the string cannot be parsed, parseColor throws and the method
            // returns null.
            new Canvas(blurredBitmap).drawColor(Color.parseColor(StringUtils.decode(new byte[]{}, new byte[]{})));
        } catch (Exception e) {
            return null;
        } finally {
            // Also runs when the catch returns null, so the RenderScript context is released
            // either way.
            if (renderScript != null) {
                renderScript.destroy();
            }
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1714048252869L) {
                System.out.println(currentTimeMillis2 + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
        }
        return blurredBitmap;
    }
}
