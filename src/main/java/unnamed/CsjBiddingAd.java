/*
 * Adapts one ad source to server-to-server bidding: it fetches a bid with a token, stores the
 * returned markup and price, and then loads the ad with that markup attached to the slot.
 * requestBid sends the bid through CsjBidClient. The callback moves to the main thread and ends in
 * either notifyBidResult or notifyBidFailed. A failure finishes the load once and fires loss
 * notices. Win and loss notice URLs arrive as JSON string arrays and are sent one request per URL.
 * bidAdm is shared state: the bid response writes it, replacePriceMacro rewrites it, and
 * buildAdSlot reads it.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.google.protobuf.ProtocolStringList;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;
import com.talratra.guang.adsource.csjsource.bidding.pb.CSJS2SBiddingBean;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Subclasses must supply getBidToken. They may override getAdObject so that reportAdShow can
 * record the ad's class name when it fails.
 */
public abstract class CsjBiddingAd extends AdSourceBase {

    /**
     * When true, buildAdSlot asks the slot builder for render control.
     */
    public boolean renderControlEnabled;
    /**
     * Bid markup from the latest bid response. It is null until a response arrives, and
     * buildAdSlot attaches it only when it is non-empty.
     */
    public String bidAdm;

    public CsjBiddingAd(Context context, AdUnit unit, PositionConfigBean.PositionConfigItem positionConfig, AdListener listener, ImageLoadState imageState, String adKey) {
        super(context, unit, positionConfig, listener, imageState, adKey);
    }

    /**
     * Reads two values under fixed keys and logs both. A value is stored in AdCache2 only when it
     * is a String, so missing, null or non-string entries are skipped, and a null map does
     * nothing.
     */
    public void handleExtraParams(Map<String, Object> params) {
        if (params != null) {
            Object inst = params.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Object txn = params.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Logger.debugChunked(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + inst);
            Logger.debugChunked(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + txn);
            if (inst instanceof String) {
                AdCache2.setPrimaryValue((String) inst);
            }
            if (txn instanceof String) {
                AdCache2.setSecondaryValue((String) txn);
            }
        }
    }

    @Override
    public void reportAdShow() {
        // Starts as null so that the finally block can tell whether a tracking object was built.
        JSONObject trk = null;
        try {
            // The cast throws if the ad info is not a JSONObject; the catch below absorbs that.
            JSONObject cfg = (JSONObject) getAdInfo();
            if (cfg != null && cfg.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // Parses the string stored under one key of the ad info as its own JSON object,
                // then copies two more fields from the outer object into it.
                trk = new JSONObject(cfg.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
                trk.put(StringDecoder.decode(new byte[]{}, new byte[]{}), cfg.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                trk.put(StringDecoder.decode(new byte[]{}, new byte[]{}), cfg.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
            }
        } catch (Throwable e) {
            Logger.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (getAdObject() != null) {
                AdCache2.setAdClassName(getAdObject().getClass().getName());
            }
        } finally {
            // The finally block runs even after an exception. If trk was built before a later put
            // failed, its fields are still stored. Missing fields are stored as null.
            if (trk != null) {
                AdCache2.setPrice(trk.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                AdCache2.setAdId(trk.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                AdCache2.setRequestId(trk.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                AdCache2.setSlotId(trk.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                AdCache2.setExtra(trk.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
            }
        }
    }

    @Override
    public void replacePriceMacro() {
        // Divides eCPM by 1000 and then by 100, so an eCPM of 150000 gives 150000 / 1000 / 100 =
        // 1.5.
        double effective = getEcpm() / 1000.0 / 100.0;
        // The price is substituted only when the config flag is off. In both branches the base
        // implementation still runs afterwards.
        if (!ConfigManager.getInstance().isEnabled()) {
            // Throws if bidAdm is null, so a bid response must have set it before this runs.
            bidAdm = bidAdm.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(effective));
            Logger.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + getSlotId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + effective + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            Logger.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + getSlotId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        super.replacePriceMacro();
    }

    @Override
    public void loadWinNoticeUrls() {
        // Runs the base behaviour first, then sends each win URL after one fixed token is
        // substituted. Success and error callbacks only log.
        super.loadWinNoticeUrls();
        // A null result from the array parse skips the loop.
        List<String> urls = JSON.parseArray(winNoticeUrl, String.class);
        if (urls != null) {
            for (String evt : urls) {
                evt = evt.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                Logger.debugChunked(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + evt);
                StringRequestLoader.newBuilder(AppBootstrap.getApplication()).url(evt).successListener(body -> {
                    onBidRequestSuccess(body);
                }).errorListener(err -> {
                    handleLoadError(err);
                }).build().send();
            }
        }
    }

    @Override
    public void loadLossNoticeUrls() {
        // Does nothing unless loss URLs exist and the SDK has been loaded.
        if (lossNoticeUrl != null) {
            if (isSdkLoaded()) {
                // Stays empty unless the loader's source name matches one of five fixed names.
                // Each match maps to its own tag.
                String networkTag = "";
                AdLoader loader = adLoader;
                if (loader != null) {
                    String sourceName = loader.getSourceName();
                    if (sourceName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        networkTag = StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else if (sourceName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        networkTag = StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else if (sourceName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        networkTag = StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else if (sourceName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        networkTag = StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else if (sourceName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        networkTag = StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                }
                List<String> urls = JSON.parseArray(lossNoticeUrl, String.class);
                if (urls != null) {
                    for (String evt : urls) {
                        // Each loss URL gets three substitutions: a fixed value, this ad's bid
                        // rank, and the network tag, which may be empty.
                        evt = evt.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        evt = evt.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(bidRank));
                        evt = evt.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), networkTag);
                        Logger.debugChunked(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + String.valueOf(bidRank) + StringDecoder.decode(new byte[]{}, new byte[]{}) + networkTag);
                        StringRequestLoader.newBuilder(AppBootstrap.getApplication()).url(evt).successListener(body -> {
                            trackAdEvent(body);
                        }).errorListener(err -> {
                            handleReportError(err);
                        }).build().send();
                    }
                }
            }
        }
    }

    @Override
    public void sendNoticeUrls() {
        // Sends the win URLs without substitution, and only when the SDK is loaded.
        if (winNoticeUrl != null && isSdkLoaded()) {
            List<String> urls = JSON.parseArray(winNoticeUrl, String.class);
            if (urls != null) {
                for (String url : urls) {
                    StringRequestLoader.newBuilder(AppBootstrap.getApplication()).url(url).successListener(body -> {
                        onPreloadSuccess(body);
                    }).errorListener(err -> {
                        onPreloadError(err);
                    }).build().send();
                }
            }
        }
    }

    // Failure handling always runs on the main thread.
    public final void notifyBidFailed(String code, String message) {
        HandlerUtils.postToMain(() -> handleBidFailed(code, message));
    }

    /**
     * The isLoadFinished guard stops a second failure, or a failure after a result, from reporting
     * twice. finishLoad runs before the listener is told, and loss notices go out last.
     */
    private void handleBidFailed(String code, String message) {
        if (isLoadFinished()) {
            return;
        }
        finishLoad();
        notifyLoadFailed(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
        loadLossNoticeUrls();
    }

    /**
     * Static entry that forwards the parsed bid to the instance's onBidResult.
     */
    public static void notifyBidResult(CsjBiddingAd ad, String adm, Double price, String winUrlsJson, String lossUrlsJson) {
        ad.onBidResult(adm, price, winUrlsJson, lossUrlsJson);
    }

    public AdSlot buildAdSlot() {
        int screenWidth = ScreenUtils.getAppScreenWidth();
        int screenHeight = ScreenUtils.getAppScreenHeight();
        // The defaults use the full app screen. Image size is in pixels and express size in dp, so
        // on a density-3 device a 1080×1920 px screen gives 360×640 dp. The builder requests one
        // ad.
        AdSlot.Builder builder = new AdSlot.Builder().setCodeId(posId).setSupportDeepLink(true).setAdCount(1).setImageAcceptedSize(screenWidth, screenHeight).setExpressViewAcceptedSize(SizeUtils.px2dp(screenWidth), SizeUtils.px2dp(screenHeight)).setUserID(getUserId()).setMediaExtra(getMediaExtra()).setOrientation(1);
        // Adds the preload fields before the bid markup is attached.
        applyRitParams(builder);
        if (renderControlEnabled) {
            builder.supportRenderControl();
        }
        if (!TextUtils.isEmpty(bidAdm)) {
            builder.withBid(bidAdm);
        }
        // Splash ads use the container's size when it has been laid out.
        if (getAdSourceType() == AdSourceType.SPLASH) {
            ImageLoadState imageState2 = imageState;
            if (imageState2 != null) {
                ViewGroup container = imageState2.getContainer();
                if (container != null) {
                    int w = container.getWidth(), h = container.getHeight();
                    // A container that has not been laid out reports 0×0 and falls back to the
                    // screen size. A null state or container keeps the defaults set above.
                    if (w > 0 && h > 0) {
                        builder.setImageAcceptedSize(w, h);
                        builder.setExpressViewAcceptedSize(SizeUtils.px2dp(w), SizeUtils.px2dp(h));
                    } else {
                        builder.setImageAcceptedSize(screenWidth, screenHeight);
                        builder.setExpressViewAcceptedSize(SizeUtils.px2dp(screenWidth), SizeUtils.px2dp(screenHeight));
                    }
                }
            }
        }
        return builder.build();
    }

    public void applyRitParams(AdSlot.Builder builder) {
        // When preloading is enabled, primeRit and adloadSeq go on the slot. Otherwise only the
        // position is logged.
        if (ConfigManager.getInstance().isPreloadEnabled()) {
            Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + posId + StringDecoder.decode(new byte[]{}, new byte[]{}) + primeRit + StringDecoder.decode(new byte[]{}, new byte[]{}) + adloadSeq);
            builder.setPrimeRit(primeRit).setAdloadSeq(adloadSeq);
        } else {
            Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + posId + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public TTAdNative createAdNative2() {
        // Creates an ad loader from the SDK's ad manager, bound to this ad's context.
        return TTAdSdk.getAdManager().createAdNative(context);
    }

    @Override
    public void requestBid() {
        // If the SDK is not loaded yet, this loads the ad directly instead of bidding.
        if (isSdkLoaded()) {
            // An empty token fails at once with code 504, without any network call.
            if (TextUtils.isEmpty(getBidToken())) {
                notifyBidFailed(String.valueOf(504), StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                // Captures the token, app id, position id and client IP into locals before the
                // request is sent.
                CsjBidClient client = CsjBidClient.Holder.INSTANCE;
                String reqId = getBidToken();
                String appId2 = appId;
                String codeId2 = posId;
                String ip = clientIp;
                ResultCallback6 callback = new ResultCallback6() {
                    @Override
                    public void onSuccess(Object result) {
                        onBidResponse((CSJS2SBiddingBean.Resp) result);
                    }

                    @Override
                    public void onFailure(String errDesc) {
                        // Transport failures report code 510, with a fixed message when the error
                        // text is empty.
                        String desc = TextUtils.isEmpty(errDesc) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : errDesc;
                        notifyBidFailed(String.valueOf(510), desc);
                    }

                    public void onBidResponse(final CSJS2SBiddingBean.Resp result) {
                        // Runs on the main thread so that bidAdm and the failure path are touched
                        // there.
                        HandlerUtils.postToMain(() -> {
                            // Here price holds the response status code as text, not the bid
                            // price.
                            String price = String.valueOf(result.getStatusCode());
                            if (TextUtils.isEmpty(price)) {
                                price = String.valueOf(512);
                            }
                            // bidAdm is overwritten even when the bid then fails.
                            bidAdm = result.getAdm();
                            // Success needs the status to equal one fixed value and the markup to
                            // be non-empty. The price is parsed through its string form, and both
                            // URL lists are serialized back to JSON arrays.
                            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(price) && !TextUtils.isEmpty(bidAdm)) {
                                try {
                                    double value = Double.parseDouble(String.valueOf(result.getPrice()));
                                    Double d = Double.valueOf(value);
                                    ProtocolStringList winJson = result.getWinNoticeUrlList();
                                    ProtocolStringList lossJson = result.getLossNoticeUrlList();
                                    notifyBidResult(CsjBiddingAd.this, bidAdm, d, JSON.toJSONString(winJson), JSON.toJSONString(lossJson));
                                    return;
                                } catch (Exception e) {
                                    // A price that cannot be parsed turns a successful status into
                                    // failure code 512.
                                    price = String.valueOf(512);
                                }
                            }
                            // Reaching this point means failure. The status code, or 512, is
                            // reported with the response description or a fixed fallback.
                            String desc = result.getDesc();
                            notifyBidFailed(price, TextUtils.isEmpty(desc) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : desc);
                        });
                    }
                };
                if (ConfigManager.getInstance().isFallbackEnabled()) {
                    client.requestBidWithIp(reqId, appId2, codeId2, ip, callback);
                } else {
                    client.requestBid(reqId, appId2, codeId2, callback);
                }
            }
        } else {
            loadAd();
        }
    }

    /**
     * Success callback for loss notice requests. It only logs, and the response body is ignored.
     */
    private void trackAdEvent(String eventResponse) {
        Logger.debugChunked(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Error callback for win notice requests sent by loadWinNoticeUrls. It only logs.
     */
    private void handleLoadError(VolleyError error) {
        Logger.debugChunked(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void handleReportError(VolleyError error) {
        Logger.debugChunked(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void onBidRequestSuccess(String response) {
        Logger.debugChunked(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void onPreloadSuccess(String response) {
        Logger.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void onPreloadError(VolleyError error) {
        Logger.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Used both as the emptiness check and as the first argument to the bid client.
     */
    public abstract String getBidToken();

    /**
     * Returns null here, so the class name in reportAdShow is recorded only when a subclass
     * overrides this.
     */
    public Object getAdObject() {
        return null;
    }

    @Override
    public boolean isSupportBidding() {
        return true;
    }

    @Override
    public boolean isWinNoticeEnabled() {
        return true;
    }
}
