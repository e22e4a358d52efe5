package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.kwad.sdk.api.KsFills;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A Kuaishou loader made by the Kuaishou factory loads from the (stand-in) SDK and shows on an activity. */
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
}
