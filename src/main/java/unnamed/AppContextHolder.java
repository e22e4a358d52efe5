package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

/** Holds the Application, set once by it at start. */
public final class AppContextHolder {
    private static Application app;

    public static void init(Application application) {
        app = application;
    }

    public static Application getApp() {
        return app;
    }

    public static Context getContext() {
        return app;
    }

    public static boolean isWeixinInstalled() {
        return isInstalled("com.tencent.mm");
    }

    public static boolean isAlipayInstalled() {
        return isInstalled("com.eg.android.AlipayGphone");
    }

    private static boolean isInstalled(String packageName) {
        try {
            app.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
