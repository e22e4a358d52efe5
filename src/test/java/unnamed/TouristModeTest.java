package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;

import com.syvetor.main.MainActivity;
import com.talratra.guang.antiaddictionsdk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The tourist path from the main page's login dialog. */
@RunWith(RobolectricTestRunner.class)
public class TouristModeTest {

    @Test
    public void theTouristButtonsLetThePlayerIntoTheAppAsATourist() {
        RuntimeEnvironment.getApplication().getSharedPreferences("remote_config", Context.MODE_PRIVATE).edit()
                .putString(RemoteConfig.ANTI_ADDICTION, "true").commit();
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog login = ShadowDialog.getLatestDialog();
        login.findViewById(R.id.btn_tourist_mode).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog tourist = ShadowDialog.getLatestDialog();
        tourist.findViewById(R.id.btn_tourist_mode).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(login.isShowing());
        assertFalse(tourist.isShowing());
        assertEquals(1, AppLifecycleManager.getInstance().getAdType());
    }
}
