/*
 * Holds fixed SDK settings: a debug flag that is always false, a numeric SDK code, and three
 * decoded string values.
 */
package unnamed;

public final class AdConstants3 {
    /**
     * A compile-time constant, so any branch guarded by it is dropped when compiled.
     */
    public final static boolean DEBUG = false;

    public static final int SDK_CODE = 30001;

    public final static String PRIMARY_VALUE = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public final static String SECONDARY_VALUE = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public final static String EXTRA_VALUE = StringDecoder.decode(new byte[]{},
            new byte[]{});

}
