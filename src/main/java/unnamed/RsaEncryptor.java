/*
 * Implements StringDecoder2 by encrypting the input with a public key through
 * ConvertR.encryptByPublic, not by decoding it. The key text is produced at call time by
 * StringUtils.decode from a long byte table and a one-byte second array.
 */
package unnamed;

import com.talratra.guang.convert.ConvertR;

public class RsaEncryptor implements StringDecoder2 {
    @Override
    public String decode(String raw) {
        long startTime = System.currentTimeMillis();
        // The key string is rebuilt on every call, so each encryption pays the decode cost again.
        // Whatever ConvertR returns is handed back unchanged.
        String result = ConvertR.encryptByPublic(raw, StringUtils.decode(new byte[]{76, 72, 70, 103, 76, 64, 49, 70, 66, 82, 112, 70, 82, 72, 99, 50, 69, 80, 68, 67, 64, 80, 84, 64, 64, 53, 70, 79, 64, 69, 66, 67, 104, 80, 74, 67, 102, 80, 69, 111, 66, 96, 82, 112, 85, 120, 83, 118, 87, 118, 108, 71, 113, 110, 119, 78, 77, 67, 54, 51, 118, 96, 111, 110, 82, 56, 71, 108, 68, 107, 96, 101, 52, 114, 56, 107, 80, 112, 83, 105, 74, 108, 104, 96, 57, 74, 73, 42, 72, 88, 68, 55, 108, 50, 108, 82, 64, 57, 105, 48, 53, 74, 51, 46, 54, 75, 101, 42, 79, 89, 104, 86, 72, 75, 120, 84, 81, 118, 108, 96, 103, 48, 79, 116, 87, 68, 107, 100, 85, 107, 84, 72, 71, 86, 119, 78, 103, 112, 48, 89, 117, 55, 54, 77, 57, 113, 82, 111, 80, 77, 82, 57, 69, 68, 89, 54, 99, 116, 71, 72, 48, 99, 83, 85, 48, 70, 64, 76, 68, 98, 56, 106, 49, 123, 107, 78, 96, 81, 73, 72, 85, 108, 73, 102, 123, 82, 64, 120, 74, 70, 51, 117, 75, 78, 110, 78, 77, 115, 66, 81, 50, 103, 57, 99, 120, 121, 79, 54, 48, 80, 72, 69, 64, 80, 64, 67}, new byte[]{1}));
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1714048252531L) {
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
