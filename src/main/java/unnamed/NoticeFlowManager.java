/*
 * Decides whether the app may be used, from two server-reported flags and a cache setting, loading
 * the last known state from preferences when the singleton is built. checkAccess answers a
 * LogoutListener at once from the stored flags, or queues it while online with no response yet.
 * handleResponse then saves the new state, launches the matching notice activity and answers every
 * queued listener. When caching is enabled, listeners and an activity bound during the logout tip
 * wait in fields until finishSession either resumes the privacy flow or cancels them.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.pack.activity.AppUnusableNoticeActivity;
import com.talratra.guang.pack.activity.LogoutTipActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class NoticeFlowManager {

    /**
     * Created lazily by getInstance with a check, a class lock and a second check, so concurrent
     * first calls build one instance.
     */
    private static NoticeFlowManager instance;

    private static final String logTag = StringUtils.decode(new byte[]{}, new byte[]{});

    /**
     * Last response with status 200; while it is null and the device is online, checkAccess queues
     * listeners instead of answering.
     */
    private ApiResponse2 response;

    /**
     * Stored with activity by bindActivity only when cacheEnabled is set, and handed to
     * PrivacyPolicyManager by finishSession.
     */
    private StateListener pendingCallback;

    private Activity activity;

    /**
     * Mirrors the response's unusable flag, written by storeLogoutState and reloaded by the
     * constructor; when true, checkAccess shows the unusable notice first.
     */
    private boolean logoutPending = false;

    /**
     * Set by either notice launcher, so callers can tell that a notice activity was started.
     */
    private boolean tipShown = false;

    /**
     * Mirrors the response's logoutRequired flag, set through applyResponse and saveCacheConfig;
     * when true, checkAccess shows the logout tip.
     */
    private boolean unusable;

    /**
     * When true, bindActivity keeps its arguments and listeners answered during a logout tip are
     * also kept in resumeTasks.
     */
    private boolean cacheEnabled;

    // Listeners waiting for the first server response
    private List<LogoutListener> pendingTasks;

    // Listeners to cancel once the logout tip has been handled
    private List<LogoutListener> resumeTasks;

    private NoticeFlowManager(){
        // Reads the same preference file and key that storeLogoutState writes, so the flag
        // survives a restart; it defaults to false when absent.
        logoutPending = new PreferenceStore(AppBootstrap.getApplication(), StringUtils.decode(new byte[]{111, 110, 117, 104, 98, 100, 94, 103, 109, 110, 118}, new byte[]{1})).getBoolean(StringUtils.decode(new byte[]{109, 110, 102, 110, 116, 117, 94, 113, 100, 111, 101, 104, 111, 102}, new byte[]{1}), false);

        // A second preference file supplies unusable and cacheEnabled, each false when missing.
        final PreferenceStore preferenceStore = new PreferenceStore(AppBootstrap.getApplication(), StringUtils.decode(new byte[]{109, 110, 102, 110, 116, 117, 94, 117, 104, 113}, new byte[]{1}));
        this.unusable = preferenceStore.getBoolean(StringUtils.decode(new byte[]{100, 111, 96, 99, 109, 100, 101}, new byte[]{1}), false);
        this.cacheEnabled = preferenceStore.getBoolean(StringUtils.decode(new byte[]{114, 105, 110, 118, 94, 117, 104, 113}, new byte[]{1}), false);

        this.pendingTasks = Collections.synchronizedList(new ArrayList<LogoutListener>());
        this.resumeTasks = Collections.synchronizedList(new ArrayList<LogoutListener>());
    }

    public static NoticeFlowManager getInstance(){
        long j = System.currentTimeMillis();
        try {
            if (instance == null) {
                synchronized (NoticeFlowManager.class) {
                    if (instance == null) {
                        instance = new NoticeFlowManager();
                    }
                }
            }
            NoticeFlowManager noticeFlowManager = instance;
            return noticeFlowManager;
        } finally {
            // Every method times itself this way, and the finally block runs on both return and
            // exception, printing only when the elapsed milliseconds exceed the fixed threshold.
            long elapsed = System.currentTimeMillis() - j;
            if (elapsed > 1714048252814L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

      public boolean isTipShown() {
        long j = System.currentTimeMillis();
        try {
            return this.tipShown;
        } finally {
            long elapsed = System.currentTimeMillis() - j;
            if (elapsed > 1714048252814L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

      /**
       * True when either flag is set, for example logoutPending false and unusable true gives
       * true.
       */
      public boolean isBlocked() {
        long j = System.currentTimeMillis();
        try {
            if (!this.logoutPending) {
                if (!this.unusable) {
                    return false;
                }
            }
            return true;
        } finally {
            long elapsed = System.currentTimeMillis() - j;
            if (elapsed > 1714048252814L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

      public void setTipShown(boolean z) {
        long j = System.currentTimeMillis();
        try {
            this.tipShown = z;
        } finally {
            long elapsed = System.currentTimeMillis() - j;
            if (elapsed > 1714048252814L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Does nothing when logoutPending is set; without cacheEnabled, any earlier binding stays as
     * it was.
     */
    public void bindActivity(Activity activity, StateListener stateListener){
        long j = System.currentTimeMillis();
        try {
            if (this.logoutPending) {
                return;
            }
            if (this.cacheEnabled) {
                this.activity = activity;
                this.pendingCallback = stateListener;
            }
        } finally {
            long elapsed = System.currentTimeMillis() - j;
            if (elapsed > 1714048252814L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Checks run in fixed order: logoutPending wins over unusable, a disabled session answers
     * false, and only then may the listener be queued. A listener kept in resumeTasks still
     * receives onResult(true) now and may later also receive onCancel.
     */
    public void checkAccess(LogoutListener logoutListener){
        long j = System.currentTimeMillis();
        try {
            Logger3.info(logTag, StringUtils.decode(new byte[]{}, new byte[]{}) + this.logoutPending);
            if (this.logoutPending) {
                showUnusable();
                logoutListener.onResult(true);
                return;
            }
            if (this.unusable) {
                if (this.cacheEnabled) {
                    this.resumeTasks.add(logoutListener);
                }
                showLogout();
                logoutListener.onResult(true);
                return;
            }
            if (UserSessionManager.getInstance().isDisabled()) {
                Logger3.info(logTag, StringUtils.decode(new byte[]{}, new byte[]{}));
                logoutListener.onResult(false);
                return;
            }
            // All three must hold to queue; offline or restricted devices get false at once
            // instead of waiting for a response that may not come.
            if (DeviceInfo2.isNetworkConnected(AppBootstrap.getApplication().getApplicationContext()) && this.response == null && !PrivacyPolicyManager.getInstance().isRestricted()) {
                this.pendingTasks.add(logoutListener);
                Logger3.info(logTag, StringUtils.decode(new byte[]{}, new byte[]{}));
                return;
            }
            Logger3.info(logTag, StringUtils.decode(new byte[]{}, new byte[]{}));
            logoutListener.onResult(false);
        } finally {
            long elapsed = System.currentTimeMillis() - j;
            if (elapsed > 1714048252814L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * A failed or missing response answers the queue with false and leaves response null, so later
     * checkAccess calls still queue while online.
     */
    public void handleResponse(ApiResponse2 apiResponse2){
        long j = System.currentTimeMillis();
        try {
            Logger3.info(logTag, StringUtils.decode(new byte[]{}, new byte[]{}));
            if (apiResponse2 == null || apiResponse2.status != 200) {
                notifyPendingTasks(false);
                Logger3.info(logTag, StringUtils.decode(new byte[]{}, new byte[]{}) + (apiResponse2 != null ? apiResponse2.status : null));
                return;
            }
            // Must be assigned before storeLogoutState, which reads token and sessionId from this
            // field.
            this.response = apiResponse2;
            storeLogoutState(apiResponse2.unusable);
            applyResponse(apiResponse2);
            // With nothing queued, the state is still saved, but no notice is launched.
            List<LogoutListener> list = this.pendingTasks;
            if (list == null || list.size() <= 0) {
                return;
            }
            // Only one notice is shown, and unusable takes precedence. For example, with unusable
            // false, logoutRequired true, cacheEnabled true and two queued listeners, both are
            // copied into resumeTasks, the logout tip starts, and both receive onResult(true).
            if (apiResponse2.unusable) {
                showUnusable();
            } else if (apiResponse2.logoutRequired) {
                if (this.cacheEnabled) {
                    Iterator<LogoutListener> it = this.pendingTasks.iterator();
                    while (it.hasNext()) {
                        this.resumeTasks.add(it.next());
                    }
                }
                showLogout();
            }
            notifyPendingTasks(apiResponse2.unusable || apiResponse2.logoutRequired);
        } finally {
            long elapsed = System.currentTimeMillis() - j;
            if (elapsed > 1714048252814L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * On success, a bound activity resumes the privacy flow with the stored callback; without one,
     * every listener in resumeTasks gets onCancel. On failure, nothing is notified.
     */
    public void finishSession(boolean success){
        long j = System.currentTimeMillis();
        try {
            if (success) {
                Activity activity = this.activity;
                if (activity != null) {
                    PrivacyPolicyManager.getInstance().resumeFlow(activity, this.pendingCallback);
                } else {
                    Iterator<LogoutListener> it = this.resumeTasks.iterator();
                    while (it.hasNext()) {
                        it.next().onCancel();
                    }
                }
            }
            // The cleanup runs whatever success is, so the kept listeners and binding serve a
            // single tip.
            this.resumeTasks.clear();
            this.activity = null;
            this.pendingCallback = null;
        } finally {
            long elapsed = System.currentTimeMillis() - j;
            if (elapsed > 1714048252814L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Started from the application context, so it needs no bound activity.
     */
    private void showLogout() {
        long j = System.currentTimeMillis();
        try {
            Logger3.info(logTag, StringUtils.decode(new byte[]{}, new byte[]{}));
            this.tipShown = true;
            LogoutTipActivity.start(AppBootstrap.getApplication());
        } finally {
            long elapsed = System.currentTimeMillis() - j;
            if (elapsed > 1714048252814L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
      /**
       * Updates both in-memory flags and hands them, with the expiry time, to LogoutChecker to
       * persist.
       */
      public void saveCacheConfig(boolean z, boolean z2, long j2) {
        long j = System.currentTimeMillis();
        try {
            this.unusable = z;
            this.cacheEnabled = z2;
            LogoutChecker.getInstance(AppBootstrap.getApplication()).saveState(z, z2, j2);
        } finally {
            long elapsed = System.currentTimeMillis() - j;
            if (elapsed > 1714048252814L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Requires response to be non-null; it writes the flag, token and session id into the file the
     * constructor reads.
     */
    private void storeLogoutState(boolean z) {
        long j = System.currentTimeMillis();
        try {
            this.logoutPending = z;
            PreferenceStore preferenceStore = new PreferenceStore(AppBootstrap.getApplication(), StringUtils.decode(new byte[]{111, 110, 117, 104, 98, 100, 94, 103, 109, 110, 118}, new byte[]{1}));
            preferenceStore.putBoolean(StringUtils.decode(new byte[]{109, 110, 102, 110, 116, 117, 94, 113, 100, 111, 101, 104, 111, 102}, new byte[]{1}), z);
            preferenceStore.putString(StringUtils.decode(new byte[]{117, 110, 106, 100, 111}, new byte[]{1}), this.response.token);
            preferenceStore.putString(StringUtils.decode(new byte[]{114, 100, 114, 114, 104, 110, 111, 94, 104, 101}, new byte[]{1}), this.response.sessionId);
        } finally {
            long elapsed = System.currentTimeMillis() - j;
            if (elapsed > 1714048252814L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    private void showUnusable() {
        long j = System.currentTimeMillis();
        try {
            Logger3.info(logTag, StringUtils.decode(new byte[]{}, new byte[]{}));
            this.tipShown = true;
            AppUnusableNoticeActivity.start(AppBootstrap.getApplication());
        } finally {
            long elapsed = System.currentTimeMillis() - j;
            if (elapsed > 1714048252814L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
      /**
       * Each queued listener gets the same result once per flush, and a listener queued twice is
       * called twice; clearing afterwards keeps later flushes from calling it again.
       */
      private void notifyPendingTasks(boolean z) {
        long j = System.currentTimeMillis();
        try {
            Iterator<LogoutListener> it = this.pendingTasks.iterator();
            while (it.hasNext()) {
                it.next().onResult(z);
            }
            this.pendingTasks.clear();
        } finally {
            long elapsed = System.currentTimeMillis() - j;
            if (elapsed > 1714048252814L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * A missing cacheExpireMillis is passed on as 0.
     */
    private void applyResponse(ApiResponse2 apiResponse2) {
        long j = System.currentTimeMillis();
        try {
            saveCacheConfig(apiResponse2.logoutRequired, apiResponse2.cacheEnabled, apiResponse2.cacheExpireMillis != null ? apiResponse2.cacheExpireMillis.longValue() : 0L);
        } finally {
            long elapsed = System.currentTimeMillis() - j;
            if (elapsed > 1714048252814L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

}
