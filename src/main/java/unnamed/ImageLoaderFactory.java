/*
 * Builds the parts an image loader needs: task executors, disk and memory caches, a displayer, a
 * decoder, a downloader and a file name generator. For disk caching, a limited cache is chosen
 * when the size or count limit is positive; otherwise, or when that cache fails to open, it falls
 * back to an unlimited file cache. The default memory cache size is derived from the device's
 * per-app heap class. Every executor gets its threads from NamedThreadFactory, so they are
 * non-daemon and run at a set priority.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.assist.deque.LIFOLinkedBlockingDeque;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Factory for UIL-related objects
 */
public class ImageLoaderFactory {

    private static boolean isHoneycombOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
    }

    public static Executor createTaskExecutor(int threadPoolSize, int threadPriority, QueueProcessingType tasksProcessingType) {
        // LIFO serves the newest request first, such as an image just scrolled into view. Any
        // other processing type uses a FIFO queue.
        BlockingQueue<Runnable> taskQueue =
                tasksProcessingType == QueueProcessingType.LIFO ? new LIFOLinkedBlockingDeque<Runnable>() : new LinkedBlockingQueue<Runnable>();
        // Core and maximum sizes are equal and keep-alive is zero, so the pool has a fixed thread
        // count. Extra tasks wait in the unbounded queue.
        return new ThreadPoolExecutor(threadPoolSize, threadPoolSize, 0L, TimeUnit.MILLISECONDS, taskQueue,
                createThreadFactory(threadPriority, ""));
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private static boolean isLargeHeap(Context context) {
        // FLAG_LARGE_HEAP is set when the manifest requests android:largeHeap.
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_LARGE_HEAP) != 0;
    }

    public static DiskCache createDiskCache(Context context, CacheOptions fileNameGenerator, long diskCacheSize,
                                            int diskCacheFileCount) {
        // The reserve directory is made before the branch, so both cache types receive it.
        File reserveCacheDir = createReserveDiskCacheDir(context);
        // Either limit alone is enough: a size of 0 with a file count of 100 still builds the
        // limited cache.
        if (diskCacheSize > 0 || diskCacheFileCount > 0) {
            File individualCacheDir = CacheDirectories.getIndividualCacheDir(context);
            try {
                return new SizeLimitedDiskCache(individualCacheDir, reserveCacheDir, fileNameGenerator, diskCacheSize,
                        diskCacheFileCount);
            } catch (IOException e) {
                ErrorLogger.log(e);
            }
        }
        File cacheDir = CacheDirectories.getCacheDir(context);
        return new FileNameDiskCache(cacheDir, reserveCacheDir, fileNameGenerator);
    }

    public static BitmapCache createMemoryCache(Context context, int memoryCacheSize) {
        // Zero means the size is derived: one eighth of the heap class in megabytes. For example,
        // a 64 MB class gives 1024*1024*64/8 = 8,388,608 bytes.
        if (memoryCacheSize == 0) {
            ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
            int memoryClass = am.getMemoryClass();
            // An app running with a large heap uses the larger memory class, which only exists
            // from Honeycomb on.
            if (isHoneycombOrLater() && isLargeHeap(context)) {
                memoryClass = getLargeMemoryClassCompat(am);
            }
            memoryCacheSize = 1024 * 1024 * memoryClass / 8;
        }
        return new BitmapMemoryCache(memoryCacheSize);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private static int getLargeMemoryClassCompat(ActivityManager am) {
        return am.getLargeMemoryClass();
    }

    public static BitmapDisplayer createDisplayer() {
        return new SimpleBitmapDisplayer();
    }

    public static BitmapDecoder createBitmapDecoder(boolean cacheOnDisc) {
        return new DefaultBitmapDecoder(cacheOnDisc);
    }

    public static ImageDownloader createDownloader(Context context) {
        return new StreamFetcher(context);
    }

    public static Executor createCachedExecutor() {
        // Threads are created on demand at priority 5, which equals Thread.NORM_PRIORITY.
        return Executors.newCachedThreadPool(createThreadFactory(5, ""));
    }

    private static File createReserveDiskCacheDir(Context context) {
        File cacheDir = CacheDirectories.resolveCacheDir(context, false);
        File individualCacheDir = new File(cacheDir, "uil-images");
        if (!individualCacheDir.exists()) {
            // If the subdirectory cannot be created, the parent cache directory serves as the
            // reserve instead.
            if (!individualCacheDir.mkdir()) {
                individualCacheDir = cacheDir;
            }
        }
        return individualCacheDir;
    }

    private static ThreadFactory createThreadFactory(int threadPriority, String threadNamePrefix) {
        return new NamedThreadFactory(threadPriority, threadNamePrefix);
    }

    public static CacheOptions createFileNameGenerator() {
        return new FileNameGenerator();
    }

    public static class NamedThreadFactory implements ThreadFactory {

        /**
         * Shared by all factories, so each pool gets its own number in its thread names.
         */
        private static final AtomicInteger poolNumber = new AtomicInteger(1);
        private final AtomicInteger threadNumber = new AtomicInteger(1);

        private final ThreadGroup group;
        private final String namePrefix;
        private final int threadPriority;

        public NamedThreadFactory(int threadPriority, String threadNamePrefix) {
            this.threadPriority = threadPriority;
            group = Thread.currentThread().getThreadGroup();
            // With an empty prefix, the second factory created names its threads 2-thread-1,
            // 2-thread-2 and so on.
            namePrefix = threadNamePrefix + poolNumber.getAndIncrement() + "-thread-";
        }

        @Override
        public Thread newThread(Runnable r) {
            // A stack size of 0 lets the VM pick the size.
            Thread thread = new Thread(group, r, namePrefix + threadNumber.getAndIncrement(), 0);
            // A new thread inherits daemon status from the thread that creates it. Clearing it
            // makes the pool's threads non-daemon whoever calls newThread.
            if (thread.isDaemon()) {
                thread.setDaemon(false);
            }
            thread.setPriority(threadPriority);
            return thread;
        }
    }
}
