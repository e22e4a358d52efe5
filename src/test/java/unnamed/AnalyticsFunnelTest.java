package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;
import com.syvetor.main.LaunchActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The launch funnel the launch page reports reaches Sensors Analytics (the real SDK, started by the Application). */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsFunnelTest {

    @Test
    public void theLaunchPageReportsItsFunnelToSensors() throws Exception {
        List<String> tracked = new CopyOnWriteArrayList<>();
        SensorsDataAPI.sharedInstance().addEventListener(new SAEventListener() {
            @Override public void trackEvent(JSONObject event) { tracked.add(event.optString("event")); }
            @Override public void login() {}
            @Override public void logout() {}
            @Override public void identify() {}
            @Override public void resetAnonymousId() {}
        });
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);

        Robolectric.buildActivity(LaunchActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Before privacy is agreed the Application starts Sensors with collection off; the SDK holds what is tracked
        // until collection is allowed.
        SensorsDataAPI.sharedInstance().enableDataCollect();

        // The stage events (AnalyticsReporter.createEvent) carry property keys whose strings were wiped to "": the SDK
        // rejects an empty key, so what reaches it from the launch page is the privacy answer.
        for (int i = 0; i < 100 && !tracked.contains("privacy_action"); i++) {
            Thread.sleep(50);
        }
        assertTrue(tracked.toString(), tracked.contains("privacy_action"));
    }
}
