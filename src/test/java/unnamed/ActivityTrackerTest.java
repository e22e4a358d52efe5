package unnamed;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.content.Intent;

import com.syvetor.main.LaunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The activity stack the Application tracks from its start (read by the update and download code). */
@RunWith(RobolectricTestRunner.class)
public class ActivityTrackerTest {

    @Test
    public void theStartedPageIsOnTopUntilItIsDestroyed() {
        ActivityController<LaunchActivity> launch = Robolectric.buildActivity(LaunchActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        assertSame(launch.get(), ActivityTracker2.getInstance().getTopActivity());

        launch.pause().stop().destroy();
        // (the tracker is one per JVM here, so pages of earlier tests may still be below it)
        assertNotSame(launch.get(), ActivityTracker2.getInstance().getTopActivity());
    }
}
