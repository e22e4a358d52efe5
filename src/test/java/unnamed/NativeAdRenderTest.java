package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.CsjFills;
import com.talratra.guang.R;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A native ad a network loader loads (CSJ stand-in) is drawn on show by AdViewFactory in the ad style its position's
 * config item names, with its title, button and the ad's own view; a click on it reaches the ad's listener.
 */
@RunWith(RobolectricTestRunner.class)
public class NativeAdRenderTest {

    private static class ClickRecorder extends RecordingAdListener {
        boolean clicked;

        @Override
        public void onAdClicked() {
            clicked = true;
        }
    }

    @After
    public void clearFills() {
        CsjFills.clearFills();
    }

    private View loadAndShow(String adId, int adType, int adStyle, ClickRecorder listener) {
        CsjFills.setFill(adId, 300);
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId(adId);
        item.setAdType(adType);
        item.setAdStyle(adStyle);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        ImageLoadState params = new ImageLoadState();
        params.setContainer(container);
        AdLoader loader = new AdLoaderFactory3().createLoader(RuntimeEnvironment.getApplication(), new TTAdAdapter(),
                item, listener, params, "native");
        loader.load();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(listener.loaded);
        loader.show(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, container.getChildCount());
        return container.getChildAt(0);
    }

    @Test
    public void feedAdIsDrawnInItsPositionsStyleAndItsClickReachesTheListener() {
        ClickRecorder listener = new ClickRecorder();
        // feed ad (CSJ ad type 1) in style 10, NativeAdStyle7View: the title beside the icon, the image frame, the button
        View adView = loadAndShow("4001", 1, 10, listener);

        assertEquals("CSJ ad 4001", ((TextView) adView.findViewById(R.id.tv_ad_icon_name)).getText().toString());
        TextView button = adView.findViewById(R.id.tv_ad_btn);
        assertEquals("View", button.getText().toString());
        assertEquals(1, ((ViewGroup) adView.findViewById(R.id.fl_ad_img)).getChildCount());

        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(listener.clicked);
    }

    @Test
    public void styleTheFactoryDoesNotKnowGetsTheDefaultStyle() {
        // native ad (CSJ ad type 15) in a style AdViewFactory has no case for: the default style-2 view
        View adView = loadAndShow("4002", 15, 99, new ClickRecorder());

        assertEquals("CSJ ad 4002",
                ((TextView) adView.findViewById(R.id.sceneadsdk_default_ad_title)).getText().toString());
        assertEquals("View", ((TextView) adView.findViewById(R.id.default_btn)).getText().toString());
    }
}
