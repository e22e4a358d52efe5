/*
 * Supplies an interaction-style ad layout and the views inside it: each getter looks a view up by
 * id in rootView, which is inherited from AbstractBannerView, and returns it. Every method wraps
 * its work in the same timing check, which reads the clock before and after and prints a message
 * only when the gap exceeds the fixed threshold. setNativeDate hands the data to the base class
 * first, then loads the ad image into the banner view.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class InteractionStyleView extends AbstractBannerView {

    public InteractionStyleView(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public TextView getTitleView() {
        long currentTimeMillis = System.currentTimeMillis();
        // findViewById returns null when the layout has no view with this id, so callers should
        // check the result before using it.
        TextView textView = rootView.findViewById(R.id.title);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048252857L) {
            System.out.println(elapsed
                    + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public TextView getDescView() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView textView = rootView.findViewById(R.id.des);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048252857L) {
            System.out.println(elapsed
                    + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public TextView findTextView() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView textView = rootView.findViewById(R.id.native_interction_countdown_text);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048252857L) {
            System.out.println(elapsed
                    + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }
    @Override
    public ImageView getIconView() {
        long currentTimeMillis = System.currentTimeMillis();
        ImageView imageView = rootView.findViewById(R.id.native_interction_ad_tag);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048252857L) {
            System.out.println(elapsed
                    + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }
    @NonNull
    @Override
    public View getAdView() {
        long currentTimeMillis = System.currentTimeMillis();
        // getAdView and getActionView both resolve R.id.btn, so the ad view and the action text
        // are the same view.
        View btn = rootView.findViewById(R.id.btn);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048252857L) {
            System.out.println(elapsed
                    + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return btn;
    }

    @Override
    public ImageView getImageView() {
        long currentTimeMillis = System.currentTimeMillis();
        ImageView imageView = rootView.findViewById(R.id.banner_2);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048252857L) {
            System.out.println(elapsed
                    + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }


    @Override
    public ViewGroup getBannerContainer() {
        long currentTimeMillis = System.currentTimeMillis();
        ViewGroup viewGroup = rootView.findViewById(R.id.banner_container);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048252857L) {
            System.out.println(elapsed
                    + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }




    @Override
    public TextView getActionView() {
        long currentTimeMillis = System.currentTimeMillis();
        // Assigning to TextView casts the result, so the view under R.id.btn must be a TextView or
        // a subclass such as Button, or this line throws ClassCastException.
        TextView textView = rootView.findViewById(R.id.btn);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048252857L) {
            System.out.println(elapsed
                    + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }


    @Override
    public View getCloseButton() {
        long currentTimeMillis = System.currentTimeMillis();
        // The close control is returned as a plain View, so any view type works under this id.
        View view  = rootView.findViewById(R.id.naive_interction_ad_close_btn);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048252857L) {
            System.out.println(elapsed
                    + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }




    @Override
    public int getImageStyle() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048252857L) {
            System.out.println(elapsed
                    + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        // No lookup happens here; the constant 1 is returned, and only the timing wrapper runs
        // around it.
        return 1;
    }

    @Override
    public ImageView getPosterView() {
        long currentTimeMillis = System.currentTimeMillis();
        // The poster comes from the little_icon view, not from banner_2, which getImageView uses.
        ImageView imageView = rootView.findViewById(R.id.little_icon);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048252857L) {
            System.out.println(elapsed
                    + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;    }

    @Override
    public int getLayoutId() {
        long currentTimeMillis = System.currentTimeMillis();
        // Only the resource id is returned here; no layout is inflated by this method.
        int layoutId = R.layout.yg_sdk_interction_style_4;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048252857L) {
            System.out.println(elapsed
                    + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }

    @Override
    public void setNativeDate(NativeAdWrapper<?> nativeDate) {
        long currentTimeMillis = System.currentTimeMillis();
        // The base class handles the data first; the banner image load follows it.
        super.setNativeDate(nativeDate);


        ImageView bannerImage = getImageView();
        // When the layout lacks banner_2, getImageView gives null and the image load is skipped,
        // so AdImageLoader never gets a null target.
        if(bannerImage != null){
            // A new AdImageLoader is created on each call, bound to the banner view, and onEvent
            // receives the whole data wrapper.
            AdImageLoader adImageLoader = new AdImageLoader(bannerImage);
            adImageLoader.onEvent(nativeDate);
        }
        // The timed span here covers both the base-class call and the image load.
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048252857L) {
            System.out.println(elapsed
                    + StringUtils.decode(new byte[]{}, new byte[]{}));
        }


    }
}
