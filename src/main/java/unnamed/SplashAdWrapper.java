/*
 * Wraps one splash ad from the Ks ad SDK for the shared ad framework. loadAd sends a request to
 * the SDK and stores the returned KsSplashScreenAd in splashAd, which showAd and getAdInfo then
 * read. showAd turns that stored ad into a view inside the container held by imageState. SDK
 * callbacks for load, click, exposure, close and skip are passed on to the one inherited
 * adListener. Before forwarding, each callback logs under the inherited logTag.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;

public class SplashAdWrapper extends KsBiddingAdBase {

    /**
     * Null until onSplashScreenAdLoad receives a non-null ad, and both showAd and getAdInfo depend
     * on it being set.
     */
    private KsSplashScreenAd splashAd;

    public SplashAdWrapper(Context mContext, AdUnit mAdUnit, PositionConfigBean.PositionConfigItem mPositionConfigItem, AdListener mAdListener,
                           ImageLoadState mImageloader, String logTag) {
        // Every argument goes straight to KsBiddingAdBase, which supplies the adListener, logTag
        // and imageState fields that this class uses.
        super(mContext, mAdUnit, mPositionConfigItem, mAdListener, mImageloader, logTag);
    }

    // Static accessors used by the anonymous SDK listeners
    public static KsSplashScreenAd setSplashAd(SplashAdWrapper wrapper, KsSplashScreenAd ad) {
        // Sets the field on the given wrapper and returns the same ad, so a caller can assign and
        // use it in one expression.
        wrapper.splashAd = ad;
        return ad;
    }

    public static KsSplashScreenAd getSplashAd(SplashAdWrapper wrapper) {
        return wrapper.splashAd;
    }

    public static void notifyLoadError(SplashAdWrapper wrapper, String s) {
        wrapper.notifyLoadFailed(s);
    }

    public static void notifyNoAdError(SplashAdWrapper wrapper, String s) {
        wrapper.notifyLoadFailed(s);
    }

    public static void cleanupAd(SplashAdWrapper wrapper) {
        wrapper.finishLoad();
    }

    public static void cleanupNoAd(SplashAdWrapper wrapper) {
        wrapper.finishLoad();
    }

    /**
     * Each of these listener getters returns the same inherited adListener, so the click, load,
     * skip, start and close callbacks all reach one object.
     */
    public static AdListener getClickListener(SplashAdWrapper wrapper) {
        return wrapper.adListener;
    }

    public static AdListener getClickListenerRef(SplashAdWrapper wrapper) {
        return wrapper.adListener;
    }

    public static AdListener getLoadListener(SplashAdWrapper wrapper) {
        return wrapper.adListener;
    }

    public static AdListener getLoadListenerRef(SplashAdWrapper wrapper) {
        return wrapper.adListener;
    }

    public static AdListener getSkipListener(SplashAdWrapper wrapper) {
        return wrapper.adListener;
    }

    public static AdListener getSkipListenerRef(SplashAdWrapper wrapper) {
        return wrapper.adListener;
    }

    public static AdListener getStartListener(SplashAdWrapper wrapper) {
        return wrapper.adListener;
    }

    public static AdListener getStartListenerRef(SplashAdWrapper wrapper) {
        return wrapper.adListener;
    }

    public static AdListener getCloseListener(SplashAdWrapper wrapper) {
        return wrapper.adListener;
    }

    public static AdListener getCloseListenerRef(SplashAdWrapper wrapper) {
        return wrapper.adListener;
    }

    /**
     * Each of these getters returns the same inherited logTag, so every callback's log lines share
     * one tag.
     */
    public static String getLogTagClick(SplashAdWrapper wrapper) {
        return wrapper.logTag;
    }

    public static String getLogTagError(SplashAdWrapper wrapper) {
        return wrapper.logTag;
    }

    public static String getLogTagLoad(SplashAdWrapper wrapper) {
        return wrapper.logTag;
    }

    public static String getLogTagStart(SplashAdWrapper wrapper) {
        return wrapper.logTag;
    }

    public static String getLogTagSkip(SplashAdWrapper wrapper) {
        return wrapper.logTag;
    }

    public static String getLogTagClose(SplashAdWrapper wrapper) {
        return wrapper.logTag;
    }

    public static String getLogTagAdLoad(SplashAdWrapper wrapper) {
        return wrapper.logTag;
    }

    @Override
    public void loadAd() {

        // Hands requestSplashAd to the inherited runWhenSdkReady rather than calling
        // loadSplashScreenAd directly.
        runWhenSdkReady(this::requestSplashAd);
    }

    @Override
    public Object getAdInfo() throws Throwable {
        // Reads a declared field of the concrete ad class by reflection, with the field name
        // produced by StringDecoder.decode, and makes it accessible before reading.
        Field mAdTemplate = splashAd.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        mAdTemplate.setAccessible(true);
        AdTemplate adTemplate = (AdTemplate) mAdTemplate.get(splashAd);
        AdInfo mAdInfo = null;
        // Returns null when the template is absent or its adInfoList is empty, and otherwise
        // returns only the first entry.
        if (adTemplate != null && adTemplate.adInfoList.size() > 0) {
            mAdInfo = adTemplate.adInfoList.get(0);
        }
        return mAdInfo;
    }

    @Override
    public void showAd(Activity mActivity) {
        // If the ad has not loaded, or there is no container to attach to, this does nothing and
        // reports nothing.
        if (splashAd != null && imageState != null
            && imageState.getContainer() != null) {
            addAdView(mActivity, imageState.getContainer());
        }
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    /**
     * 请求广告
     */
    private void requestSplashAd() {
        // Builds the request from the inherited createSceneBuilder and gets the result through the
        // anonymous SplashScreenAdListener below.
        KsAdSDK.getLoadManager().loadSplashScreenAd(createSceneBuilder().build(), new
            KsLoadManager.SplashScreenAdListener() {
                @Override
                public void onError(int code, String msg) {
                    Logger3.error(getLogTagLoad(SplashAdWrapper.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                    // finishLoad runs before the failure is reported, and the message passed on is
                    // the error code, a decoded separator and the SDK message joined together.
                    cleanupAd(SplashAdWrapper.this);
                    notifyLoadError( SplashAdWrapper.this, code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                }

                @Override
                public void onRequestResult(int i) {

                }

                @Override
                public void onSplashScreenAdLoad(@Nullable KsSplashScreenAd ad) {
                    Logger3.info(getLogTagAdLoad(SplashAdWrapper.this), StringDecoder.decode(new byte[]{}, new byte[]{})+ad);
                    // A null ad counts as a load failure and follows the same order as onError,
                    // with finishLoad first and then notifyLoadFailed.
                    if (ad == null) {
                        cleanupNoAd(SplashAdWrapper.this);
                        notifyNoAdError( SplashAdWrapper.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return;
                    }

                    // The ad is stored, and its media extras are handled, before onAdLoaded fires,
                    // so a listener that reacts by calling showAd will find splashAd set.
                    splashAd = ad;
                    handleExtras(splashAd.getMediaExtraInfo());
                    if (getLoadListenerRef(SplashAdWrapper.this) != null) {
                        getLoadListener(SplashAdWrapper.this).onAdLoaded();
                    }
                }
            });
    }

    private void addAdView(Activity activity, ViewGroup viewGroup) {
        // getView registers the interaction listener below, and the framework callbacks it
        // forwards are all guarded by a null check on adListener.
        View view = splashAd.getView(activity, new KsSplashScreenAd.SplashScreenAdInteractionListener() {
            @Override
            public void onAdClicked() {
                Logger3.info(getLogTagClick(SplashAdWrapper.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getClickListenerRef(SplashAdWrapper.this)!=null) {
                    getClickListener(SplashAdWrapper.this).onAdClicked();
                }
            }



            @Override
            public void onAdShowEnd() {
                // A normal end of display is reported as onAdClosed.
                Logger3.info(getLogTagClose(SplashAdWrapper.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getCloseListenerRef(SplashAdWrapper.this)!=null) {
                    getCloseListener(SplashAdWrapper.this).onAdClosed();
                }
            }

            @Override
            public void onAdShowError(int i, String s) {
                // A display error is only logged and is never forwarded to adListener.
                Logger3.info(getLogTagError(SplashAdWrapper.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
            }

            @Override
            public void onAdShowStart() {
                Logger3.info(getLogTagStart(SplashAdWrapper.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getStartListenerRef(SplashAdWrapper.this)!=null) {
                    getStartListener(SplashAdWrapper.this).onAdExposure();
                }
            }

            @Override
            public void onDownloadTipsDialogCancel() {
            }

            @Override
            public void onDownloadTipsDialogDismiss() {
            }

            @Override
            public void onDownloadTipsDialogShow() {
            }

            @Override
            public void onSkippedAd() {
                // A skip is reported through onAdClosed as well, so the listener cannot tell it
                // apart from a normal end of display.
                Logger3.info(getLogTagSkip(SplashAdWrapper.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getSkipListenerRef(SplashAdWrapper.this)!=null) {
                    getSkipListener(SplashAdWrapper.this).onAdClosed();
                }
            }
        });
        // The view is added to the container only when the SDK returned one, and otherwise nothing
        // is attached.
        if (view != null) {
            viewGroup.addView(view);
        }
    }
}
