package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The SDK's config is registered when the app starts, so the device id is made through it, and kept over a restart of the SDK. */
@RunWith(RobolectricTestRunner.class)
public class DeviceParamsHelperTest {

    @Test
    public void theDeviceIdComesFromTheRegisteredConfigAndStaysAfterARestart() {
        Application app = RuntimeEnvironment.getApplication();
        AppPreferences.getInstance().prepareLaunch();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");

        String id = DeviceParamsHelper.getOrCreateDeviceId(app);
        assertEquals("9774d56d682e549c", id);

        AppBootstrap.init(app, AppBootstrap.getAppConfig());
        assertEquals(id, AppBootstrap.getDeviceId(app));
        assertEquals(id, ComponentRegistry.get(SdkConfig2.class).getDeviceId());
    }
}
