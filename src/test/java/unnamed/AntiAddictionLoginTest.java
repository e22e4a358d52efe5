package unnamed;

import static org.junit.Assert.assertTrue;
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

/** The anti-addiction login that the main page asks for when the remote config turns it on. */
@RunWith(RobolectricTestRunner.class)
public class AntiAddictionLoginTest {

    private Dialog openMainPageWithAntiAddiction() {
        RuntimeEnvironment.getApplication().getSharedPreferences("remote_config", Context.MODE_PRIVATE).edit()
                .putString(RemoteConfig.ANTI_ADDICTION, "true").commit();
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void theMainPageAsksForALoginWhenAntiAddictionIsOn() {
        Dialog dialog = openMainPageWithAntiAddiction();
        assertTrue(dialog.isShowing());
        assertTrue(dialog.findViewById(R.id.edt_account) != null);
    }
}
