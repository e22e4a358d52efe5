/*
 * Persists one JSONObject as a string in a PreferenceStore under a fixed key. loadJson and
 * saveJson use the same key, so an object that was saved reads back.
 */
package unnamed;

import static java.lang.System.currentTimeMillis;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class StrategyJsonStore {
    /**
     * The store name comes from StringUtils.decode at construction and must not change, or earlier
     * saved data is not found.
     */
    private final PreferenceStore store = new PreferenceStore(AppBootstrap.getApplication(), StringUtils.decode(new byte[]{101, 100, 119, 104, 98, 100, 94, 115, 100, 113, 110, 115, 117, 100, 115}, new byte[]{1}));

    /**
     * A missing or empty stored string gives an empty JSONObject. Malformed text prints the stack
     * trace and returns null, so callers must handle null.
     */
    public JSONObject loadJson() {
        long jCurrentTimeMillis = currentTimeMillis();
        JSONObject jSONObject = null;
        String string = store.getString(StringUtils.decode(new byte[]{114, 117, 110, 115, 100, 101, 94, 101, 96, 117, 96}, new byte[]{1}));
        if (TextUtils.isEmpty(string)) {
            jSONObject = new JSONObject();
        } else {
            try {
                jSONObject = new JSONObject(string);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        long jCurrentTimeMillis2 = currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1714048252879L) {
            System.out.println(jCurrentTimeMillis2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return jSONObject;
    }

    public void saveJson(JSONObject jSONObject) {
        long jCurrentTimeMillis = currentTimeMillis();
        // Overwrites any earlier value with the whole object's toString, so partial updates need
        // load, modify and save.
        store.putString(StringUtils.decode(new byte[]{114, 117, 110, 115, 100, 101, 94, 101, 96, 117, 96}, new byte[]{1}), jSONObject.toString());
        long jCurrentTimeMillis2 = currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1714048252879L) {
            System.out.println(jCurrentTimeMillis2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }
}
