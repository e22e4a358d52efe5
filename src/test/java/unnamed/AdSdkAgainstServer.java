package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.bytedance.sdk.openadsdk.CsjFills;


import java.util.function.BooleanSupplier;

import com.syvetor.main.HostApplication;
import com.syvetor.main.LaunchActivityTest;

import server.SdkStandInServer;

/**
 * The ad tests' SDK against the stand-in server the app's server-host setting points at (HostApplication's): the server
 * answers position configs and names CSJ in its global config (sealed), the networks register their sources
 * (androidx.startup's provider, which HostApplication creates as a device does), and the app is started as a user starts it: the
 * global config fetch the device's session then makes has the SDK register CSJ with the ids it names.
 */
public final class AdSdkAgainstServer {

    public final SdkStandInServer server = HostApplication.server();

    public AdSdkAgainstServer start() throws Exception {
        server.addNetwork("CSJ", "csj-app");
        LaunchActivityTest.startAsAUser();
        waitFor("CSJ from the global config", () -> AdSourceManager.getInstance().getEnabledKeys().contains("CSJ"));
        return this;
    }

    public void stop() {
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
