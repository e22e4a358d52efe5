/*
 * Base class for native ad banner views, where subclasses supply the layout and the individual
 * views through getters. The constructor inflates the layout and may install a listener.
 * setNativeDate then fills the title, description, icon, call-to-action, summary and poster from a
 * NativeAdWrapper, and registers the container and clickable views with the ad. Empty titles and
 * descriptions fall back to text stored by applyExtras, so extras must be applied before binding
 * to take effect. A shake overlay is added only when shake is enabled, either into a container
 * from findShakeContainer or, with style code 51, as a layer over the banner once layout finishes.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.talratra.guang.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class BaseNativeBanner implements NativeAdView {


    /**
     * Binds one ad to the views. Text and image views that a subclass leaves null are skipped. The
     * banner container is used without a null check, so every subclass must return one.
     */
    @Override
    public void setNativeDate(final NativeAdWrapper<?> ad) {
        long current = System.currentTimeMillis();
        Logger3.info(null,StringUtils.decode(new byte[]{},new byte[]{}));
        // A null ad binds nothing and registers nothing with any ad.
        if (ad == null) {
            long use = System.currentTimeMillis() - current;
            if (use > 1714048252853L){
                System.out.println(use+StringUtils.decode(new byte[]{},new byte[]{}));
            }
            return;
        }
        TextView titleTextView = getTitleView();
        if (titleTextView != null) {
            // The title falls back to the extras text when the ad's title is empty.
            titleTextView.setText(resolvePrimaryText(ad));
        }
        TextView textView = getDescriptionView();
        if (textView != null) {
            // This view shows the ad's id string and is set to GONE when that string is null or
            // empty.
            String text = ad.getAdId();
            if (TextUtils.isEmpty(text)) {
                textView.setVisibility(View.GONE);
            } else {
                textView.setVisibility(View.VISIBLE);
                textView.setText(text);
            }
        }
        // Icon priority is a nonzero resource id first, then the image loaded from getPrivacyUrl,
        // and otherwise the icon view is hidden.
        if (ad.getIconResId() != 0) {
            ImageView imageView = getIconView();
            if (imageView != null) {
                imageView.setImageResource(ad.getIconResId());
            }
            ViewUtils.show(imageView);
        } else {
            if (!TextUtils.isEmpty(ad.getPrivacyUrl())) {
                ImageView imageView = getIconView();
                if (imageView != null) {
                    ImageLoader.getInstance().displayImage(ad.getPrivacyUrl(), imageView, ImageLoaderInitializer.getConfig());
                }
                ViewUtils.show(imageView);
            } else {
                ViewUtils.hide(getIconView());
            }
        }
        TextView callToActionTextView = getActionView();
        if (callToActionTextView != null) {
            callToActionTextView.setText(ad.getCallToAction());
        }
        TextView summaryTextView = getDescView();
        if (summaryTextView != null) {
            summaryTextView.setText(resolveDescription(ad));
        }
        // The listener is notified after the text and icon are bound but before the poster loads
        // and before the views are registered.
        if (listener != null) {
            listener.onEvent(ad);
        }
        // A container from findShakeContainer takes precedence over the style-51 path. With no
        // container and any other style code, no overlay is added.
        if (shakeEnabled) {
            ViewGroup shakeContainer = findShakeContainer();
            if (shakeContainer != null) {
                Context context = shakeContainer.getContext();
                LayoutInflater inflater = LayoutInflater.from(context);
                inflater.inflate(R.layout.yg_sdk_layout_shake_layer, shakeContainer, true);
            } else {
                if (styleCode == 51) {
                    addShakeLayer();
                }
            }
        }
        // The poster uses the icon URL, or else the first entry of the image list. When neither
        // exists, the view becomes INVISIBLE, so it keeps its space. For example, an empty icon
        // URL with images [a, b] loads a.
        final ImageView posterImageView = getPosterView();
        if (posterImageView != null) {
            String posterUrl = ad.getIconUrl();
            if (TextUtils.isEmpty(posterUrl)) {
                List<String> imageUrlList = ad.getImageUrls();
                if (imageUrlList != null && imageUrlList.size() > 0) {
                    posterUrl = imageUrlList.get(0);
                }

            }
            if (posterUrl != null) {
                posterImageView.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().displayImage(posterUrl, posterImageView, ImageLoaderInitializer.getConfig());
            } else {
                posterImageView.setVisibility(View.INVISIBLE);
            }
        }

        // The tags let later code holding the container recover its layout id and this renderer.
        ViewGroup bannerContainer = getBannerContainer();
        bannerContainer.setTag(R.id.tag_layout_id, getLayoutId());
        bannerContainer.setTag(R.id.tag_native_render, this);
        List<View> clickableViews = collectClickableViews();
        ViewGroup container = getAdContainer();
        // The state listener is attached before registration so that callbacks raised while
        // registering can reach this object.
        ad.setStateListener(this);
        ad.registerView(bannerContainer, container);
        ad.registerClickViews(bannerContainer, clickableViews);

        long ff = System.currentTimeMillis() - current;
        if (ff > 1714048252853L){
            System.out.println(ff+StringUtils.decode(new byte[]{},new byte[]{}));
        }
    }

    public static final boolean LOG_ENABLED = true;
    public static final boolean TRACE_ENABLED = false;

    public boolean visible;
    public boolean interactive;
    public boolean autoPlay;
    /**
     * Read only by setNativeDate, so changing it affects only the next bind.
     */
    private boolean shakeEnabled;
    public ViewGroup rootView;
    public MotionListener listener;
    private Context appContext;
    /**
     * primaryText and secondaryText come from applyExtras and serve as fallback text for an empty
     * title or description.
     */
    private String primaryText;
    private String secondaryText;
    /**
     * Only the value 51 has an effect: it enables the overlay added after layout when no shake
     * container exists.
     */
    private int styleCode;

    /**
     * getLayoutId and initListener run here, inside the base constructor, before any subclass
     * field initialisers. Their overrides must therefore not depend on subclass fields. The view
     * is inflated without attaching it, so the caller must add rootView to a parent.
     */
    public BaseNativeBanner(Context context, ViewGroup parent) {
        appContext = context.getApplicationContext();
        rootView = (ViewGroup) LayoutInflater.from(context).inflate(getLayoutId(), parent, false);
        initListener();
    }


    /**
     * Returns the ad title, or the fallback text when the title is null or empty.
     */
    private String resolvePrimaryText(NativeAdWrapper<?> ad) {
        long s = System.currentTimeMillis();
        String string2 = ad.getTitle();
        if (TextUtils.isEmpty(string2)) {
            string2 = resolveFallbackText();
        }
        s = System.currentTimeMillis() - s;
        if (s > 1714048252853L){
            System.out.println(s+StringUtils.decode(new byte[]{},new byte[]{}));
        }
        return string2;
    }

    /**
     * Same rule as resolvePrimaryText, applied to the ad description and used for the summary
     * view.
     */
    private String resolveDescription(NativeAdWrapper<?> ad) {
        long s = System.currentTimeMillis();
        String string1 = ad.getDescription();
        if (TextUtils.isEmpty(string1)) {
            string1 = resolveFallbackText();
        }
        s = System.currentTimeMillis() - s;
        if (s > 1714048252853L){
            System.out.println(s+StringUtils.decode(new byte[]{},new byte[]{}));
        }
        return string1;
    }

    /**
     * primaryText wins unless it is empty. For example, if primaryText is "" and secondaryText is
     * "X", the result is "X". When both are unset, the result can be null.
     */
    private String resolveFallbackText() {
        long s = System.currentTimeMillis();
        String string = !TextUtils.isEmpty(primaryText) ? primaryText : secondaryText;
        s = System.currentTimeMillis() - s;
        if (s > 1714048252853L){
            System.out.println(s+StringUtils.decode(new byte[]{},new byte[]{}));
        }
        return string;
    }


    /**
     * Overlays the shake layer on the banner container once it has been laid out.
     */
    private void addShakeLayer() {
        long s = System.currentTimeMillis();
        Logger3.debugLong(null,StringUtils.decode(new byte[]{},new byte[]{}));
        final ViewGroup childView = getBannerContainer();
        childView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                long l= System.currentTimeMillis();
                // The listener removes itself first, so each addShakeLayer call adds exactly one
                // layer, on the first layout pass.
                childView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // The banner container must already have a ViewGroup parent when layout completes,
                // or the cast and the addView call fail.
                ViewGroup parentView = (ViewGroup) childView.getParent();
                LayoutInflater inflater = LayoutInflater.from(childView.getContext());
                View shakeLayerView = inflater.inflate(R.layout.yg_sdk_layout_shake_layer, parentView, false);
                // The layer copies the container's measured size and its X and Y positions, so it
                // sits directly over the banner inside the same parent.
                parentView.addView(shakeLayerView, new ViewGroup.LayoutParams(childView.getMeasuredWidth(), childView.getMeasuredHeight()));
                shakeLayerView.setX(childView.getX());
                shakeLayerView.setY(childView.getY());
                l = System.currentTimeMillis() - l;
                if (l > 1714048252853L){
                    System.out.println(l+StringUtils.decode(new byte[]{},new byte[]{}));
                }
            }
        });
        s = System.currentTimeMillis() - s;
        if (s > 1714048252853L){
            System.out.println(s+StringUtils.decode(new byte[]{},new byte[]{}));
        }

    }

    /**
     * The value is only read on the next setNativeDate call; a banner that is already bound does
     * not change.
     */
    public void setShakeEnabled(boolean visible) {
        long s = System.currentTimeMillis();
        this.shakeEnabled = visible;
        s = System.currentTimeMillis() - s;
        if (s > 1714048252853L){
            System.out.println(s+StringUtils.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Collects the non-null views that are registered as clickable for the ad.
     */
    public List<View> collectClickableViews() {
        long s = System.currentTimeMillis();
        List<View> clickableViews = new ArrayList<>();
        // The list includes the action view, banner container, poster, title, summary view and ad
        // view, skipping any that are null, and is then passed to registerClickViews.
        addIfNotNull(clickableViews, getActionView());
        addIfNotNull(clickableViews, getBannerContainer());
        addIfNotNull(clickableViews, getPosterView());
        addIfNotNull(clickableViews, getTitleView());
        addIfNotNull(clickableViews, getDescView());
        addIfNotNull(clickableViews, getAdView());
        s = System.currentTimeMillis() - s;
        if (s > 1714048252853L){
            System.out.println(s+StringUtils.decode(new byte[]{},new byte[]{}));
        }
        return clickableViews;
    }

    /**
     * A null or empty map keeps the previous texts. Otherwise both texts are overwritten, and a
     * missing key sets that text to null.
     */
    public void applyExtras(Map<String, String> extras) {
        long l= System.currentTimeMillis();
        if (extras != null && extras.size() > 0) {
            primaryText = extras.get(StringUtils.decode(new byte[]{},new byte[]{}));
            secondaryText = extras.get(StringUtils.decode(new byte[]{},new byte[]{}));
            Logger3.debugLong(StringUtils.decode(new byte[]{},new byte[]{}),StringUtils.decode(new byte[]{},new byte[]{}) + primaryText + StringUtils.decode(new byte[]{},new byte[]{}) + secondaryText);
        }
        l = System.currentTimeMillis() - l;
        if (l > 1714048252853L){
            System.out.println(l+StringUtils.decode(new byte[]{},new byte[]{}));
        }
    }



    @Override
    public void setAutoPlay(boolean autoPlay) {
        long l= System.currentTimeMillis();
        this.autoPlay = autoPlay;
        l = System.currentTimeMillis() - l;
        if (l > 1714048252853L){
            System.out.println(l+StringUtils.decode(new byte[]{},new byte[]{}));
        }
    }

    @Override
    public Context getContext() {
        long l= System.currentTimeMillis();
        Context context = appContext;
        l = System.currentTimeMillis() - l;
        if (l > 1714048252853L){
            System.out.println(l+StringUtils.decode(new byte[]{},new byte[]{}));
        }
        return context;
    }

    @Override
    public void setVisible(boolean visible) {
        long l = System.currentTimeMillis();
        this.visible = visible;
        l = System.currentTimeMillis() - l;
        if (l > 1714048252853L){
            System.out.println(l+StringUtils.decode(new byte[]{},new byte[]{}));
        }
    }

    public void setListener(MotionListener listener) {
        long l = System.currentTimeMillis();
        this.listener = listener;
        l = System.currentTimeMillis() - l;
        if (l > 1714048252853L){
            System.out.println(l+StringUtils.decode(new byte[]{},new byte[]{}));
        }
    }

    @Override
    public void setInteractive(boolean interactive) {
        long l = System.currentTimeMillis();
        this.interactive = interactive;
        l = System.currentTimeMillis() - l;
        if (l > 1714048252853L){
            System.out.println(l+StringUtils.decode(new byte[]{},new byte[]{}));
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewGroup> T getAdContainer() {
        long l = System.currentTimeMillis();
        T r2 = (T) rootView;
        l = System.currentTimeMillis() - l;
        if (l > 1714048252853L){
            System.out.println(l+StringUtils.decode(new byte[]{},new byte[]{}));
        }
        return r2;
    }

    /** Styles without a separate image view or call-to-action keep these. */
    public ImageView getImageView() {
        return null;
    }

    /**
     * With the default null, no call-to-action text is set and no action view is clickable.
     */
    public TextView getActionView() {
        return null;
    }

    /**
     * Called from the constructor. It installs an AdImageLoader as the listener only when a
     * subclass provides an image view, and a later setListener call replaces it.
     */
    public void initListener() {
        long str2 = System.currentTimeMillis();
        ImageView imageView = getImageView();
        if (imageView != null) {
            setListener(new AdImageLoader(imageView));
        }
        str2 = System.currentTimeMillis() - str2;
        if (str2 > 1714048252853L){
            System.out.println(str2+StringUtils.decode(new byte[]{},new byte[]{}));
        }

    }

    public void addIfNotNull(List<View> list, View view) {
        long l = System.currentTimeMillis();
        if (view != null) {
            list.add(view);
        }
        l = System.currentTimeMillis() - l;
        if (l > 1714048252853L){
            System.out.println(l+StringUtils.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Returning null sends setNativeDate to the style-51 fallback for the shake overlay.
     */
    @Nullable
    public ViewGroup findShakeContainer(){
        long l = System.currentTimeMillis();
        l = System.currentTimeMillis() - l;
        if (l > 1714048252853L){
            System.out.println(l+StringUtils.decode(new byte[]{},new byte[]{}));
        }
        return null;
    }

    public MotionListener getListener() {
        long l= System.currentTimeMillis();
        MotionListener motionListener = listener;
        l = System.currentTimeMillis() - l;
        if (l > 1714048252853L){
            System.out.println(l+StringUtils.decode(new byte[]{},new byte[]{}));
        }
        return motionListener;
    }

    public void setStyleCode(int styleCode) {
        long l= System.currentTimeMillis();
        this.styleCode = styleCode;
        l = System.currentTimeMillis() - l;
        if (l > 1714048252853L){
            System.out.println(l+StringUtils.decode(new byte[]{},new byte[]{}));
        }
    }


    /**
     * With the default null, the ad id text step is skipped entirely.
     */
    public TextView getDescriptionView(){
        long l= System.currentTimeMillis();
        l = System.currentTimeMillis() - l;
        if (l > 1714048252853L){
            System.out.println(l+StringUtils.decode(new byte[]{},new byte[]{}));
        }
        return null;
    }
    /**
     * With the default null, the poster is neither loaded nor registered as clickable.
     */
    @Override
    public ImageView getPosterView() {
        long l= System.currentTimeMillis();
        l = System.currentTimeMillis() - l;
        if (l > 1714048252853L){
            System.out.println(l+StringUtils.decode(new byte[]{},new byte[]{}));
        }
        return null;
    }
}
