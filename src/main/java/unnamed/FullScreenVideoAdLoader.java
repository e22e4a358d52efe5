/*
 * Wraps the SDK's FullScreenVideoAd as a bidding-capable AdLoaderBase for one placement. loadAd
 * builds the SDK ad with an anonymous listener, applies the request parameters and app id, and
 * starts loading. The SDK then drives the flow through callbacks that forward to the shared
 * adListener, record ECPM, report load failures and end the load. showAd and reportBidResult act
 * later on the same ad object, which is held in one field. The static helpers each read one field
 * of a given loader, and the anonymous listener reaches loader state through them.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;

/**
 * @Description 全屏视频加载器
 */
public class FullScreenVideoAdLoader extends AdLoaderBase {

    /**
     * The single SDK ad object for this loader. It stays null until loadAd runs, and a second
     * loadAd call replaces it. showAd, reportBidResult, getAdInfo and the callbacks (through
     * getFullScreenVideoAd) all read this one reference.
     */
    private FullScreenVideoAd fullScreenVideoAd;

    /**
     * Forwards every argument to AdLoaderBase unchanged. No SDK object exists after construction,
     * so loadAd must run before showAd can work.
     */
    public FullScreenVideoAdLoader(Context context, AdUnit adUnit,
                                   PositionConfigBean.PositionConfigItem configItem,
                                   AdListener adListener, ImageLoadState imageLoadState, String positionId) {
        super(context, adUnit, configItem, adListener, imageLoadState, positionId);
    }

    /**
     * Creates the SDK ad for posId and starts the request. The result arrives later on the
     * listener, not as a return value: onVideoDownloadSuccess reports success, while onAdFailed or
     * onVideoDownloadFailed report failure.
     */
    @Override
    public void loadAd() {
        long startTime = System.currentTimeMillis();
        // The listener is bound to this loader instance. Each callback reads logTag, adListener,
        // posId or the ad through the static helpers below, passing FullScreenVideoAdLoader.this.
        fullScreenVideoAd = new FullScreenVideoAd(context, posId, new FullScreenVideoAd.FullScreenVideoAdListener() {

            // Reports the impression to adListener as an exposure. It then tells the SDK the bid
            // won, at the ad's own ECPM level.
            @Override
            public void onAdShow() {
                long currtr = System.currentTimeMillis();
                Logger3.info(getAdCodeForAdShow(FullScreenVideoAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getListenerForShow(FullScreenVideoAdLoader.this) != null) {
                    getListenerForAdShow(FullScreenVideoAdLoader.this).onAdExposure();
                }

                // Guarded because the ad reference could be missing. The exposure above has
                // already been sent either way.
                if (getFullScreenVideoAd(FullScreenVideoAdLoader.this) != null) {
                    Logger3.debugChunked(getAdCodeForShow(FullScreenVideoAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdSource().fetchAdUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getPlacementId(FullScreenVideoAdLoader.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getFullScreenVideoAd(FullScreenVideoAdLoader.this).getECPMLevel());
                    // The win price passed to biddingSuccess is the value getECPMLevel returns at
                    // show time, not a value stored on the loader.
                    getFullScreenVideoAd(FullScreenVideoAdLoader.this).biddingSuccess(getFullScreenVideoAd(FullScreenVideoAdLoader.this).getECPMLevel());
                }
                long currer = System.currentTimeMillis();
                if (currer - currtr > 1714048252465L) {
                    System.out.println(currer - currtr + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }

            // Forwards a click to adListener.onAdClicked. The check and the call use different
            // helpers, but both return loader.adListener, so they test and call the same object.
            @Override
            public void onAdClick() {
                long currtr = System.currentTimeMillis();
                Logger3.info(getAdCodeForClick(FullScreenVideoAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getListenerForClick(FullScreenVideoAdLoader.this) != null) {
                    getListenerForSkip(FullScreenVideoAdLoader.this).onAdClicked();
                }
                long currer = System.currentTimeMillis();
                if (currer - currtr > 1714048252465L) {
                    System.out.println(currer - currtr + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }

            // The only callback that signals readiness: adListener.onAdLoaded fires here, after
            // the video has downloaded, not in onAdLoaded.
            @Override
            public void onVideoDownloadSuccess() {
                long currtr = System.currentTimeMillis();
                Logger3.info(getAdCodeForDownload(FullScreenVideoAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));

                // ECPM is parsed and stored only when isLevelFive holds. The price is read from
                // the SDK ad's ECPM level string and passed through parsePrice. Otherwise the
                // loader's ECPM is left as it was.
                if (isLevelFive()) {
                    double cpm = parsePrice(getFullScreenVideoAd(FullScreenVideoAdLoader.this).getECPMLevel());
                    setEcpm(FullScreenVideoAdLoader.this, cpm);
                }

                // This runs after the ECPM step, so a listener reacting to onAdLoaded can already
                // read the updated ECPM when the level-five branch applied.
                if (getListenerForLoaded(FullScreenVideoAdLoader.this) != null) {
                    getListenerForVideoLoaded(FullScreenVideoAdLoader.this).onAdLoaded();
                }
                long currer = System.currentTimeMillis();
                if (currer - currtr > 1714048252465L) {
                    System.out.println(currer - currtr + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }

            // Play completion is forwarded as adListener.onAdReport. No other bookkeeping happens
            // here.
            @Override
            public void playCompletion() {
                long currtr = System.currentTimeMillis();
                Logger3.info(getAdCodeForPlayCompletion(FullScreenVideoAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getListenerForPlayCompletion(FullScreenVideoAdLoader.this) != null) {
                    getListenerForPlayDone(FullScreenVideoAdLoader.this).onAdReport();
                }
                long currer = System.currentTimeMillis();
                if (currer - currtr > 1714048252466L) {
                    System.out.println(currer - currtr + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }

            // The float argument from the SDK is ignored. Only the close event itself is forwarded
            // to adListener.onAdClosed.
            @Override
            public void onAdClose(float v) {
                long currtr = System.currentTimeMillis();
                Logger3.info(getAdCodeForClose(FullScreenVideoAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getListenerForClose(FullScreenVideoAdLoader.this) != null) {
                    getListenerForClosed(FullScreenVideoAdLoader.this).onAdClosed();
                }
                long currer = System.currentTimeMillis();
                if (currer - currtr > 1714048252465L) {
                    System.out.println(currer - currtr + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }

            // Skips are forwarded as onSkippedVideo, and the float argument is unused. The null
            // check and the call both read loader.adListener.
            @Override
            public void onAdSkip(float v) {
                long currtr = System.currentTimeMillis();
                Logger3.info(getAdCodeForSkip(FullScreenVideoAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getListenerForSkipCheck(FullScreenVideoAdLoader.this) != null) {
                    getListenerForSkipVideo(FullScreenVideoAdLoader.this).onSkippedVideo();
                }
                long currer = System.currentTimeMillis();
                if (currer - currtr > 1714048252466L) {
                    System.out.println(currer - currtr + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }

            // Load failure path. The SDK message s is logged and passed on, then the load is
            // ended.
            @Override
            public void onAdFailed(String s) {
                long currtr = System.currentTimeMillis();
                Logger3.error(getAdCodeForBiddingFail(FullScreenVideoAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
                // Passes the SDK message unchanged to notifyLoadFailed through setLoadError.
                setLoadError(FullScreenVideoAdLoader.this, s);
                // Despite its name, reloadAd only calls finishLoad. No new request is made here,
                // so this failure ends the attempt.
                reloadAd(FullScreenVideoAdLoader.this);
                long currer = System.currentTimeMillis();
                if (currer - currtr > 1714048252465L) {
                    System.out.println(currer - currtr + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }

            // Only logs. Readiness is deferred to onVideoDownloadSuccess so that adListener never
            // hears onAdLoaded before the video file is present.
            @Override
            public void onAdLoaded() {
                long currtr = System.currentTimeMillis();
                Logger3.info(getAdCodeForLoaded(FullScreenVideoAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long currer = System.currentTimeMillis();
                if (currer - currtr > 1714048252466L) {
                    System.out.println(currer - currtr + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }

            // Download failure is handled like a load failure: notifyLoadFailed with a fixed
            // message, then finishLoad.
            @Override
            public void onVideoDownloadFailed() {
                long currtr = System.currentTimeMillis();
                Logger3.error(getAdCodeForDownloadFail(FullScreenVideoAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                setDownloadError(FullScreenVideoAdLoader.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // retryLoad, like reloadAd, only calls finishLoad, so no second load is started.
                retryLoad(FullScreenVideoAdLoader.this);
                long currer = System.currentTimeMillis();
                if (currer - currtr > 1714048252466L) {
                    System.out.println(currer - currtr + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }
        }, false);
        // The request parameters and app sid are set before load() so they are already in place
        // when the request starts. buildRequestParameters and appId come from the base class.
        fullScreenVideoAd.setRequestParameters(buildRequestParameters().build());
        fullScreenVideoAd.setAppSid(appId);
        // Starts the asynchronous load. Outcomes come back only through the listener above.
        fullScreenVideoAd.load();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1714048252455L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * The activity argument is not used; the SDK ad shows itself. fullScreenVideoAd is assigned
     * only in loadAd, so calling this first throws a NullPointerException.
     */
    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        fullScreenVideoAd.show();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1714048252456L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Reports a lost bid for this loader, with the winning loader passed as loser. The base class
     * does its share first. The SDK is told only if an ad object exists.
     */
    @Override
    public void reportBidResult(AdLoader loser) {
        long startTime = System.currentTimeMillis();
        // The base implementation runs before the SDK call, whether or not loadAd has created an
        // ad.
        super.reportBidResult(loser);
        // If loadAd never ran there is no SDK ad to notify, so only the base reporting happens.
        if (fullScreenVideoAd != null) {
            String priceLevel = getPriceLevel();
            // The reason map comes from the base class, built from the other loader. It is used
            // as-is both in the log line and in biddingFail.
            HashMap bidFailReason = buildReportMap(loser);
            Logger3.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdSource().fetchAdUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + posId + StringDecoder.decode(new byte[]{}, new byte[]{}) + priceLevel + StringDecoder.decode(new byte[]{}, new byte[]{}) + bidFailReason.toString());
            // Hands the SDK the price level from getPriceLevel and the reason map built just
            // above.
            fullScreenVideoAd.biddingFail(priceLevel, bidFailReason);
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1714048252456L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Returns the base class answer unchanged. This type adds no bidding condition of its own.
     */
    @Override
    public boolean isSupportBidding() {
        long startTime = System.currentTimeMillis();
        boolean supported = super.isSupportBidding();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1714048252456L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return supported;
    }

    /**
     * Called from onAdFailed. It only invokes finishLoad on the given loader, so it neither
     * re-requests nor resets fullScreenVideoAd.
     */
    public static void reloadAd(FullScreenVideoAdLoader loader) {
        long startTime = System.currentTimeMillis();
        loader.finishLoad();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1714048252455L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Returns the loader's logTag. All the getAdCodeFor… helpers in this class return that same
     * field, so every callback logs under one tag.
     */
    public static String getAdCodeForClose(FullScreenVideoAdLoader loader) {
        long startTime = System.currentTimeMillis();
        String result = loader.logTag;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1714048252455L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Returns the loader's adListener. All the getListenerFor… helpers read this same field, and a
     * null adListener makes each callback skip its notification.
     */
    public static AdListener getListenerForClose(FullScreenVideoAdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener result = loader.adListener;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1714048252455L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }


    /**
     * Called from onVideoDownloadFailed. Like reloadAd, it only calls finishLoad on the loader.
     */
    public static void retryLoad(FullScreenVideoAdLoader loader) {
        long startTime = System.currentTimeMillis();
        loader.finishLoad();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1714048252455L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    public static String getAdCodeForShow(FullScreenVideoAdLoader loader) {
        long startTime = System.currentTimeMillis();
        String result = loader.logTag;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1714048252455L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Gives the listener callbacks the current ad reference. If loadAd ran again, they see the
     * newer object.
     */
    public static FullScreenVideoAd getFullScreenVideoAd(FullScreenVideoAdLoader loader) {
        long startTime = System.currentTimeMillis();
        FullScreenVideoAd result = loader.fullScreenVideoAd;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1714048252455L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Same field as the other listener helpers. playCompletion uses it only as the null check
     * before calling onAdReport.
     */
    public static AdListener getListenerForPlayCompletion(FullScreenVideoAdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener result = loader.adListener;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1714048252455L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    public static String getAdCodeForAdShow(FullScreenVideoAdLoader loader) {
        long startTime = System.currentTimeMillis();
        String result = loader.logTag;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1714048252455L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    public static AdListener getListenerForShow(FullScreenVideoAdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener result = loader.adListener;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1714048252455L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    public static AdListener getListenerForLoaded(FullScreenVideoAdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener result = loader.adListener;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1714048252455L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    public static String getAdCodeForDownload(FullScreenVideoAdLoader loader) {
        long startTime = System.currentTimeMillis();
        String result = loader.logTag;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1714048252455L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    public static AdListener getListenerForSkipVideo(FullScreenVideoAdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener result = loader.adListener;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1714048252455L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    public static String getAdCodeForDownloadFail(FullScreenVideoAdLoader loader) {
        long startTime = System.currentTimeMillis();
        String result = loader.logTag;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1714048252455L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    public static AdListener getListenerForSkip(FullScreenVideoAdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener result = loader.adListener;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1714048252455L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    public static String getAdCodeForSkip(FullScreenVideoAdLoader loader) {
        long startTime = System.currentTimeMillis();
        String result = loader.logTag;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1714048252455L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Turns an SDK load error into the base class's notifyLoadFailed, keeping the SDK message
     * text.
     */
    public static void setLoadError(FullScreenVideoAdLoader loader, String error) {
        long startTime = System.currentTimeMillis();
        loader.notifyLoadFailed(error);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1714048252455L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Same call as setLoadError: a download failure reaches the base class as an ordinary load
     * failure, with a fixed message.
     */
    public static void setDownloadError(FullScreenVideoAdLoader loader, String error) {
        long startTime = System.currentTimeMillis();
        loader.notifyLoadFailed(error);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1714048252455L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    public static String getAdCodeForLoaded(FullScreenVideoAdLoader loader) {
        long startTime = System.currentTimeMillis();
        String result = loader.logTag;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1714048252455L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    public static AdListener getListenerForClosed(FullScreenVideoAdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener result = loader.adListener;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1714048252455L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    public static AdListener getListenerForAdShow(FullScreenVideoAdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener result = loader.adListener;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1714048252455L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    public static AdListener getListenerForClick(FullScreenVideoAdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener result = loader.adListener;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1714048252455L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    public static AdListener getListenerForSkipCheck(FullScreenVideoAdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener result = loader.adListener;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1714048252455L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Returns posId, the placement id the SDK ad was built for. onAdShow uses it in its log line.
     */
    public static String getPlacementId(FullScreenVideoAdLoader loader) {
        long startTime = System.currentTimeMillis();
        String result = loader.posId;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1714048252455L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    public static AdListener getListenerForVideoLoaded(FullScreenVideoAdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener result = loader.adListener;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1714048252455L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    public static String getAdCodeForClick(FullScreenVideoAdLoader loader) {
        long startTime = System.currentTimeMillis();
        String result = loader.logTag;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1714048252455L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    public static AdListener getListenerForPlayDone(FullScreenVideoAdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener result = loader.adListener;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1714048252455L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    public static String getAdCodeForPlayCompletion(FullScreenVideoAdLoader loader) {
        long startTime = System.currentTimeMillis();
        String result = loader.logTag;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1714048252455L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    public static String getAdCodeForBiddingFail(FullScreenVideoAdLoader loader) {
        long startTime = System.currentTimeMillis();
        String result = loader.logTag;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1714048252455L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Takes a boxed Double. The double from onVideoDownloadSuccess is autoboxed on the way in, and
     * the one-argument base setEcpm stores it.
     */
    public static void setEcpm(FullScreenVideoAdLoader loader, Double ecpm) {
        long startTime = System.currentTimeMillis();
        loader.setEcpm(ecpm);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1714048252455L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Reads a nested private value out of the SDK ad by reflection, two fields deep. If a field
     * name does not match at run time, ReflectUtils throws and the exception reaches the caller.
     */
    @Override
    public Object getAdInfo() throws Throwable {
        long startTime = System.currentTimeMillis();
        // The first hop: a field of the SDK ad object, named by a string from StringDecoder. This
        // needs loadAd to have set fullScreenVideoAd.
        Object object = ReflectUtils.reflect(fullScreenVideoAd)
                .field(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .get();
        // The second hop reads a field from the object found above. That value, not the SDK ad, is
        // what getAdInfo returns.
        Object result = ReflectUtils.reflect(object)
                .field(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .get();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1714048252456L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Always reports FULL_VIDEO, whatever the placement configuration says.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        AdSourceType fullVideo = AdSourceType.FULL_VIDEO;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1714048252456L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return fullVideo;
    }
}
