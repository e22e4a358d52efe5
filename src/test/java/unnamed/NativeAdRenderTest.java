package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static unnamed.AdSdkAgainstServer.waitFor;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.baidu.mobads.sdk.api.BaiduFills;
import com.bytedance.sdk.openadsdk.CsjFills;
import com.talratra.guang.R;
import com.talratra.guang.adcore.ad.data.pb.AdConfigProto;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.regex.Pattern;


import server.SdkStandInServer;

/**
 * A native ad the app asks for by position (AdLoader2 with an ad container) loads through the waterfall from the
 * (stand-in) server's position config and, on show, is drawn by AdViewFactory in the ad style the config names, with
 * its title, description, image and button; a click on it reaches the ad's click handling (the app's listener), and
 * its show and click go to the server's events, once each. So for a Baidu feed ad.
 * CSJ express ads, which report loaded only once the SDK has rendered them, load and show in the container.
 */
@RunWith(RobolectricTestRunner.class)
public class NativeAdRenderTest {

    private final AdSdkAgainstServer sdk = new AdSdkAgainstServer();
    private final SdkStandInServer server = sdk.server;
    private boolean loaded;
    private int shows;
    private boolean clicked;
    private String failure;

    /** The SDK against the server, as in AdLoadByPositionTest. */
    @Before
    public void startTheSdkAgainstTheServer() throws Exception {
        server.addNetwork("BAIDU", "baidu-app");
        sdk.start();
    }

    @After
    public void stopServer() {
        sdk.stop();
        BaiduFills.clearFills();
    }

    /** Asks for the position's ad with a container in the slot, the way the app asks, and shows it. */
    private View loadAndShow(String position, String adId, int adType, int adStyle) throws Exception {
        return loadAndShow("CSJ", position, adId, adType, adStyle);
    }

    private View loadAndShow(String platform, String position, String adId, int adType, int adStyle) throws Exception {
        server.holdPositionConfig(position, AdConfigProto.AdConfigResp.newBuilder().setAdPosName(position)
                .setBidShowTargetEcpm(1000).addConfigs(AdConfigProto.AdConfigResp.AdRuleConfig.newBuilder()
                        .setAdId(adId).setAdPlatform(platform).setAdType(adType).setAdStyle(adStyle)
                        .setOutSort(1).setInSort(1).setEcpm(100)).build());
        if (platform.equals("CSJ")) CsjFills.setFill(adId, 300); else BaiduFills.setFill(adId, 300);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        AdLoader2 worker = new AdLoader2(activity, position, container, new StreakCallbacks() {
            @Override
            public void onClick() {
                loaded = true;
            }

            @Override
            public void onMessage(String message) {
                failure = message;
            }

            @Override
            public void onSave() {
                shows++;
            }

            @Override
            public void onLoad() {
                clicked = true;
            }
        });
        worker.load();
        waitFor("loaded", () -> loaded || failure != null);
        assertNull(failure);
        worker.show(activity);
        waitFor("shown", () -> shows > 0 || container.getChildCount() > 0);
        assertEquals(1, container.getChildCount());
        return container.getChildAt(0);
    }

    @Test
    public void feedAdIsDrawnInItsPositionsStyleAndItsClickReachesTheListener() throws Exception {
        // feed ad (CSJ ad type 1) in style 10, NativeAdStyle7View: title, description, image frame and button
        // the position is a number, as the events' position_id reads it
        List<String> events = server.collectJson(EventUploader.EVENTS_PATH);
        View adView = loadAndShow("3001", "csj-feed", 1, 10);

        assertEquals("CSJ ad csj-feed", ((TextView) adView.findViewById(R.id.tv_ad_icon_name)).getText().toString());
        assertTrue(((TextView) adView.findViewById(R.id.tv_ad_title)).getText().toString().contains("csj-feed"));
        TextView button = adView.findViewById(R.id.tv_ad_btn);
        assertEquals("View", button.getText().toString());
        assertEquals(1, ((ViewGroup) adView.findViewById(R.id.fl_ad_img)).getChildCount());

        button.performClick();
        waitFor("the click", () -> clicked);
        // the show and the click go to the server in the batch
        EventUploader.getInstance().flush();
        waitFor("the click event", () -> events.stream().anyMatch(batch -> batch.contains("\"event\":\"ad_click\"")
                && batch.contains("\"event\":\"ad_show\"") && batch.contains("\"position_id\":3001")
                && batch.contains("\"ad_id\":\"csj-feed\"")));
        assertShownOnce(events, "csj-feed");
    }

    @Test
    public void baiduFeedAdIsHeardAndSentShownOnce() throws Exception {
        waitFor("BAIDU", () -> AdSourceManager.getInstance().getEnabledKeys().contains("BAIDU"));
        List<String> events = server.collectJson(EventUploader.EVENTS_PATH);
        loadAndShow("BAIDU", "3002", "baidu-feed", 3, 10).findViewById(R.id.btn).performClick();
        waitFor("the click", () -> clicked);
        EventUploader.getInstance().flush();
        waitFor("the click event", () -> events.toString().contains("\"event\":\"ad_click\""));
        assertShownOnce(events, "baidu-feed");
    }

    /** One show heard by the app's listener and one ad_show in the batches: the ad's views are bound once. */
    private void assertShownOnce(List<String> events, String adId) {
        assertEquals(1, shows);
        assertEquals(events.toString(), 1, Pattern.compile("\"event\":\"ad_show\",\"properties\":\\{[^}]*\"ad_id\":\"" + adId + "\"")
                .matcher(events.toString()).results().count());
    }

    @Test
    public void csjExpressAdsLoadAndShowInTheContainer() throws Exception {
        // express feed (2, 6) and express banner (5, 7): loaded once the SDK has rendered them
        for (int adType : new int[]{2, 5, 6, 7}) {
            loaded = false;
            shows = 0;
            loadAndShow("pos_express" + adType, "csj-express" + adType, adType, 10);
            waitFor("shown " + adType, () -> shows > 0);
        }
    }

    @Test
    public void styleTheFactoryDoesNotKnowGetsTheDefaultStyle() throws Exception {
        // native ad (CSJ ad type 15) in a style AdViewFactory has no case for: the default style-2 view
        View adView = loadAndShow("pos_native", "csj-native", 15, 99);

        assertEquals("CSJ ad csj-native",
                ((TextView) adView.findViewById(R.id.sceneadsdk_default_ad_title)).getText().toString());
        assertEquals("View", ((TextView) adView.findViewById(R.id.default_btn)).getText().toString());
    }
}
