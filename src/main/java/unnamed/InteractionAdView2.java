/*
 * Binds the parts of an interaction ad template to views inside rootView, a field inherited from
 * AbstractBannerView, so that base class can fill any template the same way. getLayoutId names the
 * layout resource, and every other getter looks up a child of rootView by id. Those lookups assume
 * rootView already holds that layout, because findViewById yields null for an id it does not
 * contain. getAdView and getActionView resolve the same button, and getImageView always returns
 * null, so this template has no large image slot.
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
 * All behaviour lives in the choice of layout and ids; the constructor passes its Context and
 * parent ViewGroup straight to AbstractBannerView.
 */
public class InteractionAdView2 extends AbstractBannerView {
    @Override
    public TextView getTitleView() {
        long time = System.currentTimeMillis();
        // The cast throws ClassCastException if the title id is bound to a view that is not a
        // TextView.
        TextView view = (TextView) rootView.findViewById(R.id.title);
        time = System.currentTimeMillis() - time;
        if (time > 1714048252857L) {
            System.out.println(time + StringUtils.decode(new byte[]{}, new byte[]{}));
        }

        return view;
    }

    @Override
    public TextView getDescView() {
        long time = System.currentTimeMillis();
        TextView view = (TextView) rootView.findViewById(R.id.des);
        time = System.currentTimeMillis() - time;
        if (time > 1714048252857L) {
            System.out.println(time + StringUtils.decode(new byte[]{}, new byte[]{}));
        }

        return view;
    }

    @Override
    public TextView findTextView() {
        long time = System.currentTimeMillis();
        TextView view = (TextView) rootView.findViewById(R.id.native_interction_countdown_text);
        time = System.currentTimeMillis() - time;
        if (time > 1714048252857L) {
            System.out.println(time + StringUtils.decode(new byte[]{}, new byte[]{}));
        }

        return view;
    }

    @Override
    public ImageView getIconView() {
        long time = System.currentTimeMillis();
        // The icon slot is filled by the ad tag image, not by a separate app icon view.
        ImageView view = (ImageView) rootView.findViewById(R.id.native_interction_ad_tag);
        time = System.currentTimeMillis() - time;
        if (time > 1714048252857L) {
            System.out.println(time + StringUtils.decode(new byte[]{}, new byte[]{}));
        }

        return view;
    }

    @NonNull
    @Override
    public View getAdView() {
        long time = System.currentTimeMillis();
        // The btn button is both the clickable ad view and, in getActionView, the action label, so
        // one view serves both roles. The @NonNull contract holds only while the layout contains
        // btn.
        View view = rootView.findViewById(R.id.btn);
        time = System.currentTimeMillis() - time;
        if (time > 1714048252857L) {
            System.out.println(time + StringUtils.decode(new byte[]{}, new byte[]{}));
        }

        return view;
    }

    @Override
    public ImageView getImageView() {
        long time = System.currentTimeMillis();
        time = System.currentTimeMillis() - time;
        if (time > 1714048252857L) {
            System.out.println(time + StringUtils.decode(new byte[]{}, new byte[]{}));
        }

        // Always null, so callers must cope with a template that has no large image.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long time = System.currentTimeMillis();
        ViewGroup group = (ViewGroup) rootView.findViewById(R.id.banner_container);
        time = System.currentTimeMillis() - time;
        if (time > 1714048252857L) {
            System.out.println(time + StringUtils.decode(new byte[]{}, new byte[]{}));
        }

        return group;
    }

    @Override
    public TextView getActionView() {
        long time = System.currentTimeMillis();
        // Casting btn to TextView requires the button to be a TextView or a subclass such as
        // Button.
        TextView view = (TextView) rootView.findViewById(R.id.btn);
        time = System.currentTimeMillis() - time;
        if (time > 1714048252857L) {
            System.out.println(time + StringUtils.decode(new byte[]{}, new byte[]{}));
        }

        return view;
    }

    @Override
    public View getCloseButton() {
        long time = System.currentTimeMillis();
        View view = rootView.findViewById(R.id.naive_interction_ad_close_btn);
        time = System.currentTimeMillis() - time;
        if (time > 1714048252857L) {
            System.out.println(time + StringUtils.decode(new byte[]{}, new byte[]{}));
        }

        return view;
    }

    @Override
    public int getImageStyle() {
        long time = System.currentTimeMillis();
        time = System.currentTimeMillis() - time;
        if (time > 1714048252857L) {
            System.out.println(time + StringUtils.decode(new byte[]{}, new byte[]{}));
        }

        // Returns the same style value, 1, for every ad shown in this view.
        return 1;
    }

    @Override
    public ImageView getPosterView() {
        long time = System.currentTimeMillis();
        // The poster slot is the little_icon image in this layout.
        ImageView view = (ImageView) rootView.findViewById(R.id.little_icon);
        time = System.currentTimeMillis() - time;
        if (time > 1714048252857L) {
            System.out.println(time + StringUtils.decode(new byte[]{}, new byte[]{}));
        }

        return view;
    }

    @Override
    public int getLayoutId() {
        long time = System.currentTimeMillis();
        // The layout inflated for this template; every id looked up above must exist in it.
        int layoutId = R.layout.yg_sdk_interction_style_3;
        time = System.currentTimeMillis() - time;
        if (time > 1714048252857L) {
            System.out.println(time + StringUtils.decode(new byte[]{}, new byte[]{}));
        }

        return layoutId;
    }

    public InteractionAdView2(Context context, ViewGroup group) {
        super(context, group);
    }
}
