/*
 * Schedules Runnables on the main thread or on one shared background HandlerThread, each through a
 * lazily created Handler kept in a static field. Creation is guarded by the HandlerUtils class
 * lock, so concurrent first calls share one handler per thread. The cancel methods only remove
 * tasks from a handler that already exists.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

public class HandlerUtils {

    private static HandlerThread workerThread;
    private static Handler workerHandler;
    private static Handler mainHandler;

    /**
     * 取消后台线程任务
     */
    public static void cancelWorker(Runnable task) {
        // If the worker handler was never created, nothing can have been posted to it, so there is
        // nothing to remove.
        if (task != null && workerHandler != null) {
            workerHandler.removeCallbacks(task);
        }
    }

    /**
     * 在后台线程延迟执行 Runnable
     */
    public static void postWorkerDelayed(Runnable task, long delayMillis) {
        if (task == null) return;
        ensureWorkerHandler();
        workerHandler.postDelayed(task, delayMillis);
    }

    /**
     * 在主线程执行 Runnable
     */
    public static void postToMain(Runnable task) {
        // Passing true means the task is queued even when called on the main thread, so it runs
        // after the current message finishes.
        runOnMain(task, true);
    }

    /**
     * 取消主线程任务
     */
    public static void cancelMain(Runnable task) {
        // A null mainHandler means no main-thread task was ever posted through this class.
        if (task != null && mainHandler != null) {
            mainHandler.removeCallbacks(task);
        }
    }

    /**
     * 在主线程延迟执行 Runnable
     */
    public static void postMainDelayed(Runnable task, long delayMillis) {
        if (task == null) return;
        ensureMainHandler();
        mainHandler.postDelayed(task, delayMillis);
    }

    /**
     * 如为主线程直接执行，否则投递至主线程
     *
     * @param forceQueue 是否强制投递至消息队列
     */
    public static void runOnMain(Runnable task, boolean forceQueue) {
        if (task == null) return;
        if (mainHandler == null) {
            synchronized (HandlerUtils.class) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        // Runs inline only when the caller is already on the main looper and forceQueue is false;
        // every other case goes through the main queue.
        if (Looper.myLooper() == Looper.getMainLooper() && !forceQueue) {
            task.run();
        } else {
            mainHandler.post(task);
        }
    }

    /**
     * A static synchronized method takes the same HandlerUtils.class lock as the blocks in
     * runOnMain and ensureWorkerHandler.
     */
    private static synchronized void ensureMainHandler() {
        if (mainHandler == null) mainHandler = new Handler(Looper.getMainLooper());
    }

    private static void ensureWorkerHandler() {
        if (workerHandler == null) {
            synchronized (HandlerUtils.class) {
                if (workerHandler == null) {
                    workerThread = new HandlerThread(StringUtils.decode(new byte[]{}, new byte[]{}));
                    // The thread must be started before getLooper, which waits for the looper to
                    // be prepared and returns null if the thread is not alive.
                    workerThread.start();
                    workerHandler = new Handler(workerThread.getLooper());
                }
            }
        }
    }

    public static void dispatchOnUi(Runnable run) {
        if (run == null) return;
        // A null task is ignored; any other task is handed to TaskExecutor2.executeInBackground,
        // not to mainHandler.
        TaskExecutor2.executeInBackground(run);
    }
}
