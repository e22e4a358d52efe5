package unnamed;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.SystemClock;
import android.os.Vibrator;
import android.util.Base64;
import android.view.DisplayCutout;
import android.view.WindowInsets;

import com.alibaba.fastjson.JSON;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.base.dialog.LoadingV2Dialog;
import com.syvetor.main.dialog.NoNetworkDialog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;

import wendu.dsbridge.CompletionHandler;

/** The web bridge's shared methods: the page's storage, loading box, toast, network, apps, downloads and browser. */
public class WebBridgeHelper {
    private static final String STORAGE = "web_storage";

    private static Context context() {
        return AppContextHolder.getContext();
    }

    private static SharedPreferences storage() {
        return context().getSharedPreferences(STORAGE, Context.MODE_PRIVATE);
    }

    /** The page's stored value under msg.key, "" when none. */
    public static String getItem(JSONObject msg) {
        return storage().getString(msg.optString("key"), "");
    }

    public static boolean setItem(JSONObject msg) {
        return storage().edit().putString(msg.optString("key"), msg.optString("value")).commit();
    }

    public static void removeItem(JSONObject msg) {
        storage().edit().remove(msg.optString("key")).commit();
    }

    /** {"connected": bool, "type": network type name}. */
    /** The signed-in user's profile for the page, as JSON; "" when no one is signed in. */
    public static String userInfo() {
        UserInfo2 info = ComponentManager.Companion.getInstance().getAccountService().getUserInfo();
        return info != null ? JSON.toJSONString(info) : "";
    }

    public static String getNetworkState() {
        JSONObject state = new JSONObject();
        try {
            state.put("connected", NetworkUtils.isConnected());
            state.put("type", NetworkUtils.getNetworkType().name());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return state.toString();
    }

    /** The height of the screen's notch in dp, 0 when the screen has none. */
    public static double getNotchHeight(Activity activity) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return 0;
        }
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        DisplayCutout cutout = insets == null ? null : insets.getDisplayCutout();
        return cutout == null ? 0 : DimenConverter.pxToDp(cutout.getSafeInsetTop());
    }

    /** Shows the loading box with msg.text; gives the box (the one passed in, or a new one). */
    public static LoadingV2Dialog showLoading(Activity activity, LoadingV2Dialog dialog, JSONObject msg) {
        if (activity == null) {
            return dialog;
        }
        if (dialog == null) {
            dialog = new LoadingV2Dialog(activity);
        }
        dialog.show(msg == null ? "" : msg.optString("text"), msg != null && msg.optBoolean("cancelable", false));
        return dialog;
    }

    public static void hideLoading(LoadingV2Dialog dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public static void toast(JSONObject msg) {
        if (msg == null) {
            return;
        }
        String text = msg.optString("text");
        MainThreadExecutor.runOnUiThread(() -> ToastUtils2.showCommonToast(context(), text));
    }

    /** Vibrates for msg.duration ms (100 when not given). */
    public static void vibrate(JSONObject msg) {
        Vibrator vibrator = (Vibrator) context().getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.vibrate(msg == null ? 100 : msg.optLong("duration", 100));
        }
    }

    public static boolean isAppInstall(JSONObject msg) {
        return msg != null && AppUtils3.isPackageInstalled(context(), msg.optString("packageName"));
    }

    /** Opens the native page at msg.path (an ARouter path) from the top activity. */
    public static void launch(JSONObject msg, NavCallback callback) {
        if (msg == null) {
            return;
        }
        Context from = ActivityUtils.getTopActivity() != null ? ActivityUtils.getTopActivity() : context();
        ARouter.getInstance().build(msg.optString("path")).navigation(from, callback);
    }

    /** Opens msg.url in another app; answers {"status": 1} when one took it, else 0. */
    public static void openByBrowser(Context context, JSONObject msg, CompletionHandler handler) {
        int status = 0;
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(msg.optString("url")));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            status = AppUtils3.startActivitySafely(context, intent) ? 1 : 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        JSONObject result = new JSONObject();
        try {
            result.put("status", status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        handler.complete(result.toString());
    }

    /** msg.data packed with gzip, in Base64. */
    public static String saveDateForCompress(JSONObject msg) {
        byte[] packed = FileUtils2.gzipCompress(msg.optString("data").getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(packed, Base64.NO_WRAP);
    }

    /** Shows the no-network dialog; the page hears back once the network is there again. */
    public static void showNoNetworkDialog(Context context, CompletionHandler handler) {
        MainThreadExecutor.runOnUiThread(() -> NoNetworkDialog.showNoNetworkDialog(context, handler::complete));
    }

    /** Downloads the app at msg.url (named msg.name, package msg.packageName) and opens it once installed. */
    public static void downloadApk(JSONObject msg) {
        if (msg == null) {
            return;
        }
        DownloadTaskManager.getInstance(context()).downloadFile(msg.optString("url"), msg.optString("name", null),
                msg.optString("packageName", null), true);
    }

    /**
     * Like downloadApk; the page hears the download's progress from the download service, {"progress": percent}, and
     * at the end {"status": 1} when the file is in, or {"status": 0} when the download failed or never started.
     */
    public static void downloadApkByProgressRate(JSONObject msg, CompletionHandler handler) {
        String url = msg == null ? "" : msg.optString("url");
        DownloadManager manager = (DownloadManager) context().getSystemService(Context.DOWNLOAD_SERVICE);
        long before = manager == null ? 0 : latestDownload(manager, url, 0)[0];
        downloadApk(msg);
        new Thread(() -> {
            long deadline = System.currentTimeMillis() + 10_000; // for the request to reach the download service
            long[] row = {0, 0, 0, 0};
            while (manager != null && (row[0] > 0 || System.currentTimeMillis() < deadline)) {
                row = latestDownload(manager, url, before);
                if (row[1] == DownloadManager.STATUS_SUCCESSFUL || row[1] == DownloadManager.STATUS_FAILED) {
                    break;
                } else if (row[0] > 0) {
                    handler.setProgressData(json("progress", row[3] > 0 ? (int) (row[2] * 100 / row[3]) : 0));
                }
                SystemClock.sleep(300);
            }
            handler.complete(json("status", row[1] == DownloadManager.STATUS_SUCCESSFUL ? 1 : 0));
        }).start();
    }

    /** The newest download of url after id {@code after}: {id, status, bytes so far, total bytes}; all 0 when none. */
    private static long[] latestDownload(DownloadManager manager, String url, long after) {
        long[] row = {0, 0, 0, 0};
        try (Cursor cursor = manager.query(new DownloadManager.Query())) {
            while (cursor != null && cursor.moveToNext()) {
                long id = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_ID));
                if (id > Math.max(after, row[0]) && url.equals(cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_URI)))) {
                    row = new long[]{id, cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)),
                            cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)),
                            cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))};
                }
            }
        }
        return row;
    }

    private static String json(String key, int value) {
        try {
            return new JSONObject().put(key, value).toString();
        } catch (JSONException e) {
            return "{}";
        }
    }

    /** The names of the apk files downloaded so far (in the folder DownloadTaskManager downloads to), as a JSON array. */
    public static void downloadedApkFileList(JSONObject msg, CompletionHandler handler) {
        JSONArray names = new JSONArray();
        File dir = Environment.getExternalStoragePublicDirectory(StoragePaths.StorageDirectories.cacheFolder);
        File[] files = dir == null ? null : dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.getName().endsWith(".apk")) {
                    names.put(file.getName());
                }
            }
        }
        handler.complete(names.toString());
    }
}
