/*
 * Groups two flag sets, each using 1 for enabled and 0 for disabled.
 */
package unnamed;

public class UpdateFlags {
    public interface ModeFlags {
        int ENABLED = 1;
        int DISABLED = 0;
    }

    public interface StatusFlags {
        int ENABLED = 1;
        int DISABLED = 0;
    }
}
