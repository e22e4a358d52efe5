package unnamed;

import android.content.Context;

/** The root address of the app's server: the host the remote config names, else the SDK's server-host setting. */
public final class RootPathResolver {
    private RootPathResolver() {
    }

    public static String resolveRootPath(Context context) {
        return RemoteConfig.getInstance().getString(RemoteConfig.SERVER_HOST, AppConstants4.SERVER_HOST);
    }
}
