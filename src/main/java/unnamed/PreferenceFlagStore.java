/*
 * Singleton FlagStore2 that holds one boolean flag in an in-memory map and, through
 * PreferenceHelper, a string set of keys and a formatted timestamp. addKey and containsKey use the
 * primary preference instance, while addKeys and countNewKeys use the secondary one. The saved
 * time comes from ServerTimeClock.
 */
package unnamed;

import com.syvetor.basis.utils.date.DateStyle;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class PreferenceFlagStore implements FlagStore2 {
    public static class Holder {
        private static final PreferenceFlagStore INSTANCE = new PreferenceFlagStore();

        private Holder() {
        }

        public static PreferenceFlagStore getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Plain HashMap, unsynchronized and never persisted, so values from setFlag last only for the
     * life of the process.
     */
    private Map<String, Boolean> flags = new HashMap<>();

    private PreferenceFlagStore() {
    }

    /**
     * Falls back to defaultValue when the key is absent or mapped to null, which avoids unboxing a
     * null Boolean.
     */
    private boolean getFlag(String key, boolean defaultValue) {
        if (!flags.containsKey(key)) {
            return defaultValue;
        }
        if (flags.get(key) == null) {
            return defaultValue;
        }
        return flags.get(key);
    }

    /**
     * Delegates to Holder, whose INSTANCE is created when Holder is first loaded.
     */
    public static PreferenceFlagStore getInstance() {
        return Holder.getInstance();
    }

    @Override
    public void addKeys(Set<String> keys) {
        if (keys == null) return;
        PreferenceHelper storeHelper = PreferenceHelper.getSecondaryInstance(AppUtils2.getApp());
        // Replaces the stored set with the given keys rather than merging them as addKey does; a
        // null set writes nothing.
        storeHelper.putStringSet(StringUtils.decode(new byte[]{}, new byte[]{}), keys);
        storeHelper.apply();
    }

    @Override
    public int countNewKeys(Set<String> keys) {
        Set<String> count = PreferenceHelper.getSecondaryInstance(AppUtils2.getApp()).getStringSet(StringUtils.decode(new byte[]{}, new byte[]{}), new HashSet<String>());
        if (keys != null) {
            // Strips the stored keys from the caller's own set, leaving only the new ones; for
            // example {a,b,c} checked against stored {b} returns 2 and leaves {a,c}. A null set
            // yields 0.
            keys.removeAll(count);
            return keys.size();
        }
        return 0;
    }

    @Override
    public void setFlag(boolean analysis) {
        flags.put(StringUtils.decode(new byte[]{}, new byte[]{}), analysis);
    }

    @Override
    public boolean containsKey(String key) {
        Set<String> keys = PreferenceHelper.getInstance(AppUtils2.getApp()).getStringSet(StringUtils.decode(new byte[]{}, new byte[]{}), new HashSet<String>());
        return keys.contains(key);
    }

    @Override
    public boolean isFlagEnabled() {
        return getFlag(StringUtils.decode(new byte[]{}, new byte[]{}), true);
    }

    @Override
    public String getLastUpdateTime() {
        return PreferenceHelper.getInstance(AppUtils2.getApp()).getString(StringUtils.decode(new byte[]{}, new byte[]{}), "");
    }

    @Override
    public void saveCurrentTime() {
        PreferenceHelper storeHelper = PreferenceHelper.getInstance(AppUtils2.getApp());
        storeHelper.putString(StringUtils.decode(new byte[]{}, new byte[]{}), DateUtils4.formatDate(new Date(ServerTimeClock.getInstance().currentTimeMillis()), DateStyle.YYYY_MM_DD_HH_MM_SS));
        storeHelper.apply();
    }

    @Override
    public void addKey(String key) {
        PreferenceHelper storeHelper = PreferenceHelper.getInstance(AppUtils2.getApp());
        // Copies the stored set, adds the key and writes the whole set back, so adding a key
        // already present changes nothing.
        Set<String> keys = new HashSet<>(storeHelper.getStringSet(StringUtils.decode(new byte[]{}, new byte[]{}), new HashSet<String>()));
        keys.add(key);
        storeHelper.putStringSet(StringUtils.decode(new byte[]{}, new byte[]{}), keys);
        storeHelper.apply();
    }

}
