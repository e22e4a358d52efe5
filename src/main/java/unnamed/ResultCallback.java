/*
 * Generic single-method callback that hands one result of type T to the implementing code.
 */
package unnamed;

public interface ResultCallback<T> {
    void onResult(T result);
}
