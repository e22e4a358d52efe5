package unnamed;

import android.content.Context;

/** Installs a downloaded update's APK through the system installer. */
public class ApkInstaller extends AdSdkInitializer {
    @Override
    public void init(Context context, String str, UpdateInfo updateInfo) {
        AppUtils2.installApk(str, context);
    }
}
