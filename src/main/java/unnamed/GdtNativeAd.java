/*
 * Loads one native ad through the NativeUnifiedAD SDK and adapts it to the inherited ad base
 * class. loadAd registers a listener whose callbacks store the first returned ad, report its price
 * and extras, build the NativeAdWrapper that showAd later uses, and call finishLoad on success, no
 * fill and error alike. Bidding results go back to the SDK object: notifyReady sends a win at the
 * ad's own eCPM and doLoad sends a loss. The static accessors give the anonymous listener access
 * to this instance's fields, and resume, destroy and style filling all act on the one stored
 * nativeAd.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.pack.view.style.NativeAdStyle29;

import java.util.List;

import org.json.JSONObject;

public class GdtNativeAd extends RewardVideoAdBase {
    /**
     * The ad kept from the last successful load, null until onADLoaded stores one; the lifecycle
     * and bidding methods check it for null first, but getAdJson does not.
     */
    private NativeUnifiedADData nativeAd;

    /**
     * All arguments go to the base class; this class holds no ad until a load completes.
     */
    public GdtNativeAd(Context context, AdUnit adUnit,
                       PositionConfigBean.PositionConfigItem configItem,
                       AdListener listener,
                       ImageLoadState imageLoader,
                       String slotId) {
        super(context, adUnit, configItem, listener, imageLoader, slotId);
    }

    /**
     * Starts an asynchronous request: the method returns right after loadData, and the outcome
     * arrives later on one of the two listener callbacks.
     */
    @Override
    public void loadAd() {
        long startTime = System.currentTimeMillis();
        NativeADUnifiedListener listener = new NativeADUnifiedListener() {
            @Override
            public void onADLoaded(List<NativeUnifiedADData> list) {
                long startTime = System.currentTimeMillis();
                // A null or empty list counts as no fill: finishLoad runs through notifyNoFill,
                // then reportError hands the text "no ad" to the notifyLoadFailed(String)
                // overload.
                if (list == null || list.isEmpty()) {
                    GdtNativeAd.notifyNoFill(GdtNativeAd.this);
                    reportError(GdtNativeAd.this, "no ad");
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1714048252983L)
                        System.out.println(
                        elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                } else {
                    // Only the first ad is kept, matching the count of one passed to loadData; it
                    // must be stored before the reads below, which all go through getNativeAd.
                    GdtNativeAd.setNativeAd(GdtNativeAd.this, list.get(0));

                    reportPrice(getNativeAd(GdtNativeAd.this).getECPM(),
                            getNativeAd(GdtNativeAd.this).getECPMLevel());

                    handleExtras(getNativeAd(GdtNativeAd.this).getExtraInfo());

                    // The wrapper bundles the ad with positionId, the ad unit id from getAdSource,
                    // posId and adListener; showAd reads it back from nativeAdWrapper, so a show
                    // before this point attaches no exposure callback.
                    GdtNativeAd.setShowCallback(GdtNativeAd.this,
                            new GdtNativeAdWrapper(
                                    getNativeAd(GdtNativeAd.this),
                                    getSlotId(GdtNativeAd.this),
                                    getAdSource().fetchAdUnitId(),
                                    getPosId(GdtNativeAd.this),
                                    getListener(GdtNativeAd.this)
                            ));

                    // setLoaded ignores its boolean and only calls finishLoad, the same step the
                    // no-fill and error paths take; the listener hears of success only after it.
                    GdtNativeAd.setLoaded(GdtNativeAd.this, true);
                    // getAdListenerRef and getAdListener read the same adListener field, so this
                    // check guards the call that follows.
                    if (getAdListenerRef(GdtNativeAd.this) != null) {
                        getAdListener(GdtNativeAd.this).onAdLoaded();
                    }
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1714048252983L)
                        System.out.println(
                        elapsed + StringUtils.decode(new byte[]{}, new byte[]{})
                    );
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                long startTime = System.currentTimeMillis();
                // On error, loadUrl runs with an empty string and the values 0 and 3 before
                // anything is logged; the AdError's code and message are joined into both the log
                // line and the failure text.
                GdtNativeAd.this.loadUrl("", 0, 3);
                Logger3.error(getAdKey(GdtNativeAd.this), StringUtils.decode(new byte[]{}, new byte[]{})
                        + adError.getErrorCode() + StringUtils.decode(new byte[]{}, new byte[]{})
                        + adError.getErrorMsg());
                // finishLoad runs before reportError, the same order as in the no-fill path.
                GdtNativeAd.notifyLoadFailed(GdtNativeAd.this);
                reportError(GdtNativeAd.this, adError.getErrorCode() + StringUtils.decode(new byte[]{},
                        new byte[]{}) + adError.getErrorMsg());
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1714048252983L)
                    System.out.println(
                            elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
        };
        // TextUtils.isEmpty treats null and an empty string alike, so a missing bidToken selects
        // the constructor without a token; any other value is passed on for bidding.
        NativeUnifiedAD adLoader = TextUtils.isEmpty(bidToken)
                ? new NativeUnifiedAD(context, posId, listener)
                : new NativeUnifiedAD(context, posId, listener, bidToken);
        // Requests exactly one ad.
        adLoader.loadData(1);
        long elapsed = System.currentTimeMillis() - startTime;
        // This and each later elapsed-time check only prints a line; no return value or field
        // depends on it.
        if (elapsed > 1714048252983L)
            System.out.println(elapsed +
                    StringUtils.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Reports a won bid using the stored ad's own eCPM as the price; before any ad has loaded it
     * does nothing.
     */
    @Override
    public void notifyReady() {
        long startTime = System.currentTimeMillis();
        if (nativeAd != null) {
            nativeAd.sendWinNotification(nativeAd.getECPM());
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252983L)
            System.out.println(elapsed +
                    StringUtils.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns the JSONObject built by getAdJson, so it throws whatever that reflective walk
     * throws.
     */
    @Override
    public Object getAdInfo() throws Throwable {
        long startTime = System.currentTimeMillis();

        JSONObject sb = getAdJson();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252983L)
            System.out.println(elapsed +
                    StringUtils.decode(new byte[]{}, new byte[]{}));
        return sb;
    }

    /**
     * Reaches an internal JSONObject by three reflective field reads: a field of nativeAd's class,
     * then a field of that value's class, then a field declared on the superclass of the second
     * value, cast to JSONObject. nativeAd must be loaded first, since getClass() on null throws; a
     * null intermediate value throws the same way, and a final value that is not a JSONObject
     * fails the cast.
     */
    public JSONObject getAdJson() throws Throwable {
        long startTime = System.currentTimeMillis();
        Object obj0 =
                ReflectUtils2.getFieldValue(nativeAd, nativeAd.getClass(), StringUtils.decode(new byte[]{},
                        new byte[]{}));
        Object obj1 =
                ReflectUtils2.getFieldValue(obj0, obj0.getClass(), StringUtils.decode(new byte[]{},
                        new byte[]{}));
        JSONObject result = (JSONObject) ReflectUtils2.getFieldValue(obj1, obj1.getClass().getSuperclass(),
                StringUtils.decode(new byte[]{},
                        new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252983L)
            System.out.println(elapsed +
                    StringUtils.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * When a wrapper exists, a fresh AdCallback around adListener is set on it before the base
     * class shows the ad; its exposure override only defers to the parent callback. With no
     * wrapper, the base class shows the ad without this callback.
     */
    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        NativeAdWrapper adWrapper = this.nativeAdWrapper;
        if (adWrapper != null) {
            adWrapper.setAdListener(new AdCallback(adListener, null) {
                @Override
                public void onAdExposure() {
                    long startTime = System.currentTimeMillis();
                    super.onAdExposure();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1714048252983L)
                        System.out.println(
                                elapsed + StringUtils.decode(new byte[]{},
                                        new byte[]{}));
                }
            });
        }

        super.showAd(activity);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252983L)
            System.out.println(elapsed +
                    StringUtils.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns true unconditionally.
     */
    @Override
    public boolean hasActivityContext() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252983L)
            System.out.println(elapsed +
                    StringUtils.decode(new byte[]{}, new byte[]{}));
        return true;
    }

    /**
     * NativeAdStyle29 views get the app information filled in before the base class wraps them;
     * other views pass straight to the base class.
     */
    @Override
    public NativeAdView wrapCallback(NativeAdView adView) {
        long startTime = System.currentTimeMillis();
        if (adView instanceof NativeAdStyle29) {
            NativeAdStyle29 style29 = (NativeAdStyle29) adView;
            fillStyle(style29);
        }
        NativeAdView result = super.wrapCallback(adView);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252983L)
            System.out.println(elapsed +
                    StringUtils.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * The base class is torn down first, then the SDK ad object if one was loaded; the field
     * itself stays set.
     */
    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        super.destroy();
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252983L)
            System.out.println(elapsed +
                    StringUtils.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns true unconditionally, whether or not an ad has loaded.
     */
    @Override
    public boolean isAvailable() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252983L)
            System.out.println(elapsed +
                    StringUtils.decode(new byte[]{}, new byte[]{}));
        return true;
    }

    /**
     * Copies version name, author name, privacy agreement and permissions URL from the ad's
     * getAppMiitInfo into the view; with no ad or no such info, the view is left untouched.
     */
    public void fillStyle(NativeAdStyle29 style) {
        long startTime = System.currentTimeMillis();
        if (nativeAd != null && nativeAd.getAppMiitInfo() != null) {
            style.setVersionName(nativeAd.getAppMiitInfo().getVersionName());
            style.setAuthorName(nativeAd.getAppMiitInfo().getAuthorName());
            style.setPrivacyAgreement(nativeAd.getAppMiitInfo().getPrivacyAgreement());
            style.setPermissionsUrl(nativeAd.getAppMiitInfo().getPermissionsUrl());
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252983L)
            System.out.println(elapsed +
                    StringUtils.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Logs the ad unit id, posId, ecpmLevel and ecpm, then sends a loss notification to the SDK
     * with ecpm as the price, the fixed value 1 and ecpmLevel; without a loaded ad nothing is
     * logged or sent.
     */
    @Override
    public void doLoad(String ecpmLevel, int ecpm) {
        long startTime = System.currentTimeMillis();

        if (nativeAd != null) {
            Logger3.debugChunked(logTag,
                    StringUtils.decode(new byte[]{},
                            new byte[]{}) + getAdSource().fetchAdUnitId() +
                            StringUtils.decode(new byte[]{},
                                    new byte[]{}) + posId + StringUtils.decode(new byte[]{},
                            new byte[]{}) + ecpmLevel + StringUtils.decode(new byte[]{},
                            new byte[]{}) + ecpm);
            nativeAd.sendLossNotification(ecpm, 1,
                    ecpmLevel);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252983L)
            System.out.println(elapsed +
                    StringUtils.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * The base class resumes first, then the SDK ad if one is stored.
     */
    @Override
    public void onResume(Activity activity) {
        long startTime = System.currentTimeMillis();
        super.onResume(activity);
        if (nativeAd != null) {
            nativeAd.resume();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252983L)
            System.out.println(elapsed +
                    StringUtils.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * This and the static methods below let the anonymous listener in loadAd read and set this
     * instance's fields; this one returns positionId, not posId.
     */
    public static String getSlotId(GdtNativeAd ad) {
        long startTime = System.currentTimeMillis();
        String result = ad.positionId;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252983L)
            System.out.println(elapsed +
                    StringUtils.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * Calls the notifyLoadFailed(String) overload, not the static notifyLoadFailed(GdtNativeAd)
     * declared below.
     */
    public static void reportError(GdtNativeAd ad, String errorMsg) {
        long startTime = System.currentTimeMillis();
        ad.notifyLoadFailed(errorMsg);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252983L)
            System.out.println(elapsed +
                    StringUtils.decode(new byte[]{}, new byte[]{}));
    }

    public static String getPosId(GdtNativeAd obj) {
        long startTime = System.currentTimeMillis();
        String result = obj.posId;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252983L)
            System.out.println(elapsed +
                    StringUtils.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public static AdListener getListener(GdtNativeAd obj) {
        long startTime = System.currentTimeMillis();
        AdListener result = obj.adListener;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252983L)
            System.out.println(elapsed +
                    StringUtils.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * Returns logTag, used as the log key in onNoAD.
     */
    public static String getAdKey(GdtNativeAd notificationAdKey) {
        long startTime = System.currentTimeMillis();
        String result = notificationAdKey.logTag;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252983L)
            System.out.println(elapsed +
                    StringUtils.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * Stores the wrapper that showAd reads and returns the same object.
     */
    public static NativeAdWrapper setShowCallback(GdtNativeAd ad, NativeAdWrapper wrapper) {
        long startTime = System.currentTimeMillis();
        ad.nativeAdWrapper = wrapper;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252983L)
            System.out.println(elapsed +
                    StringUtils.decode(new byte[]{}, new byte[]{}));
        return wrapper;
    }

    public static AdListener getAdListener(GdtNativeAd ad) {
        long startTime = System.currentTimeMillis();
        AdListener result = ad.adListener;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252983L)
            System.out.println(elapsed +
                    StringUtils.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * value is returned untouched and never stored; the only effect is finishLoad.
     */
    public static boolean setLoaded(GdtNativeAd ad, boolean value) {
        long startTime = System.currentTimeMillis();
        ad.finishLoad();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252983L)
            System.out.println(elapsed +
                    StringUtils.decode(new byte[]{}, new byte[]{}));
        return value;
    }

    public static AdListener getAdListenerRef(GdtNativeAd ad) {
        long startTime = System.currentTimeMillis();
        AdListener result = ad.adListener;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252983L)
            System.out.println(elapsed +
                    StringUtils.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public static NativeUnifiedADData setNativeAd(GdtNativeAd ad, NativeUnifiedADData data) {
        long startTime = System.currentTimeMillis();
        ad.nativeAd = data;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252983L)
            System.out.println(elapsed +
                    StringUtils.decode(new byte[]{}, new byte[]{}));
        return data;
    }

    /**
     * Same effect as notifyNoFill and setLoaded: each of them only calls finishLoad.
     */
    public static void notifyLoadFailed(GdtNativeAd ad) {
        long startTime = System.currentTimeMillis();
        ad.finishLoad();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252983L)
            System.out.println(elapsed +
                    StringUtils.decode(new byte[]{}, new byte[]{}));
    }

    public static void notifyNoFill(GdtNativeAd ad) {
        long startTime = System.currentTimeMillis();
        ad.finishLoad();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252983L)
            System.out.println(elapsed +
                    StringUtils.decode(new byte[]{}, new byte[]{}));
    }

    public static NativeUnifiedADData getNativeAd(GdtNativeAd obj) {
        long startTime = System.currentTimeMillis();
        NativeUnifiedADData result = obj.nativeAd;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252983L)
            System.out.println(elapsed +
                    StringUtils.decode(new byte[]{}, new byte[]{}));
        return result;
    }
}
