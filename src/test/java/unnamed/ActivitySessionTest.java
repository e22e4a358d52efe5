package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.TextUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The SDK's session tracker (ActivityTracker, registered when the SDK starts) opens a session as a page starts and times it from the page's pause. */
@RunWith(RobolectricTestRunner.class)
public class ActivitySessionTest {

    @Test
    public void aStartedPageOpensTheSessionAndItsPauseIsTimed() {
        ActivityController<Activity> page = Robolectric.buildActivity(Activity.class).setup();
        assertFalse(new FlagStore().isFirstLaunch());
        assertFalse(TextUtils.isEmpty(new SettingsStore().readValue()));

        long before = System.currentTimeMillis();
        page.pause();
        long pausedAt = new ExpiringValueCache().getValue();
        assertTrue(pausedAt >= before && pausedAt <= System.currentTimeMillis());
    }
}
