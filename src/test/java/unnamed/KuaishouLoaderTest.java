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

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/**
 * Kuaishou loaders made by the Kuaishou factory load from the (stand-in) SDK: a full-screen video shows on an
 * activity; a native feed ad's data, bound to views on screen, reports its show.
 */
@RunWith(RobolectricTestRunner.class)
public class KuaishouLoaderTest {

    @After
    public void clearFills() {
        KsFills.clearFills();
    }

    @Test
    public void fullScreenVideoLoadsAndShows() {
        KsFills.setFill("1001", 300);
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId("1001");
        item.setAdType(5);
        RecordingAdListener listener = new RecordingAdListener();
        AdLoader loader = new AdLoaderFactory5().createLoader(RuntimeEnvironment.getApplication(),
                new KuaishouAdSource(), item, listener, new ImageLoadState(), "reward");

        loader.load();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(listener.loaded);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        loader.show(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(listener.shown);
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
    public void nativeFeedAdLoadsAndItsBoundViewsReportTheShow() {
        KsFills.setFill("1003", 200);
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId("1003");
        item.setAdType(1);
        RecordingAdListener listener = new RecordingAdListener();
        AdLoader loader = new AdLoaderFactory5().createLoader(RuntimeEnvironment.getApplication(),
                new KuaishouAdSource(), item, listener, new ImageLoadState(), "feed");

        loader.load();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(listener.loaded);
        NativeAdWrapper<?> nativeAd = ((KsNativeAdLoader) loader).nativeAdWrapper;
        assertEquals("Kuaishou ad 1003", nativeAd.getTitle());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        TextView title = new TextView(activity);
        container.addView(title);
        nativeAd.bindViews(container, Collections.singletonList(title));
        activity.setContentView(container);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(listener.shown);
    }
}
