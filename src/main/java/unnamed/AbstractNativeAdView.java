/*
 * Adds close-button handling on top of BaseNativeBanner's native ad binding. After the base class
 * binds the ad, the close button that the subclass supplies through getCloseButton is made visible
 * and wired to a handler. A tap detaches the ad's root view, and also its parent when that parent
 * is one of a fixed set of container classes. It then tells the ad's listener the ad was closed
 * and reports the click for tracking.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public abstract class AbstractNativeAdView extends BaseNativeBanner {
    public AbstractNativeAdView(Context context, ViewGroup adContainer) {
        super(context, adContainer);
    }

    @Override
    public void setNativeDate(final NativeAdWrapper<?> nativeAd) {
        long start = System.currentTimeMillis();
        // The base binding runs first, so rootView is populated before the subclass looks up its
        // close button in it.
        super.setNativeDate(nativeAd);
        View closeBtn = getCloseButton();
        // With a null ad, or a layout that has no close button, nothing is wired and the button
        // keeps the visibility the layout gives it.
        if (null != nativeAd && null != closeBtn) {
            closeBtn.setVisibility(View.VISIBLE);
            closeBtn.setOnClickListener(v -> handleCloseClick(nativeAd, v));
        }

        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1714048252852L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @SensorsDataInstrumented
    private void handleCloseClick(NativeAdWrapper nativeAd, View v) {
        long start = System.currentTimeMillis();
        // The parent's fully qualified class name is compared exactly against a fixed set of
        // names. Only on a match is the parent removed from its own container, so the wrapper goes
        // along with the ad.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            try {
                String name = parent.getClass().getName();
                if (StringDecoder.decode(new byte[]{},
                        new byte[]{}).equals(name)
                        || StringDecoder.decode(new byte[]{},
                        new byte[]{}).equals(name)
                        || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(name)
                        || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(name)) {
                    ViewUtils.removeFromParent(parent);
                }
            } catch (Exception ignore) {
            }
        }
        // Removal errors are swallowed so the listener callback and click tracking below still
        // run.
        try {
            ViewUtils.removeFromParent(rootView);
        } catch (Exception ignore) {
        }
        // nativeAd is non-null here because the click handler is only installed when it was
        // non-null.
        AdListener l = nativeAd.getAdListener();
        if (null != l) {
            l.onAdClosed();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1714048252852L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
