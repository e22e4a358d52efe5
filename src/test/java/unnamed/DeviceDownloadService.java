package unnamed;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDownloadManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.Map;

/**
 * The device's download service, which Robolectric lacks: each enqueued request is fetched over HTTP into its
 * destination file, and a query answers with that file's uri. The app's column names were wiped with the rest of its
 * strings, so the cursor names its column as the app asks for it.
 */
final class DeviceDownloadService extends DownloadManager {
    private final String localUriColumn;
    private final Map<Long, File> files = new ConcurrentSkipListMap<>();

    DeviceDownloadService(Context context, String localUriColumn) {
        super(context);
        this.localUriColumn = localUriColumn;
    }

    @Override
    public long enqueue(Request request) {
        ShadowDownloadManager.ShadowRequest shadow = Shadow.extract(request);
        File file = new File(shadow.getDestination().getPath());
        file.getParentFile().mkdirs();
        try (InputStream in = new URL(shadow.getUri().toString()).openStream();
             OutputStream out = new FileOutputStream(file)) {
            in.transferTo(out);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        long id = files.size() + 1;
        files.put(id, file);
        return id;
    }

    @Override
    public Cursor query(Query query) {
        MatrixCursor cursor = new MatrixCursor(new String[]{COLUMN_ID, localUriColumn});
        for (Map.Entry<Long, File> entry : files.entrySet()) {
            cursor.addRow(new Object[]{entry.getKey(), Uri.fromFile(entry.getValue()).toString()});
        }
        return cursor;
    }

    File file(long id) {
        return files.get(id);
    }
}
