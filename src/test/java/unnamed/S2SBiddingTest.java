package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.CsjFills;
import com.qq.e.comm.GdtFills;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import server.SdkStandInServer;

/**
 * Two bidding ads of a position compete in the bid layer (AdFallbackLoader): a CSJ ad priced by its S2S bid and a
 * GDT ad priced by its SDK. The layer picks the higher price; told the winner, the CSJ ad sends its bid's win notice
 * url and the GDT ad tells its SDK it lost.
 */
@RunWith(RobolectricTestRunner.class)
public class S2SBiddingTest {

    private final SdkStandInServer server = new SdkStandInServer();

    @After
    public void clear() {
        server.stop();
        CsjFills.clearFills();
        GdtFills.clearFills();
        GdtFills.clearNotices();
    }

    private static AdLoader create(AdLoaderProvider2 factory, AdUnit source, String adId, int adType, Activity activity) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId(adId);
        item.setAdType(adType);
        ImageLoadState params = new ImageLoadState();
        params.setContainer(new FrameLayout(activity));
        return factory.createLoader(activity, source, item, new RecordingAdListener(), params, "pos_bid");
    }

    @Test
    public void theHigherBidWinsAndWinnerAndLoserHearIt() throws Exception {
        server.start();
        List<String> winNotices = server.collectJson("/csj/win");
        List<String> lossNotices = server.collectJson("/csj/loss");
        CsjFills.setFill("3117", 900);
        GdtFills.setFill("4111", 400);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Session session = new Session();
        session.setContext(activity);
        session.setOptions(new AdRequestController(activity, new AdSlotConfig2("pos_bid"), new ImageLoadState()));
        AdFallbackLoader bidLayer = new AdFallbackLoader(session);
        AdLoader csj = create(new AdLoaderFactory3(), new TTAdAdapter(), "3117", 17, activity);
        AdLoader gdt = create(new DefaultLoaderFactory(), new GdtSdkInitializer(), "4111", 11, activity);
        bidLayer.addLoader(gdt);
        bidLayer.addLoader(csj);

        // the CSJ bid server's answer, as CsjBiddingAd.requestBid takes it: ad markup, price, win and loss notice urls;
        // the ad loads with it
        ((CsjBiddingAd) csj).bidAdm = "csj-adm";
        CsjBiddingAd.notifyBidResult((CsjBiddingAd) csj, "csj-adm", 900d, "[\"" + server.url("/csj/win") + "\"]",
                "[\"" + server.url("/csj/loss") + "\"]");
        gdt.load();
        shadowOf(Looper.getMainLooper()).idle();
        AdLoader winner = bidLayer.selectBestLoader();
        for (AdLoader loader = bidLayer.headLoader; loader != null; loader = loader.getNext()) {
            loader.reportBidResult(winner);
        }

        assertSame(csj, winner);
        long deadline = System.currentTimeMillis() + 10_000;
        while (winNotices.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, winNotices.size());
        assertTrue(lossNotices.isEmpty());
        assertEquals(1, GdtFills.notices().size());
        assertTrue(GdtFills.notices().get(0), GdtFills.notices().get(0).startsWith("loss 4111 "));
    }
}
