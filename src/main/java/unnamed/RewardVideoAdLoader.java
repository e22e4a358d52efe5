/*
 * Loads one native feed ad through BaiduNativeManager, keeps the first response it returns, and
 * wraps it for display. `loadAd` builds the request, and its listener does the rest: on success it
 * stores the response, may set an eCPM from its price level, picks one of two wrappers by style
 * type and notifies `adListener`; on failure it reports the error and then calls `finishLoad`.
 * `showAd`, `reportBidResult` and `getAdInfo` all read the stored response, so they expect a
 * successful load to have run first; before that the response is null. The many static helpers
 * each read or write one loader member, or call one loader method, for the anonymous listener
 * classes. Each helper and override also times itself.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.List;

public class RewardVideoAdLoader extends AdLoaderBase {
    /**
     * Created once in the constructor with `posId` and reused by every `loadAd` call; `loadAd`
     * sets the app id on it again before each request.
     */
    private BaiduNativeManager baiduNativeManager;
    /**
     * Holds the first response of the latest successful load and stays null until then; `showAd`'s
     * exposure callback, `reportBidResult` and `getAdInfo` all read it.
     */
    private NativeResponse nativeResponse;

    public RewardVideoAdLoader(Context context,
                               AdUnit adUnit,
                               PositionConfigBean.PositionConfigItem positionConfigItem,
                               AdListener adListener,
                               ImageLoadState imageLoadState,
                               String placementId) {
        super(context, adUnit, positionConfigItem, adListener, imageLoadState, placementId);
        // `posId` is read right after `super(...)`, so the base constructor must already have set
        // it; the same value is later returned by `getPlacementId`.
        baiduNativeManager = new BaiduNativeManager(context, this.posId);
    }

    /**
     * Static helpers from here on let the anonymous listeners reach loader members through
     * `RewardVideoAdLoader.this`; helpers with numbered names behave exactly like their unnumbered
     * twins.
     */
    public static AdListener getAdListener(RewardVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        AdListener listener = loader.adListener;
        long cost = System.currentTimeMillis() - start;
        // Prints the elapsed time with a runtime-decoded suffix only when it exceeds the fixed
        // threshold; the returned value is the same either way.
        if (cost > 1714048252446L) {
            System.out.println(cost + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Ends the load attempt; each failure path calls a `refreshAd` variant right after its
     * `recordError` variant.
     */
    public static void refreshAd(RewardVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        loader.finishLoad();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1714048252446L) {
            System.out.println(cost + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static Context getContext(RewardVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        Context context = loader.context;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1714048252446L) {
            System.out.println(cost + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return context;
    }

    /**
     * Stores the wrapper on the loader and hands the same object back to the caller.
     */
    public static NativeAdWrapper setAdWrapper(RewardVideoAdLoader loader, NativeAdWrapper adWrapper) {
        long start = System.currentTimeMillis();
        loader.nativeAdWrapper = adWrapper;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1714048252446L) {
            System.out.println(cost + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return adWrapper;
    }

    public static String getLogTag(RewardVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        String logTag = loader.logTag;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1714048252446L) {
            System.out.println(cost + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static String getLogTag2(RewardVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        String logTag = loader.logTag;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1714048252446L) {
            System.out.println(cost + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static String getLogTag3(RewardVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        String logTag = loader.logTag;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1714048252446L) {
            System.out.println(cost + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Returns the stored response so a call can both set and use it; `onNativeLoad` calls it with
     * the first list element.
     */
    public static NativeResponse setNativeResponse(RewardVideoAdLoader loader, NativeResponse response) {
        long start = System.currentTimeMillis();
        loader.nativeResponse = response;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1714048252446L) {
            System.out.println(cost + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return response;
    }

    /**
     * Passes the parsed price to `setEcpm`; only `onNativeLoad` calls this, and only when
     * `isLevelFive()` holds.
     */
    public static void applyEcpm(RewardVideoAdLoader loader, Double ecpm) {
        long start = System.currentTimeMillis();
        loader.setEcpm(ecpm);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1714048252446L) {
            System.out.println(cost + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdListener getAdListener2(RewardVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        AdListener listener = loader.adListener;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1714048252446L) {
            System.out.println(cost + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Forwards the failure message to `notifyLoadFailed`; `onNoAd` uses this variant, an empty
     * list uses `recordError2`, and `onNativeFail` uses `recordError3`.
     */
    public static void recordError(RewardVideoAdLoader loader, String message) {
        long start = System.currentTimeMillis();
        loader.notifyLoadFailed(message);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1714048252446L) {
            System.out.println(cost + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static NativeResponse getNativeResponse(RewardVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        NativeResponse response = loader.nativeResponse;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1714048252446L) {
            System.out.println(cost + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return response;
    }

    public static void refreshAd2(RewardVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        loader.finishLoad();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1714048252446L) {
            System.out.println(cost + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getLogTag4(RewardVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        String logTag = loader.logTag;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1714048252446L) {
            System.out.println(cost + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static String getLogTag5(RewardVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        String logTag = loader.logTag;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1714048252446L) {
            System.out.println(cost + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static AdListener getAdListener3(RewardVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        AdListener listener = loader.adListener;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1714048252446L) {
            System.out.println(cost + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static void recordError2(RewardVideoAdLoader loader, String message) {
        long start = System.currentTimeMillis();
        loader.notifyLoadFailed(message);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1714048252446L) {
            System.out.println(cost + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getLogTag6(RewardVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        String logTag = loader.logTag;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1714048252446L) {
            System.out.println(cost + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Returns `posId`, the same id the manager was built with, for the exposure log line.
     */
    public static String getPlacementId(RewardVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        String placementId = loader.posId;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1714048252446L) {
            System.out.println(cost + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return placementId;
    }

    public static void refreshAd3(RewardVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        loader.finishLoad();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1714048252446L) {
            System.out.println(cost + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdListener getAdListener4(RewardVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        AdListener listener = loader.adListener;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1714048252446L) {
            System.out.println(cost + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getLogTag7(RewardVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        String logTag = loader.logTag;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1714048252446L) {
            System.out.println(cost + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static String getLogTag8(RewardVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        String logTag = loader.logTag;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1714048252446L) {
            System.out.println(cost + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static String getLogTag9(RewardVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        String logTag = loader.logTag;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1714048252446L) {
            System.out.println(cost + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static void recordError3(RewardVideoAdLoader loader, String message) {
        long start = System.currentTimeMillis();
        loader.notifyLoadFailed(message);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1714048252446L) {
            System.out.println(cost + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static NativeAdWrapper setAdWrapper2(RewardVideoAdLoader loader, NativeAdWrapper adWrapper) {
        long start = System.currentTimeMillis();
        loader.nativeAdWrapper = adWrapper;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1714048252446L) {
            System.out.println(cost + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return adWrapper;
    }

    @Override
    public void loadAd() {
        // Measures from entry until `loadFeedAd` returns; the result callbacks keep their own
        // timers.
        long start = System.currentTimeMillis();
        RequestParameters.Builder builder = buildRequestParameters();

        ImageLoadState imageState = this.imageState;
        ViewGroup container;
        // Asks for an ad as wide as the display container. For example, a 720-pixel container
        // sends width 720. With no image state, no container, or a container not yet laid out
        // (width 0), no width is set.
        int width = imageState != null && (container = imageState.getContainer()) != null ? container.getWidth() : 0;
        if (width > 0) {
            builder.setWidth(width);
        }
        // The app id is applied on every load, so a changed `appId` takes effect on the next
        // request.
        baiduNativeManager.setAppSid(appId);
        // Load results only come back through this listener; `loadAd` itself returns nothing about
        // success.
        baiduNativeManager.loadFeedAd(builder.build(), new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                long start = System.currentTimeMillis();
                Logger3.info(getLogTag4(RewardVideoAdLoader.this), StringUtils.decode(new byte[]{}, new byte[]{}));
                // A null or empty list counts as a failure: the error is reported first and the
                // load is then finished, the same order the SDK failure callbacks use.
                if (list == null || list.size() == 0) {
                    recordError2(RewardVideoAdLoader.this, StringUtils.decode(new byte[]{}, new byte[]{}));
                    refreshAd3(RewardVideoAdLoader.this);
                    long end = System.currentTimeMillis();
                    if (end - start > 1714048252459L) {
                        System.out.println((end - start) + StringUtils.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // Only the first response is kept; any further responses in the list are dropped.
                setNativeResponse(RewardVideoAdLoader.this, list.get(0));
                if (isLevelFive()) {
                    // Converts the response's ECPM level string with `parsePrice` before storing
                    // it as this loader's eCPM, so bidding sees a number.
                    double ep = parsePrice(getNativeResponse(RewardVideoAdLoader.this).getECPMLevel());
                    applyEcpm(RewardVideoAdLoader.this, ep);
                }
                // style type 37 is a video ad, whose material is preloaded
                if (getNativeResponse(RewardVideoAdLoader.this).getStyleType() == 37) {
                    Logger3.info(getLogTag2(RewardVideoAdLoader.this), StringUtils.decode(new byte[]{}, new byte[]{}));
                    // This wrapper gets the loader's context; `showAd` later swaps that context
                    // for the showing Activity.
                    setAdWrapper(RewardVideoAdLoader.this,
                            new BaiduNativeAd(getContext(RewardVideoAdLoader.this),
                                    getNativeResponse(RewardVideoAdLoader.this),
                                    getAdListener4(RewardVideoAdLoader.this)));
                    ((XAdNativeResponse) getNativeResponse(RewardVideoAdLoader.this)).preloadVideoMaterial();
                } else {
                    Logger3.info(getLogTag8(RewardVideoAdLoader.this), StringUtils.decode(new byte[]{}, new byte[]{}));
                    // For every other style type, the wrapper gets no context, so `showAd` skips
                    // its context step for it.
                    setAdWrapper2(RewardVideoAdLoader.this,
                            new BaiduNativeAd2(getNativeResponse(RewardVideoAdLoader.this),
                                    getAdListener3(RewardVideoAdLoader.this)));
                }
                // `adListener` may be null, so it is checked before `onAdLoaded`; both helpers
                // read the same field.
                if (getAdListener(RewardVideoAdLoader.this) != null) {
                    getAdListener2(RewardVideoAdLoader.this).onAdLoaded();
                }
                long end = System.currentTimeMillis();
                if (end - start > 1714048252459L) {
                    System.out.println((end - start) + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeFail(int reason, String message) {
                long start = System.currentTimeMillis();
                // The reported text is the numeric reason, a decoded separator, then the SDK
                // message; `onNoAd` builds the same format.
                String msg = reason + StringUtils.decode(new byte[]{}, new byte[]{}) + message;
                Logger3.error(getLogTag7(RewardVideoAdLoader.this), StringUtils.decode(new byte[]{}, new byte[]{}) + msg);
                // Same order as the empty-list case: report the failure, then finish the load.
                recordError3(RewardVideoAdLoader.this, msg);
                refreshAd2(RewardVideoAdLoader.this);
                long end = System.currentTimeMillis();
                if (end - start > 1714048252459L) {
                    System.out.println((end - start) + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNoAd(int reason, String message) {
                long start = System.currentTimeMillis();
                String msg = reason + StringUtils.decode(new byte[]{}, new byte[]{}) + message;
                Logger3.error(getLogTag6(RewardVideoAdLoader.this), StringUtils.decode(new byte[]{}, new byte[]{}) + msg);
                recordError(RewardVideoAdLoader.this, msg);
                refreshAd(RewardVideoAdLoader.this);
                long end = System.currentTimeMillis();
                if (end - start > 1714048252459L) {
                    System.out.println((end - start) + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onLpClosed() {
                long start = System.currentTimeMillis();
                // Landing-page close and the two video-download callbacks only log; they do not
                // change loader state or notify the listener.
                Logger3.info(getLogTag5(RewardVideoAdLoader.this), StringUtils.decode(new byte[]{}, new byte[]{}));
                long end = System.currentTimeMillis();
                if (end - start > 1714048252459L) {
                    System.out.println((end - start) + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                long start = System.currentTimeMillis();
                Logger3.info(getLogTag3(RewardVideoAdLoader.this), StringUtils.decode(new byte[]{}, new byte[]{}));
                long end = System.currentTimeMillis();
                if (end - start > 1714048252459L) {
                    System.out.println((end - start) + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                long start = System.currentTimeMillis();
                Logger3.info(getLogTag9(RewardVideoAdLoader.this), StringUtils.decode(new byte[]{}, new byte[]{}));
                long end = System.currentTimeMillis();
                if (end - start > 1714048252459L) {
                    System.out.println((end - start) + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long cost = System.currentTimeMillis() - start;
        if (cost > 1714048252446L) {
            System.out.println(cost + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void showAd(Activity activity) {
        // If no load has succeeded, no callback is attached and `performShow` runs on its own.
        long start = System.currentTimeMillis();
        if (nativeAdWrapper != null) {
            // Only the video-style wrapper takes a context, and it gets the Activity that is about
            // to show the ad.
            if (nativeAdWrapper instanceof BaiduNativeAd) {
                ((BaiduNativeAd) nativeAdWrapper).setContext(activity);
            }
            // Replaces the wrapper's listener with one that forwards to `adListener` and adds the
            // bidding-success report on exposure.
            nativeAdWrapper.setAdListener(new AdCallback(adListener, null) {
                @Override
                public void onAdExposure() {
                    long start = System.currentTimeMillis();
                    // Forwarding runs first, so the listener sees the exposure even when no
                    // bidding report follows.
                    super.onAdExposure();

                    // Bidding success is reported only in level-five mode with a stored response.
                    // The winning price sent is the response's own ECPM level, logged first with
                    // the ad unit id and placement id.
                    if (RewardVideoAdLoader.this.isLevelFive() && getNativeResponse(RewardVideoAdLoader.this) != null) {
                        Logger3.debugChunked(getLogTag(RewardVideoAdLoader.this), StringUtils.decode(new byte[]{}, new byte[]{}) +
                                RewardVideoAdLoader.this.getAdSource().fetchAdUnitId() +
                                StringUtils.decode(new byte[]{}, new byte[]{}) +
                                getPlacementId(RewardVideoAdLoader.this) + StringUtils.decode(new byte[]{}, new byte[]{}) + getNativeResponse(RewardVideoAdLoader.this).getECPMLevel()
                        );
                        getNativeResponse(RewardVideoAdLoader.this).biddingSuccess(getNativeResponse(RewardVideoAdLoader.this).getECPMLevel());
                    }
                    long end = System.currentTimeMillis();
                    if (end - start > 1714048252466L) {
                        System.out.println((end - start) + StringUtils.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        // `performShow` runs whether or not a wrapper was found above.
        performShow();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1714048252446L) {
            System.out.println(cost + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void reportBidResult(AdLoader loser) {
        long start = System.currentTimeMillis();
        // The base class handles its part first; the SDK is told about the loss only when a
        // response was actually loaded.
        super.reportBidResult(loser);
        if (nativeResponse != null) {
            // `getPriceLevel` supplies the winning price and `buildReportMap` describes the
            // winning loader `loser`; both go into the log line and the SDK report.
            String highestPrice = getPriceLevel();
            HashMap reportMap = buildReportMap(loser);

            Logger3.debugChunked(logTag, StringUtils.decode(new byte[]{}, new byte[]{})
                    + getAdSource().fetchAdUnitId() + StringUtils.decode(new byte[]{}, new byte[]{})
                    + posId + StringUtils.decode(new byte[]{}, new byte[]{}) +
                    highestPrice + StringUtils.decode(new byte[]{}, new byte[]{}) + reportMap.toString()
            );

            // Tells the stored response it lost the auction, passing the winning price and the
            // detail map.
            nativeResponse.biddingFail(highestPrice, reportMap);
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1714048252446L) {
            System.out.println(cost + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isSupportBidding() {
        long start = System.currentTimeMillis();
        // Bidding support is decided entirely by the base class; this override only adds the
        // timing check.
        boolean supported = super.isSupportBidding();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1714048252446L) {
            System.out.println(cost + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return supported;
    }

    @Override
    public Object getAdInfo() throws Throwable {
        long start = System.currentTimeMillis();
        // Reads a field, whose name is decoded at runtime, from the stored response by reflection
        // and returns the SDK's inner object. Reflection failures propagate to the caller through
        // the declared `Throwable`.
        Object sdkInstance = ReflectUtils.reflect(nativeResponse).field(StringUtils.decode(new byte[]{}, new byte[]{})).get();

        long cost = System.currentTimeMillis() - start;
        if (cost > 1714048252446L) {
            System.out.println(cost + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return sdkInstance;
    }

    @Override
    public AdSourceType getAdSourceType() {
        long start = System.currentTimeMillis();
        // Always reports `FEED` as the source type.
        AdSourceType sourceType = AdSourceType.FEED;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1714048252446L) {
            System.out.println(cost + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return sourceType;
    }
}
