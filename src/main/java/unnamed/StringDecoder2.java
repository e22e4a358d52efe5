/*
 * Single-method contract that turns one string into its decoded string.
 */
package unnamed;

public interface StringDecoder2 {
    String decode(String str);
}
