/*
 * Compile-time build constants for the update library: a release build with debugging off, version
 * code 1 and version name "1.0".
 */
package unnamed;

public final class UpdateConfig {
  public static final boolean debugEnabled = false;
  public static final String buildType = "release";
  public static final String flavor = "";
  public static final int versionCode = 1;
  public static final String versionName = "1.0";
  public static final String libraryPackage = "org.lzh.framework.updatepluginlib";
}
