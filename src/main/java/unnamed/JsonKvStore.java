/*
 * Stores, deletes and reads string entries in one MMKV instance, taking key and value from
 * JSONObject fields and prefixing every key with the same decoded string. Reads fall back to
 * PreferenceHelper under that same prefixed key.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

public class JsonKvStore {
    // MMKV实例ID
    private static final String mmkvId = StringUtils.decode(new byte[]{}, new byte[]{});

    /**
     * Returns MMKV's encode result, or false when MmkvCache yields no instance; a missing JSON
     * field becomes an empty string through optString.
     */
    public static boolean put(JSONObject jo) {
        String key = jo.optString(StringUtils.decode(new byte[]{},
                new byte[]{}));
        String value = jo.optString(StringUtils.decode(new byte[]{},
                new byte[]{}));
        MMKV mmkv = MmkvCache.getInstance().getMmkv(mmkvId);
        if (mmkv != null) {
            return mmkv.encode(StringUtils.decode(new byte[]{}, new byte[]{}) + key, value);
        }
        return false;
    }

    public static void del(JSONObject jo) {
        String key = jo.optString(StringUtils.decode(new byte[]{},
                new byte[]{}));
        MMKV mmkv = MmkvCache.getInstance().getMmkv(mmkvId);
        if (mmkv != null) {
            mmkv.remove(StringUtils.decode(new byte[]{},
                    new byte[]{}) + key);
        }
    }

    public static String get(JSONObject jo) {
        String key = jo.optString(StringUtils.decode(new byte[]{},
                new byte[]{}));
        String defaultValue = jo.optString(StringUtils.decode(new byte[]{},
                new byte[]{}), "");
        // Stays empty when no MMKV instance exists, so with a non-empty default the method then
        // returns an empty string without the fallback.
        String value = "";
        MMKV mmkv = MmkvCache.getInstance().getMmkv(mmkvId);
        if (mmkv != null) {
            value = mmkv.decodeString(StringUtils.decode(new byte[]{}, new byte[]{}) + key, defaultValue);
        }
        // MMKV中没有值时，回退到旧的存储
        if (defaultValue.equals(value)) {
            // Runs whenever the MMKV result equals the default, so a value really stored equal to
            // the default also triggers this lookup.
            value = PreferenceHelper.getInstance(AppUtils2.getApp())
                    .getString(StringUtils.decode(new byte[]{}, new byte[]{}) + key, defaultValue);
        }
        return value;
    }
}
