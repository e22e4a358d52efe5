/*
 * Supplies the views of one ad card layout to AbstractBannerView, whose code calls these overrides
 * to reach the title, description, icon, action, close, poster and banner container views. Each
 * getter looks its view up by id inside the inherited rootView, so it returns null when the layout
 * lacks that id. findTextView, getImageView and getDescriptionView return null outright, so
 * callers in the base class must handle those views being absent. initListener builds a
 * BannerImageLoader around the banner container and registers it with setListener. Every method
 * times itself and prints the elapsed milliseconds only above a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NewsAdViewHolder2 extends AbstractBannerView {

    public NewsAdViewHolder2(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public TextView getTitleView() {
        long currentTimeMillis = System.currentTimeMillis();
        // The cast assumes news_title is a TextView; any other view type throws ClassCastException
        // here.
        TextView view = (TextView) rootView.findViewById(R.id.news_title);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252857L) {
            System.out.println(l
                    + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getDescView() {
        long currentTimeMillis = System.currentTimeMillis();
        // The text shown by getDescView comes from news_info, while getDescriptionView further
        // down returns null; the two are separate hooks.
        TextView view = (TextView) rootView.findViewById(R.id.news_info);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252857L) {
            System.out.println(l
                    + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView findTextView() {
        // Returns null on every call; only the timing check runs.
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252857L) {
            System.out.println(l
                    + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ImageView getIconView() {
        long currentTimeMillis = System.currentTimeMillis();
        ImageView view = (ImageView) rootView.findViewById(R.id.ad_tag);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252857L) {
            System.out.println(l
                    + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @NonNull
    @Override
    public View getAdView() {
        long currentTimeMillis = System.currentTimeMillis();
        // Reuses getActionView, so the ad view and the action view are the same default_btn
        // instance.
        TextView view = getActionView();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252857L) {
            System.out.println(l
                    + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getImageView() {
        // Always returns null; images are loaded into the banner container by initListener
        // instead.
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252857L) {
            System.out.println(l
                    + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long currentTimeMillis = System.currentTimeMillis();
        // The cast assumes news_single_img is a ViewGroup; initListener depends on this lookup for
        // its loader target.
        ViewGroup group = (ViewGroup) rootView.findViewById(R.id.news_single_img);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252857L) {
            System.out.println(l
                    + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    @Override
    public TextView getActionView() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView view = (TextView) rootView.findViewById(R.id.default_btn);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252857L) {
            System.out.println(l
                    + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * Calls getBannerContainer, so rootView must already hold the inflated layout before this
     * runs.
     */
    @Override
    public void initListener() {
        long currentTimeMillis = System.currentTimeMillis();
        // getDimensionPixelSize rounds the dimension resource to whole pixels; the same value is
        // reused for two arguments.
        int cornerSize = rootView.getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner);
        // Passes the corner size for the first two numeric arguments and 0 for the last two; what
        // each position controls is defined by BannerImageLoader.
        BannerImageLoader imageLoader = new BannerImageLoader(getBannerContainer(), cornerSize, cornerSize, 0, 0);
        // The style is set before setListener so the loader is already configured when it is
        // registered.
        imageLoader.setImageStyle(1);
        setListener(imageLoader);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252857L) {
            System.out.println(l
                    + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public View getCloseButton() {
        long currentTimeMillis = System.currentTimeMillis();
        // Looked up as a plain View, so the close control may be any view type in the layout.
        View view = rootView.findViewById(R.id.close_btn);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252857L) {
            System.out.println(l
                    + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getDescriptionView() {
        // Always returns null, unlike getDescView, which returns the news_info text.
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252857L) {
            System.out.println(l
                    + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ImageView getPosterView() {
        long currentTimeMillis = System.currentTimeMillis();
        // getPosterView returns iv_ad_icon, while getIconView returns the ad_tag view.
        ImageView view = (ImageView) rootView.findViewById(R.id.iv_ad_icon);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252857L) {
            System.out.println(l
                    + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        long currentTimeMillis = System.currentTimeMillis();
        // Names the layout resource whose ids all the getters above look up.
        int layoutId = R.layout.yg_sdk_interction_style_14;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252857L) {
            System.out.println(l
                    + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }
}
