package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.lzh.framework.updatepluginlib.impl.HttpException;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;

/** The update check: the version a server on this machine offers, against the app's own (versionCode 1). */
@RunWith(RobolectricTestRunner.class)
public class VersionUpdateCheckerTest {

    @Before
    public void trackTheApp() {
        ActivityTracker2.getInstance().register(RuntimeEnvironment.getApplication());
    }

    private UpdateInfo fetch(String url) throws Exception {
        String body = new HttpUrlConnectionClient().execute(new RequestBuilder2().setUrl(url));
        JSONObject json = new JSONObject(body);
        UpdateInfo info = new UpdateInfo();
        info.setVersionCode(json.getInt("versionCode"));
        info.setVersionName(json.getString("versionName"));
        return info;
    }

    @Test
    public void aNewerServedVersionIsOfferedUntilTheUserSkipsIt() throws Exception {
        byte[] reply = "{\"versionCode\":2,\"versionName\":\"1.1.0\"}".getBytes(StandardCharsets.UTF_8);
        UpdateInfo info;
        try (LocalServer server = new LocalServer("/update", reply)) {
            info = fetch(server.url("/update"));
        }
        VersionUpdateChecker checker = new VersionUpdateChecker();
        assertTrue(checker.check(info));

        DialogManager.onDismiss(2);
        assertFalse(checker.check(info));
        info.setForced(true);
        assertTrue(checker.check(info));
    }

    @Test
    public void theAppsOwnVersionIsNotAnUpdate() throws Exception {
        byte[] reply = "{\"versionCode\":1,\"versionName\":\"1.0.0\"}".getBytes(StandardCharsets.UTF_8);
        try (LocalServer server = new LocalServer("/update", reply)) {
            assertFalse(new VersionUpdateChecker().check(fetch(server.url("/update"))));
        }
    }

    @Test
    public void aMissingUpdateEndpointFailsTheCheckWithItsStatus() throws Exception {
        try (LocalServer server = new LocalServer("/update", new byte[0])) {
            fetch(server.url("/elsewhere"));
            fail();
        } catch (HttpException e) {
            assertTrue(e.getMessage().contains("404"));
        }
    }
}
