package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/** Whether the app holds the runtime permissions of each group. */
public final class PermissionChecker {

    private static boolean granted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean hasStorage(Context context) {
        return granted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public static boolean hasLocation(Context context) {
        return granted(context, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    public static boolean hasCamera(Context context) {
        return granted(context, Manifest.permission.CAMERA);
    }

    public static boolean hasContacts(Context context) {
        return granted(context, Manifest.permission.READ_CONTACTS);
    }

    public static boolean hasPhone(Context context) {
        return granted(context, Manifest.permission.READ_PHONE_STATE);
    }

    public static boolean hasSms(Context context) {
        return granted(context, Manifest.permission.READ_SMS);
    }

    public static boolean hasCalendar(Context context) {
        return granted(context, Manifest.permission.READ_CALENDAR);
    }

    public static boolean hasMicrophone(Context context) {
        return granted(context, Manifest.permission.RECORD_AUDIO);
    }

    /** Storage and phone state. */
    public static boolean isGroup1Granted(Context context) {
        return hasStorage(context) && hasPhone(context);
    }

    /** Storage only. */
    public static boolean isGroup2Granted(Context context) {
        return hasStorage(context);
    }

    /** Phone state only. */
    public static boolean isGroup3Granted(Context context) {
        return hasPhone(context);
    }
}
