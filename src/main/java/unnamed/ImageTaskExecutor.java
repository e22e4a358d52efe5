/*
 * Routes image load tasks to thread pools and holds the shared state those tasks consult: pause,
 * network-denied and cache-only flags, a map from ImageAware2 id to URI, and per-URI locks. submit
 * moves onto a cached dispatch executor to check the disk cache off the caller's thread. It then
 * hands the task to one of the two executors taken from ImageLoaderConfig. shutdown stops the
 * executors it created and clears both maps, and a later submit rebuilds those executors through
 * renewExecutors. resume clears the pause flag and wakes every thread waiting on the object
 * returned by getLock.
 */
package unnamed;

import com.nostra13.universalimageloader.core.LoadAndDisplayImageTask;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

public class ImageTaskExecutor {

    public final ImageLoaderConfig config;
    /**
     * Keyed by ImageAware2.getId(), so a second putUri for the same id replaces the URI stored for
     * that target. The wrapper synchronizes each single map operation.
     */
    private final Map<Integer, String> uriByImageId = Collections.synchronizedMap(new HashMap<Integer, String>());
    /**
     * The WeakHashMap drops a lock once its URI key is no longer strongly referenced elsewhere.
     * While the entry lives, callers asking for equal URIs get the same lock.
     */
    private final Map<String, ReentrantLock> lockMap = new WeakHashMap<String, ReentrantLock>();
    private final AtomicBoolean paused = new AtomicBoolean(false);
    private final AtomicBoolean networkDenied = new AtomicBoolean(false);
    private final AtomicBoolean cacheOnly = new AtomicBoolean(false);
    private final Object pauseLock = new Object();
    private Executor taskExecutor;
    private Executor networkExecutor;
    private Executor dispatchExecutor;

    public ImageTaskExecutor(ImageLoaderConfig config) {
        this.config = config;
        taskExecutor = config.taskExecutor;
        networkExecutor = config.networkExecutor;
        // The dispatch executor is always created here and never taken from the config, and
        // shutdown does not stop it.
        dispatchExecutor = ImageLoaderFactory.createCachedExecutor();
    }

    public void setCacheOnly(boolean isCacheOnly) {
        cacheOnly.set(isCacheOnly);
    }

    public boolean isNetworkDenied() {
        return networkDenied.get();
    }

    // Images already on disk run on the second executor, all others on the task executor
    public void submit(final LoadAndDisplayImageTask task) {
        dispatchExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // The disk cache lookup and file existence check run here on the dispatch thread,
                // not on the caller's thread.
                File image = config.diskCacheMap.get(task.III111Iii1());
                boolean isImageCachedOnDisk = image != null && image.exists();
                // Runs before an executor is chosen, so a task submitted after shutdown lands on a
                // rebuilt pool instead of a terminated one.
                renewExecutors();
                if (isImageCachedOnDisk) {
                    networkExecutor.execute(task);
                } else {
                    taskExecutor.execute(task);
                }
            }
        });
    }

    // Recreates own executors that were shut down; custom ones are left alone
    private void renewExecutors() {
        if (!config.customTaskExecutor) {
            // The cast assumes that executors not marked custom in the config are ExecutorService
            // instances.
            if (((ExecutorService) taskExecutor).isShutdown()) {
                taskExecutor = createExecutor();
            }
        }
        if (!config.customNetworkExecutor) {
            if (((ExecutorService) networkExecutor).isShutdown()) {
                networkExecutor = createExecutor();
            }
        }
    }

    public boolean isCacheOnly() {
        return cacheOnly.get();
    }

    public void dispatch(Runnable runnable) {
        dispatchExecutor.execute(runnable);
    }

    public void submitNetwork(final LoadTask task) {
        renewExecutors();
        networkExecutor.execute(task);
    }

    public Object getLock() {
        return pauseLock;
    }

    public void setNetworkDenied(boolean isDenied) {
        networkDenied.set(isDenied);
    }

    public ReentrantLock getUriLock(String uri) {
        ReentrantLock lock = lockMap.get(uri);
        if (lock == null) {
            lock = new ReentrantLock();
            lockMap.put(uri, lock);
        }
        return lock;
    }

    public void putUri(ImageAware2 imageAware, String uri) {
        uriByImageId.put(imageAware.getId(), uri);
    }

    public void pause() {
        paused.set(true);
    }

    public String getUri(ImageAware2 imageAware) {
        return uriByImageId.get(imageAware.getId());
    }

    public void shutdown() {
        if (!config.customTaskExecutor) {
            ((ExecutorService) taskExecutor).shutdownNow();
        }
        if (!config.customNetworkExecutor) {
            ((ExecutorService) networkExecutor).shutdownNow();
        }
        uriByImageId.clear();
        lockMap.clear();
    }

    public void resume() {
        paused.set(false);
        // The flag is cleared before notifyAll, so woken threads that recheck it see false.
        // notifyAll is only legal while holding pauseLock.
        synchronized (pauseLock) {
            pauseLock.notifyAll();
        }
    }

    /**
     * Returns the live AtomicBoolean, not a snapshot, so holders see later pause and resume calls.
     */
    public AtomicBoolean isPaused() {
        return paused;
    }

    public void removeUri(ImageAware2 imageAware) {
        uriByImageId.remove(imageAware.getId());
    }

    private Executor createExecutor() {
        return ImageLoaderFactory.createTaskExecutor(config.threadPoolSize, config.threadPriority, config.taskProcessingType);
    }
}
