package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

/**
 * 系统构建信息与设备 IMEI
 */
public class PlatformUtils {

    /**
     * 系统构建指纹
     */
    public static String getBuildInfo() {
        return Build.FINGERPRINT;
    }

    /**
     * 系统构建显示号（ROM 版本）
     */
    public static String getBuildExtra() {
        return Build.DISPLAY;
    }

    /**
     * 设备 IMEI；Android 10 起或没有电话权限时为空串
     */
    public static String getImei(Context context) {
        if (Build.VERSION.SDK_INT >= 29
                || ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return "";
        }
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = Build.VERSION.SDK_INT >= 26 ? tm.getImei() : tm.getDeviceId();
            return imei == null ? "" : imei;
        } catch (Exception e) {
            return "";
        }
    }
}
