package unnamed;

/** Whether this is the app's first use: cleared once a use has been recorded before (see UsageTracker). */
public class FlagHolder2 {
    private static volatile boolean value = true;

    public static void setValue(boolean v) {
        value = v;
    }

    public static boolean getValue() {
        return value;
    }
}
