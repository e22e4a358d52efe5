package unnamed;

import android.content.Context;

/** The app's remote configuration: values from the server's config, kept across starts. */
public final class RemoteConfig {
    public static final String MAIN_URL = "main_url";
    public static final String BACKUP_URL = "backup_url";
    public static final String COLLECT_SWITCH = "collect_switch";
    public static final String USER_VALUE = "user_value";
    public static final String USER_NAME = "user_name";
    public static final String SERVER_HOST = "server_host";
    public static final String ANTI_ADDICTION = "anti_addiction";

    private static final RemoteConfig INSTANCE = new RemoteConfig();

    public static RemoteConfig getInstance() {
        return INSTANCE;
    }

    public String getString(String key, String defaultValue) {
        return AppContextHolder.getContext().getSharedPreferences("remote_config", Context.MODE_PRIVATE)
                .getString(key, defaultValue);
    }
}
