package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.syvetor.main.HostApplication;
import com.syvetor.main.LaunchActivityTest;
import com.talratra.guang.antiaddictionsdk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The anti-addiction login dialog the main page shows (own class: the SDK keeps its dialogs in a singleton). */
@RunWith(RobolectricTestRunner.class)
public class LoginDialogTest {

    private Dialog openMainPageWithAntiAddiction() throws Exception {
        HostApplication.server().setAppConfig(RemoteConfig.ANTI_ADDICTION, "true");
        LaunchActivityTest.openTheMainPage();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void aLoginWithAnEmptyPasswordIsRefused() throws Exception {
        Dialog dialog = openMainPageWithAntiAddiction();
        ((EditText) dialog.findViewById(R.id.edt_account)).setText("player1");
        ((CheckBox) dialog.findViewById(R.id.cb_privacy)).setChecked(true);
        dialog.findViewById(R.id.btn_login).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.module_anti_addiction_dialog_login_password_error),
                ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertTrue(!UsageTracker2.getInstance().hasStoredText());
    }
}
