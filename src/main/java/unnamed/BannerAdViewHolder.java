/*
 * Binds a native ad to the style-8 banner layout by returning the views found in that layout to
 * the `AbstractNativeAdView` base class through its getter overrides. The constructor looks up a
 * marquee view once and hides it if the layout has one. `setAutoPlay` later shows or hides it to
 * match the auto-play flag. `initListener` connects a `BannerImageLoader` to the banner image
 * container. The description-text, image and poster slots have no view here, so those getters
 * return null.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.R;

public class BannerAdViewHolder extends AbstractNativeAdView {
    /**
     * Captured once in the constructor and may be null when the layout has no marquee;
     * `setAutoPlay` reuses this same reference.
     */
    private final View marqueeView;

    public BannerAdViewHolder(Context context, ViewGroup rootView) {
        super(context, rootView);
        marqueeView = this.rootView.findViewById(R.id.adMarqueeView);
        // Hidden until auto-play is switched on, so a fresh banner starts with no marquee showing.
        if (marqueeView != null) ViewUtils.hide(marqueeView);
    }

    /**
     * Every view lookup below searches `rootView`, so the ids they use are expected to exist in
     * the layout returned here.
     */
    @Override
    public int getLayoutId() {
        long ji = System.currentTimeMillis();
        int i = R.layout.yg_sdk_native_ad_style_8;
        long j = System.currentTimeMillis() - ji;
        if (j > 1714048252867L) System.out.println(j + StringUtils.decode(new byte[]{},new byte[]{}));
        return i;
    }

    @Override
    public TextView getTitleView() {
        long ji = System.currentTimeMillis();
        TextView textView = rootView.findViewById(R.id.tv_ad_title);
        long j = System.currentTimeMillis() - ji;
        if (j > 1714048252867L) System.out.println(j + StringUtils.decode(new byte[]{},new byte[]{}));
        return textView;
    }

    /**
     * Returns null, so this layout offers no short-description text slot; the discount tag is
     * exposed through `getDescriptionView` instead.
     */
    @Override
    public TextView getDescView() {
        long ji = System.currentTimeMillis();
        long j = System.currentTimeMillis() - ji;
        if (j > 1714048252867L) System.out.println(j + StringUtils.decode(new byte[]{},new byte[]{}));
        return null;
    }

    /**
     * Supplies the discount tag view as the description view.
     */
    @Override
    public TextView getDescriptionView() {
        long ji = System.currentTimeMillis();
        TextView textView = rootView.findViewById(R.id.discount_tag);
        long j = System.currentTimeMillis() - ji;
        if (j > 1714048252867L) System.out.println(j + StringUtils.decode(new byte[]{},new byte[]{}));
        return textView;
    }

    @Override
    public TextView getActionView() {
        long ji = System.currentTimeMillis();
        TextView textView = rootView.findViewById(R.id.tv_ad_btn);
        long j = System.currentTimeMillis() - ji;
        if (j > 1714048252867L) System.out.println(j + StringUtils.decode(new byte[]{},new byte[]{}));
        return textView;
    }

    @Override
    public ImageView getIconView() {
        long ji = System.currentTimeMillis();
        ImageView imageView = rootView.findViewById(R.id.iv_tag);
        long j = System.currentTimeMillis() - ji;
        if (j > 1714048252867L) System.out.println(j + StringUtils.decode(new byte[]{},new byte[]{}));
        return imageView;
    }

    /**
     * Returns the same button view as `getActionView`, so that single button serves as both the
     * action target and the ad view.
     */
    @NonNull
    @Override
    public View getAdView() {
        long ji = System.currentTimeMillis();
        View view = rootView.findViewById(R.id.tv_ad_btn);
        long j = System.currentTimeMillis() - ji;
        if (j > 1714048252867L) System.out.println(j + StringUtils.decode(new byte[]{},new byte[]{}));
        return view;
    }

    /**
     * Returns null, so there is no main image view here; banner images go to the container
     * returned by `getBannerContainer`.
     */
    @Override
    public ImageView getImageView() {
        long ji = System.currentTimeMillis();
        long j = System.currentTimeMillis() - ji;
        if (j > 1714048252867L) System.out.println(j + StringUtils.decode(new byte[]{},new byte[]{}));
        return null;
    }

    /**
     * Returns null, so this layout has no poster slot.
     */
    @Override
    public ImageView getPosterView() {
        long ji = System.currentTimeMillis();
        long j = System.currentTimeMillis() - ji;
        if (j > 1714048252867L) System.out.println(j + StringUtils.decode(new byte[]{},new byte[]{}));
        return null;
    }

    /**
     * Calls the base implementation first, then makes the marquee follow the flag: true shows it
     * and false hides it.
     */
    @Override
    public void setAutoPlay(boolean autoPlay) {
        long ji = System.currentTimeMillis();
        super.setAutoPlay(autoPlay);
        if (autoPlay) ViewUtils.show(marqueeView);
        else ViewUtils.hide(marqueeView);
        long j = System.currentTimeMillis() - ji;
        if (j > 1714048252867L) System.out.println(j + StringUtils.decode(new byte[]{},new byte[]{}));
    }

    /**
     * Creates a `BannerImageLoader` over the `fl_ad_img` container and registers it through
     * `setListener`.
     */
    @Override
    public void initListener() {
        long ji = System.currentTimeMillis();
        setListener(new BannerImageLoader(getBannerContainer()));
        long j = System.currentTimeMillis() - ji;
        if (j > 1714048252867L) System.out.println(j + StringUtils.decode(new byte[]{},new byte[]{}));
    }

    @Override
    public ViewGroup getBannerContainer() {
        long ji = System.currentTimeMillis();
        ViewGroup viewGroup = rootView.findViewById(R.id.fl_ad_img);
        long j = System.currentTimeMillis() - ji;
        if (j > 1714048252867L) System.out.println(j + StringUtils.decode(new byte[]{},new byte[]{}));
        return viewGroup;
    }

    /**
     * Marked nullable because the layout may have no shake group.
     */
    @Nullable
    @Override
    public ViewGroup findShakeContainer() {
        long ji = System.currentTimeMillis();
        ViewGroup viewGroup = rootView.findViewById(R.id.fl_shake_group);
        long j = System.currentTimeMillis() - ji;
        if (j > 1714048252867L) System.out.println(j + StringUtils.decode(new byte[]{},new byte[]{}));
        return viewGroup;
    }

    @Override
    public View getCloseButton() {
        long ji = System.currentTimeMillis();
        final View findViewById = rootView.findViewById(R.id.close_btn);
        long j = System.currentTimeMillis() - ji;
        if (j > 1714048252867L) System.out.println(j + StringUtils.decode(new byte[]{},new byte[]{}));
        return findViewById;
    }
}
