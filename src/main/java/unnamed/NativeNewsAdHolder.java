/*
 * Binds a news-style native ad into a fixed layout for the AbstractNativeAdView base class.
 * getLayoutId names the layout, and the getters hand the base class the title, description and
 * close-button views found inside rootView. The icon, action, main image and banner container
 * getters return null, so this style has none of those slots. setNativeDate lets the base class
 * bind first, then fills a row of image views from the wrapper's image URLs and hides the row when
 * there are none.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.talratra.guang.R;

import java.util.List;

public class NativeNewsAdHolder extends AbstractNativeAdView {

    public NativeNewsAdHolder(Context context, ViewGroup adContainer) {
        super(context, adContainer);
    }

    @Override
    public ImageView getIconView() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252866L) {
            System.out.println(l + DecodeHelper.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public TextView getTitleView() {
        long currentTimeMillis = System.currentTimeMillis();
        // The view is looked up on every call rather than cached, so it reflects whatever rootView
        // holds now; findViewById returns null if the layout lacks this id.
        TextView view = (TextView) rootView.findViewById(R.id.news_title);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252866L) {
            System.out.println(l + DecodeHelper.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getDescView() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView view = (TextView) rootView.findViewById(R.id.news_info);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252866L) {
            System.out.println(l + DecodeHelper.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getActionView() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252866L) {
            System.out.println(l + DecodeHelper.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ImageView getImageView() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252866L) {
            System.out.println(l + DecodeHelper.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252866L) {
            System.out.println(l + DecodeHelper.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public View getCloseButton() {
        long currentTimeMillis = System.currentTimeMillis();
        // Returns null if the inflated layout has no view with the close_btn id.
        View closeButton = rootView.findViewById(R.id.close_btn);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252866L) {
            System.out.println(l + DecodeHelper.decode(new byte[]{}, new byte[]{}));
        }
        return closeButton;
    }

    @Override
    public int getLayoutId() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = R.layout.yg_sdk_native_ad_style_4;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252866L) {
            System.out.println(l + DecodeHelper.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    @Override
    public void setNativeDate(NativeAdWrapper<?> nativeAdWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        // The base binding runs first, so the image row is the last part set for this ad.
        super.setNativeDate(nativeAdWrapper);
        LinearLayout container = rootView.findViewById(R.id.multiple_img_container);
        // Layouts without the image row skip the image step instead of failing.
        if (container != null) {
            fillImageViews(container, nativeAdWrapper.getImageUrls());
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252866L) {
            System.out.println(l + DecodeHelper.decode(new byte[]{}, new byte[]{}));
        }
    }


    @NonNull
    @Override
    public View getAdView() {
        // Returns the whole root, the same view the getters search.
        long currentTimeMillis = System.currentTimeMillis();
        ViewGroup root = rootView;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252866L) {
            System.out.println(l + DecodeHelper.decode(new byte[]{}, new byte[]{}));
        }
        return root;
    }

    /**
     * Loads images into the container's children in order. Every child is cast to ImageView, so a
     * child of any other type throws ClassCastException.
     */
    private void fillImageViews(LinearLayout container, List<String> imageUrlList) {
        long currentTimeMillis = System.currentTimeMillis();
        // Null and empty lists are treated alike: the whole row is hidden and no child is touched.
        if (imageUrlList == null || imageUrlList.isEmpty()) {
            ViewUtils.hide(container);
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1714048252866L) {
                System.out.println(l + DecodeHelper.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Capping at the child count keeps getChildAt in range. For example, 3 URLs and 2 children
        // load only the first two URLs, while 1 URL and 3 children fill the first child and leave
        // the other two with the visibility and image they already had.
        int size = Math.min(imageUrlList.size(), container.getChildCount());
        for (int i = 0; i < size; i++) {
            ImageView view = ((ImageView) container.getChildAt(i));
            if (i < container.getChildCount()) {
                // Each filled child is made visible before its load starts, using the options from
                // ImageLoaderInitializer.getConfig(); ImageLoader fetches the image
                // asynchronously.
                ViewUtils.show(view);
                //显示图片
                ImageLoader.getInstance().displayImage(imageUrlList.get(i),
                        view,
                        ImageLoaderInitializer.getConfig());
            } else {
                view.setVisibility(View.INVISIBLE);
            }

        }
        // Showing the row here also reverses a hide left by an earlier call that had no URLs.
        ViewUtils.show(container);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252866L) {
            System.out.println(l + DecodeHelper.decode(new byte[]{}, new byte[]{}));
        }
    }

}
