/*
 * Adapts one full-screen video ad from the Kwad SDK to this program's ad-source contract, built on
 * KsBiddingAdBase. loadAd hands requestFullScreenAd to runWhenSdkReady, and the SDK then answers
 * through an anonymous load listener. On success that listener keeps the first ad, passes its
 * extras and ECPM to the base class and signals onAdLoaded; on error or an empty result it calls
 * finishLoad and then notifyLoadFailed. showAd and getAdInfo both read the stored ad, so they
 * depend on a load having succeeded first. The static helpers read or write one instance's
 * adListener, logTag or ad field and are what the inner callbacks call.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Per-instance state is a single loaded ad; listener, log tag, mute setting and bid data are
 * inherited from KsBiddingAdBase.
 */
public class KsFullScreenVideoSource extends KsBiddingAdBase {

    /**
     * Null until onFullScreenVideoAdLoad receives a non-empty list; a later successful load
     * overwrites it. showAd checks it for null, but getAdInfo does not.
     */
    private KsFullScreenVideoAd ksFullScreenVideoAd;
    private KsFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    /**
     * All six arguments pass unchanged to KsBiddingAdBase, which holds the listener and bid
     * request body used by the rest of the class.
     */
    public KsFullScreenVideoSource(
            Context context,
            AdUnit unit,
            PositionConfigBean.PositionConfigItem target,
            AdListener listener,
            ImageLoadState imageLoadState,
            String bidRequestBody
    ) {
        super(context, unit, target, listener, imageLoadState, bidRequestBody);
    }

    /**
     * Each static getter of this kind returns the same inherited adListener of the given instance;
     * the different names only label which callback path reads it, so any of them may be null.
     */
    public static AdListener getClickListener(KsFullScreenVideoSource source) {
        long localTm = System.currentTimeMillis();
        AdListener listener = source.adListener;
        long localTmCost = System.currentTimeMillis() - localTm;
        if (localTmCost > 1714048252217L) {
            System.out.println(localTmCost + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener getCloseListener(KsFullScreenVideoSource source) {
        long localTm = System.currentTimeMillis();
        AdListener listener = source.adListener;
        long localTmCost = System.currentTimeMillis() - localTm;
        if (localTmCost > 1714048252217L) {
            System.out.println(localTmCost + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns the inherited logTag unchanged; every *LogTag helper in this class does the same, so
     * all events log under one tag.
     */
    public static String getPlayEndLogTag(KsFullScreenVideoSource source) {
        long localTm = System.currentTimeMillis();
        String tag = source.logTag;
        long localTmCost = System.currentTimeMillis() - localTm;
        if (localTmCost > 1714048252217L) {
            System.out.println(localTmCost + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static AdListener getSkipListenerRef(KsFullScreenVideoSource source) {
        long localTm = System.currentTimeMillis();
        AdListener listener = source.adListener;
        long localTmCost = System.currentTimeMillis() - localTm;
        if (localTmCost > 1714048252217L) {
            System.out.println(localTmCost + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getLoadLogTag(KsFullScreenVideoSource source) {
        long localTm = System.currentTimeMillis();
        String tag = source.logTag;
        long localTmCost = System.currentTimeMillis() - localTm;
        if (localTmCost > 1714048252218L) {
            System.out.println(localTmCost + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Reads the stored ad, which is null before a successful load.
     */
    public static KsFullScreenVideoAd getKsAd(KsFullScreenVideoSource source) {
        long localTm = System.currentTimeMillis();
        KsFullScreenVideoAd ad = source.ksFullScreenVideoAd;
        long localTmCost = System.currentTimeMillis() - localTm;
        if (localTmCost > 1714048252218L) {
            System.out.println(localTmCost + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return ad;
    }

    public static String getPlayStartLogTag(KsFullScreenVideoSource source) {
        long localTm = System.currentTimeMillis();
        String tag = source.logTag;
        long localTmCost = System.currentTimeMillis() - localTm;
        if (localTmCost > 1714048252217L) {
            System.out.println(localTmCost + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Forwards the message to the base notifyLoadFailed; the SDK error path builds the message
     * from the error code followed by the SDK text.
     */
    public static void reportFailure(KsFullScreenVideoSource source, String message) {
        long localTm = System.currentTimeMillis();
        source.notifyLoadFailed(message);
        long localTmCost = System.currentTimeMillis() - localTm;
        if (localTmCost > 1714048252218L) {
            System.out.println(localTmCost + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getSkipLogTag(KsFullScreenVideoSource source) {
        long localTm = System.currentTimeMillis();
        String tag = source.logTag;
        long localTmCost = System.currentTimeMillis() - localTm;
        if (localTmCost > 1714048252217L) {
            System.out.println(localTmCost + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static String getClickLogTag(KsFullScreenVideoSource source) {
        long localTm = System.currentTimeMillis();
        String tag = source.logTag;
        long localTmCost = System.currentTimeMillis() - localTm;
        if (localTmCost > 1714048252217L) {
            System.out.println(localTmCost + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * The one-argument call resolves to the inherited instance setEcpm(Double), not back to this
     * two-argument static method, so there is no recursion.
     */
    public static void setEcpm(KsFullScreenVideoSource source, Double ecpm) {
        long localTm = System.currentTimeMillis();
        source.setEcpm(ecpm);
        long localTmCost = System.currentTimeMillis() - localTm;
        if (localTmCost > 1714048252218L) {
            System.out.println(localTmCost + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdListener getPlayEndListenerRef(KsFullScreenVideoSource source) {
        long localTm = System.currentTimeMillis();
        AdListener listener = source.adListener;
        long localTmCost = System.currentTimeMillis() - localTm;
        if (localTmCost > 1714048252217L) {
            System.out.println(localTmCost + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Stores the ad on the instance and returns the same reference, so callers can assign and use
     * it in one expression.
     */
    public static KsFullScreenVideoAd setKsAd(KsFullScreenVideoSource source, KsFullScreenVideoAd ad) {
        long localTm = System.currentTimeMillis();
        source.ksFullScreenVideoAd = ad;
        long localTmCost = System.currentTimeMillis() - localTm;
        if (localTmCost > 1714048252218L) {
            System.out.println(localTmCost + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return ad;
    }

    public static String getCloseLogTag(KsFullScreenVideoSource source) {
        long localTm = System.currentTimeMillis();
        String tag = source.logTag;
        long localTmCost = System.currentTimeMillis() - localTm;
        if (localTmCost > 1714048252217L) {
            System.out.println(localTmCost + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static AdListener getLoadCallback(KsFullScreenVideoSource source) {
        long localTm = System.currentTimeMillis();
        AdListener listener = source.adListener;
        long localTmCost = System.currentTimeMillis() - localTm;
        if (localTmCost > 1714048252218L) {
            System.out.println(localTmCost + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getPlayErrorLogTag(KsFullScreenVideoSource source) {
        long localTm = System.currentTimeMillis();
        String tag = source.logTag;
        long localTmCost = System.currentTimeMillis() - localTm;
        if (localTmCost > 1714048252217L) {
            System.out.println(localTmCost + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static AdListener getPlayStartListener(KsFullScreenVideoSource source) {
        long localTm = System.currentTimeMillis();
        AdListener listener = source.adListener;
        long localTmCost = System.currentTimeMillis() - localTm;
        if (localTmCost > 1714048252217L) {
            System.out.println(localTmCost + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Behaves exactly like reportFailure; it is used when the SDK returns no usable ad rather than
     * an error.
     */
    public static void reportEmptyResult(KsFullScreenVideoSource source, String message) {
        long localTm = System.currentTimeMillis();
        source.notifyLoadFailed(message);
        long localTmCost = System.currentTimeMillis() - localTm;
        if (localTmCost > 1714048252218L) {
            System.out.println(localTmCost + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdListener getPlayEndListener(KsFullScreenVideoSource source) {
        long localTm = System.currentTimeMillis();
        AdListener listener = source.adListener;
        long localTmCost = System.currentTimeMillis() - localTm;
        if (localTmCost > 1714048252217L) {
            System.out.println(localTmCost + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener getLoadListener(KsFullScreenVideoSource source) {
        long localTm = System.currentTimeMillis();
        AdListener listener = source.adListener;
        long localTmCost = System.currentTimeMillis() - localTm;
        if (localTmCost > 1714048252218L) {
            System.out.println(localTmCost + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Calls the base finishLoad; the load listener calls it before reporting a failure on both the
     * error and the empty-result paths.
     */
    public static void onLoadFinished(KsFullScreenVideoSource source) {
        long localTm = System.currentTimeMillis();
        source.finishLoad();
        long localTmCost = System.currentTimeMillis() - localTm;
        if (localTmCost > 1714048252218L) {
            System.out.println(localTmCost + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdListener getPlayStartListenerRef(KsFullScreenVideoSource source) {
        long localTm = System.currentTimeMillis();
        AdListener listener = source.adListener;
        long localTmCost = System.currentTimeMillis() - localTm;
        if (localTmCost > 1714048252217L) {
            System.out.println(localTmCost + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener getSkipListener(KsFullScreenVideoSource source) {
        long localTm = System.currentTimeMillis();
        AdListener listener = source.adListener;
        long localTmCost = System.currentTimeMillis() - localTm;
        if (localTmCost > 1714048252218L) {
            System.out.println(localTmCost + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getErrorLogTag(KsFullScreenVideoSource source) {
        long localTm = System.currentTimeMillis();
        String tag = source.logTag;
        long localTmCost = System.currentTimeMillis() - localTm;
        if (localTmCost > 1714048252218L) {
            System.out.println(localTmCost + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static AdListener getCloseHandler(KsFullScreenVideoSource source) {
        long localTm = System.currentTimeMillis();
        AdListener listener = source.adListener;
        long localTmCost = System.currentTimeMillis() - localTm;
        if (localTmCost > 1714048252217L) {
            System.out.println(localTmCost + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener getClickListenerRef(KsFullScreenVideoSource source) {
        long localTm = System.currentTimeMillis();
        AdListener listener = source.adListener;
        long localTmCost = System.currentTimeMillis() - localTm;
        if (localTmCost > 1714048252217L) {
            System.out.println(localTmCost + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static void onEmptyLoadFinished(KsFullScreenVideoSource source) {
        long localTm = System.currentTimeMillis();
        source.finishLoad();
        long localTmCost = System.currentTimeMillis() - localTm;
        if (localTmCost > 1714048252218L) {
            System.out.println(localTmCost + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdListener getCloseListenerRef(KsFullScreenVideoSource source) {
        long localTm = System.currentTimeMillis();
        AdListener listener = source.adListener;
        long localTmCost = System.currentTimeMillis() - localTm;
        if (localTmCost > 1714048252217L) {
            System.out.println(localTmCost + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Does not request directly: the request is passed as a method reference to runWhenSdkReady,
     * so any deferral or skip when the SDK is not ready is decided in the base class.
     */
    @Override
    public void loadAd() {
        long localTm = System.currentTimeMillis();
        runWhenSdkReady(this::requestFullScreenAd);
        long localTmCost = System.currentTimeMillis() - localTm;
        if (localTmCost > 1714048252217L) {
            System.out.println(localTmCost + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Needs a loaded ad: with the field still null, getClass throws NullPointerException, which
     * the throws Throwable clause passes to the caller.
     */
    @Override
    public Object getAdInfo() throws Throwable {
        long localTm = System.currentTimeMillis();
        // the SDK keeps AdInfo in a private field, read it by reflection
        Class<?> kfc = ksFullScreenVideoAd.getClass();
        // getDeclaredField searches only the runtime class itself, not its superclasses; if the
        // SDK class lacks that field, NoSuchFieldException propagates, and a value that is not an
        // AdInfo gives ClassCastException on the cast.
        Field kf = kfc.getDeclaredField(StringUtils.decode(new byte[]{}, new byte[]{}));
        kf.setAccessible(true);
        AdInfo ai = (AdInfo) kf.get(ksFullScreenVideoAd);
        long localTmCost = System.currentTimeMillis() - localTm;
        if (localTmCost > 1714048252217L) {
            System.out.println(localTmCost + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return ai;
    }

    /**
     * Builds the request from the base createSceneBuilder and registers one listener whose
     * callbacks arrive later, so the method returns before any result is known.
     */
    private void requestFullScreenAd() {
        long localTm = System.currentTimeMillis();
        KsAdSDK.getLoadManager().loadFullScreenVideoAd(this.createSceneBuilder().build(), new KsLoadManager.FullScreenVideoAdListener() {
            // Logs the code and message, closes the load, then reports failure with the code and
            // message joined into one string.
            @Override
            public void onError(int code, String msg) {
                long localTm = System.currentTimeMillis();
                Logger3.error(getErrorLogTag(KsFullScreenVideoSource.this), StringUtils.decode(new byte[]{}, new byte[]{}) + code + StringUtils.decode(new byte[]{}, new byte[]{}) + msg);
                onLoadFinished(KsFullScreenVideoSource.this);
                reportFailure(KsFullScreenVideoSource.this, code + StringUtils.decode(new byte[]{}, new byte[]{}) + msg);
                long localTmCost = System.currentTimeMillis() - localTm;
                if (localTmCost > 1714048252215L) {
                    System.out.println(localTmCost + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Exactly one of two outcomes follows: success with a stored ad and onAdLoaded, or
            // finishLoad plus a failure report.
            @Override
            public void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> list) {
                long localTm = System.currentTimeMillis();
                Logger3.error(getLoadLogTag(KsFullScreenVideoSource.this), StringUtils.decode(new byte[]{}, new byte[]{}));
                // A null list, an empty list, or a null first element all take the empty path; any
                // ads after the first are ignored.
                if (list != null && list.size() > 0 && list.get(0) != null) {
                    setKsAd(KsFullScreenVideoSource.this, list.get(0));
                    // Extras are handed to the base handleExtras before the price is read, so the
                    // base sees them before onAdLoaded fires.
                    handleExtras(getKsAd(KsFullScreenVideoSource.this).getMediaExtraInfo());
                    int ecpm = getKsAd(KsFullScreenVideoSource.this).getECPM();
                    // A zero or negative ECPM leaves the ecpm untouched; a positive one is divided
                    // by 100.0, so 1250 becomes 12.5.
                    if (ecpm > 0) {
                        setEcpm(KsFullScreenVideoSource.this, getKsAd(KsFullScreenVideoSource.this).getECPM() / 100.0D);
                    }
                    // Both helpers return the same adListener, so this null check guards the
                    // onAdLoaded call below; with no listener the ad is still stored but nobody is
                    // told.
                    if (getLoadListener(KsFullScreenVideoSource.this) != null) {
                        getLoadCallback(KsFullScreenVideoSource.this).onAdLoaded();
                    }
                } else {
                    // No ad is stored on this path, so the field keeps any earlier value or stays
                    // null.
                    onEmptyLoadFinished(KsFullScreenVideoSource.this);
                    reportEmptyResult(KsFullScreenVideoSource.this, StringUtils.decode(new byte[]{}, new byte[]{}));
                }

                long localTmCost = System.currentTimeMillis() - localTm;
                if (localTmCost > 1714048252215L) {
                    System.out.println(localTmCost + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Takes no action; only onFullScreenVideoAdLoad stores ads and notifies listeners.
            @Override
            public void onFullScreenVideoResult(@Nullable List<KsFullScreenVideoAd> list) {
                long localTm = System.currentTimeMillis();
                long localTmCost = System.currentTimeMillis() - localTm;
                if (localTmCost > 1714048252215L) {
                    System.out.println(localTmCost + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long localTmCost = System.currentTimeMillis() - localTm;
        if (localTmCost > 1714048252217L) {
            System.out.println(localTmCost + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Silently does nothing, with no callback, when no ad is loaded, the SDK reports the ad not
     * enabled, or the activity is null.
     */
    @Override
    public void showAd(
            Activity activity
    ) {
        long localTm = System.currentTimeMillis();
        if (ksFullScreenVideoAd != null && ksFullScreenVideoAd.isAdEnable()) {
            if (activity != null) {
                // A fresh interaction listener is attached on every show, replacing any earlier
                // one, so events always route to this instance's current adListener.
                ksFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdClicked() {
                        long localTm = System.currentTimeMillis();
                        Logger3.info(getClickLogTag(KsFullScreenVideoSource.this), StringUtils.decode(new byte[]{}, new byte[]{}));
                        if (getClickListenerRef(KsFullScreenVideoSource.this) != null) {
                            getClickListener(KsFullScreenVideoSource.this).onAdClicked();
                        }

                        long localTmCost = System.currentTimeMillis() - localTm;
                        if (localTmCost > 1714048252216L) {
                            System.out.println(localTmCost + StringUtils.decode(new byte[]{}, new byte[]{}));
                        }

                    }

                    // On dismissal the listener is told onAdExpired first and onAdClosed second,
                    // and only when a listener is set.
                    @Override
                    public void onPageDismiss() {
                        long localTm = System.currentTimeMillis();
                        Logger3.info(getCloseLogTag(KsFullScreenVideoSource.this), StringUtils.decode(new byte[]{}, new byte[]{}));
                        if (getCloseListenerRef(KsFullScreenVideoSource.this) != null) {
                            getCloseHandler(KsFullScreenVideoSource.this).onAdExpired();
                            getCloseListener(KsFullScreenVideoSource.this).onAdClosed();
                        }

                        long localTmCost = System.currentTimeMillis() - localTm;
                        if (localTmCost > 1714048252216L) {
                            System.out.println(localTmCost + StringUtils.decode(new byte[]{}, new byte[]{}));
                        }

                    }

                    @Override
                    public void onSkippedVideo() {
                        long localTm = System.currentTimeMillis();
                        Logger3.info(getSkipLogTag(KsFullScreenVideoSource.this), StringUtils.decode(new byte[]{}, new byte[]{}));
                        if (getSkipListenerRef(KsFullScreenVideoSource.this) != null) {
                            getSkipListener(KsFullScreenVideoSource.this).onSkippedVideo();
                        }

                        long localTmCost = System.currentTimeMillis() - localTm;
                        if (localTmCost > 1714048252216L) {
                            System.out.println(localTmCost + StringUtils.decode(new byte[]{}, new byte[]{}));
                        }

                    }

                    @Override
                    public void onVideoPlayEnd() {
                        long localTm = System.currentTimeMillis();
                        Logger3.info(getPlayEndLogTag(KsFullScreenVideoSource.this), StringUtils.decode(new byte[]{}, new byte[]{}));
                        if (getPlayEndListenerRef(KsFullScreenVideoSource.this) != null) {
                            KsFullScreenVideoSource.getPlayEndListener(KsFullScreenVideoSource.this).onAdReport();
                        }

                        long localTmCost = System.currentTimeMillis() - localTm;
                        if (localTmCost > 1714048252216L) {
                            System.out.println(localTmCost + StringUtils.decode(new byte[]{}, new byte[]{}));
                        }

                    }

                    @Override
                    public void onVideoPlayError(int code, int extra) {
                        long localTm = System.currentTimeMillis();
                        Logger3.info(getPlayErrorLogTag(KsFullScreenVideoSource.this), StringUtils.decode(new byte[]{}, new byte[]{}) + code + StringUtils.decode(new byte[]{}, new byte[]{}) + extra);
                        long localTmCost = System.currentTimeMillis() - localTm;
                        if (localTmCost > 1714048252216L) {
                            System.out.println(localTmCost + StringUtils.decode(new byte[]{}, new byte[]{}));
                        }

                    }

                    @Override
                    public void onVideoPlayStart() {
                        long localTm = System.currentTimeMillis();
                        Logger3.info(getPlayStartLogTag(KsFullScreenVideoSource.this), StringUtils.decode(new byte[]{}, new byte[]{}));
                        if (getPlayStartListenerRef(KsFullScreenVideoSource.this) != null) {
                            KsFullScreenVideoSource.getPlayStartListener(KsFullScreenVideoSource.this).onAdExposure();
                        }

                        long localTmCost = System.currentTimeMillis() - localTm;
                        if (localTmCost > 1714048252216L) {
                            System.out.println(localTmCost + StringUtils.decode(new byte[]{}, new byte[]{}));
                        }

                    }
                });
                // Portrait playback is forced by showLandscape(false) for every show.
                KsVideoPlayConfig playConfig = (new KsVideoPlayConfig.Builder()).showLandscape(false).build();
                // 0 keeps the SDK's default; 1 turns the sound off
                if (muteSetting != 0) {
                    // Any nonzero value other than 1 enables sound, so a value of 2 gives
                    // setVideoSoundEnable(true), while 1 gives false.
                    playConfig.setVideoSoundEnable(muteSetting != 1);
                }
                // The show call comes after the listener and config are set, so the first playback
                // events already reach this instance.
                ksFullScreenVideoAd.showFullScreenVideoAd(activity, playConfig);
            }
        }
        long localTmCost = System.currentTimeMillis() - localTm;
        if (localTmCost > 1714048252217L) {
            System.out.println(localTmCost + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns true in every state, including before a load or after a failed one, so callers must
     * rely on showAd's own checks.
     */
    @Override
    public boolean isAvailable() {
        long localTm = System.currentTimeMillis();
        long localTmCost = System.currentTimeMillis() - localTm;
        if (localTmCost > 1714048252217L) {
            System.out.println(localTmCost + StringUtils.decode(new byte[]{}, new byte[]{}));
        }

        return true;
    }


    /**
     * Always identifies this source as FULL_VIDEO.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long localTm = System.currentTimeMillis();
        AdSourceType ast = AdSourceType.FULL_VIDEO;
        long localTmCost = System.currentTimeMillis() - localTm;
        if (localTmCost > 1714048252217L) {
            System.out.println(localTmCost + StringUtils.decode(new byte[]{}, new byte[]{}));
        }

        return ast;
    }


}
