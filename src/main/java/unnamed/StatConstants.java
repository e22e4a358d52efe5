/*
 * Holds compile-time constants: a debug flag set to false, an integer code, and three strings that
 * StringUtils.decode builds once when the class loads.
 */
package unnamed;

public final class StatConstants {

    public static final boolean debugEnabled = false;

    public static final int statCode = 30042;

    public static final String primaryText = StringUtils.decode(new byte[]{}, new byte[]{});

    public static final String secondaryText = StringUtils.decode(new byte[]{}, new byte[]{});
    public static final String tertiaryText = StringUtils.decode(new byte[]{}, new byte[]{});
}
