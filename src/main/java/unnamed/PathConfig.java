/*
 * Freezes the app's settings into static final fields. The nine path parts are decoded directly,
 * and every other value is copied from ApplicationHolder.getInstance().getAppInfo(). All the
 * initializers run once, in textual order, the first time the class is initialized.
 * ApplicationHolder must therefore already hold its app-info source by then. Later changes to that
 * source are never seen here. The nested Logging class is initialized separately, on its own first
 * use.
 */
package unnamed;

/**
 * Config类
 *
 */
public class PathConfig {
    /**
     * Each path part is decoded once, during class initialization, and then reused, so decode does
     * not run again on each read.
     */
    public static final String pathPart01 = StringUtils.decode(new byte[]{}, new byte[]{});
    public static final String pathPart02 = StringUtils.decode(new byte[]{}, new byte[]{});
    public static final String pathPart03 = StringUtils.decode(new byte[]{}, new byte[]{});
    public static final String pathPart04 = StringUtils.decode(new byte[]{}, new byte[]{});
    public static final String pathPart05 = StringUtils.decode(new byte[]{}, new byte[]{});
    public static final String pathPart06 = StringUtils.decode(new byte[]{}, new byte[]{});
    public static final String pathPart07 = StringUtils.decode(new byte[]{}, new byte[]{});
    public static final String pathPart08 = StringUtils.decode(new byte[]{}, new byte[]{});
    public static final String pathPart09 = StringUtils.decode(new byte[]{}, new byte[]{});

    // the device report's tag for this app, and its answers when a reading is not known
    public static final String appTag = ApplicationHolder.getInstance().getAppInfo().getAppKey();
    /**
     * These three literals are compile-time constants. The compiler copies them into any code that
     * reads them, so reading them does not initialize PathConfig. Changing them requires
     * recompiling the code that reads them.
     */
    public static final String unknownNetwork = "unknown";
    public static final String unknownCarrier = "unknown";
    /**
     * An int sentinel of -1 takes the place of the "unknown" string used by the two fields above.
     */
    public static final int unknownSubscriber = -1;

    /**
     * Ends up as AppConstants.bufferSize through the provider's getBufferSize.
     */
    public static final int bufferSize = ApplicationHolder.getInstance().getAppInfo().getBufferSize();

    public static final String channel = ApplicationHolder.getInstance().getAppInfo().getChannel();

    /**
     * Each valueNN field copies the matching getConfigValueNN. The fields are not in numeric
     * order, and many of them receive the provider's empty strings.
     */
    public static final String value10 = ApplicationHolder.getInstance().getAppInfo().getConfigValue10();

    public static final String value20 = ApplicationHolder.getInstance().getAppInfo().getConfigValue20();

    public static final String value35 = ApplicationHolder.getInstance().getAppInfo().getConfigValue35();

    public static final String value55 = ApplicationHolder.getInstance().getAppInfo().getConfigValue55();

    public static final String value15 = ApplicationHolder.getInstance().getAppInfo().getConfigValue15();

    public static final String value44 = ApplicationHolder.getInstance().getAppInfo().getConfigValue44();

    public static final String value32 = ApplicationHolder.getInstance().getAppInfo().getConfigValue32();

    public static final String value46 = ApplicationHolder.getInstance().getAppInfo().getConfigValue46();

    public static final String value40 = ApplicationHolder.getInstance().getAppInfo().getConfigValue40();

    public static final String value24 = ApplicationHolder.getInstance().getAppInfo().getConfigValue24();

    public static final String value50 = ApplicationHolder.getInstance().getAppInfo().getConfigValue50();

    public static final String value17 = ApplicationHolder.getInstance().getAppInfo().getConfigValue17();

    public static final String value48 = ApplicationHolder.getInstance().getAppInfo().getConfigValue48();

    public static final String value13 = ApplicationHolder.getInstance().getAppInfo().getConfigValue13();

    public static final String value11 = ApplicationHolder.getInstance().getAppInfo().getConfigValue11();

    public static final String value09 = ApplicationHolder.getInstance().getAppInfo().getConfigValue09();

    /**
     * appKey
     */
    public static final String appKey = ApplicationHolder.getInstance().getAppInfo().getAppKey();

    public static final String value43 = ApplicationHolder.getInstance().getAppInfo().getConfigValue43();

    public static final String value49 = ApplicationHolder.getInstance().getAppInfo().getConfigValue49();

    public static final String value41 = ApplicationHolder.getInstance().getAppInfo().getConfigValue41();

    /**
     * deviceId below already falls back to this same value when its decoded id is empty, so the
     * two fields can hold the same string.
     */
    public static final String fallbackId = ApplicationHolder.getInstance().getAppInfo().getFallbackId();

    public static final String value30 = ApplicationHolder.getInstance().getAppInfo().getConfigValue30();

    /**
     * Null, because getConfigValue18 returns null. String concatenation would render it as "null",
     * and calling a method on it would throw.
     */
    public static final String value18 = ApplicationHolder.getInstance().getAppInfo().getConfigValue18();

    /**
     * Snapshot of getDeviceId taken during class initialization, with the fallback already
     * applied.
     */
    public static final String deviceId = ApplicationHolder.getInstance().getAppInfo().getDeviceId();

    public static final String value03 = ApplicationHolder.getInstance().getAppInfo().getConfigValue03();

    /**
     * 600,000 ms, ten minutes, as computed in the provider.
     */
    public static final long timeoutMillis = ApplicationHolder.getInstance().getAppInfo().getTimeoutMillis();

    public static final String value22 = ApplicationHolder.getInstance().getAppInfo().getConfigValue22();

    public static final String value42 = ApplicationHolder.getInstance().getAppInfo().getConfigValue42();

    public static final String value52 = ApplicationHolder.getInstance().getAppInfo().getConfigValue52();

    public static final String value14 = ApplicationHolder.getInstance().getAppInfo().getConfigValue14();

    public static final String value47 = ApplicationHolder.getInstance().getAppInfo().getConfigValue47();

    public static final String value28 = ApplicationHolder.getInstance().getAppInfo().getConfigValue28();

    public static final String value07 = ApplicationHolder.getInstance().getAppInfo().getConfigValue07();

    /**
     * platform
     */
    public static final int platform = ApplicationHolder.getInstance().getAppInfo().getPlatform();

    public static final String value08 = ApplicationHolder.getInstance().getAppInfo().getConfigValue08();

    /**
     * Null from getConfigValue54; guard before use.
     */
    public static final String value54 = ApplicationHolder.getInstance().getAppInfo().getConfigValue54();

    public static final String value02 = ApplicationHolder.getInstance().getAppInfo().getConfigValue02();

    public static final String value04 = ApplicationHolder.getInstance().getAppInfo().getConfigValue04();

    public static final String value34 = ApplicationHolder.getInstance().getAppInfo().getConfigValue34();

    public static final String value33 = ApplicationHolder.getInstance().getAppInfo().getConfigValue33();

    public static final String value01 = ApplicationHolder.getInstance().getAppInfo().getConfigValue01();

    public static final String value16 = ApplicationHolder.getInstance().getAppInfo().getConfigValue16();

    public static final String value37 = ApplicationHolder.getInstance().getAppInfo().getConfigValue37();

    public static final String value56 = ApplicationHolder.getInstance().getAppInfo().getConfigValue56();

    public static final String value21 = ApplicationHolder.getInstance().getAppInfo().getConfigValue21();

    public static final String value36 = ApplicationHolder.getInstance().getAppInfo().getConfigValue36();

    public static final String value53 = ApplicationHolder.getInstance().getAppInfo().getConfigValue53();

    public static final String value26 = ApplicationHolder.getInstance().getAppInfo().getConfigValue26();

    public static final String value51 = ApplicationHolder.getInstance().getAppInfo().getConfigValue51();

    public static final String value19 = ApplicationHolder.getInstance().getAppInfo().getConfigValue19();

    public static final String value31 = ApplicationHolder.getInstance().getAppInfo().getConfigValue31();

    public static final String value25 = ApplicationHolder.getInstance().getAppInfo().getConfigValue25();

    public static final String value29 = ApplicationHolder.getInstance().getAppInfo().getConfigValue29();

    public static final String value06 = ApplicationHolder.getInstance().getAppInfo().getConfigValue06();

    public static final String value45 = ApplicationHolder.getInstance().getAppInfo().getConfigValue45();

    public static final String value27 = ApplicationHolder.getInstance().getAppInfo().getConfigValue27();

    public static final String value05 = ApplicationHolder.getInstance().getAppInfo().getConfigValue05();
    /**
     * versionCode
     */
    public static final int versionCode = ApplicationHolder.getInstance().getAppInfo().getVersionCode();

    public static final String value38 = ApplicationHolder.getInstance().getAppInfo().getConfigValue38();

    /**
     * Null from getConfigValue23, like value18 and value54.
     */
    public static final String value23 = ApplicationHolder.getInstance().getAppInfo().getConfigValue23();


    /**
     * Initialized on its first access, not when PathConfig itself is initialized. Its values are
     * therefore read from the provider at that later time.
     */
    public static class Logging {
        /**
         * Taken from getConfigValue12, which is one of the provider's decoded strings.
         */
        public static final String value12 = ApplicationHolder.getInstance().getAppInfo().getConfigValue12();

        //日志级别
        public static final int logLevel = ApplicationHolder.getInstance().getAppInfo().getLogLevel();
    }
}
