/*
 * Position loader that never fills or shows ads itself: tryFillLoader and canShow return false,
 * showAd does nothing and needsReload returns true. addLoader passes a loader on to
 * AdPositionLoader only if its isAvailable() is true; any other loader is logged and dropped. When
 * a loader is attached, it is cached under cacheKey. If an observable is set, the loader is first
 * removed and is moved to the head after caching. The parent's onLoaderAttached runs after that.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoadTracker extends AdPositionLoader {


    public AdLoadTracker(Session session, PositionConfigBean positionBean) {
        super(session, positionBean);
        // The log prefix joins adSourceId, the session title and mode with decoded separators, and
        // the log calls below use it.
        logPrefix = StringUtils.decode(new byte[]{}, new byte[]{}) + adSourceId + StringUtils.decode(new byte[]{}, new byte[]{}) + session.getTitle() + StringUtils.decode(new byte[]{}, new byte[]{}) + mode + StringUtils.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public boolean tryFillLoader(AdLoader loader) {
        long l11 = System.currentTimeMillis();

        // The elapsed-time check prints only past a fixed threshold and never changes the result,
        // so this method always reports false.
        long l2yp = System.currentTimeMillis() - l11;if (l2yp>1714048252709L) {System.out.println(l2yp + StringUtils.decode(new byte[]{}, new byte[]{}));}return false;
    }

    @Override
    public void addLoader(AdLoader loader) {
        long l11 = System.currentTimeMillis();
        // A loader that reports itself unavailable is logged and returned early, so
        // super.addLoader never sees it.
        if (!loader.isAvailable()) {
            Logger3.info(logTag, logPrefix + loader + StringUtils.decode(new byte[]{}, new byte[]{}));
            long l2yp = System.currentTimeMillis() - l11;if (l2yp>1714048252709L) {System.out.println(l2yp + StringUtils.decode(new byte[]{}, new byte[]{}));}return;
        }
        super.addLoader(loader);long l2yp = System.currentTimeMillis() - l11;if (l2yp>1714048252709L) {System.out.println(l2yp + StringUtils.decode(new byte[]{}, new byte[]{}));}
    }

    @Override
    public boolean needsReload() {
        long l11 = System.currentTimeMillis();

        // Returns true on every call, so any caller that asks always treats this position as
        // needing a reload.
        long l2yp = System.currentTimeMillis() - l11;if (l2yp>1714048252709L) {System.out.println(l2yp + StringUtils.decode(new byte[]{}, new byte[]{}));}return true;
    }

    @Override
    public boolean canShow() {
        long l11 = System.currentTimeMillis();

        long l2yp = System.currentTimeMillis() - l11;if (l2yp>1714048252709L) {System.out.println(l2yp + StringUtils.decode(new byte[]{}, new byte[]{}));}return false;
    }

    @Override
    public void showAd(Activity activity, int index) {
        long l11 = System.currentTimeMillis();

        long l2yp = System.currentTimeMillis() - l11;if (l2yp>1714048252709L) {System.out.println(l2yp + StringUtils.decode(new byte[]{}, new byte[]{}));}
    }

    @Override
    public void onLoaderAttached(AdLoader loader) {
        long l11 = System.currentTimeMillis();
        Logger3.infoOrFile(logTag, logPrefix + StringUtils.decode(new byte[]{}, new byte[]{}), flagged);

        // With no observable the loader is only cached. Otherwise the old entry is removed first,
        // with false passed through, a note goes into debugLog, and the loader is re-cached and
        // moved to the head.
        if (observable == null) {
            cacheLoader(cacheKey, loader);
        } else {
            debugLog.append(StringUtils.decode(new byte[]{}, new byte[]{}));
            removeLoaderLogged(loader, false);
            cacheLoader(cacheKey, loader);
            moveToHead(loader);
        }

        // The parent handler runs last, after the cache has been updated.
        super.onLoaderAttached(loader);long l2yp = System.currentTimeMillis() - l11;if (l2yp>1714048252709L) {System.out.println(l2yp + StringUtils.decode(new byte[]{}, new byte[]{}));}
    }
}
