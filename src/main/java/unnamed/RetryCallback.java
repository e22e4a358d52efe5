/*
 * Error hooks: onReport receives a code, an optional message and a non-null ext, and shouldRetry
 * decides from the code and message whether to retry.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface RetryCallback {

    void onReport(int errorCode, @Nullable  String message, @NonNull String ext);

    boolean shouldRetry(int errorCode, @Nullable  String message);
}
