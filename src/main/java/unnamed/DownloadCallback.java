package unnamed;

import java.io.File;

/** Told how an update's download goes. */
public interface DownloadCallback {
    void onStart();

    void onProgress(long progress, long maxSize);

    void onFileReady(File file);

    void onError(Throwable th);
}
