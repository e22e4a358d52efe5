package unnamed;

/** The anti-addiction server's paths, on the host of the SDK's server-host setting. */
public final class ApiPath {
    public static final String GAME_ACCOUNT_LOGIN = "/anti-addiction/account/login";
    public static final String REPORT_PATH = "/anti-addiction/real-name/report";

    private ApiPath() {
    }

    /** The full address of a path, on the server host the remote config names (the SDK's setting by default). */
    public static String url(String path) {
        return RemoteConfig.getInstance().getString(RemoteConfig.SERVER_HOST, AppConstants4.SERVER_HOST) + path;
    }
}
