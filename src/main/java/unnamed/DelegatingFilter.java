/*
 * Wraps another AdRule and forwards matching and enablement to it, while always reporting itself
 * as not valid.
 */
package unnamed;

public class DelegatingFilter extends AdRule {

    private AdRule delegate;

    /**
     * No null check is made here; a null delegate makes matches and isEnabled throw
     * NullPointerException.
     */
    public DelegatingFilter(AdRule delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean matches(UpdateInfo data) {
        return delegate.matches(data);
    }

    @Override
    public boolean isEnabled() {
        return delegate.isEnabled();
    }

    @Override
    public boolean isValid() {
        // Fixed answer that ignores the delegate's own isValid.
        return false;
    }
}
