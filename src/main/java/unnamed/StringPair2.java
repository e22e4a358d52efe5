/*
 * Mutable key and value string pair; both fields start null.
 */
package unnamed;

public class StringPair2 {
    public String key;

    public String value;

}
