package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Where a {@link DelegatingLogger} sends the errors reported to it. */
public interface LogTarget {
    void onReport(int errCode, @Nullable String errMsg, @NonNull String desc);
}
