/*
 * Binds one native ad layout to the view slots declared by AbstractNativeAdView. getLayoutId names
 * the layout resource, and the view getters look their widgets up by id in the inherited rootView,
 * so they return non-null only after that view holds this layout. Three slots (poster, image,
 * description) always return null, and the call-to-action button doubles as the ad view.
 * initListener attaches a BannerImageLoader to the banner container. Every method wraps its work
 * in the same timing check.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdStyle2View extends AbstractNativeAdView {

    public NativeAdStyle2View(Context context, ViewGroup root) {
        super(context, root);
        throw new IllegalStateException(StringUtils.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // This is only a resource id. The view ids used by the getters below must exist in this
        // layout, since findViewById returns null for any that are missing.
        int config = R.layout.yg_sdk_native_ad_style_2;
        long endTime = System.currentTimeMillis();
        long costTime = (endTime - startTime);
        long config2 = 1714048252853L;
        // costTime is the wall-clock milliseconds spent above. It is printed with a decoded suffix
        // only when it exceeds the constant, and the method's result is unaffected either way.
        if (costTime > config2) {
            System.out.println(costTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return config;
    }

    @Override
    public ImageView getPosterView() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long costTime = (endTime - startTime);
        long config = 1714048252853L;
        if (costTime > config) {
            System.out.println(costTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        // There is no poster slot here, so callers receive null and must handle it.
        return null;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        // The icon slot is served by the ad_tag view. The ImageView type comes from findViewById's
        // generic return, so a view of another type under that id fails with ClassCastException at
        // this assignment.
        ImageView config = rootView.findViewById(R.id.ad_tag);
        long endTime = System.currentTimeMillis();
        long costTime = (endTime - startTime);
        long config2 = 1714048252853L;
        if (costTime > config2) {
            System.out.println(costTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return config;
    }

    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long costTime = (endTime - startTime);
        long config = 1714048252853L;
        if (costTime > config) {
            System.out.println(costTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        // Null: this layout exposes no large image slot.
        return null;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        TextView config = rootView.findViewById(R.id.sceneadsdk_default_ad_title);
        long endTime = System.currentTimeMillis();
        long costTime = (endTime - startTime);
        long config2 = 1714048252853L;
        if (costTime > config2) {
            System.out.println(costTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return config;
    }

    @Override
    public TextView getDescView() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long costTime = (endTime - startTime);
        long config = 1714048252853L;
        if (costTime > config) {
            System.out.println(costTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        // Null: no description slot is exposed.
        return null;
    }

    @NonNull
    @Override
    public View getAdView() {
        long startTime = System.currentTimeMillis();
        // Delegates to getActionView, so the ad view and the call-to-action button are the same
        // widget found by the same lookup.
        TextView config = getActionView();
        long endTime = System.currentTimeMillis();
        long costTime = (endTime - startTime);
        long config2 = 1714048252853L;
        if (costTime > config2) {
            System.out.println(costTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return config;
    }

    @Override
    public TextView getActionView() {
        long startTime = System.currentTimeMillis();
        TextView config = rootView.findViewById(R.id.default_btn);
        long endTime = System.currentTimeMillis();
        long costTime = (endTime - startTime);
        long config2 = 1714048252853L;
        if (costTime > config2) {
            System.out.println(costTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return config;
    }

    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        // The lookup runs on every call rather than being cached, so it reflects the current
        // contents of rootView.
        View config = rootView.findViewById(R.id.close_btn);
        long endTime = System.currentTimeMillis();
        long costTime = (endTime - startTime);
        long config2 = 1714048252853L;
        if (costTime > config2) {
            System.out.println(costTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return config;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // initListener hands this container to the BannerImageLoader.
        ViewGroup config = rootView.findViewById(R.id.advanced_view_container);
        long endTime = System.currentTimeMillis();
        long costTime = (endTime - startTime);
        long config2 = 1714048252853L;
        if (costTime > config2) {
            System.out.println(costTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return config;
    }

    @Override
    public void initListener() {
        long startTime = System.currentTimeMillis();
        // getBannerContainer is resolved at this moment, so initListener must run after rootView
        // holds the inflated layout; otherwise the loader receives a null container.
        setListener(new BannerImageLoader(getBannerContainer()));
        long endTime = System.currentTimeMillis();
        long costTime = (endTime - startTime);
        long config = 1714048252854L;
        if (costTime > config) {
            System.out.println(costTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }
}
