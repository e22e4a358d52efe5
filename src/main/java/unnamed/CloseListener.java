/*
 * Callback with one no-argument method, onClose, for close notifications.
 */
package unnamed;

public interface CloseListener {
    void onClose();
}
