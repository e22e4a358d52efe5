/*
 * Holds fixed build values as compile-time constants: a release build type, debug turned off,
 * schema version 1 and version name 1.0.
 */
package unnamed;

public final class BuildConstants {
    public static final String BUILD_TYPE  = "release";
    public static final boolean DEBUG_ENABLED   = false;
    public static final String EMPTY_SUFFIX = "";
    public static final int SCHEMA_VERSION  = 1;
    public static final String VERSION_NAME = "1.0";
    public static final String EMPTY_TEXT   = "";
}
