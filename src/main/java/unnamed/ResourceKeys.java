/*
 * Holds one string constant, decoded from byte arrays at interface initialization.
 */
package unnamed;

public interface ResourceKeys {

    String resourceKeyName = StringUtils.decode(new byte[] {}, new byte[] {});

}
