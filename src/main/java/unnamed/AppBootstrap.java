package unnamed;

import android.app.Application;

/** The SDK's holder of the app (a part: the ad-core area writes the whole). */
public final class AppBootstrap {

    private AppBootstrap() {
    }

    public static Application getApplication() {
        return AppContextHolder.getApp();
    }

    public static boolean isDebug() {
        return DebugSwitch.isEnabled();
    }
}
