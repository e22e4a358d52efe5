/*
 * Callback for ad readiness, dismissal and per-position state changes.
 */
package unnamed;

/**
 * 广告状态回调
 */
public interface AdStateCallback extends AdStateBase {
    void onStateChanged(String positionId);
    void onAdReady();
    void onAdDismissed();
}
