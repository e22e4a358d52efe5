package unnamed;

import android.content.Context;

/** The root address of the app's server: the host the remote config names, else the SDK's server-host setting. */
public final class RootPathResolver {
    private RootPathResolver() {
    }

    public static String resolveRootPath(Context context) {
        return RemoteConfig.getInstance().getString(RemoteConfig.SERVER_HOST, AppConstants4.SERVER_HOST);
    }

    /** The root of the app's own storage: its external files dir in debug mode (reachable from a PC), else its files dir. */
    public static String resolvePath(boolean debug) {
        Context context = AppContextHolder.getContext();
        return (debug ? context.getExternalFilesDir(null) : context.getFilesDir()).getPath();
    }
}
