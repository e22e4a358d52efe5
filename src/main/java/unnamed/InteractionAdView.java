/*
 * Supplies the views of one interstitial-style ad layout to AbstractBannerView, whose constructor
 * must already have filled rootView before this constructor's body runs. Each getter looks up a
 * child of rootView by id on every call, except the bottom button, which is found once and cached.
 * getActionView and getAdView both return that same button, so the ad area handed back is the
 * button rather than the whole root. The constructor starts an endless pulsing animation on the
 * button, and getImageView is always null.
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

public class InteractionAdView  extends AbstractBannerView {
    /**
     * Cached at construction; getActionView and getAdView both hand back this same instance.
     */
    private final TextView bottomButton;

    public InteractionAdView(@NonNull Context context, ViewGroup container) {
        super(context, container);
        // If the layout lacks bottom_btn this is null and the animation setup below throws a
        // NullPointerException.
        this.bottomButton = rootView.findViewById(R.id.bottom_btn);

        // Scales between 90% and 105% of full size about the button's centre, 0.5 of its own width
        // and height.
        ScaleAnimation scaleAnim = new ScaleAnimation(
                0.9f, 1.05f, // 缩放范围
                0.9f, 1.05f, // 缩放范围
                Animation.RELATIVE_TO_SELF, 0.5f, // 缩放中心点
                Animation.RELATIVE_TO_SELF, 0.5f // 缩放中心点
        );
        // REVERSE with INFINITE repeats makes the button grow and then shrink back; at 200 ms per
        // leg, one full pulse takes 400 ms.
        scaleAnim.setRepeatMode(Animation.REVERSE);
        scaleAnim.setRepeatCount(Animation.INFINITE); // 无限次数
        scaleAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleAnim.setDuration(200); // 每次动画的时长
        // Nothing in this class cancels the animation, so the pulse runs for as long as the view
        // is shown.
        bottomButton.setAnimation(scaleAnim);
        scaleAnim.start();
    }

    @Override
    public TextView getTitleView() {
        long nowTime = System.currentTimeMillis();
        // Not cached: each call repeats the lookup and returns null if the id is missing from the
        // layout.
        TextView value = rootView.findViewById(R.id.title);
        nowTime = System.currentTimeMillis() - nowTime;
        if (nowTime > 1714048252859L) {
            System.out.println(nowTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    @Override
    public TextView getDescView() {

        long nowTime = System.currentTimeMillis();
        TextView value = rootView.findViewById(R.id.sub_title);
        nowTime = System.currentTimeMillis() - nowTime;
        if (nowTime > 1714048252859L) {
            System.out.println(nowTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    @Override
    public TextView findTextView() {

        long nowTime = System.currentTimeMillis();
        TextView value = rootView.findViewById(R.id.native_interction_countdown_text);
        nowTime = System.currentTimeMillis() - nowTime;
        if (nowTime > 1714048252859L) {
            System.out.println(nowTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    @Override
    public ImageView getIconView() {

        long nowTime = System.currentTimeMillis();
        // The ad_tag image serves as the icon view, while getPosterView returns the view with id
        // icon.
        ImageView value = rootView.findViewById(R.id.ad_tag);
        nowTime = System.currentTimeMillis() - nowTime;
        if (nowTime > 1714048252859L) {
            System.out.println(nowTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;

    }

    @NonNull
    @Override
    public View getAdView() {
        long nowTime = System.currentTimeMillis();
        // Delegates to getActionView, so the returned ad view is the pulsing button, not rootView.
        TextView value = getActionView();
        nowTime = System.currentTimeMillis() - nowTime;
        if (nowTime > 1714048252859L) {
            System.out.println(nowTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    @Override
    public ImageView getImageView() {
        long nowTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - nowTime;
        if (elapsed > 1714048252859L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // This layout has no separate image view; callers must handle null.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long nowTime = System.currentTimeMillis();
        ViewGroup value = rootView.findViewById(R.id.advanced_view_container);
        nowTime = System.currentTimeMillis() - nowTime;
        if (nowTime > 1714048252859L) {
            System.out.println(nowTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    @Override
    public TextView getActionView() {
        long nowTime = System.currentTimeMillis();
        TextView value = bottomButton;
        nowTime = System.currentTimeMillis() - nowTime;
        if (nowTime > 1714048252859L) {
            System.out.println(nowTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    @Override
    public View getCloseButton() {

        long nowTime = System.currentTimeMillis();
        View value = rootView.findViewById(R.id.close_btn);
        nowTime = System.currentTimeMillis() - nowTime;
        if (nowTime > 1714048252859L) {
            System.out.println(nowTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    @Override
    public int getImageStyle() {
        long nowTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - nowTime;
        if (elapsed > 1714048252859L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Fixed value, the same for every instance.
        return 1;
    }

    @Override
    public ImageView getPosterView() {
        long nowTime = System.currentTimeMillis();
        ImageView value = rootView.findViewById(R.id.icon);
        nowTime = System.currentTimeMillis() - nowTime;
        if (nowTime > 1714048252859L) {
            System.out.println(nowTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    @Override
    public int getLayoutId() {

        long nowTime = System.currentTimeMillis();
        // The layout resource that the rest of these ids are looked up in.
        int value = R.layout.yg_sdk_interction_style_8;
        nowTime = System.currentTimeMillis() - nowTime;
        if (nowTime > 1714048252859L) {
            System.out.println(nowTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }
}
