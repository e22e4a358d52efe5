/*
 * Static helpers that use the application object from ApplicationHolder to start system screens
 * (share chooser, app settings, package install), build alert and rationale dialogs, list
 * user-installed apps, read device identifiers and keep a persistent generated id. Every fixed
 * action, key, title and MIME string is produced at run time by StringUtils.decode. The
 * float-window checks all end in checkFloatWindowPermission, which passes the given name to
 * AppUtils3.isPackageInstalled; in debug builds a value from StoragePropertyCache can answer
 * first. Dialog buttons report each click to SensorsDataAutoTrackHelper after their own work is
 * done.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.socialize.utils.DeviceConfig;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class AppUtils2 {

    /**
     * Private so the class is used only through its static methods.
     */
    private AppUtils2() {
    }

    /**
     * Builds a send intent whose action, two extra keys and MIME type come from decoded strings,
     * then wraps it in a chooser with no title. The chooser is started from the Application
     * context, so FLAG_ACTIVITY_NEW_TASK is required; without it Android refuses to start an
     * activity from a non-activity context.
     */
    public static void shareText(String subject, String text) {
        Intent intent = new Intent();

        String action = StringUtils.decode(new byte[]{}, new byte[]{});
        intent.setAction(action);

        String extra = StringUtils.decode(new byte[]{}, new byte[]{});
        intent.putExtra(extra, text);

        String subjectKey = StringUtils.decode(new byte[]{}, new byte[]{});
        intent.putExtra(subjectKey, subject);

        String mimeType = StringUtils.decode(new byte[]{}, new byte[]{});
        intent.setType(mimeType);

        Intent chooser;
        Intent choosetta = intent;
        chooser = Intent.createChooser(choosetta, null);
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getApp().startActivity(chooser);
    }



    /**
     * Opens a system screen for this app: the data URI is a decoded prefix followed by this app's
     * package name. NEW_TASK is set because the start comes from the Application context, not an
     * activity.
     */
    public static void openAppSettings() {
        Context context;
        context = AppUtils2.getApp();
        String actionStar = StringUtils.decode(new byte[]{}, new byte[]{});
        Intent intent = new Intent(actionStar);

        String uriStart = StringUtils.decode(new byte[]{}, new byte[]{});

        intent.setData(Uri.parse(uriStart + context.getPackageName()));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Returns package name to visible label for each installed package without FLAG_SYSTEM; a null
     * context gives an empty map rather than an exception.
     */
    public static Map<String, String> getNonSystemAppNames(Context context) {
        Map<String, String> appNames = new HashMap<>();
        if (context != null) {
            PackageManager pm = context.getPackageManager();
            List<PackageInfo> packageInfos = pm.getInstalledPackages(0);

            for (int i = 0; i < packageInfos.size(); i++) {
                PackageInfo appInfo = packageInfos.get(i);
                // FLAG_SYSTEM is one bit of the flags word, so any result above zero means the bit
                // is set.
                boolean isSystemApp = (appInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) > 0;
                if (!isSystemApp) {
                    String packageName = appInfo.packageName;
                    CharSequence name = pm.getApplicationLabel(packageInfos.get(i).applicationInfo);
                    // Packages whose label equals their package name are left out; keys are
                    // package names, so each package appears at most once.
                    if (!name.equals(packageName)) {
                        appNames.put(packageName, String.valueOf(name));
                    }
                }
            }
        }
        return appNames;
    }

    /**
     * Shows a dialog whose positive button calls request.again(true) and negative button
     * request.again(false), so the caller's permission flow learns the user's answer; the dialog
     * is cancelable, so dismissing it by other means calls neither.
     */
    public static void showRationaleDialog(final Activity context, String message,
                                           final PermissionUtils.OnRationaleListener.ShouldRequest request) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        String text1 = StringUtils.decode(new byte[]{}, new byte[]{});
        builder.setTitle(text1);
        builder.setMessage(message)
                .setPositiveButton(StringUtils.decode(new byte[]{}, new byte[]{}), new DialogInterface.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(DialogInterface dialog, int which) {
                        request.again(true);

                        // The analytics event is recorded after the permission callback has run.
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }


                }).setNegativeButton(StringUtils.decode(new byte[]{}, new byte[]{}), new DialogInterface.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(DialogInterface dialog, int which) {
                        request.again(false);
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }

                }).show();
    }

    /**
     * Every method here that takes no context gets it from this holder chain, so it must be set up
     * before any of them is called.
     */
    public static Application getApp() {
        return ApplicationHolder.getInstance().getContextHolder().getApplication();
    }

    /**
     * Same dialog as showAlertDialog but never finishes the hosting activity.
     */
    public static void showMessage(Context context, String message) {
        showAlertDialog(context, message, false);
    }

    /**
     * Checks a fixed decoded package name through checkFloatWindowPermission with the application
     * context.
     */
    public static boolean hasFloatWindowPermission() {
        Application app = getApp();
        String packageName = StringUtils.decode(new byte[]{98, 110, 108, 47, 100, 102, 47, 96, 111, 101, 115, 110, 104, 101, 47, 64, 109, 104, 113, 96, 120, 70, 113, 105, 110, 111, 100}, new byte[]{1});
        return checkFloatWindowPermission(app, packageName);
    }

    /**
     * Checks a second fixed decoded name the same way, always against the application context.
     */
    public static boolean hasFloatWindowPermissionFor(Context context) {
        Application app = getApp();
        String packageName = StringUtils.decode(new byte[]{98, 110, 108, 47, 117, 100, 111, 98, 100, 111, 117, 47, 108, 108}, new byte[]{1});
        return checkFloatWindowPermission(app, packageName);
    }

    /**
     * Builds an id from the current time in milliseconds followed by five random digits 0 to 9;
     * for example a 13-digit time such as 1234567890123 plus digits 4,0,7,1,9 gives
     * "123456789012340719". Ids made in the same millisecond differ only in those five digits.
     */
    private static String generateRandomId() {
        StringBuilder idBuilder = new StringBuilder();
        idBuilder.append(String.valueOf(System.currentTimeMillis()));
        Random random = new Random();
        int i = 0;
        while (i < 5) {
            idBuilder.append(random.nextInt(10));
            i++;
        }
        return idBuilder.toString();
    }


    /**
     * Index 0 holds the device id and index 1 the MAC. A null context, or any exception from
     * DeviceConfig, leaves entries null; if getDeviceId throws, the MAC is never read.
     */
    public static String[] getDeviceIdAndMac(Context context) {
        String[] deviceInfo = new String[2];
        if (context != null) {
            try {
                deviceInfo[0] = DeviceConfig.getDeviceId(context);
                deviceInfo[1] = DeviceConfig.getMac(context);
            } catch (Exception e) {
            }
        }
        return deviceInfo;
    }

    /**
     * Starts an install screen for the file at apkPath: FileUriUtils attaches the file to the
     * intent with a decoded type, and AppUtils3.startActivitySafely launches it; NEW_TASK lets a
     * non-activity context start it.
     */
    public static void installApk(String apkPath, Context context) {

        Intent installIntent = new Intent(StringUtils.decode(new byte[]{96, 111, 101, 115, 110, 104, 101, 47, 104, 111, 117, 100, 111, 117, 47, 96, 98, 117, 104, 110, 111, 47, 87, 72, 68, 86}, new byte[]{1}));
        installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        File file = new File(apkPath);

        FileUriUtils.setFileIntentData(context, installIntent, StringUtils.decode(new byte[]{96, 113, 113, 109, 104, 98, 96, 117, 104, 110, 111, 46, 119, 111, 101, 47, 96, 111, 101, 115, 110, 104, 101, 47, 113, 96, 98, 106, 96, 102, 100, 44, 96, 115, 98, 105, 104, 119, 100}, new byte[]{1}), file, false);
        AppUtils3.startActivitySafely(context, installIntent);

    }

    public static boolean isFloatWindowEnabled() {
        String permission = StringUtils.decode(new byte[]{}, new byte[]{});
        return checkFloatWindowPermission(getApp(), permission);
    }

    /**
     * Non-cancelable dialog, so the user must press one of the two buttons. Both buttons dismiss
     * it and, if finishActivity is set, finish the activity found for the context; the positive
     * button then also opens this app's settings.
     */
    public static void showAlertDialog(final Context context, String message, final boolean finishActivity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        String text = StringUtils.decode(new byte[]{}, new byte[]{});
        builder.setTitle(text);

        builder.setMessage(message);
        String io = StringUtils.decode(new byte[]{}, new byte[]{});
        builder.setNegativeButton(io, new DialogInterface.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (finishActivity) {
                    // The context may be a wrapper, so the activity is resolved from it; a null
                    // result means there is nothing to finish.
                    Activity activity = ActivityUtils.getActivityByContext(context);
                    if (activity != null) {
                        activity.finish();
                    }
                }

                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }

        });
        String string = StringUtils.decode(new byte[]{}, new byte[]{});
        builder.setPositiveButton(string, new DialogInterface.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(DialogInterface dialog, int which) {

                dialog.dismiss();
                if (finishActivity) {
                    Activity activity = ActivityUtils.getActivityByContext(context);

                    if (activity != null) {

                        activity.finish();

                    }

                }

                // Runs after the activity may have finished; openAppSettings uses the application
                // context, so it does not depend on that activity.
                AppUtils2.openAppSettings();
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        });
        // Blocks back-press and outside-tap dismissal, which would skip both button handlers.
        builder.setCancelable(false);
        builder.show();

    }

    /**
     * The parameter is treated as a package name. Outside debug the answer is only whether that
     * package is installed. In debug, permission must be non-null because its hashCode is taken,
     * and a cached property chosen by the name can force true before the install check.
     */
    public static boolean checkFloatWindowPermission(Context context, String permission) {
        boolean ret;
        if (!DebugSwitch.isDebug()) {
            ret = AppUtils3.isPackageInstalled(context, permission);
        } else {
            String value = "";
            int i = -1;
            // The hashCode switch picks a candidate quickly; the equals check confirms it, so a
            // hash collision leaves i at -1.
            switch (permission.hashCode()) {
                case -973170826:
                    if (permission.equals(StringUtils.decode(new byte[]{98, 110, 108, 47, 117, 100, 111, 98, 100, 111, 117, 47, 108, 108}, new byte[]{1}))) {
                        i = 0;
                        break;
                    }
                    break;
                case 2049668591:
                    if (permission.equals(StringUtils.decode(new byte[]{98, 110, 108, 47, 100, 102, 47, 96, 111, 101, 115, 110, 104, 101, 47, 64, 109, 104, 113, 96, 120, 70, 113, 105, 110, 111, 100}, new byte[]{1}))) {
                        i = 1;
                        break;
                    }
                    break;
                case 1855462465:
                    if (permission.equals(StringUtils.decode(new byte[]{98, 110, 108, 47, 117, 96, 110, 99, 96, 110, 47, 117, 96, 110, 99, 96, 110}, new byte[]{1}))) {
                        i = 2;
                        break;
                    }
                    break;
                case -69877540:
                    if (permission.equals(StringUtils.decode(new byte[]{98, 110, 108, 47, 121, 116, 111, 108, 100, 111, 102, 47, 113, 104, 111, 101, 116, 110, 101, 116, 110}, new byte[]{1}))) {
                        i = 3;
                        break;
                    }
                    break;
            }
            boolean ret2 = false;
            // Each index 0 to 3 reads its own cached property; any other name keeps value as "".
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        if (i == 3) {
                            value = StoragePropertyCache.getInstance().get(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}));
                        }
                    } else {
                        value = StoragePropertyCache.getInstance().get(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}));
                    }
                } else {
                    value = StoragePropertyCache.getInstance().get(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                value = StoragePropertyCache.getInstance().get(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            // A value equal to the first decoded string forces true; a value equal to the second
            // forces false; anything else falls back to the install check.
            if (StringUtils.decode(new byte[]{}, new byte[]{}).equals(value)) {
                ret2 = true;
            } else {
                if (!StringUtils.decode(new byte[]{}, new byte[]{}).equals(value)) {
                    ret2 = AppUtils3.isPackageInstalled(context, permission);
                }
            }
            ret = ret2;
        }
        return ret;
    }

    public static boolean isFloatWindowGranted() {
        String permission = StringUtils.decode(new byte[]{}, new byte[]{});
        return checkFloatWindowPermission(getApp(), permission);
    }

    /**
     * Returns the stored id, or on first use (missing or empty) creates one with generateRandomId
     * and writes it back, so later calls return the same value.
     */
    public static String getUniqueId() {
        PreferenceHelper preferences = PreferenceHelper.getInstance(getApp());

        String key = StringUtils.decode(new byte[]{}, new byte[]{});
        String id = preferences.getString(key, "");

        if (TextUtils.isEmpty(id)) {
            id = generateRandomId();
            preferences.putString(key, id);
            preferences.apply();
        }

        return id;
    }
}
