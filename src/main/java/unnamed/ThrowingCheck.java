/*
 * Abstract predicate over an UpdateInfo whose check may throw, leaving callers to handle the
 * failure.
 */
package unnamed;

public abstract class ThrowingCheck {
    public abstract boolean check(UpdateInfo info) throws Exception;
}
