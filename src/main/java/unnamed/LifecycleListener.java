/*
 * Four callbacks for the start, stop, pause and resume lifecycle stages.
 */
package unnamed;

public interface LifecycleListener {

    void onStart();

    void onStop();

    void onPause();

    void onResume();
}
