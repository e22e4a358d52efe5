/*
 * Maps the view slots of AbstractBannerView onto child views of rootView, using the layout that
 * getLayoutId supplies. Each view getter looks up its view by resource id with findViewById, so a
 * result can be null when the inflated layout has no view with that id. getAdView and
 * getActionView both resolve the same R.id.btn view, getImageView always returns null, and
 * getImageStyle always returns 1. Every method reads the clock around its work and prints the
 * elapsed milliseconds only when they pass a fixed constant.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class InteractionStyle2Holder extends AbstractBannerView {
    /**
     * Context and parent go unchanged to AbstractBannerView, which provides the rootView field
     * every getter searches.
     */
    public InteractionStyle2Holder(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public TextView getTitleView() {
        // The two clock readings bracket only the lookup; println runs only if the elapsed
        // milliseconds exceed the constant.
        long startTime = System.currentTimeMillis();
        TextView view = rootView.findViewById(R.id.title);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1714048252857L) {
            System.out.println(duration + StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getDescView() {
        long startTime = System.currentTimeMillis();
        // The description slot resolves to the child with id des.
        TextView view = rootView.findViewById(R.id.des);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1714048252857L) {
            System.out.println(duration + StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView findTextView() {
        long startTime = System.currentTimeMillis();
        // The text slot is the countdown text view of this layout.
        TextView view = rootView.findViewById(R.id.native_interction_countdown_text);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1714048252857L) {
            System.out.println(duration + StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        // The icon slot is bound to the ad tag view, not to little_icon.
        ImageView view = rootView.findViewById(R.id.native_interction_ad_tag);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1714048252857L) {
            System.out.println(duration + StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @NonNull
    @Override
    public View getAdView() {
        long startTime = System.currentTimeMillis();
        // Same id as getActionView, so the ad view and the action view are one and the same view.
        View view = rootView.findViewById(R.id.btn);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1714048252857L) {
            System.out.println(duration + StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();
        // No lookup runs between the two readings, so the duration covers only the clock calls
        // themselves.
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1714048252857L) {
            System.out.println(duration + StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
        // This style supplies no image view, so callers of getImageView must handle null.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // Returns the inner banner container rather than rootView itself.
        ViewGroup group = rootView.findViewById(R.id.banner_container_inner);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1714048252857L) {
            System.out.println(duration + StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    @Override
    public TextView getActionView() {
        long startTime = System.currentTimeMillis();
        // findViewById infers TextView from the assignment, so the btn view must be a TextView or
        // this line throws ClassCastException.
        TextView view = rootView.findViewById(R.id.btn);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1714048252857L) {
            System.out.println(duration + StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        // The id is used as it is spelled in the resources; a different spelling would not
        // resolve.
        View view = rootView.findViewById(R.id.naive_interction_ad_close_btn);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1714048252857L) {
            System.out.println(duration + StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public int getImageStyle() {
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1714048252857L) {
            System.out.println(duration + StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
        // Returns the constant 1 without consulting rootView or the layout.
        return 1;
    }

    @Override
    public ImageView getPosterView() {
        long startTime = System.currentTimeMillis();
        // The poster slot resolves to little_icon.
        ImageView view = rootView.findViewById(R.id.little_icon);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1714048252857L) {
            System.out.println(duration + StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // The view ids above are looked up in the view inflated from this layout.
        int layoutId = R.layout.yg_sdk_interction_style_2;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1714048252857L) {
            System.out.println(duration + StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }
}
