package unnamed;

/** The answer of a request: its result, or a failure message. */
public interface ResultCallback6<T> {
    void onSuccess(T result);

    void onFailure(String message);
}
