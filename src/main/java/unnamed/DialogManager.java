package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/**
 * Remembers the update versions the user chose to skip, so the check does not offer them again unless forced.
 */
public class DialogManager {
    private static final String PREFS = "update_ignored_versions";
    private static final String KEY = "ignored";

    private static SharedPreferences prefs() {
        return AppContextHolder.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static Set<String> getIgnoredVersions() {
        return new HashSet<>(prefs().getStringSet(KEY, new HashSet<String>()));
    }

    public static void onDismiss(int versionCode) {
        Set<String> ignored = getIgnoredVersions();
        ignored.add(String.valueOf(versionCode));
        prefs().edit().putStringSet(KEY, ignored).apply();
    }
}
