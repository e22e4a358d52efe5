package unnamed;

import static org.junit.Assert.assertEquals;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** EventReporter's start event reaches Sensors Analytics (started by the Application) once per run of the app. */
@RunWith(RobolectricTestRunner.class)
public class EventReporterTest {

    @Test
    public void theStartIsTrackedOnce() throws Exception {
        List<String> tracked = new CopyOnWriteArrayList<>();
        SensorsDataAPI.sharedInstance().addEventListener(new SAEventListener() {
            @Override public void trackEvent(JSONObject event) { tracked.add(event.optString("event")); }
            @Override public void login() {}
            @Override public void logout() {}
            @Override public void identify() {}
            @Override public void resetAnonymousId() {}
        });
        SensorsDataAPI.sharedInstance().enableDataCollect();

        EventReporter.INSTANCE.reportStart();
        EventReporter.INSTANCE.reportStart();

        for (int i = 0; i < 100 && !tracked.contains("report_start"); i++) {
            Thread.sleep(50);
        }
        Thread.sleep(300);
        assertEquals(tracked.toString(), 1, tracked.stream().filter("report_start"::equals).count());
    }
}
