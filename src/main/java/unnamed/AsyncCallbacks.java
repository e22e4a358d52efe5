package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Gives a request's answer to its callback on the main thread. */
public final class AsyncCallbacks {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private AsyncCallbacks() {
    }

    public static <T> void dispatchSuccess(ResultCallback6<T> callback, T result) {
        MAIN.post(() -> callback.onSuccess(result));
    }

    public static void dispatchError(ResultCallback6<?> callback, String message) {
        MAIN.post(() -> callback.onFailure(message));
    }
}
