/*
 * Encrypts and decrypts strings with javax.crypto, using a key and IV that padKey forces to 16
 * characters. The algorithm and transformation names are decoded at runtime. encrypt returns the
 * ciphertext as single-line Base64 text; decrypt takes such text back to the UTF-8 plaintext. Both
 * methods need the same key and iv strings to round-trip.
 */
package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesUtils {
    public static String encrypt(String data, String key, String iv) throws Exception {
        String iv2 = padKey(iv);
        SecretKeySpec secretKeySpec = new SecretKeySpec(padKey(key).getBytes(), StringUtils.decode(new byte[]{64, 68, 82}, new byte[]{1}));
        Cipher cipher = Cipher.getInstance(StringUtils.decode(new byte[]{64, 68, 82, 46, 66, 67, 66, 46, 81, 74, 66, 82, 52, 81, 96, 101, 101, 104, 111, 102}, new byte[]{1}));
        // Mode 1 is Cipher.ENCRYPT_MODE; Base64 flag 2 is NO_WRAP, so the output has no line
        // breaks.
        cipher.init(1, secretKeySpec, new IvParameterSpec(iv2.getBytes()));
        return new String(Base64.encode(cipher.doFinal(data.getBytes(StandardCharsets.UTF_8)), 2), StandardCharsets.UTF_8).trim();
    }

    public static String decrypt(String data, String key, String iv) throws Exception {
        String iv2 = padKey(iv);
        SecretKeySpec secretKeySpec = new SecretKeySpec(padKey(key).getBytes(), StringUtils.decode(new byte[]{64, 68, 82}, new byte[]{1}));
        Cipher cipher = Cipher.getInstance(StringUtils.decode(new byte[]{64, 68, 82, 46, 66, 67, 66, 46, 81, 74, 66, 82, 52, 81, 96, 101, 101, 104, 111, 102}, new byte[]{1}));
        // Mode 2 is Cipher.DECRYPT_MODE; input that is not valid Base64 or was encrypted under
        // another key or iv makes decode or doFinal throw, and the exception propagates to the
        // caller.
        cipher.init(2, secretKeySpec, new IvParameterSpec(iv2.getBytes()));
        return new String(cipher.doFinal(Base64.decode(data, 0)), StandardCharsets.UTF_8);
    }

    // Pads on the left or truncates so the result is 16 characters long.
    private static String padKey(String key) {
        // Negative diff means the key is too short: a 10-character key gets 6 copies of the
        // decoded pad string prepended. Exactly 16 characters is returned as is, and a
        // 20-character key keeps only its first 16.
        int diff = key.length() - 16;
        if (diff < 0) {
            StringBuilder paddedKey = new StringBuilder("");
            for (int i = 0; i < (-diff); i++) {
                paddedKey.append(StringUtils.decode(new byte[]{49}, new byte[]{1}));
            }
            return paddedKey.append(key).toString();
        } else if (diff <= 0) {
            return key;
        } else {
            return key.substring(0, 16);
        }
    }
}
