package unnamed;

/** The SDK's global ad switch. */
public final class AdConfigManager2 {

    private AdConfigManager2() {
    }

    /** Whether ads may load and show at all: not when the app has them blocked. */
    public static boolean isAdEnabled() {
        return !AppPreferences.getInstance().isAdBlocked();
    }
}
