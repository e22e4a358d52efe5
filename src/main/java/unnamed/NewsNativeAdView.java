/*
 * Binds a native ad into a news-feed style layout. getLayoutId supplies the layout, and the view
 * getters look up the title, description, tag icon, image container and close button in rootView
 * by id. This layout has no image view and no action view, the description view doubles as the ad
 * view, and initListener attaches a BannerImageLoader to the image container. Close handling comes
 * from AbstractNativeAdView through getCloseButton.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NewsNativeAdView extends AbstractNativeAdView {
    public NewsNativeAdView(Context context, ViewGroup adContainer) {
        super(context, adContainer);
    }

    @Override
    public TextView getDescView() {
        long start = System.currentTimeMillis();
        // findViewById returns null when the inflated layout lacks the id, and the cast passes
        // that null through to the caller.
        TextView view = (TextView) rootView.findViewById(R.id.news_info);
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1714048252866L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getTitleView() {
        long start = System.currentTimeMillis();
        TextView view = (TextView) rootView.findViewById(R.id.news_title);
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1714048252866L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getIconView() {
        long start = System.currentTimeMillis();
        // The icon slot is filled from the ad_tag view rather than a dedicated icon view.
        ImageView view = (ImageView) rootView.findViewById(R.id.ad_tag);
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1714048252866L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @NonNull
    @Override
    public View getAdView() {
        long start = System.currentTimeMillis();
        // The description TextView is returned as the ad view, so the @NonNull promise depends on
        // the layout containing news_info.
        TextView view = getDescView();
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1714048252866L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getImageView() {
        long start = System.currentTimeMillis();
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1714048252866L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // There is no separate image view; images are loaded into the container returned by
        // getBannerContainer instead.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();
        // The news_single_img view is cast to ViewGroup, so that id must name a ViewGroup in the
        // layout or a ClassCastException follows.
        ViewGroup group = (ViewGroup) rootView.findViewById(R.id.news_single_img);
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1714048252866L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    @Override
    public TextView getActionView() {
        long start = System.currentTimeMillis();
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1714048252866L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // This layout has no call-to-action view, so callers receive null.
        return null;
    }

    @Override
    public void initListener() {
        long start = System.currentTimeMillis();
        // Each call creates a new BannerImageLoader bound to the container found at that moment,
        // so rootView must already be inflated.
        setListener(new BannerImageLoader(getBannerContainer()));
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1714048252866L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public View getCloseButton() {
        long start = System.currentTimeMillis();
        // Returns null when the layout has no close_btn, in which case AbstractNativeAdView skips
        // the close wiring.
        View view = rootView.findViewById(R.id.close_btn);
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1714048252866L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        long start = System.currentTimeMillis();
        // This layout must contain every id the getters above look up in rootView.
        int layoutId = R.layout.yg_sdk_native_ad_style_3;
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1714048252866L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }
}
