/*
 * Interface for an ad controller: it loads an ad for tracking info with a result callback,
 * attaches an activity, shows messages, closes and handles back presses.
 */
package unnamed;

import android.app.Activity;

/**
 * 广告控制
 */
public interface AdController {

    interface LoadCallback {
        void onResult(String pkg);
    }


    void loadAd(TrackingInfo trackingInfo, LoadCallback callback);

    void showMessage(String message);

    void attachActivity(Activity activity);

    void close();

    // 用户点击返回键时
    boolean onBackPressed();
}
