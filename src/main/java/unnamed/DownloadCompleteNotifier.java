/*
 * Supplies download callbacks that mirror a download in a system notification. Each listener posts
 * its notification as soon as it is built and updates the progress bar only as the percentage
 * rises. It removes the notification on error or completion, and on completion it shows the
 * configured dialog on the current top activity. Each post is also passed to
 * PushAutoTrackHelper.onNotify.
 */
package unnamed;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import com.blankj.utilcode.util.ActivityUtils;
import com.syvetor.basis.R;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.io.File;
import java.util.UUID;

/**
 * 下载进度通知
 */
public class DownloadCompleteNotifier extends ListenerFactory {
    public static final String CHANNEL_ID = StringUtils.decode(new byte[]{}, new byte[]{});
    public static final String CHANNEL_NAME = StringUtils.decode(new byte[]{}, new byte[]{});

    /**
     * The UpdateInfo argument is not used. Each call makes a new callback, and so a new
     * notification, bound to the given activity.
     */
    @Override
    public DownloadCallback createListener(UpdateInfo base, Activity activity) {
        return new NotificationCallback(activity);
    }

    public class NotificationCallback implements DownloadCallback {
        public Notification.Builder builder;
        /**
         * The last percentage posted. onProgress posts only when the new value is larger, so the
         * bar never moves back.
         */
        public int progress; //进度
        public int notificationId;
        public NotificationManager manager;

        public NotificationCallback(Activity activity) {
            manager = (NotificationManager) activity.getSystemService(StringUtils.decode(new byte[]{111, 110, 117, 104, 103, 104, 98, 96, 117, 104, 110, 111}, new byte[]{1}));
            int drawId=DeviceInfo.useColoredSmallIcon()? R.drawable.business_app_icon_small: R.drawable.business_app_icon_small_white;
            builder = new Notification.Builder(activity)
                    .setDefaults(Notification.FLAG_ONLY_ALERT_ONCE)
                    .setContentTitle(AppUtils3.getAppLabel(activity,activity.getPackageName()))
                    .setContentText(StringUtils.decode(new byte[]{}, new byte[]{}))
                    .setSmallIcon(drawId)
                    .setWhen(System.currentTimeMillis())
                    .setShowWhen(true)
                    .setVibrate(new long[]{0})
                    .setLights(0,0,0)
                    .setSound(null)
                    .setAutoCancel(false);
            // Channels exist only from Android O on. The channel is created with sound and
            // vibration off before the builder is given its id.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel(
                        StringUtils.decode(new byte[]{}, new byte[]{}),
                        StringUtils.decode(new byte[]{}, new byte[]{}),
                        NotificationManager.IMPORTANCE_HIGH);
                channel.setSound(null, null);
                channel.setVibrationPattern(new long[0]);
                manager.createNotificationChannel(channel);
                builder.setChannelId(StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            Notification notification=builder.build();
            // When DeviceInfo.getDeviceType() returns 5, the notification also gets the ongoing
            // flag; any other value gets only auto-cancel.
            if(DeviceInfo.getDeviceType() == 5){
                notification.flags=Notification.FLAG_AUTO_CANCEL | Notification.FLAG_ONGOING_EVENT;
            }else{
                notification.flags = Notification.FLAG_AUTO_CANCEL;
            }
            // A random id per listener keeps parallel downloads in separate notifications.
            // Math.abs cannot make Integer.MIN_VALUE positive, so that one hash stays negative.
            this.notificationId = Math.abs(UUID.randomUUID().hashCode());
            manager.notify(notificationId , notification);
            PushAutoTrackHelper.onNotify(manager, notificationId, notification);
        }

        @Override
        public void onStart() {
            Notification notification = builder.build();
            manager.notify(notificationId , notification);
            PushAutoTrackHelper.onNotify(manager, notificationId, notification);
        }

        @Override
        public void onProgress(long progress, long max) {
            // The percentage comes from the byte counts: 512 of 2048 gives 0.25 and so 25. If max
            // is 0, a progress of 0 gives NaN, which casts to 0 and posts nothing. Any larger
            // progress gives infinity, which casts to Integer.MAX_VALUE.
            int intProgress = (int) ((progress * 1.0f / max) * 100);
            if (this.progress < intProgress) {
                this.progress = intProgress;
                builder.setProgress(100, intProgress, false);
                Notification notification = builder.build();
                manager.notify(notificationId , notification);
                PushAutoTrackHelper.onNotify(manager, notificationId, notification);
            }
        }

        @Override
        public void onError(Throwable error) {
            manager.cancel(notificationId);
        }

        /**
         * The notification is removed before the dialog opens. The dialog goes on the top activity
         * from ActivityUtils, not on the activity this listener was built with.
         */
        @Override
        public void onFileReady(File file) {
            manager.cancel(notificationId);
            config.getDialog().show(ActivityUtils.getTopActivity());
        }
    }

    public static ChannelInfo createChannelInfo(){
        return new ChannelInfo(CHANNEL_ID,CHANNEL_NAME);
    }
}
