/*
 * Single callback that reports a boolean success flag with a message.
 */
package unnamed;

public interface LogCallback {
    void onResult(boolean success, String message);
}
