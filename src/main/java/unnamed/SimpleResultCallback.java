package unnamed;

/** Answers a request with its result, a cancel or an error; each answer does nothing unless overridden. */
public class SimpleResultCallback {

    public void onResult(CallbackResult result) {
    }

    public void onCancel() {
    }

    public void onError(String msg) {
    }
}
