/*
 * Holds a fixed key and value set at construction, plus image URLs, url and label that callers may
 * fill in later.
 */
package unnamed;

import java.util.List;

public class StringPair {
    public final String key;
    public final String value;
    public List<String> imageUrls;
    public String url;
    public String label;

    public StringPair(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public static StringPair of(String key, String value) {
        return new StringPair(key, value);
    }
}
