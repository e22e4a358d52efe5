/*
 * Static dispatcher that runs Runnables on the main thread or on a worker HandlerThreadPool. Both
 * targets are created lazily under the class lock on first use, so callers need no setup. Every
 * entry point except executeTask returns early on a null Runnable; executeTask hands work to
 * TaskExecutor2 instead.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Thread 帮助类
 */
public class ThreadHelper {
    private static Handler mainHandler;
    private static HandlerThreadPool workerExecutor;

    /**
     * Synchronized so two threads racing on first use cannot build and start two pools; start runs
     * once per created pool.
     */
    private static synchronized void ensureWorker() {
        if (workerExecutor == null) {
            workerExecutor = new HandlerThreadPool();
            workerExecutor.start();
        }
    }

    private static synchronized void ensureMainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
    }

    public static void postToWorker(Runnable r, boolean postAtFront) {
        if (r == null) {
            return;
        }
        ensureWorker();
        workerExecutor.runOrPost(r, postAtFront);
    }

    public static void postToMainDelayed(Runnable r, long delayMillis) {
        if (r == null) {
            return;
        }
        ensureMainHandler();
        mainHandler.postDelayed(r, delayMillis);
    }

    public static void executeTask(Runnable r) {
        TaskExecutor2.getInstance().execute(r);
    }

    public static void cancelMain(Runnable r) {
        if (r == null) {
            return;
        }
        ensureMainHandler();
        mainHandler.removeCallbacks(r);
    }

    public static void postToWorkerAsync(Runnable r) {
        postToWorker(r, true);
    }

    public static void postToMain(Runnable r) {
        runOnMain(r, true);
    }

    public static void postToWorkerDelayed(Runnable r, long delayMillis) {
        if (r == null) {
            return;
        }
        ensureWorker();
        workerExecutor.postDelayed(r, delayMillis);
    }

    public static void runOnMain(Runnable r, boolean postAtFront) {
        if (r == null) {
            return;
        }
        ensureMainHandler();
        // Runs inline only when already on the main thread and postAtFront is false; otherwise the
        // task is posted, so postToMain always defers it, even when called from the main thread.
        if (Looper.myLooper() == Looper.getMainLooper() && !postAtFront) {
            r.run();
        } else {
            mainHandler.post(r);
        }
    }

    public static synchronized void postToWorkerQueue(Runnable r) {
        if (r == null) {
            return;
        }
        ensureWorker();
        workerExecutor.removeCallbacks(r);
    }
}
