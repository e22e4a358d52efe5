package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * The SDK's request callbacks: Volley's {@link Response} listeners under the names the SDK's code implements.
 * A request hands them to Volley as they are; Volley's calls arrive at onSuccess/onError.
 */
public final class NetworkCallbacks {

    private NetworkCallbacks() {
    }

    public interface SuccessListener<T> extends Response.Listener<T> {
        void onSuccess(T response);

        @Override
        default void onResponse(T response) {
            onSuccess(response);
        }
    }

    public interface ErrorListener extends Response.ErrorListener {
        void onError(VolleyError error);

        @Override
        default void onErrorResponse(VolleyError error) {
            onError(error);
        }
    }
}
