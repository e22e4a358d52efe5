package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.syvetor.main.HostApplication;
import com.syvetor.main.LaunchActivityTest;
import com.talratra.guang.antiaddictionsdk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The play-time limit of a tourist with a minute of play left: when it runs out the tourist timeout dialog shows, and
 * its exit button ends play through the host's exit action. The lifecycle library's initializer is started here as the
 * merged manifest of a device build would start it (the play-time count runs while the process is in the foreground).
 */
@RunWith(RobolectricTestRunner.class)
public class TouristTimeoutTest {

    @Test
    public void whenATouristsTimeRunsOutTheTimeoutDialogEndsPlay() throws Exception {
        HostApplication.server().setAppConfig(RemoteConfig.ANTI_ADDICTION, "true");
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        AtomicBoolean exited = new AtomicBoolean();
        AppLifecycleManager.getInstance().setAdListener(() -> exited.set(true));
        UsageTracker2.getInstance().setCount(60);
        LaunchActivityTest.openTheMainPage();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_tourist_mode).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog tourist = ShadowDialog.getLatestDialog();
        tourist.findViewById(R.id.btn_tourist_mode).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertFalse(tourist.isShowing());
        assertTrue(ShadowDialog.getLatestDialog() == tourist);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        Dialog timeout = ShadowDialog.getLatestDialog();
        assertTrue(timeout.isShowing());
        timeout.findViewById(R.id.btn_tourist_exit).performClick();

        assertFalse(timeout.isShowing());
        assertTrue(exited.get());
    }
}
