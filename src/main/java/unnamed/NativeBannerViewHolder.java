/*
 * Maps the parts of one native banner ad layout to views inside the inflated root view. Each
 * getter looks up a resource id in the base class's rootView and casts the result, so rootView
 * must already hold the layout named by getLayoutId before any getter is called. The base class
 * works through these getters, and initListener ties a banner image loader to the container that
 * getBannerContainer returns. Every method also times its own body and prints only past a fixed
 * threshold.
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
 * The lookup ids do not follow the getter names, so the layout's ids, not the names, decide which
 * view fills each role.
 */
public class NativeBannerViewHolder extends AbstractNativeAdView {
    /**
     * Context and parent group pass straight to the base class, which owns rootView.
     */
    public NativeBannerViewHolder(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
    }

    @Override
    public TextView getTitleView() {
        long currentTimeMillis = System.currentTimeMillis();
        // The title comes from the view with id tv_ad_icon_name, and findViewById returns null if
        // the layout has no such id, making the cast a null as well.
        TextView textView = (TextView) this.rootView.findViewById(R.id.tv_ad_icon_name);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1714048252866L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public TextView getDescView() {
        long currentTimeMillis = System.currentTimeMillis();
        // The description text goes into the view with id tv_ad_title.
        TextView textView = (TextView) this.rootView.findViewById(R.id.tv_ad_title);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1714048252866L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public ImageView getIconView() {
        long currentTimeMillis = System.currentTimeMillis();
        // The icon role is filled by the view with id iv_tag.
        ImageView imageView = (ImageView) this.rootView.findViewById(R.id.iv_tag);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1714048252866L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    @NonNull
    @Override
    public View getAdView() {
        long currentTimeMillis = System.currentTimeMillis();
        // The same id as getActionView, so the ad view and the action view are one object; despite
        // @NonNull, findViewById gives null if the id is absent.
        View findViewById = this.rootView.findViewById(R.id.tv_ad_btn);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1714048252866L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return findViewById;
    }

    @Override
    public ImageView getImageView() {
        // No lookup happens here, so the method always returns null; code using it must handle a
        // missing image view.
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1714048252866L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long currentTimeMillis = System.currentTimeMillis();
        // The banner image is hosted in the group with id fl_ad_img, and the view found must be a
        // ViewGroup or the cast throws ClassCastException.
        ViewGroup viewGroup = (ViewGroup) this.rootView.findViewById(R.id.fl_ad_img);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1714048252866L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }

    @Override
    public TextView getActionView() {
        long currentTimeMillis = System.currentTimeMillis();
        // The action button shares id tv_ad_btn with getAdView, so changing the view's text
        // changes what getAdView returns too.
        TextView textView = (TextView) this.rootView.findViewById(R.id.tv_ad_btn);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1714048252866L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    // Hands a banner image loader bound to the banner container to the base view.
    @Override
    public void initListener() {
        long currentTimeMillis = System.currentTimeMillis();
        // getBannerContainer runs here, so rootView must be inflated first; otherwise the loader
        // is built around a null container.
        setListener(new BannerImageLoader(getBannerContainer()));
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1714048252866L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Nullable
    @Override
    public ViewGroup findShakeContainer() {
        long currentTimeMillis = System.currentTimeMillis();
        // Nullable because a layout without fl_shake_group makes findViewById return null, and
        // callers must check before adding a shake view.
        ViewGroup viewGroup = (ViewGroup) this.rootView.findViewById(R.id.fl_shake_group);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1714048252866L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }

    @Override
    public View getCloseButton() {
        long currentTimeMillis = System.currentTimeMillis();
        // The close control is any View with id close_btn, so no cast is needed.
        View findViewById = this.rootView.findViewById(R.id.close_btn);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1714048252866L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return findViewById;
    }

    @Override
    public ImageView getPosterView() {
        long currentTimeMillis = System.currentTimeMillis();
        // The poster image is taken from the view with id iv_ad_icon.
        ImageView imageView = (ImageView) this.rootView.findViewById(R.id.iv_ad_icon);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1714048252866L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    @Override
    public int getLayoutId() {
        long currentTimeMillis = System.currentTimeMillis();
        // The layout resource whose ids every getter above looks up; if another layout is returned
        // here, it needs the same ids.
        int i = R.layout.yg_sdk_native_ad_style_5;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1714048252866L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }
}
