package unnamed;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

public class NotificationPermissionHelper {
    private static final String checkOpMethodName = StringUtils.decode(new byte[]{}, new byte[]{});
    private static final String opFieldName = StringUtils.decode(new byte[]{}, new byte[]{});


    public static void openNotificationSettings(Context context) {
        long start = System.currentTimeMillis();
        Intent localIntent = new Intent();
        //直接跳转到应用通知设置的代码：
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if(isTargetModel()){
            localIntent.setAction(StringUtils.decode(new byte[]{}, new byte[]{}));
            localIntent.setData(Uri.fromParts(StringUtils.decode(new byte[]{}, new byte[]{}), context.getPackageName(), null));
        } else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            localIntent.setAction(StringUtils.decode(new byte[]{}, new byte[]{}));
            localIntent.putExtra(StringUtils.decode(new byte[]{}, new byte[]{}), context.getPackageName());
            localIntent.putExtra(StringUtils.decode(new byte[]{}, new byte[]{}), context.getApplicationInfo().uid);
        } else if(Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP){
            localIntent.setAction(StringUtils.decode(new byte[]{}, new byte[]{}));
            localIntent.putExtra(StringUtils.decode(new byte[]{}, new byte[]{}), context.getPackageName());
            localIntent.putExtra(StringUtils.decode(new byte[]{}, new byte[]{}), context.getApplicationInfo().uid);
        }else {
            localIntent.setAction(StringUtils.decode(new byte[]{}, new byte[]{}));
            localIntent.setData(Uri.fromParts(StringUtils.decode(new byte[]{}, new byte[]{}), context.getPackageName(), null));
        }

        context.startActivity(localIntent);

        long end = System.currentTimeMillis();
        if (end - start > 1714048252794L) {
            System.out.println(end - start + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    @SuppressLint("NewApi")
    public static boolean areNotificationsEnabled3(Context context) {
        long start = System.currentTimeMillis();
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt < 19) {
            long end = System.currentTimeMillis();
            if (end - start > 1714048252794L) {
                System.out.println(end - start + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        } else if (sdkInt < 24) {
            AppOpsManager manager = (AppOpsManager) context.getSystemService(StringUtils.decode(new byte[]{}, new byte[]{}));
            ApplicationInfo appInfo = context.getApplicationInfo();
            String packageName = context.getApplicationContext().getPackageName();
            int uid = appInfo.uid;
            int value;
            try {
                Class<?> appOpsManager = Class.forName(AppOpsManager.class.getName());
                value = ((Integer) (appOpsManager.getMethod(checkOpMethodName, Integer.TYPE, Integer.TYPE, String.class).invoke(manager, ((Integer) appOpsManager.getDeclaredField(opFieldName).get(Integer.class)).intValue(), uid, packageName))).intValue();
            } catch (Exception e) {
                e.printStackTrace();
                long end = System.currentTimeMillis();
                if (end - start > 1714048252794L) {
                    System.out.println(end - start + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            long end = System.currentTimeMillis();
            if (end - start > 1714048252794L) {
                System.out.println(end - start + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return value == AppOpsManager.MODE_ALLOWED;
        } else {
            NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
            boolean areNotificationsEnabled = notificationManagerCompat.areNotificationsEnabled();
            long end = System.currentTimeMillis();
            if (end - start > 1714048252794L) {
                System.out.println(end - start + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return areNotificationsEnabled;
        }
    }

    public static boolean isTargetModel() {
        long start = System.currentTimeMillis();
        boolean equalsRs = StringUtils.decode(new byte[]{}, new byte[]{}).equals(Build.MODEL);
        long end = System.currentTimeMillis();
        if (end - start > 1714048252794L) {
            System.out.println(end - start + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return equalsRs;
    }

}
