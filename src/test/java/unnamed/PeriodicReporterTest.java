package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import com.syvetor.main.HostApplication;

import server.SdkStandInServer;

/** The SDK's periodic report (started with the SDK) goes to the stand-in server in the event uploader's batches. */
@RunWith(RobolectricTestRunner.class)
public class PeriodicReporterTest {

    private final SdkStandInServer server = HostApplication.server();

    @Test
    public void eachPeriodicReportReachesTheServer() throws Exception {
        List<String> batches = server.collectJson(EventUploader.EVENTS_PATH);

        // what the timer runs every 25 minutes; the second run first sends what still waits
        PeriodicReporter.reportNow();
        PeriodicReporter.reportNow();

        long deadline = System.currentTimeMillis() + 15_000;
        while (batches.stream().noneMatch(b -> b.contains("\"periodic_report\""))) {
            assertTrue("a periodic report reached the server", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
