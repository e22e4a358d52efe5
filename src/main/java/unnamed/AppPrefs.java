/*
 * Gathers the app's stored settings behind one lazily created singleton, kept in three places:
 * PreferenceHelper entries, a named MMKV instance fetched from MmkvCache, and
 * StoragePropertyCache. A private HashMap holds a few more values only for as long as the process
 * lives. Most methods read or write one key with a fixed default. A few combine entries:
 * resolveFlag lets a provider switch override stored flags, and shouldShowPrompt builds on it.
 * saveFlagAndNotify writes a flag and then may post a sticky EventBus event.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.tencent.mmkv.MMKV;

import java.util.Date;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class AppPrefs {

    /**
     * Volatile so that the double-checked locking in getInstance never hands out a reference to an
     * object that is only partly built.
     */
    private static volatile AppPrefs instance;

    /**
     * Name of the MMKV instance used by every MMKV read and write in this class, including the
     * static launch-count methods.
     */
    private static final String mmkvName = StringUtils.decode(
            new byte[]{},
            new byte[]{});

    private final String cachedBoolKey = StringUtils.decode(
            new byte[]{},
            new byte[]{});

    private static final String cachedIntKey = StringUtils.decode(
            new byte[]{},
            new byte[]{});

    private final String cachedFlagKey = StringUtils.decode(
            new byte[]{},
            new byte[]{});

    private static final String launchCountKey = StringUtils.decode(
            new byte[]{},
            new byte[]{});

    /**
     * Values kept only in memory and lost when the process restarts. The three cached* keys index
     * it, and the values are boxed Booleans or Integers.
     */
    private HashMap<String, Object> memoryCache = new HashMap<>();

    /**
     * Takes the parity of the last character's char code, not of its digit value. For '8' (code
     * 56) it returns true and for '7' (code 55) false. Because '0' is code 48, digits give the
     * same parity as their value, and letters follow their code. An empty or null id returns false
     * before charAt can fail.
     */
    public static boolean isDeviceIdEven(Context context) {
        String device_id = DeviceInfoReporter.getImei(context);
        if (TextUtils.isEmpty(device_id)) {
            return false;
        }
        char lastChar = device_id.charAt(device_id.length() - 1);
        Integer endValue = Integer.valueOf(lastChar);
        return endValue.intValue() % 2 == 0;
    }

    /**
     * The outer null check skips the lock once the instance exists. The inner check stops two
     * threads that both saw null from each creating an instance.
     */
    public static AppPrefs getInstance() {
        if (instance == null) {
            synchronized (AppPrefs.class) {
                if (instance == null) {
                    instance = new AppPrefs();
                }
            }
        }
        return instance;
    }

    /**
     * Returns 0 both when nothing has been stored and when MmkvCache yields no MMKV instance.
     */
    public static long getLaunchCount() {
        MMKV  mmkv = MmkvCache.getInstance().getMmkv(mmkvName);
        if (mmkv != null) {
            return mmkv.decodeLong(launchCountKey, 0);
        }
        return 0;
    }

    /**
     * Reads the count through getLaunchCount, adds one and writes it back under the same key. If
     * no MMKV instance is available, nothing is written. The first call stores 1.
     */
    public static void incrementLaunchCount() {
        MMKV mmkv = MmkvCache.getInstance().getMmkv(mmkvName);
        if (mmkv != null) {
            long launchCount = getLaunchCount();
            launchCount++;
            mmkv.encode(launchCountKey, launchCount);
        }
    }

    public int getStoredInt() {
        return PreferenceHelper.getInstance(AppUtils2.getApp()).getInt(
                StringUtils.decode(new byte[]{},
                new byte[]{}),
                0);
    }

    public void markFlagTrue() {
        PreferenceHelper helper = PreferenceHelper.getInstance(AppUtils2.getApp());
        helper.putBoolean(StringUtils.decode(new byte[]{},
                new byte[]{}), true);
        helper.apply();
    }

    /**
     * Unlike saveStringAndApply and saveStringAndCommit, no apply or commit follows the put here.
     */
    public void saveStringPref(String newValue) {
        PreferenceHelper helper = PreferenceHelper.getInstance(AppUtils2.getApp());
        helper.putString(StringUtils.decode(new byte[]{},
                        new byte[]{}),
                newValue);
    }

    public void saveStringAndApply(String newValue) {
        PreferenceHelper helper = PreferenceHelper.getInstance(AppUtils2.getApp());
        helper.putString(StringUtils.decode(new byte[]{},
                        new byte[]{}),
                newValue);
        helper.apply();
    }

    public String getStringPref() {
        PreferenceHelper helper = PreferenceHelper.getInstance(AppUtils2.getApp());
        return helper.getString(StringUtils.decode(new byte[]{},
                        new byte[]{}),
                "");
    }

    public String getStoredString() {
        PreferenceHelper helper = PreferenceHelper.getInstance(AppUtils2.getApp());
        return helper.getString(StringUtils.decode(new byte[]{},
                        new byte[]{}),
                "");
    }

    /**
     * Stored under cachedFlagKey, which getCachedBoolean reads.
     */
    public void cacheBoolean(boolean value) {
        memoryCache.put(cachedFlagKey, value);
    }

    /**
     * Defaults to true until cacheBoolean has been called in this process. The cast unboxes the
     * stored Boolean.
     */
    public boolean getCachedBoolean() {
        if (memoryCache.containsKey(cachedFlagKey)) {
            Object value = memoryCache.get(cachedFlagKey);
            return (boolean)value;
        }
        return true;
    }

    public void saveIntPref(int newValue) {
        PreferenceHelper helper = PreferenceHelper.getInstance(AppUtils2.getApp());
        helper.putInt(StringUtils.decode(new byte[]{},
                        new byte[]{}),
                newValue);
        helper.apply();
    }

    public void saveBooleanFlag(boolean value) {
        PreferenceHelper helper = PreferenceHelper.getInstance(AppUtils2.getApp());
        helper.putBoolean(StringUtils.decode(new byte[]{},
                        new byte[]{}),
                value);
        helper.apply();
    }

    /**
     * Reads cachedBoolKey, a different key from the one cacheBoolean writes. It returns false
     * while no value is present.
     */
    public boolean getCachedFlagDefaultFalse() {
        if (memoryCache.containsKey(cachedBoolKey)) {
            Object value = memoryCache.get(cachedBoolKey);
            return (boolean)value;
        }
        return false;
    }

    public void saveBooleanPref(boolean newValue) {
        PreferenceHelper helper = PreferenceHelper.getInstance(AppUtils2.getApp());
        helper.putBoolean(StringUtils.decode(new byte[]{},
                        new byte[]{}),
                newValue);
        helper.apply();
    }

    public void saveStringAndCommit(String newValue) {
        PreferenceHelper helper = PreferenceHelper.getInstance(AppUtils2.getApp());
        helper.putString(StringUtils.decode(new byte[]{},
                        new byte[]{}),
                newValue);
        helper.commit();
    }

    /**
     * Uses the same key bytes as readMmkvString, so these two methods share one MMKV entry.
     */
    public void storeMmkvString(String newValue) {
        MmkvCache.getInstance().getMmkv(mmkvName).encode(StringUtils.decode(new byte[]{110, 96, 104, 101},
                        new byte[]{1}),
                newValue);
    }

    /**
     * Shares its key bytes with loadMmkvString.
     */
    public void putMmkvString(String newValue) {
        MmkvCache.getInstance().getMmkv(mmkvName).encode(StringUtils.decode(new byte[]{119, 96, 104, 101},
                        new byte[]{1}),
                newValue);
    }

    public boolean isAgreedFlag() {
        PreferenceHelper helper = PreferenceHelper.getInstance(AppUtils2.getApp());
        return helper.getBoolean(StringUtils.decode(new byte[]{},
                        new byte[]{}),
                false);
    }
    /**
     * Shares its key bytes with getMmkvString.
     */
    public void writeMmkvString(String newValue) {
        MmkvCache.getInstance().getMmkv(mmkvName).encode(StringUtils.decode(new byte[]{96, 96, 104, 101},
                        new byte[]{1}),
                newValue);
    }

    public String loadMmkvString() {
        return MmkvCache.getInstance().getMmkv(mmkvName).decodeString(StringUtils.decode(new byte[]{119, 96, 104, 101},
                new byte[]{1}));
    }

    public String readMmkvString() {
        return MmkvCache.getInstance().getMmkv(mmkvName).decodeString(StringUtils.decode(new byte[]{110, 96, 104, 101},
                new byte[]{1}));
    }

    /**
     * The default is null rather than "", so callers can tell a missing entry from an empty one.
     */
    @Nullable
    public String getStringOrNull() {
        return PreferenceHelper.getInstance(AppUtils2.getApp()).getString(StringUtils.decode(new byte[]{},
                new byte[]{}),
                null);
    }

    public boolean isFlagStoredFalse() {
        PreferenceHelper helper = PreferenceHelper.getInstance(AppUtils2.getApp());
        return helper.getBoolean(StringUtils.decode(new byte[]{},
                new byte[]{}),
                false);
    }

    /**
     * True only when the hasStoredKey entry is present and resolveFlag yields false. Both calls go
     * through the singleton, not through this.
     */
    public boolean shouldShowPrompt() {
        return AppPrefs.getInstance().hasStoredKey() && !AppPrefs.getInstance().resolveFlag();
    }

    /**
     * MMKV implements SharedPreferences, which is why getBoolean works on it. A missing key gives
     * false.
     */
    public boolean readMmkvBoolean() {
        return MmkvCache.getInstance().getMmkv(mmkvName).getBoolean(
                StringUtils.decode(new byte[]{},
                        new byte[]{}),
                false);
    }

    /**
     * Decides in order. A non-null switch state from the setting provider wins outright. If not,
     * the stored value is read only when isAgreedFlag is true, with true as its default. In every
     * other case the result is false.
     */
    public boolean resolveFlag() {
        Boolean forcedValue = ComponentManager.Companion.getInstance().getSettingProvider().getSwitchState();
        if (forcedValue != null) {
            return forcedValue;
        }
        if (isAgreedFlag()) {
            PreferenceHelper helper = PreferenceHelper.getInstance(AppUtils2.getApp());
            boolean res = helper.getBoolean(StringUtils.decode(new byte[]{},
                    new byte[]{}),
                    true);
            StringUtils.decode(new byte[]{},
                    new byte[]{});
            String log = StringUtils.decode(new byte[]{},
                    new byte[]{}) + res;
            return res;
        }
        StringUtils.decode(new byte[]{},
                new byte[]{});
        StringUtils.decode(new byte[]{},
                new byte[]{});
        return false;
    }

    /**
     * Checks with contains instead of reading a value, so the answer depends on whether the key is
     * present.
     */
    public boolean hasStoredKey() {
        PreferenceHelper helper = PreferenceHelper.getInstance(AppUtils2.getApp());
        return helper.contains(StringUtils.decode(new byte[]{102, 96, 108, 100, 94, 104, 111, 103, 110},
                new byte[]{1}));
    }

    /**
     * Returns -1 when the key is absent, when the stored value is null, or when it cannot be cast
     * to int, since the ClassCastException is caught. cacheIntValue is the only shown writer of
     * this key.
     */
    public int getCachedInt() {
        if (memoryCache.containsKey(cachedIntKey)) {
            Object value = memoryCache.get(cachedIntKey);
            if (value != null) {
                try {
                    return (int) value;
                } catch (Exception e) {
                    return -1;
                }
            }
        }
        return -1;
    }

    /**
     * The stored text is parsed, and a parsed 0 is replaced by AppConstants4.DEFAULT_VALUE. So
     * after saveConfiguredInt(0), this returns DEFAULT_VALUE and not 0.
     */
    public int getConfiguredInt() {
        String result = StoragePropertyCache.getInstance().get(
                StringUtils.decode(new byte[]{},
                        new byte[]{}),
                StringUtils.decode(new byte[]{},
                        new byte[]{}));
        int value = Integer.parseInt(result);
        if (value == 0) {
            value = AppConstants4.DEFAULT_VALUE;
        }
        return value;

    }

    /**
     * Stored as decimal text, which getConfiguredInt parses back.
     */
    public void saveConfiguredInt(int value) {
        StoragePropertyCache.getInstance().put(
                StringUtils.decode(new byte[]{},
                        new byte[]{}),
                String.valueOf(value));
    }

    public void cacheIntValue(int value) {
        memoryCache.put(cachedIntKey, value);
    }

    /**
     * The comparison is strict: a provider value of "10000" gives false and "10001" gives true.
     * Any exception in the provider chain or in the parse leaves value at 0, which gives false.
     */
    public boolean isProviderValueLarge() {
        boolean result = false;
        int value = 0;
        try {
            value = Integer.parseInt(ComponentManager.Companion.getInstance().getInfoProvider().getInfo().getValue());
        } catch (Exception e) {
            // a missing or non-numeric value counts as 0
        }
        return value > 10000 ? true : result;
    }

    /**
     * Returns true when no time is stored or the current date fails to format. Otherwise the day
     * count from DateUtils4.daysBetween must exceed 55: 56 days means due and 55 does not.
     */
    public boolean isRefreshDue() {
        PreferenceHelper helper = PreferenceHelper.getInstance(AppUtils2.getApp());
        String refreshtime = helper.getString(StringUtils.decode(new byte[]{},
                new byte[]{}),
                "");
        String currTime = DateUtils4.formatDate(new Date());
        if (TextUtils.isEmpty(refreshtime) || TextUtils.isEmpty(currTime)) {
            return true;
        }
        int days = DateUtils4.daysBetween(currTime, refreshtime);
        return days > 55;
    }

    public void saveLongPref(long newValue) {
        PreferenceHelper helper = PreferenceHelper.getInstance(AppUtils2.getApp());
        helper.putLong(StringUtils.decode(new byte[]{},
                new byte[]{}),
                newValue);
        helper.apply();
    }

    public long getLongPref() {
        PreferenceHelper helper = PreferenceHelper.getInstance(AppUtils2.getApp());
        long result = helper.getLong(StringUtils.decode(new byte[]{},
                        new byte[]{}),
                0);
        return result;
    }

    /**
     * Writes immediately via apply, as the other boolean setters do.
     */
    public void persistFlag(boolean value) {
        PreferenceHelper helper = PreferenceHelper.getInstance(AppUtils2.getApp());
        helper.putBoolean(StringUtils.decode(new byte[]{},
                        new byte[]{}),
                value);
        helper.apply();
    }

    public void saveBooleanToMmkv(boolean value) {
        MMKV mmkv = MmkvCache.getInstance().getMmkv(mmkvName);
        String key = StringUtils.decode(new byte[]{},
                new byte[]{});
        mmkv.encode(key, value);
    }

    /**
     * This is the flag that isAgreedFlag reads, and it gates both resolveFlag and the event in
     * saveFlagAndNotify.
     */
    public void saveAgreedFlag(boolean flag) {
        PreferenceHelper helper = PreferenceHelper.getInstance(AppUtils2.getApp());
        helper.putBoolean(StringUtils.decode(new byte[]{},
                        new byte[]{}),
                flag);
        helper.apply();

    }

    /**
     * When the entry is empty or missing, this fills it. When the entry equals one specific value,
     * it overwrites it. Any other stored value is left as it is.
     */
    public void initDefaults() {
        PreferenceHelper helper = PreferenceHelper.getInstance(AppUtils2.getApp());
        String result = helper.getString(StringUtils.decode(new byte[]{},
                        new byte[]{}),
                "");
        if (TextUtils.isEmpty(result)) {
            helper.putString(StringUtils.decode(new byte[]{},
                            new byte[]{}),
                    StringUtils.decode(new byte[]{},
                            new byte[]{}));
            helper.apply();
            StringUtils.decode(new byte[]{},
                    new byte[]{});
            StringUtils.decode(new byte[]{},
                    new byte[]{});
        } else if(StringUtils.decode(new byte[]{},
                new byte[]{}).equals(result)) {
            helper.putString(StringUtils.decode(new byte[]{},
                            new byte[]{}),
                    StringUtils.decode(new byte[]{},
                            new byte[]{}));
            helper.apply();
            StringUtils.decode(new byte[]{},
                    new byte[]{});
            StringUtils.decode(new byte[]{},
                    new byte[]{});
        }
    }

    public boolean readBooleanDefaultFalse() {
        PreferenceHelper helper = PreferenceHelper.getInstance(AppUtils2.getApp());
        boolean res = helper.getBoolean(StringUtils.decode(new byte[]{},
                        new byte[]{}),
                false);
        return res;
    }

    public boolean readBooleanDefaultTrue() {
        PreferenceHelper helper = PreferenceHelper.getInstance(AppUtils2.getApp());
        boolean res = helper.getBoolean(StringUtils.decode(new byte[]{},
                        new byte[]{}),
                true);
        return res;
    }

    public boolean readBooleanTrue() {
        PreferenceHelper helper = PreferenceHelper.getInstance(AppUtils2.getApp());
        boolean res = helper.getBoolean(StringUtils.decode(new byte[]{},
                        new byte[]{}),
                true);
        return res;
    }

    public boolean readBooleanFalse() {
        PreferenceHelper helper = PreferenceHelper.getInstance(AppUtils2.getApp());
        boolean res = helper.getBoolean(StringUtils.decode(new byte[]{},
                        new byte[]{}),
                false);
        return res;
    }

    /**
     * A missing entry reads as "", so it returns false only when the stored string equals the
     * decoded default, and true in every other case.
     */
    public boolean isNotDefaultValue() {
        PreferenceHelper helper = PreferenceHelper.getInstance(AppUtils2.getApp());
        String result = helper.getString(StringUtils.decode(new byte[]{},
                new byte[]{}),
                "");
        String defvalue = StringUtils.decode(new byte[]{},
                new byte[]{});
        if (defvalue.equals(result)) {
            StringUtils.decode(new byte[]{},
                    new byte[]{});
            StringUtils.decode(new byte[]{},
                    new byte[]{});
            return false;
        }
        StringUtils.decode(new byte[]{},
                new byte[]{});
        StringUtils.decode(new byte[]{},
                new byte[]{});
        return true;
    }

    /**
     * Reads the entry that writeMmkvString writes.
     */
    public String getMmkvString() {
        MmkvCache mmkvCache = MmkvCache.getInstance();
        MMKV prefs = mmkvCache.getMmkv(mmkvName);

        return prefs.decodeString(
                StringUtils.decode(new byte[]{96, 96, 104, 101},
                        new byte[]{1}));
    }

    /**
     * The value is written and applied before the event is posted. The sticky SwitchFlag is sent
     * only when isAgreedFlag is true. Because it is sticky, EventBus keeps the latest event and
     * delivers it to subscribers that register later.
     */
    public void saveFlagAndNotify(boolean value) {
        PreferenceHelper helper = PreferenceHelper.getInstance(AppUtils2.getApp());
        String key = StringUtils.decode(new byte[]{},
                new byte[]{});
        helper.putBoolean(key, value);
        helper.apply();
        if (isAgreedFlag()) {
            // Post a sticky event
            EventBus eventBus = EventBus.getDefault();
            eventBus.postSticky(new SwitchFlag(value));
        }
    }

    /**
     * Returns a constant false whatever has been stored.
     */
    public boolean isDisabled() {
        return false;
    }


}
