/*
 * Holds one string constant, decoded from byte arrays at interface initialization.
 */
package unnamed;

public interface StringKeys {

    String defaultKey = StringUtils.decode(new byte[] {}, new byte[] {});

}
