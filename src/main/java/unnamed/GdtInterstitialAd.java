/*
 * Wraps the UnifiedInterstitialAD full-screen interstitial SDK behind the RewardVideoAdBase
 * contract that the rest of the ad layer drives. loadAd builds the SDK object and registers a
 * listener. That listener converts SDK callbacks into the shared AdListener events (loaded,
 * exposure, click, video report, expired and closed) and into the base-class load bookkeeping. The
 * caller then uses showAd to display the ad, notifyReady or doLoad to send the bid win or loss
 * result, getAdInfo to read the raw response JSON, and destroy to release it. The static helpers
 * give the anonymous callbacks a way to reach the instance's listener and state.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

/**
 * Interstitial adapter whose only own state is the SDK handle. Everything else (adListener, posId,
 * positionId, appId, logTag, context) is inherited, and the SDK callbacks and the static accessors
 * below both read and write it.
 */
public class GdtInterstitialAd extends RewardVideoAdBase {

    /**
     * Null until loadAd gets past the activity check, and replaced by a new SDK object on every
     * later loadAd call. Each method that uses it (showAd, notifyReady, doLoad, destroy) checks
     * for null first, except extractJsonFromAd.
     */
    private UnifiedInterstitialAD interstitialAD;

    /**
     * Only passes its arguments to the base class. appId is kept there, and loadAd later uses it
     * to pick which SDK constructor to call.
     */
    public GdtInterstitialAd(Context context, AdUnit adUnit, PositionConfigBean.PositionConfigItem positionConfig, AdListener adListener, ImageLoadState imageLoadState, String appId) {
        super(context, adUnit, positionConfig, adListener, imageLoadState, appId);
    }

    /**
     * Returns the instance's current adListener field. onADReceive calls it only as a null test
     * before it calls getLoadedListener, which reads the same field again. The parameter is not
     * null-checked, so a null ad throws NullPointerException.
     */
    public static AdListener getLoadCheckListener(GdtInterstitialAd ad) {
        long a = System.currentTimeMillis();
        AdListener listener = ad.adListener;
        long sub = System.currentTimeMillis() - a;
        if (sub > 1714048252979L) {
            System.out.println(sub + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Same field read as the other listener accessors. onADClosed uses it as the guard before it
     * fires the expired and closed events.
     */
    public static AdListener getClosedListenerForCheck(GdtInterstitialAd ad) {
        long a = System.currentTimeMillis();
        AdListener listener = ad.adListener;
        long sub = System.currentTimeMillis() - a;
        if (sub > 1714048252979L) {
            System.out.println(sub + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns adListener so that onADReceive can call onAdLoaded. onADReceive calls it only after
     * getLoadCheckListener has found the field non-null.
     */
    public static AdListener getLoadedListener(GdtInterstitialAd ad) {
        long a = System.currentTimeMillis();
        AdListener listener = ad.adListener;
        long sub = System.currentTimeMillis() - a;
        if (sub > 1714048252979L) {
            System.out.println(sub + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Null guard used by onVideoComplete. getVideoListener then reads the same adListener field to
     * deliver the report event.
     */
    public static AdListener getVideoCompleteListener(GdtInterstitialAd ad) {
        long a = System.currentTimeMillis();
        AdListener listener = ad.adListener;
        long sub = System.currentTimeMillis() - a;
        if (sub > 1714048252979L) {
            System.out.println(sub + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Calls the inherited finishLoad on the given instance and nothing else. Nothing in this class
     * calls it, because the callbacks call finishLoad directly.
     */
    public static void callResetState(GdtInterstitialAd ad) {
        long a = System.currentTimeMillis();
        ad.finishLoad();
        long sub = System.currentTimeMillis() - a;
        if (sub > 1714048252979L) {
            System.out.println(sub + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Calls finishLoad and returns the loaded argument unchanged. For example, setLoaded(ad,
     * false) runs finishLoad and returns false, and the flag is stored nowhere.
     */
    public static boolean setLoaded(GdtInterstitialAd ad, boolean loaded) {
        long a = System.currentTimeMillis();
        ad.finishLoad();
        long sub = System.currentTimeMillis() - a;
        if (sub > 1714048252979L) {
            System.out.println(sub + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return loaded;
    }

    /**
     * Returns adListener so that onADClicked can deliver onAdClicked once getClickCheckListener
     * has seen it non-null.
     */
    public static AdListener getClickListener(GdtInterstitialAd ad) {
        long a = System.currentTimeMillis();
        AdListener listener = ad.adListener;
        long sub = System.currentTimeMillis() - a;
        if (sub > 1714048252979L) {
            System.out.println(sub + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Null guard for the exposure path in onADExposure. It reads the same field that
     * getExposureListener returns.
     */
    public static AdListener getExposureCheckListener(GdtInterstitialAd ad) {
        long a = System.currentTimeMillis();
        AdListener listener = ad.adListener;
        long sub = System.currentTimeMillis() - a;
        if (sub > 1714048252979L) {
            System.out.println(sub + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Delivers the listener that onVideoComplete calls onAdReport on.
     */
    public static AdListener getVideoListener(GdtInterstitialAd ad) {
        long a = System.currentTimeMillis();
        AdListener listener = ad.adListener;
        long sub = System.currentTimeMillis() - a;
        if (sub > 1714048252979L) {
            System.out.println(sub + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Guard read used by onADClicked before the click is forwarded.
     */
    public static AdListener getClickCheckListener(GdtInterstitialAd ad) {
        long a = System.currentTimeMillis();
        AdListener listener = ad.adListener;
        long sub = System.currentTimeMillis() - a;
        if (sub > 1714048252979L) {
            System.out.println(sub + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns the listener that gets onAdExposure once the guard in onADExposure has passed.
     */
    public static AdListener getExposureListener(GdtInterstitialAd ad) {
        long a = System.currentTimeMillis();
        AdListener listener = ad.adListener;
        long sub = System.currentTimeMillis() - a;
        if (sub > 1714048252979L) {
            System.out.println(sub + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns the raw SDK field, which may be null before loadAd succeeds. Nothing here checks it.
     */
    public static UnifiedInterstitialAD getInterstitialAD(GdtInterstitialAd ad) {
        long a = System.currentTimeMillis();
        UnifiedInterstitialAD interstitialAD = ad.interstitialAD;
        long sub = System.currentTimeMillis() - a;
        if (sub > 1714048252979L) {
            System.out.println(sub + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return interstitialAD;
    }

    /**
     * Calls notifyLoadFailed with the given text on the instance. Unlike the no-activity path in
     * loadAd, it does not call finishLoad first.
     */
    public static void callReportError(GdtInterstitialAd ad, String error) {
        long a = System.currentTimeMillis();
        ad.notifyLoadFailed(error);
        long sub = System.currentTimeMillis() - a;
        if (sub > 1714048252979L) {
            System.out.println(sub + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * First of the two reads in onADClosed. Its result receives onAdExpired before
     * getClosedListener's result receives onAdClosed.
     */
    public static AdListener getCloseHandler(GdtInterstitialAd ad) {
        long a = System.currentTimeMillis();
        AdListener listener = ad.adListener;
        long sub = System.currentTimeMillis() - a;
        if (sub > 1714048252979L) {
            System.out.println(sub + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Second read in onADClosed. It returns the same adListener field, so both events reach one
     * listener object.
     */
    public static AdListener getClosedListener(GdtInterstitialAd ad) {
        long a = System.currentTimeMillis();
        AdListener listener = ad.adListener;
        long sub = System.currentTimeMillis() - a;
        if (sub > 1714048252979L) {
            System.out.println(sub + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Needs an Activity, because the SDK object is built from one. Without one, it logs the error,
     * calls finishLoad and then notifyLoadFailed in that order, shows a short Toast in debug
     * builds only, and returns without creating the SDK object. Otherwise it registers the
     * callback listener, builds the ad and starts loadFullScreenAD. The outcome arrives later
     * through onNoAD or onADReceive, not through a return value.
     */
    @Override
    public void loadAd() {
        long a = System.currentTimeMillis();
        if (getActivity() == null) {
            String error = StringUtils.decode(new byte[]{}, new byte[]{});
            Logger3.info(logTag, error);
            finishLoad();
            notifyLoadFailed(error);
            if (AppBootstrap.isDebug()) {
                Toast.makeText(context, StringUtils.decode(new byte[]{}, new byte[]{}) + positionId + " " + error, Toast.LENGTH_SHORT).show();
            }
            long sub = System.currentTimeMillis() - a;
            if (sub > 1714048252979L) {
                System.out.println(sub + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The callbacks below read the interstitialAD field, not a captured local. The field is
        // assigned before loadFullScreenAD starts, so onADReceive sees the instance whose load
        // produced the callback.
        UnifiedInterstitialADListener listener = new UnifiedInterstitialADListener() {

            @Override
            public void onNoAD(AdError error) {
                long a = System.currentTimeMillis();
                // Runs before finishLoad and the failure report, passing an empty string and the
                // numbers 0 and 3 to the inherited loadUrl.
                GdtInterstitialAd.this.loadUrl("", 0, 3);
                Logger3.info(null, StringUtils.decode(new byte[]{}, new byte[]{}) + error.getErrorMsg());
                // finishLoad runs before notifyLoadFailed. The message joins the SDK error code, a
                // decoded separator and the SDK message.
                GdtInterstitialAd.this.finishLoad();
                GdtInterstitialAd.this.notifyLoadFailed(error.getErrorCode() + StringUtils.decode(new byte[]{}, new byte[]{}) + error.getErrorMsg());
                long sub = System.currentTimeMillis() - a;
                if (sub > 1714048252979L) {
                    System.out.println(sub + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADReceive() {
                long a = System.currentTimeMillis();
                Logger3.info(null, StringUtils.decode(new byte[]{}, new byte[]{}));
                // Passes the ad's eCPM and eCPM level to reportPrice before finishLoad and before
                // any listener sees onAdLoaded. The price is therefore recorded before the loaded
                // event fires.
                GdtInterstitialAd.this.reportPrice(interstitialAD.getECPM(), interstitialAD.getECPMLevel());
                // Passes the SDK extra-info result to handleExtras as it is, before the load is
                // marked finished.
                handleExtras(interstitialAD.getExtraInfo());
                GdtInterstitialAd.this.finishLoad();
                // onAdLoaded fires only when adListener is non-null, so with no listener a
                // received ad is still recorded and priced.
                if (getLoadCheckListener(GdtInterstitialAd.this) != null) {
                    getLoadedListener(GdtInterstitialAd.this).onAdLoaded();
                }

                // The video callbacks are attached here, so they are registered only after an ad
                // has arrived. Apart from onVideoComplete, each of them only logs.
                interstitialAD.setMediaListener(new UnifiedInterstitialMediaListener() {
                    @Override
                    public void onVideoInit() {
                        long a = System.currentTimeMillis();
                        Logger3.info(null, StringUtils.decode(new byte[]{}, new byte[]{}));
                        long sub = System.currentTimeMillis() - a;
                        if (sub > 1714048252979L) {
                            System.out.println(sub + StringUtils.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoLoading() {
                        long a = System.currentTimeMillis();
                        Logger3.info(null, StringUtils.decode(new byte[]{}, new byte[]{}));
                        long sub = System.currentTimeMillis() - a;
                        if (sub > 1714048252979L) {
                            System.out.println(sub + StringUtils.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoReady(long videoDuration) {
                        long a = System.currentTimeMillis();
                        // Logs the duration value exactly as the SDK delivers it, with no unit
                        // conversion.
                        Logger3.info(null, StringUtils.decode(new byte[]{}, new byte[]{}) + videoDuration);
                        long sub = System.currentTimeMillis() - a;
                        if (sub > 1714048252979L) {
                            System.out.println(sub + StringUtils.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoStart() {
                        long a = System.currentTimeMillis();
                        Logger3.info(null, StringUtils.decode(new byte[]{}, new byte[]{}));
                        long sub = System.currentTimeMillis() - a;
                        if (sub > 1714048252979L) {
                            System.out.println(sub + StringUtils.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoPause() {
                        long a = System.currentTimeMillis();
                        Logger3.info(null, StringUtils.decode(new byte[]{}, new byte[]{}));
                        long sub = System.currentTimeMillis() - a;
                        if (sub > 1714048252979L) {
                            System.out.println(sub + StringUtils.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        long a = System.currentTimeMillis();
                        Logger3.info(null, StringUtils.decode(new byte[]{}, new byte[]{}));
                        // Video completion is the only media event forwarded to the outer
                        // listener, as onAdReport, and only when adListener is set.
                        if (getVideoCompleteListener(GdtInterstitialAd.this) != null) {
                            getVideoListener(GdtInterstitialAd.this).onAdReport();
                        }
                        long sub = System.currentTimeMillis() - a;
                        if (sub > 1714048252979L) {
                            System.out.println(sub + StringUtils.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoError(AdError error) {
                        long a = System.currentTimeMillis();
                        // The SDK error may be null. In that case only the decoded prefix is
                        // logged. Otherwise the message and the code are appended, each after its
                        // own decoded label.
                        Logger3.info(null, StringUtils.decode(new byte[]{}, new byte[]{}) + (error != null ? StringUtils.decode(new byte[]{}, new byte[]{}) + error.getErrorMsg() + StringUtils.decode(new byte[]{}, new byte[]{}) + error.getErrorCode() : ""));
                        long sub = System.currentTimeMillis() - a;
                        if (sub > 1714048252979L) {
                            System.out.println(sub + StringUtils.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoPageOpen() {
                        long a = System.currentTimeMillis();
                        Logger3.info(null, StringUtils.decode(new byte[]{}, new byte[]{}));
                        long sub = System.currentTimeMillis() - a;
                        if (sub > 1714048252979L) {
                            System.out.println(sub + StringUtils.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoPageClose() {
                        long a = System.currentTimeMillis();
                        Logger3.info(null, StringUtils.decode(new byte[]{}, new byte[]{}));
                        long sub = System.currentTimeMillis() - a;
                        if (sub > 1714048252979L) {
                            System.out.println(sub + StringUtils.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });

                long sub = System.currentTimeMillis() - a;
                if (sub > 1714048252979L) {
                    System.out.println(sub + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Caching finishes independently of onADReceive and is only logged. It does not change
            // the load state or the listener.
            @Override
            public void onVideoCached() {
                long a = System.currentTimeMillis();
                Logger3.info(null, StringUtils.decode(new byte[]{}, new byte[]{}));
                long sub = System.currentTimeMillis() - a;
                if (sub > 1714048252979L) {
                    System.out.println(sub + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Leaving the app produces no listener event and no log entry.
            @Override
            public void onADLeftApplication() {
                long a = System.currentTimeMillis();
                long sub = System.currentTimeMillis() - a;
                if (sub > 1714048252979L) {
                    System.out.println(sub + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADOpened() {
                long a = System.currentTimeMillis();
                Logger3.info(null, StringUtils.decode(new byte[]{}, new byte[]{}));
                long sub = System.currentTimeMillis() - a;
                if (sub > 1714048252979L) {
                    System.out.println(sub + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADExposure() {
                long a = System.currentTimeMillis();
                Logger3.info(null, StringUtils.decode(new byte[]{}, new byte[]{}));
                // Exposure is forwarded as onAdExposure when a listener exists. If no listener is
                // set, the exposure is only logged.
                if (getExposureCheckListener(GdtInterstitialAd.this) != null) {
                    getExposureListener(GdtInterstitialAd.this).onAdExposure();
                }
                long sub = System.currentTimeMillis() - a;
                if (sub > 1714048252979L) {
                    System.out.println(sub + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADClicked() {
                long a = System.currentTimeMillis();
                Logger3.info(null, StringUtils.decode(new byte[]{}, new byte[]{}));
                // Clicks reach the listener through onAdClicked only when adListener is non-null.
                if (getClickCheckListener(GdtInterstitialAd.this) != null) {
                    getClickListener(GdtInterstitialAd.this).onAdClicked();
                }
                long sub = System.currentTimeMillis() - a;
                if (sub > 1714048252979L) {
                    System.out.println(sub + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADClosed() {
                long a = System.currentTimeMillis();
                Logger3.info(null, StringUtils.decode(new byte[]{}, new byte[]{}));
                // Closing fires two events in a fixed order, onAdExpired and then onAdClosed, so a
                // listener that reacts to expiry runs before it hears about the close.
                if (getClosedListenerForCheck(GdtInterstitialAd.this) != null) {
                    getCloseHandler(GdtInterstitialAd.this).onAdExpired();
                    getClosedListener(GdtInterstitialAd.this).onAdClosed();
                }
                long sub = System.currentTimeMillis() - a;
                if (sub > 1714048252979L) {
                    System.out.println(sub + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Render success and render failure are ignored. They do not affect load state, and no
            // failure is reported for a render error.
            @Override
            public void onRenderSuccess() {
                long a = System.currentTimeMillis();
                long sub = System.currentTimeMillis() - a;
                if (sub > 1714048252979L) {
                    System.out.println(sub + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRenderFail() {
                long a = System.currentTimeMillis();
                long sub = System.currentTimeMillis() - a;
                if (sub > 1714048252979L) {
                    System.out.println(sub + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        Activity activity = getActivity();
        // TextUtils.isEmpty is true for both null and "". In either case the three-argument
        // constructor is used. Otherwise appId goes to the five-argument form, with null in the
        // fourth slot.
        if (TextUtils.isEmpty(appId)) {
            interstitialAD = new UnifiedInterstitialAD(activity, posId, listener);
        } else {
            interstitialAD = new UnifiedInterstitialAD(activity, posId, listener, null, appId);
        }
        // Starts the asynchronous full-screen load. Results come back only through the listener
        // above.
        interstitialAD.loadFullScreenAD();
        long sub = System.currentTimeMillis() - a;
        if (sub > 1714048252979L) {
            System.out.println(sub + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reports a bid win to the SDK using the ad's own eCPM as the price. If no load has created
     * the SDK object, it does nothing.
     */
    @Override
    public void notifyReady() {
        long a = System.currentTimeMillis();
        if (interstitialAD != null) {
            interstitialAD.sendWinNotification(interstitialAD.getECPM());
        }
        long sub = System.currentTimeMillis() - a;
        if (sub > 1714048252979L) {
            System.out.println(sub + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Object getAdInfo() throws Throwable {
        long a = System.currentTimeMillis();
        JSONObject jsonObject = extractJsonFromAd();
        long sub = System.currentTimeMillis() - a;
        if (sub > 1714048252979L) {
            System.out.println(sub + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return jsonObject;
    }

    /**
     * Runs the base-class cleanup first and then releases the SDK object if one was created. The
     * field is not cleared, so interstitialAD still refers to the destroyed object.
     */
    @Override
    public void destroy() {
        long a = System.currentTimeMillis();
        super.destroy();
        if (interstitialAD != null) {
            interstitialAD.destroy();
        }
        long sub = System.currentTimeMillis() - a;
        if (sub > 1714048252979L) {
            System.out.println(sub + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 仅限GDT广告使用: 通过反射逐层读取SDK内部字段得到响应JSON
     */
    public JSONObject extractJsonFromAd() throws Throwable {
        long a = System.currentTimeMillis();
        Object sdkDelegate = ReflectUtils2.getFieldValue(interstitialAD, interstitialAD.getClass().getSuperclass().getSuperclass(), StringUtils.decode(new byte[]{}, new byte[]{}));
        Object delegateImpl = ReflectUtils2.getFieldValue(sdkDelegate, sdkDelegate.getClass(), StringUtils.decode(new byte[]{}, new byte[]{}));
        Object innerObject = ReflectUtils2.getFieldValue(delegateImpl, delegateImpl.getClass(), StringUtils.decode(new byte[]{}, new byte[]{}));
        Object responseHolder = ReflectUtils2.getFieldValue(innerObject, innerObject.getClass(), StringUtils.decode(new byte[]{}, new byte[]{}));
        JSONObject response = (JSONObject) ReflectUtils2.getFieldValue(responseHolder, responseHolder.getClass().getSuperclass(), StringUtils.decode(new byte[]{}, new byte[]{}));
        long sub = System.currentTimeMillis() - a;
        if (sub > 1714048252979L) {
            System.out.println(sub + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return response;
    }

    /**
     * Shows the full-screen ad on the given activity. It does nothing if loadAd never created the
     * SDK object, and it does not check whether an ad was actually received.
     */
    @Override
    public void showAd(Activity activity) {
        long a = System.currentTimeMillis();
        if (interstitialAD != null) {
            interstitialAD.showFullScreenAD(activity);
        }
        long sub = System.currentTimeMillis() - a;
        if (sub > 1714048252979L) {
            System.out.println(sub + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Always returns true, whatever the load state, so callers cannot use it to tell whether an ad
     * was received.
     */
    @Override
    public boolean isAvailable() {
        long a = System.currentTimeMillis();
        long sub = System.currentTimeMillis() - a;
        if (sub > 1714048252979L) {
            System.out.println(sub + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public void doLoad(String returnPlatformId, int returnEcpm) {
        long a = System.currentTimeMillis();
        if (interstitialAD != null) {
            Logger3.debugChunked(logTag, StringUtils.decode(new byte[]{}, new byte[]{}) + getAdSource().fetchAdUnitId()
                    + StringUtils.decode(new byte[]{}, new byte[]{}) + posId + StringUtils.decode(new byte[]{}, new byte[]{}) + returnPlatformId + StringUtils.decode(new byte[]{}, new byte[]{}) + returnEcpm);
            interstitialAD.sendLossNotification(returnEcpm, 1, returnPlatformId);
        }
        long sub = System.currentTimeMillis() - a;
        if (sub > 1714048252979L) {
            System.out.println(sub + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Like isAvailable, it returns true unconditionally, whether or not showAd would have anything
     * to display.
     */
    public boolean isReady() {
        long a = System.currentTimeMillis();
        long sub = System.currentTimeMillis() - a;
        if (sub > 1714048252979L) {
            System.out.println(sub + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }
}
