/*
 * Callback with a single no-argument onComplete, so a lambda can implement it.
 */
package unnamed;

public interface SimpleCallback {
    void onComplete();
}
