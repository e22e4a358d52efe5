/*
 * Holds four string constants, each decoded from byte arrays when the interface is first
 * initialized.
 */
package unnamed;

public interface ConfigKeys {
    String KEY_1 = StringUtils.decode(new byte[]{}, new byte[]{});
    String KEY_2 = StringUtils.decode(new byte[]{}, new byte[]{});
    String KEY_3 = StringUtils.decode(new byte[]{}, new byte[]{});
    String KEY_4 = StringUtils.decode(new byte[]{}, new byte[]{});
}
