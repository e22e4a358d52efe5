package unnamed;

import android.app.Notification;

/**
 * Posts notifications through the shared {@link NotificationQueue}, deferring
 * delivery until the queue is ready.
 */
public class NotificationPoster {

    /**
     * post a notification for display
     *
     * @param id           notification ID
     * @param notification android.app.Notification instance
     * @return true if the notification was delivered immediately, false if it was queued
     */
    public boolean postNotification(final int id, final Notification notification) {
        if (NotificationQueue.getInstance().isReady()) {
            NotificationQueue.getInstance().deliver(id, notification);
            return true;
        } else {
            NotificationQueue.getInstance().enqueue(new Runnable() {
                @Override
                public void run() {
                    NotificationQueue.getInstance().deliver(id, notification);
                }
            });
            return false;
        }
    }

}
