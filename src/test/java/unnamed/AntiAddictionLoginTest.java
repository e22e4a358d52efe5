package unnamed;

import static org.junit.Assert.assertTrue;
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

/** The anti-addiction login that the main page asks for when the remote config turns it on. */
@RunWith(RobolectricTestRunner.class)
public class AntiAddictionLoginTest {

    private Dialog openMainPageWithAntiAddiction() throws Exception {
        HostApplication.server().setAppConfig(RemoteConfig.ANTI_ADDICTION, "true");
        LaunchActivityTest.openTheMainPage();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void theMainPageAsksForALoginWhenAntiAddictionIsOn() throws Exception {
        Dialog dialog = openMainPageWithAntiAddiction();
        assertTrue(dialog.isShowing());
        assertTrue(dialog.findViewById(R.id.edt_account) != null);
    }
}
