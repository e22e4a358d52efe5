/*
 * Lazily created singleton that predownloads files by URL into a FileStorage, keeping one
 * DownloadTask2 per URL in insertion order. preload passes work to a single-thread preparation
 * executor, which enqueues a task unless the file already counts as cached. Tasks run on a
 * separate single-thread download executor while downloads are enabled. pause cancels the tasks
 * but keeps them, resume restarts the uncached ones, and cancel, release and cancelAll drop tasks
 * from the map.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FileCacheManager {
    private static FileCacheManager instance;
    private FileStorage storage;
    private final String prefix = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private ExecutorService downloadExecutor = Executors.newSingleThreadExecutor();
    private ExecutorService prepareExecutor = Executors.newSingleThreadExecutor();
    private LinkedHashMap<String, DownloadTask2> tasks = new LinkedHashMap<>();
    private boolean enabled = true;
    /**
     * 2 * 1024 * 1024 = 2,097,152 bytes: a partial temp file at least this long already counts as
     * cached.
     */
    public final int minFileSize = 2 * 1024 * 1024;

    private FileCacheManager(Context context) {
        storage = StorageFactory.create(context);
    }

    /**
     * Created on first use from the application context supplied by AppUtils2, under a class-level
     * lock.
     */
    public static FileCacheManager getInstance() {
        if (instance == null) {
            synchronized (FileCacheManager.class) {
                if (instance == null)
                    instance = new FileCacheManager(AppUtils2.getApp());
            }
        }
        return instance;
    }

    private boolean isCached(String url) {
        File file = storage.getCacheFile(url);
        if (file.exists()) {
            // A finished file under 1024 bytes, or a directory at that path, is deleted and
            // reported as not cached so it will be downloaded again.
            if (file.length() < 1024 || file.isDirectory()) {
                file.delete();
                return false;
            } else return true;
        }
        // With no finished file, a temp file counts only from minFileSize up: for example
        // 1,500,000 bytes gives false and 3,000,000 gives true.
        file = storage.getTempFile(url);
        if (file.exists()) {
            if (file.length() < minFileSize) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * Runs on prepareExecutor through preload; a new task for a URL already in tasks replaces the
     * old entry.
     */
    private synchronized void enqueue(String url, int scene) {
        if (isCached(url))
            return;
        DownloadTask2 task = new DownloadTask2();
        task.url = url;
        task.examId = scene;
        task.storage = storage;
        String key = StringDecoder.decode(new byte[]{},
                new byte[]{}) + scene + StringDecoder.decode(new byte[]{}, new byte[]{}) + url;
        tasks.put(url, task);
        // While paused the task is stored but not started, so resume can start it later.
        if (enabled)
            task.execute(downloadExecutor);
    }

    public String getLocalPath(String url) {
        return storage.getPath(url);
    }

    public synchronized void resume() {
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        enabled = true;
        // Tasks whose files became cached in the meantime are skipped rather than restarted.
        for (Map.Entry<String, DownloadTask2> entry : tasks.entrySet()) {
            DownloadTask2 task = entry.getValue();
            if (!isCached(task.url))
                task.execute(downloadExecutor);
        }
    }

    public void preload(String url, int scene) {
        prepareExecutor.execute(() -> enqueue(url, scene));
    }


    public synchronized void cancelAll() {
        Iterator<Map.Entry<String, DownloadTask2>> iterator = tasks.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, DownloadTask2> entry = iterator.next();
            entry.getValue().cancel();
            // Removing through the iterator clears the map without a
            // ConcurrentModificationException.
            iterator.remove();
        }
    }

    public synchronized void pause() {
        Logger.INSTANCE.log(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        // Unlike cancelAll, the tasks stay in the map so resume can restart them.
        enabled = false;
        for (Map.Entry<String, DownloadTask2> entry : tasks.entrySet()) {
            entry.getValue().cancel();
        }
    }

    public synchronized void cancel(String url) {
        DownloadTask2 task = tasks.get(url);
        if (task != null) {
            task.cancel();
            tasks.remove(url);
        }
    }

    /**
     * Like cancel, but also returns the storage path, whether or not the download finished.
     */
    public synchronized String release(String url) {
        DownloadTask2 task = tasks.get(url);
        if (task != null) {
            task.cancel();
            tasks.remove(url);
        }
        return storage.getPath(url);
    }
}
