/*
 * Schedules a report every 25 minutes, the first one 5 minutes after startPeriodicReport is
 * called. When both the device and the app's target are API 31 or above, a java.util.Timer drives
 * the schedule; otherwise a scheduler obtained from AdLoaderRegistry2 repeats alarm 4. Each run
 * goes through reportNow, which flushes EventUploader, sends an empty JSON object through
 * EventReporter4 and logs a timestamped line. The timer and scheduler are static, so a second
 * start replaces the earlier schedule.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

public class PeriodicReporter {

    private static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * 25 * 60 * 1000 = 1,500,000 ms between reports.
     */
    private static final int PERIOD_MS = 25 * 60 * 1000; // 25分钟
    /**
     * 5 * 60 * 1000 = 300,000 ms before the first report.
     */
    private static final int DELAY_MS = 5 * 60 * 1000; // 5分钟
    /**
     * Obtained on the first start below API 31 and reused on later starts.
     */
    private static SpecificAdCache reportScheduler;
    private static Timer timer;

    private static void logMessage(String msg) {
        long startTime = System.currentTimeMillis();
        // The logcat output in debug builds and the Logger3 output under the config's enable flag
        // are independent, so a message may go to both, either or neither.
        if (AppBootstrap.isDebug()) {
            Log.i(StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
        }
        // A null app config counts as disabled.
        boolean enabled = AppBootstrap.getAppConfig() != null && AppBootstrap.getAppConfig().isEnableFlag();
        if (enabled) {
            Logger3.forTag(LOG_TAG).writeLog(msg);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252817L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getCurrentTimestamp() {
        long startTime = System.currentTimeMillis();
        Date now = new Date();
        // Each call makes a new formatter, so SimpleDateFormat, which is not thread-safe, is never
        // shared between the timer thread and other callers.
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String str = sdf.format(now);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252817L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    private static void warmUp(Context context) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252817L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void startPeriodicReport() {
        long startTime = System.currentTimeMillis();
        logMessage(getCurrentTimestamp() + StringDecoder.decode(new byte[]{}, new byte[]{}));

        // The Timer needs both the device and the app's target SDK at 31 or above. If either is
        // lower, the alarm scheduler is used.
        if (AppBootstrap.getApplication().getApplicationInfo().targetSdkVersion >= 31 && Build.VERSION.SDK_INT >= 31) {
            // The earlier timer is cancelled so repeated starts never leave two timers firing.
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            timer = new Timer();
            // Timer.schedule with a delay and a period uses fixed-delay timing: each run is
            // scheduled 25 minutes after the previous run actually began.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    long startTime = System.currentTimeMillis();
                    reportNow();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1714048252817L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }, DELAY_MS, PERIOD_MS);
        } else {
            if (reportScheduler != null) {
                // Only a scheduler kept from an earlier start is cancelled. A newly fetched one is
                // scheduled without a cancel.
                reportScheduler.cancel(4);
            } else {
                reportScheduler = AdLoaderRegistry2.getInstance(AppBootstrap.getApplication()).getLoader(StringDecoder.decode(new byte[]{113,100,115,104,110,101,104,98,94,115,100,113,110,115,117}, new byte[]{1}));
            }

            reportScheduler.schedule(4, DELAY_MS, PERIOD_MS, true, new SpecificAdCache.AlarmCallback() {
                @Override
                public void onAlarm(int alarmId) {
                    long startTime = System.currentTimeMillis();
                    reportNow();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1714048252817L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252817L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void reportNow() {
        long startTime = System.currentTimeMillis();
        Application application = AppBootstrap.getApplication();
        // Without an Application nothing is flushed or sent, but the timestamp line is still
        // logged.
        if (application != null) {
            EventUploader dispatcher = EventUploader.getInstance();
            // Pending events are flushed before the new report is sent.
            dispatcher.flush();

            JSONObject params = new JSONObject();
            EventReporter4.sendJson(StringDecoder.decode(new byte[]{113,100,115,104,110,101,104,98,94,115,100,113,110,115,117}, new byte[]{1}), params);

            warmUp(application);
        }
        logMessage(getCurrentTimestamp() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252817L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
