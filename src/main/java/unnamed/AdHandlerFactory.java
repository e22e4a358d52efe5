/*
 * Picks a load callback for an ad loader and, when a load finishes, records the loader in one of
 * four stores from AdPool under the controller's position key. createHandler checks the loader's
 * type flags and binds the chosen handler to the request controller and placement id. The loader
 * itself reaches the handler only later, through onLoaded. Every handler follows the same steps:
 * log, copy a description of the store's entries for the key into the result, report the event,
 * store the loader, then copy the description again.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdHandlerFactory {

    /**
     * The type checks run in order and the first true one wins, so a loader that reports both the
     * first and second type gets FirstAdHandler. A loader matching none gets DefaultAdHandler, so
     * the returned handler is never null.
     */
    public static AdLoaderCallback createHandler(@NonNull final AdLoader adLoader,
                                                 final AdRequestController adSource,
                                                 final String placementId) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoaderCallback adCoreHandler = null;

        if (adLoader.isFirstType()) {
            adCoreHandler = new FirstAdHandler(adSource, placementId);

        } else if (adLoader.isSecondType()) {
            adCoreHandler = new SecondAdHandler(adSource, placementId);

        } else if (adLoader.isThirdType()) {
            adCoreHandler = new ThirdAdHandler(adSource, placementId);

        } else {
            adCoreHandler = new DefaultAdHandler(adSource, placementId);
        }
        // Elapsed milliseconds for the selection are compared with a fixed constant and printed
        // with a decoded suffix only when they exceed it; the same check closes each method below.
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252746L) {
            System.out.println(l
                    + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return adCoreHandler;
    }

    /**
     * Stores the loader in the AdCache returned by AdPool.getSpec, calling addAd where the other
     * handlers call putLoader.
     */
    public static final class FirstAdHandler implements AdLoaderCallback {

        private final AdRequestController adSource;

        private final String placementId;

        public FirstAdHandler(AdRequestController adSource, String placementId) {
            this.placementId = placementId;
            this.adSource = adSource;
        }

        @Override
        public void onLoaded(AdPositionConfig loadResult, AdLoader adLoader) {
            long currentTimeMillis = System.currentTimeMillis();
            // The position key is read when the callback fires, not at construction, and serves
            // both as the log suffix and as the key under which the loader is stored.
            String tag = this.adSource.getPositionKey();
            // placementId is the log tag; the message joins decoded text with the loader name
            // twice and then the key.
            Logger3.info(placementId, StringUtils.decode(new byte[]{}, new byte[]{})
                    + adLoader.getLoaderName()
                    + StringUtils.decode(new byte[]{}, new byte[]{}) + adLoader.getLoaderName()
                    + StringUtils.decode(new byte[]{},
                    new byte[]{}) + tag);

            AdCache adLoaderCache = AdPool.getSpec();
            // This first description is taken before the loader is stored, so loadResult still
            // holds the entries from before this load when reportEvent is called.
            loadResult.setDetail(adLoaderCache.describeEntries(tag));

            // Event code 3 is passed with the key and loader name in all four handlers.
            EventReporter4.reportEvent(loadResult, tag, 3
                    , adLoader.getLoaderName());
            //将产生的广告对象保存
            adLoaderCache.addAd(tag, adLoader);

            // Overwrites the earlier description so the result ends up describing the store with
            // this loader included.
            loadResult.setDetail(adLoaderCache.describeEntries(tag));
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1714048252745L) {
                System.out.println(l + StringUtils.decode(new byte[]{},
                        new byte[]{}));
            }
        }
    }

    /**
     * Fallback for loaders of no known type; stores into the AdLoaderCache from AdPool.getFactory.
     */
    public static final class DefaultAdHandler implements AdLoaderCallback {

        private final AdRequestController adSource;

        private final String placementId;

        public DefaultAdHandler(AdRequestController adSource, String placementId) {
            this.adSource = adSource;
            this.placementId = placementId;
        }

        @Override
        public void onLoaded(AdPositionConfig loadResult, AdLoader adLoader) {
            long currentTimeMillis = System.currentTimeMillis();

            String tag = adSource.getPositionKey();
            Logger3.info(placementId, StringUtils.decode(new byte[]{}, new byte[]{})
                    + adLoader.getLoaderName()
                    + StringUtils.decode(new byte[]{}, new byte[]{}) + adLoader.getLoaderName()
                    + StringUtils.decode(new byte[]{},
                    new byte[]{}) + tag);

            AdLoaderCache adLoaderCache = AdPool.getFactory();
            loadResult.setDetail(adLoaderCache.describeEntries(tag));

            EventReporter4.reportEvent(loadResult, tag, 3
                    , adLoader.getLoaderName());
            //将产生的广告对象保存
            adLoaderCache.putLoader(tag, adLoader);

            loadResult.setDetail(adLoaderCache.describeEntries(tag));
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1714048252745L) {
                System.out.println(l + StringUtils.decode(new byte[]{},
                        new byte[]{}));
            }
        }
    }

    /**
     * Used for second-type loaders; stores into the AdSettings object from AdPool.getSettings,
     * keeping the same describe, report, store, describe order.
     */
    public static final class SecondAdHandler implements AdLoaderCallback {

        private final AdRequestController adSource;

        private final String placementId;

        public SecondAdHandler(AdRequestController adSource, String placementId) {
            this.adSource = adSource;
            this.placementId = placementId;
        }

        @Override
        public void onLoaded(AdPositionConfig loadResult, AdLoader adLoader) {
            long currentTimeMillis = System.currentTimeMillis();
            String tag = adSource.getPositionKey();
            Logger3.info(placementId, StringUtils.decode(new byte[]{}, new byte[]{})
                    + adLoader.getLoaderName()
                    + StringUtils.decode(new byte[]{}, new byte[]{}) + adLoader.getLoaderName()
                    + StringUtils.decode(new byte[]{},
                    new byte[]{}) + tag);

            AdSettings adSettings = AdPool.getSettings();
            loadResult.setDetail(adSettings.describeEntries(tag));

            EventReporter4.reportEvent(loadResult, tag, 3
                    , adLoader.getLoaderName());
            //将产生的广告对象保存
            adSettings.putLoader(tag, adLoader);

            loadResult.setDetail(adSettings.describeEntries(tag));
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1714048252745L) {
                System.out.println(l + StringUtils.decode(new byte[]{},
                        new byte[]{}));
            }
        }
    }

    /**
     * Used for third-type loaders; stores into the AdLoaderStore returned by AdPool.getLogSink.
     */
    public static final class ThirdAdHandler implements AdLoaderCallback {

        private final AdRequestController adSource;

        private final String placementId;

        public ThirdAdHandler(AdRequestController adSource, String placementId) {
            this.placementId = placementId;
            this.adSource = adSource;
        }

        @Override
        public void onLoaded(AdPositionConfig loadResult, AdLoader adLoader) {
            long currentTimeMillis = System.currentTimeMillis();
            String tag = this.adSource.getPositionKey();

            Logger3.info(placementId, StringUtils.decode(new byte[]{}, new byte[]{})
                    + adLoader.getLoaderName()
                    + StringUtils.decode(new byte[]{}, new byte[]{}) + adLoader.getLoaderName()
                    + StringUtils.decode(new byte[]{},
                    new byte[]{}) + tag);

            AdLoaderStore adLoaderStore = AdPool.getLogSink();
            loadResult.setDetail(adLoaderStore.describeEntries(tag));

            EventReporter4.reportEvent(loadResult, tag, 3
                    , adLoader.getLoaderName());
            //将产生的广告对象保存
            adLoaderStore.putLoader(tag, adLoader);

            // The second description is taken after insertion, as in the other handlers.
            loadResult.setDetail(adLoaderStore.describeEntries(tag));
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1714048252745L) {
                System.out.println(l + StringUtils.decode(new byte[]{},
                        new byte[]{}));
            }
        }
    }
}
