package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

import java.util.concurrent.atomic.AtomicBoolean;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.main.HostApplication;

import server.SdkStandInServer;

/**
 * While a page of the app is in front, each minute of use is reported to the SDK's server (the stand-in), once the app
 * holds its app info from the server.
 */
@RunWith(RobolectricTestRunner.class)
public class UsageDurationTrackerTest {

    private final SdkStandInServer server = HostApplication.server();

    @Test
    public void aMinuteInFrontIsReportedToTheServer() throws Exception {
        List<String> reports = server.collectJson(SdkRequestManager.USAGE_DURATION_PATH);
        server.setQuizAddress("http://127.0.0.1/quiz", "");
        AtomicBoolean info = new AtomicBoolean();
        ComponentManager.Companion.getInstance().getAppInfoProvider().requestAppInfo(new AppInfoCallback() {
            public void onSuccess(AdResponseBean data) { info.set(true); }
            public void onFailure(String msg) {}
        });
        AdSdkAgainstServer.waitFor("the app info", info::get);

        Robolectric.buildActivity(Activity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));

        long deadline = System.currentTimeMillis() + 15_000;
        while (reports.stream().noneMatch(r -> r.contains("\"duration\":60"))) {
            assertTrue("a minute of use reached the server: " + reports, System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
