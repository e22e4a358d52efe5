/*
 * Builds a native ad view from a fixed layout and tells the shared banner base class which child
 * view fills each role. The constructor looks up the bottom call-to-action button and a light view
 * from the inherited rootView and starts an endless animation on each. The getters map layout ids
 * to roles: title and image return null, and the bottom button serves as both the ad view and the
 * action view. initBannerView binds a countdown listener to the countdown text, and setNativeDate
 * copies the ad's call-to-action onto the bottom button after the base class has processed the
 * data.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdLayout2 extends AbstractBannerView {

    /**
     * Looked up once in the constructor. getAdView and getActionView both return it, and
     * setNativeDate writes its text.
     */
    private final TextView bottomButton;

    public NativeAdLayout2(Context context, ViewGroup container) {
        super(context, container);
        bottomButton = rootView.findViewById(R.id.bottom_btn);
        View lightView = rootView.findViewById(R.id.fo_light);

        // Rotates one full turn about the view's own centre (0.5 of its width and height). At 6000
        // ms per turn that is 60 degrees a second, and the linear interpolator keeps the speed
        // constant so repeated turns join without a pause.
        RotateAnimation rotate = new RotateAnimation(0,
                360,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f);
        rotate.setDuration(6000);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setInterpolator(new LinearInterpolator());
        lightView.startAnimation(rotate);

        // Pulses the button between 90% and 105% of its size about its centre. With REVERSE repeat
        // each 200 ms pass runs in one direction, so a full shrink-grow cycle takes 400 ms and
        // repeats without end.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.9f, 1.05f, 0.9f, 1.05f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleAnimation.setDuration(200);
        // setAnimation only attaches the animation to the view; the start call that follows is
        // what sets it running.
        bottomButton.setAnimation(scaleAnimation);
        scaleAnimation.start();
    }

    @Override
    public TextView getTitleView() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252859L) {
            System.out.println(l + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        // This layout has no title view, so the base class receives null for that role.
        return null;
    }

    @Override
    public TextView getDescView() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView view = rootView.findViewById(R.id.sub_title);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252859L) {
            System.out.println(l + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView findTextView() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView view = rootView.findViewById(R.id.native_interction_countdown_text);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252859L) {
            System.out.println(l + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getIconView() {
        long currentTimeMillis = System.currentTimeMillis();
        ImageView view = rootView.findViewById(R.id.ad_tag);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252859L) {
            System.out.println(l + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    @NonNull
    public View getAdView() {
        long currentTimeMillis = System.currentTimeMillis();
        // The bottom button also serves as the ad view, so the same TextView is returned here and
        // from getActionView.
        TextView view = bottomButton;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252859L) {
            System.out.println(l + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getImageView() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252859L) {
            System.out.println(l + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        // There is no separate image view either. The poster role is filled by the icon id in
        // getPosterView.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long currentTimeMillis = System.currentTimeMillis();
        ViewGroup group = rootView.findViewById(R.id.advanced_view_container);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252859L) {
            System.out.println(l + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    @Override
    public void initBannerView() {
        long currentTimeMillis = System.currentTimeMillis();
        // Binds countdown ticks to the countdown text view, so each tick rewrites that text
        // through CountdownBinder.onCountdown.
        setBannerListener(new CountdownBinder(findTextView()));
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252859L) {
            System.out.println(l + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public TextView getActionView() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView view = bottomButton;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252859L) {
            System.out.println(l + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public View getCloseButton() {
        long currentTimeMillis = System.currentTimeMillis();
        View view = rootView.findViewById(R.id.close_btn);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252859L) {
            System.out.println(l + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public int getImageStyle() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252859L) {
            System.out.println(l + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return 1;
    }

    @Override
    public ImageView getPosterView() {
        long currentTimeMillis = System.currentTimeMillis();
        ImageView view = rootView.findViewById(R.id.icon);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252859L) {
            System.out.println(l + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        long currentTimeMillis = System.currentTimeMillis();
        int layoutId = R.layout.yg_sdk_interction_style_9;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252859L) {
            System.out.println(l + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }


    @Override
    public void setNativeDate(NativeAdWrapper<?> wrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        // The base class processes the wrapper first; this override only adds the button text
        // afterwards.
        super.setNativeDate(wrapper);
        String callToAction = wrapper.getCallToAction();
        // A missing button, a null text, or a text of two characters or fewer leaves the button's
        // current text in place. For example, "Go" is skipped while "Open" is applied.
        if (bottomButton != null && callToAction != null && callToAction.length() > 2) {
            // The text is read from the wrapper again and passed through a regex replacement whose
            // pattern and replacement both come from StringUtils.decode.
            String replace = wrapper.getCallToAction().replaceAll(StringUtils.decode(new byte[]{}, new byte[]{}),
                    StringUtils.decode(new byte[]{}, new byte[]{}));
            // drop a single trailing line break
            int i = replace.lastIndexOf("\n");
            // For "Open\n" the last newline is at index 4, which equals length 5 minus 1, so the
            // result is "Open". For "A\nB" the newline is at index 1, not 2, so the text is kept
            // as it is.
            callToAction = i == replace.length() - 1 ? replace.substring(0, replace.length() - 1) : replace;
            bottomButton.setText(callToAction);
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252859L) {
            System.out.println(l + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Countdown listener that writes the remaining count into the text view it was built with.
     */
    public static class CountdownBinder extends WeakTextViewTarget {
        public CountdownBinder(TextView bannerTextView) {
            super(bannerTextView);
        }

        @Override
        public void onCountdown(int remaining) {
            long currentTimeMillis = System.currentTimeMillis();
            // The view is fetched again on every tick, and the update is skipped when it comes
            // back null.
            TextView tv = getView();
            if (tv != null) {
                // Positive values are filled into a format template from StringUtils.decode. Zero
                // or negative values show a separate fixed text instead.
                if (remaining > 0) {
                    tv.setText(String.format(StringUtils.decode(new byte[]{}, new byte[]{}), remaining));
                } else {
                    tv.setText(StringUtils.decode(new byte[]{}, new byte[]{}));
                }
            }
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1714048252859L) {
                System.out.println(l + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
        }

    }

}
