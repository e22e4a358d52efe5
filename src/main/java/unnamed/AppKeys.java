/*
 * Holds two string constants, each decoded from byte arrays once when the class initializes.
 */
package unnamed;

public class AppKeys {

    public static final String cacheKeyName = StringUtils.decode(new byte[] {}, new byte[] {});
    public static final String cacheKeyValue = StringUtils.decode(new byte[] {}, new byte[] {});

}
