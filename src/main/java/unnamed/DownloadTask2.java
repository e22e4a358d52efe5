package unnamed;

import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/**
 * One video pre-cache download: appends to the url's temp file (resuming where a cancelled run stopped) and renames
 * it to the cache file when the server has sent all of it.
 */
public class DownloadTask2 implements Runnable {
    public String url;
    public int examId;
    public FileStorage storage;
    private volatile boolean cancelled;
    private Future<?> future;

    public void execute(ExecutorService executor) {
        cancelled = false;
        future = executor.submit(this);
    }

    public void cancel() {
        cancelled = true;
        if (future != null) {
            future.cancel(false);
        }
    }

    @Override
    public void run() {
        File temp = storage.getTempFile(url);
        HttpURLConnection connection = null;
        try {
            long start = temp.length();
            connection = (HttpURLConnection) new URL(url).openConnection();
            if (start > 0) {
                connection.setRequestProperty("Range", "bytes=" + start + "-");
            }
            int code = connection.getResponseCode();
            if (code == HttpURLConnection.HTTP_OK) {
                start = 0;
            } else if (code != HttpURLConnection.HTTP_PARTIAL) {
                return;
            }
            long total = start + connection.getContentLengthLong();
            try (InputStream in = connection.getInputStream(); RandomAccessFile out = new RandomAccessFile(temp, "rw")) {
                out.setLength(start);
                out.seek(start);
                byte[] buffer = new byte[8192];
                int n;
                while (!cancelled && (n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
            if (!cancelled && temp.length() >= total) {
                temp.renameTo(storage.getCacheFile(url));
            }
        } catch (Exception e) {
            Logger3.logException(DownloadTask2.class.getSimpleName(), e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
