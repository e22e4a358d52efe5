/*
 * Holds two string constants, each decoded from byte arrays at class load.
 */
package unnamed;

public interface ConfigKeys2 {
    String DEFAULT_KEY = StringUtils.decode(new byte[]{}, new byte[]{});
    String ALT_KEY = StringUtils.decode(new byte[]{}, new byte[]{});
}
