package unnamed;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {

  /**
   * Build type of the artifact.
   */
  public static final String BUILD_TYPE = "release";

  /**
   * Application id of the package.
   */
  public static final String APPLICATION_ID = "com.scwang.smartrefresh.horizontal";

  /**
   * Whether the artifact is debuggable.
   */
  public static final boolean DEBUG = false;

  /**
   * Version code of the package.
   */
  public static final int VERSION_CODE = 1;

  /**
   * Version name of the package.
   */
  public static final String VERSION_NAME = "1.0";

  /**
   * Product flavor name.
   */
  public static final String FLAVOR = "";
}
