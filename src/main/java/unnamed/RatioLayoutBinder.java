/*
 * Before passing an ad event to the inherited loader, sets the container's aspect ratio from the
 * inherited value when the container is a RatioLayout.
 */
package unnamed;

import com.talratra.guang.pack.view.RatioLayout;

public class RatioLayoutBinder extends BannerImageLoader {

    public RatioLayoutBinder(RatioLayout container) {
        super(container);
    }

    @Override
    public void onEvent(NativeAdWrapper<?> adWrapper) {
        final long currentTimeMillis = System.currentTimeMillis();
        float ratio = this.value;
        // A value of zero or below, or NaN, leaves the ratio unchanged, and other container types
        // are skipped.
        if (ratio > 0 && container instanceof RatioLayout) {
            final RatioLayout ratioLayout = (RatioLayout) container;
            ratioLayout.setRatio(ratio);
        }
        super.onEvent(adWrapper);
        final long currentTimeMillis2 = System.currentTimeMillis();
        final long elapsed = currentTimeMillis2 - currentTimeMillis;
        if (elapsed > 1714048252851L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }
}
