/*
 * Holds one shared default string constant, produced by StringUtils.decode when the interface
 * initialises.
 */
package unnamed;

public interface StringKeys2 {
    interface Defaults {
        String DEFAULT_VALUE = StringUtils.decode(new byte[]{}, new byte[]{});

    }
}
