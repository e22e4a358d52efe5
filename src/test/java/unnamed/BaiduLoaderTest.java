package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import com.baidu.mobads.sdk.api.BaiduFills;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Baidu loaders the Baidu factory (AdLoaderFactory4) makes load from the (stand-in) SDK and show on the activity. */
@RunWith(RobolectricTestRunner.class)
public class BaiduLoaderTest {

    @After
    public void clearFills() {
        BaiduFills.clearFills();
    }

    @Test
    public void factoryLoadersOfEachShownKindLoadAndShow() {
        // splash, reward video, full-screen video
        int[] adTypes = {2, 6, 14};
        for (int adType : adTypes) {
            String adId = "40" + adType;
            BaiduFills.setFill(adId, 500);
            PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
            item.setAdId(adId);
            item.setAdType(adType);
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            FrameLayout container = new FrameLayout(activity);
            activity.setContentView(container);
            ImageLoadState params = new ImageLoadState();
            params.setContainer(container);
            RecordingAdListener listener = new RecordingAdListener();
            AdLoader loader = new AdLoaderFactory4().createLoader(activity, new BaiduAdSource(), item, listener, params,
                    "baidu");

            loader.load();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue("loaded " + adType, listener.loaded);

            loader.show(activity);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue("shown " + adType, listener.shown);
        }
    }
}
