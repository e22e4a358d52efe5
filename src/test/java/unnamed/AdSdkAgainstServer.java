package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.startup.InitializationProvider;

import com.bytedance.sdk.openadsdk.CsjFills;

import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;

import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

import server.SdkStandInServer;

/**
 * The ad tests' SDK against the stand-in server: the server answers position configs, the SDK's host points at it, the
 * networks register their sources (androidx.startup's provider, which Robolectric leaves to the test) and the source
 * manager registers CSJ with its ids put in the registry (the server's are sealed under a wiped key).
 */
public final class AdSdkAgainstServer {

    public final SdkStandInServer server = new SdkStandInServer();
    private String configuredHost;

    public AdSdkAgainstServer start() throws Exception {
        server.start();
        server.servePositionConfigs("/ad_config");
        configuredHost = AppBootstrap.getAppConfig().getUrl();
        AppBootstrap.getAppConfig().setUrl(server.host());
        Robolectric.setupContentProvider(InitializationProvider.class, "com.syvetor.answer.androidx-startup");
        AdSourceIDConfig csj = new AdSourceIDConfig();
        csj.platform = "CSJ";
        csj.appId = "csj-app";
        AdSourceRegistry.getInstance().getSourceConfigs().put("CSJ", csj);
        AdSourceManager.initialize(AppBootstrap.getAppConfig()).registerFromConfig();
        return this;
    }

    public void stop() {
        AppBootstrap.getAppConfig().setUrl(configuredHost);
        server.stop();
        CsjFills.clearFills();
    }

    /** Runs the main looper until the condition holds; fails, naming what it waited for, after 15 s. */
    public static void waitFor(String what, BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 15_000;
        shadowOf(Looper.getMainLooper()).idle();
        while (!done.getAsBoolean()) {
            assertTrue(what, System.currentTimeMillis() < deadline);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The last clickable text in the view's tree (an ad's close or skip button). */
    public static TextView findButton(View view) {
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
