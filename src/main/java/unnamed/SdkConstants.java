/*
 * Holds compile-time SDK settings: a debug flag, three decoded config strings and an integer
 * version code, all public static finals.
 */
package unnamed;


public final class SdkConstants {

    public static final boolean IS_DEBUG  = false;

    public static final String CONFIG_PARAM_ONE = StringUtils.decode(new byte[]{}, new byte[]{});
    public static final String CONFIG_PARAM_TWO = StringUtils.decode(new byte[]{}, new byte[]{});
    public static final String CONFIG_PARAM_THREE = StringUtils.decode(new byte[]{}, new byte[]{});

    public static final int VERSION_CODE = 30042;

}
