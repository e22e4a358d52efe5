package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static unnamed.AdSdkAgainstServer.waitFor;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.CsjFills;
import com.talratra.guang.adcore.ad.data.pb.AdConfigProto;
import com.talratra.guang.adcore.ad.data.pb.GlobalConfigBeanPb;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import server.SdkStandInServer;

/**
 * An ad asked for the way the app asks (AdLoader2, by position): the SDK fetches the position's config from the
 * (stand-in) server and loads its layers in priority order through the waterfall; the loaded ad shows on an activity
 * and calls back loaded, shown and closed, its show reported to the server's events; the app's ad info
 * (AdLoader2.onClear) names the ad shown. A position whose networks have no
 * fill calls back its failure; an ad the app preloaded is served from the pool; once a network's ad is shown, the global
 * config's show-interval cap keeps the position's next ad of that network from showing.
 */
@RunWith(RobolectricTestRunner.class)
public class AdLoadByPositionTest {

    private final AdSdkAgainstServer sdk = new AdSdkAgainstServer();
    private final SdkStandInServer server = sdk.server;

    /** What the app's listener heard. */
    private boolean loaded;
    private boolean shown;
    private boolean closed;
    private String failure;

    @Before
    public void startTheSdkAgainstTheServer() throws Exception {
        sdk.start();
    }

    @After
    public void stopServer() {
        sdk.stop();
    }

    private static AdConfigProto.AdConfigResp.AdRuleConfig csjVideo(String adId, int layer) {
        return AdConfigProto.AdConfigResp.AdRuleConfig.newBuilder().setAdId(adId).setAdPlatform("CSJ").setAdType(17)
                .setOutSort(layer).setInSort(1).setEcpm(100).build();
    }

    private AdLoader2 requestFor(String position) {
        return new AdLoader2(RuntimeEnvironment.getApplication(), position, new StreakCallbacks() {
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
                shown = true;
            }

            @Override
            public void onStop() {
                closed = true;
            }
        });
    }

    @Test
    public void theFirstLayerWithFillLoadsAndItsAdShowsAndCloses() throws Exception {
        server.holdPositionConfig("pos_video", AdConfigProto.AdConfigResp.newBuilder().setAdPosName("video").setBidShowTargetEcpm(1000)
                .addConfigs(csjVideo("csj-empty", 1)).addConfigs(csjVideo("csj-full", 2)).build());
        CsjFills.setFill("csj-full", 300);
        List<String> events = server.collectJson(EventUploader.EVENTS_PATH);
        AdLoader2 worker = requestFor("pos_video");

        worker.load();
        waitFor("loaded", () -> loaded || failure != null);
        assertNull(failure);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        worker.show(activity);
        waitFor("shown", () -> shown);
        // The show is reported to the server: the ad's network and its id there.
        EventUploader.getInstance().flush();
        waitFor("the show event", () -> events.stream().anyMatch(batch -> batch.contains("\"event\":\"ad_show\"")
                && batch.contains("\"ad_id\":\"csj-full\"") && batch.contains("\"platform\":\"CSJ\"")));
        AdSdkAgainstServer.findButton(activity.getWindow().getDecorView()).performClick();
        waitFor("closed", () -> closed);
    }

    @Test
    public void theAppsAdInfoNamesTheAdShownNotTheFirstLoaded() throws Exception {
        // one layer: the cheaper ad loads first, the dearer one after it; the waterfall shows the dearer
        server.holdPositionConfig("pos_two", AdConfigProto.AdConfigResp.newBuilder().setAdPosName("two").setBidShowTargetEcpm(1000)
                .addConfigs(csjVideo("csj-330", 1).toBuilder().setEcpm(330))
                .addConfigs(csjVideo("csj-520", 1).toBuilder().setEcpm(520).setInSort(2)).build());
        CsjFills.setFill("csj-330", 330);
        CsjFills.setFill("csj-520", 520);
        AdLoader2 worker = requestFor("pos_two");
        worker.load();
        waitFor("loaded", () -> loaded || failure != null);

        worker.show(Robolectric.buildActivity(Activity.class).setup().get());
        waitFor("shown", () -> shown);
        assertEquals(520, worker.onClear().getPrice(), 0);
    }

    @Test
    public void aPositionWithoutFillCallsBackItsFailure() throws Exception {
        server.holdPositionConfig("pos_empty", AdConfigProto.AdConfigResp.newBuilder().setAdPosName("empty").setBidShowTargetEcpm(1000)
                .addConfigs(csjVideo("csj-none", 1)).build());

        requestFor("pos_empty").load();
        waitFor("the failure", () -> failure != null || loaded);
        assertTrue(failure, !loaded);
    }

    @Test
    public void aPreloadedAdIsServedFromThePoolWhenTheNetworkNoLongerFills() throws Exception {
        server.holdPositionConfig("pos_pre", AdConfigProto.AdConfigResp.newBuilder().setAdPosName("pre").setBidShowTargetEcpm(1000)
                .addConfigs(csjVideo("csj-pre", 1)).build());
        CsjFills.setFill("csj-pre", 300);
        AdSlot2 slot = new AdSlot2();
        slot.setContext(RuntimeEnvironment.getApplication());
        slot.setPlacementId("pos_pre");
        AdLoader2.preloadAd(slot, 0);
        long preloaded = System.currentTimeMillis() + 2_000;
        waitFor("the preload", () -> System.currentTimeMillis() > preloaded);
        CsjFills.clearFills();

        requestFor("pos_pre").load();
        waitFor("loaded", () -> loaded || failure != null);
        assertNull(failure);
    }

    @Test
    public void onceShownTheNetworkIsCappedAndTheNextAdIsNotShown() throws Exception {
        server.holdEnveloped("/global_config", GlobalConfigBeanPb.Resp.newBuilder()
                .addImpressionLimits(GlobalConfigBeanPb.ImpressionLimitVO.newBuilder().setAdPositionType("5")
                        .addPlatformLimits(GlobalConfigBeanPb.PlatformLimitVO.newBuilder()
                                .setLimitedPlatform("CSJ").setLimitedTime(60).setLimitedBidding(true)))
                .build());
        AdConfigManager2.getInstance().fetchRemoteConfig();
        long fetched = System.currentTimeMillis() + 2_000;
        waitFor("the global config", () -> System.currentTimeMillis() > fetched);
        server.holdPositionConfig("pos_capped", AdConfigProto.AdConfigResp.newBuilder().setAdPosName("capped")
                .setAdPositionType(5).setBidShowTargetEcpm(1000).addConfigs(csjVideo("csj-capped", 1)).build());
        CsjFills.setFill("csj-capped", 300);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdLoader2 first = requestFor("pos_capped");
        first.load();
        waitFor("the first ad", () -> loaded);
        first.show(activity);
        waitFor("the first show", () -> shown);
        AdSdkAgainstServer.findButton(activity.getWindow().getDecorView()).performClick();

        loaded = false;
        shown = false;
        boolean[] showFailed = {false};
        AdLoader2 second = new AdLoader2(RuntimeEnvironment.getApplication(), "pos_capped", new StreakCallbacks() {
            @Override
            public void onClick() {
                loaded = true;
            }

            @Override
            public void onSave() {
                shown = true;
            }

            @Override
            public void onEvent(PriorityItem error) {
                showFailed[0] = true;
            }
        });
        second.load();
        waitFor("the second ad", () -> loaded);
        second.show(activity);
        waitFor("the capped show", () -> showFailed[0] || shown);
        assertTrue(!shown);
    }
}
