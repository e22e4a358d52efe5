package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.toolbox.RequestFuture;
import com.android.volley.toolbox.StringRequest;

import java.util.concurrent.TimeUnit;

/** The app server's ad status for H5 pages, asked for and waited on (call it off the main thread). */
public final class ServerStatus {
    public static final String STATUS_PATH = "/ad/status";
    private static final long TIMEOUT_SECONDS = 10;

    private ServerStatus() {
    }

    /** The server's status reply, or "" when the server gives none in time. */
    public static String query() {
        Context context = AppContextHolder.getApp();
        RequestFuture<String> future = RequestFuture.newFuture();
        StringRequest request = new StringRequest(Request.Method.GET, RootPathResolver.resolveRootPath(context) + STATUS_PATH, future, future);
        future.setRequest(VolleyQueues.getDefaultQueue(context).add(request));
        try {
            return future.get(TIMEOUT_SECONDS, TimeUnit.SECONDS);
        } catch (Exception e) {
            return "";
        }
    }
}
