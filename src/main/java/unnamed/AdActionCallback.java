/*
 * Listener for an ad's life cycle: ready, shown, closed and clicked events.
 */
package unnamed;

public interface AdActionCallback {
    void onAdReady();
    void onAdShown();
    void onAdClosed();
    void onAdClicked();
}
