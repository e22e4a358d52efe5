/*
 * Turns byte-array pairs into strings through one shared StringDecoder; the alias methods only
 * forward to decode, and the String overload first Base64-decodes both arguments.
 */
package unnamed;

public final class StringUtils {
    /**
     * One decoder instance is shared by all calls, across threads.
     */
    private static final StringDecoder decoder = new StringDecoder();

    public static String decode(byte[] v, byte[] k) {

        return decoder.decodeBytes(v, k);
    }

    public static String unwarpStr(byte[] v, byte[] k) {
        return decode(v, k);
    }

    public static String decrypt(byte[] v, byte[] k) {
        return decode(v, k);
    }

    public static String getString(byte[] v, byte[] k) {
        return decode(v, k);
    }

    /** The Base64 form: data and key are Base64 text. */
    public static String decode(String v, String k) {
        // Both arguments must be valid Base64, or java.util.Base64 throws IllegalArgumentException
        // before decoding starts.
        return decode(java.util.Base64.getDecoder().decode(v), java.util.Base64.getDecoder().decode(k));
    }
}
