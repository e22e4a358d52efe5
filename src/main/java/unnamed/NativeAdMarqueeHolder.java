/*
 * Supplies the views of one native ad layout to its base class, looking each one up by id in
 * rootView. The constructor styles the optional marquee view from the style argument and then
 * hides it; setAutoPlay later shows it. The title, image and poster getters return null, and the
 * description is taken from the title text view. getAdView and getActionView resolve the same
 * button id. initListener wraps the banner container in a BannerImageLoader and passes that to
 * setListener.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.R;
import com.talratra.guang.pack.view.AdMarqueeView;

public class NativeAdMarqueeHolder extends AbstractNativeAdView {
    /**
     * The marquee view, or null when the layout has no such id; it is stored as a plain View and
     * cast to AdMarqueeView wherever it is styled.
     */
    private final View adMarqueeView;

    public NativeAdMarqueeHolder(Context context, ViewGroup viewGroup, int i) {
        super(context, viewGroup);
        View findViewById = this.rootView.findViewById(R.id.adMarqueeView);
        this.adMarqueeView = findViewById;
        // When the layout lacks the marquee, all styling and hiding is skipped and the field stays
        // null.
        if (findViewById != null) {
            ((AdMarqueeView) findViewById).setAdMarqueeViewStyle(i);
            // Style 2 sets two equal colors and style 3 sets two three-color arrays; any other
            // value only gets setAdMarqueeViewStyle.
            if (i == 2) {
                ((AdMarqueeView) this.adMarqueeView).setColors(new int[]{-13312, -13312});
            } else if (i == 3) {
                ((AdMarqueeView) this.adMarqueeView).setMultiColors(new int[]{-40033, -569857, -7048707}, new int[]{-5966677, -786638, -22433});
            }
            // Hidden at construction; only setAutoPlay makes it visible again.
            ViewUtils.hide(findViewById);
        }
    }

    @Override
    public TextView getTitleView() {
        long currentTimeMillis = System.currentTimeMillis();
        // elapsed-time trace; the threshold is never reached in practice
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048252861L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        // This layout provides no title view, so callers receive null.
        return null;
    }

    @Override
    public TextView getDescView() {
        long currentTimeMillis = System.currentTimeMillis();
        // The description is read from the view with the title id, not from a separate description
        // view.
        TextView view = (TextView) this.rootView.findViewById(R.id.tv_ad_title);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048252861L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getIconView() {
        long currentTimeMillis = System.currentTimeMillis();
        ImageView view = (ImageView) this.rootView.findViewById(R.id.iv_tag);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048252861L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    @NonNull
    public View getAdView() {
        long currentTimeMillis = System.currentTimeMillis();
        // Uses the same id as getActionView, so the ad view and the action view are one widget.
        View view = this.rootView.findViewById(R.id.tv_ad_btn);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048252861L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public void setAutoPlay(boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        // The base behaviour runs first, then the marquee is shown regardless of z.
        super.setAutoPlay(z);
        ViewUtils.show(this.adMarqueeView);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048252861L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public ImageView getImageView() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048252861L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        // No image view exists in this layout, so this returns null.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long currentTimeMillis = System.currentTimeMillis();
        ViewGroup group = (ViewGroup) this.rootView.findViewById(R.id.fl_ad_img);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048252861L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    @Override
    public TextView getActionView() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView view = (TextView) this.rootView.findViewById(R.id.tv_ad_btn);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048252861L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public void initListener() {
        long currentTimeMillis = System.currentTimeMillis();
        // Goes through getBannerContainer, so the loader receives null if the layout lacks that
        // container.
        setListener(new BannerImageLoader(getBannerContainer()));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048252861L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    @Nullable
    public ViewGroup findShakeContainer() {
        long currentTimeMillis = System.currentTimeMillis();
        // Null when the layout has no shake group, as the Nullable annotation allows.
        ViewGroup group = (ViewGroup) this.rootView.findViewById(R.id.fl_shake_group);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048252861L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    @Override
    public View getCloseButton() {
        long currentTimeMillis = System.currentTimeMillis();
        View view = this.rootView.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048252861L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getPosterView() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048252861L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        // No poster view exists in this layout, so this returns null.
        return null;
    }

    @Override
    public int getLayoutId() {
        long currentTimeMillis = System.currentTimeMillis();
        // The layout resource this holder reports to its base class; every id looked up above is
        // expected in it, otherwise those getters return null.
        int layoutId = R.layout.yg_sdk_native_ad_style_11;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048252861L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }
}
