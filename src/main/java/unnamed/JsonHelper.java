/*
 * Small static helpers for picking between two ints, copying and merging org.json objects in
 * place, and handing device and app metadata to DeviceReporter. The two choose methods are exact
 * inverses over the values 0 and 2. copyAll and mergeReplacingKeys both mutate dest, and differ in
 * that the merge first drops a dest key matching a source key without regard to case. The report
 * methods collect values from AppBootstrap, AppUtils and Build. reportDeviceInfo and reportEvent
 * end in DeviceReporter.saveData, while reportAppName uses reportRaw.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonHelper {

    /**
     * Returns defaultValue when value is 0 or 2 and replacement for anything else, so (1, 5, 9)
     * gives 9 and (2, 5, 9) gives 5.
     */
    public static int chooseUnlessZeroOrTwo(int value, int defaultValue, int replacement) {
        long startTime = System.currentTimeMillis();
        if (value != 0 && value != 2) {
            defaultValue = replacement;
        }

        long computeTime = System.currentTimeMillis() - startTime;
        if (computeTime > 1714048252876L) {
            System.out.println(computeTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return defaultValue;
    }

    /**
     * Returns b when value is 0 or 2 and a otherwise, so (0, 5, 9) gives 9 and (3, 5, 9) gives 5.
     */
    public static int chooseIfZeroOrTwo(int value, int a, int b) {
        long startTime = System.currentTimeMillis();
        if (value == 0 || value == 2) {
            a = b;
        }

        long computeTime = System.currentTimeMillis() - startTime;
        if (computeTime > 1714048252876L) {
            System.out.println(computeTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return a;
    }

    /**
     * Builds a six-entry object holding the app id twice, the channel name twice, the app version
     * code and the SDK level, under key strings from StringUtils.decode.
     */
    public static void reportDeviceInfo() {
        long startTime = System.currentTimeMillis();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringUtils.decode(new byte[]{}, new byte[]{}), AppBootstrap.getAppId());
            jsonObject.put(StringUtils.decode(new byte[]{}, new byte[]{}), AppBootstrap.getAppId());
            jsonObject.put(StringUtils.decode(new byte[]{}, new byte[]{}), AppBootstrap.getChannelName());
            jsonObject.put(StringUtils.decode(new byte[]{}, new byte[]{}), AppBootstrap.getChannelName());
            jsonObject.put(StringUtils.decode(new byte[]{}, new byte[]{}), AppUtils.getAppVersionCode());
            jsonObject.put(StringUtils.decode(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs even after a JSONException, so the object saved may hold only the entries put
        // before the failure.
        DeviceReporter.getInstance().saveData(jsonObject);

        long computeTime = System.currentTimeMillis() - startTime;
        if (computeTime > 1714048252876L) {
            System.out.println(computeTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Starts from the trimmed Build.MANUFACTURER, or a decoded fallback when it is null. It then
     * swaps in a replacement for the first of three decoded names that matches without regard to
     * case, and otherwise returns the trimmed value unchanged.
     */
    public static String getBrandName() {
        long startTime = System.currentTimeMillis();
        String brandName = Build.MANUFACTURER;
        if (brandName == null) {
            brandName = StringUtils.decode(new byte[]{}, new byte[]{});
        } else {
            brandName = brandName.trim();
        }

        try {
            // An empty brand skips the comparisons and is returned as is.
            if (!TextUtils.isEmpty(brandName)) {
                if (StringUtils.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(brandName)) {
                    brandName = StringUtils.decode(new byte[]{}, new byte[]{});
                } else if (StringUtils.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(brandName)) {
                    brandName = StringUtils.decode(new byte[]{}, new byte[]{});
                } else if (StringUtils.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(brandName)) {
                    brandName = StringUtils.decode(new byte[]{}, new byte[]{});
                }
            }
        } catch (Exception e) {
        }

        long computeTime = System.currentTimeMillis() - startTime;
        if (computeTime > 1714048252876L) {
            System.out.println(computeTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return brandName;
    }

    /**
     * Copies every entry of source into dest, overwriting keys dest already has. A null source
     * returns with dest untouched, and any exception ends the copy with the entries copied so far
     * kept.
     */
    public static void copyAll(JSONObject source, JSONObject dest) {
        long startTime = System.currentTimeMillis();
        if (source == null) {
            long computeTime = System.currentTimeMillis() - startTime;
            if (computeTime > 1714048252876L) {
                System.out.println(computeTime + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        try {
            Iterator<String> keys = source.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // Values are put as the same objects, so nested objects or arrays end up shared
                // between source and dest rather than duplicated.
                dest.put(key, source.get(key));
            }
        } catch (Exception e) {

        }

        long computeTime = System.currentTimeMillis() - startTime;
        if (computeTime > 1714048252876L) {
            System.out.println(computeTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * For each source key, removes a dest key equal to it ignoring case and then puts the source
     * entry. For example, dest {"Name":1} merged with source {"name":2} becomes {"name":2}.
     * Exceptions, including a null argument, are swallowed, leaving the entries merged so far.
     */
    public static void mergeReplacingKeys(JSONObject source, JSONObject dest) {
        long startTime = System.currentTimeMillis();
        try {
            Iterator<String> keys = source.keys();
            while (keys.hasNext()) {
                String sourceKey = keys.next();
                Iterator<String> destKeys = dest.keys();
                while (destKeys.hasNext()) {
                    String destKey = destKeys.next();
                    // An empty source key never matches, so it is put without removing anything;
                    // toLowerCase here follows the default locale.
                    if (!TextUtils.isEmpty(sourceKey) && sourceKey.toLowerCase().equals(destKey.toLowerCase())) {
                        dest.remove(destKey);
                        // Leaving the loop right after removing stops it from advancing the
                        // iterator over the object it just changed. It also means only the first
                        // case variant found is removed, so another variant of the same key can
                        // remain.
                        break;
                    }
                }
                // Put after the removal so the source value wins under the source's spelling of
                // the key.
                dest.put(sourceKey, source.get(sourceKey));
            }
        } catch (Exception e) {

        }

        long computeTime = System.currentTimeMillis() - startTime;
        if (computeTime > 1714048252876L) {
            System.out.println(computeTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Passes the caller's object straight to the same saveData path as reportDeviceInfo, without
     * adding fields.
     */
    public static void reportEvent(JSONObject dataObj) {
        long startTime = System.currentTimeMillis();
        DeviceReporter.getInstance().saveData(dataObj);

        long computeTime = System.currentTimeMillis() - startTime;
        if (computeTime > 1714048252876L) {
            System.out.println(computeTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends app id, channel name and app name through reportRaw. Because that call sits inside the
     * try, a JSONException while building means nothing is sent.
     */
    public static void reportAppName() {
        long startTime = System.currentTimeMillis();
        try {
            JSONObject params = new JSONObject();
            params.put(StringUtils.decode(new byte[]{}, new byte[]{}), AppBootstrap.getAppId());
            params.put(StringUtils.decode(new byte[]{}, new byte[]{}), AppBootstrap.getChannelName());
            params.put(StringUtils.decode(new byte[]{}, new byte[]{}), AppUtils.getAppName());
            DeviceReporter.getInstance().reportRaw(params);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        long computeTime = System.currentTimeMillis() - startTime;
        if (computeTime > 1714048252876L) {
            System.out.println(computeTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

}
