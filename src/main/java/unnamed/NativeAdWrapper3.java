/*
 * Adapts a NativeAdView so that its ad container sits inside a NativeAdContainer from the com.qq.e
 * ads library. The constructor moves the delegate's container into a new NativeAdContainer, which
 * takes over the container's slot in the existing view tree. Every other method forwards to the
 * delegate unchanged except getAdContainer, which returns the wrapper so that code binding the ad
 * gets the NativeAdContainer rather than the inner container.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.qq.e.ads.nativ.widget.NativeAdContainer;

/**
 * Implements NativeAdView by delegation, so it can stand in wherever the delegate was used.
 */
public class NativeAdWrapper3 implements NativeAdView {

    /**
     * The wrapped view; every lookup except the container goes to it.
     */
    public final NativeAdView delegate;
    /**
     * Created once in the constructor and never replaced; after construction it is the parent of
     * the delegate's container.
     */
    public final NativeAdContainer adContainer;

    /**
     * delegate.getAdContainer() must be non-null. Building a second wrapper over the same delegate
     * would pull the container out of the first wrapper and nest a new NativeAdContainer inside
     * it.
     */
    public NativeAdWrapper3(NativeAdView delegate) {
        this.delegate = delegate;
        ViewGroup adContainer = delegate.getAdContainer();
        // Uses the container's own context, so the wrapper shares the context of the view it
        // replaces.
        this.adContainer = new NativeAdContainer(adContainer.getContext());
        // Wrap the delegate's container in a NativeAdContainer, taking its place in the parent
        if (adContainer.getParent() != null) {
            ViewGroup parent = (ViewGroup) adContainer.getParent();
            // The index is read before removal. Afterwards indexOfChild would return -1, and
            // addView with -1 would append the wrapper at the end instead of keeping the
            // container's position.
            int index = parent.indexOfChild(adContainer);
            ViewGroup.LayoutParams params = adContainer.getLayoutParams();
            parent.removeView(adContainer);
            // the wrapper takes the container's place and size; the container fills the wrapper
            adContainer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            parent.addView(this.adContainer, index, params);
        }
        // Runs whether or not the container had a parent. A detached container ends up inside an
        // equally detached wrapper, and attaching the wrapper is left to the caller.
        this.adContainer.addView(adContainer);
    }

    @Override
    public TextView getTitleView() {
        long start = System.currentTimeMillis();
        TextView v = delegate.getTitleView();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1714048252972L)
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        return v;
    }

    @Override
    public TextView getDescView() {
        long start = System.currentTimeMillis();
        TextView v = delegate.getDescView();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1714048252972L)
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        return v;
    }

    @Override
    public ImageView getIconView() {
        long start = System.currentTimeMillis();
        ImageView v = delegate.getIconView();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1714048252972L)
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        return v;
    }

    @NonNull
    @Override
    public View getAdView() {
        long start = System.currentTimeMillis();
        View v = delegate.getAdView();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1714048252972L)
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        return v;
    }

    /**
     * The flag passes through unchanged; this wrapper keeps no playback state.
     */
    @Override
    public void setAutoPlay(boolean muted) {
        long start = System.currentTimeMillis();
        delegate.setAutoPlay(muted);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1714048252972L)
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public ImageView getPosterView() {
        long start = System.currentTimeMillis();
        ImageView v = delegate.getPosterView();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1714048252972L)
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        return v;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();
        ViewGroup v = delegate.getBannerContainer();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1714048252972L)
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        return v;
    }

    @Override
    public Context getContext() {
        long start = System.currentTimeMillis();
        Context v = delegate.getContext();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1714048252972L)
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        return v;
    }

    /**
     * Visibility and interaction settings apply to the delegate's views, not to the wrapper
     * itself.
     */
    @Override
    public void setVisible(boolean paused) {
        long start = System.currentTimeMillis();
        delegate.setVisible(paused);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1714048252972L)
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void setInteractive(boolean enabled) {
        long start = System.currentTimeMillis();
        delegate.setInteractive(enabled);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1714048252972L)
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public TextView getActionView() {
        long start = System.currentTimeMillis();
        TextView v = delegate.getActionView();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1714048252972L)
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        return v;
    }

    /**
     * Returns the wrapper, not the delegate's container. The cast is unchecked, so a caller asking
     * for a T that NativeAdContainer does not extend gets a ClassCastException at its own
     * assignment.
     */
    @Override
    public <T extends ViewGroup> T getAdContainer() {
        long start = System.currentTimeMillis();
        T v = (T) adContainer;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1714048252972L)
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        return v;
    }

    @Override
    public View getCloseButton() {
        long start = System.currentTimeMillis();
        View v = delegate.getCloseButton();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1714048252972L)
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        return v;
    }

    @Override
    public ImageView getImageView() {
        long start = System.currentTimeMillis();
        ImageView v = delegate.getImageView();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1714048252972L)
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        return v;
    }

    /**
     * The layout id is the delegate's; the wrapper adds no layout of its own.
     */
    @Override
    public int getLayoutId() {
        long start = System.currentTimeMillis();
        int v = delegate.getLayoutId();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1714048252972L)
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        return v;
    }

    /**
     * Native data is set on the delegate only; the wrapper keeps no copy.
     */
    @Override
    public void setNativeDate(NativeAdWrapper<?> adWrapper) {
        long start = System.currentTimeMillis();
        delegate.setNativeDate(adWrapper);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1714048252972L)
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
    }
}
