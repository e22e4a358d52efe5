/*
 * An ad rule that matches only when the device is not on a connected Wi-Fi network, and that
 * reports itself enabled and valid on the same condition.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Wi-Fi网络条件
 */
public class WifiOnlyCondition extends AdRule {
    private boolean networkUnavailable;

    /**
     * 检测当前是否连接WiFi网络
     * @return true表示已连接WiFi网络
     */
    private boolean isWifiConnected() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) ActivityTracker2.getInstance().getAppContext()
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null
                && networkInfo.isConnected()
                && networkInfo.getType() == ConnectivityManager.TYPE_WIFI;
    }

    @Override
    public boolean matches(UpdateInfo updateInfo) {
        // The field stores true when Wi-Fi is connected. isEnabled and isValid reuse this last
        // result, and both return true before matches first runs.
        networkUnavailable = isWifiConnected();
        return !networkUnavailable;
    }

    @Override
    public boolean isEnabled() {
        return !networkUnavailable;
    }

    @Override
    public boolean isValid() {
        return !networkUnavailable;
    }
}
