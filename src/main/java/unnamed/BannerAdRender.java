/*
 * Binds a native ad to a banner layout by looking up its title, description, tag icon, poster,
 * button and click area in the inherited rootView by resource id. getActionView styles the button
 * with a rounded gradient and an optional text color, so setGradientColors and setButtonTextColor
 * must be called before it to take effect. initListener registers an image loader over the banner
 * container using image style 2. The image view, shake container and close button hooks return
 * null.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;
import com.talratra.guang.pack.view.banner_render.ImageStyle;

public class BannerAdRender extends AbstractNativeAdView {
    private int buttonTextColor = Color.parseColor(StringUtils.decode(new byte[]{}, new byte[]{}));
    /**
     * Default two ARGB stops for the button gradient, since getActionView needs at least two
     * colors to draw one.
     */
    private int[] gradientColors = new int[]{0xFFF5454D, 0xFFC835F4};

    public BannerAdRender(Context context, ViewGroup bannerRoot) {
        super(context, bannerRoot);
    }

    @ImageStyle
    public int getImageStyle() {
        return 2;
    }

    @Override
    public TextView getTitleView() {
        return (TextView) rootView.findViewById(R.id.ad_title);
    }

    @Override
    public TextView getDescView() {
        return (TextView) rootView.findViewById(R.id.ad_des);
    }

    @Override
    public ImageView getIconView() {
        return (ImageView) rootView.findViewById(R.id.ad_tag);
    }

    @NonNull
    @Override
    public View getAdView() {
        return rootView.findViewById(R.id.click_view);
    }

    @Override
    public ImageView getImageView() {
        return null;
    }

    /**
     * 广告容器
     */
    @Override
    public ViewGroup getBannerContainer() {
        return (ViewGroup) rootView.findViewById(R.id.ad_view_container);
    }

    /**
     * Null or empty input keeps the current colors; a single color is doubled, e.g. {c} becomes
     * {c, c}, so it still meets the two-stop rule and draws a solid fill.
     */
    public void setGradientColors(int[] gradientColors) {
        if (null != gradientColors && gradientColors.length > 1) {
            this.gradientColors = gradientColors;
        } else if (null != gradientColors && gradientColors.length == 1) {
            this.gradientColors = new int[]{gradientColors[0], gradientColors[0]};
        }
    }

    @Override
    public TextView getActionView() {
        TextView adBtn = (TextView) rootView.findViewById(R.id.ad_btn);
        if (gradientColors != null && gradientColors.length > 1) {
            // The gradient runs from bottom-left to top-right over the colors in array order.
            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.BL_TR, gradientColors);
            // The 22 is converted to pixels by DimenUtils, so the corner radius scales with screen
            // density.
            gradientDrawable.setCornerRadius(DimenUtils.toPixelsRounded(22.0F));
            gradientDrawable.setShape(GradientDrawable.RECTANGLE);
            adBtn.setBackground(gradientDrawable);
        }
        // Zero means "not set", so the layout's own text color stays; this also means
        // setButtonTextColor(0) cannot make the text transparent.
        if (buttonTextColor != 0) {
            adBtn.setTextColor(buttonTextColor);
        }
        return adBtn;
    }

    @Override
    public void initListener() {
        // Uses getBannerContainer, so rootView must already be inflated when this runs.
        BannerImageLoader imageLoader = new BannerImageLoader(getBannerContainer());
        //为加载器设置具体图片的展示样式
        imageLoader.setImageStyle(getImageStyle());
        setListener(imageLoader);
    }

    @Override
    public ViewGroup findShakeContainer() {
        return null;
    }

    public void setButtonTextColor(int buttonTextColor) {
        this.buttonTextColor = buttonTextColor;
    }

    /** This style has no close button. */
    @Override
    public View getCloseButton() {
        return null;
    }

    @Override
    public ImageView getPosterView() {
        return (ImageView) rootView.findViewById(R.id.ad_icon);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_video_draw_style_layout;
    }
}
