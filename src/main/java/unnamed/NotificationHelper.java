/*
 * Builds and posts the app's notifications, manages their channels, and checks or opens the system
 * notification settings. showNotification either fills placeholders in replacement text and sends
 * message types one and two to a custom RemoteViews layout, or posts a standard notification. Both
 * paths take common settings from createBuilder and call createChannel before building.
 * notifyWithTag and notifyWithBuilder post notifications the caller has built, going through
 * ensureChannel, which re-submits the channel with sound settings from configureChannel. One
 * instance is shared through getInstance, and its NotificationManager comes from the context of
 * the first call.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;

import com.syvetor.basis.R;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.LinkedList;
import java.util.Queue;

/**
 * 通知栏帮助类
 */
public class NotificationHelper {

    /**
     * Written once under the class lock in getInstance; volatile so threads that read it without
     * the lock see a fully constructed instance.
     */
    private static volatile NotificationHelper instance;
    /**
     * Channel id that getSoundUri maps to the notify_iphone raw sound.
     */
    private final String iphoneChannelId= StringUtils.decode(new byte[]{},
            new byte[]{});
    /**
     * Channel id that getSoundUri maps to the notify_gold raw sound; ids matching neither get no
     * custom sound.
     */
    private final String goldChannelId= StringUtils.decode(new byte[]{},
            new byte[]{});
    /**
     * Message type codes: typeOne puts the banner on the right of the custom layout, typeTwo puts
     * it on the left, and typeThree keeps the standard notification but drops the large icon.
     */
    private final int typeOne = 0X01;
    private final int typeTwo = 0X02;
    private final int typeThree = 0X03;
    /**
     * Token in replacement text that showNotification swaps for the user name; symbolPlaceholder
     * below is swapped for the profit string.
     */
    private final String placeholderName = StringUtils.decode(new byte[]{},
            new byte[]{});
    private final String symbolPlaceholder = StringUtils.decode(new byte[]{},
            new byte[]{});
    /**
     * Taken from the context of the first getInstance call and used by ensureChannel,
     * notifyWithTag, cancelAll and cancelNotification; showNotification and showCustomNotification
     * look up their own manager from the context they receive.
     */
    private final NotificationManager notificationManager;

    private NotificationHelper(Context context) {
        // The service name comes from StringUtils.decode and the result is cast to
        // NotificationManager; cancelAll, cancelNotification and ensureChannel check the field for
        // null.
        notificationManager = (NotificationManager) context.getSystemService(StringUtils.decode(new byte[]{},
                new byte[]{}));
    }

    /**
     * 颜色的相似度计算
     *
     * @param color1 第一个颜色
     * @param color2 第二个颜色
     * @return 是否相似
     */
    private boolean isSimilarColor(int color1, int color2) {
        color1 |= 0xff000000;
        color2 |= 0xff000000;
        int diffRed = Color.red(color1) - Color.red(color2);
        int diffGreen = Color.green(color1) - Color.green(color2);
        int diffBlue = Color.blue(color1) - Color.blue(color2);
        // Euclidean RGB distance under 180 counts as similar. Black against white gives about
        // 441.7 (not similar), black against 0x555555 gives sqrt(3×85²) ≈ 147.2 (similar), and
        // black against 0x808080 gives about 221.7 (not similar).
        return Math.sqrt(diffRed * diffRed + diffGreen * diffGreen + diffBlue * diffBlue) <
                180.0;
    }

    private Notification.Builder createBuilder(Context context, PendingIntent contentIntent, Uri uri) {
        int icon = DeviceInfo.isRiskyEnvironment() ? R.drawable.business_app_icon_small : R.drawable.business_app_icon_small_white;
        // Defaults shared by both notification styles: maximum priority, a visible timestamp of
        // now, cancel on tap, and the given sound, which is null when getSoundUri found no match.
        // DeviceInfo.isRiskyEnvironment() alone chooses between the two small icons.
        Notification.Builder mBuilder = new Notification.Builder(context)
                .setSmallIcon(icon)
                .setSound(uri)
                .setPriority(Notification.PRIORITY_MAX)        //设置该通知优先级
                .setWhen(System.currentTimeMillis())
                .setShowWhen(true)
                .setAutoCancel(true)
                .setContentIntent(contentIntent);
        // Private lock-screen visibility exists only from Lollipop, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mBuilder.setVisibility(Notification.VISIBILITY_PRIVATE);
        }
        return mBuilder;
    }

    /**
     * 判断默认通知文字颜色是否与黑色差异较大，是则使用自定义文字颜色
     *
     * @param context 上下文
     * @return 是否使用自定义文字颜色
     */
    private boolean shouldUseCustomColors(Context context) {
        // Reads the text colour of a system-styled notification. If that colour is far from black,
        // as with light text on a dark panel, the caller applies the custom title and content
        // colours instead.
        int defaultNotificationTextColor = getDefaultTextColor(context);
        return !isSimilarColor(Color.BLACK, defaultNotificationTextColor);
    }

    /**
     * 自定义通知栏
     */
    private void showCustomNotification(Context context, ChannelInfo notificationChannel, int notificationId, PendingIntent contentIntent, String title, String content, int messageType, final String bannerResUrl, Uri uri) {
        RemoteViews mRemoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_custom);
        // Title and content are parsed as HTML, so markup in them renders as styled text.
        mRemoteViews.setTextViewText(R.id.tv_title, Html.fromHtml(title));
        mRemoteViews.setTextViewText(R.id.tv_content, Html.fromHtml(content));
        final int imageViewId;
        // imageViewId records which ImageView receives the banner. A value of 0 in the default
        // branch means no image is loaded and the notification is posted at once; showNotification
        // only calls in with typeOne or typeTwo.
        switch (messageType) {
            case typeOne:
                imageViewId = R.id.iv_right;
                mRemoteViews.setViewVisibility(R.id.iv_left, View.GONE);
                mRemoteViews.setViewVisibility(imageViewId, View.VISIBLE);
                break;
            case typeTwo:
                imageViewId = R.id.iv_left;
                mRemoteViews.setViewVisibility(imageViewId, View.VISIBLE);
                mRemoteViews.setViewVisibility(R.id.iv_right, View.GONE);
                break;
            default:
                imageViewId = 0;
                mRemoteViews.setViewVisibility(R.id.iv_left, View.GONE);
                mRemoteViews.setViewVisibility(R.id.iv_right, View.GONE);

                break;
        }
        // Colour detection inflates a system layout. Any failure is printed, and the layout's own
        // text colours stay.
        try {
            if (shouldUseCustomColors(context)) {
                mRemoteViews.setTextColor(R.id.tv_title, context.getResources().getColor(R.color.custom_notification_title_color));
                mRemoteViews.setTextColor(R.id.tv_content, context.getResources().getColor(R.color.custom_notification_content_color));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Notification.Builder builder = createBuilder(context, contentIntent, uri);
        builder.setContent(mRemoteViews);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(StringUtils.decode(new byte[]{},
                new byte[]{}));

        // Channel setup comes before build() so that, on Android O and later, the channel id is
        // part of the built notification.
        createChannel(notificationChannel, uri, builder, notificationManager);
        Notification notification = builder.build();
        // Assigning flags replaces whatever build() set, leaving exactly auto-cancel and ongoing.
        notification.flags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_ONGOING_EVENT;
        // With an image slot and a non-empty URL, posting is deferred: ImageLoadTask loads the
        // bitmap and ImageLoadListener notifies on success or failure. Otherwise the notification
        // is posted now, if a manager was found.
        if (imageViewId != 0 && !TextUtils.isEmpty(bannerResUrl)) {
            //显示自定义通知栏图片
            ThreadHelper.postToMain(new ImageLoadTask(this, context, bannerResUrl, notificationManager, notificationId, notification, mRemoteViews, imageViewId));
        } else {
            if (notificationManager != null) {
                notificationManager.notify(notificationId, notification);
                // Each notify call in these classes is paired with this report to the Sensors Data
                // push tracking helper.
                PushAutoTrackHelper.onNotify(notificationManager, notificationId, notification);
            }
        }
    }

    /**
     * 遍历查找文字的字体颜色
     *
     * @param viewGroup 根视图
     * @return 颜色值
     */
    private int findTextColor(ViewGroup viewGroup) {
        //广度遍历
        Queue<ViewGroup> viewGroupQueue = new LinkedList<>();
        // Breadth-first walk: each pass reads the queue head, enqueues its child groups, records
        // matching text views, and only then removes the head.
        viewGroupQueue.add(viewGroup);
        int textColor = 0;
        while (!viewGroupQueue.isEmpty()) {
            ViewGroup temp = viewGroupQueue.peek();
            // A colour of -1 (0xFFFFFFFF, opaque white) is skipped. Later matches overwrite
            // earlier ones, so the result is the last qualifying TextView in breadth-first order,
            // or 0 when none qualifies.
            for (int i = 0; i < temp.getChildCount(); i++) {
                if (temp.getChildAt(i) instanceof ViewGroup) {
                    viewGroupQueue.add((ViewGroup) temp.getChildAt(i));
                } else if (temp.getChildAt(i) instanceof TextView && ((TextView) temp.getChildAt(i)).getCurrentTextColor() != -1) {
                    textColor = ((TextView) temp.getChildAt(i)).getCurrentTextColor();
                }
            }
            viewGroupQueue.remove();
        }
        return textColor;
    }

    /**
     * 获取默认的字体颜色
     *
     * @param context 上下文
     * @return 颜色值
     */
    private int getDefaultTextColor(Context context) {
        // An empty notification is built only to get the system's default content layout, which is
        // inflated locally so its text colour can be read.
        Notification.Builder mBuilder = new Notification.Builder(context);
        Notification notification = mBuilder.build();
        RemoteViews remoteViews;
        // From Nougat the builder creates the content view on demand; earlier releases keep it on
        // the built notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            remoteViews = mBuilder.createContentView();
        } else {
            remoteViews = notification.contentView;
        }
        ViewGroup localView = (ViewGroup) LayoutInflater.from(context).inflate(remoteViews.getLayoutId(), null, false);
        // The standard title view wins when present; otherwise the breadth-first search supplies a
        // colour, which may be 0.
        if (localView.findViewById(android.R.id.title) != null) {
            return ((TextView) localView.findViewById(android.R.id.title)).getCurrentTextColor();
        }
        return findTextColor(localView);
    }

    /**
     * 设置通知渠道的声音文件
     *
     * @param soundUri 声音文件路径
     * @param mChannel 通知渠道
     */
    private void setChannelSound(Uri soundUri, NotificationChannel mChannel) {
        // Without a URI the channel is left as constructed.
        if (soundUri == null) {
            return;
        }
        // NotificationChannel exists only from Android O; the usage and content type mark the
        // sound as a notification sonification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build();
            mChannel.setSound(soundUri, audioAttributes);
        }
    }

    private void createChannel(ChannelInfo notificationChannel, Uri uri1, Notification.Builder builder, NotificationManager notificationManager) {
        // Below Android O nothing happens here, and the builder's own priority and sound apply.
        // From O a high-importance channel with the given id and name is submitted on every call,
        // with the optional sound attached first, and the builder is pointed at that channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = notificationChannel.id;
            String channelName = notificationChannel.name;
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(channelId,
                    channelName, importance);
            setChannelSound(uri1, mChannel);
            notificationManager.createNotificationChannel(mChannel);
            builder.setChannelId(notificationChannel.id);
        }
    }

    public static NotificationHelper getInstance(Context context) {
        // Double-checked locking: the unlocked check skips the lock once the instance exists, and
        // the second check inside the lock stops two racing callers from both constructing one.
        // Only the first caller's context is used; later contexts are ignored.
        if (instance == null) {
            synchronized (NotificationHelper.class) {
                if (instance == null) {
                    instance = new NotificationHelper(context);
                }
            }
        }
        return instance;
    }

    private void configureChannel(boolean disableSound, NotificationChannel channel) {
        // Does nothing below Android O.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }

        // Silent mode clears the sound and turns lights and vibration off. Otherwise the default
        // notification sound and attributes are set and lights and vibration are turned on. Both
        // cases set an empty vibration pattern.
        if (disableSound) {
            channel.setSound(null, null);
            channel.setVibrationPattern(new long[0]);
        } else {
            channel.setSound(Settings.System.DEFAULT_NOTIFICATION_URI, Notification.AUDIO_ATTRIBUTES_DEFAULT);
            channel.setVibrationPattern(new long[0]);
        }

        channel.enableLights(!disableSound);
        channel.enableVibration(!disableSound);
    }

    private Uri getSoundUri(Context context, String channelId) {
        // channelId must be non-null because equals is called on it; showNotification passes its
        // sound argument here.
        if (channelId.equals(iphoneChannelId)) {
            // The URI is built as text: a decoded prefix, the package name, a decoded separator
            // and the raw resource id.
            return Uri.parse(StringUtils.decode(new byte[]{},
                    new byte[]{}) + context.getPackageName() + StringUtils.decode(new byte[]{},
                    new byte[]{}) + R.raw.notify_iphone);
        } else if (channelId.equals(goldChannelId)) {
            return Uri.parse(StringUtils.decode(new byte[]{},
                    new byte[]{}) + context.getPackageName() + StringUtils.decode(new byte[]{},
                    new byte[]{}) + R.raw.notify_gold);
        }
        // Null means no custom sound: createBuilder sets a null sound and setChannelSound leaves
        // the channel untouched.
        return null;
    }

    public void notifyWithBuilder(int notificationId, ChannelInfo notificationChannel, Notification.Builder builder, boolean enableLED, boolean isSilentMode) {
        // Delegates to notifyWithTag with a null tag, so the notification is keyed by id alone.
        notifyWithTag(null, notificationId, notificationChannel, builder, enableLED, isSilentMode);
    }

    public void cancelAll() {
        if (notificationManager != null) {
            notificationManager.cancelAll();
        }
    }

    public void showNotification(Context context, ChannelInfo notificationChannel, int notificationId, PendingIntent contentInt, String title, String content, String titleReplace, String contentReplace, int messageType, final String bannerResUrl, String sound) {
        // The sound argument is used as a channel id to choose the sound URI.
        Uri uri = getSoundUri(context, sound);
        // Replacement text is used only when both titleReplace and contentReplace are non-empty.
        // It then fully replaces the given title and content, even when it holds no placeholders.
        if (!TextUtils.isEmpty(titleReplace) && !TextUtils.isEmpty(contentReplace)) {
            String userName = StringUtils.decode(new byte[]{},
                    new byte[]{});
            // A non-empty stored user name overrides the decoded default name.
            String userNameTemp = AppPrefs.getInstance().getStringOrNull();
            if (!TextUtils.isEmpty(userNameTemp)) {
                userName = userNameTemp;
            }
            String profit = StringUtils.decode(new byte[]{},
                    new byte[]{});
            // String.replace swaps every occurrence, so a placeholder that appears twice is filled
            // twice. On both title and content the name is substituted before the profit symbol.
            if (titleReplace.contains(placeholderName)) {
                titleReplace = titleReplace.replace(placeholderName, userName);
            }
            if (titleReplace.contains(symbolPlaceholder)) {
                title = titleReplace.replace(symbolPlaceholder, profit);
            } else {
                title = titleReplace;
            }
            if (contentReplace.contains(placeholderName)) {
                contentReplace = contentReplace.replace(placeholderName, userName);
            }
            if (contentReplace.contains(symbolPlaceholder)) {
                content = contentReplace.replace(symbolPlaceholder, profit);
            } else {
                content = contentReplace;
            }
            // Only types one and two with replacement text take the custom layout. Any other type,
            // or missing replacement text, falls through to the standard notification.
            if (messageType == typeOne || messageType == typeTwo) {
                showCustomNotification(context, notificationChannel, notificationId, contentInt, title, content, messageType, bannerResUrl, uri);
                return;
            }
        }
        Notification.Builder mbuilder = createBuilder(context, contentInt, uri);
        mbuilder.setContentTitle(Html.fromHtml(title));
        mbuilder.setContentText(Html.fromHtml(content));
        // typeThree drops the large app icon; every other type shows it.
        if (messageType != typeThree) {
            mbuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.business_app_icon));
        }
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(StringUtils.decode(new byte[]{},
                new byte[]{}));

        createChannel(notificationChannel, uri, mbuilder, notificationManager);
        Notification notification;
        // When DeviceInfo.getDeviceType() returns 5 the notification is also marked ongoing. Both
        // branches overwrite the flags that build() set.
        if (DeviceInfo.getDeviceType() == 5) {
            notification = mbuilder.build();
            notification.flags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_ONGOING_EVENT;
        } else {
            notification = mbuilder.build();
            notification.flags = Notification.FLAG_AUTO_CANCEL;
        }
        notificationManager.notify(notificationId, notification);
        PushAutoTrackHelper.onNotify(notificationManager, notificationId, notification);
    }

    /**
     * 确保通知渠道存在
     */
    public void ensureChannel(ChannelInfo channelInfo, boolean enableLED, boolean sliencemode) {
        // Channels exist only from Android O, and without a manager there is nothing to register
        // them with.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }

        if (notificationManager == null) {
            return;
        }

        // channelInfo must be non-null: its id keys the lookup, and its name labels the channel
        // that is submitted.
        String channelId = channelInfo.id;
        String channelName = channelInfo.name;

        NotificationChannel channel = notificationManager.getNotificationChannel(channelId);

        // 如果已存在，则以新配置重新提交渠道（不删除，以免清掉渠道里已发出的通知）
        if (channel == null) {
            channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            configureChannel(sliencemode, channel);
            notificationManager.createNotificationChannel(channel);
        } else {
            channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            configureChannel(sliencemode, channel);
            notificationManager.createNotificationChannel(channel);
        }
    }

    public void notifyWithTag(String tag, int id, ChannelInfo notificationChannel, Notification.Builder builder, boolean enableLED, boolean isSilentMode) {
        // On Android O and later the channel is re-submitted with the silent flag before the
        // builder gets the channel id, so the built notification targets a registered channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ensureChannel(notificationChannel, enableLED, isSilentMode);
            builder.setChannelId(notificationChannel.id);
        }
        // Uses the shared manager from the first getInstance context; the tag and id together
        // identify the notification for a later cancelNotification.
        NotificationManager nm = notificationManager;
        Notification notification = builder.build();
        nm.notify(tag, id, notification);

        // Sensors Data INSTRUMENTED: Push 自动化埋点 Start
        PushAutoTrackHelper.onNotify(nm, tag, id, notification);
        // Sensors Data INSTRUMENTED: Push 自动化埋点 End
    }

    /**
     * 创建free channel
     */
    public void ensureSilentChannel(ChannelInfo channelInfo) {
        // Passes true for silent mode, giving a channel with no sound, lights or vibration.
        ensureChannel(channelInfo, true, true);
    }

    public void cancelNotification(String tag, int type) {
        if (notificationManager != null) {
            // The second argument is the notification id, matched together with the tag given to
            // notifyWithTag.
            notificationManager.cancel(tag, type);
        }
    }

    /**
     * Method and static field names used by reflection in isNotificationEnabled on API 19 to 23.
     * The method is invoked with two ints and a String, and the field holds the int passed as its
     * first argument.
     */
    private static final String checkOpMethodName = StringUtils.decode(new byte[]{}, new byte[]{});
    private static final String opFieldName = StringUtils.decode(new byte[]{}, new byte[]{});


    public static void openNotificationSettings(Context context) {
        // Start time for the elapsed-time check at the end, which prints only when the duration
        // exceeds a fixed threshold.
        long start = System.currentTimeMillis();
        Intent localIntent = new Intent();
        //直接跳转到应用通知设置的代码：
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The matched model gets an action with a package data URI. Android O and later, and API
        // 22 to 25, get an action with package-name and uid extras. Older releases fall back to a
        // package data URI. Every action, scheme and key comes from StringUtils.decode.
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

        // FLAG_ACTIVITY_NEW_TASK, added above, is what lets this start an activity from a
        // non-Activity context.
        context.startActivity(localIntent);

        long end = System.currentTimeMillis();
        if (end - start > 1714048252794L) {
            System.out.println(end - start + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * NewApi lint is suppressed because AppOpsManager is used on paths that the manual sdkInt
     * checks limit to API 19 to 23.
     */
    @SuppressLint("NewApi")
    public static boolean isNotificationEnabled(Context context) {
        long start = System.currentTimeMillis();
        int sdkInt = Build.VERSION.SDK_INT;
        // Below API 19 the method reports enabled without checking.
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
                // The op check goes through reflection: the static field is read (its receiver
                // argument is ignored for a static field) and passed, with the uid and package
                // name, to the named method. Any exception, such as a missing method or field,
                // returns false.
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
            // Only MODE_ALLOWED counts as enabled; ignored, errored or default modes return false.
            return value == AppOpsManager.MODE_ALLOWED;
        } else {
            // From API 24 NotificationManagerCompat.areNotificationsEnabled answers directly.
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
        // Exact, case-sensitive match of the device model against a decoded name;
        // openNotificationSettings uses it to choose the data-URI form.
        boolean equalsRs = StringUtils.decode(new byte[]{}, new byte[]{}).equals(Build.MODEL);
        long end = System.currentTimeMillis();
        if (end - start > 1714048252794L) {
            System.out.println(end - start + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return equalsRs;
    }
}
