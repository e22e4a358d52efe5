/*
 * Receives one result map from integer keys to PrioritizedAdLoader instances.
 */
package unnamed;

import java.util.HashMap;

public interface MapCallback {
    void onResult(HashMap<Integer, PrioritizedAdLoader> result);
}
