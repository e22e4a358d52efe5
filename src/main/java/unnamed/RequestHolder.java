/*
 * Wraps a Volley request so that batches of requests can be cancelled. execute cancels the held
 * request, and the static helpers skip null holders and print, rather than propagate, any
 * exception it throws.
 */
package unnamed;

import com.android.volley.Request;

import java.util.List;

public class RequestHolder {

    private final Request request;

    public RequestHolder(Request request) {
        this.request = request;
    }

    public static void executeAll(List<RequestHolder> holders) {
        // A null list throws NullPointerException here. A failing holder does not stop the rest
        // from being cancelled.
        for (RequestHolder holder : holders) {
            executeSafely(holder);
        }
    }

    public static void executeSafely(RequestHolder holder) {
        if (holder != null) {
            try {
                holder.execute();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static RequestHolder wrap(Request request) {
        return new RequestHolder(request);
    }

    public void execute() {
        if (request != null) {
            request.cancel();
        }
    }
}
