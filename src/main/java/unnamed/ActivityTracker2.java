/*
 * Keeps an in-memory list of live activities for the whole app by listening to activity lifecycle
 * callbacks, and forwards pause and resume events to UsageDurationTracker. register must be called
 * once with any context so that the callbacks are installed on the Application and the application
 * context is stored. Before that, getAppContext returns null and the list stays empty. Activities
 * are appended on creation and removed on destruction, so the last element is the newest live
 * activity. exitApp drains the list and ends the process.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.LinkedList;

/**
 * @Description: 应用的Activity栈跟踪
 */
public final class ActivityTracker2 implements Application.ActivityLifecycleCallbacks{

    /**
     * Eagerly created single instance; register installs this same object as the callback.
     */
    private static ActivityTracker2 instance = new ActivityTracker2();

    private Context appContext;

    /**
     * Ordered oldest-first by creation time and changed only by the lifecycle callbacks and
     * exitApp.
     */
    private LinkedList<Activity> activityStack = new LinkedList<>();

    public static ActivityTracker2 getInstance() {
        return instance;
    }

    public Context getAppContext() {
        return appContext;
    }

    public void exitApp() {
        // pop removes from the head, so activities are finished oldest-first; any that are already
        // finishing are skipped.
        while (!activityStack.isEmpty()) {
            Activity activity = activityStack.pop();
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }

        System.exit(0);
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * 获取栈顶Activity
     *
     * @return 栈顶Activity，栈为空时返回null
     */
    public Activity getTopActivity() {
        // getLast is the most recently created activity that has not yet been destroyed.
        return !activityStack.isEmpty() ? activityStack.getLast() : null;
    }

    /**
     * 注册该跟踪器
     */
    public void register(Context application) {
        ((Application) application.getApplicationContext()).registerActivityLifecycleCallbacks(getInstance());
        appContext = application.getApplicationContext();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // The contains check keeps an activity from being listed twice if the callback repeats.
        if (!activityStack.contains(activity)) {
            activityStack.add(activity);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (activityStack.contains(activity)) {
            activityStack.remove(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Every pause and resume of any tracked activity toggles the shared usage timer.
        UsageDurationTracker.getInstance().pause();
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        UsageDurationTracker.getInstance().resume();
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }
}
