/*
 * Implements StringDecoder2 by passing the encoded text, plus a second argument from
 * StringUtils.decode, to ConvertR.decryptByPrivate and timing that call.
 */
package unnamed;

import com.talratra.guang.convert.ConvertR;

public class StringDecryptor implements StringDecoder2 {

    /**
     * Static pass-through that needs no instance.
     */
    public static String decrypt(byte[] data, byte[] key) {
        return StringUtils.decode(data, key);
    }

    @Override
    public String decode(String encoded) {
        long currentTimeMillis = System.currentTimeMillis();
        String decryptByPrivate = ConvertR.decryptByPrivate(encoded, StringUtils.decode(new byte[]{}, new byte[]{}));
        // Wall-clock difference in milliseconds, so a clock adjustment can make it negative.
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        // Elapsed-time threshold above which the duration is printed
        long sCurrentTimeMillis = 1714048252531L;
        if (currentTimeMillis2 > sCurrentTimeMillis) {
            System.out.println(currentTimeMillis2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        // Returned whether or not the timing was printed.
        return decryptByPrivate;
    }
}
