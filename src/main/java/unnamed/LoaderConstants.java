/*
 * Fixed compile-time settings for the loader library: its package, version, debug switch, a buffer
 * size, build type and an empty placeholder.
 */
package unnamed;

public final class LoaderConstants {
    //Library settings -->
    public static final String LIBRARY_PACKAGE = "com.nostra13.universalimageloader";
    public static final String LIBRARY_VERSION = "1.9.5";
    public static final boolean DEBUG = false;
    public static final int BUFFER_SIZE = 40;
    public static final String BUILD_TYPE = "release";

    public static final String EMPTY_VALUE = "";
}
