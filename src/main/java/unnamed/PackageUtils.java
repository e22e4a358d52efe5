/*
 * Static helpers built on the Android PackageManager and Context. They answer questions about
 * installed packages (presence, non-system names, labels, icons, version name and code, first
 * install time), build and start Intents (launch intents, package Uris, file Uris through
 * FileProvider or plain file Uris, fixed actions), and find the current process name through a
 * chain of fallbacks. Every method records a start time and, before each return, prints the
 * elapsed milliseconds only when they exceed a fixed constant. The only shared state is the cached
 * install time. Several methods route their starts through startActivitySafely, and getProcessName
 * falls back to getCurrentProcessName.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * 包工具类
 *
 */
public class PackageUtils {

    /**
     * 通过反射获取当前进程名
     *
     * @return 当前进程名，获取失败时返回 null
     */
    public static String getCurrentProcessName() {
        // The timestamp comes from wall-clock currentTimeMillis, so a clock change during the call
        // can make the elapsed value in the end check large or negative; the same start/end
        // pattern is repeated in every method below.
        long s_t_mill_l = System.currentTimeMillis();
        String processName = null;
        try {
            // 使用 Application ClassLoader 以确保类加载成功
            ClassLoader classLoader = Application.class.getClassLoader();
            // Loads a class named by a decoded string through the loader that loaded Application,
            // with initialize=false so no static initializer runs yet; a missing class throws
            // ClassNotFoundException, which the Throwable catch turns into a null result.
            Class<?> targetClass =
                    Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}), false, classLoader);

            // 获取返回进程名的静态方法
            Method method = targetClass.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Needed so a non-public method can be invoked; without it invoke throws
            // IllegalAccessException and the result stays null.
            method.setAccessible(true);
            // Passing null as the receiver only works if the method is static; an instance method
            // would throw, and the catch leaves processName null.
            Object processNameObj = method.invoke(null);
            // A null or non-String return value is ignored, so the method returns null instead of
            // throwing a ClassCastException.
            if (processNameObj instanceof String) {
                processName = (String) processNameObj;
            }
        } catch (Throwable e) {

        }
        // Because the catch above takes Throwable, Errors such as linkage failures also end here
        // silently, and the caller can only tell that the lookup failed from the null result.
        long t_e_mill_l = System.currentTimeMillis();
        long c_mill_l = t_e_mill_l - s_t_mill_l;
        // The elapsed time is printed only above this fixed constant; the printed text is the
        // millisecond count followed by a decoded suffix, and the return value is never affected.
        if (c_mill_l > 1714048253174L) {
            System.out.println(c_mill_l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return processName;
    }

    /**
     * 获取外部存储目录。
     *
     * @return {@link String} 类型值。
     */
    public static String getExternalStorageRoot() {
        long s_t_mill_l = System.currentTimeMillis();
        String back_str = null;
        // The storage state string is compared case-insensitively with a decoded value; only on a
        // match is the directory path returned, and any other state gives null.
        String sd_state_str = Environment.getExternalStorageState();
        if (sd_state_str.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            back_str = Environment.getExternalStorageDirectory().toString();
        }
        long t_e_mill_l = System.currentTimeMillis();
        long c_mill_l = t_e_mill_l - s_t_mill_l;
        if (c_mill_l > 1714048253174L) {
            System.out.println(c_mill_l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return back_str;
    }

    /**
     * 获取应用程序的图标。
     *
     * @param cxt {@link Context}。
     * @param pkgInfo {@link ApplicationInfo}。
     * @return {@link Drawable}。
     */
    public static Drawable getAppIcon(Context cxt, ApplicationInfo pkgInfo) {
        long s_t_mill_l = System.currentTimeMillis();
        // A null argument returns null before the PackageManager is touched.
        if (cxt == null || pkgInfo == null) {
            long t_e_mill_l = System.currentTimeMillis();
            long c_mill_l = t_e_mill_l - s_t_mill_l;
            if (c_mill_l > 1714048253174L) {
                System.out.println(c_mill_l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        // 获取应用程序图标
        Drawable cIcon = pkgInfo.loadIcon(cxt.getPackageManager());
        long t_e_mill_l = System.currentTimeMillis();
        long c_mill_l = t_e_mill_l - s_t_mill_l;
        if (c_mill_l > 1714048253174L) {
            System.out.println(c_mill_l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return cIcon;
    }

    /**
     * 通过包名获取启动应用程序的 Intent。
     *
     * @param packageName {@link String} 类型值，应用程序的包名，不能为 null。
     * @param cxt {@link Context}。
     * @return {@link Intent} 类型值，启动应用程序的 Intent；如果参数为 null，则返回 null。
     */
    public static Intent getLaunchIntent(String packageName, Context cxt) {
        long s_t_mill_l = System.currentTimeMillis();
        // A null package name or context gives null without querying the PackageManager.
        if (packageName == null || cxt == null) {
            long t_e_mill_l = System.currentTimeMillis();
            long c_mill_l = t_e_mill_l - s_t_mill_l;
            if (c_mill_l > 1714048253174L) {
                System.out.println(c_mill_l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        Intent ret_intent = null;
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launcher entry, so a null result is possible even with valid arguments.
        ret_intent = cxt.getPackageManager().getLaunchIntentForPackage(packageName);
        long t_e_mill_l = System.currentTimeMillis();
        long c_mill_l = t_e_mill_l - s_t_mill_l;
        if (c_mill_l > 1714048253174L) {
            System.out.println(c_mill_l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret_intent;
    }

    /**
     * 以当前应用包名拼接的 Uri 启动 Activity，第一个 Uri 无法处理时改用第二个。
     *
     * @param mContext {@link Context}。
     */
    public static void openOwnPackageUri(Context mContext) {
        long s_t_mill_l = System.currentTimeMillis();
        // The first Uri is a decoded prefix followed by this app's own package name, and the
        // Intent action is also decoded.
        Uri uri = Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + mContext.getPackageName());
        Intent it = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        it.setData(uri);
        // setFlags replaces all flags; NEW_TASK is needed when mContext is not an Activity,
        // because starting from another context without it fails.
        it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // 验证是否有相关的应用程序
        if (it.resolveActivity(mContext.getPackageManager()) != null) {
            startActivitySafely(mContext, it);
        } else {
            // The same Intent is reused with only its data replaced by a second decoded prefix
            // plus the package name; if neither Uri resolves, nothing is started and nothing is
            // reported.
            it.setData(Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + mContext.getPackageName()));
            it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (it.resolveActivity(mContext.getPackageManager()) != null) {
                startActivitySafely(mContext, it);
            }
        }

        long t_e_mill_l = System.currentTimeMillis();
        long c_mill_l = t_e_mill_l - s_t_mill_l;
        if (c_mill_l > 1714048253174L) {
            System.out.println(c_mill_l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 指定包名的应用是否被安装。
     *
     * @param context {@link Context}。
     * @param packageName {@link String} 类型值，包名。
     * @return {@link Boolean} 类型值。
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        long s_t_mill_l = System.currentTimeMillis();
        // A null context or package name counts as not installed.
        if (context == null || packageName == null) {
            long t_e_mill_l = System.currentTimeMillis();
            long c_mill_l = t_e_mill_l - s_t_mill_l;
            if (c_mill_l > 1714048253174L) {
                System.out.println(c_mill_l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        PackageInfo pkgInfo = null;
        try {
            // For an unknown package, getPackageInfo throws NameNotFoundException; the empty catch
            // leaves pkgInfo null, so installation is judged only by whether a PackageInfo came
            // back.
            pkgInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (Exception e) {
        }
        boolean isInstalled = pkgInfo != null;
        long t_e_mill_l = System.currentTimeMillis();
        long c_mill_l = t_e_mill_l - s_t_mill_l;
        if (c_mill_l > 1714048253174L) {
            System.out.println(c_mill_l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return isInstalled;
    }

    /**
     * 获取非系统获取应用的包名列表。
     *
     * @param context {@link Context}。
     * @return 存放包名的 {@link List}。
     */
    public static List<String> getNonSystemPackageNames(Context context) {
        long s_t_mill_l = System.currentTimeMillis();
        if (context == null) {
            long t_e_mill_l = System.currentTimeMillis();
            long c_mill_l = t_e_mill_l - s_t_mill_l;
            if (c_mill_l > 1714048253174L) {
                System.out.println(c_mill_l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // Flags 0 requests PackageInfo without extra details, which is enough to read
        // applicationInfo flags and the package name.
        List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(0);
        List<String> retList = new ArrayList<>();
        for (PackageInfo tmpPkgInfo : packages) {
            // A package is kept only when the FLAG_SYSTEM bit is clear; for example flags 0x44 &
            // 0x1 gives 0 and the package is kept, while 0x81 & 0x1 gives 1 and it is skipped, so
            // updated system apps that keep FLAG_SYSTEM are also left out.
            if ((tmpPkgInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                retList.add(tmpPkgInfo.packageName);
            }
        }
        long t_e_mill_l = System.currentTimeMillis();
        long c_mill_l = t_e_mill_l - s_t_mill_l;
        if (c_mill_l > 1714048253174L) {
            System.out.println(c_mill_l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retList;
    }

    /**
     * Cache for this app's first install time, where 0 means not loaded yet; it is static and
     * unsynchronized, so concurrent first calls may each query the PackageManager, but they all
     * store the same package's value.
     */
    private static long installTime = 0l;

    /**
     * 获取当前应用安装的时间。
     *
     * @param context {@link Context}。
     * @return 安装的时间值，long类型值。
     */
    public static long getFirstInstallTime(Context context) {
        long s_t_mill_l = System.currentTimeMillis();
        // Once cached, the value is returned without using context, so later calls tolerate a null
        // context.
        if (installTime != 0l) {
            long t_e_mill_l = System.currentTimeMillis();
            long c_mill_l = t_e_mill_l - s_t_mill_l;
            if (c_mill_l > 1714048253174L) {
                System.out.println(c_mill_l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return installTime;
        }
        // This call sits outside the try, so a null context throws NullPointerException to the
        // caller on the first, uncached call.
        PackageManager packageManager = context.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            long firstInstallTime = packageInfo.firstInstallTime;
            long lastUpdateTime = packageInfo.lastUpdateTime;
            // Both timestamps are logged through Logger.debugChunked with a decoded tag and
            // decoded separators; lastUpdateTime is only logged and is never cached or returned.
            Logger.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + firstInstallTime
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + lastUpdateTime);
            // The cache is written only on success; after a failure installTime stays 0, the
            // method returns 0, and the next call queries again.
            installTime = firstInstallTime;
        } catch (Exception e) {
            e.printStackTrace();
        }
        long t_e_mill_l = System.currentTimeMillis();
        long c_mill_l = t_e_mill_l - s_t_mill_l;
        if (c_mill_l > 1714048253174L) {
            System.out.println(c_mill_l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return installTime;
    }

    /**
     * 获取某个应用的名字。
     *
     * @param cxt {@link Context}。
     * @param pkgNameStr 包名，可为第三方应用。
     * @return 成功，则返回名字字符串；否则，返回空字符串。
     */
    public static String getAppName(Context cxt, String pkgNameStr) {
        long s_t_mill_l = System.currentTimeMillis();
        // The empty default is what callers get on any failure, including a null cxt, because
        // getPackageManager is called inside the try.
        String appName = "";
        try {
            PackageManager pm = cxt.getPackageManager();
            // getApplicationInfo throws NameNotFoundException for an unknown package, which the
            // catch turns into the empty string.
            appName =
                    pm.getApplicationLabel(pm.getApplicationInfo(pkgNameStr, 0)).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long t_e_mill_l = System.currentTimeMillis();
        long c_mill_l = t_e_mill_l - s_t_mill_l;
        if (c_mill_l > 1714048253174L) {
            System.out.println(c_mill_l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return appName;
    }

    /**
     * 以固定的 action 启动 Activity。
     *
     * @param context {@link Context}。
     */
    public static void startActionActivity(Context context) {
        long s_t_mill_l = System.currentTimeMillis();
        // startActivity is not guarded here, so an unmatched decoded action throws
        // ActivityNotFoundException to the caller; startActionActivitySafely is the variant that
        // swallows it.
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        long t_e_mill_l = System.currentTimeMillis();
        long c_mill_l = t_e_mill_l - s_t_mill_l;
        if (c_mill_l > 1714048253174L) {
            System.out.println(c_mill_l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取当前进程名称。
     *
     * @param context 应用的上下文信息。
     * @return 返回当前进程名称，若无法获取则返回 null。
     */
    public static String getProcessName(Context context) {
        long s_t_mill_l = System.currentTimeMillis();
        // Application.getProcessName exists only from API 28 (P); an empty or null result falls
        // through to the file and ActivityManager fallbacks.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) { // 优先通过 Application 类获取
            String processName = Application.getProcessName();
            if (!TextUtils.isEmpty(processName)) {
                long t_e_mill_l = System.currentTimeMillis();
                long c_mill_l = t_e_mill_l - s_t_mill_l;
                if (c_mill_l > 1714048253174L) {
                    System.out.println(c_mill_l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return processName;
            }
        }

        // 回退方案 通过读取以当前进程 ID 拼接路径的文件获取进程名
        String processName = null;
        try {
            // The file path is a decoded prefix, the current pid, and a decoded suffix; only the
            // first line of that file is used.
            java.io.BufferedReader reader = new java.io.BufferedReader(
                    new java.io.FileReader(new java.io.File(StringDecoder.decode(new byte[]{}, new byte[]{})
                            + android.os.Process.myPid()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}))));
            // readLine returns null on an empty file, and trim on null throws
            // NullPointerException; the catch prints it and control moves on to the
            // ActivityManager fallback.
            processName = reader.readLine().trim(); // 读取第一行并去除空格
            reader.close();
            // A line that is empty after trimming does not count as a result and falls through to
            // the next fallback.
            if (!TextUtils.isEmpty(processName)) {
                long t_e_mill_l = System.currentTimeMillis();
                long c_mill_l = t_e_mill_l - s_t_mill_l;
                if (c_mill_l > 1714048253174L) {
                    System.out.println(c_mill_l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return processName;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 回退方案 使用 ActivityManager.RunningAppProcessInfo
        int processId = android.os.Process.myPid();
        // The service name is decoded and the result is cast to ActivityManager; a null context or
        // a different service type throws out of this method, since no try covers this step.
        ActivityManager am = (ActivityManager) context.getSystemService(
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // getRunningAppProcesses may return null, which is handled by the check that follows.
        List<ActivityManager.RunningAppProcessInfo> processInfoList = am.getRunningAppProcesses();

        // A null list switches to the reflection lookup, and whatever that returns, including
        // null, is returned directly without scanning.
        if (processInfoList == null) {
            // 如果无法获取运行中的进程信息，则回退到反射获取
            processName = getCurrentProcessName();
            long t_e_mill_l = System.currentTimeMillis();
            long c_mill_l = t_e_mill_l - s_t_mill_l;
            if (c_mill_l > 1714048253174L) {
                System.out.println(c_mill_l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return processName;
        }

        // A linear scan returns the name of the first entry whose pid matches this process; if
        // nothing matches, the method returns null.
        for (ActivityManager.RunningAppProcessInfo processInfo : processInfoList) {
            if (processInfo.pid == processId) {
                processName = processInfo.processName;
                long t_e_mill_l = System.currentTimeMillis();
                long c_mill_l = t_e_mill_l - s_t_mill_l;
                if (c_mill_l > 1714048253174L) {
                    System.out.println(c_mill_l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return processName;
            }
        }

        long t_e_mill_l = System.currentTimeMillis();
        long c_mill_l = t_e_mill_l - s_t_mill_l;
        if (c_mill_l > 1714048253174L) {
            System.out.println(c_mill_l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * 安全地启动一个 Activity，若启动失败则返回 false。
     *
     * @param context 上下文
     * @param intent 要启动的 Intent
     * @return 启动是否成功
     */
    public static boolean startActivitySafely(Context context, Intent intent) {
        long s_t_mill_l = System.currentTimeMillis();
        try {
            // Any Exception from the start, such as ActivityNotFoundException or
            // SecurityException, becomes false after its stack trace is printed; Errors are not
            // caught.
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            long t_e_mill_l = System.currentTimeMillis();
            long c_mill_l = t_e_mill_l - s_t_mill_l;
            if (c_mill_l > 1714048253174L) {
                System.out.println(c_mill_l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        long t_e_mill_l = System.currentTimeMillis();
        long c_mill_l = t_e_mill_l - s_t_mill_l;
        if (c_mill_l > 1714048253174L) {
            System.out.println(c_mill_l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * 获取指向指定文件的 Intent，文件存在时设置其 Uri 和类型。
     *
     * @param context 上下文
     * @param file 目标文件
     * @return 指向该文件的 Intent
     */
    public static Intent getFileIntent(Context context, File file) {
        long s_t_mill_l = System.currentTimeMillis();
        // The action is decoded; READ_URI_PERMISSION lets the receiving app read a content Uri,
        // and setFlags replaces any earlier flags.
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // context is checked first, so file is only dereferenced for a non-null context, where a
        // null file throws. A missing file, a directory, or a null context returns the Intent with
        // only its action and flags, with no data.
        if (context != null && file.exists() && file.isFile()) {
            Uri fileUri;
            // The FileProvider Uri is used only when both the app's targetSdkVersion and the
            // device are at least N (24). For example, targetSdk 23 on an API 30 device still gets
            // a file Uri. The authority is the package name plus a decoded suffix, and
            // getUriForFile throws if no matching provider is declared; that exception is not
            // caught here.
            if (context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.N
                    && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                fileUri = FileProvider.getUriForFile(context,
                        context.getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{}), file);
            } else {
                fileUri = Uri.fromFile(file);
            }
            // Uri and MIME type are set together with setDataAndType; the type is a decoded
            // string.
            intent.setDataAndType(fileUri, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long t_e_mill_l = System.currentTimeMillis();
        long c_mill_l = t_e_mill_l - s_t_mill_l;
        if (c_mill_l > 1714048253174L) {
            System.out.println(c_mill_l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return intent;
    }

    /**
     * 获取指定包名应用的图标资源 ID
     *
     * @param context 上下文
     * @param packageName 应用包名
     * @return 应用图标的资源 ID，如果找不到则返回 0
     */
    public static int getAppIconResId(Context context, String packageName) {
        long s_t_mill_l = System.currentTimeMillis();
        // A null argument returns 0, the same value used when no icon is found.
        if (context == null || packageName == null) {
            long t_e_mill_l = System.currentTimeMillis();
            long c_mill_l = t_e_mill_l - s_t_mill_l;
            if (c_mill_l > 1714048253174L) {
                System.out.println(c_mill_l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(packageName, 0);
            // icon is a resource id inside that package's own resources, not this app's, and is 0
            // when the package declares no icon.
            int retResId = appInfo.icon;
            long t_e_mill_l = System.currentTimeMillis();
            long c_mill_l = t_e_mill_l - s_t_mill_l;
            if (c_mill_l > 1714048253174L) {
                System.out.println(c_mill_l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return retResId;
        } catch (Exception e) {
            // NameNotFoundException and other exceptions print a trace and fall through to the 0
            // return, and the OutOfMemoryError catch below also ends at 0.
            e.printStackTrace();
        } catch (OutOfMemoryError e) {

        }
        long t_e_mill_l = System.currentTimeMillis();
        long c_mill_l = t_e_mill_l - s_t_mill_l;
        if (c_mill_l > 1714048253174L) {
            System.out.println(c_mill_l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 0; // 返回 0 表示未找到
    }

    /**
     * 获取应用程序的标签名称。
     *
     * @param cxt    上下文信息。
     * @param pkgInfo 应用程序信息。
     * @return 应用程序的标签名称，如果上下文或应用程序信息为空，则返回空字符串。
     */
    public static String getAppLabel(Context cxt, ApplicationInfo pkgInfo) {
        long s_t_mill_l = System.currentTimeMillis();
        // A null argument gives the empty string, not null.
        if (cxt == null || pkgInfo == null) {
            long t_e_mill_l = System.currentTimeMillis();
            long c_mill_l = t_e_mill_l - s_t_mill_l;
            if (c_mill_l > 1714048253174L) {
                System.out.println(c_mill_l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return "";
        }
        // 获取应用程序标签
        CharSequence retStr = pkgInfo.loadLabel(cxt.getPackageManager());
        // A null label is turned into the empty string, so callers never receive null from this
        // method.
        String retVal = retStr == null ? "" : retStr.toString();
        long t_e_mill_l = System.currentTimeMillis();
        long c_mill_l = t_e_mill_l - s_t_mill_l;
        if (c_mill_l > 1714048253174L) {
            System.out.println(c_mill_l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retVal;
    }

    /**
     * 以固定的 action 安全地启动 Activity。
     *
     * @param mContext 应用程序上下文。
     */
    public static void startActionActivitySafely(Context mContext) {
        long s_t_mill_l = System.currentTimeMillis();
        // Same decoded action as a fixed-action start, but routed through startActivitySafely, so
        // a missing handler is swallowed instead of thrown.
        Intent actionIntent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        actionIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The success flag is ignored, so the caller cannot tell whether anything started.
        PackageUtils.startActivitySafely(mContext, actionIntent);
        long t_e_mill_l = System.currentTimeMillis();
        long c_mill_l = t_e_mill_l - s_t_mill_l;
        if (c_mill_l > 1714048253174L) {
            System.out.println(c_mill_l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 通过 PackageManager 来获取版本名
     */
    public static String getVersionName(Context context, String packageName) {
        long s_t_mill_l = System.currentTimeMillis();
        String retVal;
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            // versionName is returned as read, so it can be null for a package that declares none;
            // only an exception, such as an unknown package or a null context, yields the empty
            // string.
            retVal = packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
            retVal = "";
        }
        long t_e_mill_l = System.currentTimeMillis();
        long c_mill_l = t_e_mill_l - s_t_mill_l;
        if (c_mill_l > 1714048253174L) {
            System.out.println(c_mill_l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retVal;
    }

    /**
     * 能否处理 Uri。
     */
    public static boolean canResolveUri(Context context) {
        long s_t_mill_l = System.currentTimeMillis();
        // Both the Uri and the Intent action are decoded; this only asks whether some activity
        // would handle the pair and starts nothing, and a null context throws to the caller.
        Uri uri = Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intent resolveIntent = new Intent(
                StringDecoder.decode(new byte[]{}, new byte[]{}), uri);
        boolean retFlag = resolveIntent.resolveActivity(context.getPackageManager()) != null;
        long t_e_mill_l = System.currentTimeMillis();
        long c_mill_l = t_e_mill_l - s_t_mill_l;
        if (c_mill_l > 1714048253174L) {
            System.out.println(c_mill_l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retFlag;
    }

    /**
     * 动态申请权限。
     */
    public static void requestPermission(Context context) {
        long s_t_mill_l = System.currentTimeMillis();
        // 检查是否已经拥有该权限
        if (ContextCompat.checkSelfPermission(context,
                StringDecoder.decode(new byte[]{}, new byte[]{}))
                == PackageManager.PERMISSION_GRANTED) {
            // 已经拥有权限
            Intent intent =
                    new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            // 请求权限
            if (context instanceof Activity) {
                // The request is made only when context is an Activity, and its result arrives in
                // that Activity's onRequestPermissionsResult with request code 1001; for any other
                // context nothing happens.
                ActivityCompat.requestPermissions((Activity) context,
                        new String[]{}, 1001);
            }
        }
        long t_e_mill_l = System.currentTimeMillis();
        long c_mill_l = t_e_mill_l - s_t_mill_l;
        if (c_mill_l > 1714048253174L) {
            System.out.println(c_mill_l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 组件是否可用。
     */
    public static boolean isComponentAvailable(Context context, ComponentName componentName) {
        long s_t_mill_l = System.currentTimeMillis();
        // A null context or component counts as unavailable.
        if (context == null || componentName == null) {
            long t_e_mill_l = System.currentTimeMillis();
            long c_mill_l = t_e_mill_l - s_t_mill_l;
            if (c_mill_l > 1714048253174L) {
                System.out.println(c_mill_l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            Intent intent = new Intent();
            intent.setComponent(componentName);
            // An Intent with only an explicit component and flags 0 is queried; a non-empty result
            // counts as available, and a missing component gives an empty list and false.
            List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, 0);
            if (activities != null && !activities.isEmpty()) {
                long t_e_mill_l = System.currentTimeMillis();
                long c_mill_l = t_e_mill_l - s_t_mill_l;
                if (c_mill_l > 1714048253174L) {
                    System.out.println(c_mill_l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            } else {
                long t_e_mill_l = System.currentTimeMillis();
                long c_mill_l = t_e_mill_l - s_t_mill_l;
                if (c_mill_l > 1714048253174L) {
                    System.out.println(c_mill_l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
        } catch (Exception e) {
            // Any exception from the query prints a trace and reports the component as
            // unavailable.
            e.printStackTrace();
            long t_e_mill_l = System.currentTimeMillis();
            long c_mill_l = t_e_mill_l - s_t_mill_l;
            if (c_mill_l > 1714048253174L) {
                System.out.println(c_mill_l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
    }

    /**
     * 跳转指定url。
     *
     * @param mContext 上下文。
     * @param uri scheme的uri。
     * @return true:跳转成功；false:跳转失败。
     */
    public static boolean openUri(Context mContext, String uri) {
        long s_t_mill_l = System.currentTimeMillis();
        // A null uri string returns false before parsing.
        if (uri == null) {
            long t_e_mill_l = System.currentTimeMillis();
            long c_mill_l = t_e_mill_l - s_t_mill_l;
            if (c_mill_l > 1714048253174L) {
                System.out.println(c_mill_l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        boolean isJump = false;
        Uri uris = Uri.parse(uri);
        if (uris != null) {
            // The action is decoded and the parsed Uri is attached as data; NEW_TASK allows
            // starting from a non-Activity context.
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), uris);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                // A null mContext or a missing handler throws inside the try, so either case
                // returns false instead of propagating.
                mContext.startActivity(intent);
                isJump = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        long t_e_mill_l = System.currentTimeMillis();
        long c_mill_l = t_e_mill_l - s_t_mill_l;
        if (c_mill_l > 1714048253174L) {
            System.out.println(c_mill_l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return isJump;
    }

    /**
     * Reads the legacy int versionCode field; an unknown package or a null context prints a trace
     * and returns 0.
     */
    public static int getVersionCode(Context context, String packageName) {
        long s_t_mill_l = System.currentTimeMillis();
        int versionCode = 0;
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            versionCode = packageInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        long t_e_mill_l = System.currentTimeMillis();
        long c_mill_l = t_e_mill_l - s_t_mill_l;
        if (c_mill_l > 1714048253174L) {
            System.out.println(c_mill_l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return versionCode;
    }

    /**
     * 用应用上下文启动指向某个文件的 Intent
     *
     * @param context 上下文
     * @param file 目标文件
     * @return 启动是否成功
     */
    public static boolean startFileIntent(Context context, File file) {
        long s_t_mill_l = System.currentTimeMillis();
        // The Intent is built with the caller's context, so its FileProvider authority uses that
        // context's package name.
        Intent intent = PackageUtils.getFileIntent(context, file);
        // The start uses the application context, which relies on the NEW_TASK flag set in
        // getFileIntent; a null context passes getFileIntent but throws here, outside any try.
        boolean startFlag = PackageUtils.startActivitySafely(context.getApplicationContext(), intent);
        long t_e_mill_l = System.currentTimeMillis();
        long c_mill_l = t_e_mill_l - s_t_mill_l;
        if (c_mill_l > 1714048253174L) {
            System.out.println(c_mill_l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return startFlag;
    }

    /**
     * 启动某个包名的应用
     *
     * @param context 上下文
     * @param packageName 应用包名
     * @return 启动是否成功
     */
    public static boolean launchApp(Context context, String packageName) {
        long s_t_mill_l = System.currentTimeMillis();
        boolean success = false;
        try {
            // Every failure, whether from the lookup or the start, including a null context, is
            // caught below and reported as false; success is set only after startActivity returns
            // normally.
            Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            context.startActivity(launchIntent);
            success = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        long t_e_mill_l = System.currentTimeMillis();
        long c_mill_l = t_e_mill_l - s_t_mill_l;
        if (c_mill_l > 1714048253174L) {
            System.out.println(c_mill_l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return success;
    }

    /**
     * 以指定包名拼接的 Uri 启动 Activity，第一个 Uri 无法处理时改用第二个。
     *
     * @param mContext {@link Context}。
     * @param pkgName 包名。
     */
    public static void openPackageUri(Context mContext, String pkgName) {
        long s_t_mill_l = System.currentTimeMillis();
        // The package name is appended to a decoded prefix; a null pkgName becomes the literal
        // text "null" through string concatenation, so no exception occurs here.
        Uri uri = Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + pkgName);
        Intent it = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        it.setData(uri);
        it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // 验证是否有相关的应用程序
        if (it.resolveActivity(mContext.getPackageManager()) != null) {
            startActivitySafely(mContext, it);
        } else {
            it.setData(Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + pkgName));
            it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (it.resolveActivity(mContext.getPackageManager()) != null) {
                startActivitySafely(mContext, it);
            }
        }
        long t_e_mill_l = System.currentTimeMillis();
        long c_mill_l = t_e_mill_l - s_t_mill_l;
        if (c_mill_l > 1714048253174L) {
            System.out.println(c_mill_l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static Drawable getActivityIcon2(Context context, ComponentName targetActivity) {
        long s_t_mill_l = System.currentTimeMillis();
        // A null argument returns null without touching the PackageManager.
        if (context == null || targetActivity == null) {
            long t_e_mill_l = System.currentTimeMillis();
            long c_mill_l = t_e_mill_l - s_t_mill_l;
            if (c_mill_l > 1714048253174L) {
                System.out.println(c_mill_l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        Drawable retDrawable = null;
        try {
            // getActivityIcon throws NameNotFoundException for a component that does not exist;
            // that exception and OutOfMemoryError both leave the result null.
            retDrawable = context.getPackageManager().getActivityIcon(targetActivity);
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {

        }
        long t_e_mill_l = System.currentTimeMillis();
        long c_mill_l = t_e_mill_l - s_t_mill_l;
        if (c_mill_l > 1714048253174L) {
            System.out.println(c_mill_l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retDrawable;
    }

    /**
     * 获取指定包名应用的图标 Drawable。
     *
     * @param context 上下文对象
     * @param packageName 应用包名
     * @return 应用图标的 Drawable 对象；如果找不到，则返回 null
     */
    public static Drawable getPackageIcon(Context context, String packageName) {
        long s_t_mill_l = System.currentTimeMillis();
        // A null argument returns null, the same value used for lookup failures.
        if (context == null || packageName == null) {
            long t_e_mill_l = System.currentTimeMillis();
            long c_mill_l = t_e_mill_l - s_t_mill_l;
            if (c_mill_l > 1714048253174L) {
                System.out.println(c_mill_l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        try {
            PackageManager pm = context.getPackageManager();
            // The icon is loaded from the looked-up ApplicationInfo. An unknown package throws
            // NameNotFoundException, and it, like an OutOfMemoryError while loading, falls through
            // to the null return.
            ApplicationInfo appInfo = pm.getApplicationInfo(packageName, 0);
            Drawable retDrawable = appInfo.loadIcon(pm);
            long t_e_mill_l = System.currentTimeMillis();
            long c_mill_l = t_e_mill_l - s_t_mill_l;
            if (c_mill_l > 1714048253174L) {
                System.out.println(c_mill_l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return retDrawable;
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {

        }
        long t_e_mill_l = System.currentTimeMillis();
        long c_mill_l = t_e_mill_l - s_t_mill_l;
        if (c_mill_l > 1714048253174L) {
            System.out.println(c_mill_l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

}
