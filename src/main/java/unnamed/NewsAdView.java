/*
 * Native ad view for a news style that shows only a title and one image container. Both are looked
 * up by id in the inherited rootView on every call. The banner container serves as the ad view and
 * as the target of the BannerImageLoader set in initListener. The image, icon, description, action
 * and close getters all return null, so this style supplies none of those views.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NewsAdView extends AbstractNativeAdView {

    @Override
    public ImageView getImageView() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = currentTimeMillis2 - currentTimeMillis;
        if (j > 1714048252861L) {
            System.out.println(j + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Passes the context and parent straight to the base class and looks up no views here.
     */
    public NewsAdView(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
    }

    @Override
    public ViewGroup getBannerContainer() {
        long currentTimeMillis = System.currentTimeMillis();
        // findViewById runs on every call with no caching and gives null if the layout lacks this
        // id. getAdView and initListener both go through this method, so they see the same
        // container.
        ViewGroup viewGroup = (ViewGroup) this.rootView.findViewById(R.id.news_single_img);
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = currentTimeMillis2 - currentTimeMillis;
        if (j > 1714048252861L) {
            System.out.println(j + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }

    @Override
    public TextView getActionView() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = currentTimeMillis2 - currentTimeMillis;
        if (j > 1714048252861L) {
            System.out.println(j + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public void initListener() {
        long currentTimeMillis = System.currentTimeMillis();
        // The loader is bound to the container found when initListener runs, so rootView must
        // already hold the layout by then.
        setListener(new BannerImageLoader(getBannerContainer()));
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = currentTimeMillis2 - currentTimeMillis;
        if (j > 1714048252861L) {
            System.out.println(j + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public TextView getDescView() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = currentTimeMillis2 - currentTimeMillis;
        if (j > 1714048252861L) {
            System.out.println(j + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ImageView getIconView() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = currentTimeMillis2 - currentTimeMillis;
        if (j > 1714048252861L) {
            System.out.println(j + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    @NonNull
    public View getAdView() {
        long currentTimeMillis = System.currentTimeMillis();
        ViewGroup bannerContainer = getBannerContainer();
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = currentTimeMillis2 - currentTimeMillis;
        if (j > 1714048252861L) {
            System.out.println(j + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return bannerContainer;
    }

    @Override
    public View getCloseButton() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = currentTimeMillis2 - currentTimeMillis;
        if (j > 1714048252861L) {
            System.out.println(j + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public TextView getTitleView() {
        long currentTimeMillis = System.currentTimeMillis();
        // The cast assumes news_title is a TextView in the layout, and a different view type there
        // throws ClassCastException.
        TextView textView = (TextView) this.rootView.findViewById(R.id.news_title);
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = currentTimeMillis2 - currentTimeMillis;
        if (j > 1714048252861L) {
            System.out.println(j + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public int getLayoutId() {
        long currentTimeMillis = System.currentTimeMillis();
        // This layout must contain news_title and news_single_img, the two ids the getters above
        // look up.
        int i = R.layout.yg_sdk_native_ad_style_13;
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = currentTimeMillis2 - currentTimeMillis;
        if (j > 1714048252861L) {
            System.out.println(j + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }
}
