package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.core.content.FileProvider;

import com.syvetor.web.BaseWebInterface;

import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowContextImpl;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

/** The JS bridge's download request, on the system DownloadManager: an APK fetched from a server on this machine, then handed to the installer. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowDeviceDownloadRequest.class)
public class DownloadTaskManagerTest {

    @Test
    public void aDownloadRequestFetchesTheApkAndStartsItsInstall() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The app asks for its system services and download columns by names that were wiped with its strings.
        String wiped = StringUtils.decode(new byte[]{}, new byte[]{});
        DeviceDownloadService device = new DeviceDownloadService(app, wiped);
        ((ShadowContextImpl) Shadow.extract(app.getBaseContext())).setSystemService(wiped, device);
        byte[] apk = "an apk's bytes".getBytes(StandardCharsets.UTF_8);

        try (LocalServer server = new LocalServer("/game.apk", apk)) {
            new BaseWebInterface(app, null, null).downloadApk(new JSONObject().put("url", server.url("/game.apk")).put("name", "game"));
            long deadline = System.currentTimeMillis() + 10_000;
            while (device.file(1) == null && System.currentTimeMillis() < deadline) {
                Thread.sleep(10);
            }
        }
        File file = device.file(1);
        assertArrayEquals(apk, Files.readAllBytes(file.toPath()));

        // The device tells the app's download receiver (the one without a data scheme) that download 1 is complete.
        Intent complete = new Intent(wiped).putExtra(wiped, 1L);
        for (ShadowApplication.Wrapper receiver : new ArrayList<>(shadowOf(app).getRegisteredReceivers())) {
            if (receiver.intentFilter.countDataSchemes() == 0 && receiver.intentFilter.hasAction(wiped)) {
                receiver.broadcastReceiver.onReceive(app, complete);
            }
        }

        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(FileProvider.getUriForFile(app, app.getPackageName(), file), install.getData());
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }
}
