/*
 * Builds an interstitial-style ad view on top of AbstractBannerView. The constructor starts two
 * endless animations on views found in rootView. The overridden getters hand the base class the
 * layout, container, description, icon and close views, while the title, action and image getters
 * always return null. initBannerView attaches a CountdownTextUpdater to the countdown text view,
 * so each countdown tick it receives rewrites that text and hides it once the tick goes negative.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class BaiduInteractionAd2 extends AbstractBannerView {

    /**
     * Kept from the constructor so getAdView returns the same view that carries the pulsing
     * animation; it is null when rootView has no ad_btn.
     */
    private TextView actionButton;

    /**
     * Reads rootView right after super, so the base constructor must already have set it. Both
     * lookups are null-checked, so a layout without the light or button views still builds, just
     * without that animation.
     */
    public BaiduInteractionAd2(Context context, ViewGroup container) {
        super(context, container);
        View findViewById = this.rootView.findViewById(R.id.light_bg);
        if (findViewById != null) {
            // Pivot type 1 is Animation.RELATIVE_TO_SELF, so 0.5f/0.5f spins the view around its
            // own center. One full turn takes 3000 ms, and repeat count -1 (INFINITE) with a
            // linear interpolator keeps the speed constant with no pause between turns.
            RotateAnimation rotateAnimation = new RotateAnimation(0.0f, 360.0f, 1, 0.5f, 1, 0.5f);
            rotateAnimation.setDuration(3000);
            rotateAnimation.setRepeatCount(-1);
            rotateAnimation.setInterpolator(new LinearInterpolator());
            findViewById.startAnimation(rotateAnimation);
        }
        this.actionButton = (TextView) this.rootView.findViewById(R.id.ad_btn);
        if (this.actionButton != null) {
            // Scales from 70% to 105% of the view's size about its center. Repeat mode 2 is
            // REVERSE, so with an infinite count each 200 ms pass grows and the next shrinks,
            // giving a 400 ms pulse cycle.
            ScaleAnimation scaleAnimation = new ScaleAnimation(0.7f, 1.05f, 0.7f, 1.05f, 1, 0.5f, 1, 0.5f);
            scaleAnimation.setRepeatMode(2);
            scaleAnimation.setRepeatCount(-1);
            scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
            scaleAnimation.setDuration(200);
            // setAnimation only attaches the animation to the view, so start() is called
            // afterwards to begin the pulse.
            this.actionButton.setAnimation(scaleAnimation);
            scaleAnimation.start();
        }
    }

    @Override
    public void initBannerView() {
        long currentTimeMillis = System.currentTimeMillis();
        setBannerListener(new CountdownTextUpdater(findTextView()));
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252858L) {
            System.out.println(l + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getLayoutId() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = R.layout.yg_sdk_interction_style_7;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252858L) {
            System.out.println(l + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    @Override
    public int getImageStyle() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252858L) {
            System.out.println(l + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return 1;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long currentTimeMillis = System.currentTimeMillis();
        // Returns null when the layout has no banner_container; the cast assumes the found view is
        // a ViewGroup.
        ViewGroup viewGroup = (ViewGroup) this.rootView.findViewById(R.id.banner_container);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252858L) {
            System.out.println(l + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }

    @Override
    public TextView getTitleView() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252858L) {
            System.out.println(l + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        // This style has no title view, so callers receive null and must handle it.
        return null;
    }

    @Override
    public TextView getDescView() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView textView = (TextView) this.rootView.findViewById(R.id.ad_des);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252858L) {
            System.out.println(l + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public TextView findTextView() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView textView = (TextView) this.rootView.findViewById(R.id.countdown_tv);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252858L) {
            System.out.println(l + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public ImageView getIconView() {
        long currentTimeMillis = System.currentTimeMillis();
        ImageView imageView = (ImageView) this.rootView.findViewById(R.id.native_interction_ad_tag);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252858L) {
            System.out.println(l + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    @Override
    @NonNull
    public View getAdView() {
        long currentTimeMillis = System.currentTimeMillis();
        // The ad view handed out is the animated action button captured by the constructor, not
        // rootView.
        TextView textView = this.actionButton;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252858L) {
            System.out.println(l + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public TextView getActionView() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252858L) {
            System.out.println(l + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        // Null even though the layout has ad_btn; that button reaches callers through getAdView
        // instead.
        return null;
    }

    @Override
    public ImageView getImageView() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252858L) {
            System.out.println(l + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public View getCloseButton() {
        long currentTimeMillis = System.currentTimeMillis();
        View findViewById = this.rootView.findViewById(R.id.close_btn);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252858L) {
            System.out.println(l + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return findViewById;
    }

    /**
     * Countdown receiver that holds the text view through WeakTextViewTarget. getView is read
     * again on every tick, so the text update is skipped whenever it yields null.
     */
    public static class CountdownTextUpdater extends WeakTextViewTarget {
        public CountdownTextUpdater(TextView targetView) {
            super(targetView);
        }

        @Override
        public void onCountdown(int tick) {
            long currentTimeMillis = System.currentTimeMillis();
            TextView textView = getView();
            if (textView != null) {
                // The format string from StringUtils.decode takes the tick as its only argument,
                // and the formatted result is parsed as HTML before display.
                textView.setText(Html.fromHtml(String.format(StringUtils.decode(new byte[]{},
                        new byte[]{}), Integer.valueOf(tick))));
            }
            // Text is still written for a negative tick before the view is hidden. For example,
            // tick -1 sets the text and then hides the view, while ticks of 0 and above leave it
            // visible.
            if (tick < 0) {
                ViewUtils.hide(textView);
            }
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1714048252858L) {
                System.out.println(l + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
