package unnamed;

import android.content.Context;

/** Reports (for any context of the app) a network ad's show and video completion to the SDK's log, by the ad's id. */
public final class AdReporter {

    private static volatile AdReporter instance;

    private AdReporter() {
    }

    public static AdReporter getInstance(Context context) {
        if (instance == null) {
            synchronized (AdReporter.class) {
                if (instance == null) {
                    instance = new AdReporter();
                }
            }
        }
        return instance;
    }

    public void reportShow(String adId) {
        Logger3.info("AdReporter", "show " + adId);
    }

    public void reportVideoComplete() {
        Logger3.info("AdReporter", "video complete");
    }
}
