/*
 * Build-wide constants: debug off, a fixed version code, and a base URL, API key and API secret
 * whose values StringUtils.decode produces when the class loads.
 */
package unnamed;

/**
 * The app config.
 */
public final class AppConfig2 {

    public static final boolean DEBUG = false;

    public static final int VERSION_CODE = 1000200;

    public static final String BASE_URL = StringUtils.decode(new byte[]{}, new byte[]{});

    public static final String API_KEY = StringUtils.decode(new byte[]{}, new byte[]{});

    public static final String API_SECRET = StringUtils.decode(new byte[]{}, new byte[]{});

}
