/*
 * Callback with a single onResult that takes a String, so a lambda can implement it.
 */
package unnamed;

public interface StringCallback {
    void onResult(String value);
}
