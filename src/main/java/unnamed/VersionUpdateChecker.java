/*
 * Decides whether an offered update should be shown. The offer must be newer than the installed
 * package, and it must either be forced or not be on DialogManager's list of ignored versions.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 版本检测管理类
 *
 */
public class VersionUpdateChecker extends ThrowingCheck {

    public int getVersionCode(Context context) throws PackageManager.NameNotFoundException {
        // Reads the installed package's own versionCode. A NameNotFoundException propagates out
        // through check.
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
    }

    @Override
    public boolean check(UpdateInfo updateInfo) throws Exception {
        int versionCode = getVersionCode(ActivityTracker2.getInstance().getAppContext());

        // If the installed version is 103 and the offered one is 104, a non-forced offer is
        // rejected when "104" is on the ignored list. A forced offer passes either way, and an
        // offer of 103 fails the first comparison.
        return updateInfo.getVersionCode() > versionCode &&
                (updateInfo.isForced() || !DialogManager.getIgnoredVersions().contains(String.valueOf(updateInfo.getVersionCode())));
    }
}
