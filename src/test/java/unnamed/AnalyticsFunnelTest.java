package unnamed;

import static org.junit.Assert.assertEquals;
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
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The launch funnel the launch page reports reaches Sensors Analytics (the real SDK, started by the Application). */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsFunnelTest {

    @Test
    public void theLaunchPageReportsItsFunnelToSensors() throws Exception {
        Map<String, JSONObject> tracked = new ConcurrentHashMap<>();
        SensorsDataAPI.sharedInstance().addEventListener(new SAEventListener() {
            @Override public void trackEvent(JSONObject event) {
                tracked.put(event.optString("event"), event.optJSONObject("properties"));
            }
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

        // The privacy answer, then the funnel's stages: the start-up inited on agreeing, the device activated, the device.
        List<String> funnel = List.of("privacy_action", "startup", "launch", "device");
        // the activation's answer (the "launch" stage) comes back on the main looper
        for (int i = 0; i < 400 && !tracked.keySet().containsAll(funnel); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(tracked.keySet().toString(), tracked.keySet().containsAll(funnel));
        assertEquals("inited", tracked.get("startup").getString("key"));
        assertEquals(2, tracked.get("startup").getInt("type"));
        assertEquals("device_activated", tracked.get("launch").getString("key"));
        assertEquals(3, tracked.get("launch").getInt("type"));
        assertEquals(KeyHasher.hash(RuntimeEnvironment.getApplication()), tracked.get("device").getString("hash"));
    }
}
