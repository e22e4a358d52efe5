/*
 * Lazily builds Volley request queues that send over OkHttp, cache to disk under the app cache
 * directory and deliver responses on AsyncTask's serial executor. getAppQueue and getDefaultQueue
 * are synchronized and each builds its queue once, with a thread count derived from the CPU count.
 * createQueue builds a new, started queue on every call.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.AsyncTask;

import com.android.volley.ExecutorDelivery;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;

import java.io.File;

import okhttp3.OkHttpClient;

public class VolleyQueues {
    private static RequestQueue defaultQueue = null;
    private static RequestQueue queue = null;
    private static RequestQueue appQueue = null;


    private VolleyQueues() {
    }

    public static synchronized RequestQueue getAppQueue() {
        int cpu = Runtime.getRuntime().availableProcessors();
        if (appQueue == null) {
            Application application = AppUtils2.getApp();
            // The thread count is cpu - 1 clamped to the range 1 to 4: 8 cores give 4, 2 cores
            // give 1, and 1 core gives max(1, 0) = 1.
            appQueue = createQueue(application, Math.max(1, Math.min(4, cpu - 1)));
        }

        return appQueue;
    }

    public static synchronized RequestQueue getDefaultQueue(Context context) {
        int cpu = Runtime.getRuntime().availableProcessors();
        if (defaultQueue == null) {
            // At least 6 threads: 4 cores give 6 and 12 cores give 11. Only the context from the
            // first call is used; later contexts are ignored.
            defaultQueue = createQueue(context, Math.max(6, cpu - 1));
        }

        return defaultQueue;
    }

    public static RequestQueue createQueue(Context context, int coreCount) {

        File cacheDir = new File(context.getCacheDir(), StringUtils.decode(new byte[]{}, new byte[]{}));

        OkHttpClient build = new OkHttpClient.Builder().build();
        OkHttpStack x = new OkHttpStack(build);
        BasicNetwork networks = new BasicNetwork(x);

        // Network threads equal coreCount, while response callbacks run one at a time on the
        // serial executor.
        RequestQueue volleyQueue = new RequestQueue(
                new DiskBasedCache(cacheDir),
                networks,
                coreCount,
                new ExecutorDelivery(AsyncTask.SERIAL_EXECUTOR)
        );

        // Started before returning, so callers can add requests at once.
        volleyQueue.start();
        return volleyQueue;
    }
}
