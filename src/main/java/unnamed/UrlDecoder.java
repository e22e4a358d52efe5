package unnamed;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/** Decodes a URL-encoded (UTF-8) string; a string that is not validly encoded comes back as it is. */
public final class UrlDecoder {
    private UrlDecoder() {
    }

    public static String decodeUrl(String value) {
        try {
            return URLDecoder.decode(value, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return value;
        }
    }
}
