package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.CsjFills;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A CSJ full-screen video loader (ad type 17 of the CSJ factory, which is not in the build yet) loads from the
 * (stand-in) SDK and shows on an activity.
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
}
