/*
 * Runs a countdown of allowed play seconds that is kept in step with the count stored in
 * UsageTracker2. Both run and updateRemaining lead to checkAndStart, which reads the stored count.
 * At zero or below, it picks up the anti-addiction dialog from AntiDialogController. Otherwise, it
 * dismisses any showing dialog and restarts the CountDownTimer. Each tick writes the seconds left
 * into lastTick and, every tenth second, back into UsageTracker2; when the timer finishes, the
 * tracker counter is reset.
 */
package unnamed;

import android.os.CountDownTimer;

import com.talratra.guang.pack.dialog.BaseAntiDialog;

import java.util.Calendar;
import java.util.Locale;

public class PlayTimeController extends LifecycleBase {
    private BaseAntiDialog dialog;

    private CountDownTimer countDownTimer;

    public static final int HOUR_START = 21;

    public static final int RESET_HOUR = 20;

    /**
     * Seconds left at the most recent tick or countdown start; checkAndStart compares the stored
     * count against it to detect drift.
     */
    private int lastTick;

    private boolean isBlockedType(int i) {
        boolean result = i == 6 || i == 7 || i == 1;
        return result;
    }

    /**
     * The running timer is cancelled before the new count is stored, so no old countdown keeps
     * running while checkAndStart restarts from the new value.
     */
    private void updateRemaining(long remaining) {
        cancelCountdown();
        recordElapsed(remaining);
        refreshUsage();
        showRemainingTime(remaining);
    }

    private void clearDebugLog() {
        UsageTracker2.getInstance().resetCounter();
        AppState.getInstance().getAntiDialogController().getAntiDialog();
    }

    /**
     * Any previous timer is cancelled first so only one countdown writes to UsageTracker2 at a
     * time. For ix = 90, the timer runs 90000 ms with a tick every 1000 ms.
     */
    private void startCountdown(int ix) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        lastTick = ix;
        countDownTimer = new CountDownTimer((long) ix * 1000, 1000) {

            @Override
            public void onFinish() {
                LogHelper.logWarning(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}));
                handleFinish(PlayTimeController.this);
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds left, rounded down: 59999 ms gives 59.
                int sec = (int) (millisUntilFinished / 1000);
                setLastTick(PlayTimeController.this, sec);
                int totalSc = sec;
                int minutes = (totalSc == 0) ? 0 : (totalSc / 60);
                int seconds = (minutes == 0) ? totalSc : (totalSc % minutes);

                // Logging and storing the count only when seconds is a multiple of ten limits how
                // often UsageTracker2 is written.
                if (seconds % 10 == 0) {
                    String msg = String.format(Locale.CHINA, StringUtils.decode(new byte[]{}, new byte[]{}), minutes, seconds);
                    LogHelper.logInfo(StringUtils.decode(new byte[]{}, new byte[]{}), msg);

                    UsageTracker2.getInstance().setCount(totalSc);
                }
            }
        };
        countDownTimer.start();
        LogHelper.logWarning(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + ix + StringUtils.decode(new byte[]{}, new byte[]{}));
    }

    private void cancelCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    // The time left, as the server counts it, replaces the local count.
    private void recordElapsed(long remaining) {
        UsageTracker2.getInstance().setCount((int) (remaining / 1000));
    }

    private void refreshUsage() {
        checkAndStart();
    }

    public static int setLastTick(PlayTimeController controller, int value) {
        controller.lastTick = value;
        return value;
    }

    public static boolean isResetHour(int hour) {
        return hour == RESET_HOUR;
    }

    // Milliseconds until the next RESET_HOUR:00, or 0 during that hour.
    private long millisUntilReset() {
        int hourOfDay = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        if (hourOfDay == RESET_HOUR) {
            return 0;
        }

        Calendar calendar;
        long nowMillis;
        long resetMillis;

        // Before the reset hour the target is today at RESET_HOUR:00; at 18:30:00 that is 90
        // minutes, 5400000 ms.
        if (hourOfDay < RESET_HOUR) {
            calendar = Calendar.getInstance();
            nowMillis = calendar.getTimeInMillis();
            calendar.set(Calendar.HOUR_OF_DAY, RESET_HOUR);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            resetMillis = calendar.getTimeInMillis();
            return resetMillis - nowMillis;
        }

        // After the reset hour the target moves to the next day; at 21:00:00 that is 23 hours,
        // 82800000 ms.
        calendar = Calendar.getInstance();
        nowMillis = calendar.getTimeInMillis();
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        calendar.set(Calendar.HOUR_OF_DAY, RESET_HOUR);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        resetMillis = calendar.getTimeInMillis();
        return resetMillis - nowMillis;
    }

    /**
     * Keeps the previous dialog when the controller returns none, so a later checkAndStart can
     * still dismiss it.
     */
    private void updateDialog(AntiDialogController antiDialogController) {
        BaseAntiDialog baseAntiDialog = antiDialogController.getAntiDialog();
        if (baseAntiDialog != null) {
            dialog = baseAntiDialog;
        }
    }

    private void showRemainingTime(long remaining) {
        // For 3725000 ms: 3725 s gives hours 1, leftSeconds 5, and minutes (3725 - 3600 - 5) / 60
        // = 2.
        int totalSeconds = (int) (remaining / 1000);
        int hours = (totalSeconds == 0) ? 0 : totalSeconds / 3600;
        int leftSeconds = (totalSeconds == 0) ? 0 : totalSeconds % 60;
        int minutes = (totalSeconds - hours * 3600 - leftSeconds) / 60;
        String formatted = String.format(Locale.CHINA, StringUtils.decode(new byte[]{}, new byte[]{}), hours, minutes, leftSeconds);
        LogHelper.logWarning(StringUtils.decode(new byte[]{}, new byte[]{}), formatted);
    }

    /**
     * Static, so the anonymous timer can reach the private reset through the outer instance.
     */
    public static void handleFinish(PlayTimeController o) {
        o.clearDebugLog();
    }

    private void checkAndStart() {
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int weekday = calendar.get(Calendar.DAY_OF_WEEK);
        AntiDialogController antiDialogController = AppState.getInstance().getAntiDialogController();
        UsageTracker2 usageTracker = UsageTracker2.getInstance();
        int remaining = usageTracker.getCount();
        // A count at zero or below means the allowed time is used up, and no countdown is started
        // in that case.
        boolean expired = remaining <= 0;

        if (expired) {
            LogHelper.logWarning(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}));
            updateDialog(antiDialogController);
        } else {
            if (dialog != null) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }

            cancelCountdown();
            // Example: stored 295 and lastTick 300 give diff 5, so counting resumes from 300; with
            // a diff above 10 the stored value is used.
            int diff = Math.abs(remaining - lastTick);
            int startValue = remaining;
            // Small drift from the last tick: keep counting from the local value
            if (diff > 0 && diff <= 10) {
                LogHelper.logWarning(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + diff + StringUtils.decode(new byte[]{}, new byte[]{}));
                startValue = lastTick;
            }
            startCountdown(startValue);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Passes 300 × 1000 = 300000 ms to setIntervalMillis of LifecycleBase.
     */
    public PlayTimeController() {
        int initialSeconds = 300;
        int initialMillis = 1000 * initialSeconds;
        setIntervalMillis(initialMillis);
    }

    @Override
    public void run() {
        // Each run rechecks the stored count and restarts the countdown from it.
        LogHelper.logInfo(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}));
        checkAndStart();
    }



}
