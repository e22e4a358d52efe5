package com.syvetor.main.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.syvetor.basis.componentprovider.ComponentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The splash ad as the launch asks for it (MainService.showSplash): KpPage opens, and with no ad to show it closes and the launch hears it failed. */
@RunWith(RobolectricTestRunner.class)
public class KpPageTest {

    @Test
    public void splashWithoutAdClosesAndReportsFailure() throws Exception {
        Activity launcher = Robolectric.buildActivity(Activity.class).setup().get();
        boolean[] failed = {false};
        ComponentManager.Companion.getInstance().getMainService().showSplash(launcher, () -> { }, () -> failed[0] = true);
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(KpPage.class.getName(), next.getComponent().getClassName());

        KpPage page = Robolectric.buildActivity(KpPage.class, next).setup().get();
        for (int i = 0; i < 200 && !failed[0]; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(failed[0]);
        assertTrue(page.isFinishing());
    }
}
