/*
 * Holds shared constants: the three strings are set once from StringDecoder when the class is
 * first loaded, while DEBUG_MODE and RESULT_CODE are compile-time constants that are copied into
 * callers when they compile.
 */
package unnamed;

public final class AppConstants3 {
    public static final String CHANNEL_NAME;
    public static final boolean DEBUG_MODE = false;
    public static final String PREF_NAME;
    public static final int RESULT_CODE = 30002;
    public static final String VERSION_NAME;

    static {
        // PREF_NAME
        PREF_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});

        // CHANNEL_NAME
        CHANNEL_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});

        // VERSION_NAME
        VERSION_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
