/*
 * Static helpers that query PackageManager and ActivityManager about this app or another package
 * by name, and start activities. Most of them catch failures and return false, 0, an empty string
 * or null instead of throwing. Several system service names are produced by StringUtils.decode
 * rather than written as constants. getProcessName chains through several strategies and ends with
 * getProcessNameReflectively when the running-process list is null. showNotification posts a
 * notification and cancels it again from a background thread.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.DrawableRes;
import androidx.core.app.NotificationCompat;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Method;
import java.util.List;

public class AppUtils3 {

    /**
     * Any exception from the lookup or the start is printed and reported as false. On success it
     * returns true.
     */
    public static boolean launchApp(Context context, String packageName) {
        try {
            PackageManager packageManager = context.getPackageManager();
            Intent intent = packageManager.getLaunchIntentForPackage(packageName);
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Posts a high-priority, auto-cancelling notification tagged with the app_name string and id
     * 65670, and reports it to PushAutoTrackHelper. Every exception, including a failed service
     * lookup, is swallowed silently.
     */
    public static void showNotification(@DrawableRes int resID, Context context, String contentTitle, String contentText) {
        try {
            final NotificationManager notificationManager = (NotificationManager) context.getSystemService(StringUtils.decode(new byte[]{111, 110, 117, 104, 103, 104, 98, 96, 117, 104, 110, 111}, new byte[]{1}));
            Notification notification = new NotificationCompat.Builder(context)
                    .setSmallIcon(resID)
                    .setContentTitle(contentTitle)
                    .setContentText(contentText)
                    .setPriority(Notification.PRIORITY_HIGH)
                    .setAutoCancel(true)
                    .build();
            String notificationTag = context.getString(com.syvetor.basis.R.string.app_name);
            // The cancel in the thread below reuses this id and reads the same string resource
            // again as its tag, so both halves address the same notification.
            int notificationId = 65670;
            notificationManager.notify(notificationTag, notificationId, notification);
            PushAutoTrackHelper.onNotify(notificationManager, notificationTag, notificationId, notification);

            // Cancel the notification again after two seconds
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // If the sleep is interrupted, the trace is printed and the cancel still
                        // runs at once.
                        Thread.sleep(2000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    notificationManager.cancel(context.getString(com.syvetor.basis.R.string.app_name), notificationId);
                }
            }).start();
        } catch (Exception e) {
        }
    }

    /**
     * Returns 0 when the package is not installed or any lookup fails, so 0 cannot be told apart
     * from a real failure.
     */
    public static int getVersionCode(Context context, String packageName) {
        int versionCode = 0;
        try {
            PackageManager packageManager = context.getPackageManager();

            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            versionCode = packageInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * Scans up to 50 running tasks and moves the first one whose top activity belongs to this
     * package to the front. If none matches, nothing happens.
     */
    public static void bringAppToFront(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(StringUtils.decode(new byte[]{}, new byte[]{}));
        List<ActivityManager.RunningTaskInfo> taskInfos = activityManager.getRunningTasks(50);
        for (ActivityManager.RunningTaskInfo taskInfo : taskInfos) {
            if (taskInfo.topActivity.getPackageName().equals(context.getPackageName())) {
                activityManager.moveTaskToFront(taskInfo.id, 0);
                break;
            }
        }
    }

    /**
     * Returns the loaded label as a string, or null when the package can't be resolved.
     */
    public static String getAppLabel(Context context, String packageName) {
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
            return applicationInfo.loadLabel(packageManager).toString();
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Returns false for a null context or an empty name without querying. Any exception during
     * lookup also counts as not installed.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return false;
        }

        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (Exception e) {
        }
        return packageInfo != null;
    }

    /**
     * Returns an empty string when the lookup throws.
     */
    public static String getVersionName(Context context, String packageName) {
        String versionName = "";
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            versionName = packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity. The flag is added
     * to the caller's own intent object.
     */
    public static boolean startActivitySafely(Context context, Intent intent) {
        try {
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Looks at up to 10 tasks and picks the first whose top or base activity belongs to this
     * package. If none matches, appTaskPos stays 0, so tasks [otherA, otherB] give otherA's top
     * class, while [other, ours] give index 1. Returns null only when the list is null or empty.
     */
    public static String getTopActivityClassName(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(StringUtils.decode(new byte[]{}, new byte[]{}));
        List<ActivityManager.RunningTaskInfo> taskInfos = activityManager.getRunningTasks(10);
        int appTaskPos = 0;
        String packageName = context.getPackageName();
        if (taskInfos != null && !taskInfos.isEmpty()) {
            int taskCount = taskInfos.size();

            for (int i = 0; i < taskCount; i++) {
                ActivityManager.RunningTaskInfo taskInfo = taskInfos.get(i);
                if (taskInfo.topActivity.getPackageName().equals(packageName) || taskInfo.baseActivity.getPackageName().equals(packageName)) {
                    appTaskPos = i;
                    break;
                }
            }

            ActivityManager.RunningTaskInfo taskInfo = taskInfos.get(appTaskPos);
            return taskInfo.topActivity.getClassName();
        }

        return null;
    }

    /**
     * Three strategies in order. First, Application.getProcessName on API 28 and later. Second,
     * the first line of a file whose path is a decoded prefix, the pid and a decoded suffix.
     * Third, the running-process entry whose pid matches.
     */
    public static String getProcessName(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String name = Application.getProcessName();
            if (!TextUtils.isEmpty(name)) {
                return name;
            }
        }

        try {
            String path = StringUtils.decode(new byte[]{}, new byte[]{});
            int pid = android.os.Process.myPid();
            BufferedReader reader = new BufferedReader(new FileReader(new File(path + pid + StringUtils.decode(new byte[]{}, new byte[]{}))));
            // An empty file makes readLine return null, so trim throws. The catch then falls
            // through to the next strategy.
            String name = reader.readLine().trim();
            reader.close();
            if (!TextUtils.isEmpty(name)) {
                return name;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        int pid = android.os.Process.myPid();
        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(StringUtils.decode(new byte[]{}, new byte[]{}));
        List<ActivityManager.RunningAppProcessInfo> managerList = mActivityManager.getRunningAppProcesses();
        // A non-null list with no matching pid returns null. Reflection is tried only when the
        // list itself is null.
        if (managerList != null) {
            for (ActivityManager.RunningAppProcessInfo processInfo : managerList) {
                if (processInfo.pid == pid) {
                    return processInfo.processName;
                }
            }
            return null;
        } else {
            return getProcessNameReflectively();
        }
    }

    /**
     * Matches against the application's default process name, so only that process at
     * IMPORTANCE_FOREGROUND counts.
     */
    public static boolean isAppInForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(StringUtils.decode(new byte[]{}, new byte[]{}));
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
        String packageName = context.getApplicationInfo().processName;

        for (ActivityManager.RunningAppProcessInfo processInfo : runningAppProcesses) {
            if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && processInfo.processName.equals(packageName)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Loads a class by decoded name without initializing it, and calls a decoded no-argument
     * static method on it. Only a String result is returned. Any Throwable, or any other result
     * type, yields null.
     */
    public static String getProcessNameReflectively() {
        try {
            String className = StringUtils.decode(new byte[]{}, new byte[]{});
            Class<?> cls = Class.forName(className, false, Application.class.getClassLoader());
            Method declaredMethod = cls.getDeclaredMethod(StringUtils.decode(new byte[]{}, new byte[]{}));
            declaredMethod.setAccessible(true);
            Object obj = declaredMethod.invoke(null);
            if (obj instanceof String) {
                return (String) obj;
            }
        } catch (Throwable e) {
        }
        return null;
    }

    /**
     * Returns null for a null context, an empty package name, or a package that can't be resolved.
     */
    public static Drawable getAppIcon(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return null;
        }

        PackageManager packageManager = context.getPackageManager();
        try {
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
            return applicationInfo.loadIcon(packageManager);
        } catch (Exception e) {
        }

        return null;
    }

    /**
     * Treats the archive as valid only when PackageManager parses it and yields a non-empty
     * package name. The boxed result is never null.
     */
    public static Boolean isArchiveValid(Context context, String filePath) {
        String packageName = "";

        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageArchiveInfo(filePath, PackageManager.GET_ACTIVITIES);
            if (packageInfo != null) {
                packageName = packageInfo.applicationInfo.packageName;
            }
        } catch (Exception e) {
        }

        return !TextUtils.isEmpty(packageName);
    }

    /**
     * True if any of up to 50 tasks has a top activity from this package, not only the frontmost
     * task.
     */
    public static boolean isAppOnTop(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(StringUtils.decode(new byte[]{}, new byte[]{}));
        List<ActivityManager.RunningTaskInfo> taskInfos = activityManager.getRunningTasks(50);

        for (ActivityManager.RunningTaskInfo taskInfo : taskInfos) {
            if (taskInfo.topActivity.getPackageName().equals(context.getPackageName())) {
                return true;
            }
        }

        return false;
    }

}
