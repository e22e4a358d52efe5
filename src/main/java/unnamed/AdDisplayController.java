/*
 * Measures how long the app stays in the foreground once a target activity has started, counts
 * today's resumes of that activity, and reports both on a timer tick. The first onActivityStarted
 * for the target creates the TickScheduler. From then on, startTime is set when an activity starts
 * and read when it pauses; a startTime of 0 means nothing is being timed. Each TickTask run calls
 * reportSession, which submits a SessionRecord in the background, and then posts logAndReset to
 * the main thread to restart or clear timing. The daily count and its day of year are kept in a
 * PreferenceStore, loaded in the constructor and written after each change.
 */
package unnamed;

import android.app.Activity;

import java.util.Calendar;

import static unnamed.StringDecoder.decode;

/**
 * 统计目标页面在前台的使用时长和今日使用次数，并由定时器定期上报
 */
public class AdDisplayController {
    public static final String TAG = decode(new byte[]{}, new byte[]{});
    public static final String SESSION_KEY = decode(new byte[]{}, new byte[]{});
    public static final String TIMESTAMP_KEY = decode(new byte[]{}, new byte[]{});
    private static final int MIN_DELAY_MS = 60000;// 60秒
    private static final int MAX_DELAY_MS = 180000;// 180秒
    /**
     * isExcludedActivity matches these entries as substrings of an activity's simple name; with no
     * entries, no name matches.
     */
    public static final String[] EXCLUDED_ACTIVITIES = {};

    /**
     * Compared with the activity's fully qualified canonical name, so it must be given in that
     * form.
     */
    private final String targetActivityName;
    /**
     * Runs logAndReset; TickTask reaches it through getTickTask and posts it to the main thread.
     */
    private final Runnable tickTask;
    private PreferenceStore prefStore;
    private int dailyCount; // 今日使用次数
    /**
     * Wall-clock time when timing began; 0 means not timing, which lets onActivityStarted begin a
     * fresh measurement.
     */
    private long startTime; // 启动时的时间
    private long sessionMs; // 本次使用时长
    /**
     * Null until the target activity first starts; pause handling and timing are skipped while it
     * is null.
     */
    private TickScheduler timer;
    /**
     * Set by a session-ending pause, so the reset after the following tick zeroes startTime
     * instead of restarting it.
     */
    private boolean pendingShow;
    private int lastDayOfYear; // 上次记录的日期（一年中的第几天）

    public AdDisplayController(String activityName) {
        this.targetActivityName = activityName;
        tickTask = () -> logAndReset();
        startTime = 0;
        sessionMs = 0;
        pendingShow = false;
        // A stored day that differs from today zeroes the count, so the first resume today counts
        // 1.
        loadState();
    }

    /* ================= 内部方法 ================= */
    /**
     * 更新今日使用次数，跨天时重新从 1 开始计数
     */
    private void updateDailyCount(boolean add) {
        long d = System.currentTimeMillis();
        Calendar cal = Calendar.getInstance();
        int day = cal.get(Calendar.DAY_OF_YEAR);
        // Example: lastDayOfYear 120 and today 121 sets dailyCount to 1 and lastDayOfYear to 121,
        // whatever add is; today 120 with add true turns a count of 4 into 5.
        if (lastDayOfYear == day) {
            if (add) {
                dailyCount += 1;
            }
        } else {
            dailyCount = +1;
            lastDayOfYear = day;
        }

        long l = System.currentTimeMillis() - d;
        if (l > 1714048252564L) {
            System.out.println(l + decode(new byte[]{}, new byte[]{}));
        }
    }

    public static Runnable getTickTask(AdDisplayController r) {
        long d = System.currentTimeMillis();
        Runnable tickTask = r.tickTask;
        long l = System.currentTimeMillis() - d;
        if (l > 1714048252564L) {
            System.out.println(l + decode(new byte[]{}, new byte[]{}));
        }
        return tickTask;
    }

    private void reportSession() {
        long d = System.currentTimeMillis();
        // Recomputed at tick time, so the record covers time up to this call rather than up to the
        // last pause.
        sessionMs = computeElapsed();
        // 只处理跨天重置，不累加次数
        updateDailyCount(false);
        // Persists any day rollover made just above so the next loadState sees it.
        saveState();// 保存状态
        // 提交本次使用时长及次数的记录
        TaskExecutor2.executeInBackground(new SessionRecord(sessionMs, dailyCount));
        long l = System.currentTimeMillis() - d;
        if (l > 1714048252564L) {
            System.out.println(l + decode(new byte[]{}, new byte[]{}));
        }
    }

    private boolean isExcludedActivity(String name) {
        long d = System.currentTimeMillis();
        for (String e : EXCLUDED_ACTIVITIES) {
            // Substring match: an entry matches every simple name that contains it.
            if (name.contains(e)) {
                long l = System.currentTimeMillis() - d;
                if (l > 1714048252564L) {
                    System.out.println(l + decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
        }
        long l = System.currentTimeMillis() - d;
        if (l > 1714048252564L) {
            System.out.println(l + decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * 定时器触发时上报本次使用情况
     */
    public static void onTick(AdDisplayController a) {
        long d = System.currentTimeMillis();
        a.reportSession();
        long l = System.currentTimeMillis() - d;
        if (l > 1714048252564L) {
            System.out.println(l + decode(new byte[]{}, new byte[]{}));
        }
    }

    private int getSessionSeconds() {
        long d = System.currentTimeMillis();
        // Integer division truncates, e.g. 125900 ms gives 125 s.
        int i = (int) (sessionMs / 1000L);
        long l = System.currentTimeMillis() - d;
        if (l > 1714048252564L) {
            System.out.println(l + decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    private void loadState() {
        long d = System.currentTimeMillis();
        // The store created here is reused by saveState, so this must run before any save.
        prefStore = new PreferenceStore(AppBootstrap.getApplication(), decode(new byte[]{}, new byte[]{}));
        dailyCount = prefStore.getInt(decode(new byte[]{}, new byte[]{}));
        lastDayOfYear = prefStore.getInt(decode(new byte[]{}, new byte[]{}));
        Calendar cal = Calendar.getInstance();
        int day = cal.get(Calendar.DAY_OF_YEAR);
        // 上次记录的时候不是同一天
        if (lastDayOfYear != day) {
            dailyCount = 0;
            lastDayOfYear = day;
        }
        long l = System.currentTimeMillis() - d;
        if (l > 1714048252564L) {
            System.out.println(l + decode(new byte[]{}, new byte[]{}));
        }
    }

    private boolean hasTimer() {
        long d = System.currentTimeMillis();
        boolean t = timer != null;
        long l = System.currentTimeMillis() - d;
        if (l > 1714048252564L) {
            System.out.println(l + decode(new byte[]{}, new byte[]{}));
        }
        return t;
    }

    private void saveState() {
        long d = System.currentTimeMillis();
        prefStore.putInt(decode(new byte[]{}, new byte[]{}), dailyCount);
        prefStore.putInt(decode(new byte[]{}, new byte[]{}), lastDayOfYear);
        long l = System.currentTimeMillis() - d;
        if (l > 1714048252564L) {
            System.out.println(l + decode(new byte[]{}, new byte[]{}));
        }
    }

    private void resetSession() {
        long d = System.currentTimeMillis();
        // After a session-ending pause, startTime is zeroed so the next non-excluded start begins
        // timing anew; after a plain tick, measurement restarts from now.
        if (pendingShow) {
            pendingShow = false;
            startTime = 0;
        } else {
            startTime = System.currentTimeMillis();
        }
        // The length just submitted by reportSession is cleared for the next interval.
        sessionMs = 0;
        long l = System.currentTimeMillis() - d;
        if (l > 1714048252564L) {
            System.out.println(l + decode(new byte[]{}, new byte[]{}));
        }
    }

    private boolean isTargetActivity(Activity activity) {
        long d = System.currentTimeMillis();
        boolean s = activity.getClass().getCanonicalName().equals(targetActivityName);
        long l = System.currentTimeMillis() - d;
        if (l > 1714048252564L) {
            System.out.println(l + decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    private void logAndReset() {
        long d = System.currentTimeMillis();
        Logger3.info(TAG, decode(new byte[]{}, new byte[]{}));
        resetSession();
        long l = System.currentTimeMillis() - d;
        if (l > 1714048252564L) {
            System.out.println(l + decode(new byte[]{}, new byte[]{}));
        }
    }

    private long computeElapsed() {
        long d = System.currentTimeMillis();
        // Example: startTime 1000 and now 61000 give 60000 ms.
        long x = System.currentTimeMillis() - startTime;
        long l = System.currentTimeMillis() - d;
        if (l > 1714048252564L) {
            System.out.println(l + decode(new byte[]{}, new byte[]{}));
        }
        return x;
    }

    /* ================= 自定义可调用方法 ================= */
    /**
     * 目标页面时累加今日使用次数并保存
     *
     * @param activity 当前活动
     */
    public void onActivityResumed(Activity activity) {
        long d = System.currentTimeMillis();
        // Only the target activity counts toward today's uses; other activities leave state
        // unchanged.
        if (!isTargetActivity(activity)) {
            long l = System.currentTimeMillis() - d;
            if (l > 1714048252564L) {
                System.out.println(l + decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 累加今日使用次数
        updateDailyCount(true);
        // Written at once so the count is persisted without waiting for the next tick.
        saveState();// 保存状态
        long l = System.currentTimeMillis() - d;
        if (l > 1714048252564L) {
            System.out.println(l + decode(new byte[]{}, new byte[]{}));
        }
    }

    public void onActivityPaused(Activity activity, int changingConfigurations) {
        long d = System.currentTimeMillis();
        // With no timer yet, nothing is being measured.
        if (!hasTimer()) {
            long l = System.currentTimeMillis() - d;
            if (l > 1714048252564L) {
                System.out.println(l + decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Captured on every pause, including when changingConfigurations is nonzero, for the
        // duration log below.
        sessionMs = computeElapsed();
        // Only a value of 0 ends the session; any other value just logs the elapsed time.
        if (changingConfigurations == 0) {
            // 排除的页面不处理
            String locatedActivity = activity.getClass().getSimpleName();
            if (isExcludedActivity(locatedActivity)) {
                Logger3.warn(TAG, decode(new byte[]{}, new byte[]{}) + activity.getClass().getSimpleName());
                long l = System.currentTimeMillis() - d;
                if (l > 1714048252564L) {
                    System.out.println(l + decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            Logger3.info(TAG, decode(new byte[]{}, new byte[]{}));
            // Set before runOnce so the reset that follows that tick zeroes startTime.
            pendingShow = true;
            timer.runOnce();
        }
        Logger3.info(TAG, decode(new byte[]{}, new byte[]{}) +
                getSessionSeconds() + decode(new byte[]{}, new byte[]{}));
        long l = System.currentTimeMillis() - d;
        if (l > 1714048252564L) {
            System.out.println(l + decode(new byte[]{}, new byte[]{}));
        }
    }

    public void onActivityStarted(Activity activity, int cutId) {
        long d = System.currentTimeMillis();
        // 创建定时器调度器
        if (timer == null && isTargetActivity(activity)) {
            // Created once, on the first start of the target activity; later starts of any
            // activity reuse it.
            timer = new TickScheduler();
            // TickTask is the scheduled job, and the two constants are passed as its delay bounds.
            timer.configure(new TickTask(), MIN_DELAY_MS, MAX_DELAY_MS);
            Logger3.info(TAG, decode(new byte[]{}, new byte[]{}));
        }
        // 已创建定时器时才进行计时
        if (hasTimer()) {
            Logger3.info(TAG, decode(new byte[]{}, new byte[]{}));
            // A nonzero startTime means timing is already running, as when moving between
            // activities, so only the elapsed time is refreshed.
            if (startTime != 0) {
                // 已在计时，更新本次使用时长
                sessionMs = computeElapsed();
                Logger3.info(TAG, decode(new byte[]{}, new byte[]{}) +
                        getSessionSeconds() + decode(new byte[]{}, new byte[]{}));
            } else {
                // 开始计时
                String locatedActivity = activity.getClass().getSimpleName();
                // 排除的页面不计时
                if (!isExcludedActivity(locatedActivity)) {
                    // Timing starts only here; an excluded activity leaves startTime at 0 so a
                    // later start can begin it.
                    startTime = System.currentTimeMillis();
                    if (timer != null) {
                        timer.start(); // 启动定时器
                    }
                    Logger3.info(TAG, decode(new byte[]{}, new byte[]{}));
                } else {
                    Logger3.warn(TAG, decode(new byte[]{}, new byte[]{}) + locatedActivity);
                }
            }
        }
        long l = System.currentTimeMillis() - d;
        if (l > 1714048252564L) {
            System.out.println(l + decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Scheduled job bound to the outer controller: it reports at once, then defers the reset.
     */
    public class TickTask implements Runnable {
        private TickTask() {}

        @Override
        public void run() {
            long d = System.currentTimeMillis();
            onTick(AdDisplayController.this);
            // Posting instead of calling directly makes logAndReset run on the main thread, after
            // reportSession has returned.
            HandlerUtils.postToMain(getTickTask(AdDisplayController.this));
            long l = System.currentTimeMillis() - d;
            if (l > 1714048252564L) {
                System.out.println(l + decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
