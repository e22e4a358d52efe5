package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.syvetor.main.MainActivity;
import com.talratra.guang.antiaddictionsdk.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.syvetor.main.HostApplication;

import server.SdkStandInServer;

/** Account + password login from the main page's anti-addiction dialog, against the stand-in account server. */
@RunWith(RobolectricTestRunner.class)
public class AccountLoginTest {

    private final SdkStandInServer server = HostApplication.server();

    @Before
    public void startServer() throws Exception {
        server.serveAccountLogin(ApiPath.GAME_ACCOUNT_LOGIN);
        RuntimeEnvironment.getApplication().getSharedPreferences("remote_config", Context.MODE_PRIVATE).edit()
                .putString(RemoteConfig.ANTI_ADDICTION, "true")
                .commit();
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
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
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

        manager.getProvider().onReport(null);
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(manager.getToken());
        assertFalse(UsageTracker2.getInstance().hasStoredText());
    }
}
