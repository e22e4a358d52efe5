package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import com.qq.e.comm.GdtFills;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/**
 * GDT loaders load from the (stand-in) SDK and show on their activity (reward video, interstitial, splash); a
 * reward video that lost the bid tells GDT so.
 */
@RunWith(RobolectricTestRunner.class)
public class GdtLoaderTest {

    @After
    public void clearFills() {
        GdtFills.clearFills();
        GdtFills.clearNotices();
    }

    private AdLoader loadRewardVideo(Activity activity, String adId, RecordingAdListener listener) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId(adId);
        item.setAdType(23);
        AdLoader loader = new RewardVideoAdapter2(activity, new GdtSdkInitializer(), item, listener,
                new ImageLoadState(), "reward");
        loader.load();
        shadowOf(Looper.getMainLooper()).idle();
        return loader;
    }

    @Test
    public void rewardVideoLoadsAndShows() {
        GdtFills.setFill("2001", 500);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecordingAdListener listener = new RecordingAdListener();
        AdLoader loader = loadRewardVideo(activity, "2001", listener);
        assertTrue(listener.loaded);
        assertEquals(500, loader.getEcpm(), 0);

        loader.show(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(listener.shown);
    }

    @Test
    public void loadedAdThatLostTheBidSendsGdtTheLossNotice() {
        GdtFills.setFill("2002", 300);
        GdtFills.setFill("2003", 800);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdLoader loser = loadRewardVideo(activity, "2002", new RecordingAdListener());
        AdLoader winner = loadRewardVideo(activity, "2003", new RecordingAdListener());

        ((AdSourceBase) loser).reportBidResult(winner);
        ((AdSourceBase) winner).reportBidResult(winner);

        assertEquals(Collections.singletonList("loss 2002 0 1 "), GdtFills.notices().subList(0, 1));
        assertEquals("win 2003 800", GdtFills.notices().get(1));
    }

    @Test
    public void interstitialLoadsAndShows() {
        GdtFills.setFill("2004", 200);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId("2004");
        item.setAdType(7);
        RecordingAdListener listener = new RecordingAdListener();
        AdLoader loader = new GdtInterstitialAd(activity, new GdtSdkInitializer(), item, listener,
                new ImageLoadState(), "interstitial");

        loader.load();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(listener.loaded);

        loader.show(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(listener.shown);
    }

    @Test
    public void splashLoadsAndShowsInItsContainer() {
        GdtFills.setFill("2005", 400);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        ImageLoadState params = new ImageLoadState();
        params.setContainer(container);
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId("2005");
        item.setAdType(6);
        RecordingAdListener listener = new RecordingAdListener();
        AdLoader loader = new SplashAdController(activity, new GdtSdkInitializer(), item, listener, params, "splash");

        loader.load();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(listener.loaded);
        assertEquals(400, loader.getEcpm(), 0);

        loader.show(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(listener.shown);
        assertEquals(1, container.getChildCount());
    }
}
