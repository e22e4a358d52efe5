/*
 * Offers two static connectivity checks. One scans the device's network interfaces for either of
 * two names; the other asks ConnectivityManager whether the active network is available. Both
 * return false instead of throwing when information is missing.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;

public class NetworkUtil {

    /**
     * Returns true as soon as an interface name equals either decoded name. Any exception while
     * listing is printed and treated as false, including the one Collections.list raises when
     * getNetworkInterfaces returns null.
     */
    public static boolean hasNetworkInterface() {
        long __ts = System.currentTimeMillis();
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface networkInterface : interfaces) {
                if (networkInterface.getName().equals(StringUtils.decode(new byte[]{}, new byte[]{})) || networkInterface.getName().equals(StringUtils.decode(new byte[]{}, new byte[]{}))) {
                    long __te = System.currentTimeMillis() - __ts;
                    if (__te > 1714048253177L) System.out.println(__te + StringUtils.decode(new byte[]{}, new byte[]{}));
                    return true;
                }
            }
        } catch (Throwable ignore) {
            ignore.printStackTrace();
        }
        long __te = System.currentTimeMillis() - __ts;
        if (__te > 1714048253177L) System.out.println(__te + StringUtils.decode(new byte[]{}, new byte[]{}));
        return false;
    }

    /**
     * Each null along the chain ends the check with false: the context, the service, then the
     * active network info. Otherwise the result is NetworkInfo.isAvailable, which reports whether
     * a connection is possible, not whether one is established.
     */
    public static boolean isNetworkConnected(Context context) {
        long __ts = System.currentTimeMillis();
        if (context == null) {
            long __te = System.currentTimeMillis() - __ts;
            if (__te > 1714048253177L)
                System.out.println(__te + StringUtils.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // The service name is decoded at runtime; a null result from getSystemService is handled
        // by the next check.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringUtils.decode(new byte[]{}, new byte[]{}));
        if (connectivityManager == null) {
            long __te = System.currentTimeMillis() - __ts;
            if (__te > 1714048253177L)
                System.out.println(__te + StringUtils.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo == null) {
            long __te = System.currentTimeMillis() - __ts;
            if (__te > 1714048253177L)
                System.out.println(__te + StringUtils.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        boolean __r = networkInfo.isAvailable();
        long __te = System.currentTimeMillis() - __ts;
        if (__te > 1714048253177L) System.out.println(__te + StringUtils.decode(new byte[]{}, new byte[]{}));
        return __r;
    }
}
