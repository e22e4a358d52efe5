/*
 * Binds a native ad layout to the view slots that AbstractNativeAdView asks for, looking each view
 * up by id under rootView. getLayoutId selects the layout, and the id lookups return null if that
 * layout lacks a view. Each override times its own body with the wall clock and prints the elapsed
 * milliseconds with a decoded suffix only when the time exceeds a fixed threshold. It then returns
 * the same result it would without timing. There is no separate image view or listener setup, and
 * setNativeDate defers entirely to the base class.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeBannerViewHolder2 extends AbstractNativeAdView {

    /**
     * Passes the container on to the base class, which provides rootView.
     */
    public NativeBannerViewHolder2(Context context, ViewGroup adContainer) {
        super(context, adContainer);
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        // Title comes from R.id.title; the cast throws ClassCastException if that view is not a
        // TextView.
        TextView view = (TextView) rootView.findViewById(R.id.title);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252868L) {
            System.out.println(elapsed
                    + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getDescView() {
        long startTime = System.currentTimeMillis();
        // Description text is the R.id.sub_title view.
        TextView view = (TextView) rootView.findViewById(R.id.sub_title);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252868L) {
            System.out.println(elapsed
                    + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        // The icon slot is filled by the R.id.ad_tag view, not by R.id.icon.
        ImageView view = (ImageView) rootView.findViewById(R.id.ad_tag);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252868L) {
            System.out.println(elapsed
                    + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @NonNull
    @Override
    public View getAdView() {
        long startTime = System.currentTimeMillis();
        // The ad view reported to the base class is the call-to-action button from getActionView,
        // so that method's timing runs nested inside this one.
        TextView view = getActionView();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252868L) {
            System.out.println(elapsed
                    + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252868L) {
            System.out.println(elapsed
                    + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        // This style has no image view; callers receive null and must handle it.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // The whole root view doubles as the banner container.
        ViewGroup group = rootView;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252868L) {
            System.out.println(elapsed
                    + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    @Override
    public TextView getActionView() {
        long startTime = System.currentTimeMillis();
        // Call-to-action text is the R.id.btn view.
        TextView view = (TextView) rootView.findViewById(R.id.btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252868L) {
            System.out.println(elapsed
                    + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public void initListener() {
        // No listeners are attached here; only the timing wrapper runs.
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252868L) {
            System.out.println(elapsed
                    + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        // Returned as a plain View, so the close_btn id may be on any view type.
        View view = rootView.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252868L) {
            System.out.println(elapsed
                    + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getPosterView() {
        long startTime = System.currentTimeMillis();
        // The poster slot uses the R.id.icon view.
        ImageView view = (ImageView) rootView.findViewById(R.id.icon);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252868L) {
            System.out.println(elapsed
                    + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // Resource whose views the id lookups in this class resolve against.
        int layoutResId = R.layout.yg_sdk_native_ad_style_no_banner;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252868L) {
            System.out.println(elapsed
                    + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return layoutResId;
    }

    @Override
    public void setNativeDate(NativeAdWrapper<?> adData) {
        long startTime = System.currentTimeMillis();
        // All data binding happens in the base class; this override only adds timing.
        super.setNativeDate(adData);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252868L) {
            System.out.println(elapsed
                    + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }
}
