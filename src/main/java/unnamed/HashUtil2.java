/*
 * Hashes text with MessageDigest and renders the digest as hexadecimal, two characters per byte,
 * in upper or lower case as requested.
 */
package unnamed;

import java.security.MessageDigest;

/**
 * hash 编码 类
 *
 */
public class HashUtil2 {

    /**
     * The text is converted with the platform default charset. Any exception, including one from a
     * null text or from the digest lookup, is printed and turns the result into an empty string.
     */
    public static String hashString(String text, boolean upperCase) {
        String result;
        try {
            MessageDigest digestAlgorithm = MessageDigest.getInstance("");
            byte[] hexResult = digestAlgorithm.digest(text.getBytes());

            result = toHex(hexResult, upperCase);
        } catch (Exception e) {
            e.printStackTrace();
            result = "";
        }
        return result;
    }

    public static String hashStringUpper(String str) {
        return hashString(str, true);
    }

    public static String toHex(byte[] bytes, boolean upperCase) {

        StringBuffer hexString = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
            int b = bytes[i];
            // Java bytes are signed, so adding 256 maps -1 to 255 and -128 to 128 before
            // formatting.
            if (b < 0) {
                b = 256 + b;
            }
            // Pads values below 16 so each byte yields exactly two characters, e.g. 10 becomes 0a
            // rather than a.
            if (b < 16) {
                hexString.append("0");
            }
            hexString.append(Integer.toHexString(b));
        }

        if (upperCase) {
            return hexString.toString().toUpperCase();
        } else {
            return hexString.toString().toLowerCase();
        }

    }


}
