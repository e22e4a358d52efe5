package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

/**
 * 安装来源（安装本应用的应用商店包名）与安装渠道
 */
public class InstallerResolver {

    /**
     * 安装本应用的应用包名，未知时为空串
     */
    public static String getInstallerName(Context context) {
        String installer = null;
        try {
            PackageManager pm = context.getPackageManager();
            if (Build.VERSION.SDK_INT >= 30) {
                installer = pm.getInstallSourceInfo(context.getPackageName()).getInstallingPackageName();
            } else {
                installer = pm.getInstallerPackageName(context.getPackageName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return installer == null ? "" : installer;
    }


    /**
     * 本次安装的渠道：APK 中写入的渠道，没有时为打包渠道
     */
    public static String resolve(Context context) {
        String channel = ChannelReader.getChannel(context);
        if (TextUtils.isEmpty(channel)) {
            return AppConstants4.channel;
        }
        return channel;
    }
}
