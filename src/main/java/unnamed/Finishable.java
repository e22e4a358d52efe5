/*
 * Single-method callback that signals an operation has completed.
 */
package unnamed;

public interface Finishable {
    void onDone();
}
