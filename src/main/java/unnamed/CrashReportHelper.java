/*
 * Sets up crash reporting through the CrashReport library and wraps its test-crash and
 * caught-exception calls. initCrashReport fills a UserStrategy with the caller's device, channel
 * and version values. It turns on uploading based on the process name that readProcessName reads
 * for the current pid. At crash time it takes extra report data from the supplied CrashCallback.
 * Any exception during setup is printed and swallowed, so the app keeps running with reporting not
 * started.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.tencent.bugly.crashreport.CrashReport;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Map;

public class CrashReportHelper {

    /**
     * callback must be non-null: it is not called here, only later from onCrashHandleStart when a
     * crash is handled.
     */
    public static void initCrashReport(final Context context, final String channel, final String deviceId, final String deviceBrand, final String version, final String code, boolean isDebug, final CrashCallback callback) {
        try {
            String packageName = context.getPackageName();

            String currentProcessName = readProcessName(android.os.Process.myPid());
            CrashReport.UserStrategy userStrategy = new CrashReport.UserStrategy(context);
            // only the main process uploads crash reports
            userStrategy.setUploadProcess(currentProcessName == null || currentProcessName.equals(packageName));

            userStrategy.setDeviceID(deviceId);
            userStrategy.setDeviceModel(deviceBrand);
            userStrategy.setAppChannel(channel);
            // The version name and code are merged into one string using a decoded format pattern,
            // so the pattern must hold two string placeholders.
            userStrategy.setAppVersion(String.format(StringUtils.decode(new byte[]{}, new byte[]{}), version, code));
            userStrategy.setAppPackageName(packageName);
            userStrategy.setCrashHandleCallback(new CrashReport.CrashHandleCallback() {

                @Override
                public synchronized Map<String, String> onCrashHandleStart(int crashType, String errorType, String errorMessage, String errorStack) {
                    return callback.buildExtraMap(crashType, errorType, errorMessage, errorStack);
                }
            });

            // The app id is read from a manifest meta-data entry; if the application has no
            // meta-data bundle, metaData is null and the exception is caught below, skipping
            // initialisation.
            CrashReport.initCrashReport(
                    context,
                    context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData.getString(StringUtils.decode(new byte[]{}, new byte[]{})),
                    isDebug,
                    userStrategy);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void triggerNativeCrash() {
        CrashReport.testNativeCrash();
    }

    public static void triggerJavaCrash() {
        CrashReport.testJavaCrash();
    }

    public static void triggerAnrCrash() {
        CrashReport.testANRCrash();
    }

    /**
     * Reports a throwable the app already handled, without ending the process.
     */
    public static void reportCaughtException(Throwable th) {
        CrashReport.postCatchedException(th);
    }

    /**
     * Opens a file whose path is the pid between a decoded prefix and suffix, and returns its
     * first line trimmed. It returns null when the file is empty or any throwable occurs. The
     * reader is closed in finally on both paths.
     */
    public static String readProcessName(int pid) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(StringUtils.decode(new byte[]{}, new byte[]{}) + pid + StringUtils.decode(new byte[]{}, new byte[]{})));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable th) {
            th.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * Returns null if getPackageInfo gives null but an empty string when the package is not found,
     * so callers may see either empty value.
     */
    public static String getAppVersion(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return packageInfo == null ? null : packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Implemented by the caller to supply key/value pairs attached to a crash report, given the
     * crash's type, error type, message and stack.
     */
    public interface CrashCallback {

        Map<String, String> buildExtraMap(int crashType, String errorType, String errorMessage, String errorStack);
    }

}
