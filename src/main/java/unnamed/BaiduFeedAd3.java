/*
 * Loads one Baidu feed ad through BaiduNativeManager and adapts it to the AdLoaderBase lifecycle
 * used by the rest of the ad core. loadAd sends the request, and the SDK listener turns each
 * outcome into a base-class call: a failure message followed by finishLoad, or a stored
 * NativeResponse wrapped in a BaiduNativeAd followed by onAdLoaded. showAd then binds the wrapper
 * to the showing Activity and reports a bidding win on exposure, while reportBidResult reports a
 * bidding loss. The anonymous listeners reach the loader's fields through the public static
 * helpers at the bottom, several of which return the same field under different names.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.List;

public class BaiduFeedAd3 extends AdLoaderBase {
    /**
     * 百度广告管理对象
     */
    private final BaiduNativeManager baiduManager;

    /**
     * Null until onNativeLoad receives a non-empty list; afterwards it holds the first response of
     * the latest load and is read by getAdInfo, reportBidResult and the exposure callback.
     */
    private NativeResponse nativeResponse;

    /**
     * All arguments go straight to AdLoaderBase; the only local work is building the SDK manager
     * for this placement.
     */
    public BaiduFeedAd3(Context appContext, AdUnit adUnit, PositionConfigBean.PositionConfigItem sort, AdListener adListener, ImageLoadState naitveAdState, String adCode) {
        super(appContext, adUnit, sort, adListener, naitveAdState, adCode);
        // posId is an inherited field, so it is read only after super() has returned and filled it
        // in from the arguments.
        baiduManager = new BaiduNativeManager(appContext, posId);
    }

    @Override
    public void loadAd() {
        // The request parameters come from the base-class builder, so any per-placement options
        // are set there and not here.
        long start = System.currentTimeMillis();
        RequestParameters requestParameters = buildRequestParameters().build();
        // The app id is set on the manager before loadFeedAd so that this request already carries
        // it.
        baiduManager.setAppSid(appId);
        // Every SDK outcome is reported through this one listener; the callbacks run later, after
        // loadAd has returned.
        baiduManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onLpClosed() {
                long start = System.currentTimeMillis();
                Logger3.info(BaiduFeedAd3.getContextKey(BaiduFeedAd3.this), StringDecoder.decode(new byte[]{ }, new byte[]{ }));
                // With no listener registered, the close event is dropped after being logged.
                if (BaiduFeedAd3.getAdListener(BaiduFeedAd3.this) != null) {
                    BaiduFeedAd3.getCallback(BaiduFeedAd3.this).onAdClosed();
                }
                long end = System.currentTimeMillis();
                long threshold = 1714048252451L;
                long tagValue = end - start;
                if (tagValue > threshold) {
                    System.out.println(tagValue + StringDecoder.decode(new byte[]{ }, new byte[]{ }));
                }
            }

            @Override
            public void onNativeFail(int i, String s) {
                long start = System.currentTimeMillis();
                // The message joins the SDK error number, a decoded separator and the SDK text;
                // for i = 3 and s = "no fill" it is "3", then the separator, then "no fill".
                String code = i + StringDecoder.decode(new byte[]{ }, new byte[]{ }) + s;
                Logger3.error(BaiduFeedAd3.getAdCode(BaiduFeedAd3.this), StringDecoder.decode(new byte[]{ }, new byte[]{ }) + code);
                // The failure is passed on before finishLoad, so listeners see the message while
                // the loader still counts as loading.
                BaiduFeedAd3.logFailure(BaiduFeedAd3.this, code);
                BaiduFeedAd3.clearAdState(BaiduFeedAd3.this);
                long end = System.currentTimeMillis();
                long threshold = 1714048252451L;
                long tagValue = end - start;
                if (tagValue > threshold) {
                    System.out.println(tagValue + StringDecoder.decode(new byte[]{ }, new byte[]{ }));
                }
            }

            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                long start = System.currentTimeMillis();
                Logger3.info(BaiduFeedAd3.getTagId(BaiduFeedAd3.this), StringDecoder.decode(new byte[]{ }, new byte[]{ }));
                // A null or empty list counts as a failed load, even though the SDK reported
                // success.
                if (list == null || list.size() == 0) {
                    BaiduFeedAd3.reportFailure(BaiduFeedAd3.this, StringDecoder.decode(new byte[]{ }, new byte[]{ }));
                    BaiduFeedAd3.resetState(BaiduFeedAd3.this);
                } else {
                    // Only the first response is kept; any further entries in the list are
                    // ignored.
                    BaiduFeedAd3.setNativeResponse(BaiduFeedAd3.this, list.get(0));
                    // The price is read from the response only for level-five placements; other
                    // placements keep whatever eCPM the base class already holds.
                    if (BaiduFeedAd3.this.isLevelFive()) {
                        final Double ecpm = BaiduFeedAd3.this.parsePrice(BaiduFeedAd3.getNativeResponse(BaiduFeedAd3.this).getECPMLevel());
                        BaiduFeedAd3.reportEcpm(BaiduFeedAd3.this, ecpm);
                    }
                    // The wrapper is built from the response stored just above, and both are in
                    // place before onAdLoaded fires, so a listener may call isAdReady or showAd
                    // straight away.
                    BaiduFeedAd3.setDelegate(BaiduFeedAd3.this, new BaiduNativeAd(BaiduFeedAd3.getAppContext(BaiduFeedAd3.this), BaiduFeedAd3.getNativeResponse(BaiduFeedAd3.this), BaiduFeedAd3.getSourceListener(BaiduFeedAd3.this)));
                    // The null check and the call read the same adListener field under two names.
                    if (BaiduFeedAd3.getShowListener(BaiduFeedAd3.this) != null) {
                        BaiduFeedAd3.getLoadListener(BaiduFeedAd3.this).onAdLoaded();
                    }
                }
                long end = System.currentTimeMillis();
                long threshold = 1714048252451L;
                long tagValue = end - start;
                if (tagValue > threshold) {
                    System.out.println(tagValue + StringDecoder.decode(new byte[]{ }, new byte[]{ }));
                }
            }

            @Override
            public void onNoAd(int i, String s) {
                long start = System.currentTimeMillis();
                // Built the same way as in onNativeFail: error number, decoded separator, then the
                // SDK text.
                String code = i + StringDecoder.decode(new byte[]{ }, new byte[]{ }) + s;
                Logger3.error(BaiduFeedAd3.getSlotId(BaiduFeedAd3.this), StringDecoder.decode(new byte[]{ }, new byte[]{ }) + code);
                // This goes through the same notifyLoadFailed and finishLoad steps as
                // onNativeFail, so a no-fill result looks like any other load failure to the
                // caller.
                BaiduFeedAd3.reportMessage(BaiduFeedAd3.this, code);
                BaiduFeedAd3.discardAd(BaiduFeedAd3.this);
                long end = System.currentTimeMillis();
                long threshold = 1714048252451L;
                long tagValue = end - start;
                if (tagValue > threshold) {
                    System.out.println(tagValue + StringDecoder.decode(new byte[]{ }, new byte[]{ }));
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                // A failed video download is only logged; the load is neither failed nor finished
                // here.
                long start = System.currentTimeMillis();
                Logger3.error(BaiduFeedAd3.getPlacementId(BaiduFeedAd3.this), StringDecoder.decode(new byte[]{ }, new byte[]{ }));
                long end = System.currentTimeMillis();
                long threshold = 1714048252451L;
                long tagValue = end - start;
                if (tagValue > threshold) {
                    System.out.println(tagValue + StringDecoder.decode(new byte[]{ }, new byte[]{ }));
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                // A successful video download is only logged and changes no state.
                long start = System.currentTimeMillis();
                Logger3.info(BaiduFeedAd3.getCodeId(BaiduFeedAd3.this), StringDecoder.decode(new byte[]{ }, new byte[]{ }));
                long end = System.currentTimeMillis();
                long threshold = 1714048252451L;
                long tagValue = end - start;
                if (tagValue > threshold) {
                    System.out.println(tagValue + StringDecoder.decode(new byte[]{ }, new byte[]{ }));
                }
            }
        });
        long end = System.currentTimeMillis();
        long threshold = 1714048252449L;
        long tagValue = end - start;
        if (tagValue > threshold) {
            System.out.println(tagValue + StringDecoder.decode(new byte[]{ }, new byte[]{ }));
        }
    }

    @Override
    public Object getAdInfo() throws Throwable {
        long start = System.currentTimeMillis();
        Object instance = ReflectUtils.reflect(nativeResponse).field(StringDecoder.decode(new byte[]{ }, new byte[]{ })).get();
        long end = System.currentTimeMillis();
        long threshold = 1714048252449L;
        long tagValue = end - start;
        if (tagValue > threshold) {
            System.out.println(tagValue + StringDecoder.decode(new byte[]{ }, new byte[]{ }));
        }
        return instance;
    }

    @Override
    public AdSourceType getAdSourceType() {
        long start = System.currentTimeMillis();
        AdSourceType type = AdSourceType.FEED;
        long end = System.currentTimeMillis();
        long threshold = 1714048252449L;
        long tagValue = end - start;
        if (tagValue > threshold) {
            System.out.println(tagValue + StringDecoder.decode(new byte[]{ }, new byte[]{ }));
        }
        return type;
    }

    @Override
    public boolean isAdReady() {
        long start = System.currentTimeMillis();
        boolean ready = super.isAdReady();
        long end = System.currentTimeMillis();
        long threshold = 1714048252449L;
        long tagValue = end - start;
        if (tagValue > threshold) {
            System.out.println(tagValue + StringDecoder.decode(new byte[]{ }, new byte[]{ }));
        }
        return ready;
    }

    @Override
    public void showAd(Activity activity) {
        long start = System.currentTimeMillis();
        if (nativeAdWrapper != null) {
            // A BaiduNativeAd is built with the application context in onNativeLoad; here it is
            // given the Activity that will show it.
            if (nativeAdWrapper instanceof BaiduNativeAd) {
                ((BaiduNativeAd) nativeAdWrapper).setContext(activity);
            }
            // Wraps adListener so the usual exposure handling still runs, and adds the bidding win
            // report on top.
            nativeAdWrapper.setAdListener(new AdCallback(adListener, null) {
                @Override
                public void onAdExposure() {
                    long start = System.currentTimeMillis();
                    // The wrapped listener is notified first, then the Baidu bidding report is
                    // sent.
                    super.onAdExposure();
                    // The null check covers a wrapper whose response has been cleared; only
                    // level-five placements report a win.
                    if (BaiduFeedAd3.this.isLevelFive() && BaiduFeedAd3.getNativeResponse(BaiduFeedAd3.this) != null) {
                        Logger3.debugChunked(BaiduFeedAd3.getBidTag(BaiduFeedAd3.this), StringDecoder.decode(new byte[]{ }, new byte[]{ }) + BaiduFeedAd3.this.getAdSource().fetchAdUnitId() + StringDecoder.decode(new byte[]{ }, new byte[]{ }) + BaiduFeedAd3.getAppSid(BaiduFeedAd3.this) + StringDecoder.decode(new byte[]{ }, new byte[]{ }) + BaiduFeedAd3.getNativeResponse(BaiduFeedAd3.this).getECPMLevel());
                        // The win is reported at the response's own eCPM level, the same value
                        // that was read in onNativeLoad.
                        BaiduFeedAd3.getNativeResponse(BaiduFeedAd3.this).biddingSuccess(BaiduFeedAd3.getNativeResponse(BaiduFeedAd3.this).getECPMLevel());
                    }
                    long end = System.currentTimeMillis();
                    long threshold = 1714048252460L;
                    long tagValue = end - start;
                    if (tagValue > threshold) {
                        System.out.println(tagValue + StringDecoder.decode(new byte[]{ }, new byte[]{ }));
                    }
                }
            });
        }
        performShow();
        long end = System.currentTimeMillis();
        long threshold = 1714048252449L;
        long tagValue = end - start;
        if (tagValue > threshold) {
            System.out.println(tagValue + StringDecoder.decode(new byte[]{ }, new byte[]{ }));
        }
    }

    @Override
    public void reportBidResult(AdLoader loader) {
        long start = System.currentTimeMillis();
        super.reportBidResult(loader);
        if (nativeResponse != null) {
            // The loss is reported with getPriceLevel from the base class, not with the response's
            // own ECPM level.
            String ecpm = getPriceLevel();
            // buildReportMap gets the loader passed in, so the loss details sent to Baidu come
            // from that loader and not from this one.
            HashMap bidResult = buildReportMap(loader);
            Logger3.debugChunked(logTag, StringDecoder.decode(new byte[]{ }, new byte[]{ }) + getAdSource().fetchAdUnitId() + StringDecoder.decode(new byte[]{ }, new byte[]{ }) + posId + StringDecoder.decode(new byte[]{ }, new byte[]{ }) + ecpm + StringDecoder.decode(new byte[]{ }, new byte[]{ }) + bidResult.toString());
            nativeResponse.biddingFail(ecpm, bidResult);
        }
        long end = System.currentTimeMillis();
        long threshold = 1714048252449L;
        long tagValue = end - start;
        if (tagValue > threshold) {
            System.out.println(tagValue + StringDecoder.decode(new byte[]{ }, new byte[]{ }));
        }
    }

    /**
     * Like logFailure and reportFailure, it only forwards the message to notifyLoadFailed; the
     * three differ in name only.
     */
    public static void reportMessage(BaiduFeedAd3 ad, String message) {
        long start = System.currentTimeMillis();
        ad.notifyLoadFailed(message);
        long end = System.currentTimeMillis();
        long threshold = 1714048252449L;
        long tagValue = end - start;
        if (tagValue > threshold) {
            System.out.println(tagValue + StringDecoder.decode(new byte[]{ }, new byte[]{ }));
        }
    }

    /**
     * getAdListener, getLoadListener, getShowListener, getCallback and getSourceListener all
     * return the same adListener field.
     */
    public static AdListener getAdListener(BaiduFeedAd3 ad) {
        long start = System.currentTimeMillis();
        AdListener value = ad.adListener;
        long end = System.currentTimeMillis();
        long threshold = 1714048252449L;
        long tagValue = end - start;
        if (tagValue > threshold) {
            System.out.println(tagValue + StringDecoder.decode(new byte[]{ }, new byte[]{ }));
        }
        return value;
    }

    public static AdListener getLoadListener(BaiduFeedAd3 ad) {
        long start = System.currentTimeMillis();
        AdListener value = ad.adListener;
        long end = System.currentTimeMillis();
        long threshold = 1714048252449L;
        long tagValue = end - start;
        if (tagValue > threshold) {
            System.out.println(tagValue + StringDecoder.decode(new byte[]{ }, new byte[]{ }));
        }
        return value;
    }

    /**
     * getAdCode, getSlotId, getPlacementId, getTagId, getContextKey, getCodeId and getBidTag all
     * return logTag, so every log line from this class uses the one tag.
     */
    public static String getAdCode(BaiduFeedAd3 ad) {
        long start = System.currentTimeMillis();
        String value = ad.logTag;
        long end = System.currentTimeMillis();
        long threshold = 1714048252449L;
        long tagValue = end - start;
        if (tagValue > threshold) {
            System.out.println(tagValue + StringDecoder.decode(new byte[]{ }, new byte[]{ }));
        }
        return value;
    }

    /**
     * Gives the anonymous listeners the current response; it may return null before the first
     * successful load.
     */
    public static NativeResponse getNativeResponse(BaiduFeedAd3 ad) {
        long start = System.currentTimeMillis();
        NativeResponse value = ad.nativeResponse;
        long end = System.currentTimeMillis();
        long threshold = 1714048252449L;
        long tagValue = end - start;
        if (tagValue > threshold) {
            System.out.println(tagValue + StringDecoder.decode(new byte[]{ }, new byte[]{ }));
        }
        return value;
    }

    public static AdListener getShowListener(BaiduFeedAd3 ad) {
        long start = System.currentTimeMillis();
        AdListener value = ad.adListener;
        long end = System.currentTimeMillis();
        long threshold = 1714048252449L;
        long tagValue = end - start;
        if (tagValue > threshold) {
            System.out.println(tagValue + StringDecoder.decode(new byte[]{ }, new byte[]{ }));
        }
        return value;
    }

    public static AdListener getCallback(BaiduFeedAd3 ad) {
        long start = System.currentTimeMillis();
        AdListener value = ad.adListener;
        long end = System.currentTimeMillis();
        long threshold = 1714048252449L;
        long tagValue = end - start;
        if (tagValue > threshold) {
            System.out.println(tagValue + StringDecoder.decode(new byte[]{ }, new byte[]{ }));
        }
        return value;
    }

    /**
     * Stores the parsed price through the base setEcpm; the Double comes from parsePrice and is
     * passed along unchanged.
     */
    public static void reportEcpm(BaiduFeedAd3 ad, Double ecpm) {
        long start = System.currentTimeMillis();
        ad.setEcpm(ecpm);
        long end = System.currentTimeMillis();
        long threshold = 1714048252449L;
        long tagValue = end - start;
        if (tagValue > threshold) {
            System.out.println(tagValue + StringDecoder.decode(new byte[]{ }, new byte[]{ }));
        }
    }

    /**
     * discardAd, resetState and clearAdState all call finishLoad and nothing else.
     */
    public static void discardAd(BaiduFeedAd3 ad) {
        long start = System.currentTimeMillis();
        ad.finishLoad();
        long end = System.currentTimeMillis();
        long threshold = 1714048252449L;
        long tagValue = end - start;
        if (tagValue > threshold) {
            System.out.println(tagValue + StringDecoder.decode(new byte[]{ }, new byte[]{ }));
        }
    }

    public static String getSlotId(BaiduFeedAd3 ad) {
        long start = System.currentTimeMillis();
        String value = ad.logTag;
        long end = System.currentTimeMillis();
        long threshold = 1714048252449L;
        long tagValue = end - start;
        if (tagValue > threshold) {
            System.out.println(tagValue + StringDecoder.decode(new byte[]{ }, new byte[]{ }));
        }
        return value;
    }

    public static AdListener getSourceListener(BaiduFeedAd3 ad) {
        long start = System.currentTimeMillis();
        AdListener value = ad.adListener;
        long end = System.currentTimeMillis();
        long threshold = 1714048252449L;
        long tagValue = end - start;
        if (tagValue > threshold) {
            System.out.println(tagValue + StringDecoder.decode(new byte[]{ }, new byte[]{ }));
        }
        return value;
    }

    public static String getPlacementId(BaiduFeedAd3 ad) {
        long start = System.currentTimeMillis();
        String value = ad.logTag;
        long end = System.currentTimeMillis();
        long threshold = 1714048252449L;
        long tagValue = end - start;
        if (tagValue > threshold) {
            System.out.println(tagValue + StringDecoder.decode(new byte[]{ }, new byte[]{ }));
        }
        return value;
    }

    public static String getTagId(BaiduFeedAd3 ad) {
        long start = System.currentTimeMillis();
        String value = ad.logTag;
        long end = System.currentTimeMillis();
        long threshold = 1714048252449L;
        long tagValue = end - start;
        if (tagValue > threshold) {
            System.out.println(tagValue + StringDecoder.decode(new byte[]{ }, new byte[]{ }));
        }
        return value;
    }

    /**
     * Despite its name, this returns posId, the placement id, and not the appId passed to
     * setAppSid.
     */
    public static String getAppSid(BaiduFeedAd3 ad) {
        long start = System.currentTimeMillis();
        String value = ad.posId;
        long end = System.currentTimeMillis();
        long threshold = 1714048252449L;
        long tagValue = end - start;
        if (tagValue > threshold) {
            System.out.println(tagValue + StringDecoder.decode(new byte[]{ }, new byte[]{ }));
        }
        return value;
    }

    public static void logFailure(BaiduFeedAd3 ad, String message) {
        long start = System.currentTimeMillis();
        ad.notifyLoadFailed(message);
        long end = System.currentTimeMillis();
        long threshold = 1714048252449L;
        long tagValue = end - start;
        if (tagValue > threshold) {
            System.out.println(tagValue + StringDecoder.decode(new byte[]{ }, new byte[]{ }));
        }
    }

    public static void reportFailure(BaiduFeedAd3 ad, String message) {
        long start = System.currentTimeMillis();
        ad.notifyLoadFailed(message);
        long end = System.currentTimeMillis();
        long threshold = 1714048252449L;
        long tagValue = end - start;
        if (tagValue > threshold) {
            System.out.println(tagValue + StringDecoder.decode(new byte[]{ }, new byte[]{ }));
        }
    }

    public static String getContextKey(BaiduFeedAd3 ad) {
        long start = System.currentTimeMillis();
        String value = ad.logTag;
        long end = System.currentTimeMillis();
        long threshold = 1714048252449L;
        long tagValue = end - start;
        if (tagValue > threshold) {
            System.out.println(tagValue + StringDecoder.decode(new byte[]{ }, new byte[]{ }));
        }
        return value;
    }

    /**
     * Returns the context given to the constructor; onNativeLoad uses it to build the wrapper
     * before any Activity is known.
     */
    public static Context getAppContext(BaiduFeedAd3 ad) {
        long start = System.currentTimeMillis();
        Context value = ad.context;
        long end = System.currentTimeMillis();
        long threshold = 1714048252449L;
        long tagValue = end - start;
        if (tagValue > threshold) {
            System.out.println(tagValue + StringDecoder.decode(new byte[]{ }, new byte[]{ }));
        }
        return value;
    }

    public static void resetState(BaiduFeedAd3 ad) {
        long start = System.currentTimeMillis();
        ad.finishLoad();
        long end = System.currentTimeMillis();
        long threshold = 1714048252449L;
        long tagValue = end - start;
        if (tagValue > threshold) {
            System.out.println(tagValue + StringDecoder.decode(new byte[]{ }, new byte[]{ }));
        }
    }

    public static String getCodeId(BaiduFeedAd3 ad) {
        long start = System.currentTimeMillis();
        String value = ad.logTag;
        long end = System.currentTimeMillis();
        long threshold = 1714048252449L;
        long tagValue = end - start;
        if (tagValue > threshold) {
            System.out.println(tagValue + StringDecoder.decode(new byte[]{ }, new byte[]{ }));
        }
        return value;
    }

    public static String getBidTag(BaiduFeedAd3 ad) {
        long start = System.currentTimeMillis();
        String value = ad.logTag;
        long end = System.currentTimeMillis();
        long threshold = 1714048252449L;
        long tagValue = end - start;
        if (tagValue > threshold) {
            System.out.println(tagValue + StringDecoder.decode(new byte[]{ }, new byte[]{ }));
        }
        return value;
    }

    public static void clearAdState(BaiduFeedAd3 ad) {
        long start = System.currentTimeMillis();
        ad.finishLoad();
        long end = System.currentTimeMillis();
        long threshold = 1714048252449L;
        long tagValue = end - start;
        if (tagValue > threshold) {
            System.out.println(tagValue + StringDecoder.decode(new byte[]{ }, new byte[]{ }));
        }
    }

    /**
     * The only writer of nativeResponse; it returns the value it stored.
     */
    public static NativeResponse setNativeResponse(BaiduFeedAd3 ad, NativeResponse response) {
        long start = System.currentTimeMillis();
        ad.nativeResponse = response;
        long end = System.currentTimeMillis();
        long threshold = 1714048252449L;
        long tagValue = end - start;
        if (tagValue > threshold) {
            System.out.println(tagValue + StringDecoder.decode(new byte[]{ }, new byte[]{ }));
        }
        return response;
    }

    /**
     * The only writer of nativeAdWrapper in this class; showAd reads the value stored here.
     */
    public static NativeAdWrapper setDelegate(BaiduFeedAd3 ad, NativeAdWrapper wrapper) {
        long start = System.currentTimeMillis();
        ad.nativeAdWrapper = wrapper;
        long end = System.currentTimeMillis();
        long threshold = 1714048252449L;
        long tagValue = end - start;
        if (tagValue > threshold) {
            System.out.println(tagValue + StringDecoder.decode(new byte[]{ }, new byte[]{ }));
        }
        return wrapper;
    }
}
