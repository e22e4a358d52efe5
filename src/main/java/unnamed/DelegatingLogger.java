/*
 * Implements RetryCallback by forwarding every report to a LogTarget, which is either one built by
 * LogFactory or the caller's target wrapped by LogWrapper.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DelegatingLogger implements RetryCallback {
    @NonNull
    private final LogTarget delegate;

    public DelegatingLogger() {
        this.delegate = LogFactory.getInstance().createTarget();
    }

    public DelegatingLogger(@NonNull LogTarget logTarget) {
        this.delegate = LogWrapper.wrap(logTarget);
    }

    @Override
    public boolean shouldRetry(int errCode, @Nullable String errMsg) {
        // Returns true for every error code and message, so no error is declined.
        return true;
    }

    @Override
    public void onReport(int errCode, @Nullable String errMsg, @NonNull String desc) {
        this.delegate.onReport(errCode, errMsg, desc);
    }
}
