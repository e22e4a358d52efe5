/*
 * Maps the current connection type reported by utilcode's NetworkUtils to a label decoded with
 * StringUtils.decode, with one label per NetworkType case.
 */
package unnamed;

import android.content.Context;

import com.blankj.utilcode.util.NetworkUtils;

public class NetworkHelper {

    public static String getNetworkName(Context context) {

        String nt;

        NetworkUtils.NetworkType networkType = NetworkUtils.getNetworkType();

        // ETHERNET, WIFI, 4G, 3G, 2G, UNKNOWN and NO each get their own decoded string.
        switch (networkType) {

            case NETWORK_ETHERNET:
                nt = StringUtils.decode(new byte[]{}, new byte[]{});
                break;

            case NETWORK_WIFI:
                nt = StringUtils.decode(new byte[]{}, new byte[]{});
                break;
            case NETWORK_4G:
                nt = StringUtils.decode(new byte[]{}, new byte[]{});
                break;

            case NETWORK_3G:
                nt = StringUtils.decode(new byte[]{}, new byte[]{});
                break;

            case NETWORK_2G:
                nt = StringUtils.decode(new byte[]{}, new byte[]{});
                break;

            case NETWORK_UNKNOWN:
                nt = StringUtils.decode(new byte[]{}, new byte[]{});
                break;

            case NETWORK_NO:
                nt = StringUtils.decode(new byte[]{}, new byte[]{});
                break;

            // Catches any NetworkType constant not listed above, so every path assigns nt and the
            // method always returns a label.
            default:
                nt = StringUtils.decode(new byte[]{}, new byte[]{});
                break;
        }

        return nt;
    }

}
