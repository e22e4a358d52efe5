/*
 * Adapts java.net.URLConnection to the HttpConnection interface. The constructor opens the
 * connection, through a proxy when ConnectionOptions supplies one, turns off automatic redirect
 * following for HTTP connections and applies any configured timeouts. DefaultConnectionCreator
 * builds one connection per URL, sharing a single options object. Callers set the method and
 * headers, then call execute, then read the response, which is the order URLConnection requires.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

/**
 * @描述： http连接类实现
 */
public class HttpConnection2 implements HttpConnection {

    /**
     * This may be a non-HTTP URLConnection when the URL uses another scheme, which is why several
     * methods below test for HttpURLConnection.
     */
    public URLConnection connection;

    /**
     * Delegates to {@link #HttpConnection2(URL, ConnectionOptions)}
     * using the {@code spec} {@link URL#URL(String)}
     */
    public HttpConnection2(String spec) throws IOException {
        // Null options lead to the plain openConnection branch and leave the library's default
        // timeouts in place.
        this(spec, null);
    }

    /**
     * Delegates to {@link #HttpConnection2(URL, ConnectionOptions)}
     * using the {@code spec} {@link URL#URL(String)}
     */
    public HttpConnection2(String spec, ConnectionOptions options) throws IOException {
        this(new URL(spec), options);
    }

    /**
     * Creates a connection to an http service.
     *
     * @param url     - the URL pointing to the content to be fetched.
     * @param options - the configuration of the HTTP Connection prior to it being created.
     * @throws IOException - upon failure to create the connection.
     */
    public HttpConnection2(URL url, ConnectionOptions options) throws IOException {
        if (options != null && ConnectionOptions.getProxy(options) != null) {
            connection = url.openConnection(ConnectionOptions.getProxy(options));
        } else {
            connection = url.openConnection();
        }

        // Redirects are not followed automatically, so a 3xx response reaches the caller as it is.
        if (connection instanceof HttpURLConnection) {
            ((HttpURLConnection) connection).setInstanceFollowRedirects(false);
        }

        if (options != null) {
            // A null Integer means unset; only timeouts that were explicitly set replace the
            // URLConnection defaults.
            if (ConnectionOptions.getReadTimeout(options) != null) {
                connection.setReadTimeout(ConnectionOptions.getReadTimeout(options));
            }

            if (ConnectionOptions.getConnectTimeout(options) != null) {
                connection.setConnectTimeout(ConnectionOptions.getConnectTimeout(options));
            }
        }
    }

    public static class ConnectionOptions {

        private Proxy proxy;
        private Integer readTimeout;
        private Integer connectTimeout;

        /**
         * The static getters take the options object as an argument and dereference it, so callers
         * must check it for null first, as the constructor does.
         */
        public static Proxy getProxy(ConnectionOptions options) {
            return options.proxy;
        }

        public static Integer getReadTimeout(ConnectionOptions options) {
            return options.readTimeout;
        }

        public static Integer getConnectTimeout(ConnectionOptions options) {
            return options.connectTimeout;
        }

        public ConnectionOptions setProxy(Proxy proxy) {
            this.proxy = proxy;
            return this;
        }

        /**
         * Setters return this for chaining, for example new
         * ConnectionOptions().setReadTimeout(5000).setConnectTimeout(3000). Storing the value as
         * an Integer lets an unset timeout stay null.
         */
        public ConnectionOptions setReadTimeout(int timeoutMillis) {
            this.readTimeout = timeoutMillis;
            return this;
        }

        public ConnectionOptions setConnectTimeout(int timeoutMillis) {
            this.connectTimeout = timeoutMillis;
            return this;
        }
    }

    public static class DefaultConnectionCreator implements AppContext.ConnectionCreator {

        private final ConnectionOptions options;

        public DefaultConnectionCreator() {
            this(null);
        }

        /**
         * The same options instance is reused for every connection this creator makes; null gives
         * connections with default settings.
         */
        public DefaultConnectionCreator(ConnectionOptions options) {
            this.options = options;
        }

        @Override
        public HttpConnection createConnection(String url) throws IOException {
            return new HttpConnection2(url, options);
        }

        public HttpConnection openConnection(URL url) throws IOException {
            return new HttpConnection2(url, options);
        }
    }

    /**
     * @param method the request method to set
     * @return true if the connection is an HTTP connection and the method was set.
     */
    @Override
    public boolean isMethodAllowed(String method) throws ProtocolException {
        // Must be called before execute: HttpURLConnection.setRequestMethod throws
        // ProtocolException for an unsupported method or once the connection is established. For a
        // non-HTTP connection it returns false and changes nothing.
        if (connection instanceof HttpURLConnection) {
            ((HttpURLConnection) connection).setRequestMethod(method);
            return true;
        }
        return false;
    }

    @Override
    public boolean addLongHeader(String name, long value) {
        // Adds nothing and always returns false, whatever the name and value.
        return false;
    }

    @Override
    public void addHeader(String name, String value) {
        // URLConnection rejects new request properties with IllegalStateException once connected,
        // so headers must be added before execute.
        connection.addRequestProperty(name, value);
    }

    @Override
    public void execute() throws IOException {
        connection.connect();
    }

    @Override
    public InputStream getInputStream() throws IOException {
        return connection.getInputStream();
    }

    @Override
    public int getResponseCode() throws IOException {
        if (connection instanceof HttpURLConnection) {
            // For HTTP this call may itself connect and read the response, and returns -1 when no
            // valid status line arrives; non-HTTP connections report 0.
            return ((HttpURLConnection) connection).getResponseCode();
        }
        return 0;
    }


    @Override
    public Map<String, List<String>> getRequestHeaders() {
        // URLConnection throws IllegalStateException here once connected, so read the request
        // headers before execute.
        return connection.getRequestProperties();
    }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        return connection.getHeaderFields();
    }

    @Override
    public String getResponseHeaderField(String name) {
        return connection.getHeaderField(name);
    }

    @Override
    public void disconnect() {
        try {
            // Closes only the response stream. An IOException from getting or closing the stream
            // is swallowed, so disconnect never throws it.
            connection.getInputStream().close();
        } catch (IOException e) {
            // no-op
        }
    }
}
