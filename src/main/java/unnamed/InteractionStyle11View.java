/*
 * Binds the type 11 interaction ad layout to the view roles that the base banner view asks for.
 * Each getter looks up one id in rootView or returns a fixed value. The title, image and poster
 * roles return null, and the image style is always 1. The bottom button is found once and pulses
 * with a looping scale animation started in the constructor. It takes its text from the ad's
 * call-to-action in setNativeDate. Each overriding method also times its own body and prints the
 * elapsed milliseconds only when they pass a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

/**
 * 类描述： 原生广告样式--类型11，view
 */
public class InteractionStyle11View extends AbstractBannerView {

    /**
     * Found once in the constructor and reused by getAdView and setNativeDate, so the animated
     * widget and the labelled widget are the same instance.
     */
    private final TextView bottomButton;

    public InteractionStyle11View(Context context, ViewGroup parent) {
        super(context, parent);
        // rootView is read straight after the super call, so the base constructor must already
        // have set it; the button must exist before the animation is attached.
        bottomButton = rootView.findViewById(R.id.bottom_btn);

        //添加动画效果
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.9f, 1.0f, 0.9f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // Scales from 90% to 100% about the view's centre. REVERSE with INFINITE repeats shrinks
        // and grows it without end. Each leg takes 200 ms, so one full pulse lasts 400 ms.
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleAnimation.setDuration(200);
        // setAnimation attaches the animation to the button, and start() makes it begin the first
        // time the button is drawn.
        bottomButton.setAnimation(scaleAnimation);
        scaleAnimation.start();
    }


    @Override
    public TextView getTitleView() {
        // The elapsed time spans the work between the two clock reads, and the print runs only
        // when it tops the threshold; every method below repeats this pattern.
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252856L) {
            System.out.println(l
                    + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        // The title role is always null here, so callers must cope with a missing title view.
        return null;
    }

    @Override
    public TextView getDescView() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView view = rootView.findViewById(R.id.sceneadsdk_sub_title);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252856L) {
            System.out.println(l
                    + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView findTextView() {
        long currentTimeMillis = System.currentTimeMillis();
        // The countdown text comes from native_interction_countdown_text; findViewById returns
        // null if the inflated layout lacks that id.
        TextView view = rootView.findViewById(R.id.native_interction_countdown_text);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252856L) {
            System.out.println(l
                    + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getIconView() {
        long currentTimeMillis = System.currentTimeMillis();
        // The icon role returns the ad_tag image.
        ImageView view = rootView.findViewById(R.id.ad_tag);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252856L) {
            System.out.println(l
                    + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    @NonNull
    public View getAdView() {
        long currentTimeMillis = System.currentTimeMillis();
        // Returns the stored animated button instead of a new lookup; getActionView resolves the
        // same id again, so both roles point at one widget.
        TextView view = bottomButton;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252856L) {
            System.out.println(l
                    + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getImageView() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252856L) {
            System.out.println(l
                    + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long currentTimeMillis = System.currentTimeMillis();
        ViewGroup group = rootView.findViewById(R.id.advanced_view_container);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252856L) {
            System.out.println(l
                    + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    @Override
    public TextView getActionView() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView view = rootView.findViewById(R.id.bottom_btn);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252856L) {
            System.out.println(l
                    + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public View getCloseButton() {
        long currentTimeMillis = System.currentTimeMillis();
        View view = rootView.findViewById(R.id.close_btn);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252856L) {
            System.out.println(l
                    + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public int getImageStyle() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252856L) {
            System.out.println(l
                    + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        // A fixed style value of 1 for every ad bound to this view.
        return 1;
    }

    @Override
    public ImageView getPosterView() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252856L) {
            System.out.println(l
                    + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public int getLayoutId() {
        long currentTimeMillis = System.currentTimeMillis();
        // Every id looked up above must exist in this layout, or the matching getter returns null.
        int layoutId = R.layout.yg_sdk_interction_style_11;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252856L) {
            System.out.println(l
                    + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }

    @Override
    public void setNativeDate(NativeAdWrapper<?> outerNativeAdWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        // The base binding runs first, then the button text is replaced with the call-to-action. A
        // null wrapper still reaches the super call but leaves the button text unchanged.
        super.setNativeDate(outerNativeAdWrapper);

        if (outerNativeAdWrapper != null) {
            bottomButton.setText(outerNativeAdWrapper.getCallToAction());
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252856L) {
            System.out.println(l
                    + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }
}
