package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import com.syvetor.main.HostApplication;

import server.SdkStandInServer;

/**
 * The auto strategies come from the stand-in server as AdAutoStrategyResponse and are converted into the strategy
 * Catalog; the loads waiting for them (AdLoadManager, AdPositionLoader) are then told they are ready. A strategy file the
 * server refuses is a failure for each caller that asked for it, and is not kept.
 */
@RunWith(RobolectricTestRunner.class)
public class AdStrategyTest {

    private final SdkStandInServer server = HostApplication.server();

    @Test
    public void strategiesAreFetchedConvertedAndReleaseTheWaitingLoads() throws Exception {
        server.holdEnveloped(ApiClient.STRATEGY_PATH, AdAutoStrategyProto.AdAutoStrategyResponse.newBuilder()
                .addAutoStrategies(AdAutoStrategyProto.AdAutoStrategy.newBuilder()
                        .setAutoStrategyId("reward-1").setAdPositionType(5)
                        .addAdAutoStrategyTables(AdAutoStrategyProto.AdAutoStrategyTable.newBuilder()
                                .setAbscissa(1).setBidPriceLow(10).setBidPriceHigh(20)
                                .addAutoStrategyDetails(AdAutoStrategyProto.AdAutoStrategyDetail.newBuilder()
                                        .setEcpmGapLow(1).setEcpmGapHigh(5).setOrdinate(2).setProbability(0.5))))
                .build());
        AtomicReference<Boolean> ready = new AtomicReference<>();
        AtomicReference<Catalog> catalog = new AtomicReference<>();
        AtomicReference<String> failure = new AtomicReference<>();
        AdStrategyManager.getInstance().whenReady(ready::set);

        AdStrategyManager.getInstance().requestStrategy(new ResultCallback6<Catalog>() {
            @Override
            public void onSuccess(Catalog result) {
                catalog.set(result);
            }

            @Override
            public void onFailure(String message) {
                failure.set(message);
            }
        });
        long deadline = System.currentTimeMillis() + 15_000;
        while (ready.get() == null) {
            assertTrue("the strategies", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertNull(failure.get());
        assertEquals(Boolean.TRUE, ready.get());
        assertTrue(AdStrategyManager.getInstance().isReady());
        Catalog.Category strategy = catalog.get().getPrimary().get(0);
        assertEquals("reward-1", strategy.getTitle());
        assertEquals(5, strategy.getOrder());
        assertEquals(2, strategy.getSections().get(0).getMetrics().get(0).getCount());
    }

    @Test
    public void aStrategyFileTheServerRefusesIsAFailureForEachCallerAndIsNotKept() throws Exception {
        AtomicReference<String> path = new AtomicReference<>();
        CountDownLatch failures = new CountDownLatch(2);
        ResultCallback6<String> callback = new ResultCallback6<String>() {
            @Override
            public void onSuccess(String result) {
                path.set(result);
            }

            @Override
            public void onFailure(String message) {
                failures.countDown();
            }
        };
        AdStrategyManager.getInstance().fetchStrategyJson("refused-1", server.url("/no-such-strategy"), callback);
        // a second caller while the first download is still running
        AdStrategyManager.getInstance().fetchStrategyJson("refused-1", server.url("/no-such-strategy"), callback);

        assertTrue("each caller hears the failure", failures.await(15, TimeUnit.SECONDS));
        assertNull(path.get());
        assertNull(StrategyManager.getInstance().getValidFile("refused-1"));
    }
}
