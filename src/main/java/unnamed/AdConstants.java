/*
 * Fixed values shared by the ad code: a debug switch that is off, three string keys decoded once
 * when the class loads, and a default integer code.
 */
package unnamed;

/**
 * 广告常量
 */
public final class AdConstants {
    public static final boolean DEBUG_ENABLED = false;

    public static final String FIRST_KEY = StringUtils.decode(new byte[]{}, new byte[]{});

    public static final String SECOND_KEY = StringUtils.decode(new byte[]{}, new byte[]{});

    public static final String THIRD_KEY = StringUtils.decode(new byte[]{}, new byte[]{});

    public static final int DEFAULT_CODE = 30042;
}
