package unnamed;

import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** An ad asked for by position through the app's AdLoader2: when the position's config can't be had, the app hears the load failed. */
@RunWith(RobolectricTestRunner.class)
public class AdLoader2Test {

    @Test
    public void positionWithoutConfigCallsBackFailure() throws Exception {
        String[] failure = {null};
        AdLoader2 worker = new AdLoader2(RuntimeEnvironment.getApplication(), "pos_reward", new StreakCallbacks() {
            @Override
            public void onMessage(String message) {
                failure[0] = message;
            }
        });
        worker.load();
        for (int i = 0; i < 200 && failure[0] == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(failure[0] != null);
    }
}
