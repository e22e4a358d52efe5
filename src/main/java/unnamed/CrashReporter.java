package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.syvetor.basis.crashreport.ReportingInteractionMode;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * Sends uncaught crashes to the report address as a form (HttpFormPoster): the stack trace, the package and the
 * extras; then lets the crash go on to the handler that was there before.
 */
public final class CrashReporter implements Thread.UncaughtExceptionHandler {

    private static final CrashReporter INSTANCE = new CrashReporter();

    private static final String CHANNEL_ID = "crash_report";

    private Uri reportUri;
    private ReportingInteractionMode interactionMode;
    private Bundle extras;
    private Context context;
    private Thread.UncaughtExceptionHandler previous;

    private CrashReporter() {
    }

    public static CrashReporter getInstance() {
        return INSTANCE;
    }

    public void setReportUri(Uri reportUri) {
        this.reportUri = reportUri;
    }

    public void setInteractionMode(ReportingInteractionMode interactionMode) {
        this.interactionMode = interactionMode;
    }

    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public synchronized void start() {
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {
            previous = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    public synchronized void stop() {
        if (Thread.getDefaultUncaughtExceptionHandler() == this) {
            Thread.setDefaultUncaughtExceptionHandler(previous);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        Map<String, String> form = new HashMap<>();
        form.put("stack_trace", Log.getStackTraceString(ex));
        form.put("package", context.getPackageName());
        if (extras != null) {
            for (String key : extras.keySet()) {
                form.put(key, String.valueOf(extras.get(key)));
            }
        }
        try {
            HttpFormPoster.postForm(form, new URL(reportUri.toString()));
            if (interactionMode == ReportingInteractionMode.NOTIFICATION) {
                notifyReported();
            }
        } catch (Exception e) {
            Log.e("CrashReporter", "crash report not sent", e);
        }
        if (previous != null) {
            previous.uncaughtException(thread, ex);
        }
    }

    private void notifyReported() {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Crash reports", NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        manager.notify(CHANNEL_ID.hashCode(), builder.setSmallIcon(android.R.drawable.stat_notify_error)
                .setContentTitle(AppUtils3.getAppLabel(context, context.getPackageName()))
                .setContentText("The crash was reported.")
                .build());
    }
}
