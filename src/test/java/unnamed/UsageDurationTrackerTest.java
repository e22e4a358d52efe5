package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

import server.SdkStandInServer;

/** While a page of the app is in front, each minute of use is reported to the SDK's server (the stand-in). */
@RunWith(RobolectricTestRunner.class)
public class UsageDurationTrackerTest {

    private final SdkStandInServer server = new SdkStandInServer();
    private String configuredHost;

    @After
    public void stopServer() {
        AppBootstrap.getAppConfig().setUrl(configuredHost);
        server.stop();
    }

    @Test
    public void aMinuteInFrontIsReportedToTheServer() throws Exception {
        server.start();
        List<String> reports = server.collectJson(SdkRequestManager.USAGE_DURATION_PATH);
        configuredHost = AppBootstrap.getAppConfig().getUrl();
        AppBootstrap.getAppConfig().setUrl(server.host());
        AppPrefs.getInstance().saveAgreedFlag(true);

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
