/*
 * Reports an ad load outcome: the loader on success, nothing on failure.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public interface AdLoadCallback {
    void onLoaded(AdLoader adLoader);

    void onFailed();
}
