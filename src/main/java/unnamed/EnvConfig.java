package unnamed;

/** The server environment the app runs against: the test server while the debug switch is on. */
public final class EnvConfig {

    private EnvConfig() {
    }

    public static boolean isDebugEnv() {
        return DebugSwitch.isEnabled();
    }

    public static boolean isTestServer() {
        return isDebugEnv();
    }

    public static String getEnvName() {
        return isTestServer() ? "test" : "release";
    }
}
