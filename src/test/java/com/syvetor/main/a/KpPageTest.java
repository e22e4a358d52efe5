package com.syvetor.main.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.startup.InitializationProvider;

import com.bytedance.sdk.openadsdk.CsjFills;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.main.R;
import com.talratra.guang.adcore.ad.data.pb.AdConfigProto;
import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import server.SdkStandInServer;
import unnamed.AdSourceManager;
import unnamed.AdSourceRegistry;
import unnamed.AppBootstrap;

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
        SdkStandInServer server = new SdkStandInServer();
        server.start();
        server.servePositionConfigs("/ad_config");
        String configuredHost = AppBootstrap.getAppConfig().getUrl();
        AppBootstrap.getAppConfig().setUrl(server.host());
        try {
            Robolectric.setupContentProvider(InitializationProvider.class, "com.syvetor.answer.androidx-startup");
            AdSourceIDConfig csj = new AdSourceIDConfig();
            csj.platform = "CSJ";
            csj.appId = "csj-app";
            AdSourceRegistry.getInstance().getSourceConfigs().put("CSJ", csj);
            AdSourceManager.initialize(AppBootstrap.getAppConfig()).registerFromConfig();
            server.holdPositionConfig("splash", AdConfigProto.AdConfigResp.newBuilder().setAdPosName("splash").setBidShowTargetEcpm(1000)
                    .addConfigs(AdConfigProto.AdConfigResp.AdRuleConfig.newBuilder().setAdId("csj-splash").setAdPlatform("CSJ")
                            .setAdType(8).setOutSort(1).setInSort(1).setEcpm(100)).build());
            CsjFills.setFill("csj-splash", 300);

            KpPage page = openSplash();
            ViewGroup container = page.findViewById(R.id.sdk_container);
            waitFor(() -> container.getChildCount() > 0 || failed[0]);
            assertFalse(failed[0]);
            findButton(container).performClick();
            waitFor(() -> finished[0]);
            assertTrue(page.isFinishing());
        } finally {
            AppBootstrap.getAppConfig().setUrl(configuredHost);
            server.stop();
            CsjFills.clearFills();
        }
    }

    private static TextView findButton(View view) {
        if (view instanceof TextView && view.hasOnClickListeners()) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                TextView found = findButton(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
