/*
 * Decides whether to open the logout tip screen. It reads a locally stored enabled flag and, when
 * that flag is false, fetches remote JSON and saves the result back to the same preference store.
 * checkLogoutTip first asks NoticeFlowManager and only on a false answer runs checkStatus. A true
 * status then starts LogoutTipActivity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.pack.activity.LogoutTipActivity;

import org.json.JSONObject;

public class LogoutChecker {

    public interface StatusCallback {
        void onResult(boolean isLoggedOut);
    }

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile LogoutChecker instance;

    private final RemoteConfigClient client;

    private static final String key = StringUtils.decode(new byte[]{}, new byte[]{});

    private LogoutChecker(Context context) {
        // The application context is kept instead of the caller's, so the singleton does not hold
        // on to an Activity.
        this.client = new RemoteConfigClient(context.getApplicationContext());
    }

    public static LogoutChecker getInstance(Context context) {
        // Only the first caller's context is used; later calls return the existing instance and
        // ignore their argument.
        if (instance == null) {
            synchronized (LogoutChecker.class) {
                if (instance == null) {
                    instance = new LogoutChecker(context);
                }
            }
        }
        return instance;
    }

    public boolean isEnabled() {
        // Reads the same file and key that checkStatus checks and saveState writes, with false
        // when nothing is stored.
        return new PreferenceStore(AppBootstrap.getApplication(), StringUtils.decode(new byte[]{109, 110, 102, 110, 116, 117, 94, 117, 104, 113}, new byte[]{1}))
                .getBoolean(StringUtils.decode(new byte[]{100, 111, 96, 99, 109, 100, 101}, new byte[]{1}), false);
    }

    public void checkStatus(StatusCallback callback) {
        PreferenceStore store = new PreferenceStore(AppBootstrap.getApplication(), StringUtils.decode(new byte[]{109, 110, 102, 110, 116, 117, 94, 117, 104, 113}, new byte[]{1}));
        // Once true is stored, the callback runs synchronously with true and no fetch is made.
        if (store.getBoolean(StringUtils.decode(new byte[]{100, 111, 96, 99, 109, 100, 101}, new byte[]{1}), false)) {
            callback.onResult(true);
        } else {
            // No error listener is passed, so the callback is reached only through a successful
            // response.
            this.client.fetch(json -> handleResponse(callback, json), null);
        }
    }

    public void fetchConfig(NetworkCallbacks.SuccessListener<JSONObject> success, NetworkCallbacks.ErrorListener error) {
        // The raw response goes to the caller's listeners without being saved.
        client.fetch(success, error);
    }

    public void checkLogoutTip(Activity activity) {
        NoticeFlowManager.getInstance().checkAccess(new LogoutListener() {
            @Override
            public void onResult(boolean isLogoutTip) {
                // A true answer ends here, and onCancel does nothing, so neither case shows the
                // tip.
                if (isLogoutTip) return;
                checkStatus(enabled -> {
                    if (enabled) {
                        LogoutTipActivity.start(activity);
                    }
                });
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Because the enabled flag is stored here, a true value makes later checkStatus and isEnabled
     * calls answer without the network.
     */
    public void saveState(boolean enabled, boolean showTip, long expireAt) {
        PreferenceStore store = new PreferenceStore(AppBootstrap.getApplication(), StringUtils.decode(new byte[]{109, 110, 102, 110, 116, 117, 94, 117, 104, 113}, new byte[]{1}));
        store.putBoolean(StringUtils.decode(new byte[]{100, 111, 96, 99, 109, 100, 101}, new byte[]{1}), enabled);
        store.putBoolean(StringUtils.decode(new byte[]{114, 105, 110, 118, 94, 117, 104, 113}, new byte[]{1}), showTip);
        store.putLong(StringUtils.decode(new byte[]{100, 121, 113, 104, 115, 100, 94, 96, 117}, new byte[]{1}), expireAt);
    }

    private void handleResponse(StatusCallback callback, JSONObject json) {
        // Missing or non-boolean fields fall back to false. An empty object therefore saves false,
        // false, 0 and reports false.
        boolean enabled = json.optBoolean(StringUtils.decode(new byte[]{}, new byte[]{}), false);
        boolean logoutTip = json.optBoolean(StringUtils.decode(new byte[]{}, new byte[]{}), false);
        // the expiry time is only read when the feature is enabled
        long expireTime = enabled ? json.optLong(StringUtils.decode(new byte[]{}, new byte[]{}), 0L) : 0L;
        // State is saved before the callback, so code in the callback already sees the updated
        // store.
        saveState(enabled, logoutTip, expireTime);
        callback.onResult(enabled);
    }

}
