package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * The S2S-bidding layer AdLoadDispatcher builds instead of {@link AdLoadingController} when the load runs with
 * {@code LoadParams.useBidding} (as {@link AdLoadTracker} stands to {@link PositionAdSlot}): it takes no loader
 * out of the ad pool, keeps only loaders that can still load, puts each loaded loader into the pool for the root
 * (the AdFallbackLoader that holds the bidding loaders), and shows nothing itself.
 */
public class BidAdLoadingController extends AdLoadingController {

    public BidAdLoadingController(Session session, PositionConfigBean positionConfigBean) {
        super(session, positionConfigBean);
    }

    @Override
    public boolean tryFillLoader(AdLoader loader) {
        return false;
    }

    @Override
    public void addLoader(AdLoader loader) {
        if (loader.isAvailable()) {
            super.addLoader(loader);
        }
    }

    /** Its AdListLoader loads with {@code LoadParams.useBidding}, as AdLoadTracker's does. */
    @Override
    public boolean needsReload() {
        return true;
    }

    @Override
    public boolean canShow() {
        return false;
    }

    @Override
    public void showAd(Activity activity, int index) {
    }

    @Override
    public void onLoaderAttached(AdLoader loader) {
        if (observable != null) {
            removeLoaderLogged(loader, false);
            cacheLoader(cacheKey, loader);
            moveToHead(loader);
        } else {
            cacheLoader(cacheKey, loader);
        }
        super.onLoaderAttached(loader);
    }
}
