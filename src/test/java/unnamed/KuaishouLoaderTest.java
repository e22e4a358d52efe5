package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.kwad.sdk.api.KsFills;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/**
 * Kuaishou loaders made by the Kuaishou factory load from the (stand-in) SDK: videos, splash and draw ads show on an
 * activity; a native feed or interaction ad's data, bound to views on screen, reports its show.
 */
@RunWith(RobolectricTestRunner.class)
public class KuaishouLoaderTest {

    @After
    public void clearFills() {
        KsFills.clearFills();
    }

    @Test
    public void factoryLoadersOfEachShownKindLoadAndShow() {
        // reward video, full-screen video, splash, draw
        int[] adTypes = {5, 6, 4, 3};
        for (int adType : adTypes) {
            String adId = "100" + adType;
            KsFills.setFill(adId, 300);
            PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
            item.setAdId(adId);
            item.setAdType(adType);
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            FrameLayout container = new FrameLayout(activity);
            activity.setContentView(container);
            ImageLoadState params = new ImageLoadState();
            params.setContainer(container);
            RecordingAdListener listener = new RecordingAdListener();
            AdLoader loader = new AdLoaderFactory5().createLoader(RuntimeEnvironment.getApplication(),
                    new KuaishouAdSource(), item, listener, params, "ks");

            loader.load();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue("loaded " + adType, listener.loaded);
            if (adType == 6) {
                assertEquals(AdSourceType.FULL_VIDEO, loader.getAdSourceType());
            }

            loader.show(activity);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue("shown " + adType, listener.shown);
        }
    }

    @Test
    public void splashWithoutFillReportsTheFailure() {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId("1002");
        item.setAdType(4);
        RecordingAdListener listener = new RecordingAdListener();
        AdLoader loader = new AdLoaderFactory5().createLoader(RuntimeEnvironment.getApplication(),
                new KuaishouAdSource(), item, listener, new ImageLoadState(), "splash");

        loader.load();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(listener.failure);
        assertFalse(listener.loaded);
        assertTrue(loader.isFailed());
    }

    @Test
    public void nativeFeedAndInteractionAdsLoadAndTheirBoundViewsReportTheShow() {
        // native feed, interaction (drawn by the app from the native data)
        int[] adTypes = {1, 2};
        for (int adType : adTypes) {
            String adId = "200" + adType;
            KsFills.setFill(adId, 200);
            PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
            item.setAdId(adId);
            item.setAdType(adType);
            RecordingAdListener listener = new RecordingAdListener();
            AdLoader loader = new AdLoaderFactory5().createLoader(RuntimeEnvironment.getApplication(),
                    new KuaishouAdSource(), item, listener, new ImageLoadState(), "feed");

            loader.load();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue("loaded " + adType, listener.loaded);
            NativeAdWrapper<?> nativeAd = ((KsNativeAdLoader) loader).nativeAdWrapper;
            assertEquals("Kuaishou ad " + adId, nativeAd.getTitle());

            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            FrameLayout container = new FrameLayout(activity);
            TextView title = new TextView(activity);
            container.addView(title);
            nativeAd.bindViews(container, Collections.singletonList(title));
            activity.setContentView(container);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue("shown " + adType, listener.shown);
        }
    }
}
