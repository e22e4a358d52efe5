package unnamed;

import android.content.Context;
import android.content.pm.InstallSourceInfo;
import android.content.pm.PackageManager;
import android.os.Build;

/** Which store installed the app: the installer package, and the package that started the install. */
public final class InstallerSource {

    private InstallerSource() {
    }

    public static String getSource(Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                return pm.getInstallSourceInfo(context.getPackageName()).getInstallingPackageName();
            }
            return pm.getInstallerPackageName(context.getPackageName());
        } catch (Exception e) {
            return null;
        }
    }

    public static String secondaryInstaller() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            return null;
        }
        Context context = AppUtils2.getApp();
        try {
            InstallSourceInfo info = context.getPackageManager().getInstallSourceInfo(context.getPackageName());
            return info.getInitiatingPackageName();
        } catch (Exception e) {
            return null;
        }
    }
}
