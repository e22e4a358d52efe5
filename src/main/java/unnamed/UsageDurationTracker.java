/*
 * Measures app usage time and reports it to the server in chunks. A singleton keeps a start mark
 * from SystemClock.elapsedRealtime. On resume, pause and each 60-second Handler tick, it adds the
 * whole seconds since that mark to accumulatedSeconds. It uploads once about a minute has built
 * up, or on pause. pendingSeconds holds seconds that were sent but have no reply yet. The Handler
 * is bound to the looper of the thread that first calls getInstance, and ticks run there.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;
import android.text.format.DateUtils;

import com.android.volley.VolleyError;
import com.syvetor.basis.componentprovider.ComponentManager;

import org.json.JSONObject;

/**
 * 使用时长上报
 */

public class UsageDurationTracker {

    /**
     * 每60s进行一次上报
     */
    private static final int    REPORT_INTERVAL_SECONDS = 60;
    private static final String TAG                     = StringUtils.decode(new byte[]{}, new byte[]{});
    /**
     * 上次记录使用时长时设备时钟的时间戳，单位为毫秒
     */
    private              long   startRealtime           = 0L;
    /**
     * 未上报的使用时长，单位为秒
     */
    private              long   accumulatedSeconds      = 0L;
    /**
     * 已发出、尚未得到回复的上报时长，单位为秒
     */
    private              long   pendingSeconds          = 0L;
    private final        Runnable reportTask = () -> onTick();
    private final        Handler  handler    = new Handler();

    /**
     * 重新安排下一次计时回调
     */
    private void scheduleReport() {
        // Clearing every queued callback first keeps at most one tick pending, so repeated calls
        // do not stack ticks.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(reportTask, REPORT_INTERVAL_SECONDS * 1000);
    }

    /**
     * 今天是否上传过使用时长
     */
    private boolean hasReportedToday() {
        UserInfo2 userInfo = ComponentManager.Companion.getInstance().getUserService().getUserInfo();
        if (userInfo != null) {
            return DateUtils.isToday(userInfo.lastReportTime);
        }
        // With no user info, the upload is flagged as not yet reported today.
        return false;
    }

    /**
     * 上报累计的使用时长
     *
     * @param force 当前处于暂停状态，即退出上报
     */
    private void uploadUsage(boolean force) {
        // The threshold is 59 so that a period cut down by integer division still counts. A forced
        // upload on pause sends whatever has built up, even zero.
        if (force || accumulatedSeconds >= REPORT_INTERVAL_SECONDS - 1) {
            try {
                // Only seconds not already in flight are sent. For example, 125 accumulated with
                // 60 pending sends 65.
                int incr = (int) (accumulatedSeconds - pendingSeconds);
                SdkRequestManager.getInstance().reportUsageDuration(
                        hasReportedToday(),
                        incr,
                        jsonObject -> {
                            onUploadSuccess(incr, jsonObject);
                        },
                        volleyError -> {
                            onUploadError(incr, volleyError);
                        }
                );
                // If reportUsageDuration throws, this is skipped, so those seconds stay unsent and
                // go out in a later upload.
                pendingSeconds += incr;
            } catch (Exception e) {
                // ignore
            }
        }

    }

    private void onUploadSuccess(int incr, JSONObject jsonObject) {
        // The seconds were counted in both totals, so success removes them from both.
        this.accumulatedSeconds -= incr;
        this.pendingSeconds -= incr;
        String log = StringUtils.decode(new byte[]{}, new byte[]{}) + incr + StringUtils.decode(new byte[]{}, new byte[]{}) + this.accumulatedSeconds;
    }

    /**
     * 记录使用时长
     *
     * @param isPaused 是否处于暂停状态
     */
    private void recordUsage(boolean isPaused) {
        // Zero means there is no mark, on the first resume or after a pause. This call only sets
        // the mark and schedules a tick, adding nothing.
        if (startRealtime == 0) {
            StringUtils.decode(new byte[]{}, new byte[]{});
            startRealtime = SystemClock.elapsedRealtime();
            scheduleReport();
            return;
        }

        // 距上次记录的时长（单位：秒）
        int periodic = (int) (SystemClock.elapsedRealtime() - startRealtime) / 1000;
        // A gap over 300 seconds, or a negative one, is dropped, and the mark restarts from now.
        if (periodic < 0 || periodic > 300) { // 时长异常时，重置计时起点并返回
            startRealtime = SystemClock.elapsedRealtime();
            StringUtils.decode(new byte[]{}, new byte[]{});
            return;
        }

        // 累计使用时长
        this.accumulatedSeconds += periodic;
        String log = StringUtils.decode(new byte[]{}, new byte[]{}) + accumulatedSeconds;

        // Pausing clears the mark so the next resume starts a fresh period instead of counting the
        // paused time.
        if (isPaused) {
            this.startRealtime = 0L;
        } else {
            // 重置上次使用时长记录时间
            this.startRealtime = SystemClock.elapsedRealtime();
            scheduleReport();
        }

        // Without a stored key nothing is uploaded, and the seconds keep accumulating for a later
        // call.
        if (!AppPrefs.getInstance().hasStoredKey()) {
            return;
        }

        // A pause passes true as force, so the remainder is sent even below the threshold.
        uploadUsage(isPaused);
    }


    private void onTick() {
        // recordUsage(false) reschedules the next tick, so ticks repeat every 60 seconds until
        // pause.
        recordUsage(false);
    }

    private void onUploadError(int incr, VolleyError volleyError) {
        // On failure only pending is released, and accumulated keeps the seconds so the next
        // upload resends them.
        this.pendingSeconds -= incr;
        String log = StringUtils.decode(new byte[]{}, new byte[]{}) + incr + StringUtils.decode(new byte[]{}, new byte[]{}) + this.accumulatedSeconds;
    }

    private UsageDurationTracker() {
    }

    public static class SingletonHolder {
        /**
         * The holder class is initialised on first access, which creates the instance lazily and
         * once.
         */
        private static final UsageDurationTracker INSTANCE = new UsageDurationTracker();

        private SingletonHolder() {
        }

        public static UsageDurationTracker getInstance() {
            return INSTANCE;
        }
    }


    public static UsageDurationTracker getInstance() {
        return SingletonHolder.getInstance();
    }

    public void resume() {
        this.handler.removeCallbacksAndMessages(null);
        // 初始化startRealTime
        recordUsage(false);
    }

    public void pause() {
        // Cancelling ticks first stops a queued tick from setting a new mark after the pause.
        handler.removeCallbacksAndMessages(null);
        recordUsage(true);
    }

}
