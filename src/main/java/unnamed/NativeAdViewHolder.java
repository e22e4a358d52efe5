/*
 * Fills in AbstractNativeAdView's per-slot hooks for one native-ad layout,
 * yg_sdk_native_ad_style_24. Only the root view and the poster image are supplied: the poster is
 * looked up inside rootView, the other view getters return null, and initListener adds nothing.
 * Each method also reads the clock before and after its body. When the gap exceeds a fixed limit,
 * it prints the elapsed milliseconds plus a StringUtils.decode string.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

/**
 * 信息流：样式24
 */
public class NativeAdViewHolder extends AbstractNativeAdView {
    public NativeAdViewHolder(Context context, ViewGroup adContainer) {
        // Passes both arguments to the base class unchanged; this class keeps no fields of its
        // own.
        super(context, adContainer);
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // Returns the resource id only; nothing is inflated in this method.
        int result = R.layout.yg_sdk_native_ad_style_24;
        // The elapsed time is the difference between two currentTimeMillis readings taken around
        // the body. It is therefore wall-clock time and can be zero, or negative if the clock is
        // set back.
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1714048252864L) {
            System.out.println(elapsedTime + StringUtils.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return result;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        // Null means this layout offers no title view. The same holds for the description, icon,
        // image, banner container, action and close-button getters below.
        TextView result = null;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1714048252864L) {
            System.out.println(elapsedTime + StringUtils.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return result;
    }

    @Override
    public TextView getDescView() {
        long startTime = System.currentTimeMillis();
        TextView result = null;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1714048252864L) {
            System.out.println(elapsedTime + StringUtils.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return result;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        ImageView result = null;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1714048252864L) {
            System.out.println(elapsedTime + StringUtils.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return result;
    }

    @Override
    @NonNull
    public View getAdView() {
        long startTime = System.currentTimeMillis();
        // Returns the inherited rootView as is. @NonNull promises callers a non-null value, so
        // rootView must be set before this is called.
        ViewGroup result = rootView;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1714048252864L) {
            System.out.println(elapsedTime + StringUtils.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return result;
    }

    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();
        ImageView result = null;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1714048252864L) {
            System.out.println(elapsedTime + StringUtils.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return result;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup result = null;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1714048252864L) {
            System.out.println(elapsedTime + StringUtils.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return result;
    }

    @Override
    public TextView getActionView() {
        long startTime = System.currentTimeMillis();
        TextView result = null;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1714048252864L) {
            System.out.println(elapsedTime + StringUtils.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return result;
    }

    @Override
    public void initListener() {
        // No listeners are attached here; only the timing check runs.
        long startTime = System.currentTimeMillis();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1714048252864L) {
            System.out.println(elapsedTime + StringUtils.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }

    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        View result = null;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1714048252864L) {
            System.out.println(elapsedTime + StringUtils.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return result;
    }

    @Override
    public ImageView getPosterView() {
        long startTime = System.currentTimeMillis();
        // The poster is the view with id iv_ad_icon, so the style-24 layout must contain that id
        // or this returns null. If rootView itself is null, this throws a NullPointerException
        // instead.
        ImageView imageView = rootView.findViewById(R.id.iv_ad_icon);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1714048252864L) {
            System.out.println(elapsedTime + StringUtils.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return imageView;
    }
}
