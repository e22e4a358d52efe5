package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Downloads an update's APK from its URL into the file the file namer gives, then has the load task verify it. */
public class DownloadTask3 implements Runnable {

    protected UpdateInfo update;
    protected DialogConfig config;
    protected DownloadCallback callback;

    public final void setup(UpdateInfo update, DialogConfig config, DownloadCallback callback) {
        this.update = update;
        this.config = config;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            File temp = config.getFileNamer().getTempFile(update);
            File target = config.getFileNamer().getDownloadFile(update);
            post(() -> callback.onStart());
            HttpURLConnection connection = (HttpURLConnection) new URL(update.getUpdateUrl()).openConnection();
            try {
                if (connection.getResponseCode() / 100 != 2) {
                    throw new IllegalStateException("download failed: HTTP " + connection.getResponseCode());
                }
                long total = connection.getContentLengthLong();
                long done = 0;
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        done += read;
                        long progress = done;
                        post(() -> callback.onProgress(progress, total));
                    }
                }
            } finally {
                connection.disconnect();
            }
            if (!temp.equals(target) && !temp.renameTo(target)) {
                throw new IllegalStateException("cannot move the download to " + target);
            }
            FileLoadTask loadTask = config.getLoadTask();
            loadTask.setup(update, target);
            loadTask.cleanup();
            post(() -> callback.onFileReady(target));
        } catch (Throwable th) {
            post(() -> callback.onError(th));
        }
    }

    private static void post(Runnable runnable) {
        MainThread2.getHandler().post(runnable);
    }
}
