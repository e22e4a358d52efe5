package unnamed;

/** Hands back one result. */
public interface Callback2<T> {
    void onResult(T value);
}
