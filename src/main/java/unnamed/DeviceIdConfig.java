/*
 * Build constants for a device-identifier library: release build, debugging off, version 1, empty
 * default.
 */
package unnamed;

public final class DeviceIdConfig {

    public static final String PACKAGE_NAME = "com.zui.opendeviceidlibrary";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG_ENABLED = false;
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";

    public static final String DEFAULT_VALUE = "";
}
