package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.CsjFills;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.pb.GlobalConfigBeanPb;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.syvetor.main.HostApplication;

import server.SdkStandInServer;

/**
 * The global config's show-interval limit (a platform on a position type) reaches the frequency cap when the SDK
 * fetches the config; once an ad of that platform is shown, the platform's ad is in cooldown for the limit's time.
 */
@RunWith(RobolectricTestRunner.class)
public class AdFrequencyControllerTest {

    private final SdkStandInServer server = HostApplication.server();

    @After
    public void clearFills() {
        CsjFills.clearFills();
    }

    @Test
    public void aShownAdPutsItsPlatformInCooldown() throws Exception {
        TTAdAdapter csj = new TTAdAdapter();
        server.holdEnveloped("/global_config", GlobalConfigBeanPb.Resp.newBuilder()
                .addImpressionLimits(GlobalConfigBeanPb.ImpressionLimitVO.newBuilder()
                        .setAdPositionType("5")
                        .addPlatformLimits(GlobalConfigBeanPb.PlatformLimitVO.newBuilder()
                                .setLimitedPlatform(csj.fetchAdUnitId()).setLimitedTime(60).setLimitedBidding(true)))
                .build());
        CsjFills.setFill("3001", 500);
        PositionConfigBean position = new PositionConfigBean();
        position.setAdPositionType(5);
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId("3001");
        item.setAdType(17);
        AdLoader loader = new FullScreenVideoAdapter(RuntimeEnvironment.getApplication(), csj, item,
                new RecordingAdListener(), new ImageLoadState(), "reward");
        loader.setPositionConfig(position);

        AdConfigManager2.getInstance().fetchRemoteConfig();
        long deadline = System.currentTimeMillis() + 15_000;
        while (!AdFrequencyController.hasConfig(loader)) {
            assertTrue("the global config", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertFalse(AdFrequencyController.isInCooldown(loader));

        loader.load();
        shadowOf(Looper.getMainLooper()).idle();
        loader.show(Robolectric.buildActivity(Activity.class).setup().get());
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(AdFrequencyController.isInCooldown(loader));
    }
}
