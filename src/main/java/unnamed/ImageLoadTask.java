/*
 * Carries everything needed to finish one custom notification: the built Notification, its
 * RemoteViews, the image slot and the banner URL. NotificationHelper hands it to
 * ThreadHelper.postToMain, and when run it starts an asynchronous Glide bitmap load.
 * ImageLoadListener then turns the result into the final notify call.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.widget.RemoteViews;

import com.bumptech.glide.Glide;

public class ImageLoadTask implements Runnable {
    public final NotificationHelper helper;
    public final Context context;
    public final String url;
    public final NotificationManager manager;
    public final int notificationId;
    public final Notification notification;
    public final RemoteViews views;
    public final int imageViewId;

    public ImageLoadTask(NotificationHelper helper, Context context, String url, NotificationManager manager, int notificationId, Notification notification, RemoteViews views, int imageViewId) {
        this.helper = helper;
        this.context = context;
        this.url = url;
        this.manager = manager;
        this.notificationId = notificationId;
        this.notification = notification;
        this.views = views;
        this.imageViewId = imageViewId;
    }

    @Override
    public void run() {
        // The application context ties the request to the app's lifetime rather than to a screen,
        // and submit() starts the load without a view target, so the listener alone delivers the
        // result.
        Glide
                .with(context.getApplicationContext())
                .asBitmap()
                .load(url)
                .listener(new ImageLoadListener(this))
                .submit();
    }
}
