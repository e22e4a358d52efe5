package unnamed;

import static org.junit.Assert.assertEquals;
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
 * CSJ loaders (the CSJ factory, AdLoaderFactory3, is not in the build yet) load from the (stand-in) SDK: a
 * full-screen video shows on an activity; a feed ad's native data, bound to views on screen, reports its show.
 */
@RunWith(RobolectricTestRunner.class)
public class CsjLoaderTest {

    @After
    public void clearFills() {
        CsjFills.clearFills();
    }

    @Test
    public void fullScreenVideoLoadsAndShows() {
        CsjFills.setFill("2001", 500);
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId("2001");
        item.setAdType(17);
        RecordingAdListener listener = new RecordingAdListener();
        AdLoader loader = new FullScreenVideoAdapter(RuntimeEnvironment.getApplication(), new TTAdAdapter(), item,
                listener, new ImageLoadState(), "full");

        loader.load();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(listener.loaded);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        loader.show(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(listener.shown);
    }

    @Test
    public void feedAdLoadsAndItsBoundViewsReportTheShow() {
        CsjFills.setFill("2002", 300);
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId("2002");
        item.setAdType(1);
        RecordingAdListener listener = new RecordingAdListener();
        FeedAdLoader3 loader = new FeedAdLoader3(RuntimeEnvironment.getApplication(), new TTAdAdapter(), item,
                listener, new ImageLoadState(), "feed");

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
