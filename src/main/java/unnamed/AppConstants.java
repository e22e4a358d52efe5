/*
 * Holds app-wide constants that are read as static fields: eighteen strings produced by
 * StringUtils.decode, numeric limits, three boolean switches, forty-four string keys left null,
 * and four values at the end. The initializers run once, in source order, when the class is first
 * touched. If StringUtils.decode throws, class initialization fails: the first access raises
 * ExceptionInInitializerError and any later access to any field raises NoClassDefFoundError.
 */
package unnamed;

/**
 * 常量定义
 */
public final class AppConstants {

    /**
     * Each decodedText field holds the result of a StringUtils.decode call on two byte arrays,
     * computed at class load. It is not a compile-time constant, so callers read the field at run
     * time and a change here takes effect without recompiling them.
     */
    public static final String decodedText01 = StringUtils.decode(
            new byte[] {},
            new byte[]{}
    );
    public static final String decodedText02 = StringUtils.decode(
            new byte[] {},
            new byte[]{}
    );
    public static final String decodedText03 = StringUtils.decode(
            new byte[] {},
            new byte[]{}
    );

    public static final String decodedText04 = StringUtils.decode(
            new byte[] {},
            new byte[]{}
    );

    public static final String decodedText05 = StringUtils.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String decodedText06 = StringUtils.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String decodedText07 = StringUtils.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String decodedText08 = StringUtils.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String decodedText09 = StringUtils.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String decodedText10 = StringUtils.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String decodedText11 = StringUtils.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String decodedText12 =StringUtils.decode(
            new byte[] {},
            new byte[]{}
    );

    public static final String decodedText13 = StringUtils.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String decodedText14 = StringUtils.decode(
            new byte[] {},
            new byte[]{}
    );

    public static final String decodedText15 = StringUtils.decode(
            new byte[] {},
            new byte[]{}
    );
    public static final String decodedText16 = StringUtils.decode(
            new byte[] {},
            new byte[]{}
    );
    public static final String decodedText17 = StringUtils.decode(
            new byte[] {},
            new byte[]{}
    );
    public static final String decodedText18 = StringUtils.decode(
            new byte[] {},
            new byte[]{}
    );

    /**
     * Boxed Integer and Long values are not constant expressions, so unlike the primitive
     * constants below they are not copied into the classes that read them.
     */
    public static final Integer maxBytes = 2500000;
    public static final Long initialOffset = 0L;

    /**
     * 10 * 60 * 1000 gives 600,000 ms, which is ten minutes. The L suffix makes the last
     * multiplication long, though the value also fits in an int.
     */
    public static final long cacheTimeoutMs = 10 * 60 * 1000L;

    /**
     * Primitive static finals with constant initializers, such as retryLimit and the three boolean
     * flags, are inlined into the classes that use them at compile time. Changing one therefore
     * needs those classes rebuilt too.
     */
    public static final int retryLimit = 104;
    public static final Integer bufferSize = 234;

    /**
     * The configKey fields are null, which is not a constant expression, so they are read at run
     * time. A caller that invokes a method on one gets a NullPointerException, and string
     * concatenation with one yields the text "null".
     */
    public static final String configKey01 = null;
    public static final String configKey02 = null;
    public static final String configKey03 = null;
    public static final String configKey04 = null;
    public static final String configKey05 = null;
    public static final String configKey06 = null;

    public static final boolean debugEnabled = false;
    public static final String configKey07 = null;
    public static final String configKey08 = null;
    public static final String configKey09 = null;
    public static final String configKey10 = null;
    public static final String configKey11 = null;

    public static final boolean analyticsEnabled = false;
    public static final String configKey12 = null;
    public static final String configKey13 = null;
    public static final String configKey14 = null;
    public static final String configKey15 = null;
    public static final String configKey16 = null;
    public static final String configKey17 = null;
    public static final String configKey18 = null;
    public static final String configKey19 = null;
    public static final String configKey20 = null;
    public static final String configKey21 = null;
    public static final String configKey22 = null;

    public static final boolean verboseEnabled = false;
    public static final String configKey23 = null;
    public static final String configKey24 = null;
    public static final String configKey25 = null;
    public static final String configKey26 = null;
    public static final String configKey27 = null;
    public static final String configKey28 = null;
    public static final String configKey29 = null;
    public static final String configKey30 = null;
    public static final String configKey31 = null;
    public static final String configKey32 = null;
    public static final String configKey33 = null;
    public static final String configKey34 = null;
    public static final String configKey35 = null;
    public static final String configKey36 = null;
    public static final String configKey37 = null;
    public static final String configKey38 = null;
    public static final String configKey39 = null;
    public static final String configKey40 = null;
    public static final String configKey41 = null;
    public static final String configKey42 = null;
    public static final String configKey43 = null;
    public static final String configKey44 = null;

    /** Channel name of installs that came with no promotion. */
    public static final String NATURAL_CHANNEL = StringUtils.decode(new byte[]{}, new byte[]{});
    /** WeChat app id the mini-program launch goes through. */
    public static final String WX_APP_ID = StringUtils.decode(new byte[]{}, new byte[]{});
    /** Original id of the mini program opened when the page names none. */
    public static final String DEFAULT_MINI_USER = StringUtils.decode(new byte[]{}, new byte[]{});
    /** The device model, to tell phones whose notch the status bar already covers. */
    public static final String NOTCH_MODEL = android.os.Build.MODEL;

}
