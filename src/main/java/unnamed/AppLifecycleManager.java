/*
 * Keeps one process-wide object that serves both the AdHost and Provider interfaces. It holds a
 * few flags, the current activity, a stored callback and a lazily created ReportListener. Login
 * state is read from UsageTracker2: getAdType ranks it 2, 1 or 0, and getToken, getAdId and
 * getPlacementId return stored values only at rank 2. canShow creates the delegate on first use
 * and passes the caller's LoginCallback2 to one delegate method, chosen by the delegate's
 * readiness, by stored text and by the ready flag. init must be given the Application so that
 * currentActivity follows the app's activities, and getInstance installs exitAction as the default
 * callback.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.talratra.guang.pack.AntiHelper;

public class AppLifecycleManager implements AdHost, Provider {
    /**
     * Volatile is needed for the double-checked locking in getInstance: a thread that sees a
     * non-null reference also sees the fully built object, including the callback set before
     * publication.
     */
    private static volatile AdHost instance;
    private static final String EMPTY = "";

    /**
     * Null until the first setAdSetting or canShow call creates an AntiAddictionLogin, so
     * getProvider and getDelegateOf can return null before then.
     */
    private ReportListener delegate;
    /**
     * Written by setAdListener and returned by getAdConfig; getInstance fills it with exitAction
     * before any caller can see the instance.
     */
    private SimpleCallback callback;
    /**
     * Starts true; setMuted writes it and isReady returns it, so setMuted(true) makes isReady
     * report true.
     */
    private boolean adEnabled = true;
    /**
     * Starts true; setClickable writes it and isLoaded returns it.
     */
    private boolean loginRequired = true;

    /**
     * Written by setVisible and read only by isStarted.
     */
    private boolean started = false;
    /**
     * Written by setLoading and returned by isClosed; canShow reads it to decide whether an
     * account login is submitted before the listener is served.
     */
    private boolean ready = false;
    /**
     * Written by the activity callbacks registered in init and by setCurrentActivity; it stays
     * null until one of them runs.
     */
    private Activity currentActivity;

    // Default listener: logs and then exits the app.
    private final SimpleCallback exitAction = () -> {
        long adTag = System.currentTimeMillis();
        LogHelper.logWarning(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}));
        AppUtils.exitApp();

        long durationMs = System.currentTimeMillis() - adTag;
        if (durationMs > 1714048252517L) System.out.println(durationMs + StringUtils.decode(new byte[]{}, new byte[]{}));
    };

    /**
     * A private constructor leaves getInstance as the only way to create the object, which is also
     * the only place exitAction is installed as the callback.
     */
    private AppLifecycleManager() {
    }

    /**
     * Static read of another instance's delegate; the anonymous AdStateCallback in canShow uses it
     * so that it reads the delegate when the state arrives, not when the login was submitted.
     */
    public static ReportListener getDelegateOf(AppLifecycleManager manager) {
        long adTag = System.currentTimeMillis();
        ReportListener listener = manager.delegate;

        long durationMs = System.currentTimeMillis() - adTag;
        if (durationMs > 1714048252517L) System.out.println(durationMs + StringUtils.decode(new byte[]{}, new byte[]{}));
        return listener;
    }

    /**
     * Writes the field and returns the same activity it was given, so a caller can set and use it
     * in one expression.
     */
    public static Activity setCurrentActivity(AppLifecycleManager manager, Activity activity) {
        long adTag = System.currentTimeMillis();
        manager.currentActivity = activity;

        long durationMs = System.currentTimeMillis() - adTag;
        if (durationMs > 1714048252517L) System.out.println(durationMs + StringUtils.decode(new byte[]{}, new byte[]{}));
        return activity;
    }

    public static AdHost getInstance() {
        long adTag = System.currentTimeMillis();
        try {
            // The unsynchronized first check skips the lock once the instance exists, and the
            // second check inside the lock stops two racing threads from each building one.
            if (instance == null) {
                synchronized (AppLifecycleManager.class) {
                    if (instance == null) {
                        AppLifecycleManager app = new AppLifecycleManager();
                        // The callback is set before the reference is published, so no thread can
                        // obtain an instance whose getAdConfig returns null.
                        app.setAdListener(app.exitAction);
                        instance = app;
                    }
                }
            }

            return instance;
        } finally {
            long durationMs = System.currentTimeMillis() - adTag;
            if (durationMs > 1714048252517L) System.out.println(durationMs + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * True only at rank 2, which requires stored text; a stored timestamp alone gives rank 1 and
     * does not count as logged in.
     */
    private boolean isLoggedIn() {
        long adTag = System.currentTimeMillis();
        boolean loggedIn = getAdType() == 2;

        long durationMs = System.currentTimeMillis() - adTag;
        if (durationMs > 1714048252517L) System.out.println(durationMs + StringUtils.decode(new byte[]{}, new byte[]{}));
        return loggedIn;
    }

    @Override
    public void setAdListener(SimpleCallback callback) {
        long adTag = System.currentTimeMillis();
        this.callback = callback;

        long durationMs = System.currentTimeMillis() - adTag;
        if (durationMs > 1714048252517L) System.out.println(durationMs + StringUtils.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public int getAdType() {
        long adTag = System.currentTimeMillis();
        // Checks run in order, so stored text outranks a timestamp: both present gives 2, only a
        // timestamp gives 1, and neither gives 0.
        if (UsageTracker2.getInstance().hasStoredText()) {
            long durationMs = System.currentTimeMillis() - adTag;
            if (durationMs > 1714048252517L) System.out.println(durationMs + StringUtils.decode(new byte[]{}, new byte[]{}));
            return 2;
        }

        if (UsageTracker2.getInstance().hasTimestamp()) {
            long durationMs = System.currentTimeMillis() - adTag;
            if (durationMs > 1714048252517L) System.out.println(durationMs + StringUtils.decode(new byte[]{}, new byte[]{}));
            return 1;
        }

        long durationMs = System.currentTimeMillis() - adTag;
        if (durationMs > 1714048252517L) System.out.println(durationMs + StringUtils.decode(new byte[]{}, new byte[]{}));
        return 0;
    }

    @Override
    public void setAdSetting(Callback4 data) {
        long adTag = System.currentTimeMillis();
        // The delegate is created here on first use, so onReport never runs on a null delegate;
        // canShow creates it in the same way.
        if (delegate == null) {
            delegate = new AntiAddictionLogin();
        }
        delegate.onReport(data);

        long durationMs = System.currentTimeMillis() - adTag;
        if (durationMs > 1714048252517L) System.out.println(durationMs + StringUtils.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public SimpleCallback getAdConfig() {
        long adTag = System.currentTimeMillis();
        SimpleCallback simpleCallback = callback;

        long durationMs = System.currentTimeMillis() - adTag;
        if (durationMs > 1714048252517L) System.out.println(durationMs + StringUtils.decode(new byte[]{}, new byte[]{}));
        return simpleCallback;
    }

    @Override
    public boolean isReady() {
        long adTag = System.currentTimeMillis();
        // Returns whatever setMuted last stored, or true if setMuted was never called.
        boolean enabled = adEnabled;

        long durationMs = System.currentTimeMillis() - adTag;
        if (durationMs > 1714048252517L) System.out.println(durationMs + StringUtils.decode(new byte[]{}, new byte[]{}));
        return enabled;
    }

    @Override
    public String getAdId() {
        long adTag = System.currentTimeMillis();
        // Returns the tracker's stored value only when stored text exists; otherwise it returns
        // null without reading the tracker's value.
        if (isLoggedIn()) {
            String adId = UsageTracker2.getInstance().getStoredValue();

            long durationMs = System.currentTimeMillis() - adTag;
            if (durationMs > 1714048252517L) System.out.println(durationMs + StringUtils.decode(new byte[]{}, new byte[]{}));
            return adId;
        }

        long durationMs = System.currentTimeMillis() - adTag;
        if (durationMs > 1714048252517L) System.out.println(durationMs + StringUtils.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    @Override
    public Activity getCurrentActivity() {
        long adTag = System.currentTimeMillis();
        Activity activity1 = currentActivity;

        long durationMs = System.currentTimeMillis() - adTag;
        if (durationMs > 1714048252517L) System.out.println(durationMs + StringUtils.decode(new byte[]{}, new byte[]{}));
        return activity1;
    }

    @Override
    public String getPlacementId() {
        long adTag = System.currentTimeMillis();
        // Returns the tracker's stored session under the same rule as getAdId: a rank-2 login
        // gives the session, and anything lower gives null.
        if (isLoggedIn()) {
            String adSlot = UsageTracker2.getInstance().getStoredSession();

            long durationMs = System.currentTimeMillis() - adTag;
            if (durationMs > 1714048252517L) System.out.println(durationMs + StringUtils.decode(new byte[]{}, new byte[]{}));
            return adSlot;
        }

        long durationMs = System.currentTimeMillis() - adTag;
        if (durationMs > 1714048252517L) System.out.println(durationMs + StringUtils.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    @Override
    public ReportListener getProvider() {
        long adTag = System.currentTimeMillis();
        ReportListener delegate1 = delegate;

        long durationMs = System.currentTimeMillis() - adTag;
        if (durationMs > 1714048252517L) System.out.println(durationMs + StringUtils.decode(new byte[]{}, new byte[]{}));
        return delegate1;
    }

    @Override
    public void setDebug(boolean b) {
        long adTag = System.currentTimeMillis();
        // Forwards straight to DebugSwitch; init calls this with AppBootstrap.isDebug(), so a
        // later call overrides that start-up value.
        DebugSwitch.setEnabled(b);

        long durationMs = System.currentTimeMillis() - adTag;
        if (durationMs > 1714048252517L) System.out.println(durationMs + StringUtils.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void setMuted(boolean b) {
        long adTag = System.currentTimeMillis();
        adEnabled = b;

        long durationMs = System.currentTimeMillis() - adTag;
        if (durationMs > 1714048252517L) System.out.println(durationMs + StringUtils.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public String getToken() {
        long adTag = System.currentTimeMillis();
        // The stored text returned here is the same data that makes isLoggedIn true, so at this
        // point it is known to be present.
        if (isLoggedIn()) {
            String storedText = UsageTracker2.getInstance().getStoredText();

            long durationMs = System.currentTimeMillis() - adTag;
            if (durationMs > 1714048252517L) System.out.println(durationMs + StringUtils.decode(new byte[]{}, new byte[]{}));
            return storedText;
        }

        long durationMs = System.currentTimeMillis() - adTag;
        if (durationMs > 1714048252517L) System.out.println(durationMs + StringUtils.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    @Override
    public void setVisible(boolean b) {
        long adTag = System.currentTimeMillis();
        started = b;

        long durationMs = System.currentTimeMillis() - adTag;
        if (durationMs > 1714048252517L) System.out.println(durationMs + StringUtils.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Not part of either interface; it reports the value last passed to setVisible, or false if
     * that was never called.
     */
    public boolean isStarted() {
        long adTag = System.currentTimeMillis();
        boolean isStarted = started;

        long durationMs = System.currentTimeMillis() - adTag;
        if (durationMs > 1714048252517L) System.out.println(durationMs + StringUtils.decode(new byte[]{}, new byte[]{}));
        return isStarted;
    }

    @Override
    public void setClickable(boolean b) {
        long adTag = System.currentTimeMillis();
        // Overwrites the default of true; isLoaded returns the new value.
        loginRequired = b;

        long durationMs = System.currentTimeMillis() - adTag;
        if (durationMs > 1714048252517L) System.out.println(durationMs + StringUtils.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public boolean isClosed() {
        long adTag = System.currentTimeMillis();
        boolean isReady = ready;

        long durationMs = System.currentTimeMillis() - adTag;
        if (durationMs > 1714048252517L) System.out.println(durationMs + StringUtils.decode(new byte[]{}, new byte[]{}));
        return isReady;
    }

    @Override
    public boolean isLoaded() {
        long adTag = System.currentTimeMillis();
        boolean required = loginRequired;

        long durationMs = System.currentTimeMillis() - adTag;
        if (durationMs > 1714048252517L) System.out.println(durationMs + StringUtils.decode(new byte[]{}, new byte[]{}));
        return required;
    }

    @Override
    public boolean canShow(LoginCallback2 listener) {
        long adTag = System.currentTimeMillis();
        // After this point the delegate is never null for the rest of the method.
        if (delegate == null) {
            delegate = new AntiAddictionLogin();
        }

        // If the delegate is already ready, canShow only logs and returns false, and the listener
        // receives no call at all.
        if (delegate.isReady()) {
            LogHelper.logInfo(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}));

            long durationMs = System.currentTimeMillis() - adTag;
            if (durationMs > 1714048252517L) System.out.println(durationMs + StringUtils.decode(new byte[]{}, new byte[]{}));
            return false;
        }

        // The method returns true only on the last path, when stored text exists and the delegate
        // was not ready; both earlier exits return false.
        if (!UsageTracker2.getInstance().hasStoredText()) {
            // The constructor is private and only getInstance creates an object, so this reads the
            // same ready flag that setLoading writes on this object.
            if (getInstance().isClosed()) {
                // The device's unique id is passed as both of the last two arguments, and only
                // onStateChanged in this callback does anything.
                delegate.submitAccountLogin(new AdStateCallback() {
                    @Override
                    public void onStateChanged(String state) {
                        long adTag = System.currentTimeMillis();
                        // The listener reaches onResult only when the reported state equals the
                        // decoded marker string; any other state drops it.
                        if (StringUtils.decode(new byte[]{}, new byte[]{}).equals(state)) {
                            AppLifecycleManager.getDelegateOf(AppLifecycleManager.this).onResult(listener);
                        }

                        long durationMs = System.currentTimeMillis() - adTag;
                        if (durationMs > 1714048252516L) System.out.println(durationMs + StringUtils.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onAdReady() {
                        // This callback and the three after it have empty bodies, so on this path
                        // the listener is served only through onStateChanged.
                        long adTag = System.currentTimeMillis();
                        long durationMs = System.currentTimeMillis() - adTag;
                        if (durationMs > 1714048252516L) System.out.println(durationMs + StringUtils.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onAdFailed() {
                        long adTag = System.currentTimeMillis();
                        long durationMs = System.currentTimeMillis() - adTag;
                        if (durationMs > 1714048252516L) System.out.println(durationMs + StringUtils.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onAdClicked() {
                        long adTag = System.currentTimeMillis();
                        long durationMs = System.currentTimeMillis() - adTag;
                        if (durationMs > 1714048252516L) System.out.println(durationMs + StringUtils.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onAdDismissed() {
                        long adTag = System.currentTimeMillis();
                        long durationMs = System.currentTimeMillis() - adTag;
                        if (durationMs > 1714048252516L) System.out.println(durationMs + StringUtils.decode(new byte[]{}, new byte[]{}));
                    }
                }, DeviceInfo2.getUniqueId(Utils.getApp()), DeviceInfo2.getUniqueId(Utils.getApp()));
            } else {
                // With the ready flag false, no account login is submitted and the listener goes
                // straight to the delegate's onResult.
                delegate.onResult(listener);
            }

            long durationMs = System.currentTimeMillis() - adTag;
            if (durationMs > 1714048252517L) System.out.println(durationMs + StringUtils.decode(new byte[]{}, new byte[]{}));
            return false;
        }

        // Stored text is present here, so the listener goes to the delegate's onError instead of
        // onResult.
        delegate.onError(listener);
        long durationMs = System.currentTimeMillis() - adTag;
        if (durationMs > 1714048252517L) System.out.println(durationMs + StringUtils.decode(new byte[]{}, new byte[]{}));
        return true;
    }

    @Override
    public void setLoading(boolean b) {
        long adTag = System.currentTimeMillis();
        // isClosed returns this value, and canShow reads it to choose between submitting an
        // account login and calling onResult directly.
        ready = b;

        long durationMs = System.currentTimeMillis() - adTag;
        if (durationMs > 1714048252517L) System.out.println(durationMs + StringUtils.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void init(Application app) {
        long adTag = System.currentTimeMillis();
        // Debug mode is set first, so it is already in place when the process and activity
        // observers start to fire.
        setDebug(AppBootstrap.isDebug());
        // AntiHelper observes the lifecycle of the whole process rather than a single activity;
        // androidx Lifecycle requires addObserver to be called on the main thread.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(AntiHelper.getInstance());
        // Each call to init registers another set of callbacks, but a duplicate set only writes
        // the same activity to the same field again.
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                long adTag = System.currentTimeMillis();
                // Creation, start and resume all write the field, so the last of these wins.
                // Example: when A opens B, B is created, started and resumed, and the field holds
                // B. A's pause and stop then leave it at B, and going back resumes A and sets A
                // again.
                currentActivity = activity;

                long durationMs = System.currentTimeMillis() - adTag;
                if (durationMs > 1714048252516L) System.out.println(durationMs + StringUtils.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Destroy, pause, save-state and stop do not touch currentActivity, so a destroyed
                // activity stays stored until another activity is created, started or resumed.
                long adTag = System.currentTimeMillis();
                long durationMs = System.currentTimeMillis() - adTag;
                if (durationMs > 1714048252516L) System.out.println(durationMs + StringUtils.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onActivityPaused(Activity activity) {
                long adTag = System.currentTimeMillis();
                long durationMs = System.currentTimeMillis() - adTag;
                if (durationMs > 1714048252516L) System.out.println(durationMs + StringUtils.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onActivityResumed(Activity activity) {
                long adTag = System.currentTimeMillis();
                currentActivity = activity;

                long durationMs = System.currentTimeMillis() - adTag;
                if (durationMs > 1714048252516L) System.out.println(durationMs + StringUtils.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
                long adTag = System.currentTimeMillis();
                long durationMs = System.currentTimeMillis() - adTag;
                if (durationMs > 1714048252516L) System.out.println(durationMs + StringUtils.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onActivityStarted(Activity activity) {
                long adTag = System.currentTimeMillis();
                currentActivity = activity;

                long durationMs = System.currentTimeMillis() - adTag;
                if (durationMs > 1714048252516L) System.out.println(durationMs + StringUtils.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onActivityStopped(Activity activity) {
                long adTag = System.currentTimeMillis();
                long durationMs = System.currentTimeMillis() - adTag;
                if (durationMs > 1714048252516L) System.out.println(durationMs + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
        });

        long durationMs = System.currentTimeMillis() - adTag;
        if (durationMs > 1714048252517L) System.out.println(durationMs + StringUtils.decode(new byte[]{}, new byte[]{}));
    }

}
