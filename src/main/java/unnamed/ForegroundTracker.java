/*
 * Tracks whether the app is in the foreground by counting started activities through one
 * Application.ActivityLifecycleCallbacks set that register installs. The count moving from 0 to 1
 * is treated as a return to the foreground, and the count moving from 1 to 0 as going to the
 * background. On each transition it stamps times, notifies the lifecycle service of
 * ComponentManager, and records events through ActivityStateRecorder and UptimeAccumulator. After
 * a long enough absence it may route to an ARouter destination. Activity creation, resume and
 * destruction keep ActivityStackManager in step, and all state lives in one shared instance that
 * only changes once register has been called.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.main.MainActivity;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class ForegroundTracker {

    /**
     * Wall-clock time of the latest 0-to-1 transition, starting at construction time; it is
     * compared with backgroundSince to measure how long the app was away.
     */
    private long            lastForegroundTime  = System.currentTimeMillis();
    /**
     * Wall-clock time the app last went to the background, or -1 when there is no return to
     * evaluate; onActivityStarted reads it before resetting it.
     */
    private long            backgroundSince     = -1L;
    private int             elapsedSeconds      = 0;
    /**
     * Number of activities between onStart and onStop; only the boundaries at 0 and 1 trigger
     * work.
     */
    private int             startedActivityCount;
    /**
     * Posted with a delay when the app goes to the background, and handed to the worker queue
     * again on return.
     */
    private Runnable        pendingStopTask     = new Runnable() {
        @Override
        public void run() {
        }
    };
    /**
     * Repeating ten-second tick scheduled on the main thread while in the background and cancelled
     * on return.
     */
    private Runnable        timerRunnable       = new Runnable() {
        @Override
        public void run() {
            onTimerTick();
        }
    };

    /**
     * elapsedRealtime stamps of the last accepted foreground and background task, where 0 means
     * none yet; they back the one-second debounce in handleForeground and handleBackground.
     */
    private long            lastForegroundTaskTime = 0L;
    private long            lastBackgroundTaskTime = 0L;

    /**
     * Static bridges that the anonymous callbacks use to reach this instance's private members.
     */
    public static void triggerBackground(ForegroundTracker tracker) {
        tracker.handleBackground();
    }

    public static void triggerForeground(ForegroundTracker tracker) {
        tracker.handleForeground();
    }

    public static int getStartedActivityCount(ForegroundTracker tracker) {
        return tracker.startedActivityCount;
    }

    /**
     * The post-increment returns the count before the change; callers ignore it and read the new
     * value with getStartedActivityCount.
     */
    public static int incrementStartedCount(ForegroundTracker tracker) {
        return tracker.startedActivityCount++;
    }

    public static int decrementStartedCount(ForegroundTracker tracker) {
        return tracker.startedActivityCount--;
    }

    /**
     * Returns the value it was given, not the previous one.
     */
    public static long setBackgroundSince(ForegroundTracker tracker, long backgroundSince) {
        tracker.backgroundSince = backgroundSince;
        return backgroundSince;
    }

    public static long getBackgroundSince(ForegroundTracker tracker) {
        return tracker.backgroundSince;
    }

    public static long setLastForegroundTime(ForegroundTracker tracker, long lastForegroundTime) {
        tracker.lastForegroundTime = lastForegroundTime;
        return lastForegroundTime;
    }

    public static long getLastForegroundTime(ForegroundTracker tracker) {
        return tracker.lastForegroundTime;
    }

    public static Runnable getPendingStopTask(ForegroundTracker tracker) {
        return tracker.pendingStopTask;
    }

    public static Runnable getTimerRunnable(ForegroundTracker tracker) {
        return tracker.timerRunnable;
    }

    public static boolean checkExcludedActivity(ForegroundTracker tracker, Activity activity) {
        return tracker.isExcludedActivity(activity);
    }

    /**
     * Each call adds another callback set, and every set updates the same counter and stamps of
     * this instance.
     */
    public void register(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                StringUtils.decode(new byte[]{}, new byte[]{});
                String message = StringUtils.decode(new byte[]{}, new byte[]{}) + activity
                        + StringUtils.decode(new byte[]{}, new byte[]{})
                        + activity.getLocalClassName();
                String simpleName = activity.getLocalClassName();
                // Only activities whose local class name contains either marker are pushed onto
                // the stack. An exact match with the ignored activity name returns at once, which
                // also skips the MainActivity handling and the creation record below.
                if (simpleName.contains(StringUtils.decode(new byte[]{}, new byte[]{}) ) ||
                        simpleName.contains(StringUtils.decode(new byte[]{}, new byte[]{}))) {
                    if (TextUtils.equals(ComponentManager.Companion.getInstance().getActivityService().getIgnoredActivityName(), simpleName)) {
                        return;
                    } else {
                        ActivityStackManager.getInstance().push(activity);
                    }
                }

                // Creating MainActivity clears backgroundSince so the next start is not treated as
                // a return from the background; ad preloading runs only when readBooleanFalse
                // reports false.
                if (activity instanceof MainActivity) {
                    setBackgroundSince(ForegroundTracker.this, -1L);
                    if (!AppPrefs.getInstance().readBooleanFalse()) {
                        AdPreloader2.getInstance().preloadAll();
                    }
                }
                // Every created activity that got past the early return is recorded by its local
                // class name.
                PayloadHolder.PayloadB payloadB = new PayloadHolder.PayloadB();
                payloadB.payloadName = activity.getLocalClassName();
                PayloadHolder payload = PayloadHolder.ofPayloadB(payloadB);
                ActivityStateRecorder.getInstance().recordActivityCreated(payload);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                StringUtils.decode(new byte[]{}, new byte[]{});
                String message = StringUtils.decode(new byte[]{}, new byte[]{}) + activity
                        + StringUtils.decode(new byte[]{}, new byte[]{})
                        + activity.getLocalClassName();
                // Only the first started activity, which moves the count from 0 to 1, marks the
                // app as foreground.
                incrementStartedCount(ForegroundTracker.this);
                if (getStartedActivityCount(ForegroundTracker.this) == 1) {
                    UptimeAccumulator.getInstance().onStart();
                    setLastForegroundTime(ForegroundTracker.this, System.currentTimeMillis());

                    // backgroundSince is -1 on first launch or after MainActivity creation, so the
                    // return check runs only after a real trip to the background.
                    if (getBackgroundSince(ForegroundTracker.this) != -1L) {
                        String message1 = StringUtils.decode(new byte[]{}, new byte[]{})
                                + checkExcludedActivity(ForegroundTracker.this, activity);

                        //判断activity是否在排除检测列表内项目
                        if (!checkExcludedActivity(ForegroundTracker.this, activity)) {
                            // The configured minimum absence is stored in seconds, and a negative
                            // value falls back to AppConstants4.minBackgroundDelayMs. For example,
                            // a cached 5 gives 5000 ms, so leaving at 1000 and returning at 7000
                            // (6000 ms away) counts as over time, while returning at 5500 does
                            // not.
                            long minBgDelayMs = AppPrefs.getInstance().getCachedInt() * 1000L;
                            if (minBgDelayMs < 0L) {
                                minBgDelayMs = AppConstants4.minBackgroundDelayMs;
                            }
                            boolean overTime = (lastForegroundTime - getBackgroundSince(ForegroundTracker.this) > minBgDelayMs);
                            // Routing also needs both preference flags to be true and the
                            // lifecycle service not to block navigation; withTransition(0,0) opens
                            // the destination without an animation.
                            if (overTime && AppPrefs.getInstance().readBooleanDefaultTrue()
                                    && AppPrefs.getInstance().readBooleanFalse()) {
                                StringUtils.decode(new byte[]{}, new byte[]{});
                                StringUtils.decode(new byte[]{}, new byte[]{});
                                if (!ComponentManager.Companion.getInstance().getLifecycleService().isNavigationBlocked()) {
                                    ARouter.getInstance()
                                            .build(StringUtils.decode(new byte[]{}, new byte[]{}))
                                            .withTransition(0,0)
                                            .navigation(activity);
                                }
                            }
                        }
                        // The mark is cleared even for excluded activities, so a return through an
                        // excluded screen uses up the background mark.
                        setBackgroundSince(ForegroundTracker.this, -1L);
                    }
                    // Undoes the background scheduling from onActivityStopped: the pending stop
                    // task goes to the worker queue and the repeating timer is cancelled.
                    ThreadHelper.postToWorkerQueue(getPendingStopTask(ForegroundTracker.this));
                    ThreadHelper.cancelMain(getTimerRunnable(ForegroundTracker.this));

                    // Excluded activities do not announce the foreground, although the stamps
                    // above are still updated.
                    if (!checkExcludedActivity(ForegroundTracker.this, activity)) {
                        ComponentManager.Companion.getInstance().getLifecycleService().onAppForeground();
                        triggerForeground(ForegroundTracker.this);
                    }
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                StringUtils.decode(new byte[]{}, new byte[]{});
                String message = StringUtils.decode(new byte[]{}, new byte[]{}) + activity.getLocalClassName();
                // The resumed activity becomes the stack's top entry.
                ActivityStackManager.getInstance().setTop(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                StringUtils.decode(new byte[]{}, new byte[]{});
                String message = StringUtils.decode(new byte[]{}, new byte[]{}) + activity
                        + StringUtils.decode(new byte[]{}, new byte[]{})
                        + activity.getLocalClassName();
                decrementStartedCount(ForegroundTracker.this);
                // Only the last stop, which moves the count to 0, marks the app as background and
                // stamps backgroundSince for the next return check.
                if (getStartedActivityCount(ForegroundTracker.this) == 0) {
                    UptimeAccumulator.getInstance().onFlush();
                    setBackgroundSince(ForegroundTracker.this, System.currentTimeMillis());

                    PreferenceHelper spUtils = PreferenceHelper.getInstance(AppUtils2.getApp());
                    // Both values come from preferences with defaults of false and 0, so with
                    // nothing stored no delayed work is scheduled.
                    boolean suppress = spUtils.getBoolean(StringUtils.decode(new byte[]{}, new byte[]{}), false);
                    int delaySeconds = spUtils.getInt(StringUtils.decode(new byte[]{}, new byte[]{}), 0);


                    StringUtils.decode(new byte[]{}, new byte[]{});
                    String message3 = StringUtils.decode(new byte[]{}, new byte[]{}) + suppress + delaySeconds;
                    // Delayed work is scheduled only when it is not suppressed, resolveFlag is
                    // false and the delay is positive. With delaySeconds at 30, the stop task runs
                    // after 30000 ms and the timer first fires after 10000 ms.
                    boolean flag = !suppress &&
                            !AppPrefs.getInstance().resolveFlag() &&
                            delaySeconds > 0;

                    if (flag) {
                        ThreadHelper.postToWorkerDelayed(getPendingStopTask(ForegroundTracker.this), delaySeconds * 1000);
                        ThreadHelper.postToMainDelayed(getTimerRunnable(ForegroundTracker.this), 10_000L);
                    }

                    // Unlike the foreground path, background notification does not check exclusion
                    // and runs on every transition to 0.
                    ComponentManager.Companion.getInstance().getLifecycleService().onAppBackground();
                    triggerBackground(ForegroundTracker.this);
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                StringUtils.decode(new byte[]{}, new byte[]{});
                String message = StringUtils.decode(new byte[]{}, new byte[]{}) + activity
                        + StringUtils.decode(new byte[]{}, new byte[]{})
                        + activity.getLocalClassName();

                // Removal runs for every destroyed activity, including ones onActivityCreated
                // never pushed.
                ActivityStackManager.getInstance().remove(activity);
                PayloadHolder.PayloadB payloadB = new PayloadHolder.PayloadB();
                payloadB.payloadName = activity.getLocalClassName();
                PayloadHolder payload = PayloadHolder.ofPayloadB(payloadB);
                ActivityStateRecorder.getInstance().recordActivityDestroyed(payload);
            }
        });
    }

    public static ForegroundTracker getInstance() {
        return instance;
    }

    private ForegroundTracker() {
    }

    /**
     * InstanceHolder builds the shared instance during class initialization; the constructor is
     * private, so getInstance is the only way to reach it.
     */
    private static final ForegroundTracker instance = InstanceHolder.getInstance();

    public static class InstanceHolder {
        private static final ForegroundTracker instance = new ForegroundTracker();

        public static ForegroundTracker getInstance() {
            return instance;
        }

        private InstanceHolder() {
        }
    }

    /**
     * Exact local class names whose activities are excluded; the static block below fills the list
     * once.
     */
    private static final List<String> excludedActivityNames = new ArrayList<>();

    static {
        excludedActivityNames.add(StringUtils.decode(new byte[]{}, new byte[]{}));
        excludedActivityNames.add(StringUtils.decode(new byte[]{}, new byte[]{}));
        excludedActivityNames.add(StringUtils.decode(new byte[]{}, new byte[]{}));
        excludedActivityNames.add(StringUtils.decode(new byte[]{}, new byte[]{}));
        excludedActivityNames.add(StringUtils.decode(new byte[]{}, new byte[]{}));
        excludedActivityNames.add(StringUtils.decode(new byte[]{}, new byte[]{}));
        excludedActivityNames.add(StringUtils.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns true on an exact local-name match. Otherwise, if the fully qualified class name
     * contains AppConstants4.excludeClassNameFragment, it asks a static method taking the
     * Activity, found by reflection on the class named by AppConstants4.excludeCheckerClass. Any
     * failure there, including a null result failing to unbox, yields false.
     */
    private boolean isExcludedActivity(Activity activity) {
        if (excludedActivityNames.contains(activity.getLocalClassName())) {
            return true;
        }
        if (activity.getClass().getName().contains(AppConstants4.excludeClassNameFragment)) {
            try {
                Class<?> clazz = Class.forName(AppConstants4.excludeCheckerClass);
                Method method = clazz.getMethod(StringUtils.decode(new byte[]{}, new byte[]{}), Activity.class);
                return (Boolean) method.invoke(null, activity);
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        return false;
    }

    /**
     * Adds ten seconds per tick and reposts itself, so it keeps firing every 10 s until
     * onActivityStarted cancels it.
     */
    private void onTimerTick() {
        elapsedSeconds += 10;
        StringUtils.decode(new byte[]{}, new byte[]{});
        String message = StringUtils.decode(new byte[]{}, new byte[]{}) + elapsedSeconds;
        ThreadHelper.postToMainDelayed(timerRunnable, 10_000L);
    }

    /**
     * Debounces foreground tasks: a call within 1000 ms of the last accepted one is dropped
     * without moving the stamp, so the window counts from the last run that went through. For
     * example, if a call was accepted at 5000 ms, a call at 5600 is skipped and one at 6100 runs.
     */
    private void handleForeground() {
        if (lastForegroundTaskTime != 0L && SystemClock.elapsedRealtime() - lastForegroundTaskTime < 1000L) {
            StringUtils.decode(new byte[]{}, new byte[]{});
            StringUtils.decode(new byte[]{}, new byte[]{});
            return;
        } else {
            lastForegroundTaskTime = SystemClock.elapsedRealtime();
        }

        ComponentManager.Companion.getInstance().getLifecycleService().onForegroundTask();
    }

    /**
     * Uses the same one-second debounce as handleForeground; an accepted call first records the
     * background with ActivityStateRecorder and then runs the lifecycle service's background task.
     */
    private void handleBackground() {
        if (lastBackgroundTaskTime != 0L && SystemClock.elapsedRealtime() - lastBackgroundTaskTime < 1000L) {
            StringUtils.decode(new byte[]{}, new byte[]{});
            StringUtils.decode(new byte[]{}, new byte[]{});
            return;
        } else {
            lastBackgroundTaskTime = SystemClock.elapsedRealtime();
        }

        ActivityStateRecorder.getInstance().recordBackground();

        ComponentManager.Companion.getInstance().getLifecycleService().onBackgroundTask();
    }
}
