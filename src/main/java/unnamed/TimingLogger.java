/*
 * Both methods read the clock twice in a row and print the difference only when it exceeds a fixed
 * threshold. getEmptyString always returns an empty string.
 */
package unnamed;

import android.content.Context;

public class TimingLogger {
    public static String getEmptyString(Context context) {
        long T = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - T;
        if (elapsed > 1714048253588L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        String M = "";
        return M;
    }

    public static void logElapsed(Context context, String info) {
        long T = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - T;
        if (elapsed > 1714048253588L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
