/*
 * An immutable holder for one on/off flag that is fixed at construction.
 */
package unnamed;

public class SwitchFlag {
    public final boolean enabled;

    public SwitchFlag(boolean enabled) {
        this.enabled = enabled;
    }
}
