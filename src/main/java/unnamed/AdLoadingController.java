/*
 * Bidding loader that never asks to be reloaded and decides availability from its cached child
 * loaders. canShow examines the head cached loader. If that loader needs replacing and another
 * cached loader exists, the head is removed, the other loader is moved to the front and the check
 * repeats. With no cached loader at all, canShow defers to the parent. Showing is handed to
 * AdWaterfall.showWithFallback with this controller.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoadingController extends AdBidLoader {
    public AdLoadingController(Session session, PositionConfigBean positionConfigBean) {
        super(session, positionConfigBean);
        // Built after super returns, so it reads the adSourceId and mode values the base class
        // holds at that point, plus the session title, joined by fixed separators.
        logPrefix = StringDecoder.decode(new byte[]{},
                new byte[]{}) + adSourceId + StringDecoder.decode(new byte[]{},
                new byte[]{}) + session.getTitle()
                + StringDecoder.decode(new byte[]{},
                new byte[]{}) + mode + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public boolean needsReload() {
        long start = System.currentTimeMillis();
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1714048252709L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Always false: this controller never requests a reload on its own.
        return false;
    }

    @Override
    public boolean canShow() {
        long start = System.currentTimeMillis();
        AdLoader showNext = findCachedLoader(true);
        if (null != showNext) {
            // A head loader that is neither expired, shown nor cached counts as showable straight
            // away.
            if (showNext.isExpired() ||
                    showNext.isShown() ||
                    showNext.isCached()) {
                // A replacement is sought when the head is expired or when
                // PrioritizedAdLoader.canShow accepts it. Otherwise the head is reported showable
                // as it stands.
                if (showNext.isExpired() || PrioritizedAdLoader.canShow(showNext)) {
                    // The replacement is chosen using the head's cached flag. The head is removed
                    // and the replacement moved to the front before recursing, so each pass has
                    // one loader fewer to examine.
                    AdLoader lastShowNext = getCachedLoader(showNext.isCached());
                    if (null != lastShowNext) {
                        Logger3.infoOrFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + lastShowNext.getSourceName(), flagged);
                        debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        removeLoader(showNext);
                        moveToHead(lastShowNext);
                        boolean showNextResult = canShow();
                        long costTime = System.currentTimeMillis() - start;
                        if (costTime > 1714048252709L) {
                            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return showNextResult;
                    }
                } else {
                    long costTime = System.currentTimeMillis() - start;
                    if (costTime > 1714048252709L) {
                        System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return true;
                }
            } else {
                long costTime = System.currentTimeMillis() - start;
                if (costTime > 1714048252709L) {
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }

        } else if (null != parent) {
            // Nothing is cached at this level, so the answer comes from the parent controller.
            boolean disAvailableResult = parent.canShow();
            long costTime = System.currentTimeMillis() - start;
            if (costTime > 1714048252709L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return disAvailableResult;
        }
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1714048252709L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Reached when a replacement was needed but none was found, or when there is neither a
        // cached loader nor a parent.
        return false;
    }

    @Override
    public void showAd(Activity activity, int feedbackType) {
        long start = System.currentTimeMillis();
        // Display and fallback are delegated entirely; this method only wraps the call in timing.
        AdWaterfall.showWithFallback(this, activity, feedbackType);
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1714048252709L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
