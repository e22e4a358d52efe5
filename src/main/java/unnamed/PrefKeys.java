/*
 * Holds one string constant, decoded from byte arrays at interface initialization.
 */
package unnamed;

public interface PrefKeys {

    String prefName = StringUtils.decode(new byte[] {}, new byte[] {});

}
