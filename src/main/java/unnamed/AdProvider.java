/*
 * Contract for an ad source: initialize, preload by placement, check readiness, and obtain a
 * non-null holder, optionally capped by a position limit.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public interface AdProvider {

    public void init(Context context);

    public void preload(String placementId, int adSourceId);

    boolean isReady(String placementId);

    @NonNull
    public PositionConfigHolder obtainAd(String placementId, boolean forceLoad);

    @NonNull
    public PositionConfigHolder obtainAdWithLimit(String placementId, int positionLimit);

}
