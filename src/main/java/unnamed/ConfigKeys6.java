/*
 * Holds one string constant, computed by StringUtils.decode when Keys is first initialized.
 */
package unnamed;

public interface ConfigKeys6 {

    interface Keys {
        String key = StringUtils.decode(new byte[]{}, new byte[]{});
    }
}
