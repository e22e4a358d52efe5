package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.syvetor.main.MainActivity;
import com.talratra.guang.antiaddictionsdk.R;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import com.syvetor.main.HostApplication;
import com.syvetor.main.LaunchActivityTest;

import server.SdkStandInServer;

/** Account + password login from the main page's anti-addiction dialog, against the stand-in account server. */
@RunWith(RobolectricTestRunner.class)
public class AccountLoginTest {

    private final SdkStandInServer server = HostApplication.server();

    /** The credentials each login brought, as the server opened them. */
    private List<String> logins;

    @Before
    public void startServer() throws Exception {
        logins = server.serveAccountLogin(ApiPath.GAME_ACCOUNT_LOGIN);
        server.setAppConfig(RemoteConfig.ANTI_ADDICTION, "true");
    }

    private void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        shadowOf(Looper.getMainLooper()).idle();
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aFilledLoginStoresTheSessionAndLogoutClearsIt() throws Exception {
        LaunchActivityTest.openTheMainPage();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("账号登录", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("登录", ((TextView) dialog.findViewById(R.id.btn_login)).getText().toString());
        ((EditText) dialog.findViewById(R.id.edt_account)).setText("player1");
        ((EditText) dialog.findViewById(R.id.edt_password)).setText("secret1");
        ((CheckBox) dialog.findViewById(R.id.cb_privacy)).setChecked(true);
        dialog.findViewById(R.id.btn_login).performClick();

        AppLifecycleManager manager = (AppLifecycleManager) AppLifecycleManager.getInstance();
        waitFor(() -> manager.getToken() != null);

        assertEquals(2, manager.getAdType());
        assertTrue(manager.getToken().length() > 0);
        assertEquals("player1", manager.getAdId());
        assertFalse(dialog.isShowing());
        JSONObject login = new JSONObject(logins.get(0));
        assertEquals("player1", login.getString("userName"));
        assertEquals("secret1", login.getString("password"));

        // the next start signs in with the session's token
        String token = manager.getToken();
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> logins.size() == 2);
        JSONObject again = new JSONObject(logins.get(1));
        assertEquals("player1", again.getString("userName"));
        assertEquals(token, again.getString("token"));

        manager.getProvider().onReport(null);
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(manager.getToken());
        assertFalse(UsageTracker2.getInstance().hasStoredText());
    }
}
