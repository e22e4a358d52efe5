package com.syvetor.main.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.CsjFills;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.main.R;
import com.talratra.guang.adcore.ad.data.pb.AdConfigProto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import server.SdkStandInServer;
import unnamed.AdSdkAgainstServer;

/**
 * The splash ad as the launch asks for it (MainService.showSplash): KpPage opens, loads the splash position's ad
 * through the waterfall, shows it in its container, and its skip ends the page with the launch hearing it; with no ad
 * to show it closes and the launch hears it failed.
 */
@RunWith(RobolectricTestRunner.class)
public class KpPageTest {

    private final boolean[] finished = {false};
    private final boolean[] failed = {false};

    private KpPage openSplash() {
        Activity launcher = Robolectric.buildActivity(Activity.class).setup().get();
        ComponentManager.Companion.getInstance().getMainService().showSplash(launcher, () -> finished[0] = true, () -> failed[0] = true);
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(KpPage.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(KpPage.class, next).setup().get();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void splashWithoutAdClosesAndReportsFailure() throws Exception {
        KpPage page = openSplash();
        waitFor(() -> failed[0]);
        assertTrue(page.isFinishing());
    }

    @Test
    public void splashAdLoadsThroughTheWaterfallShowsAndItsSkipEndsThePage() throws Exception {
        AdSdkAgainstServer sdk = new AdSdkAgainstServer().start();
        SdkStandInServer server = sdk.server;
        try {
            server.holdPositionConfig("splash", AdConfigProto.AdConfigResp.newBuilder().setAdPosName("splash").setBidShowTargetEcpm(1000)
                    .addConfigs(AdConfigProto.AdConfigResp.AdRuleConfig.newBuilder().setAdId("csj-splash").setAdPlatform("CSJ")
                            .setAdType(8).setOutSort(1).setInSort(1).setEcpm(100)).build());
            CsjFills.setFill("csj-splash", 300);

            KpPage page = openSplash();
            ViewGroup container = page.findViewById(R.id.sdk_container);
            waitFor(() -> container.getChildCount() > 0 || failed[0]);
            assertFalse(failed[0]);
            AdSdkAgainstServer.findButton(container).performClick();
            waitFor(() -> finished[0]);
            assertTrue(page.isFinishing());
        } finally {
            sdk.stop();
        }
    }
}
