/*
 * Single-method callback that delivers a successful result of type T.
 */
package unnamed;

public interface SuccessCallback<T> {
    void onSuccess(T t);
}
