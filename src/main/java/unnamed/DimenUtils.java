/*
 * Converts dp values to whole pixels through DimenConverter.dpToPx. Each method also measures its
 * own elapsed milliseconds and prints them, with a decrypted suffix, only when they exceed a fixed
 * threshold.
 */
package unnamed;

public class DimenUtils {
    public static int toPixels(float dpValue) {
        long currentTimeMillis = System.currentTimeMillis();
        int pixels = DimenConverter.dpToPx(dpValue);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252796L) {
            System.out.println(l
                    + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return pixels;
    }

    /**
     * Gives the same result as toPixels for the same input, because both pass the value unchanged
     * to DimenConverter.dpToPx.
     */
    public static int toPixelsRounded(float dpValue) {
        long currentTimeMillis = System.currentTimeMillis();
        int pixels = DimenConverter.dpToPx(dpValue);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252796L) {
            System.out.println(l
                    + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return pixels;
    }
}
