package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.baidu.mobads.sdk.api.BaiduFills;
import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

/** A Baidu feed ad (stand-in SDK) wrapped as the SDK wraps it, shown in the banner and interaction styles AdViewFactory picks, and in the splash style. */
@RunWith(RobolectricTestRunner.class)
public class AdStyleViewsTest {
    private Activity activity;
    private FrameLayout parent;
    private final RecordingAdListener listener = new RecordingAdListener() {
        @Override
        public void onAdClicked() {
            clicked = true;
        }
    };
    private boolean clicked;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        parent = new FrameLayout(activity);
        activity.setContentView(parent);
    }

    @After
    public void clearFills() {
        BaiduFills.clearFills();
    }

    private BaiduNativeAd loadAd(String placeId) {
        BaiduFills.setFill(placeId, 100);
        NativeResponse[] loaded = {null};
        new BaiduNativeManager(activity, placeId).loadFeedAd(null, new BaiduNativeManager.FeedAdListener() {
            public void onNativeLoad(List<NativeResponse> ads) {
                loaded[0] = ads.get(0);
            }

            public void onNoAd(int code, String msg) {
            }

            public void onNativeFail(int code, String msg) {
            }

            public void onVideoDownloadSuccess() {
            }

            public void onVideoDownloadFailed() {
            }

            public void onLpClosed() {
            }
        });
        ShadowLooper.idleMainLooper();
        return new BaiduNativeAd(activity, loaded[0], listener);
    }

    /** Lets the main looper run frame by frame (an animator draws one frame per step). */
    private static void idleFor(long millis) {
        for (long t = 0; t < millis; t += 50) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
    }

    @Test
    public void bannerStyleShowsTheAdAndPassesClicksToIt() {
        BaiduNativeAd ad = loadAd("banner_pos");
        NativeAdView view = AdViewFactory.createView(3, activity, parent, ad);
        assertTrue(view instanceof NativeBannerViewHolder);
        parent.addView(view.getAdContainer());
        view.setNativeDate(ad);

        assertTrue(view.getBannerContainer().indexOfChild(ad.getAdView()) >= 0);

        assertEquals(ad.getTitle(), view.getTitleView().getText().toString());
        assertEquals(ad.getDescription(), view.getDescView().getText().toString());
        view.getActionView().performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(clicked);
    }

    @Test
    public void theRunningLightGoesRoundTheAdAndLeavesItsTextAndCloseButtonOnTheScreen() {
        BaiduNativeAd ad = loadAd("banner_pos");
        NativeAdView view = AdViewFactory.createView(21, activity, parent, ad);
        parent.addView(view.getAdContainer());
        view.setNativeDate(ad);
        view.setAutoPlay(true);
        parent.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2220, View.MeasureSpec.AT_MOST));
        parent.layout(0, 0, 1080, parent.getMeasuredHeight());

        View light = view.getAdContainer().findViewById(com.talratra.guang.R.id.adMarqueeView);
        View title = view.getDescView();
        assertEquals(View.VISIBLE, light.getVisibility());
        assertTrue(title.getHeight() > 0 && title.getBottom() <= light.getBottom() && light.getBottom() < 2220);
        assertTrue(view.getAdContainer().findViewById(com.talratra.guang.R.id.close_btn).getWidth() > 0);
    }

    @Test
    public void interactionStyleShowsTheAdAndHidesItsCountdownWhenItRunsOut() {
        BaiduNativeAd ad = loadAd("interaction_pos");
        InteractionAdView2 view = (InteractionAdView2) AdViewFactory.createAdView(33, activity, parent, ad, false);
        parent.addView(view.getAdContainer());
        view.setNativeDate(ad);

        assertEquals(ad.getTitle(), view.getTitleView().getText().toString());
        TextView countdown = view.findTextView();
        view.setCountdown(3);
        assertEquals(View.VISIBLE, countdown.getVisibility());
        view.setCountdown(-1);
        assertEquals(View.GONE, countdown.getVisibility());
    }

    @Test
    public void splashCountsDownThenClosesItself() {
        BaiduNativeAd ad = loadAd("splash_pos");
        SplashAdView view = new SplashAdView(activity, parent);
        View root = view.getAdContainer();
        parent.addView(root);
        view.setNativeDate(ad);
        assertTrue(root.isAttachedToWindow() && !listener.closed);

        idleFor(3500);
        assertTrue(listener.closed);
        assertNull(root.getParent());
    }
}
