/*
 * Contract for a GDT APK ad source that gives its ad type, loads through an AdLoader and returns
 * string results through ResultCallback.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public interface GdtApkHandler {
    int getAdType();

    void loadAd(AdLoader adLoader,ResultCallback callback);

    /**
     * 注册callback
     */
    void registerCallback(ResultCallback callback);

    interface ResultCallback {
        void onResult(String result);
    }

}
