/*
 * Callbacks for creating, preparing, showing, releasing and closing an ad.
 */
package unnamed;

public interface AdLifecycleListener {
    Runnable createTask();
    void onShow();
    void onPrepare();
    boolean isReady();
    void onRelease();
    void onClose();
}
