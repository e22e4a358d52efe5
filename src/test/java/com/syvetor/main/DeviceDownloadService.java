package com.syvetor.main;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDownloadManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

/**
 * The device's download service, which Robolectric lacks: each enqueued request is fetched over HTTP into its
 * destination file (64 KB at a time, 100 ms apart, so its progress can be seen), a query answers each download's row
 * (uri, status, bytes so far, total, and once it is in, its local uri and file name), and when a download ends, done or
 * failed (as on a 404), the device tells the app with ACTION_DOWNLOAD_COMPLETE. HostApplication gives it to the app.
 */
public final class DeviceDownloadService extends DownloadManager {
    private final Context context;
    private final Map<Long, Download> downloads = new ConcurrentSkipListMap<>();

    private static final class Download {
        final Request request;
        final String uri;
        final File file;
        volatile int status = STATUS_PENDING;
        volatile long bytes;
        volatile long total = -1;

        Download(Request request) {
            this.request = request;
            ShadowDownloadManager.ShadowRequest shadow = Shadow.extract(request);
            uri = shadow.getUri().toString();
            file = new File(shadow.getDestination().getPath());
        }
    }

    DeviceDownloadService(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public synchronized long enqueue(Request request) {
        long id = downloads.size() + 1;
        Download download = new Download(request);
        downloads.put(id, download);
        new Thread(() -> fetch(id, download)).start();
        return id;
    }

    private void fetch(long id, Download download) {
        boolean in = false;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(download.uri).openConnection();
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                download.total = connection.getContentLengthLong();
                download.status = STATUS_RUNNING;
                download.file.getParentFile().mkdirs();
                try (InputStream body = connection.getInputStream(); OutputStream out = new FileOutputStream(download.file)) {
                    byte[] chunk = new byte[64 * 1024];
                    for (int n; (n = body.readNBytes(chunk, 0, chunk.length)) > 0; Thread.sleep(100)) {
                        out.write(chunk, 0, n);
                        download.bytes += n;
                    }
                }
                in = download.bytes == download.total;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        synchronized (download) { // a query sees the download ended only once the app is being told
            download.status = in ? STATUS_SUCCESSFUL : STATUS_FAILED;
            context.sendBroadcast(new Intent(ACTION_DOWNLOAD_COMPLETE).putExtra(EXTRA_DOWNLOAD_ID, id));
        }
    }

    @Override
    public Cursor query(Query query) {
        long[] ids = ((ShadowDownloadManager.ShadowQuery) Shadow.extract(query)).getIds();
        MatrixCursor cursor = new MatrixCursor(new String[]{COLUMN_ID, COLUMN_URI, COLUMN_STATUS,
                COLUMN_BYTES_DOWNLOADED_SO_FAR, COLUMN_TOTAL_SIZE_BYTES, COLUMN_LOCAL_URI, COLUMN_LOCAL_FILENAME});
        for (Map.Entry<Long, Download> entry : downloads.entrySet()) {
            if (ids == null || java.util.Arrays.stream(ids).anyMatch(id -> id == entry.getKey())) {
                Download d = entry.getValue();
                synchronized (d) {
                    boolean in = d.status == STATUS_SUCCESSFUL;
                    cursor.addRow(new Object[]{entry.getKey(), d.uri, d.status, d.bytes, d.total,
                            in ? Uri.fromFile(d.file).toString() : null, in ? d.file.getPath() : null});
                }
            }
        }
        return cursor;
    }

    /** The request the app made for download {@code id}, as the device took it. */
    public ShadowDownloadManager.ShadowRequest request(long id) {
        return Shadow.extract(downloads.get(id).request);
    }

    /** Download {@code id}'s file once it is in, else null. */
    public File file(long id) {
        Download download = downloads.get(id);
        return download != null && download.status == STATUS_SUCCESSFUL ? download.file : null;
    }
}
