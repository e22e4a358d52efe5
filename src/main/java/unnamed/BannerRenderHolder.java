/*
 * Wraps an AdViewFactory2 and, at construction, picks one of two inner renderer classes from its
 * style value: StyleOneRenderer is built on AbstractBannerView and StyleTwoRenderer on
 * AbstractNativeAdView. Both renderers answer their view getters by asking the shared outer source
 * for the matching view. Each renderer binds its rootView to the source in its constructor and
 * again in refreshRender. refreshRender also installs a BannerImageLoader on the banner container.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * 根据样式选择渲染器，视图的获取委托给 AdViewFactory2。
 */
public class BannerRenderHolder {

    private final AdViewFactory2 source;
    /**
     * Fixed at construction and typed as BaseNativeBanner, so callers of getRenderer do not see
     * which style subclass was chosen.
     */
    private final BaseNativeBanner renderer;

    public BannerRenderHolder(Context context, ViewGroup parent, AdViewFactory2 source) {
        // source must be assigned before either renderer is built, because the inner renderer
        // constructors call source.bindRenderer and would otherwise hit a null field.
        this.source = source;
        if (source.getStyle() == 1) {//样式 1 使用 StyleOneRenderer，其余使用 StyleTwoRenderer
            renderer = new StyleOneRenderer(context, parent);
        } else {
            renderer = new StyleTwoRenderer(context, parent);
        }

    }

    /**
     * Static accessor for the holder's factory; holder must not be null.
     */
    public static AdViewFactory2 getSource(BannerRenderHolder holder) {
        return holder.source;
    }

    public BaseNativeBanner getRenderer() {
        return renderer;
    }

    /**
     * Inner, not static, so its getters can read the enclosing holder's source field.
     */
    public class StyleOneRenderer extends AbstractBannerView {

        public StyleOneRenderer(Context context, ViewGroup parent) {
            super(context, parent);
            // Hands the rootView set up by the superclass constructor to the source; the getters
            // below then read their views from the source.
            source.bindRenderer(rootView);
        }

        @Override
        public TextView getTitleView() {
            return source.getTitle();
        }

        @Override
        public TextView getDescView() {
            return source.getDesc();
        }

        @Override
        public TextView findTextView() {
            // Returns null, so this style supplies no view for this slot, unlike the source-backed
            // getters around it.
            return null;
        }

        @Override
        public ImageView getIconView() {
            return source.getIcon();
        }

        @Override
        public @NonNull View getAdView() {
            return source.getClick();
        }
        public ImageView getLogoView() {
            return source.getLogo();
        }

        @Override
        public ViewGroup getBannerContainer() {
            return source.getContainer();
        }

        @Override
        public TextView getCloseButton() {
            return source.getClose();
        }

        /**
         * Binds the current rootView to the source again, then replaces the listener with a new
         * BannerImageLoader that wraps the container taken from the source.
         */
        public void refreshRender() {
            source.bindRenderer(rootView);
            this.setListener(new BannerImageLoader(getBannerContainer()));
        }

        public View getRootView() {
            return source.getRoot();
        }

        @Override
        public ImageView getPosterView() {
            return source.getPoster();
        }

        @Override
        public int getLayoutId() {
            return source.getLayoutId();
        }

    }

    /**
     * Native-style renderer built on AbstractNativeAdView, with the same source-backed getters as
     * StyleOneRenderer.
     */
    public class StyleTwoRenderer extends AbstractNativeAdView {

        public StyleTwoRenderer(Context context, ViewGroup parent) {
            super(context, parent);
            source.bindRenderer(rootView);
        }

        @Override
        public TextView getTitleView() {
            return source.getTitle();
        }

        @Override
        public TextView getDescView() {
            return source.getDesc();
        }

        @Override
        public ImageView getIconView() {
            return source.getIcon();
        }

        @Override
        public @NonNull View getAdView() {
            return source.getClick();
        }
        public ImageView getLogoView() {
            return source.getLogo();
        }

        @Override
        public ViewGroup getBannerContainer() {
            return source.getContainer();
        }

        @Override
        public TextView getCloseButton() {
            return source.getClose();
        }

        /**
         * Same steps as StyleOneRenderer.refreshRender: bind rootView again, then attach a fresh
         * BannerImageLoader for the container.
         */
        public void refreshRender() {
            source.bindRenderer(rootView);
            this.setListener(new BannerImageLoader(getBannerContainer()));
        }

        public View getRootView() {
            return source.getRoot();
        }

        @Override
        public int getLayoutId() {
            return source.getLayoutId();
        }

        @Override
        public ImageView getPosterView() {
            return source.getPoster();
        }


    }


}
