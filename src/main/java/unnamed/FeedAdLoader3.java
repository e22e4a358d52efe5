/*
 * Loads one feed ad through the com.bytedance openadsdk SDK for a configured position and passes
 * the result to the shared ad-loading base class. loadAd builds a slot with buildAdSlot7 and
 * requests it asynchronously. The callback then does one of two things: it ends the load and
 * reports a failure through finishLoad and notifyLoadFailed, or it keeps the first TTFeedAd in
 * feedAd, wraps it as native data and calls the listener's onAdLoaded. getBidToken reuses the same
 * slot builder, so bid tokens and real loads describe identical slots. The static helpers read or
 * write inherited fields for the anonymous callback, and destroy releases the SDK ad.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

/**
 * Relies on inherited state and hooks from CsjBiddingAd (posId, bidAdm, positionId, logTag,
 * adListener, applyRitParams, finishLoad, notifyLoadFailed) instead of declaring its own.
 */
public class FeedAdLoader3 extends CsjBiddingAd {

    /**
     * The most recently loaded SDK ad. It is null before the first successful load and after
     * destroy, and getAdInfo needs it set.
     */
    public TTFeedAd feedAd;

    public FeedAdLoader3(Context context, AdUnit adUnit, PositionConfigBean.PositionConfigItem positionConfig, AdListener listener, ImageLoadState imageLoadListener, String adName) {
        super(context, adUnit, positionConfig, listener, imageLoadListener, adName);
        // Set before any slot is built, so every slot from buildAdSlot7, including those made for
        // bid tokens, calls supportRenderControl.
        this.renderControlEnabled = true;
    }

    @Override
    public void loadAd() {
        long start = System.currentTimeMillis();
        // The request is asynchronous: loadAd returns right after this call, and the outcome
        // arrives later through the listener below.
        createAdNative2().loadFeedAd(buildAdSlot7(), new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                long start = System.currentTimeMillis();
                Logger3.info(getLogTag(FeedAdLoader3.this), StringUtils.decode(new byte[]{}, new byte[]{}) + getSlotNameForError(FeedAdLoader3.this) + StringUtils.decode(new byte[]{}, new byte[]{}) + getCodeId(FeedAdLoader3.this) + StringUtils.decode(new byte[]{}, new byte[]{}) + code + StringUtils.decode(new byte[]{}, new byte[]{}) + message);
                // finishLoad runs before notifyLoadFailed, so the base class has left its loading
                // state by the time the failure is reported. The failure text combines the numeric
                // code with the SDK message.
                resetState(FeedAdLoader3.this);
                setError(FeedAdLoader3.this, code + StringUtils.decode(new byte[]{}, new byte[]{}) + message);
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1714048252347L)
                    System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                long start = System.currentTimeMillis();
                Logger3.info(getLogTagForLoad(FeedAdLoader3.this), StringUtils.decode(new byte[]{}, new byte[]{}) + getSlotName(FeedAdLoader3.this) + StringUtils.decode(new byte[]{}, new byte[]{}) + getCodeIdForLoad(FeedAdLoader3.this));

                // A null or empty list counts as no fill. The load is ended and reported with the
                // literal message "no ad", and onAdLoaded is not called.
                if (ads == null || ads.isEmpty()) {
                    onNoFill(FeedAdLoader3.this);
                    setError(FeedAdLoader3.this, "no ad");
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1714048252347L)
                        System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                    return;
                }

                // Only the first ad is kept; the slot asks for one through setAdCount(1), and any
                // further entries are ignored.
                feedAd = ads.get(0);
                // The wrapper is stored before onAdLoaded fires, so a listener reacting to the
                // load already finds the native data on this loader.
                setNativeData(FeedAdLoader3.this, new TTNativeAdWrapper(feedAd, getListenerForLoad(FeedAdLoader3.this), FeedAdLoader3.this));
                // Extra info from the SDK ad goes to the base class before the listener hears of
                // the load.
                handleExtraParams(ads.get(0).getMediaExtraInfo());

                // Without a listener, the ad is still stored and wrapped but nobody is notified.
                // Unlike the two failure paths, this path does not call finishLoad.
                if (getListenerForError(FeedAdLoader3.this) != null) {
                    getListener(FeedAdLoader3.this).onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1714048252347L)
                    System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
        });
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1714048252427L)
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Walks three nested private fields of the SDK ad by reflection, then invokes a method on the
     * innermost object and casts the result to JSONObject. If the SDK's internal layout differs,
     * reflection or the cast throws, which the Throwable clause passes on to the caller.
     */
    @Override
    public Object getAdInfo() throws Throwable {
        long start = System.currentTimeMillis();
        JSONObject obj = (JSONObject) ReflectUtils.reflect((Object)
                ReflectUtils.reflect((Object)
                        ReflectUtils.reflect((Object)
                                ReflectUtils.reflect(
                                        feedAd
                                ).field(StringUtils.decode(new byte[]{}, new byte[]{})).get()
                       ).field(StringUtils.decode(new byte[]{}, new byte[]{})).get()
                ).field(StringUtils.decode(new byte[]{}, new byte[]{})).get()
        ).method(StringUtils.decode(new byte[]{}, new byte[]{})).get();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1714048252427L)
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        return obj;
    }

    /**
     * Base cleanup runs first, then the SDK ad is destroyed and the reference dropped. A repeated
     * call finds feedAd null and only runs super.destroy again.
     */
    @Override
    public void destroy() {
        long start = System.currentTimeMillis();
        super.destroy();
        if (feedAd != null) {
            feedAd.destroy();
            feedAd = null;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1714048252427L)
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Adds nothing beyond the base class's resume handling.
     */
    @Override
    public void onResume(Activity activity) {
        long start = System.currentTimeMillis();
        super.onResume(activity);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1714048252427L)
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Builds the single request shape used by both loadAd and getBidToken. With bidAdm null or
     * empty the slot is a plain request; with a non-empty bidAdm, the same slot also carries that
     * payload through withBid.
     */
    public final AdSlot buildAdSlot7() {
        long start = System.currentTimeMillis();
        int width = 640;
        int height = 320;
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(posId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setImageAcceptedSize(width, height)
                .setUserID(getUserId())
                .setMediaExtra(getMediaExtra())
                .setOrientation(1);

        // Base-class settings are applied before render control and the bid payload, so those two
        // are always added last.
        applyRitParams(builder);

        if (renderControlEnabled) {
            builder.supportRenderControl();
        }
        // TextUtils.isEmpty treats null and "" alike, so either value skips withBid.
        if (!TextUtils.isEmpty(bidAdm)) {
            builder.withBid(bidAdm);
        }
        AdSlot adSlot = builder.build();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1714048252427L)
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        return adSlot;
    }

    @Override
    public String getBidToken() {
        long start = System.currentTimeMillis();
        // The token comes from the same slot that loadAd requests, so any change to buildAdSlot7
        // affects both.
        String token = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot7(), false, 5);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1714048252427L)
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        return token;
    }

    /**
     * These static accessors let the anonymous FeedAdListener reach inherited state. Several are
     * duplicates: getListener, getListenerForLoad and getListenerForError all return adListener.
     */
    public static AdListener getListener(FeedAdLoader3 feedAdLoader3) {
        long start = System.currentTimeMillis();
        AdListener v = feedAdLoader3.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1714048252427L)
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        return v;
    }

    public static String getLogTag(FeedAdLoader3 feedAdLoader3) {
        long start = System.currentTimeMillis();
        String v = feedAdLoader3.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1714048252427L)
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        return v;
    }

    public static String getCodeId(FeedAdLoader3 feedAdLoader3) {
        long start = System.currentTimeMillis();
        String v = feedAdLoader3.posId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1714048252427L)
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        return v;
    }

    /**
     * resetState and onNoFill both just call finishLoad; they are used on the error path and the
     * empty-list path respectively.
     */
    public static void resetState(FeedAdLoader3 feedAdLoader3) {
        long start = System.currentTimeMillis();
        feedAdLoader3.finishLoad();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1714048252427L)
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
    }

    public static AdListener getListenerForLoad(FeedAdLoader3 feedAdLoader3) {
        long start = System.currentTimeMillis();
        AdListener v = feedAdLoader3.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1714048252427L)
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        return v;
    }

    /**
     * Stores the wrapper in the inherited nativeAdWrapper field and returns the same object.
     */
    public static NativeAdWrapper setNativeData(FeedAdLoader3 feedAdLoader3, NativeAdWrapper nativeAdWrapper) {
        long start = System.currentTimeMillis();
        feedAdLoader3.nativeAdWrapper = nativeAdWrapper;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1714048252427L)
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        return nativeAdWrapper;
    }

    /**
     * getSlotName and getSlotNameForError read positionId, while getCodeId and getCodeIdForLoad
     * read posId; the log lines print both.
     */
    public static String getSlotName(FeedAdLoader3 feedAdLoader3) {
        long start = System.currentTimeMillis();
        String v = feedAdLoader3.positionId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1714048252427L)
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        return v;
    }

    public static String getLogTagForLoad(FeedAdLoader3 feedAdLoader3) {
        long start = System.currentTimeMillis();
        String v = feedAdLoader3.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1714048252427L)
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        return v;
    }

    public static void onNoFill(FeedAdLoader3 feedAdLoader3) {
        long start = System.currentTimeMillis();
        feedAdLoader3.finishLoad();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1714048252427L)
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
    }

    public static String getCodeIdForLoad(FeedAdLoader3 feedAdLoader3) {
        long start = System.currentTimeMillis();
        String v = feedAdLoader3.posId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1714048252427L)
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        return v;
    }

    public static AdListener getListenerForError(FeedAdLoader3 feedAdLoader3) {
        long start = System.currentTimeMillis();
        AdListener v = feedAdLoader3.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1714048252427L)
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        return v;
    }

    /**
     * Only reports the failure and does not call finishLoad, so each caller ends the load first.
     */
    public static void setError(FeedAdLoader3 feedAdLoader3, String s) {
        long start = System.currentTimeMillis();
        feedAdLoader3.notifyLoadFailed(s);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1714048252427L)
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
    }

    public static String getSlotNameForError(FeedAdLoader3 feedAdLoader3) {
        long start = System.currentTimeMillis();
        String v = feedAdLoader3.positionId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1714048252427L)
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        return v;
    }
}
