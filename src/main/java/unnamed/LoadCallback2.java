/*
 * Callback that adds a single completion signal, onFinished, to BaseCallback.
 */
package unnamed;

public interface LoadCallback2 extends BaseCallback {
    void onFinished();
}
