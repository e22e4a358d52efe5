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
 * the SDK shows itself show on the activity; a feed ad's native data, bound to views on screen, reports its show.
 */
@RunWith(RobolectricTestRunner.class)
public class CsjLoaderTest {

    @After
    public void clearFills() {
        CsjFills.clearFills();
    }

    @Test
    public void factoryLoadersOfEachShownKindLoadAndShow() {
        // full-screen video, reward video, splash, express banner, interstitial express
        int[] adTypes = {17, 16, 8, 7, 27};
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
    public void feedAdLoadsAndItsBoundViewsReportTheShow() {
        CsjFills.setFill("2002", 300);
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId("2002");
        item.setAdType(1);
        RecordingAdListener listener = new RecordingAdListener();
        // the factory asked first (AdLoaderFactory6, another network's) leaves a CSJ item to the CSJ factory
        assertNull(AdLoaderFactory6.createAdLoader(RuntimeEnvironment.getApplication(), new TTAdAdapter(), item,
                listener, new ImageLoadState(), "feed"));
        FeedAdLoader3 loader = (FeedAdLoader3) new AdLoaderFactory3().createLoader(RuntimeEnvironment.getApplication(),
                new TTAdAdapter(), item, listener, new ImageLoadState(), "feed");

        loader.load();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(listener.loaded);
        assertEquals("CSJ ad 2002", loader.nativeAdWrapper.getTitle());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        TextView title = new TextView(activity);
        container.addView(title);
        loader.nativeAdWrapper.bindViews(container, Collections.singletonList(title));
        activity.setContentView(container);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(listener.shown);
    }
}
