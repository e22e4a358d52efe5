/*
 * Binds the type 7 native ad layout to the view roles that the base native ad view asks for. Each
 * getter looks up one id in rootView, except the image role, which returns null. Some roles share
 * ids: tv_ad_btn is both the ad view and the action view. The poster role reads iv_ad_icon and the
 * title role reads tv_ad_icon_name. initListener wires a BannerImageLoader to the banner
 * container. Each overriding method times its own body and prints the elapsed milliseconds only
 * past a fixed threshold.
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

/**
 * 类描述： 原生广告样式--类型7
 */
public class NativeAdStyle7View extends AbstractNativeAdView {

    /**
     * Adds no setup of its own; every view lookup is deferred to the getters below.
     */
    public NativeAdStyle7View(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public TextView getTitleView() {
        long currentTimeMillis = System.currentTimeMillis();
        // The title role reads tv_ad_icon_name while getDescView reads tv_ad_title; keep this
        // pairing in step with the layout.
        TextView view = rootView.findViewById(R.id.tv_ad_icon_name);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252867L) {
            System.out.println(l
                    + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getDescView() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView view = rootView.findViewById(R.id.tv_ad_title);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252867L) {
            System.out.println(l
                    + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getIconView() {
        long currentTimeMillis = System.currentTimeMillis();
        // The icon role is the iv_tag image, while the poster role below uses iv_ad_icon.
        ImageView view = rootView.findViewById(R.id.iv_tag);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252867L) {
            System.out.println(l
                    + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    @NonNull
    public View getAdView() {
        long currentTimeMillis = System.currentTimeMillis();
        // Fetched as a plain View here, but getActionView assigns the same id to a TextView, so
        // that element must be a TextView or that getter fails with a cast error.
        View view = rootView.findViewById(R.id.tv_ad_btn);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252867L) {
            System.out.println(l
                    + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getImageView() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252867L) {
            System.out.println(l
                    + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        // The image role is always null for this style.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long currentTimeMillis = System.currentTimeMillis();
        // fl_ad_img is also handed to BannerImageLoader in initListener, so changing this id moves
        // where that loader works.
        ViewGroup group = rootView.findViewById(R.id.fl_ad_img);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252867L) {
            System.out.println(l
                    + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    @Override
    public TextView getActionView() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView view = rootView.findViewById(R.id.tv_ad_btn);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252867L) {
            System.out.println(l
                    + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public void initListener() {
        long currentTimeMillis = System.currentTimeMillis();
        // getBannerContainer runs at wiring time, so rootView must already be set; a layout
        // missing fl_ad_img passes null to the loader.
        setListener(new BannerImageLoader(getBannerContainer()));
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252867L) {
            System.out.println(l
                    + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    @Nullable
    public ViewGroup findShakeContainer() {
        long currentTimeMillis = System.currentTimeMillis();
        // Marked nullable because a layout without fl_shake_group makes findViewById return null,
        // and callers must accept that.
        ViewGroup group = rootView.findViewById(R.id.fl_shake_group);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252867L) {
            System.out.println(l
                    + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    @Override
    public View getCloseButton() {
        long currentTimeMillis = System.currentTimeMillis();
        View view = rootView.findViewById(R.id.close_btn);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252867L) {
            System.out.println(l
                    + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getPosterView() {
        long currentTimeMillis = System.currentTimeMillis();
        ImageView view = rootView.findViewById(R.id.iv_ad_icon);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252867L) {
            System.out.println(l
                    + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        long currentTimeMillis = System.currentTimeMillis();
        // Every id looked up above must exist in this layout, or the matching getter returns null.
        int layoutId = R.layout.yg_sdk_native_ad_style_7;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252867L) {
            System.out.println(l
                    + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }

}
