/*
 * Callback that reports progress for an item id and its view as progress out of total.
 */
package unnamed;

import android.view.View;

public interface ProgressListener {
    void onProgressUpdate(String id, View view, int progress, int total);
}
