/*
 * Callback contract that adds feed and banner events on top of the composed-ad and refresh-state
 * listeners it extends: shown with pixel size, progress, closed, and error. Each callback receives
 * the view that raised it.
 */
package unnamed;

public interface AdEventListener3 extends ComposedAdListener, RefreshStateListener {

    void onFeedShown(LoadMoreFooter2 view, int widthPixel, int heightPixel);

    void onBannerShown(BannerAdView view, int widthPixel, int heightPixel);

    /**
     * The feed progress callback carries a completion flag, a float progress, the current and
     * total seconds, and a trailing int.
     */
    void onVideoProgress(LoadMoreFooter2 feedAd, boolean interactionProFinish, float interactionProgress, int curSecond, int totalSecond, int errorMsg);

    void onFeedClosed(LoadMoreFooter2 feedAd, boolean auto);

    void onBannerClosed(BannerAdView ad, boolean auto);

    void onBannerProgress(BannerAdView bannerAdView, boolean interactionProFinish, float interactionProgress, int interactionProgressInt, int playedSecond, int videoDuration);

    void onBannerError(BannerAdView bannerAdView, int event, int errorCode);

    void onFeedError(LoadMoreFooter2 feedAd, int event, int errorCode);
}
