package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONObject;

import java.util.Iterator;

/** The app's remote configuration: values from the server's config (the device activation answers it), kept across starts. */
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

    /** Keeps the config the server answered (its values, as text), over what was kept before. */
    public void keep(JSONObject config) {
        SharedPreferences.Editor store = AppContextHolder.getContext().getSharedPreferences("remote_config", Context.MODE_PRIVATE).edit();
        for (Iterator<String> keys = config.keys(); keys.hasNext(); ) {
            String key = keys.next();
            store.putString(key, config.optString(key));
        }
        store.apply();
    }
}
