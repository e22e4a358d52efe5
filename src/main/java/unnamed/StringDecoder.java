package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * Decodes the app's encoded string literals: the data XORed with the key repeated over its length, read as UTF-8.
 * Empty arrays give "".
 */
public final class StringDecoder {

    public String decodeBytes(byte[] data, byte[] key) {
        if (data == null || data.length == 0) {
            return "";
        }
        byte[] out = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            out[i] = key == null || key.length == 0 ? data[i] : (byte) (data[i] ^ key[i % key.length]);
        }
        return new String(out, StandardCharsets.UTF_8);
    }

    public static String decode(byte[] data, byte[] key) {
        return StringUtils.decode(data, key);
    }

    public static String decrypt(byte[] data, byte[] key) {
        return StringUtils.decode(data, key);
    }
}
