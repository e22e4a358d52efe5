package unnamed;

/** Debug-only settings the SDK reads from outside its code: here, a system property set for a test build. */
public final class ReflectionBridge {

    private ReflectionBridge() {
    }

    /** The SDK version code a debug build reports in place of the app's, or null. */
    public static String getSdkString() {
        return System.getProperty("debug.sdk.version.code");
    }
}
