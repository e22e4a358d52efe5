/*
 * Callback that receives a non-null RefreshLayout through onResult.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface ResultCallback3 {
    void onResult(@NonNull RefreshLayout adSlotConfig);
}
