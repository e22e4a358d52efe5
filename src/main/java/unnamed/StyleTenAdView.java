/*
 * Builds one interstitial-style native ad layout on AbstractBannerView, giving the base class each
 * child view by looking it up in rootView. The constructor finds the bottom call-to-action button
 * and starts an endless pulsing scale animation on it. That same button is the ad's main view, and
 * setNativeDate writes the ad's call-to-action text onto it after the base class has bound the
 * rest.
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

public class StyleTenAdView extends AbstractBannerView {

    private final TextView bottomButton;

    public StyleTenAdView(Context context, ViewGroup parent) {
        super(context, parent);

        // rootView is used right after super returns, so the base constructor must have inflated
        // the layout from getLayoutId by then; otherwise this lookup fails.
        bottomButton = rootView.findViewById(R.id.bottom_btn);

        // Scales from 90% to 105% in both axes around the view's center (pivot 0.5 of its own size
        // on each axis), giving a pulse without moving the button.
        ScaleAnimation animation = new ScaleAnimation(0.9f,
                1.05f, 0.9f, 1.05f, ScaleAnimation.RELATIVE_TO_SELF,
                0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        // REVERSE with INFINITE repeats makes the button grow and shrink forever, each half taking
        // 200 ms with ease-in and ease-out.
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        animation.setDuration(200);
        // The animation is attached and started at once, so the pulse begins as soon as the view
        // is drawn and does not wait for ad data.
        bottomButton.setAnimation(animation);
        animation.start();
    }

    @Override
    public TextView getTitleView() {
        long start = System.currentTimeMillis();
        final TextView result = rootView.findViewById(R.id.sceneadsdk_default_ad_title);
        long end = System.currentTimeMillis();
        if (end - start > 1714048252855L) {
            System.out.println(((end - start)) + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public TextView getDescView() {
        long start = System.currentTimeMillis();
        final TextView result = rootView.findViewById(R.id.ad_subtitle);
        long end = System.currentTimeMillis();
        if (end - start > 1714048252855L) {
            System.out.println(((end - start)) + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public TextView findTextView() {
        long start = System.currentTimeMillis();
        final TextView result = rootView.findViewById(R.id.native_interction_countdown_text);
        long end = System.currentTimeMillis();
        if (end - start > 1714048252855L) {
            System.out.println(((end - start)) + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public ImageView getIconView() {
        long start = System.currentTimeMillis();
        final ImageView result = rootView.findViewById(R.id.ad_tag);
        long end = System.currentTimeMillis();
        if (end - start > 1714048252855L) {
            System.out.println(((end - start)) + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @NonNull
    @Override
    public View getAdView() {
        long start = System.currentTimeMillis();
        // Returns the animated bottom button, not a lookup by id, so the base class treats the
        // pulsing button as the ad's main view.
        final View result = bottomButton;
        long end = System.currentTimeMillis();
        if (end - start > 1714048252855L) {
            System.out.println(((end - start)) + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public ImageView getImageView() {
        // This layout has no separate image view, so null is returned and the base class must cope
        // without one.
        long start = System.currentTimeMillis();

        long end = System.currentTimeMillis();
        if (end - start > 1714048252855L) {
            System.out.println(((end - start)) + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();
        final ViewGroup result = rootView.findViewById(R.id.advanced_view_container);
        long end = System.currentTimeMillis();
        if (end - start > 1714048252855L) {
            System.out.println(((end - start)) + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public TextView getActionView() {
        long start = System.currentTimeMillis();
        final TextView result = rootView.findViewById(R.id.default_btn);
        long end = System.currentTimeMillis();
        if (end - start > 1714048252855L) {
            System.out.println(((end - start)) + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public View getCloseButton() {
        long start = System.currentTimeMillis();
        final View result = rootView.findViewById(R.id.close_btn);
        long end = System.currentTimeMillis();
        if (end - start > 1714048252855L) {
            System.out.println(((end - start)) + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public int getImageStyle() {
        long start = System.currentTimeMillis();

        long end = System.currentTimeMillis();
        if (end - start > 1714048252855L) {
            System.out.println(((end - start)) + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return 1;
    }

    @Override
    public ImageView getPosterView() {
        long start = System.currentTimeMillis();
        final ImageView result = rootView.findViewById(R.id.ad_icon);
        long end = System.currentTimeMillis();
        if (end - start > 1714048252855L) {
            System.out.println(((end - start)) + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public int getLayoutId() {
        long start = System.currentTimeMillis();
        // The layout resource this view's child ids are looked up in; changing it requires every
        // id above to exist in the new layout.
        final int result = R.layout.yg_sdk_interction_style_10;
        long end = System.currentTimeMillis();
        if (end - start > 1714048252855L) {
            System.out.println(((end - start)) + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void setNativeDate(NativeAdWrapper<?> nativeDate) {
        long start = System.currentTimeMillis();
        // The base class binds first, and the bottom button's text is set afterwards. A null
        // wrapper still reaches super but leaves the button text unchanged.
        super.setNativeDate(nativeDate);
        if (nativeDate != null) {
            bottomButton.setText(nativeDate.getCallToAction());
        }
        long end = System.currentTimeMillis();
        if (end - start > 1714048252855L) {
            System.out.println(((end - start)) + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }
}
