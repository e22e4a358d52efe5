/*
 * Chain handler that accepts a token only when the token parses as a JSON object whose field under
 * a decoded key equals a decoded expected value. A token that is not a JSON object, or that lacks
 * the field, is rejected. Any exception is printed and also ends in a false return.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONObject;

public class ResponseValidator extends BaseChainHandler {
    @Override
    public boolean accepts(Context context, String token) {
        long startTime = System.currentTimeMillis();
        try {
            JSONObject payload = new JSONObject(token);
            // optString returns an empty string for a missing key, and the isEmpty check below
            // rejects it before any comparison.
            String value = payload.optString(StringUtils.decode(new byte[]{}, new byte[]{}));
            if (!TextUtils.isEmpty(value) && value.equals(StringUtils.decode(new byte[]{}, new byte[]{}))) {
                long endTime = System.currentTimeMillis();
                long duration = endTime - startTime;
                if (duration > 1714048252782L) {
                    System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1714048252782L) {
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }
}
