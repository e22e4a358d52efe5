/*
 * Holds three text constants, each decoded once when the interface is initialized.
 */
package unnamed;

public interface TextConstants2 {
    String titleText = StringUtils.decode(new byte[]{},
            new byte[]{});

    String labelText = StringUtils.decode(new byte[]{}, new byte[]{});

    String hintText = StringUtils.decode(new byte[]{}, new byte[]{});
}
