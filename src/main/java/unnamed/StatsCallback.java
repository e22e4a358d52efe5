/*
 * Declares four lifecycle callbacks: start, stop, flush and reset.
 */
package unnamed;

public interface StatsCallback {

    void onStart();

    void onStop();

    void onFlush();

    void onReset();

}
