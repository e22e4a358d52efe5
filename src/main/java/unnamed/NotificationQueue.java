package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

/**
 * Delivers notifications on the main thread; work from other threads waits there in line.
 */
public class NotificationQueue {
    private static final NotificationQueue INSTANCE = new NotificationQueue();

    public static NotificationQueue getInstance() {
        return INSTANCE;
    }

    public boolean isReady() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public void enqueue(Runnable delivery) {
        MainThreadExecutor.post(delivery);
    }

    public void deliver(int id, Notification notification) {
        NotificationManager manager = (NotificationManager) AppContextHolder.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(id, notification);
    }
}
