/*
 * Supplies a native ad layout and the child views an ad base class needs from it. Each getter
 * looks up a view by resource id in the inherited rootView, so every result depends on that
 * hierarchy holding the id; Android's findViewById returns null when it is missing. The
 * constructor styles the marquee view once, and setAutoPlay makes it visible. getAdView and
 * getActionView return the same button view, and getImageView never finds a view.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;
import com.talratra.guang.pack.view.AdMarqueeView;

public class AdStaggerView extends AbstractNativeAdView {

    /**
     * Instance field initializers run only after the super constructor returns, so this lookup
     * relies on the base constructor having already set rootView; if rootView were null here,
     * construction would throw before the body below runs.
     */
    private final View adMarqueeView = rootView.findViewById(R.id.adMarqueeView);


    /**
     * Configures the marquee only when the layout contains it; without the null guard, a layout
     * lacking that id would fail on the cast call below.
     */
    public AdStaggerView(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);

        // The cast throws ClassCastException if the view with this id is not an AdMarqueeView, so
        // the layout must declare that type.
        if (adMarqueeView != null) {
            ((AdMarqueeView) adMarqueeView).setAdMarqueeViewStyle(3);
            // The two arrays are passed together to setMultiColors and both hold three packed int
            // colors, so their lengths match.
            int[] colors = new int[3];
            colors[0] = -12919553;
            colors[1] = -569857;
            colors[2] = -11927743;
            int[] shadow = new int[3];
            shadow[0] = -42663;
            shadow[1] = -786638;
            shadow[2] = -11796484;
            ((AdMarqueeView) adMarqueeView).setMultiColors(colors, shadow);
        }
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        TextView resultView = rootView.findViewById(R.id.tv_ad_title);
        long elapsed = System.currentTimeMillis() - startTime;
        // Elapsed-time check whose threshold is never reached in practice
        if (elapsed > 1714048252865L) {
            byte[] secondBytes = new byte[]{};
            byte[] firstBytes = new byte[]{};
            System.out.println(elapsed + StringUtils.decode(firstBytes, secondBytes));
        }
        return resultView;
    }

    @Override
    public TextView getDescView() {
        long startTime = System.currentTimeMillis();
        // Returns null if the current layout has no tv_ad_desc view.
        TextView resultView = rootView.findViewById(R.id.tv_ad_desc);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252865L) {
            byte[] secondBytes = new byte[]{};
            byte[] firstBytes = new byte[]{};
            System.out.println(elapsed + StringUtils.decode(firstBytes, secondBytes));
        }
        return resultView;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        // The icon comes from the iv_tag id, not from the view returned by getPosterView.
        ImageView resultView = rootView.findViewById(R.id.iv_tag);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252865L) {
            byte[] secondBytes = new byte[]{};
            byte[] firstBytes = new byte[]{};
            System.out.println(elapsed + StringUtils.decode(firstBytes, secondBytes));
        }
        return resultView;
    }

    @NonNull
    @Override
    public View getAdView() {
        long startTime = System.currentTimeMillis();
        // Uses the same id as getActionView, so both getters return one shared view instance.
        View resultView = rootView.findViewById(R.id.tv_ad_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252865L) {
            byte[] secondBytes = new byte[]{};
            byte[] firstBytes = new byte[]{};
            System.out.println(elapsed + StringUtils.decode(firstBytes, secondBytes));
        }
        return resultView;
    }

    @Override
    public void setAutoPlay(boolean autoPlayEnable) {
        long startTime = System.currentTimeMillis();
        // Lets the base class apply the flag first, then shows the marquee whatever value
        // autoPlayEnable has.
        super.setAutoPlay(autoPlayEnable);
        // Passes the field even when the constructor found no marquee view and it is null.
        ViewUtils.show(this.adMarqueeView);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252865L) {
            byte[] secondBytes = new byte[]{};
            byte[] firstBytes = new byte[]{};
            System.out.println(elapsed + StringUtils.decode(firstBytes, secondBytes));
        }
    }

    /**
     * No lookup is made and the result is always null, so callers must handle a missing image
     * view.
     */
    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252865L) {
            byte[] secondBytes = new byte[]{};
            byte[] firstBytes = new byte[]{};
            System.out.println(elapsed + StringUtils.decode(firstBytes, secondBytes));
        }
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // The image area is exposed only as this container, found under the fl_ad_img id.
        ViewGroup layout = rootView.findViewById(R.id.fl_ad_img);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252865L) {
            byte[] secondBytes = new byte[]{};
            byte[] firstBytes = new byte[]{};
            System.out.println(elapsed + StringUtils.decode(firstBytes, secondBytes));
        }
        return layout;
    }


    @Override
    public TextView getActionView() {
        long startTime = System.currentTimeMillis();
        // Shares the tv_ad_btn view with getAdView, so any change made to it here also affects the
        // ad view.
        TextView resultView = rootView.findViewById(R.id.tv_ad_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252865L) {
            byte[] secondBytes = new byte[]{};
            byte[] firstBytes = new byte[]{};
            System.out.println(elapsed + StringUtils.decode(firstBytes, secondBytes));
        }
        return resultView;
    }

    @Override
    public void initListener() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252865L) {
            byte[] secondBytes = new byte[]{};
            byte[] firstBytes = new byte[]{};
            System.out.println(elapsed + StringUtils.decode(firstBytes, secondBytes));
        }
    }

    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        // Returns null if the layout has no close_btn view.
        View view = rootView.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252865L) {
            byte[] secondBytes = new byte[]{};
            byte[] firstBytes = new byte[]{};
            System.out.println(elapsed + StringUtils.decode(firstBytes, secondBytes));
        }
        return view;
    }


    @Override
    public ImageView getPosterView() {
        long startTime = System.currentTimeMillis();
        // The poster is looked up under the tv_ad_icon id, which is a different view from the one
        // getIconView returns.
        ImageView view = rootView.findViewById(R.id.tv_ad_icon);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252865L) {
            byte[] secondBytes = new byte[]{};
            byte[] firstBytes = new byte[]{};
            System.out.println(elapsed + StringUtils.decode(firstBytes, secondBytes));
        }
        return view;
    }


    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // All the ids used by the getters must exist in this layout for those lookups to find
        // views.
        int id = R.layout.yg_sdk_native_ad_style_28;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252865L) {
            byte[] secondBytes = new byte[]{};
            byte[] firstBytes = new byte[]{};
            System.out.println(elapsed + StringUtils.decode(firstBytes, secondBytes));
        }
        return id;
    }
}
