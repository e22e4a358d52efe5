package unnamed;

import android.app.Activity;

/** The SDK's privacy state: until the user has agreed to the privacy policy it runs restricted (no device info, reports held back). */
public class PrivacyPolicyManager {

    private static final PrivacyPolicyManager INSTANCE = new PrivacyPolicyManager();

    private static final String STORE = "sdk_privacy_state";

    private static final String KEY_RESTRICTED = "restricted";

    /** The state set for this run only (null: none; then the stored one, then the app's privacy choice). */
    private Boolean restricted;

    public static PrivacyPolicyManager getInstance() {
        return INSTANCE;
    }

    /** True while the SDK runs restricted, i.e. the privacy policy has not been agreed to yet. */
    public boolean isRestricted() {
        if (restricted != null) {
            return restricted;
        }
        PreferenceStore store = new PreferenceStore(AppBootstrap.getApplication(), STORE);
        if (store.containsKey(KEY_RESTRICTED)) {
            return store.getFlag(KEY_RESTRICTED);
        }
        return !AppPreferences.getInstance().isPrivacyAccepted();
    }

    /** Sets whether the SDK runs restricted; {@code persist} keeps it for the next start. */
    public void updateState(boolean restricted, boolean persist) {
        if (persist) {
            new PreferenceStore(AppBootstrap.getApplication(), STORE).putBoolean(KEY_RESTRICTED, restricted);
        } else {
            this.restricted = restricted;
        }
        // the device reporter collects the device's info and sends what it held back once the SDK is no longer restricted
        DeviceReporter.getInstance().onInitialized(restricted);
    }

    /** Goes on with the start flow that was held back on {@code activity} for a notice: its account state is cleared. */
    public void resumeFlow(Activity activity, StateListener listener) {
        if (listener != null && !activity.isFinishing()) {
            listener.onCleared();
        }
    }
}
