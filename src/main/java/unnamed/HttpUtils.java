/*
 * Static HTTP and network helpers. One collapses a multi-valued header map into single strings,
 * one asks the system connectivity service whether the active network is connected, and one
 * reduces a URL to its scheme, host and explicit port.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HttpUtils {
    public static Map<String, String> flattenHeaders(Map<String, List<String>> headers) {
        StringBuilder stringBuilder = new StringBuilder();
        Map<String, String> flatten = new HashMap<>();
        for (Map.Entry<String, List<String>> header : headers.entrySet()) {
            List<String> _values = header.getValue();
            // The builder is reused across headers, so it is cleared before each one; values are
            // joined with ';' and the trailing separator is then dropped, e.g. [a, b] becomes
            // "a;b".
            stringBuilder.delete(0, stringBuilder.length());
            if (_values != null && _values.size() > 0) {
                for (String _value : _values) {
                    stringBuilder.append(_value);
                    stringBuilder.append(";");
                }
            }
            if (stringBuilder.length() > 0) {
                stringBuilder.deleteCharAt(stringBuilder.length() - 1);
            }
            // Headers with a null or empty value list still get an entry, mapped to an empty
            // string.
            flatten.put(header.getKey(), stringBuilder.toString());
        }
        return flatten;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager =
                ((ConnectivityManager) context.getApplicationContext().
                        getSystemService(Context.CONNECTIVITY_SERVICE));
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // Returns false both when no network is active and when the active one is not connected.
        return activeNetwork != null && activeNetwork.isConnected();
    }

    public static String getOrigin(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        try {
            URL u = new URL(url);
            int port = u.getPort();
            return u.getProtocol() + "://" + u.getHost() + ((port != -1) ? ":" + port : "");
        } catch (Exception e) {
            //ignore
        }
        // A URL that fails to parse falls through to here and is returned unchanged.
        return url;
    }
}
