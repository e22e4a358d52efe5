/*
 * Loads a draw ad through the KsAdSDK load manager once the base class reports the SDK ready,
 * keeps the first ad returned, and later adds that ad's view to a container. loadAd hands off to
 * requestDrawAd, whose callback stores the ad and a new interaction listener in fields. It then
 * forwards load, click and exposure events to the inherited adListener. showAd reuses both stored
 * fields, so it has no effect until a load has succeeded. An empty result and an error both end
 * the load with finishLoad and then notifyLoadFailed. The public static helpers read or write one
 * field of the loader they are given.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.util.List;

/**
 * drawAd and interactionListener stay null until a non-empty load result arrives, and each
 * successful load replaces both.
 */
public class DrawAdLoader extends KsBiddingAdBase {
    /**
     * First ad of the most recent successful load. getAdInfo dereferences it without a null check,
     * so calling getAdInfo before a load succeeds throws NullPointerException.
     */
    private KsDrawAd drawAd;
    /**
     * Built in onDrawAdLoad and attached to the ad there, then attached again in showAd just
     * before the view is added.
     */
    private KsDrawAd.AdInteractionListener interactionListener;

    /**
     * Every argument goes straight to the base constructor; this class adds no state of its own at
     * construction.
     */
    public DrawAdLoader(Context context,
                        AdUnit adUnit,
                        PositionConfigBean.PositionConfigItem configItem,
                        AdListener adListener,
                        ImageLoadState loadState,
                        String tag) {
        super(context, adUnit, configItem, adListener, loadState, tag);
    }

    /**
     * Returns without waiting for an ad; the outcome arrives later through the DrawAdListener
     * callbacks set up in requestDrawAd.
     */
    @Override
    public void loadAd() {
        long startTime = System.currentTimeMillis();

        // 等待SDK初始化完成后再加载广告
        runWhenSdkReady(() -> requestDrawAd());

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1714048252228L) {
            System.out.println(endTime - startTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends one draw ad request and returns at once; the SDK reports the result through
     * onDrawAdLoad or onError.
     */
    private void requestDrawAd() {
        long startTime = System.currentTimeMillis();

        // The scene comes from the base-class builder, so whatever request settings it carries are
        // decided there and not here.
        KsScene scene = createSceneBuilder().build();

        KsAdSDK.getLoadManager().loadDrawAd(scene, new KsLoadManager.DrawAdListener() {
            @Override
            public void onDrawAdLoad(@Nullable List<KsDrawAd> adList) {
                long startTime = System.currentTimeMillis();
                Logger3.error(getTagOnLoad(DrawAdLoader.this), StringUtils.decode(new byte[]{}, new byte[]{}));
                // Only index 0 is checked, so a list such as [null, ad] takes the failure branch
                // even though it holds an ad. Any ads after the first are ignored.
                if (adList != null && adList.size() > 0 && adList.get(0) != null) {
                    // Stored before handleExtras and before the listener is built, because both of
                    // those read the ad back through getDrawAd.
                    setDrawAd(DrawAdLoader.this, adList.get(0));
                    // The extras are handled before onAdLoaded fires below, so the caller's load
                    // callback runs after this step.
                    handleExtras(getDrawAd(DrawAdLoader.this).getMediaExtraInfo());

                    // Kept in a field as well as attached at once, so showAd can attach the same
                    // listener again later.
                    setInteractionListener(DrawAdLoader.this, new KsDrawAd.AdInteractionListener() {
                        // 监听广告点击
                        @Override
                        public void onAdClicked() {
                            long startTime = System.currentTimeMillis();
                            Logger3.info(getTagOnClick(DrawAdLoader.this), StringUtils.decode(new byte[]{}, new byte[]{}));
                            // The null check lets a loader built without an AdListener still take
                            // clicks; the click is then only logged.
                            if (getClickCallbackCheck(DrawAdLoader.this) != null) {
                                getClickCallback(DrawAdLoader.this).onAdClicked();
                            }
                            long endTime = System.currentTimeMillis();
                            if (endTime - startTime > 1714048252227L) {
                                System.out.println(endTime - startTime + StringUtils.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        // 开始播放视频的回调
                        @Override
                        public void onVideoPlayStart() {
                            // The five video callbacks (start, end, error, pause and resume) only
                            // log under their tag; none of them reaches adListener.
                            long startTime = System.currentTimeMillis();
                            Logger3.info(getTagOnVideoStart(DrawAdLoader.this), StringUtils.decode(new byte[]{}, new byte[]{}));
                            long endTime = System.currentTimeMillis();
                            if (endTime - startTime > 1714048252227L) {
                                System.out.println(endTime - startTime + StringUtils.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        // 广告展示
                        @Override
                        public void onAdShow() {
                            long startTime = System.currentTimeMillis();
                            Logger3.info(getTagOnShow(DrawAdLoader.this), StringUtils.decode(new byte[]{}, new byte[]{}));
                            // getShowCallback and getShowCallbackRef both return the same
                            // adListener field, so the check and the call are on the same object.
                            if (getShowCallback(DrawAdLoader.this) != null) {
                                getShowCallbackRef(DrawAdLoader.this).onAdExposure();
                            }
                            long endTime = System.currentTimeMillis();
                            if (endTime - startTime > 1714048252227L) {
                                System.out.println(endTime - startTime + StringUtils.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                        // 自动播放结束的回调
                        @Override
                        public void onVideoPlayEnd() {
                            long startTime = System.currentTimeMillis();
                            Logger3.info(getTagOnVideoEnd(DrawAdLoader.this), StringUtils.decode(new byte[]{}, new byte[]{}));
                            long endTime = System.currentTimeMillis();
                            if (endTime - startTime > 1714048252227L) {
                                System.out.println(endTime - startTime + StringUtils.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        // 自动播放错误的回调
                        @Override
                        public void onVideoPlayError() {
                            long startTime = System.currentTimeMillis();
                            Logger3.info(getTagOnVideoError(DrawAdLoader.this), StringUtils.decode(new byte[]{}, new byte[]{}));
                            long endTime = System.currentTimeMillis();
                            if (endTime - startTime > 1714048252227L) {
                                System.out.println(endTime - startTime + StringUtils.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        // 自动播放暂停的回调
                        @Override
                        public void onVideoPlayPause() {
                            long startTime = System.currentTimeMillis();
                            Logger3.info(getTagOnVideoPause(DrawAdLoader.this), StringUtils.decode(new byte[]{}, new byte[]{}));
                            long endTime = System.currentTimeMillis();
                            if (endTime - startTime > 1714048252227L) {
                                System.out.println(endTime - startTime + StringUtils.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        // 自动播放继续播放的回调
                        @Override
                        public void onVideoPlayResume() {
                            long startTime = System.currentTimeMillis();
                            Logger3.info(getTagOnVideoResume(DrawAdLoader.this), StringUtils.decode(new byte[]{}, new byte[]{}));
                            long endTime = System.currentTimeMillis();
                            if (endTime - startTime > 1714048252227L) {
                                System.out.println(endTime - startTime + StringUtils.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    });
                    // The listener is attached before onAdLoaded runs, so it is already in place
                    // when the caller reacts to the load.
                    getDrawAd(DrawAdLoader.this).setAdInteractionListener(getInteractionListener(DrawAdLoader.this));
                    // Runs only after drawAd and interactionListener are both set, so a showAd
                    // call made from inside onAdLoaded finds the ad ready.
                    if (getLoadCallbackRef(DrawAdLoader.this) != null) {
                        getLoadCallback(DrawAdLoader.this).onAdLoaded();
                    }
                } else {
                    // The same two steps as onError: finishLoad first, then notifyLoadFailed with
                    // a decoded message.
                    onEmptyResult(DrawAdLoader.this);
                    reportLoadFailure(DrawAdLoader.this, StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1714048252228L) {
                    System.out.println(endTime - startTime + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                long startTime = System.currentTimeMillis();
                // The log line joins decoded text around the numeric errorCode and the SDK's
                // errorMsg.
                Logger3.error(getTagOnError(DrawAdLoader.this), StringUtils.decode(new byte[]{}, new byte[]{}) + errorCode + StringUtils.decode(new byte[]{}, new byte[]{}) + errorMsg);
                onErrorResult(DrawAdLoader.this);
                // The failure message is the error code, then a decoded separator, then the SDK
                // message. For example, code 40003 and message "no ad" give "40003", the separator
                // and "no ad", in that order.
                reportLoadError(DrawAdLoader.this, errorCode + StringUtils.decode(new byte[]{}, new byte[]{}) + errorMsg);
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1714048252228L) {
                    System.out.println(endTime - startTime + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1714048252228L) {
            System.out.println(endTime - startTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads the SDK's AdTemplate from a field of the ad object by reflection, and returns its
     * first AdInfo or null. A missing field, a null drawAd, a value that is not an AdTemplate, or
     * a null adInfoList each throws, and the declared Throwable passes the exception on to the
     * caller.
     */
    @Override
    public Object getAdInfo() throws Throwable {
        long startTime = System.currentTimeMillis();
        // getDeclaredField searches only the runtime class of the ad, not its superclasses, so the
        // field must be declared on that exact class.
        Field fTemplate = drawAd.getClass().getDeclaredField(StringUtils.decode(new byte[]{}, new byte[]{}));
        // setAccessible lets get read the field even when it is not public.
        fTemplate.setAccessible(true);

        AdTemplate template = (AdTemplate) fTemplate.get(drawAd);
        AdInfo adInfo = null;

        // An empty adInfoList leaves adInfo null, so callers must handle a null result as well as
        // exceptions.
        if (template != null && template.adInfoList.size() > 0) {
            adInfo = template.adInfoList.get(0);
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1714048252228L) {
            System.out.println(endTime - startTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return adInfo;
    }

    /**
     * Does nothing without a loaded ad, an activity, or a container from imageState, and it
     * reports nothing when it skips.
     */
    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        // The check skips a view that already has a parent, because Android's addView throws
        // IllegalStateException for a child that already has one.
        if (drawAd != null && activity != null && drawAd.getDrawView(activity).getParent() == null) {
            if (imageState != null && imageState.getContainer() != null) {
                // Attaches the listener stored at load time again before the view goes on screen.
                drawAd.setAdInteractionListener(interactionListener);
                imageState.getContainer().addView(drawAd.getDrawView(activity));
            }
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1714048252228L) {
            System.out.println(endTime - startTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns true whether or not an ad has loaded, so it gives no guard for showAd or getAdInfo.
     */
    @Override
    public boolean isAvailable() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1714048252228L) {
            System.out.println(endTime - startTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * The static helpers take the loader explicitly and reach into its fields. reportLoadError and
     * reportLoadFailure both end in notifyLoadFailed, so the error path and the empty path report
     * failure in the same way.
     */
    public static void reportLoadError(DrawAdLoader loader, String message) {
        long startTime = System.currentTimeMillis();
        loader.notifyLoadFailed(message);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1714048252228L) {
            System.out.println(endTime - startTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * This getter and getClickCallback, getLoadCallback, getClickCallbackCheck, getShowCallbackRef
     * and getLoadCallbackRef all return the same adListener field. Each may return null when no
     * listener was given.
     */
    public static AdListener getShowCallback(DrawAdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener listener = loader.adListener;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1714048252229L) {
            System.out.println(endTime - startTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Used by the empty-result branch; its effect is the same as reportLoadError.
     */
    public static void reportLoadFailure(DrawAdLoader loader, String message) {
        long startTime = System.currentTimeMillis();
        loader.notifyLoadFailed(message);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1714048252229L) {
            System.out.println(endTime - startTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * All nine tag getters, this one included, return the same logTag. The event in each name only
     * marks which callback logs with it.
     */
    public static String getTagOnLoad(DrawAdLoader loader) {
        long startTime = System.currentTimeMillis();
        String tag = loader.logTag;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1714048252229L) {
            System.out.println(endTime - startTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static String getTagOnClick(DrawAdLoader loader) {
        long startTime = System.currentTimeMillis();
        String tag = loader.logTag;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1714048252229L) {
            System.out.println(endTime - startTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Used when the list is empty, and onErrorResult is used on SDK errors. Both only call
     * finishLoad, which runs before the failure is reported.
     */
    public static void onEmptyResult(DrawAdLoader loader) {
        long startTime = System.currentTimeMillis();
        loader.finishLoad();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1714048252229L) {
            System.out.println(endTime - startTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getTagOnShow(DrawAdLoader loader) {
        long startTime = System.currentTimeMillis();
        String tag = loader.logTag;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1714048252229L) {
            System.out.println(endTime - startTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static String getTagOnError(DrawAdLoader loader) {
        long startTime = System.currentTimeMillis();
        String tag = loader.logTag;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1714048252228L) {
            System.out.println(endTime - startTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Overwrites any earlier ad and returns the argument unchanged; the load callback ignores the
     * returned value.
     */
    public static KsDrawAd setDrawAd(DrawAdLoader loader, KsDrawAd ad) {
        long startTime = System.currentTimeMillis();
        loader.drawAd = ad;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1714048252229L) {
            System.out.println(endTime - startTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return ad;
    }

    /**
     * Returns null until the first successful load stores an ad.
     */
    public static KsDrawAd getDrawAd(DrawAdLoader loader) {
        long startTime = System.currentTimeMillis();
        KsDrawAd ad = loader.drawAd;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1714048252229L) {
            System.out.println(endTime - startTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return ad;
    }

    public static String getTagOnVideoResume(DrawAdLoader loader) {
        long startTime = System.currentTimeMillis();
        String tag = loader.logTag;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1714048252229L) {
            System.out.println(endTime - startTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Like setDrawAd, this replaces any earlier listener and returns its argument.
     */
    public static KsDrawAd.AdInteractionListener setInteractionListener(DrawAdLoader loader, KsDrawAd.AdInteractionListener listener) {
        long startTime = System.currentTimeMillis();
        loader.interactionListener = listener;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1714048252229L) {
            System.out.println(endTime - startTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener getClickCallback(DrawAdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener listener = loader.adListener;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1714048252229L) {
            System.out.println(endTime - startTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getTagOnVideoPause(DrawAdLoader loader) {
        long startTime = System.currentTimeMillis();
        String tag = loader.logTag;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1714048252229L) {
            System.out.println(endTime - startTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static String getTagOnVideoError(DrawAdLoader loader) {
        long startTime = System.currentTimeMillis();
        String tag = loader.logTag;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1714048252229L) {
            System.out.println(endTime - startTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns null before a successful load. Attaching it at that point would pass null to
     * setAdInteractionListener, but the load callback reads it only after setting it.
     */
    public static KsDrawAd.AdInteractionListener getInteractionListener(DrawAdLoader loader) {
        long startTime = System.currentTimeMillis();
        KsDrawAd.AdInteractionListener listener = loader.interactionListener;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1714048252229L) {
            System.out.println(endTime - startTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener getLoadCallback(DrawAdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener listener = loader.adListener;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1714048252229L) {
            System.out.println(endTime - startTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener getClickCallbackCheck(DrawAdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener listener = loader.adListener;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1714048252229L) {
            System.out.println(endTime - startTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener getShowCallbackRef(DrawAdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener listener = loader.adListener;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1714048252229L) {
            System.out.println(endTime - startTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener getLoadCallbackRef(DrawAdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener listener = loader.adListener;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1714048252229L) {
            System.out.println(endTime - startTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * The error path ends the load the same way the empty path does.
     */
    public static void onErrorResult(DrawAdLoader loader) {
        long startTime = System.currentTimeMillis();
        loader.finishLoad();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1714048252228L) {
            System.out.println(endTime - startTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Read in onVideoPlayStart, which only logs.
     */
    public static String getTagOnVideoStart(DrawAdLoader loader) {
        long startTime = System.currentTimeMillis();
        String tag = loader.logTag;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1714048252229L) {
            System.out.println(endTime - startTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Read in onVideoPlayEnd, which also only logs.
     */
    public static String getTagOnVideoEnd(DrawAdLoader loader) {
        long startTime = System.currentTimeMillis();
        String tag = loader.logTag;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1714048252229L) {
            System.out.println(endTime - startTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }
}
