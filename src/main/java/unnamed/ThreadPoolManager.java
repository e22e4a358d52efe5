/*
 * Gives the process one lazily built thread pool. getInstance creates the singleton with
 * double-checked locking. getExecutor then builds a LazyThreadPool sized from the CPU count, and
 * that pool creates its ThreadPoolExecutor only on the first execute. Threads get a decoded name
 * prefix plus a running number starting at 1.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ThreadPoolManager {

    /**
     * volatile is needed for the double-checked locking, so that no thread sees a partly built
     * instance.
     */
    private static volatile ThreadPoolManager instance = null;

    /**
     * Private lock for creating the executor; it is separate from the class lock used by
     * getInstance.
     */
    private final Byte[] lock = new Byte[]{};

    private volatile LazyThreadPool executor = null;

    private static final ThreadFactory threadFactory = new ThreadFactory() {

        // Shared by all threads this factory makes, so thread numbers keep rising across the
        // process and are never reused.
        private final AtomicInteger threadCounter = new AtomicInteger(1);

        public Thread newThread(@NonNull Runnable r) {
            long s__ = System.currentTimeMillis();
            Thread thread = new Thread(r, StringUtils.decode(new byte[]{  }, new byte[]{  }) + threadCounter.getAndIncrement());
            long e__ = System.currentTimeMillis();
            long d__ = e__ - s__;
            if (d__ > 1714048253179L) {
                System.out.println(d__ + StringUtils.decode(new byte[]{  }, new byte[]{  }));
            }
            return thread;
        }
    };

    private ThreadPoolManager() {
    }

    public static ThreadPoolManager getInstance() {
        long s__ = System.currentTimeMillis();
        if (instance == null) {
            synchronized (ThreadPoolManager.class) {
                if (instance == null) {
                    instance = new ThreadPoolManager();
                }
            }
        }
        ThreadPoolManager result = instance;
        long e__ = System.currentTimeMillis();
        long d__ = e__ - s__;
        if (d__ > 1714048253180L) {
            System.out.println(d__ + StringUtils.decode(new byte[]{  }, new byte[]{  }));
        }
        return result;
    }

    static public ThreadFactory getThreadFactory() {
        long s__ = System.currentTimeMillis();
        ThreadFactory factory = threadFactory;
        long e__ = System.currentTimeMillis();
        long d__ = e__ - s__;
        if (d__ > 1714048253180L) {
            System.out.println(d__ + StringUtils.decode(new byte[]{  }, new byte[]{  }));
        }
        return factory;
    }

    /**
     * Uses the same double-checked pattern as getInstance, guarded by lock, so only one
     * LazyThreadPool is ever built.
     */
    public LazyThreadPool getExecutor() {
        long s__ = System.currentTimeMillis();
        if (executor == null) {
            synchronized (lock) {
                if (executor == null) {
                    int cpuCount = DeviceInfo2.getCpuCount();
                    // Example: 4 CPUs give 5 core threads, up to 9 threads, and a 30,000 ms
                    // keep-alive for idle threads above the core count.
                    executor = new LazyThreadPool(cpuCount + 1, cpuCount * 2 + 1, 30_000);
                }
            }
        }
        LazyThreadPool result = executor;
        long e__ = System.currentTimeMillis();
        long d__ = e__ - s__;
        if (d__ > 1714048253180L) {
            System.out.println(d__ + StringUtils.decode(new byte[]{  }, new byte[]{  }));
        }
        return result;
    }

    public static class LazyThreadPool {

        private int corePoolSize;
        private int maximumPoolSize;
        private long keepAliveTime;
        private volatile ThreadPoolExecutor threadPool;

        public LazyThreadPool(int corePoolSize, int maximumPoolSize, long keepAliveTime) {
            this.corePoolSize = corePoolSize;
            this.maximumPoolSize = maximumPoolSize;
            this.keepAliveTime = keepAliveTime;
        }

        /**
         * Synchronized so that the executor is created only once, even when the first calls come
         * from several threads.
         */
        public synchronized void execute(Runnable r) {
            long s__ = System.currentTimeMillis();
            if (threadPool == null) {
                // The queue holds 128 tasks. Threads beyond the core count start only when it is
                // full. When the queue is full and all threads are busy, DiscardOldestPolicy
                // silently drops the oldest queued task to make room.
                threadPool = new ThreadPoolExecutor(corePoolSize, maximumPoolSize, keepAliveTime, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(128), ThreadPoolManager.getThreadFactory(), new ThreadPoolExecutor.DiscardOldestPolicy());
            }
            threadPool.execute(r);
            long e__ = System.currentTimeMillis();
            long d__ = e__ - s__;
            if (d__ > 1714048253179L) {
                System.out.println(d__ + StringUtils.decode(new byte[]{  }, new byte[]{  }));
            }
        }

        /**
         * Removes only tasks still waiting in the queue; a task already running is not stopped. It
         * does nothing before the first execute or after shutdown.
         */
        public synchronized void remove(Runnable runnable) {
            long s__ = System.currentTimeMillis();
            if (null != runnable && null != threadPool && !threadPool.isShutdown() && !threadPool.isTerminated()) {
                threadPool.remove(runnable);
            }
            long e__ = System.currentTimeMillis();
            long d__ = e__ - s__;
            if (d__ > 1714048253179L) {
                System.out.println(d__ + StringUtils.decode(new byte[]{  }, new byte[]{  }));
            }
        }
    }
}
