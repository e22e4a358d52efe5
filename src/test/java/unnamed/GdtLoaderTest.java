package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.GdtFills;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.ad.loader.manager.ProxyAdFrameLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/**
 * GDT loaders the GDT factory (DefaultLoaderFactory) makes load from the (stand-in) SDK: those the SDK shows itself
 * show on the activity; a native ad's data, bound to views on screen, reports its show; a reward video that lost
 * the bid tells GDT so.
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

    /** A screen the reward video opens. */
    public static class RewardScreen extends Activity {
    }

    @Test
    public void theScreensOpenedWhileARewardVideoShowsAreFramedToHearWhereTheyAreTouched() {
        GdtFills.setFill("2004", 500);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        loadRewardVideo(activity, "2004", new RecordingAdListener()).show(activity);
        shadowOf(Looper.getMainLooper()).idle();

        ViewGroup decor = (ViewGroup) Robolectric.buildActivity(RewardScreen.class).setup().get().getWindow().getDecorView();
        assertTrue(decor.getChildAt(0) instanceof ProxyAdFrameLayout);
    }

    @Test
    public void factoryLoadersOfEachShownKindLoadAndShow() {
        // splash, interstitial, popup interstitial, express native, full-screen (reward), banner, reward video
        int[] adTypes = {6, 7, 9, 11, 13, 22, 23};
        for (int adType : adTypes) {
            String adId = "40" + adType;
            GdtFills.setFill(adId, 400);
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            FrameLayout container = new FrameLayout(activity);
            activity.setContentView(container);
            ImageLoadState params = new ImageLoadState();
            params.setContainer(container);
            PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
            item.setAdId(adId);
            item.setAdType(adType);
            RecordingAdListener listener = new RecordingAdListener();
            AdLoader loader = new DefaultLoaderFactory().createLoader(activity, new GdtSdkInitializer(), item,
                    listener, params, "gdt");

            loader.load();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue("loaded " + adType, listener.loaded);
            assertEquals(400, loader.getEcpm(), 0);

            loader.show(activity);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue("shown " + adType, listener.shown);
        }
    }

    @Test
    public void nativeAdLoadsAndItsBoundViewsReportTheShow() {
        GdtFills.setFill("4003", 300);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId("4003");
        item.setAdType(3);
        RecordingAdListener listener = new RecordingAdListener();
        GdtNativeAd loader = (GdtNativeAd) new DefaultLoaderFactory().createLoader(activity, new GdtSdkInitializer(),
                item, listener, new ImageLoadState(), "feed");

        loader.load();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(listener.loaded);

        NativeAdContainer container = new NativeAdContainer(activity);
        TextView title = new TextView(activity);
        title.setText(loader.nativeAdWrapper.getTitle());
        container.addView(title);
        loader.nativeAdWrapper.bindViews(container, Collections.singletonList(title));
        activity.setContentView(container);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(listener.shown);
    }
}
