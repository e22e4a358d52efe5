/*
 * Picks a backup loader for an ad loader and attaches it only when that loader reports an ad
 * ready, logging each outcome through Logger3 under TAG. showWithFallback prefers fallbackLoader
 * over defaultLoader as the backup. showAd prefers defaultLoader and otherwise uses adLoader
 * itself. Each method times its own run with System.currentTimeMillis and prints the elapsed
 * milliseconds only when they exceed a fixed constant.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderHelper {
    /**
     * Log tag passed as the first argument to every Logger3.info call in both methods.
     */
    private static final String TAG = StringDecoder.decrypt(new byte[]{}, new byte[]{});
    private static final String SUB_TAG = StringDecoder.decrypt(new byte[]{}, new byte[]{});

    public static void showWithFallback(
            AdLoader adLoader,
            AdLoader defaultLoader,
            AdLoader fallbackLoader
    ) {
        // Only the difference from this reading is used, as duration, in the checks before each
        // return.
        long startTime = System.currentTimeMillis();

        Logger3.info(TAG, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        // A null adLoader ends the method after logging, so neither defaultLoader nor
        // fallbackLoader is read.
        if (adLoader == null) {
            Logger3.info(TAG, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            long endTime1 = System.currentTimeMillis();

            long duration1 = endTime1 - startTime;
            if (duration1 > 1714048252720l){
                System.out.println(duration1 + StringDecoder.decrypt(new byte[]{}, new byte[]{}));}

            return;
        }

        // With fallbackLoader null and defaultLoader set, the backup is defaultLoader; with both
        // null, the backup is null.
        AdLoader targetLoader = (fallbackLoader != null) ? fallbackLoader : defaultLoader;

        // The backup is attached only in the ready branch; the other branch only logs the ad unit
        // id, ad id and load state.
        if (adLoader.isAdReady()) {
            adLoader.setBackupLoader(targetLoader);
            Logger3.info(TAG, StringDecoder.decrypt(new byte[]{}, new byte[]{}) + adLoader.getAdSource().fetchAdUnitId() +
                    StringDecoder.decrypt(new byte[]{}, new byte[]{}) + adLoader.getAdId() +
                    StringDecoder.decrypt(new byte[]{}, new byte[]{}) + adLoader.getLoadState() + StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        } else {
            Logger3.info(TAG, StringDecoder.decrypt(new byte[]{}, new byte[]{}) + adLoader.getAdSource().fetchAdUnitId() +
                    StringDecoder.decrypt(new byte[]{}, new byte[]{}) + adLoader.getAdId() +
                    StringDecoder.decrypt(new byte[]{}, new byte[]{}) + adLoader.getLoadState() + StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }


        long endTime = System.currentTimeMillis();

        long duration = endTime - startTime;
        if (duration > 1714048252720l){

            System.out.println(duration + StringDecoder.decrypt(new byte[]{}, new byte[]{}));}
    }

    public static void showAd(AdLoader adLoader, AdLoader defaultLoader) {
        long startTime = System.currentTimeMillis();

        Logger3.info(TAG, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        // Unlike showWithFallback, a null adLoader returns here without an extra log call.
        if (adLoader == null) {
            long endTime1 = System.currentTimeMillis();

            long duration1 = endTime1 - startTime;
            if (duration1 > 1714048252720l){
                System.out.println(duration1 + StringDecoder.decrypt(new byte[]{}, new byte[]{}));}

            return;
        }

        // With defaultLoader null, adLoader is passed to itself as its own backup.
        AdLoader targetLoader = (defaultLoader != null) ? defaultLoader : adLoader;

        if (adLoader.isAdReady()) {
            adLoader.setBackupLoader(targetLoader);
            Logger3.info(TAG, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        } else {
            Logger3.info(TAG, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }


        long endTime = System.currentTimeMillis();

        long duration = endTime - startTime;
        if (duration > 1714048252720l){

            System.out.println(duration + StringDecoder.decrypt(new byte[]{}, new byte[]{}));}
    }
}
