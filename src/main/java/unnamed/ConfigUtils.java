/*
 * Turns a JSON object of encrypted per-position strings into a map from each position key to a
 * list of identifiers. parseMap walks the outer object's keys, passes each non-empty value through
 * decrypt, and hands the plaintext to parseList, which reads four string fields from it. decrypt
 * calls ConvertR.decryptByPrivate with secretKey, which is decoded once when the class loads and
 * is the only shared state. save repeats the same decryption in debug builds and logs the result.
 * Each method times itself and prints the elapsed milliseconds when they exceed a fixed threshold.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.convert.ConvertR;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigUtils {

    /**
     * Decoded once at class initialization and passed unchanged as the key argument of every
     * decrypt call.
     */
    private static final String secretKey = StringUtils.decode(new byte[]{76, 72, 72, 66, 101, 118, 72, 67, 64, 69, 64, 79, 67, 102, 106, 112, 105, 106, 104, 70, 56, 118, 49, 67, 64, 80, 68, 71, 64, 64, 82, 66, 64, 108, 68, 118, 102, 102, 75, 101, 64, 102, 68, 64, 64, 110, 70, 67, 64, 78, 98, 75, 113, 74, 113, 81, 75, 73, 67, 89, 66, 88, 86, 108, 104, 57, 53, 114, 73, 119, 99, 67, 112, 100, 105, 77, 49, 86, 88, 82, 79, 113, 50, 108, 123, 51, 79, 66, 113, 70, 68, 112, 96, 75, 115, 118, 110, 103, 53, 105, 102, 85, 112, 99, 100, 91, 72, 69, 120, 73, 89, 102, 115, 99, 46, 114, 109, 50, 53, 48, 100, 75, 88, 102, 111, 75, 80, 46, 66, 91, 113, 46, 84, 51, 52, 84, 82, 79, 52, 78, 79, 80, 102, 87, 96, 57, 52, 42, 115, 87, 100, 50, 115, 114, 119, 120, 109, 74, 101, 64, 117, 77, 118, 76, 83, 103, 117, 116, 53, 84, 107, 87, 117, 71, 81, 84, 88, 64, 118, 83, 123, 51, 85, 85, 78, 76, 52, 110, 57, 98, 105, 78, 88, 100, 69, 79, 72, 69, 72, 110, 99, 96, 49, 106, 55, 102, 53, 116, 114, 72, 46, 101, 46, 121, 119, 77, 68, 50, 119, 87, 64, 102, 76, 67, 64, 64, 68, 66, 102, 88, 64, 120, 78, 111, 52, 55, 74, 68, 112, 99, 118, 101, 67, 110, 75, 105, 84, 116, 56, 91, 104, 109, 119, 78, 85, 99, 102, 42, 64, 55, 100, 74, 114, 50, 70, 81, 54, 117, 99, 88, 100, 103, 78, 68, 68, 87, 115, 106, 114, 75, 111, 78, 57, 107, 101, 115, 108, 119, 99, 81, 76, 103, 54, 88, 69, 88, 118, 78, 57, 78, 108, 84, 71, 108, 72, 104, 69, 110, 100, 100, 119, 49, 106, 114, 111, 110, 80, 77, 115, 66, 64, 80, 72, 42, 119, 96, 117, 50, 71, 88, 75, 101, 48, 55, 70, 98, 87, 98, 115, 96, 81, 98, 70, 67, 81, 114, 104, 84, 96, 82, 106, 83, 64, 115, 109, 53, 46, 80, 120, 50, 52, 111, 110, 48, 105, 73, 89, 116, 99, 76, 54, 98, 56, 101, 115, 117, 75, 51, 116, 89, 87, 104, 66, 88, 114, 101, 72, 66, 46, 86, 56, 79, 99, 84, 117, 81, 55, 96, 67, 55, 53, 80, 75, 67, 64, 81, 56, 57, 108, 80, 107, 105, 123, 84, 52, 67, 96, 55, 77, 101, 110, 72, 53, 55, 112, 106, 98, 67, 79, 118, 77, 42, 88, 81, 74, 111, 116, 83, 66, 84, 66, 110, 79, 81, 53, 108, 80, 115, 109, 52, 80, 89, 117, 71, 75, 79, 67, 46, 42, 80, 109, 64, 51, 82, 64, 100, 112, 98, 52, 114, 49, 73, 112, 56, 67, 114, 102, 86, 70, 91, 96, 56, 71, 113, 114, 117, 77, 71, 99, 107, 114, 66, 80, 80, 69, 111, 102, 73, 104, 68, 110, 49, 118, 73, 78, 56, 91, 69, 106, 77, 74, 70, 118, 67, 106, 123, 83, 56, 82, 49, 78, 116, 99, 81, 83, 96, 104, 75, 77, 111, 70, 51, 88, 46, 73, 50, 120, 117, 120, 64, 83, 71, 96, 118, 116, 86, 110, 84, 55, 79, 123, 70, 86, 83, 91, 53, 83, 112, 104, 98, 57, 100, 74, 70, 118, 66, 104, 103, 55, 107, 53, 102, 107, 79, 89, 55, 119, 98, 49, 119, 64, 106, 67, 89, 52, 73, 79, 52, 89, 76, 84, 86, 106, 78, 98, 72, 113, 113, 110, 103, 109, 64, 114, 84, 87, 109, 82, 110, 106, 81, 55, 109, 81, 67, 72, 114, 110, 42, 71, 105, 46, 49, 56, 121, 66, 113, 88, 102, 42, 108, 55, 114, 104, 91, 100, 102, 49, 102, 110, 56, 66, 78, 103, 107, 53, 72, 113, 42, 74, 110, 56, 119, 74, 110, 85, 118, 72, 74, 108, 53, 52, 48, 89, 46, 114, 77, 64, 87, 64, 106, 68, 64, 108, 105, 80, 57, 110, 111, 76, 91, 76, 67, 117, 88, 84, 86, 73, 108, 72, 75, 42, 76, 91, 106, 64, 105, 121, 114, 57, 75, 81, 101, 49, 115, 46, 105, 111, 108, 89, 123, 70, 72, 72, 52, 101, 108, 82, 80, 120, 120, 57, 104, 55, 71, 56, 51, 77, 67, 83, 109, 96, 89, 66, 81, 105, 108, 84, 118, 99, 42, 57, 83, 99, 70, 76, 120, 68, 121, 117, 111, 75, 108, 73, 79, 119, 106, 120, 118, 75, 67, 64, 72, 91, 116, 53, 80, 112, 68, 87, 64, 100, 67, 42, 66, 113, 79, 84, 99, 74, 49, 69, 66, 84, 115, 53, 66, 78, 74, 53, 78, 100, 50, 107, 56, 84, 66, 87, 119, 42, 75, 100, 82, 117, 72, 119, 116, 121, 74, 76, 81, 42, 117, 66, 96, 117, 114, 110, 106, 69, 115, 104, 49, 121, 49, 89, 46, 69, 104, 114, 67, 81, 73, 108, 73, 98, 81, 68, 113, 56, 121, 89, 84, 114, 112, 119, 83, 118, 60}, new byte[]{1});

    /**
     * Returns either an empty list, when content is not valid JSON and the exception is printed,
     * or exactly four entries in a fixed order: main, main hot, back, back hot. A missing field
     * still adds an empty string, because optString falls back to its default instead of throwing.
     */
    private static List<String> parseList(String content) {
        long startTime = System.currentTimeMillis();
        List<String> list = new ArrayList<>();

        try {
            JSONObject jsonObject = new JSONObject(content);
            String mainId = jsonObject.optString(StringUtils.decode(new byte[]{}, new byte[]{}), "");
            String mainHotId = jsonObject.optString(StringUtils.decode(new byte[]{}, new byte[]{}), "");
            String backId = jsonObject.optString(StringUtils.decode(new byte[]{}, new byte[]{}), "");
            String backHotId = jsonObject.optString(StringUtils.decode(new byte[]{}, new byte[]{}), "");

            // Callers read these by index, so the add order defines the meaning of positions 0 to
            // 3.
            list.add(mainId);
            list.add(mainHotId);
            list.add(backId);
            list.add(backHotId);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The same timing check ends every method here: it prints the elapsed time only when that
        // time exceeds the constant.
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252686L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return list;
    }

    /**
     * Produces one map entry for each key of realData, even when that key's value is empty or
     * decrypts to nothing; those keys map to an empty list. For example, an object with key a
     * holding ciphertext and key b holding an empty string yields a mapped to four ids and b
     * mapped to an empty list. Null or empty input returns an empty map without parsing. If
     * realData is not a JSON object, the constructor throws, the trace is printed and the empty
     * map is returned.
     */
    public static Map<String, List<String>> parseMap(String realData) {
        long startTime = System.currentTimeMillis();
        Map<String, List<String>> map = new HashMap<>();

        if (TextUtils.isEmpty(realData)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252686L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return map;
        }

        try {
            JSONObject jsonObject = new JSONObject(realData);
            Iterator<String> positions = jsonObject.keys();
            while (positions.hasNext()) {
                String position = positions.next();
                String positionValue = jsonObject.optString(position);

                List<String> list = new ArrayList<>();
                if (!TextUtils.isEmpty(positionValue)) {
                    // The decrypted text is checked for emptiness before parsing, so an empty
                    // decryption result gives an empty list rather than reaching parseList.
                    String content = decrypt(positionValue);
                    if (!TextUtils.isEmpty(content)) {
                        list.addAll(parseList(content));
                    }
                }
                // Putting the list unconditionally keeps the map's key set equal to the keys of
                // realData.
                map.put(position, list);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252686L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return map;
    }

    /**
     * Returns whatever ConvertR.decryptByPrivate produces, without a check, so callers must handle
     * an empty result themselves, as parseMap does.
     */
    public static String decrypt(String content) {
        long startTime = System.currentTimeMillis();
        String result = ConvertR.decryptByPrivate(content, secretKey);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252686L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Works only when AppBootstrap.isDebug returns true and otherwise returns at once. It replaces
     * each non-empty value in rawData with its decrypted payload parsed as a JSON object, then
     * logs the whole document; nothing is stored or returned.
     */
    public static void save(String rawData) {
        long startTime = System.currentTimeMillis();
        if (!AppBootstrap.isDebug()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252686L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (TextUtils.isEmpty(rawData)) {
            // Empty input logs a warning and stops before any JSON parsing.
            Logger3.warn(null, StringUtils.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252686L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(rawData);

            Iterator<String> positions = jsonObject.keys();
            while (positions.hasNext()) {
                String position = positions.next();
                String positionValue = jsonObject.optString(position);

                if (TextUtils.isEmpty(positionValue)) {
                    continue;
                }

                // Unlike parseMap, this does not check the decrypted text. If it is not valid
                // JSON, new JSONObject throws, and the catch replaces the whole document with an
                // empty object, discarding positions that were already decrypted.
                String content = decrypt(positionValue);
                jsonObject.put(position, new JSONObject(content));
            }

        } catch (JSONException e) {
            e.printStackTrace();
            // After any parse failure the log line therefore shows an empty JSON object instead of
            // partial data.
            jsonObject = new JSONObject();
        }

        String value = jsonObject.toString();
        // The info line is the decoded prefix followed by the JSON text built above.
        Logger3.info(null, StringUtils.decode(new byte[]{}, new byte[]{}) + value);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252686L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }
}
