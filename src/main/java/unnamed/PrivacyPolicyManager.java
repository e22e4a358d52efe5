package unnamed;

/** The SDK's privacy state: until the user has agreed to the privacy policy it runs restricted (no device info, reports held back). */
public class PrivacyPolicyManager {

    private static final PrivacyPolicyManager INSTANCE = new PrivacyPolicyManager();

    public static PrivacyPolicyManager getInstance() {
        return INSTANCE;
    }

    /** True while the SDK runs restricted, i.e. the privacy policy has not been agreed to yet. */
    public boolean isAgreed() {
        return !AppPreferences.getInstance().isPrivacyAccepted();
    }
}
