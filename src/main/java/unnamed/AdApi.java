package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * Ad interface covering sdk initialization, splash ad and interstitial ad
 */

public interface AdApi extends AdBaseLoader
{

	/**
	 * sdk初始化接口。
	 * @param context context
	 * @param appKey  appKey for your sdk
	 */
	void openUri(Context context, String appKey);

	/**
	 * 开屏广告
	 * @param activity      activity for loading ad
	 * @param isSupportSkip skippable
	 * @param listener      {@link AdListener3}
	 */
	void showSplashAd(Activity activity, boolean isSupportSkip, AdListener3 listener);

	/**
	 * 插屏广告
	 * @param activity activity for loading
	 * @param appId    your app's id
	 * @param posId    your ad's id
	 * @param listener {@link AdListener2}
	 */
	void loadInterstitial(Activity activity, String appId, String posId, AdListener2 listener);
}
