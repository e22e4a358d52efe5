package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syvetor.main.DeviceDownloadService;
import com.syvetor.main.LaunchActivityTest;
import com.syvetor.web.BaseWebInterface;
import com.syvetor.web.CommonWebViewActivity;

import org.json.JSONObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import wendu.dsbridge.CompletionHandler;

/**
 * The JS bridge's downloads after the app's start, on the device's download service (the host's): an APK fetched from a
 * server on this machine into the app's cache folder, then handed to the installer.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadTaskManagerTest {
    private static final String APK_TYPE = "application/vnd.android.package-archive";

    private final Application app = RuntimeEnvironment.getApplication();
    private final DeviceDownloadService device = (DeviceDownloadService) app.getSystemService(Context.DOWNLOAD_SERVICE);
    private BaseWebInterface bridge;
    private final byte[] apk = new byte[300_000];

    /** What the page heard from an asynchronous bridge call: its progress values, then its answer last. */
    private final List<Object> heard = new CopyOnWriteArrayList<>();
    private final CompletionHandler<Object> page = new CompletionHandler<Object>() {
        @Override
        public void complete(Object value) {
            heard.add("done " + value);
        }

        @Override
        public void complete() {
            complete(null);
        }

        @Override
        public void setProgressData(Object value) {
            heard.add(value);
        }
    };

    /** The user starts the app and opens a web page; the page's calls reach the bridge the page was given. */
    @Before
    public void startTheAppAndOpenAPage() throws Exception {
        LaunchActivityTest.startAsAUser();
        ARouter.getInstance().build("/web/CommonWebViewActivity").withString("htmlUrl", "file:///android_asset/page.html")
                .withBoolean("withHead", false).navigation(app);
        CommonWebViewActivity page = Robolectric.buildActivity(CommonWebViewActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        Field pageBridge = CommonWebViewActivity.class.getDeclaredField("webAppInterface");
        pageBridge.setAccessible(true);
        bridge = (BaseWebInterface) pageBridge.get(page);
        Arrays.fill(apk, (byte) 7);
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aDownloadRequestFetchesTheApkAndStartsItsInstall() throws Exception {
        try (LocalServer server = new LocalServer("/game.apk", apk)) {
            bridge.downloadApk(new JSONObject().put("url", server.url("/game.apk")).put("name", "game"));
            waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        }
        File file = device.file(1);
        assertEquals(new File(Environment.getExternalStoragePublicDirectory(StoragePaths.StorageDirectories.cacheFolder), "game.apk"), file);
        assertTrue(file.getPath(), file.getPath().endsWith("/guang/cache/game.apk"));
        assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
        assertEquals(APK_TYPE, device.request(1).getMimeType());
        assertEquals("game下载中", device.request(1).getDescription());

        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals(APK_TYPE, install.getType());
        assertEquals(FileProvider.getUriForFile(app, app.getPackageName(), file), install.getData());
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    @Test
    public void thePageHearsTheProgressThenThatTheApkIsInAndFindsItListed() throws Exception {
        try (LocalServer server = new LocalServer("/game.apk", apk)) {
            bridge.downloadApkByProgressRate(new JSONObject().put("url", server.url("/game.apk")).put("name", "game"), page);
            waitFor(() -> heard.stream().anyMatch(h -> h.toString().startsWith("done")));
        }
        assertEquals("done {\"status\":1}", heard.get(heard.size() - 1));
        assertEquals(Intent.ACTION_VIEW, shadowOf(app).getNextStartedActivity().getAction());
        assertTrue(heard.toString(), heard.stream().anyMatch(h -> h.toString().matches("\\{\"progress\":[1-9][0-9]?}")));

        bridge.downloadedApkFileList(new JSONObject(), page);
        assertEquals("done [\"game.apk\"]", heard.get(heard.size() - 1));
    }

    @Test
    public void aDownloadTheServerAnswers404ToReachesThePageAsAFailure() throws Exception {
        try (LocalServer server = new LocalServer("/game.apk", apk)) {
            bridge.downloadApkByProgressRate(new JSONObject().put("url", server.url("/gone.apk")).put("name", "gone"), page);
            waitFor(() -> heard.stream().anyMatch(h -> h.toString().startsWith("done")));
        }
        assertEquals("done {\"status\":0}", heard.get(heard.size() - 1));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aConfirmedFileDownloadIsRequestedAndShownInANotification() throws Exception {
        try (LocalServer server = new LocalServer("/report.apk", apk)) {
            // as the web page's download listener calls it: the file name, then the url
            bridge.downloadFile("report", server.url("/report.apk"));
            waitFor(() -> device.file(1) != null);
        }
        assertEquals("report.apk", device.file(1).getName());
        Notification shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        assertEquals("report", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("report 正在下载", shown.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("开始下载，可在通知栏查看进度", ShadowToast.getTextOfLatestToast());
    }
}
