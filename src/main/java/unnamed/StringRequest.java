package unnamed;

import java.io.UnsupportedEncodingException;

public class StringRequest extends Request2<String> {

    public StringRequest(String url, NetworkCallbacks.SuccessListener<String> listener, NetworkCallbacks.ErrorListener errorListener) {
        super(url, listener, errorListener);
    }

    public StringRequest(int method, String url, NetworkCallbacks.SuccessListener<String> listener,
                         NetworkCallbacks.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    @Override
    public NetworkCallbacks<String> parseNetworkResponse(NetworkResponse response) {
        long startTime = System.currentTimeMillis();
        String parsed;
        try {
            parsed = new String(response.data, StringUtils.decode(new byte[]{}, new byte[]{}));
        } catch (UnsupportedEncodingException e) {
            parsed = new String(response.data);
        }
        NetworkCallbacks<String> networkCallbacks = NetworkCallbacks.success(parsed, HeaderParser.parseCacheHeaders(response));
        long time0 = System.currentTimeMillis() - startTime;
        if (time0 > 1714048253158L) System.out.println(time0 + StringUtils.decode(new byte[]{}, new byte[]{}));
        return networkCallbacks;
    }
}
