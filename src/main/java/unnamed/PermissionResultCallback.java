package unnamed;

/** The answer of a runtime-permission request. */
public interface PermissionResultCallback {
    void onGranted();

    void onDenied();

    default void onShowRationale() {
    }

    default void onNeverAskAgain() {
        onDenied();
    }

    default void onComplete() {
    }
}
