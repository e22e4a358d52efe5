package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.syvetor.main.LaunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/** The crash handler AppLauncher installs: an uncaught crash restarts the app and still reaches the handler before it. */
@RunWith(RobolectricTestRunner.class)
public class CrashReportTest {

    @Test
    public void anUncaughtCrashRestartsTheAppAndIsPassedOn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CountDownLatch handled = new CountDownLatch(1);
        AtomicReference<Throwable> passedOn = new AtomicReference<>();
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> {
            passedOn.set(e);
            handled.countDown();
        });
        CrashHandler crashHandler = new CrashHandler();
        crashHandler.install();
        try {
            Thread thread = new Thread(() -> {
                throw new IllegalStateException("boom");
            });
            thread.start();
            thread.join();
            assertTrue(handled.await(10, TimeUnit.SECONDS));
        } finally {
            crashHandler.uninstall();
            Thread.setDefaultUncaughtExceptionHandler(previous);
        }

        assertEquals("boom", passedOn.get().getMessage());
        Intent restart = shadowOf(app).getNextStartedActivity();
        assertEquals(LaunchActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }
}
