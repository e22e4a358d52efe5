/*
 * Runs the runtime-permission flow for two permission sets on a MustCheckPermissionActivity:
 * check, explain or ask, then route the system's answer back to the activity's callbacks.
 * requestStoragePermission and requestPhoneStatePermission start a flow under request codes 0 and
 * 1. The activity must pass its permission results to onRequestPermissionsResult so the matching
 * outcome is chosen. The two rationale classes let a dialog either resume the request or report a
 * denial.
 */
package unnamed;

import android.Manifest;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.syvetor.basis.permission.MustCheckPermissionActivity;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * Storage相关权限工具类
 */
public final class StoragePermissions {

    /**
     * Request codes tie each system result back to its flow; they must differ and match the values
     * used in the request calls.
     */
    private static final int STORAGE_REQUEST_CODE = 0;

    private static final int PHONE_STATE_REQUEST_CODE = 1;

    //Storage相关权限
    private static final String[] STORAGE_PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};
    /**
     * Holds only the two storage permissions, whereas STORAGE_PERMISSIONS also includes
     * READ_PHONE_STATE; this set drives the activity's StorageNotPhoneState callbacks.
     */
    private static final String[] PHONE_STATE_PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Storage权限
     */
    public static void requestStoragePermission(@NonNull MustCheckPermissionActivity target) {
        // Three outcomes: if already granted it goes straight to the work, if a rationale is
        // needed it hands the activity a StorageRationale to show, and otherwise it opens the
        // system dialog with code 0.
        String[] permissions = STORAGE_PERMISSIONS;
        if (PermissionUtils.hasSelfPermissions(target, permissions)) {
            // Already have permission, do the thing
            target.checkStorageNeedPermission();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, permissions)) {
            // Show a dialog explaining why we need storage
            target.onStorageShowRationale(new StoragePermissions.StorageRationale(target));
        } else {
            ActivityCompat.requestPermissions(target, permissions, STORAGE_REQUEST_CODE);
        }
    }

    /**
     * Both getters return the shared static array itself, so callers must not modify it.
     */
    public static String[] getPhoneStatePermissions() {
        return PHONE_STATE_PERMISSIONS;
    }

    public static String[] getStoragePermissions() {
        return STORAGE_PERMISSIONS;
    }

    /**
     * Handle the result of a call to {@link ActivityCompat#requestPermissions(android.app.Activity, String[], int)}
     */
    public static void onRequestPermissionsResult(@NonNull MustCheckPermissionActivity target, int requestCode,
                                                  int[] grantResults) {
        // A result counts as success only when every entry is granted. On denial, a false
        // rationale check is taken to mean the user chose never ask again.
        switch (requestCode) {
            case STORAGE_REQUEST_CODE:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    // User granted storage, yay! Do the storage thing
                    target.checkStorageNeedPermission();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, STORAGE_PERMISSIONS)) {
                    // User denied storage and selected never again, show a dialog to settings
                    target.onStorageNeverAskAgain();
                } else {
                    // User denied storage, show some explanation
                    target.onStorageDenied();
                }
                break;
            case PHONE_STATE_REQUEST_CODE:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    // User granted, yay! Continue
                    target.checkStorageNotPhoneStateNeedPermission();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PHONE_STATE_PERMISSIONS)) {
                    // User denied and selected never again, show a dialog to settings
                    target.onStorageNotPhoneStateNeverAskAgain();
                } else {
                    // User denied, show some explanation
                    target.onStorageNotPhoneStateDenied();
                }
                break;
            default:

                // Codes from other requests are ignored.
                break;
        }
    }

    /**
     * Holds the activity weakly so a pending rationale dialog does not keep it alive; if it has
     * been collected, cancel and proceed do nothing.
     */
    public static final class StorageRationale implements PermissionRequest {

        private final WeakReference<MustCheckPermissionActivity> weakTarget;

        private StorageRationale(@NonNull MustCheckPermissionActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        /**
         * 取消
         */
        @Override
        public void cancel() {
            MustCheckPermissionActivity target = weakTarget.get();
            if (target == null) {
                return;
            }
            target.onStorageDenied();
        }

        /**
         * 授予运行时权限
         */
        @Override
        public void proceed() {
            MustCheckPermissionActivity target = weakTarget.get();
            if (target == null) {
                return;
            }
            // Proceeding repeats the request with the same set and code, so the result comes back
            // through the storage branch.
            ActivityCompat.requestPermissions(target, STORAGE_PERMISSIONS, STORAGE_REQUEST_CODE);
        }
    }

    /**
     * Same pattern for the storage-only set: it reports to the StorageNotPhoneState callbacks and
     * requests with code 1.
     */
    public static final class PhoneStateRationale implements PermissionRequest {

        private final WeakReference<MustCheckPermissionActivity> weakTarget;

        private PhoneStateRationale(@NonNull MustCheckPermissionActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        /**
         * 取消
         */
        @Override
        public void cancel() {
            MustCheckPermissionActivity target = weakTarget.get();
            if (target == null) {
                return;
            }
            target.onStorageNotPhoneStateDenied();
        }

        /**
         * 授予运行时权限
         */
        @Override
        public void proceed() {
            MustCheckPermissionActivity target = weakTarget.get();
            if (target == null) {
                return;
            }
            ActivityCompat.requestPermissions(target, PHONE_STATE_PERMISSIONS, PHONE_STATE_REQUEST_CODE);
        }
    }

    /**
     * Mirrors requestStoragePermission for the storage-only set, using code 1 and
     * PhoneStateRationale.
     */
    public static void requestPhoneStatePermission(@NonNull MustCheckPermissionActivity target) {
        String[] permissions = PHONE_STATE_PERMISSIONS;
        if (PermissionUtils.hasSelfPermissions(target, permissions)) {
            // Already have permission, do the thing
            target.checkStorageNotPhoneStateNeedPermission();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, permissions)) {
            // Show a dialog explaining why we need the permissions
            target.onStorageNotPhoneStateShowRationale(new PhoneStateRationale(target));
        } else {
            ActivityCompat.requestPermissions(target, permissions, PHONE_STATE_REQUEST_CODE);
        }
    }

    /**
     * Private so the static helper is never instantiated.
     */
    private StoragePermissions() {

    }
}
