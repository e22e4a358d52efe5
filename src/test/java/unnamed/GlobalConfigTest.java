package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.talratra.guang.adcore.ad.data.pb.GlobalConfigBeanPb;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

import com.syvetor.main.HostApplication;

import server.SdkStandInServer;

/**
 * The SDK's global config comes from the stand-in server (the SDK's server-host setting) as GlobalConfigBeanPb, is
 * converted into AdConfig5 and, once cached by AdPositionCache, is what the SDK reads back; a server error reaches the
 * caller as its failure.
 */
@RunWith(RobolectricTestRunner.class)
public class GlobalConfigTest {

    private final SdkStandInServer server = HostApplication.server();

    private static void waitFor(String what, AtomicReference<?> result) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 15_000;
        while (result.get() == null) {
            assertTrue(what, System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static void request(AtomicReference<AdConfig5> config, AtomicReference<String> failure) {
        ApiClient3.getInstance(RuntimeEnvironment.getApplication()).requestString(new ResultCallback6<AdConfig5>() {
            @Override
            public void onSuccess(AdConfig5 result) {
                config.set(result);
            }

            @Override
            public void onFailure(String message) {
                failure.set(String.valueOf(message));
            }
        });
    }

    @Test
    public void theGlobalConfigIsFetchedConvertedAndCached() throws Exception {
        server.holdEnveloped("/global_config", GlobalConfigBeanPb.Resp.newBuilder()
                .setProjectId("quiz")
                .setIp("10.0.0.7")
                .setPresetStrategyTimeout(800)
                .addPositionAdTypeConfigs(GlobalConfigBeanPb.PositionAdTypeConfig.newBuilder()
                        .setAdType("5").setExpireTime(1800).setOverTime(3000))
                .build());
        AtomicReference<AdConfig5> config = new AtomicReference<>();
        AtomicReference<String> failure = new AtomicReference<>();

        request(config, failure);
        waitFor("the global config", config);

        assertNull(failure.get());
        assertEquals("quiz", config.get().projectId);
        assertEquals(800, config.get().presetStrategyTimeout);
        assertEquals(5, config.get().positionAdTypeConfigs.get(0).adType);
        assertEquals(3000, config.get().positionAdTypeConfigs.get(0).overTime);

        AdPositionCache.savePlan(config.get());
        assertEquals("quiz", AdPositionCache.loadAdPlan().projectId);
        assertEquals("10.0.0.7", AdConfigManager2.getInstance().getReportUrl());
    }

    @Test
    public void aServerErrorReachesTheCallerAsItsFailure() throws Exception {
        server.holdError("/global_config", 503, "config offline");
        AtomicReference<AdConfig5> config = new AtomicReference<>();
        AtomicReference<String> failure = new AtomicReference<>();

        request(config, failure);
        waitFor("the failure", failure);

        assertEquals("config offline", failure.get());
        assertNull(config.get());
    }
}
