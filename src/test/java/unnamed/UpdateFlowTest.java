package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/**
 * The update check against a server on this machine: a newer version is offered in the update dialog; taking it
 * downloads the APK with its progress in a notification, and the verified file is ready to install.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateFlowTest {

    private static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            assertTrue(what, System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void aNewerVersionIsOfferedAndItsDownloadShowsProgressInANotification() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobile = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED);
        // a device's mobile network names its kind (LTE)
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(mobile, "setSubtype",
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(int.class, 13),
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(String.class, "LTE"));
        shadowOf(connectivity).setActiveNetworkInfo(mobile);
        Robolectric.buildActivity(Activity.class).setup();

        byte[] apk = new byte[300_000];
        Arrays.fill(apk, (byte) 7);
        String md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(apk)));
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Integer> notifiedProgress = new CopyOnWriteArrayList<>();
        File[] ready = new File[1];

        try (LocalServer server = new LocalServer("/app.apk", apk)) {
            server.serve("/version", new JSONObject().put("versionCode", 2).put("versionName", "1.1.0")
                    .put("url", server.url("/app.apk")).put("md5", md5).toString().getBytes());
            DialogConfig.defaults()
                    .setUrl(server.url("/version"))
                    .setOptions(new Options() {
                        @Override
                        public UpdateInfo parse(String response) throws Exception {
                            JSONObject json = new JSONObject(response);
                            UpdateInfo info = new UpdateInfo();
                            info.setVersionCode(json.getInt("versionCode"));
                            info.setVersionName(json.getString("versionName"));
                            info.setUpdateUrl(json.getString("url"));
                            info.setMd5(json.getString("md5"));
                            return info;
                        }
                    })
                    .setProgressListener(new DownloadCallback() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onProgress(long progress, long maxSize) {
                            for (Notification n : shadowOf(notifications).getAllNotifications()) {
                                notifiedProgress.add(n.extras.getInt(Notification.EXTRA_PROGRESS));
                            }
                        }

                        @Override
                        public void onFileReady(File file) {
                            ready[0] = file;
                        }

                        @Override
                        public void onError(Throwable th) {
                            throw new AssertionError(th);
                        }
                    })
                    .show();

            waitFor("update dialog shown", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals("你有新版本需要更新", shadowOf(offer).getTitle().toString());
            offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

            waitFor("APK downloaded", () -> ready[0] != null);
        }
        assertEquals(apk.length, ready[0].length());
        // the app's listener hears each step just before the notification is updated to it
        assertTrue("progress notified: " + notifiedProgress, notifiedProgress.stream().anyMatch(p -> p > 0 && p < 50));
        assertTrue("progress notified: " + notifiedProgress, notifiedProgress.stream().anyMatch(p -> p >= 95));

        waitFor("install offered", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }
}
