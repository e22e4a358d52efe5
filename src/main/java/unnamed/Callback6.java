/*
 * Declares a generic single-method callback that receives one result of type T.
 */
package unnamed;

public interface Callback6<T> {
    void onResult(T data);
}
