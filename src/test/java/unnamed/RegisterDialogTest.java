package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.talratra.guang.antiaddictionsdk.R;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import com.syvetor.main.HostApplication;
import com.syvetor.main.LaunchActivityTest;

import server.SdkStandInServer;

/** Registration from the login dialog's register button, against the stand-in account server. */
@RunWith(RobolectricTestRunner.class)
public class RegisterDialogTest {

    private final SdkStandInServer server = HostApplication.server();

    @Before
    public void startServer() throws Exception {
        server.setAppConfig(RemoteConfig.ANTI_ADDICTION, "true");
    }

    private static void type(Dialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    @Test
    public void aFilledRegistrationGoesToTheServerAndReturnsToTheLogin() throws Exception {
        List<String> registrations = server.serveRegistration(ApiPath.REPORT_PATH);
        LaunchActivityTest.openTheMainPage();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog login = ShadowDialog.getLatestDialog();
        login.findViewById(R.id.btn_register).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Dialog register = ShadowDialog.getLatestDialog();
        type(register, R.id.edt_real_name, "Li Lei");
        type(register, R.id.edt_ID, "110101199003071234");
        type(register, R.id.edt_account, "player2");
        type(register, R.id.edt_password, "secret2");
        type(register, R.id.edt_password_confirm, "secret2");
        ((CheckBox) register.findViewById(R.id.cb_privacy)).setChecked(true);
        register.findViewById(R.id.btn_register).performClick();

        long end = System.currentTimeMillis() + 10_000;
        do {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        } while (register.isShowing() && System.currentTimeMillis() < end);

        assertEquals(1, registrations.size());
        JSONObject details = new JSONObject(registrations.get(0));
        assertEquals("Li Lei", details.getString("realName"));
        assertEquals("110101199003071234", details.getString("idCard"));
        assertEquals("player2", details.getString("userName"));
        assertEquals("secret2", details.getString("password"));
        assertFalse(register.isShowing());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.module_anti_addiction_dialog_register_success),
                ShadowToast.getTextOfLatestToast());
        Dialog loginAgain = ShadowDialog.getLatestDialog();
        assertNotSame(register, loginAgain);
        assertTrue(loginAgain.isShowing());
        assertTrue(loginAgain.findViewById(R.id.btn_login) != null);
    }
}
