/*
 * Sends HTTP requests described by a RequestBuilder2 through HttpURLConnection and returns the
 * response body as one string. execute picks GET only for a method named GET, ignoring case, and
 * sends POST for any other method. It rejects non-2xx statuses and reads the body as UTF-8.
 * buildQuery URL-encodes the params, which go into the query string for GET and into the request
 * body for POST. Headers are copied onto the connection before anything is sent. supportsCache
 * reports false.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

import org.lzh.framework.updatepluginlib.impl.HttpException;

public class HttpUrlConnectionClient extends BaseHttpClient {

    private HttpURLConnection openConnection2(RequestBuilder2 requestBuilder) throws IOException {
        String method = requestBuilder.getMethod();
        boolean get = method.equalsIgnoreCase("GET");
        if (get) {
            return openGetConnection(requestBuilder);
        } else {
            return openPostConnection(requestBuilder);
        }
    }

    /**
     * The base URL is used as given, and a '?' is added only when there are params.
     */
    private HttpURLConnection openGetConnection(RequestBuilder2 requestBuilder) throws IOException {
        StringBuilder urlBuilder = new StringBuilder(requestBuilder.getUrl());
        Map<String, String> params = requestBuilder.getParams();
        // params.size() is called before buildQuery's own null check, so GET requests need a
        // non-null params map.
        int size = params.size();
        if (size > 0) {
            urlBuilder.append("?");
            urlBuilder.append(buildQuery(params));
        }
        String urlString = urlBuilder.toString();
        URL url = new URL(urlString);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setDoInput(true);
        connection.setUseCaches(false);
        // Only the connect timeout, 10 000 ms, is set here.
        connection.setConnectTimeout(10000);
        connection.setRequestMethod("GET");
        applyHeaders(requestBuilder.getHeaders(), connection);
        connection.connect();
        return connection;
    }

    /**
     * Pairs follow the map's iteration order. Example: {a=1, b="x y"} builds "a=1&b=x y&" with the
     * space encoded as '+', then the trailing '&' is cut to give "a=1&b=x+y". A null value becomes
     * the text "null" through String.valueOf.
     */
    private String buildQuery(Map<String, String> params) throws IOException {
        if (params == null || params.size() == 0) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (String key : params.keySet()) {
            builder.append(URLEncoder.encode(key, "utf-8"));
            builder.append("=");
            builder.append(URLEncoder.encode(String.valueOf(params.get(key)), "utf-8"));
            builder.append("&");
        }
        // The loop ran at least once because of the size check above, so there is always a
        // trailing '&' to remove.
        builder.deleteCharAt(builder.length() - 1);
        return builder.toString();
    }

    /**
     * headers must be non-null. setRequestProperty replaces any earlier value for the same key.
     */
    private void applyHeaders(Map<String, String> headers, HttpURLConnection connection) {
        for (String key : headers.keySet()) {
            String value = headers.get(key);
            connection.setRequestProperty(key, value);
        }
    }

    private HttpURLConnection openPostConnection(RequestBuilder2 requestBuilder) throws IOException {
        URL url = new URL(requestBuilder.getUrl());
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setDoOutput(true);
        connection.setConnectTimeout(10000);
        connection.setRequestMethod("POST");
        // Headers must be applied before getOutputStream, because once the request is open
        // HttpURLConnection no longer accepts request properties.
        applyHeaders(requestBuilder.getHeaders(), connection);
        String body = buildQuery(requestBuilder.getParams());
        // No Content-Type is set here, so any body type has to come from the builder's headers.
        connection.getOutputStream().write(body.getBytes("utf-8"));
        return connection;
    }

    @Override
    public String execute(RequestBuilder2 requestBuilder) throws Exception {
        HttpURLConnection connection = openConnection2(requestBuilder);
        // getResponseCode waits for the server's reply before the status is checked.
        int responseCode = connection.getResponseCode();
        // Only 200–299 passes. For example 204 returns an empty string, while 304 or 404
        // disconnect and throw HttpException with the code and message.
        if (responseCode < 200 || responseCode >= 300) {
            connection.disconnect();
            throw new HttpException(responseCode, connection.getResponseMessage());
        }
        InputStream inputStream = connection.getInputStream();

        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "utf-8"));
        StringBuilder builder = new StringBuilder();
        String line;
        // readLine drops line terminators, so a body of "a\nb" comes back as "ab".
        while ((line = reader.readLine()) != null) {
            builder.append(line);
        }
        connection.disconnect();
        return builder.toString();
    }

    @Override
    public boolean supportsCache() {
        return false;
    }
}
