package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.baidu.mobads.sdk.api.BaiduFills;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/**
 * Baidu loaders the Baidu factory (AdLoaderFactory4) makes load from the (stand-in) SDK: videos and splash show on the
 * activity; a feed or interaction ad's native data, bound to views on screen, reports its show.
 */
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

    @Test
    public void feedAndInteractionAdsLoadAndTheirBoundViewsReportTheShow() {
        // feed, feed (misnamed RewardVideoAdLoader), feed (3), interaction (drawn by the app from the native data)
        int[] adTypes = {3, 4, 5, 8};
        for (int adType : adTypes) {
            String adId = "50" + adType;
            BaiduFills.setFill(adId, 300);
            PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
            item.setAdId(adId);
            item.setAdType(adType);
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            RecordingAdListener listener = new RecordingAdListener();
            AdSourceBase loader = (AdSourceBase) new AdLoaderFactory4().createLoader(activity, new BaiduAdSource(), item,
                    listener, new ImageLoadState(), "feed");

            loader.load();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue("loaded " + adType, listener.loaded);

            FrameLayout container = new FrameLayout(activity);
            TextView title = new TextView(activity);
            title.setText(loader.nativeAdWrapper.getTitle());
            container.addView(title);
            loader.nativeAdWrapper.bindViews(container, Collections.singletonList(title));
            activity.setContentView(container);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue("shown " + adType, listener.shown);
        }
    }
}
