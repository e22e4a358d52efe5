package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.syvetor.main.HostApplication;
import com.syvetor.main.LaunchActivityTest;
import com.talratra.guang.antiaddictionsdk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The tourist path from the main page's login dialog. */
@RunWith(RobolectricTestRunner.class)
public class TouristModeTest {

    @Test
    public void theTouristButtonsLetThePlayerIntoTheAppAsATourist() throws Exception {
        HostApplication.server().setAppConfig(RemoteConfig.ANTI_ADDICTION, "true");
        LaunchActivityTest.openTheMainPage();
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
