/*
 * Holds a progress value and the notification text for one notification id, and leaves the drawing
 * to subclasses through publish. Callers set the value with setProgress or setProgressValue. Then
 * notifyChange, or updateProgress which calls it, tells publish whether the value moved since the
 * last publish. The last value is synced in that same call, so a second call without a new value
 * reports no change. The NotificationManager is fetched from AppContext on first use and is reused
 * by cancel2.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

/**
 * 进度 的 基础 model,主要是 通知用户 更新的一些数据
 */

public abstract class NotificationProgress {

    private int progress = 0;                  //当前更新的进度
    private int lastProgress = 0;            //记录最后一次 进度，用于比较 当前进度 和 最后一次进度是否发生 改变

    private int notificationId;   //通知的id
    private String title;                 //通知的 标题
    private String content;               //通知的 内容

    private int total;                       //更新的 总数
    private int max;                        //更新 值的最大值

    private NotificationManager notificationManager;       //通知管理者


    public NotificationProgress(int notificationId, String title, String content) {
        this.notificationId = notificationId;
        this.title = title;
        this.content = content;
    }

    /**
     * Gets whether progress changed since the previous notifyChange, the last value just synced,
     * and the success flag.
     */
    public abstract void publish(boolean isComparableProgress, int lastProgress, boolean hasSucceeded);


    /**
     * 取消 通知
     */
    public void cancel2() {
        getNotificationManager().cancel(notificationId);
    }


    /**
     * 更新 通知
     */
    public void notifyChange(boolean hasSucceeded) {

        // Arguments are evaluated left to right, so the change check runs before the sync. For
        // example, last 40 and progress 55 give publish(true, 55, …), and an immediate repeat
        // gives publish(false, 55, …).
        publish(hasProgressChanged(), syncLastProgress(), hasSucceeded);
    }

    /**
     * 同步进度：即 当前进度发和最后进度数值修改为一样的
     * 用于辨别 是否是 最新数据操作
     */
    public int syncLastProgress() {
        lastProgress = progress;
        return lastProgress;
    }

    /**
     * 进度是否发生改变
     */
    public boolean hasProgressChanged() {
        return lastProgress != progress;
    }

    /**
     * 更新进度
     */
    public void updateProgress(final int total, final int max) {
        // total and max are only stored here, and publish implementations can read them through
        // getTotal and getMax. This path always passes true for hasSucceeded.
        this.total = total;
        this.max = max;
        notifyChange(true);
    }


    /**
     * 设置 当前进度
     */
    public void setProgress(int progress) {
        this.progress = progress;
    }

    /**
     * 获取 最后的 进度 数值
     */
    public int getLastProgress() {
        return lastProgress;
    }

    /**
     * 获取 通知的id
     */
    public int getNotificationId() {
        return notificationId;
    }

    /**
     * 设置 通知的 ID
     */
    public void setNotificationId(int notificationId) {
        this.notificationId = notificationId;
    }


    /**
     * 获取 通知管理者
     */
    public NotificationManager getNotificationManager() {
        // Created on first use and kept for later calls such as cancel2.
        if (null == notificationManager) {
            notificationManager = (NotificationManager) AppContext.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }

    /**
     * 获取通知的  标题
     */
    public String getTitle() {
        return title;
    }

    /**
     * 设置 通知标题
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * 获取通知的内容
     */
    public String getContent() {
        return content;
    }

    /**
     * 设置通知的 内容
     */
    public void setContent(String content) {
        this.content = content;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }

    /**
     * Has the same effect as setProgress: it only assigns the value without syncing, so the next
     * notifyChange reports a change.
     */
    public void setProgressValue(int tempTotal) {
        this.progress = tempTotal;

    }

}
