/*
 * Ad slot for one position config, whose showability check works through cached ad loaders. The
 * constructor builds logPrefix from adSourceId, the session title and mode. canShow takes the
 * cached loader and swaps a stale one for a replacement from pickLoader, then checks again. When
 * nothing is cached it falls back to the parent waterfall, and it returns false when there is
 * neither. showAd hands display to AdWaterfall.showWithFallback.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 广告位对象
 */
public class PositionAdSlot extends AdPositionLoader {

    public PositionAdSlot(Session session, PositionConfigBean positionConfigBean) {
        super(session, positionConfigBean);

        StringBuilder sb = new StringBuilder();

        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

        sb.append(this.adSourceId);

        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

        sb.append(session.getTitle());

        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

        sb.append(this.mode);

        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // logPrefix starts the replacement log line written in canShow.
        this.logPrefix = sb.toString();
    }

    @Override
    public boolean needsReload() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1714048252709L) {
            System.out.println(currentTimeMillis2
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Always false, so this check never asks for a reload.
        return false;
    }

    @Override
    public boolean canShow() {
        long currentTimeMillis = System.currentTimeMillis();

        AdLoader loader = findCachedLoader(true);
        if (loader != null) {
            // A loader is replaced when it is expired, or when it is shown or bidding and
            // PrioritizedAdLoader.canShow approves it. Example: a shown, unexpired loader that
            // canShow rejects makes the condition false, so the method returns true; an expired
            // loader always enters the branch.
            if ((loader.isExpired() || loader.isShown() || loader.isBidding())
                    && (loader.isExpired() || PrioritizedAdLoader.canShow(loader))) {
                // The stale loader's bidding flag is passed on to pickLoader.
                AdLoader replacement = pickLoader(loader.isBidding());
                if (replacement != null) {
                    Logger3.infoOrFile(this.logTag,
                            this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + replacement.getSourceName(), this.flagged);
                    this.debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // The stale loader is removed before the replacement moves to the head, so the
                    // recursive canShow below runs against the updated cache.
                    removeLoader(loader);
                    moveToHead(replacement);
                    boolean canShow = canShow();
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1714048252709L) {
                        System.out.println(currentTimeMillis2
                                + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return canShow;
                }
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis3 > 1714048252709L) {
                    System.out.println(currentTimeMillis3
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // No replacement was found: a stale cached loader makes this return false, and the
                // parent is not consulted on this path.
                return false;
            }
            long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis4 > 1714048252709L) {
                System.out.println(currentTimeMillis4
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        AdWaterfall2 parentLoader = this.parent;
        // Reached only when no cached loader is found; the parent's answer is returned as it is.
        if (parentLoader != null) {
            boolean canShow2 = parentLoader.canShow();
            long currentTimeMillis5 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis5 > 1714048252709L) {
                System.out.println(currentTimeMillis5
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return canShow2;
        }
        long currentTimeMillis6 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis6 > 1714048252709L) {
            System.out.println(currentTimeMillis6
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    @Override
    public void showAd(Activity activity, int i) {
        long currentTimeMillis = System.currentTimeMillis();
        // Display and any fallback choice happen in AdWaterfall.showWithFallback; this slot only
        // passes itself, the activity and the int argument.
        AdWaterfall.showWithFallback(this, activity, i);

        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1714048252709L) {
            System.out.println(currentTimeMillis2
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
