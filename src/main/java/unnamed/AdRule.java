/*
 * Abstract rule that subclasses implement to test an UpdateInfo and report validity and enabled
 * state.
 */
package unnamed;

public abstract class AdRule {

    public abstract boolean matches(UpdateInfo params);

    public abstract boolean isValid();

    public abstract boolean isEnabled();
}
