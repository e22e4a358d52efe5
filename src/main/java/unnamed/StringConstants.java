/*
 * Declares two shared lookup-key strings, each built once by StringUtils.decode when the
 * interface's constants are initialized.
 */
package unnamed;

public interface StringConstants {
    public final static String lookupKeyA =
            StringUtils.decode(
                    new byte[] {},
                    new byte[] {
                    });

    public final static String lookupKeyB =
            StringUtils.decode(
                    new byte[] {},
                    new byte[] {});
}
