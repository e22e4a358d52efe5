/*
 * Adapts the Baidu native-feed SDK to the loader base class. The constructor binds a
 * BaiduNativeManager to the slot's posId, and loadAd sets the app SID and requests feed ads. The
 * load callback keeps the first NativeResponse, records its eCPM when bidding applies, wraps it in
 * one of two ad wrappers according to its style type, and then tells the listener the ad is
 * loaded. Later, showAd attaches an exposure callback to that wrapper and hands off to
 * performShow, and reportBidResult reports a lost bid back to the SDK. The static helpers let the
 * anonymous callbacks read and write the loader's state: listener, context, log tag, response and
 * wrapper.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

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

// 百度信息流广告类，继承自AdLoaderBase
public class BaiduFeedAd extends unnamed.AdLoaderBase {

    /**
     * Holds the first ad from the latest non-empty load result and stays null until one arrives;
     * the exposure handler and reportBidResult check it for null before use, while getAdInfo
     * reflects on it directly.
     */
    private NativeResponse nativeResponse; // 原生广告响应
    /**
     * Created once per loader and reused by every loadAd call, so repeated loads go through the
     * same manager and the same placement id.
     */
    private BaiduNativeManager nativeManager;


    /**
     * The manager is built only after super returns, so it receives whatever posId the base
     * constructor stored from these arguments; reordering these two lines would hand the SDK an
     * unset id.
     */
    public BaiduFeedAd(Context context, unnamed.AdUnit adUnit, PositionConfigBean.PositionConfigItem positionConfigItem, unnamed.AdListener adListener, unnamed.ImageLoadState imageLoadState, String appPosId) {
        super(context, adUnit, positionConfigItem, adListener, imageLoadState, appPosId);
        nativeManager = new BaiduNativeManager(context, this.posId); // 创建百度原生广告管理器实例
    }

    /**
     * onNativeLoad uses this only as a null test; the listener it then calls comes from
     * getAdListenerForCallback, which reads the same field.
     */
    public static unnamed.AdListener getAdListener(BaiduFeedAd baiduFeedAd) {
        long currentTimeMillis = System.currentTimeMillis();
        unnamed.AdListener adListener = baiduFeedAd.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1714048252467L) {
            System.out.println(currentTimeMillis2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * onNoAd calls this after notifyLoadFailed, so the failure reason is recorded before the load
     * is closed out by finishLoad.
     */
    public static void completeAsFailure(BaiduFeedAd baiduFeedAd) {
        long currentTimeMillis = System.currentTimeMillis();
        baiduFeedAd.finishLoad();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1714048252467L) {
            System.out.println(currentTimeMillis2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Supplies the constructor-time context to the video-style wrapper; showAd later swaps in the
     * Activity it is given.
     */
    public static Context getAdContext(BaiduFeedAd baiduFeedAd) {
        long currentTimeMillis = System.currentTimeMillis();
        Context context = baiduFeedAd.context;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1714048252467L) {
            System.out.println(currentTimeMillis2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return context;
    }

    /**
     * Writes the wrapper field and returns the same object for chaining; the video-style branch
     * (style 37) uses this setter, the other branch uses setAdShowCallbackAlt, and both write the
     * same field, so the latest load replaces any earlier wrapper.
     */
    public static NativeAdWrapper setAdShowCallback(BaiduFeedAd baiduFeedAd, NativeAdWrapper wrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        baiduFeedAd.nativeAdWrapper = wrapper;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1714048252467L) {
            System.out.println(currentTimeMillis2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return wrapper;
    }

    /**
     * Each of the log-tag getters here and below returns the same logTag value; they differ only
     * in which callback calls them, so every message from this loader carries one tag.
     */
    public static String getSlotTag(BaiduFeedAd baiduFeedAd) {
        long currentTimeMillis = System.currentTimeMillis();
        String slotTag = baiduFeedAd.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1714048252467L) {
            System.out.println(currentTimeMillis2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return slotTag;
    }

    public static String getVideoSlotTag(BaiduFeedAd baiduFeedAd) {
        long currentTimeMillis = System.currentTimeMillis();
        String slotTag = baiduFeedAd.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1714048252467L) {
            System.out.println(currentTimeMillis2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return slotTag;
    }

    public static String getSlotTagForDownloadSuccess(BaiduFeedAd baiduFeedAd) {
        long currentTimeMillis = System.currentTimeMillis();
        String slotTag = baiduFeedAd.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1714048252467L) {
            System.out.println(currentTimeMillis2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return slotTag;
    }

    /**
     * Overwrites any response from an earlier load; showAd, reportBidResult and getAdInfo all act
     * on whatever value this set last.
     */
    public static NativeResponse setNativeResponse(BaiduFeedAd baiduFeedAd, NativeResponse nativeResponse) {
        long currentTimeMillis = System.currentTimeMillis();
        baiduFeedAd.nativeResponse = nativeResponse;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1714048252467L) {
            System.out.println(currentTimeMillis2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return nativeResponse;
    }

    /**
     * Passes the parsed price to the base setEcpm, autoboxing the primitive double from parsePrice
     * into the Double parameter.
     */
    public static void setEcpmPrice(BaiduFeedAd baiduFeedAd, Double ecpm) {
        long currentTimeMillis = System.currentTimeMillis();
        baiduFeedAd.setEcpm(ecpm);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1714048252467L) {
            System.out.println(currentTimeMillis2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static unnamed.AdListener getAdListenerForCallback(BaiduFeedAd baiduFeedAd) {
        long currentTimeMillis = System.currentTimeMillis();
        unnamed.AdListener adListener = baiduFeedAd.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1714048252467L) {
            System.out.println(currentTimeMillis2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * onNoAd routes its combined code-and-message string through here; the base notifyLoadFailed
     * receives the text unchanged.
     */
    public static void setFailureMessage(BaiduFeedAd baiduFeedAd, String message) {
        long currentTimeMillis = System.currentTimeMillis();
        baiduFeedAd.notifyLoadFailed(message);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1714048252467L) {
            System.out.println(currentTimeMillis2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static NativeResponse getNativeResponse(BaiduFeedAd baiduFeedAd) {
        long currentTimeMillis = System.currentTimeMillis();
        NativeResponse nativeResponse = baiduFeedAd.nativeResponse;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1714048252467L) {
            System.out.println(currentTimeMillis2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return nativeResponse;
    }

    /**
     * onNativeFail calls this after its failure message, giving the same finishLoad ending as
     * onNoAd.
     */
    public static void completeAsFailureNoLog(BaiduFeedAd baiduFeedAd) {
        long currentTimeMillis = System.currentTimeMillis();
        baiduFeedAd.finishLoad();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1714048252467L) {
            System.out.println(currentTimeMillis2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getSlotTagForLoad(BaiduFeedAd baiduFeedAd) {
        long currentTimeMillis = System.currentTimeMillis();
        String slotTag = baiduFeedAd.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1714048252467L) {
            System.out.println(currentTimeMillis2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return slotTag;
    }

    public static String getSlotTagForClose(BaiduFeedAd baiduFeedAd) {
        long currentTimeMillis = System.currentTimeMillis();
        String slotTag = baiduFeedAd.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1714048252467L) {
            System.out.println(currentTimeMillis2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return slotTag;
    }

    public static unnamed.AdListener getAdListenerForVideo(BaiduFeedAd baiduFeedAd) {
        long currentTimeMillis = System.currentTimeMillis();
        unnamed.AdListener adListener = baiduFeedAd.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1714048252467L) {
            System.out.println(currentTimeMillis2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Used by the empty-list branch of onNativeLoad, which reports failure even though the SDK
     * called its success callback.
     */
    public static void setLoadFailureMessage(BaiduFeedAd baiduFeedAd, String message) {
        long currentTimeMillis = System.currentTimeMillis();
        baiduFeedAd.notifyLoadFailed(message);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1714048252467L) {
            System.out.println(currentTimeMillis2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getSlotTagForFail(BaiduFeedAd baiduFeedAd) {
        long currentTimeMillis = System.currentTimeMillis();
        String slotTag = baiduFeedAd.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1714048252467L) {
            System.out.println(currentTimeMillis2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return slotTag;
    }

    /**
     * Returns the placement id that was also given to the BaiduNativeManager, so the exposure log
     * names the slot the ad was requested for.
     */
    public static String getAppPosId(BaiduFeedAd baiduFeedAd) {
        long currentTimeMillis = System.currentTimeMillis();
        String appPosId = baiduFeedAd.posId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1714048252467L) {
            System.out.println(currentTimeMillis2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return appPosId;
    }

    /**
     * Closes the load after an empty or null result; it runs after the failure message, so
     * finishLoad sees a load that has already been marked failed.
     */
    public static void completeAsEmpty(BaiduFeedAd baiduFeedAd) {
        long currentTimeMillis = System.currentTimeMillis();
        baiduFeedAd.finishLoad();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1714048252467L) {
            System.out.println(currentTimeMillis2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static unnamed.AdListener getAdListenerForImage(BaiduFeedAd baiduFeedAd) {
        long currentTimeMillis = System.currentTimeMillis();
        unnamed.AdListener adListener = baiduFeedAd.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1714048252467L) {
            System.out.println(currentTimeMillis2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static String getSlotTagForError(BaiduFeedAd baiduFeedAd) {
        long currentTimeMillis = System.currentTimeMillis();
        String slotTag = baiduFeedAd.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1714048252467L) {
            System.out.println(currentTimeMillis2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return slotTag;
    }

    public static String getSlotTagForShow(BaiduFeedAd baiduFeedAd) {
        long currentTimeMillis = System.currentTimeMillis();
        String slotTag = baiduFeedAd.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1714048252467L) {
            System.out.println(currentTimeMillis2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return slotTag;
    }

    public static String getSlotTagForDownload(BaiduFeedAd baiduFeedAd) {
        long currentTimeMillis = System.currentTimeMillis();
        String slotTag = baiduFeedAd.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1714048252467L) {
            System.out.println(currentTimeMillis2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return slotTag;
    }

    /**
     * The third route to notifyLoadFailed, called from onNativeFail; all three failure setters
     * behave identically.
     */
    public static void setDownloadFailureMessage(BaiduFeedAd baiduFeedAd, String message) {
        long currentTimeMillis = System.currentTimeMillis();
        baiduFeedAd.notifyLoadFailed(message);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1714048252467L) {
            System.out.println(currentTimeMillis2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same write as setAdShowCallback, called from the non-video branch; whichever branch ran last
     * decides the wrapper type that showAd later sees.
     */
    public static NativeAdWrapper setAdShowCallbackAlt(BaiduFeedAd baiduFeedAd, NativeAdWrapper wrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        baiduFeedAd.nativeAdWrapper = wrapper;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1714048252467L) {
            System.out.println(currentTimeMillis2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return wrapper;
    }

    /**
     * 加载广告，启动广告加载
     */
    @Override
    public void loadAd() {
        long currentTimeMillis = System.currentTimeMillis();
        // Parameters come from the base builder and are rebuilt on every call, so changes to the
        // base configuration apply to the next request.
        RequestParameters build = buildRequestParameters().build(); // 构建请求参数
        // The app SID is set before each request, so the manager always carries the appId held by
        // the base class at load time.
        nativeManager.setAppSid(appId); // 设置应用SID
        // The outcome is not returned; it arrives through the listener methods below, which set
        // the response and wrapper, notify the ad listener, or record a failure and finish the
        // load.
        nativeManager.loadFeedAd(build, new BaiduNativeManager.FeedAdListener() { // 加载原生广告
            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                long currentTimeMillis2 = System.currentTimeMillis();
                // Logged on every result before the list is checked, so an empty fill still leaves
                // a load entry under this slot's tag.
                unnamed.Logger3.info(getSlotTagForLoad(BaiduFeedAd.this), StringUtils.decode(new byte[]{}, new byte[]{}));
                // A null or empty list is handled like a failed load: message, then finishLoad,
                // then return before nativeResponse is touched, so a response from an earlier load
                // stays in place.
                if (list == null || list.size() == 0) { // 如果没有广告数据
                    setLoadFailureMessage(BaiduFeedAd.this, StringUtils.decode(new byte[]{}, new byte[]{}));
                    completeAsEmpty(BaiduFeedAd.this);
                    long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                    if (currentTimeMillis3 > 1714048252453L) {
                        System.out.println(currentTimeMillis3 + StringUtils.decode(new byte[]{}, new byte[]{}));
                        return;
                    }
                    return;
                }
                // Only index 0 is used; for a list of three responses the first is stored and the
                // other two are dropped.
                setNativeResponse(BaiduFeedAd.this, list.get(0)); // 保存第一条原生广告响应
                // Only level-five loaders turn the response's ECPM level string into a price here;
                // other loaders leave the ecpm value held by the base unchanged.
                if (isLevelFive()) {
                    double parsePrice = parsePrice(getNativeResponse(BaiduFeedAd.this).getECPMLevel()); // 解析价格
                    setEcpmPrice(BaiduFeedAd.this, parsePrice); // 设置eCPM价格
                }
                // Style type 37 gets the context-aware wrapper plus a video preload; any other
                // style value falls to the else branch.
                if (getNativeResponse(BaiduFeedAd.this).getStyleType() == 37) { // 如果是视频广告
                    unnamed.Logger3.info(getVideoSlotTag(BaiduFeedAd.this), StringUtils.decode(new byte[]{}, new byte[]{}));
                    // The wrapper gets the loader's context and listener, and the preload that
                    // follows casts the response to XAdNativeResponse, so this branch requires the
                    // SDK to return that implementation or the cast throws.
                    setAdShowCallback(BaiduFeedAd.this, new unnamed.BaiduNativeAd(getAdContext(BaiduFeedAd.this), getNativeResponse(BaiduFeedAd.this), getAdListenerForImage(BaiduFeedAd.this)));
                    ((XAdNativeResponse) getNativeResponse(BaiduFeedAd.this)).preloadVideoMaterial(); // 预加载视频素材
                } else { // 如果不是视频广告
                    // The non-video wrapper takes only the response and listener, with no context
                    // and no preload.
                    unnamed.Logger3.info(getSlotTagForShow(BaiduFeedAd.this), StringUtils.decode(new byte[]{}, new byte[]{}));
                    setAdShowCallbackAlt(BaiduFeedAd.this, new unnamed.BaiduNativeAd2(getNativeResponse(BaiduFeedAd.this), getAdListenerForVideo(BaiduFeedAd.this)));
                }
                // onAdLoaded fires only after the wrapper has been stored, so a listener that
                // calls showAd at once finds a non-null nativeAdWrapper.
                if (getAdListener(BaiduFeedAd.this) != null) { // 如果广告监听器不为空
                    getAdListenerForCallback(BaiduFeedAd.this).onAdLoaded();
                }
                long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis2;
                if (currentTimeMillis4 > 1714048252453L) {
                    System.out.println(currentTimeMillis4 + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNoAd(int i, String str) {
                long currentTimeMillis2 = System.currentTimeMillis();
                // Joins the error code and message around a separator; for code 40 with message
                // "no fill" the result is "40", the separator, then "no fill".
                String str2 = i + StringUtils.decode(new byte[]{}, new byte[]{}) + str;
                unnamed.Logger3.error(getSlotTagForFail(BaiduFeedAd.this), StringUtils.decode(new byte[]{}, new byte[]{}) + str2);
                // Failure is recorded before finishLoad, the same order as the empty-list branch,
                // so both failure paths end the load the same way.
                setFailureMessage(BaiduFeedAd.this, str2);
                completeAsFailure(BaiduFeedAd.this);
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                if (currentTimeMillis3 > 1714048252453L) {
                    System.out.println(currentTimeMillis3 + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                long currentTimeMillis2 = System.currentTimeMillis();
                // Only logged; the loaded notification was already sent from onNativeLoad, so
                // video download success changes no state.
                unnamed.Logger3.info(getSlotTagForDownloadSuccess(BaiduFeedAd.this), StringUtils.decode(new byte[]{}, new byte[]{}));
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                if (currentTimeMillis3 > 1714048252453L) {
                    System.out.println(currentTimeMillis3 + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                long currentTimeMillis2 = System.currentTimeMillis();
                // A failed video download is only logged and does not fail the load, so the ad
                // stays loaded and showable.
                unnamed.Logger3.info(getSlotTagForDownload(BaiduFeedAd.this), StringUtils.decode(new byte[]{}, new byte[]{}));
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                if (currentTimeMillis3 > 1714048252453L) {
                    System.out.println(currentTimeMillis3 + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
            }

            // An SDK native failure follows the same code-plus-message path as onNoAd: error log,
            // failure message, then finishLoad.
            @Override
            public void onNativeFail(int i, String str) {
                long currentTimeMillis2 = System.currentTimeMillis();
                String str2 = i + StringUtils.decode(new byte[]{}, new byte[]{}) + str;
                unnamed.Logger3.error(getSlotTagForError(BaiduFeedAd.this), StringUtils.decode(new byte[]{}, new byte[]{}) + str2);
                setDownloadFailureMessage(BaiduFeedAd.this, str2);
                completeAsFailureNoLog(BaiduFeedAd.this);
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                if (currentTimeMillis3 > 1714048252453L) {
                    System.out.println(currentTimeMillis3 + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onLpClosed() {
                long currentTimeMillis2 = System.currentTimeMillis();
                unnamed.Logger3.info(getSlotTagForClose(BaiduFeedAd.this), StringUtils.decode(new byte[]{}, new byte[]{}));
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                if (currentTimeMillis3 > 1714048252453L) {
                    System.out.println(currentTimeMillis3 + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis4 > 1714048252467L) {
            System.out.println(currentTimeMillis4 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     *  显示广告
     */
    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        // With no wrapper, meaning no successful load, the listener setup is skipped but
        // performShow below still runs.
        if (this.nativeAdWrapper != null) {
            // Only the video-style wrapper takes a context; the Activity passed to showAd replaces
            // the context captured when the ad loaded.
            if (this.nativeAdWrapper instanceof BaiduNativeAd) {
                // 设置百度原生广告的上下文
                ((BaiduNativeAd) this.nativeAdWrapper).setContext(activity);
            }
            // Wraps the outer adListener so its events still reach it; the handler below adds the
            // bid-win report on exposure.
            this.nativeAdWrapper.setAdListener(new unnamed.AdCallback(this.adListener, null) {
                @Override
                public void onAdExposure() {
                    long currentTimeMillis2 = System.currentTimeMillis();
                    // The base exposure handling runs first, so the outer listener hears of the
                    // exposure before the SDK is sent the bidding result.
                    super.onAdExposure();
                    // Level-five loaders that hold a response report the win on first exposure,
                    // using the response's own ECPM level as the winning price in both the log
                    // line and biddingSuccess.
                    if (BaiduFeedAd.this.isLevelFive() && getNativeResponse(BaiduFeedAd.this) != null) {
                        unnamed.Logger3.debugChunked(getSlotTag(BaiduFeedAd.this), StringUtils.decode(new byte[]{}, new byte[]{}) + BaiduFeedAd.this.getAdSource().fetchAdUnitId() + StringUtils.decode(new byte[]{}, new byte[]{}) + getAppPosId(BaiduFeedAd.this) + StringUtils.decode(new byte[]{}, new byte[]{}) + getNativeResponse(BaiduFeedAd.this).getECPMLevel());
                        // 发送竞价成功信号
                        getNativeResponse(BaiduFeedAd.this).biddingSuccess(getNativeResponse(BaiduFeedAd.this).getECPMLevel());
                    }
                    long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                    if (currentTimeMillis3 > 1714048252472L) {
                        System.out.println(currentTimeMillis3 + StringUtils.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        // 更新加载状态
        performShow();
        long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis4 > 1714048252467L) {
            System.out.println(currentTimeMillis4 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void reportBidResult(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        // The base result reporting runs first; the SDK-side loss report follows only when a
        // response exists, so a loader that never filled sends nothing to the SDK.
        super.reportBidResult(adLoader);
        if (this.nativeResponse != null) {
            // The price level comes from the base getPriceLevel, and the report map is built from
            // the other loader passed in, so the map describes the competing result sent with
            // biddingFail.
            String priceLevel = getPriceLevel();
            HashMap buildReportMap = buildReportMap(adLoader);
            unnamed.Logger3.debugChunked(this.logTag, StringUtils.decode(new byte[]{}, new byte[]{}) + getAdSource().fetchAdUnitId() + StringUtils.decode(new byte[]{}, new byte[]{}) + this.posId + StringUtils.decode(new byte[]{}, new byte[]{}) + priceLevel + StringUtils.decode(new byte[]{}, new byte[]{}) + buildReportMap.toString());
            this.nativeResponse.biddingFail(priceLevel, buildReportMap);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1714048252467L) {
            System.out.println(currentTimeMillis2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isSupportBidding() {
        long currentTimeMillis = System.currentTimeMillis();
        // No Baidu-specific rule applies; bidding support is decided entirely by the base
        // implementation.
        boolean isSupported = super.isSupportBidding();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1714048252467L) {
            System.out.println(currentTimeMillis2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return isSupported;
    }

    @Override
    public Object getAdInfo() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        // Reads one field of the stored response by reflection, using a field name decoded at run
        // time; any reflection failure reaches the caller through the declared Throwable.
        Object obj = ReflectUtils.reflect(this.nativeResponse).field(StringUtils.decode(new byte[]{}, new byte[]{})).get();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1714048252467L) {
            System.out.println(currentTimeMillis2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return obj;
    }

    @Override
    public AdSourceType getAdSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        // Always reports FEED, whichever wrapper type the last load produced.
        AdSourceType adSourceType = AdSourceType.FEED;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1714048252467L) {
            System.out.println(currentTimeMillis2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return adSourceType;
    }
}
