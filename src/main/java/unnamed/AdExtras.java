/*
 * Reads up to three extra ad parameters from a string map. Each entry's key is compared against
 * three decoded key strings, and the matching value is stored in a field. The getters and toString
 * then expose those fields.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Map;

/**
 * @description: 广告扩展参数封装类
 */
public class AdExtras {
    private String firstParam;
    private String secondParam;
    private String thirdParam;

    public AdExtras(Map<String, String> adExtras) {
        // A null map leaves all three parameters null.
        if (null == adExtras) {
            return;
        }
        // Entries whose key matches none of the three are ignored, and a parameter whose key is
        // absent stays null.
        for (Map.Entry<String, String> entry : adExtras.entrySet()) {
            if (TextUtils.equals(entry.getKey(), StringUtils.decode(new byte[]{}, new byte[]{}))) {
                firstParam = entry.getValue();
            } else if (TextUtils.equals(entry.getKey(), StringUtils.decode(new byte[]{}, new byte[]{}))) {
                secondParam = entry.getValue();
            } else if (TextUtils.equals(entry.getKey(), StringUtils.decode(new byte[]{}, new byte[]{}))) {
                thirdParam = entry.getValue();
            }
        }
    }

    public String getFirstParam() {
        return firstParam;
    }

    public String getSecondParam() {
        return secondParam;
    }

    public String getThirdParam() {
        return thirdParam;
    }

    @Override
    public String toString() {
        // The fields are printed in the order first, third, second, each between decoded
        // separators, and a null field prints as "null".
        return StringUtils.decode(new byte[]{}, new byte[]{}) + firstParam + StringUtils.decode(new byte[]{}, new byte[]{}) + thirdParam + StringUtils.decode(new byte[]{}, new byte[]{}) + secondParam + StringUtils.decode(new byte[]{}, new byte[]{});
    }
}
