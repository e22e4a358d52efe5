package unnamed;

/** A callback that answers one value. */
public interface Callback2<T> {
    void onResult(T value);
}
