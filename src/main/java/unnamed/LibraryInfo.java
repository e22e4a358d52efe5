/*
 * Build constants for a release library build with an empty flavor, its package name, and version
 * 0.1, code 1.
 */
package unnamed;

public final class LibraryInfo {
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final String LIBRARY_PACKAGE = "ren.yale.android.cachewebviewlib";
  public static final boolean DEBUG = false;
  public static final String VERSION_NAME = "0.1";
  public static final int VERSION_CODE = 1;
}
