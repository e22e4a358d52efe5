/*
 * Sends a map of string pairs as a URL-encoded form body and logs the reply line by line.
 * openTrustedConnection opens the connection, installs a socket factory from a freshly initialized
 * SSLContext when it is HTTPS, and sets the timeouts; postForm then writes the encoded body and
 * reads the whole response. Log tags use the decoded requestUrl constant, not the url argument.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

public class HttpFormPoster {

    /**
     * Applied to both connecting and reading, so each phase may take up to 3 seconds before an
     * exception.
     */
    private static final int timeoutMillis = 3000;
    private static final String requestUrl = StringUtils.decode(new byte[] {}, new byte[] {});

    private static URLConnection openTrustedConnection(URL requestUrl) throws IOException, NoSuchAlgorithmException, KeyManagementException  {
        URLConnection connection = requestUrl.openConnection();
        // Plain HTTP connections skip the TLS setup and only receive the timeouts.
        if (connection instanceof HttpsURLConnection) {
            SSLContext context = SSLContext.getInstance(StringUtils.decode(new byte[] {}, new byte[] {}));
            // null trust managers: the platform's default certificate validation is used
            context.init(new KeyManager[0], null, new SecureRandom());
            SSLSocketFactory socketFactory = context.getSocketFactory();
            HttpsURLConnection secureConnection = (HttpsURLConnection) connection;
            secureConnection.setSSLSocketFactory(socketFactory);
        }
        connection.setConnectTimeout(timeoutMillis);
        connection.setReadTimeout(timeoutMillis);
        return connection;
    }

    /**
     * Throws on any network, TLS or encoding failure; nothing is caught here.
     */
    public static void postForm(Map<?, ?> formData, URL url) throws UnsupportedEncodingException, IOException, KeyManagementException, NoSuchAlgorithmException {
        URLConnection connection = openTrustedConnection(url);

        StringBuilder formBuilder = new StringBuilder();
        // Pairs follow the map's iteration order, e.g. {a:"1", b:"x y"} becomes a=1&b=x+y; keys
        // and values must be Strings, or the casts throw ClassCastException, and a null value
        // makes URLEncoder throw NullPointerException.
        for (Iterator<?> it = formData.keySet().iterator(); it.hasNext();) {
            // The '&' goes only before the second and later pairs.
            if (formBuilder.length() != 0) {
                formBuilder.append('&');
            }
            String key = (String) it.next();
            formBuilder.append(URLEncoder.encode(key, StringUtils.decode(new byte[] {}, new byte[] {})));
            formBuilder.append('=');
            formBuilder.append(URLEncoder.encode((String) formData.get(key), StringUtils.decode(new byte[] {}, new byte[] {})));
        }
        // Must be set before getOutputStream; for HttpURLConnection this turns the request into a
        // POST.
        connection.setDoOutput(true);
        // Uses the platform default charset, which is harmless because the body is already
        // percent-encoded ASCII.
        OutputStreamWriter writer = new OutputStreamWriter(connection.getOutputStream());
        final String dstUrl = requestUrl;
        AdLog.debug(dstUrl, StringUtils.decode(new byte[] {}, new byte[] {}));
        writer.write(formBuilder.toString());
        writer.flush();
        writer.close();

        AdLog.debug(dstUrl, StringUtils.decode(new byte[] {}, new byte[] {}));
        // getInputStream waits for the reply; for HttpURLConnection an error status surfaces here
        // as an IOException.
        BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
        String line = null;
        // Reads until end of stream, logging each line under the constant tag.
        while ((line = reader.readLine()) != null) {
            AdLog.debug(requestUrl, line);
        }
        reader.close();
    }

}
