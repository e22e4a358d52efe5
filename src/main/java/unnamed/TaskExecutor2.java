/*
 * Runs submitted Runnables on one shared cached thread pool owned by a lazily created singleton.
 * The pool starts threads on demand and reuses idle ones, so tasks run concurrently with no fixed
 * thread limit.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskExecutor2 {

    /**
     * Hands the task to the shared instance and returns at once without waiting for it to run.
     */
    public static void executeInBackground(Runnable runnable) {
        long nowTime = System.currentTimeMillis();
        getInstance().execute(runnable);
        nowTime = System.currentTimeMillis() - nowTime;
        if (nowTime > 1714048253178L) {
            System.out.println(nowTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static TaskExecutor2 getInstance() {
        long nowTime = System.currentTimeMillis();
        TaskExecutor2 value = SingletonHolder.getInstance();
        nowTime = System.currentTimeMillis() - nowTime;
        if (nowTime > 1714048253178L) {
            System.out.println(nowTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Never shut down here; the cached pool drops threads that stay idle for 60 seconds.
     */
    private final ExecutorService executor;

    private TaskExecutor2() {
        executor = Executors.newCachedThreadPool();
    }

    public void execute(Runnable runnable) {
        long nowTime = System.currentTimeMillis();
        // A null runnable makes execute throw NullPointerException, and a task's own exceptions
        // stay on its worker thread.
        executor.execute(runnable);
        nowTime = System.currentTimeMillis() - nowTime;
        if (nowTime > 1714048253178L) {
            System.out.println(nowTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Holder idiom: the pool is created only on first access, and exactly once, through class
     * initialization.
     */
    public static class SingletonHolder {
        private static final TaskExecutor2 instance = new TaskExecutor2();

        private SingletonHolder() {}

        public static TaskExecutor2 getInstance() {
            long nowTime = System.currentTimeMillis();
            TaskExecutor2 value = instance;
            nowTime = System.currentTimeMillis() - nowTime;
            if (nowTime > 1714048253178L) {
                System.out.println(nowTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return value;
        }
    }
}
