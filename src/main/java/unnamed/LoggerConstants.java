/*
 * Compile-time constants for a release logging setup: debug output is off, -1 marks an invalid id,
 * and the name and tag defaults are empty.
 */
package unnamed;

public final class LoggerConstants {
  public static final String BUILD_TYPE = "release";
  public static final String LOGGER_PACKAGE = "com.orhanobut.logger";
  public static final boolean DEBUG_ENABLED = false;
  public static final int INVALID_ID = -1;
  public static final String EMPTY_NAME = "";
  public static final String EMPTY_TAG = "";
}
