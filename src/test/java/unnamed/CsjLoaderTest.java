package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.CsjFills;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/**
 * CSJ loaders load from the (stand-in) SDK: those the CSJ factory (AdLoaderFactory3) makes for the kinds of ad
 * the SDK shows itself show on the activity; a feed, draw or native ad's data, bound to views on screen, reports
 * its show.
 */
@RunWith(RobolectricTestRunner.class)
public class CsjLoaderTest {

    @After
    public void clearFills() {
        CsjFills.clearFills();
    }

    @Test
    public void factoryLoadersOfEachShownKindLoadAndShow() {
        // full-screen video, reward video, splash, express banner, interstitial express, express draw feed,
        // express feed, full-screen video (2)
        int[] adTypes = {17, 16, 8, 7, 27, 2, 6, 25};
        for (int adType : adTypes) {
            String adId = "30" + adType;
            CsjFills.setFill(adId, 500);
            PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
            item.setAdId(adId);
            item.setAdType(adType);
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            FrameLayout container = new FrameLayout(activity);
            activity.setContentView(container);
            ImageLoadState params = new ImageLoadState();
            params.setContainer(container);
            RecordingAdListener listener = new RecordingAdListener();
            AdLoader loader = new AdLoaderFactory3().createLoader(RuntimeEnvironment.getApplication(),
                    new TTAdAdapter(), item, listener, params, "csj");

            loader.load();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue("loaded " + adType, listener.loaded);

            loader.show(activity);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue("shown " + adType, listener.shown);
        }
    }

    @Test
    public void feedAndNativeAdsLoadAndTheirBoundViewsReportTheShow() {
        // the factory asked first (AdLoaderFactory6, another network's) leaves a CSJ item to the CSJ factory
        PositionConfigBean.PositionConfigItem feedItem = new PositionConfigBean.PositionConfigItem();
        feedItem.setAdType(1);
        assertNull(AdLoaderFactory6.createAdLoader(RuntimeEnvironment.getApplication(), new TTAdAdapter(), feedItem,
                new RecordingAdListener(), new ImageLoadState(), "feed"));
        // feed, draw feed, native, native (2)
        int[] adTypes = {1, 4, 15, 22};
        for (int adType : adTypes) {
            String adId = "20" + adType;
            CsjFills.setFill(adId, 300);
            PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
            item.setAdId(adId);
            item.setAdType(adType);
            RecordingAdListener listener = new RecordingAdListener();
            AdSourceBase loader = (AdSourceBase) new AdLoaderFactory3().createLoader(
                    RuntimeEnvironment.getApplication(), new TTAdAdapter(), item, listener, new ImageLoadState(), "feed");

            loader.load();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue("loaded " + adType, listener.loaded);
            assertEquals("CSJ ad " + adId, loader.nativeAdWrapper.getTitle());

            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            FrameLayout container = new FrameLayout(activity);
            TextView title = new TextView(activity);
            container.addView(title);
            loader.nativeAdWrapper.bindViews(container, Collections.singletonList(title));
            activity.setContentView(container);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue("shown " + adType, listener.shown);
        }
    }
}
