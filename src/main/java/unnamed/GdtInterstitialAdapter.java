/*
 * Wraps a GDT UnifiedInterstitialAD so the framework's RewardVideoAdBase can load, show, bid on
 * and destroy an interstitial ad. loadAd builds an anonymous SDK listener, creates the SDK ad with
 * or without a bid token, applies mute options and starts loadFullScreenAD. The SDK then calls
 * back into that listener, which forwards price, extras, load, exposure, click and close events to
 * the base class's adListener through the static helper methods. The interstitialAD field is the
 * state all methods share; showAd, notifyReady, doLoad and applyVideoOption skip the SDK while it
 * is null, so loadAd has to create it first. extractExtraInfo reads a JSONObject out of the SDK
 * object's private fields by reflection.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import org.json.JSONObject;

/**
 * 腾讯广点通插屏广告适配器
 * 适配腾讯广点通(GDT)的插屏广告功能
 */
public class GdtInterstitialAdapter extends RewardVideoAdBase {

    /**
     * Assigned only in loadAd, after an Activity has been found; it stays null if loadAd was never
     * called or returned early. The anonymous callbacks read it through the static
     * getInterstitialAD helper, and it is not set back to null anywhere here, not even in destroy.
     */
    private UnifiedInterstitialAD interstitialAD;

    /**
     * 构造函数
     * @param context 上下文
     * @param adConfig 广告配置
     * @param positionConfig 广告位配置
     * @param adListener 广告监听器
     * @param adCallback 广告回调
     * @param slotId 广告位ID
     */
    public GdtInterstitialAdapter(Context context, AdUnit adConfig, PositionConfigBean.PositionConfigItem positionConfig, AdListener adListener, ImageLoadState adCallback, String slotId) {
        // Every value is handed to the base class; no SDK object exists until loadAd runs.
        super(context, adConfig, positionConfig, adListener, adCallback, slotId);
    }

    // Helper methods for inner classes.
    // Every method measures its own run time and only prints when it exceeds a threshold that is never reached.
    public static boolean setAdLoaded(GdtInterstitialAdapter instance, boolean loaded) {
        long currentTimeMillis = System.currentTimeMillis();
        instance.finishLoad();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048252981L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loaded;
    }

    /**
     * Returns the base class adListener field, which may be null. Every AdListener getter below
     * reads this same field under a different name. Callbacks null-check through one getter and
     * call through another, so both reads see one listener unless the field changes between them.
     */
    public static AdListener getLoadListener(GdtInterstitialAdapter instance) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener listener = instance.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048252981L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener getLoadedListener(GdtInterstitialAdapter instance) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener listener = instance.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048252981L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener getVideoListener(GdtInterstitialAdapter instance) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener listener = instance.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048252981L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener getVideoCompleteListener(GdtInterstitialAdapter instance) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener listener = instance.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048252981L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Forwards to the base notifyLoadFailed. onNoAD builds the text from the SDK error code, a
     * decoded string and the SDK error message.
     */
    public static void reportError(GdtInterstitialAdapter instance, String errorMsgWithCode) {
        long currentTimeMillis = System.currentTimeMillis();
        instance.notifyLoadFailed(errorMsgWithCode);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048252981L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdListener getClickListener(GdtInterstitialAdapter instance) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener listener = instance.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048252981L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener getCloseListener(GdtInterstitialAdapter instance) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener listener = instance.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048252981L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener getExposureListener(GdtInterstitialAdapter instance) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener listener = instance.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048252981L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener getClickListenerRef(GdtInterstitialAdapter instance) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener listener = instance.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048252981L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener getCloseListenerRef(GdtInterstitialAdapter instance) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener listener = instance.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048252981L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener getExposureListenerRef(GdtInterstitialAdapter instance) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener listener = instance.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048252981L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Runs the base release. onNoAD calls it before the load failure is reported.
     */
    public static void releaseAd(GdtInterstitialAdapter instance) {
        long currentTimeMillis = System.currentTimeMillis();
        instance.release();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048252981L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdListener getClosedListenerRef(GdtInterstitialAdapter instance) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener listener = instance.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048252981L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns the field with no null check. onADReceive calls getECPM, getECPMLevel, getExtraInfo
     * and setMediaListener through it, relying on loadAd having assigned the field before
     * loadFullScreenAD started the load.
     */
    public static UnifiedInterstitialAD getInterstitialAD(GdtInterstitialAdapter instance) {
        long currentTimeMillis = System.currentTimeMillis();
        UnifiedInterstitialAD ad = instance.interstitialAD;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048252981L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ad;
    }

    /**
     * muteSetting is a base-class int. With 0 the SDK's own video settings stay untouched, with 1
     * autoplay and the detail page are both muted, and with any other nonzero value both are
     * unmuted. For example, muteSetting 2 gives muteAll false, so setAutoPlayMuted(false) and
     * setDetailPageMuted(false). If no ad object exists yet, nothing is set.
     */
    private void applyVideoOption() {
        long currentTimeMillis = System.currentTimeMillis();
        if (interstitialAD != null) {
            if (muteSetting != 0) {
                boolean muteAll = muteSetting == 1;
                VideoOption videoOption = new VideoOption.Builder()
                        .setAutoPlayMuted(muteAll)
                        .setDetailPageMuted(muteAll)
                        .build();
                interstitialAD.setVideoOption(videoOption);
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048252980L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 加载腾讯广点通插屏广告
     */
    @Override
    public void loadAd() {
        // Creates the SDK ad for posId and starts loading it. The outcome is reported only later,
        // through the innerListener callbacks, never by a return value.
        long currentTimeMillis = System.currentTimeMillis();
        // The UnifiedInterstitialAD constructor needs an Activity, so without one the load fails
        // at once.
        Activity activity = getActivity();
        if (activity == null) {
            String errorMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
            Logger3.info(logTag, errorMsg);
            // Releases base state and then reports the failure, the same order onNoAD uses. The
            // method returns without creating a new SDK object, so interstitialAD keeps whatever
            // value it had before.
            release();
            notifyLoadFailed(errorMsg);
            // The toast is shown only when AppBootstrap reports a debug build. It joins a decoded
            // prefix, positionId and the same error text.
            if (AppBootstrap.isDebug()) {
                Toast.makeText(context, StringDecoder.decode(new byte[]{},
                                new byte[]{}) + positionId + " " + errorMsg, Toast.LENGTH_SHORT)
                        .show();
            }
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1714048252980L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }
        // This anonymous listener holds a reference to the outer adapter and reaches its state
        // only through the static helpers. Its methods run when the SDK invokes them, which can be
        // after loadAd has returned.
        UnifiedInterstitialADListener innerListener = new UnifiedInterstitialADListener() {

            // Leaving the application triggers no listener call and no log entry.
            @Override
            public void onADLeftApplication() {
                long currentTimeMillis = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1714048252980L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }

            @Override
            public void onADOpened() {
                long currentTimeMillis = System.currentTimeMillis();
                Logger3.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1714048252980L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }

            // Order matters here. Price is reported first, then extras, then finishLoad, then
            // onAdLoaded, and only then is the media listener attached. Listeners therefore see
            // price and extras before they are told the ad loaded.
            @Override
            public void onADReceive() {
                long receiveTimeMillis = System.currentTimeMillis();
                Logger3.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The loaded ad's eCPM and eCPM level go to the base reportPrice together, so both
                // come from the same load.
                GdtInterstitialAdapter.this.reportPrice(getInterstitialAD(GdtInterstitialAdapter.this).getECPM(), getInterstitialAD(GdtInterstitialAdapter.this).getECPMLevel());
                GdtInterstitialAdapter.this.handleExtras(getInterstitialAD(GdtInterstitialAdapter.this).getExtraInfo());
                // Marks the base load as finished; the returned boolean is discarded.
                setAdLoaded(GdtInterstitialAdapter.this, true);
                // The null check and the call use two different getters, but both return
                // adListener.
                if (getLoadListener(GdtInterstitialAdapter.this) != null) {
                    getLoadedListener(GdtInterstitialAdapter.this).onAdLoaded();
                }
                // The media listener is attached only after a successful receive. Video events the
                // SDK raises before this point do not reach it.
                getInterstitialAD(GdtInterstitialAdapter.this).setMediaListener(new UnifiedInterstitialMediaListener() {

                    @Override
                    public void onVideoComplete() {
                        long currentTimeMillis = System.currentTimeMillis();
                        Logger3.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // Only video completion is forwarded to the outer listener, as onAdReport.
                        // The other media callbacks below only log.
                        if (getVideoListener(GdtInterstitialAdapter.this) != null) {
                            getVideoCompleteListener(GdtInterstitialAdapter.this).onAdReport();
                        }
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1714048252980L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoError(AdError adError) {
                        long currentTimeMillis = System.currentTimeMillis();
                        StringBuilder errorMsg = new StringBuilder();
                        errorMsg.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adError != null) {
                            errorMsg.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(adError.getErrorMsg()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(adError.getErrorCode());
                        }
                        Logger3.info(null, errorMsg.toString());
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1714048252980L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoInit() {
                        long currentTimeMillis = System.currentTimeMillis();
                        Logger3.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1714048252980L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoLoading() {
                        long currentTimeMillis = System.currentTimeMillis();
                        Logger3.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1714048252980L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoPageClose() {
                        long currentTimeMillis = System.currentTimeMillis();
                        Logger3.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1714048252980L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoPageOpen() {
                        long currentTimeMillis = System.currentTimeMillis();
                        Logger3.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1714048252980L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoPause() {
                        long currentTimeMillis = System.currentTimeMillis();
                        Logger3.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1714048252980L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoReady(long videoDuration) {
                        long currentTimeMillis = System.currentTimeMillis();
                        Logger3.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + videoDuration);
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1714048252980L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoStart() {
                        long currentTimeMillis = System.currentTimeMillis();
                        Logger3.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1714048252980L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        }
                    }
                });
                long elapsed = System.currentTimeMillis() - receiveTimeMillis;
                if (elapsed > 1714048252980L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }

            // Exposure is forwarded as onAdExposure only when adListener is non-null.
            @Override
            public void onADExposure() {
                long currentTimeMillis = System.currentTimeMillis();
                Logger3.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getExposureListener(GdtInterstitialAdapter.this) != null) {
                    getExposureListenerRef(GdtInterstitialAdapter.this).onAdExposure();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1714048252980L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }

            // A click is forwarded as onAdClicked, again checking and calling through two getters
            // that read the same field.
            @Override
            public void onADClicked() {
                long currentTimeMillis = System.currentTimeMillis();
                Logger3.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getClickListenerRef(GdtInterstitialAdapter.this) != null) {
                    getClickListener(GdtInterstitialAdapter.this).onAdClicked();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1714048252980L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }

            @Override
            public void onADClosed() {
                long currentTimeMillis = System.currentTimeMillis();
                Logger3.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // One close from the SDK produces two listener calls on the same listener,
                // onAdExpired and then onAdClosed, in that order.
                if (getCloseListener(GdtInterstitialAdapter.this) != null) {
                    getCloseListenerRef(GdtInterstitialAdapter.this).onAdExpired();
                    getClosedListenerRef(GdtInterstitialAdapter.this).onAdClosed();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1714048252980L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }

            // Failure path. It calls loadUrl first, logs the SDK message, releases base state and
            // then reports a load failure built from the error code and message. adError is read
            // without a null check.
            @Override
            public void onNoAD(AdError adError) {
                long currentTimeMillis = System.currentTimeMillis();
                GdtInterstitialAdapter.this.loadUrl("", 0, 3);
                Logger3.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                releaseAd(GdtInterstitialAdapter.this);
                reportError(GdtInterstitialAdapter.this, adError.getErrorCode()
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + adError.getErrorMsg());
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1714048252980L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }

            // Render success and render failure both end without logging or notifying adListener.
            @Override
            public void onRenderSuccess() {
                long currentTimeMillis = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1714048252980L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }

            @Override
            public void onRenderFail() {
                long currentTimeMillis = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1714048252980L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }

            // Caching is only logged. onAdLoaded has already fired in onADReceive, so it does not
            // wait for the video to be cached.
            @Override
            public void onVideoCached() {
                long currentTimeMillis = System.currentTimeMillis();
                Logger3.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1714048252980L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }
        };

        Activity currentActivity = getActivity();
        // A null or empty bidToken selects the plain constructor. Otherwise the bidding
        // constructor gets the token, with null as its fourth argument.
        if (TextUtils.isEmpty(bidToken)) {
            interstitialAD = new UnifiedInterstitialAD(currentActivity, posId, innerListener);
        } else {
            interstitialAD = new UnifiedInterstitialAD(currentActivity, posId, innerListener, null, bidToken);
        }
        // This must come after the field is assigned, because applyVideoOption does nothing while
        // the field is null. It also comes before loadFullScreenAD, so the options are set before
        // loading starts.
        applyVideoOption();

        // Starts the full-screen load. Success arrives in onADReceive and failure in onNoAD.
        interstitialAD.loadFullScreenAD();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048252980L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 通知广告位价格
     */
    @Override
    public void notifyReady() {
        // Sends a win notification that quotes the ad's own eCPM as the winning price. If no ad
        // was created, nothing is sent.
        long currentTimeMillis = System.currentTimeMillis();
        LiteAbstractAD liteAD = this.interstitialAD;
        if (liteAD != null) {
            liteAD.sendWinNotification(liteAD.getECPM());
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048252980L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取额外信息
     * @return 额外信息
     * @throws Throwable 可能抛出的异常
     */
    @Override
    public Object getAdInfo() throws Throwable {
        // Returns the JSONObject found by extractExtraInfo. Any reflection or null failure there
        // propagates to the caller as a Throwable.
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject jsonObject = extractExtraInfo();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048252981L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return jsonObject;
    }

    /**
     * 销毁广告
     */
    @Override
    public void destroy() {
        // Destroys base state first and then the SDK object if one exists. The field still refers
        // to the destroyed object afterwards.
        long currentTimeMillis = System.currentTimeMillis();
        super.destroy();
        if (interstitialAD != null) {
            interstitialAD.destroy();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048252981L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 展示广告
     * @param activity 活动
     */
    @Override
    public void showAd(Activity activity) {
        // Shows the ad on the Activity passed here, which need not be the one used in loadAd.
        // There is no check that onADReceive has happened, only that an ad object exists.
        long currentTimeMillis = System.currentTimeMillis();
        if (interstitialAD != null) {
            interstitialAD.showFullScreenAD(activity);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048252981L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 判断广告是否可用
     * @return 是否可用
     */
    @Override
    public boolean isAvailable() {
        // Returns true unconditionally, whether or not an ad has loaded or been destroyed.
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048252980L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * 发送竞价失败通知
     */
    @Override
    public void doLoad(String reason, int entryCount) {
        // Sends a loss notification only if an SDK ad exists. entryCount goes in as the first
        // argument, the constant 1 as the second and reason as the third. The log line first
        // records the ad source's unit id, posId, reason and entryCount.
        long currentTimeMillis = System.currentTimeMillis();
        if (interstitialAD != null) {
            Logger3.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdSource().fetchAdUnitId()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + posId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + reason
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + entryCount);
            interstitialAD.sendLossNotification(entryCount, 1, reason);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048252981L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取广告源类型
     * @return 广告源类型
     */
    @Override
    public AdSourceType getAdSourceType() {
        // The returned type is fixed and does not depend on the SDK ad or its state.
        long currentTimeMillis = System.currentTimeMillis();
        AdSourceType adSourceType = AdSourceType.REWARD_VIDEO;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048252981L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSourceType;
    }

    /**
     * 提取广告额外信息
     * @return 广告额外信息
     * @throws Throwable 可能抛出的异常
     */
    public JSONObject extractExtraInfo() throws Throwable {
        // Walks a chain of five private fields by reflection. The first is looked up on the
        // grandparent class of interstitialAD, the next three on each object's runtime class, and
        // the last on adInfo's parent class, and the result is cast to JSONObject. interstitialAD
        // and every intermediate value must be non-null, or getClass throws a
        // NullPointerException. A last value of another type throws ClassCastException.
        long currentTimeMillis = System.currentTimeMillis();
        Object delegate = ReflectUtils2.getFieldValue(interstitialAD, interstitialAD.getClass()
                .getSuperclass()
                .getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object innerDelegate = ReflectUtils2.getFieldValue(delegate, delegate.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object adData = ReflectUtils2.getFieldValue(innerDelegate, innerDelegate.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object adInfo = ReflectUtils2.getFieldValue(adData, adData.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONObject jsonObject = (JSONObject) ReflectUtils2.getFieldValue(adInfo, adInfo.getClass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048252981L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return jsonObject;
    }

    /**
     * 是否支持竞价
     * @return 是否支持竞价
     */
    @Override
    public boolean isSupportBidding() {
        // Returns true unconditionally, whether or not a bidToken was supplied to loadAd.
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1714048252981L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }
}
