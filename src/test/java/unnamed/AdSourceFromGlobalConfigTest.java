package unnamed;

import static org.junit.Assert.assertNull;
import static unnamed.AdSdkAgainstServer.waitFor;

import com.bytedance.sdk.openadsdk.CsjFills;
import com.talratra.guang.adcore.ad.data.pb.AdConfigProto;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The ad networks the server's global config names (its RSA-sealed app_source_config) are registered by the SDK
 * itself: the global config fetch keeps them, AdSourceRegistry reads them back (opened with the app's private key) and
 * the source manager registers them, so an ad of a position on such a network loads.
 */
@RunWith(RobolectricTestRunner.class)
public class AdSourceFromGlobalConfigTest {

    private final AdSdkAgainstServer sdk = new AdSdkAgainstServer();
    private boolean loaded;
    private String failure;

    @After
    public void stop() {
        sdk.stop();
    }

    @Test
    public void aNetworkTheGlobalConfigNamesIsRegisteredAndItsAdLoads() throws Exception {
        sdk.server.holdPositionConfig("pos_video", AdConfigProto.AdConfigResp.newBuilder().setAdPosName("video")
                .setBidShowTargetEcpm(1000).addConfigs(AdConfigProto.AdConfigResp.AdRuleConfig.newBuilder()
                        .setAdId("csj-full").setAdPlatform("CSJ").setAdType(17).setOutSort(1).setInSort(1).setEcpm(100))
                .build());
        CsjFills.setFill("csj-full", 300);

        // the app started as a user starts it: the device session has the SDK fetch its global config
        sdk.start();
        new AdLoader2(RuntimeEnvironment.getApplication(), "pos_video", new StreakCallbacks() {
            @Override
            public void onClick() {
                loaded = true;
            }

            @Override
            public void onMessage(String message) {
                failure = message;
            }
        }).load();
        waitFor("loaded", () -> loaded || failure != null);
        assertNull(failure);
    }
}
