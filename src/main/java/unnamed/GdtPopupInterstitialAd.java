/*
 * Loads and shows an interstitial ad through the SDK's UnifiedInterstitialAD and relays its
 * callbacks to the shared AdListener held by the base class. loadAd needs an Activity. It builds
 * an SDK listener, creates the ad with or without a bid token, applies the mute setting and starts
 * the load. When the ad arrives it reports the price and extras, ends the load and tells the
 * listener the ad is loaded. Bidding results go back to the SDK: notifyReady sends a win notice
 * and doLoad sends a loss notice. showAd only acts once loadAd has created the ad.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

public class GdtPopupInterstitialAd extends RewardVideoAdBase {
    /**
     * Stays null until loadAd runs and is replaced on each call; every later method checks it for
     * null first and does nothing without it.
     */
    private UnifiedInterstitialAD interstitialAD;

    public GdtPopupInterstitialAd(Context context,
                        AdUnit unit,
                        PositionConfigBean.PositionConfigItem positionConfigItem,
                        AdListener adListener,
                        ImageLoadState imageLoadState,
                        String posId) {
        super(context, unit, positionConfigItem, adListener, imageLoadState, posId);
    }

    // Accessors used by the ad listener
    public static String getReceiveTag(GdtPopupInterstitialAd loader) {
        return loader.logTag;
    }

    public static AdListener getClickListener(GdtPopupInterstitialAd loader) {
        return loader.adListener;
    }

    public static UnifiedInterstitialAD getInterstitialAD(GdtPopupInterstitialAd loader) {
        return loader.interstitialAD;
    }

    /**
     * Calls finishLoad and hands back the flag it was given; the flag changes no state, and
     * onADReceive ignores the returned value.
     */
    public static boolean setReady(GdtPopupInterstitialAd loader, boolean ready) {
        loader.finishLoad();
        return ready;
    }

    public static String getNoAdTag(GdtPopupInterstitialAd loader) {
        return loader.logTag;
    }

    public static void reportError(GdtPopupInterstitialAd loader, String message) {
        loader.notifyLoadFailed(message);
    }

    public static String getClickTag(GdtPopupInterstitialAd loader) {
        return loader.logTag;
    }

    public static AdListener getLoadDelegate(GdtPopupInterstitialAd loader) {
        return loader.adListener;
    }

    public static AdListener getLoadListener(GdtPopupInterstitialAd loader) {
        return loader.adListener;
    }

    public static AdListener getExposureListener(GdtPopupInterstitialAd loader) {
        return loader.adListener;
    }

    public static AdListener getExposureDelegate(GdtPopupInterstitialAd loader) {
        return loader.adListener;
    }

    public static String getExposureTag(GdtPopupInterstitialAd loader) {
        return loader.logTag;
    }

    public static AdListener getCloseDelegate(GdtPopupInterstitialAd loader) {
        return loader.adListener;
    }

    /**
     * Has the same effect as setReady: it only calls finishLoad.
     */
    public static void resetAdState(GdtPopupInterstitialAd loader) {
        loader.finishLoad();
    }

    public static AdListener getClickDelegate(GdtPopupInterstitialAd loader) {
        return loader.adListener;
    }

    public static AdListener getCloseListener(GdtPopupInterstitialAd loader) {
        return loader.adListener;
    }

    @Override
    public void loadAd() {
        // The SDK constructor needs an Activity, so without one the load ends right away. The
        // failure is reported with the same message that was logged, and debug builds also show a
        // toast with the position id.
        if (getActivity() == null) {
            String message = StringUtils.decode(new byte[]{}, new byte[]{});
            Logger3.info(logTag,message);
            finishLoad();
            notifyLoadFailed(message);
            if (AppBootstrap.isDebug()) {
                Toast.makeText(context, StringUtils.decode(new byte[]{}, new byte[]{}) + positionId + " " + message, Toast.LENGTH_SHORT).show();
            }
            return;
        }
        // Only the receive, no-ad, exposure, click and close callbacks do anything; the others are
        // left empty.
        UnifiedInterstitialADListener listener = new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                Logger3.info(getReceiveTag(GdtPopupInterstitialAd.this), StringUtils.decode(new byte[]{}, new byte[]{}));
                // The eCPM and its level are reported before setReady, so the bid values are
                // recorded before onAdLoaded reaches the listener.
                reportPrice(getInterstitialAD(GdtPopupInterstitialAd.this).getECPM(), getInterstitialAD(GdtPopupInterstitialAd.this).getECPMLevel());
                handleExtras(getInterstitialAD(GdtPopupInterstitialAd.this).getExtraInfo());
                setReady(GdtPopupInterstitialAd.this, true);
                // The check and the call use different accessors, but both return the same
                // adListener field, so the null check guards the call.
                if (getLoadListener(GdtPopupInterstitialAd.this) != null) {
                    getLoadDelegate(GdtPopupInterstitialAd.this).onAdLoaded();
                }
            }

            @Override
            public void onVideoCached() {
            }

            @Override
            public void onNoAD(final AdError adError) {
                Logger3.info(getNoAdTag(GdtPopupInterstitialAd.this), StringUtils.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                // On no fill the loader first calls loadUrl with an empty URL and the fixed
                // arguments 0 and 3, then ends the load. The failure message is the SDK error code
                // followed by its message.
                loadUrl("", 0, 3);
                resetAdState(GdtPopupInterstitialAd.this);
                reportError(GdtPopupInterstitialAd.this, adError.getErrorCode() + StringUtils.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
            }

            @Override
            public void onADOpened() {
            }

            @Override
            public void onRenderSuccess() {
            }

            @Override
            public void onRenderFail() {
            }

            @Override
            public void onADExposure() {
                Logger3.info(getExposureTag(GdtPopupInterstitialAd.this), StringUtils.decode(new byte[]{}, new byte[]{}));
                if (getExposureListener(GdtPopupInterstitialAd.this) != null) {
                    getExposureDelegate(GdtPopupInterstitialAd.this).onAdExposure();
                }
            }

            @Override
            public void onADClicked() {
                Logger3.info(getClickTag(GdtPopupInterstitialAd.this), StringUtils.decode(new byte[]{}, new byte[]{}));
                if (getClickListener(GdtPopupInterstitialAd.this) != null) {
                    getClickDelegate(GdtPopupInterstitialAd.this).onAdClicked();
                }
            }

            @Override
            public void onADLeftApplication() {

            }

            @Override
            public void onADClosed() {
                // Unlike the other callbacks, this log call passes a null tag.
                Logger3.info(null, StringUtils.decode(new byte[]{}, new byte[]{}));
                if (getCloseListener(GdtPopupInterstitialAd.this) != null) {
                    getCloseDelegate(GdtPopupInterstitialAd.this).onAdClosed();
                }
            }


        };

        Activity activity = getActivity();
        // A null or empty bidToken uses the plain constructor; otherwise the token goes to the
        // bidding constructor, with null as its fourth argument.
        if (TextUtils.isEmpty(bidToken)) {
            interstitialAD = new UnifiedInterstitialAD(activity, posId, listener);
        } else {
            interstitialAD = new UnifiedInterstitialAD(activity, posId, listener, null, bidToken);
        }
        // The mute option is set before loadAD here and set again in showAd.
        applyVideoOption();
        interstitialAD.loadAD();
    }

    private void applyVideoOption() {
        // mute mode 0 leaves the SDK defaults untouched, 1 mutes playback
        if (interstitialAD != null && muteSetting != 0) {
            // For example, muteSetting 2 gives muted false, so any nonzero value other than 1
            // turns sound on for both autoplay and the detail page.
            boolean muted = muteSetting == 1;
            VideoOption videoOption = new VideoOption.Builder()
                    .setAutoPlayMuted(muted)
                    .setDetailPageMuted(muted)
                    .build();
            interstitialAD.setVideoOption(videoOption);
        }
    }

    @Override
    public void notifyReady() {
        if (interstitialAD != null) {
            // The win notice carries the ad's own eCPM as its price.
            interstitialAD.sendWinNotification(interstitialAD.getECPM());
        }
    }

    @Override
    public Object getAdInfo() throws Throwable {
        // Any exception from the reflective field walk in readExtraJson is passed on to the
        // caller.
        return this.readExtraJson();
    }

    @Override
    public void destroy() {
        // The base class is cleaned up first, then the SDK ad, if one was created.
        super.destroy();
        if (interstitialAD != null) {
            interstitialAD.destroy();
        }
    }

    @Override
    public void showAd(Activity activity) {
        if (interstitialAD != null) {
            // The mute option is applied again here, so the muteSetting in effect at show time is
            // the one that counts.
            applyVideoOption();
            interstitialAD.show(activity);
        }
    }

    public JSONObject readExtraJson() throws Throwable {
        // Follows a chain of eight fields by reflection, starting in the grandparent class of the
        // SDK ad. The last two steps look the field up in the superclass of the current object's
        // class. A null interstitialAD or a null link in the chain throws a NullPointerException
        // at getClass, and a final value that is not a JSONObject throws a ClassCastException.
        Object obj = ReflectUtils2.getFieldValue(interstitialAD, interstitialAD.getClass().getSuperclass().getSuperclass(), StringUtils.decode(new byte[]{}, new byte[]{}));
        obj = ReflectUtils2.getFieldValue(obj, obj.getClass(), StringUtils.decode(new byte[]{}, new byte[]{}));
        obj = ReflectUtils2.getFieldValue(obj, obj.getClass(), StringUtils.decode(new byte[]{}, new byte[]{}));
        obj = ReflectUtils2.getFieldValue(obj, obj.getClass(), StringUtils.decode(new byte[]{}, new byte[]{}));
        obj = ReflectUtils2.getFieldValue(obj, obj.getClass(), StringUtils.decode(new byte[]{}, new byte[]{}));
        obj = ReflectUtils2.getFieldValue(obj, obj.getClass(), StringUtils.decode(new byte[]{}, new byte[]{}));
        obj = ReflectUtils2.getFieldValue(obj, obj.getClass().getSuperclass(), StringUtils.decode(new byte[]{}, new byte[]{}));
        obj = ReflectUtils2.getFieldValue(obj, obj.getClass().getSuperclass(), StringUtils.decode(new byte[]{}, new byte[]{}));
        return (JSONObject) obj;
    }

    @Override
    public boolean isSupportBidding() {
        return true;
    }

    @Override
    public void doLoad(String currentPrice, int winECPMLevel) {
        // Despite its name, this method loads nothing. With an ad present, it logs the ad unit,
        // the position id and the winning price and level, then sends a loss notice with
        // winECPMLevel, a fixed 1 and currentPrice as arguments.
        if (interstitialAD != null) {
            Logger3.debugChunked(logTag, StringUtils.decode(new byte[]{}, new byte[]{}) + getAdSource().fetchAdUnitId() + StringUtils.decode(new byte[]{}, new byte[]{}) + posId + StringUtils.decode(new byte[]{}, new byte[]{}) + currentPrice + StringUtils.decode(new byte[]{}, new byte[]{}) + winECPMLevel);
            interstitialAD.sendLossNotification(winECPMLevel, 1, currentPrice);
        }
    }
}
