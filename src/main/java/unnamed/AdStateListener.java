/*
 * Ad state codes passed to onStateChanged, plus a load callback.
 */
package unnamed;

public interface AdStateListener {
    int STATE_IDLE = 0;
    int STATE_LOADED = 1;
    int STATE_FAILED = 2;

    void onStateChanged(int state);
    void onLoaded();
}
