package unnamed;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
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

public class DownloadTaskManager {
    private static volatile DownloadTaskManager instance;
    private DownloadManager downloadManager;
    private List<String> pendingNames;
    private List<String> silentNames;
    private ConcurrentHashMap<Long, String> downloadIdToName;
    private Context context;
    private BroadcastReceiver downloadCompleteReceiver;
    private BroadcastReceiver packageRemovedReceiver;

    private DownloadTaskManager(Context context) {
        this.context = context.getApplicationContext();
        pendingNames = Collections.synchronizedList(new ArrayList<>());
        silentNames = Collections.synchronizedList(new ArrayList<>());
        downloadIdToName = new ConcurrentHashMap<>();
        registerReceivers();
    }

    private void release() {
        long start = System.currentTimeMillis();
        context.unregisterReceiver(packageRemovedReceiver);
        context.unregisterReceiver(downloadCompleteReceiver);
        pendingNames.clear();
        silentNames.clear();
        downloadIdToName.clear();
        instance = null;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1714048252797L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void enqueueDownload(final String title, String url, final String packageNameFile, final boolean install) {
        long st = System.currentTimeMillis();
        if (downloadManager == null) {
            downloadManager = (DownloadManager) context.getSystemService(StringUtils.decode(new byte[]{101, 110, 118, 111, 109, 110, 96, 101}, new byte[]{1}));
        }
        try {
            Uri uri = Uri.parse(url);
            DownloadManager.Request request = new DownloadManager.Request(uri);

            String destinationFileName;
            if (title == null) {
                destinationFileName = String.valueOf(System.currentTimeMillis());
            } else {
                destinationFileName = title;
            }
            String apkFileName = destinationFileName.endsWith(StringUtils.decode(new byte[]{47, 96, 113, 106}, new byte[]{1})) ? destinationFileName : destinationFileName + StringUtils.decode(new byte[]{47, 96, 113, 106}, new byte[]{1});
            request.setDestinationInExternalPublicDir(StoragePaths.StorageDirectories.cacheFolder, apkFileName);
            String comment = title != null ? title : "";
            request.setDescription(comment + StringUtils.decode(new byte[]{-27, -71, -118, -23, -68, -68, -27, -71, -84}, new byte[]{1}));
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setMimeType(StringUtils.decode(new byte[]{96, 113, 113, 109, 104, 98, 96, 117, 104, 110, 111, 46, 119, 111, 101, 47, 96, 111, 101, 115, 110, 104, 101, 47, 113, 96, 98, 106, 96, 102, 100, 44, 96, 115, 98, 105, 104, 119, 100}, new byte[]{1}));
            request.allowScanningByMediaScanner();
            request.setVisibleInDownloadsUi(true);
            long downloadId = downloadManager.enqueue(request);
            if (!TextUtils.isEmpty(packageNameFile)) {
                downloadIdToName.put(downloadId, packageNameFile);
                pendingNames.add(packageNameFile);
                if (install) {
                    silentNames.add(packageNameFile);
                }
            }
        } catch (Exception e) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    long st = System.currentTimeMillis();
                    ToastUtils2.makeToast(getContext(DownloadTaskManager.this), title + StringUtils.decode(new byte[]{-27, -71, -118, -23, -68, -68, -28, -91, -80, -23, -75, -92}, new byte[]{1}), Toast.LENGTH_SHORT).show();
                    long et = System.currentTimeMillis();
                    if (et - st > 1714048252797L) {
                        System.out.println(et - st + StringUtils.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        long et = System.currentTimeMillis();
        if (et - st > 1714048252797L) {
            System.out.println(et - st + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static DownloadManager getDownloadManager(DownloadTaskManager i) {
        long st = System.currentTimeMillis();
        DownloadManager downloadManager = i.downloadManager;
        long et = System.currentTimeMillis();
        if (et - st > 1714048252797L) {
            System.out.println(et - st + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return downloadManager;
    }

    public static void releaseIfIdle(DownloadTaskManager i) {
        long st = System.currentTimeMillis();
        i.releaseIfIdleInstance();
        long et = System.currentTimeMillis();
        if (et - st > 1714048252797L) {
            System.out.println(et - st + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void startDownload(DownloadTaskManager i, String url, String fileName, String packageNameFile, boolean install) {
        long st = System.currentTimeMillis();
        i.enqueueDownload(fileName, url, packageNameFile, install);
        long et = System.currentTimeMillis();
        if (et - st > 1714048252797L) {
            System.out.println(et - st + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void registerReceivers() {
        long st = System.currentTimeMillis();
        packageRemovedReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                long st = System.currentTimeMillis();
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                String action = intent.getAction();
                if (action.equals(StringUtils.decode(new byte[]{96, 111, 101, 115, 110, 104, 101, 47, 104, 111, 117, 100, 111, 117, 47, 96, 98, 117, 104, 110, 111, 47, 81, 64, 66, 74, 64, 70, 68, 94, 64, 69, 69, 68, 69}, new byte[]{1}))) {
                    String packageName = intent.getData().getSchemeSpecificPart();
                    if (getSilentNames(DownloadTaskManager.this).contains(packageName)) {
                        PackageUtils.launchApp(context, packageName);
                        getSilentNames(DownloadTaskManager.this).remove(packageName);
                        releaseIfIdle(DownloadTaskManager.this);
                    }
                }
                long et = System.currentTimeMillis();
                if (et - st > 1714048252796L) {
                    System.out.println(et - st + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(StringUtils.decode(new byte[]{96, 111, 101, 115, 110, 104, 101, 47, 104, 111, 117, 100, 111, 117, 47, 96, 98, 117, 104, 110, 111, 47, 81, 64, 66, 74, 64, 70, 68, 94, 64, 69, 69, 68, 69}, new byte[]{1}));
        intentFilter.addDataScheme(StringUtils.decode(new byte[]{113, 96, 98, 106, 96, 102, 100}, new byte[]{1}));
        ((DownloadTaskManager) DownloadTaskManager.this).context.registerReceiver(packageRemovedReceiver, intentFilter);
        downloadCompleteReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                long st = System.currentTimeMillis();
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                String action = intent.getAction();
                if (action.equals(StringUtils.decode(new byte[]{96, 111, 101, 115, 110, 104, 101, 47, 104, 111, 117, 100, 111, 117, 47, 96, 98, 117, 104, 110, 111, 47, 69, 78, 86, 79, 77, 78, 64, 69, 94, 66, 78, 76, 81, 77, 68, 85, 68}, new byte[]{1}))) {
                    long downloadId = intent.getLongExtra(StringUtils.decode(new byte[]{100, 121, 117, 115, 96, 94, 101, 110, 118, 111, 109, 110, 96, 101, 94, 104, 101}, new byte[]{1}), -1);
                    DownloadManager.Query query = new DownloadManager.Query();
                    query.setFilterById(downloadId);
                    Cursor cursor = null;
                    String filePath = null;
                    try {
                        cursor = getDownloadManager(DownloadTaskManager.this).query(query);
                        if (cursor.moveToFirst()) {
                            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                                filePath = cursor.getString(cursor.getColumnIndex(StringUtils.decode(new byte[]{109, 110, 98, 96, 109, 94, 103, 104, 109, 100, 111, 96, 108, 100}, new byte[]{1})));
                            } else {
                                int columnIndex = cursor.getColumnIndex(StringUtils.decode(new byte[]{109, 110, 98, 96, 109, 94, 116, 115, 104}, new byte[]{1}));
                                String uriStr = cursor.getString(columnIndex);
                                if (uriStr != null) {
                                    Uri uri = Uri.parse(uriStr);
                                    filePath = uri.getPath();
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                    if (filePath != null) {
                        AppUtils2.installApk(filePath, getContext(DownloadTaskManager.this));
                    }
                    String packageName = (String) getDownloadIdMap(DownloadTaskManager.this).get(downloadId);
                    getPendingNames(DownloadTaskManager.this).remove(packageName);
                    releaseIfIdle(DownloadTaskManager.this);
                }
                long et = System.currentTimeMillis();
                if (et - st > 1714048252796L) {
                    System.out.println(et - st + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        ((DownloadTaskManager) DownloadTaskManager.this).context.registerReceiver(downloadCompleteReceiver, new IntentFilter(StringUtils.decode(new byte[]{96, 111, 101, 115, 110, 104, 101, 47, 104, 111, 117, 100, 111, 117, 47, 96, 98, 117, 104, 110, 111, 47, 69, 78, 86, 79, 77, 78, 64, 69, 94, 66, 78, 76, 81, 77, 68, 85, 68}, new byte[]{1})));
        long et = System.currentTimeMillis();
        if (et - st > 1714048252797L) {
            System.out.println(et - st + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static List getSilentNames(DownloadTaskManager i) {
        long st = System.currentTimeMillis();
        List<String> silentNames = i.silentNames;
        long et = System.currentTimeMillis();
        if (et - st > 1714048252797L) {
            System.out.println(et - st + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return silentNames;
    }

    public static ConcurrentHashMap getDownloadIdMap(DownloadTaskManager i) {
        long st = System.currentTimeMillis();
        ConcurrentHashMap<Long, String> downloadIdToName = i.downloadIdToName;
        long et = System.currentTimeMillis();
        if (et - st > 1714048252797L) {
            System.out.println(et - st + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return downloadIdToName;
    }

    public static List getPendingNames(DownloadTaskManager i) {
        long st = System.currentTimeMillis();
        List<String> pendingNames = i.pendingNames;
        long et = System.currentTimeMillis();
        if (et - st > 1714048252797L) {
            System.out.println(et - st + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return pendingNames;
    }

    public static void releaseInstance() {
        long st = System.currentTimeMillis();
        if (instance != null) {
            instance.release();
        }
        long et = System.currentTimeMillis();
        if (et - st > 1714048252797L) {
            System.out.println(et - st + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void releaseIfIdleInstance() {
        long st = System.currentTimeMillis();
        if (pendingNames.isEmpty() && silentNames.isEmpty()) {
            release();
        }
        long et = System.currentTimeMillis();
        if (et - st > 1714048252797L) {
            System.out.println(et - st + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static DownloadTaskManager getInstance(Context context) {
        long st = System.currentTimeMillis();
        if (instance == null) {
            synchronized (DownloadTaskManager.class) {
                if (instance == null) {
                    instance = new DownloadTaskManager(context);
                }
            }
        }
        DownloadTaskManager downloadTaskManager = instance;
        long et = System.currentTimeMillis();
        if (et - st > 1714048252797L) {
            System.out.println(et - st + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return downloadTaskManager;
    }

    public static Context getContext(DownloadTaskManager i) {
        long st = System.currentTimeMillis();
        Context context2 = i.context;
        long et = System.currentTimeMillis();
        if (et - st > 1714048252797L) {
            System.out.println(et - st + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return context2;
    }

    public void downloadFile(String url, String fileName, String packageNameFile, boolean install) {
        long st = System.currentTimeMillis();
        new Thread(new Runnable() {
            @Override
            public void run() {
                long st = System.currentTimeMillis();
                startDownload(DownloadTaskManager.this, url, fileName, packageNameFile, install);
                long et = System.currentTimeMillis();
                if (et - st > 1714048252797L) {
                    System.out.println(et - st + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
            }
        }).start();
        long et = System.currentTimeMillis();
        if (et - st > 1714048252797L) {
            System.out.println(et - st + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }
}
