/*
 * Queues file downloads through the system DownloadManager on a new thread, then reacts to two
 * registered broadcasts. One broadcast carries a download id, which is used to look up the saved
 * file and pass it to AppUtils2.installApk. The other carries a URI whose scheme-specific part is
 * read as a package name, which is launched if it was flagged for opening. A lazily created
 * singleton owns both receivers and three shared collections: download id to key, keys still
 * downloading, and packages waiting to be launched. When the pending and launch lists are both
 * empty, release unregisters the receivers and clears the singleton, so the next getInstance
 * builds and registers a fresh one.
 */
package unnamed;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class DownloadManagerHelper {
    /**
     * Volatile so the double-checked locking in getInstance never hands out a half-built object to
     * another thread.
     */
    private static volatile DownloadManagerHelper instance;
    /**
     * Fetched lazily in startDownload; the query receiver reads it as well.
     */
    private DownloadManager downloadManager;
    private BroadcastReceiver completeReceiver;
    private BroadcastReceiver queryReceiver;

    /**
     * 通过下载的id找到对应的包名
     */
    private ConcurrentHashMap<Long, String> downloadIdToName;
    /**
     * 正在下载的包名
     */
    private List<String> pendingNames; // 正在下载的
    /**
     * 安装完成后,需要拉起的app
     */
    private List<String> notifyNames;
    /**
     * Application context, so the long-lived singleton does not keep an Activity alive.
     */
    private Context context;

    /**
     * Path relative to the app's external files dir where every download is saved: the standard
     * downloads folder name, a separator, then a decoded suffix.
     */
    private final static String downloadDir = Environment.DIRECTORY_DOWNLOADS
            + File.separator
            + StringUtils.decode(new byte[]{}, new byte[]{});

    /**
     * Receivers are registered here, so every live instance is already listening before its first
     * download is queued.
     */
    private DownloadManagerHelper(Context context) {
        this.context = context.getApplicationContext();
        // create thread safe list
        pendingNames = Collections.synchronizedList(new ArrayList<String>());
        notifyNames = Collections.synchronizedList(new ArrayList<String>());
        downloadIdToName = new ConcurrentHashMap<>();
        registerReceivers();
    }

    /**
     * After this runs, the old object holds no receivers and getInstance creates a new one;
     * callers should not keep using a stale reference.
     */
    private void release() {
        context.unregisterReceiver(completeReceiver);
        context.unregisterReceiver(queryReceiver);

        pendingNames.clear();
        notifyNames.clear();
        downloadIdToName.clear();
        instance = null;
    }

    /**
     * Does nothing when no instance exists.
     */
    public static void destroy() {
        if(instance != null) {
            instance.release();
        }
    }

    /**
     * Called by each receiver after it removes an entry, so the helper stays alive while any
     * download is pending or any launch is still awaited.
     */
    private void releaseIfIdle() {
        if (pendingNames.isEmpty() && notifyNames.isEmpty()) {
            release();
        }
    }

    /**
     * The context is only used when the first instance is built; later calls ignore it until
     * release clears the singleton.
     */
    public static DownloadManagerHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (DownloadManagerHelper.class) {
                if (instance == null) {
                    instance = new DownloadManagerHelper(context);
                }
            }
        }
        return instance;
    }

    /**
     * Returns at once; the only feedback to the user is the toast posted by startDownload on
     * failure.
     */
    public void downloadAsync(final String fileName, final String url, final String pkgName, final boolean needOpenApp) {
        new Thread(new Runnable() {
            public void run() {
                startDownload(fileName, url, pkgName, needOpenApp);
            }
        }).start();
    }

    private void startDownload(final String fileName, String url, String pkgName, boolean needOpenApp) {
        if (downloadManager == null) {
            // System service looked up by a decoded name and cached for later calls and for the
            // query receiver.
            downloadManager = (DownloadManager) context.getSystemService(StringUtils.decode(new byte[]{101, 110, 118, 111, 109, 110, 96, 101}, new byte[]{1}));
        }
        try {
            Uri resource = Uri.parse(url);
            DownloadManager.Request request = new DownloadManager.Request(resource);
            // set destination
            String saveFileName = fileName == null ? String.valueOf(System.currentTimeMillis()) : fileName;
            // Appends the decoded suffix only when it is missing, so a name that already ends with
            // it is not doubled.
            saveFileName = saveFileName.endsWith(StringUtils.decode(new byte[]{47, 96, 113, 106}, new byte[]{1})) ? saveFileName : saveFileName + StringUtils.decode(new byte[]{47, 96, 113, 106}, new byte[]{1});
            File file = context.getExternalFilesDir(DownloadManagerHelper.downloadDir + File.separator + saveFileName);
            // Clears any existing entry at the target path before enqueueing, so a file from an
            // earlier run with the same name does not stay behind.
            if (file.exists()) {
                file.delete();
            }
            request.setDestinationInExternalFilesDir(context, DownloadManagerHelper.downloadDir, saveFileName);
            // set notification
            request.setDescription((fileName != null ? fileName : "") + StringUtils.decode(new byte[]{-27, -71, -118, -23, -68, -68, -27, -71, -84}, new byte[]{1}));
            // Keeps the system notification visible while downloading and after completion.
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            // set mime type
            request.setMimeType(StringUtils.decode(new byte[]{96, 113, 113, 109, 104, 98, 96, 117, 104, 110, 111, 46, 119, 111, 101, 47, 96, 111, 101, 115, 110, 104, 101, 47, 113, 96, 98, 106, 96, 102, 100, 44, 96, 115, 98, 105, 104, 119, 100}, new byte[]{1}));
            // allow media scanner
            request.allowScanningByMediaScanner();
            request.setVisibleInDownloadsUi(true);
            // The id returned here is the value the query receiver later gets in its broadcast, so
            // it becomes the map key.
            long refrence = downloadManager.enqueue(request);
            // With a package name, the name is both the pending key and, when needOpenApp is true,
            // the launch key that completeReceiver matches later.
            if (!TextUtils.isEmpty(pkgName)) {
                downloadIdToName.put(refrence, pkgName);
                pendingNames.add(pkgName);
                if (needOpenApp) {
                    // 一键启动
                    notifyNames.add(pkgName);
                }
            } else {
                // 没有包名的下载以其id记为正在下载，接收器留到它完成
                downloadIdToName.put(refrence, String.valueOf(refrence));
                // The id string is also the map value, so the query receiver's lookup yields the
                // same string and removes this pending entry.
                pendingNames.add(String.valueOf(refrence));
            }
        } catch (final Exception e) {
            // Runs on the worker thread, so the toast is posted to the main looper; nothing was
            // recorded, so the idle check is unaffected.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                public void run() {
                    ToastUtils2.makeToast(context, fileName + StringUtils.decode(new byte[]{-27, -71, -118, -23, -68, -68, -28, -91, -80, -23, -75, -92}, new byte[]{1}), Toast.LENGTH_SHORT).show();
                }
            });

        }
    }


    /**
     * Registers both receivers on the application context; each one ends by calling releaseIfIdle.
     */
    private void registerReceivers() {
        // 收到广播后拉起需要打开的应用
        completeReceiver = new BroadcastReceiver() {
            public void onReceive(Context context, Intent intent) {
                // Hands each broadcast to the analytics SDK before any handling.
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                String action = intent.getAction();
                if (action.equals(StringUtils.decode(new byte[]{96, 111, 101, 115, 110, 104, 101, 47, 104, 111, 117, 100, 111, 117, 47, 96, 98, 117, 104, 110, 111, 47, 81, 64, 66, 74, 64, 70, 68, 94, 64, 69, 69, 68, 69}, new byte[]{1}))) {
                    Uri uri = intent.getData();
                    // For a data URI of the form scheme:name, this returns name, which is compared
                    // with the queued package names.
                    String appPackageName = uri.getSchemeSpecificPart();
                    // Only packages queued with needOpenApp are launched, and each only once,
                    // because it is removed straight after launching.
                    if (notifyNames.contains(appPackageName)) {
                        AppUtils3.launchApp(context, appPackageName);
                        notifyNames.remove(appPackageName);
                        releaseIfIdle();
                    }
                }
            }

        };
        IntentFilter completeFilter = new IntentFilter();
        completeFilter.addAction(StringUtils.decode(new byte[]{96, 111, 101, 115, 110, 104, 101, 47, 104, 111, 117, 100, 111, 117, 47, 96, 98, 117, 104, 110, 111, 47, 81, 64, 66, 74, 64, 70, 68, 94, 64, 69, 69, 68, 69}, new byte[]{1}));
        // Intents whose data URI lacks this scheme never reach completeReceiver.
        completeFilter.addDataScheme(StringUtils.decode(new byte[]{113, 96, 98, 106, 96, 102, 100}, new byte[]{1}));
        context.registerReceiver(completeReceiver, completeFilter);

        // 收到广播后查询下载的文件并安装
        queryReceiver = new BroadcastReceiver() {
            public void onReceive(Context content, Intent intent) {
                PushAutoTrackHelper.onBroadcastReceiver(this, content, intent);
                String action = intent.getAction();
                if (action.equals(StringUtils.decode(new byte[]{96, 111, 101, 115, 110, 104, 101, 47, 104, 111, 117, 100, 111, 117, 47, 96, 98, 117, 104, 110, 111, 47, 69, 78, 86, 79, 77, 78, 64, 69, 94, 66, 78, 76, 81, 77, 68, 85, 68}, new byte[]{1}))) {
                    // Defaults to -1 when the extra is absent; an id of -1 matches no download, so
                    // the query finds no row and nothing is installed.
                    long id = intent.getLongExtra(StringUtils.decode(new byte[]{100, 121, 117, 115, 96, 94, 101, 110, 118, 111, 109, 110, 96, 101, 94, 104, 101}, new byte[]{1}), -1);
                    // Install starts before the bookkeeping below, so the file is handed off even
                    // if this was the last pending entry and release follows.
                    query(id);

                    // An id this helper never queued gives null, and removing null leaves the list
                    // unchanged.
                    String pkgName = downloadIdToName.get(id);
                    //移除
                    pendingNames.remove(pkgName);
                    releaseIfIdle();
                }
            }

            // Looks up the single row for this id, reads the column named by the decoded string,
            // and installs from it; any query error is logged, leaving fileName null so nothing is
            // installed.
            private void query(long id) {
                DownloadManager.Query query = new DownloadManager.Query();
                query.setFilterById(id);
                String fileName = null;
                Cursor cursor = null;
                try {
                    cursor = downloadManager.query(query);
                    // Filtering by one id gives at most one row, so only the first is read.
                    if (cursor.moveToFirst()) {
                        int columnIndex = cursor.getColumnIndex(StringUtils.decode(new byte[]{109, 110, 98, 96, 109, 94, 103, 104, 109, 100, 111, 96, 108, 100}, new byte[]{1}));
                        fileName = cursor.getString(columnIndex);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Closes the cursor on both the success and the error path.
                    if (cursor != null) {
                        cursor.close();
                    }
                }

                if (fileName != null) {
                    AppUtils2.installApk(fileName, context);
                }
            }
        };
        // Receives only the single action string checked in queryReceiver.
        IntentFilter queryFilter = new IntentFilter(
                StringUtils.decode(new byte[]{96, 111, 101, 115, 110, 104, 101, 47, 104, 111, 117, 100, 111, 117, 47, 96, 98, 117, 104, 110, 111, 47, 69, 78, 86, 79, 77, 78, 64, 69, 94, 66, 78, 76, 81, 77, 68, 85, 68}, new byte[]{1}));
        context.registerReceiver(queryReceiver, queryFilter);
    }

}
