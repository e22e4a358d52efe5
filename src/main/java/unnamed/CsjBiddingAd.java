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

public abstract class CsjBiddingAd extends AdSourceBase {

    public boolean renderControlEnabled;
    public String bidAdm;

    public CsjBiddingAd(Context context, AdUnit unit, PositionConfigBean.PositionConfigItem positionConfig, AdListener listener, ImageLoadState imageState, String adKey) {
        super(context, unit, positionConfig, listener, imageState, adKey);
    }

    public void handleExtraParams(Map<String, Object> params) {
        if (params != null) {
            Object inst = params.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Object txn = params.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Logger.debugChunked(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + inst);
            Logger.debugChunked(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + txn);
            if (inst instanceof String) {
                AdInfoReporter.setPrimaryValue((String) inst);
            }
            if (txn instanceof String) {
                AdInfoReporter.setSecondaryValue((String) txn);
            }
        }
    }

    @Override
    public void reportAdShow() {
        JSONObject trk = null;
        try {
            JSONObject cfg = (JSONObject) getResponseJson();
            if (cfg != null && cfg.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                trk = new JSONObject(cfg.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
                trk.put(StringDecoder.decode(new byte[]{}, new byte[]{}), cfg.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                trk.put(StringDecoder.decode(new byte[]{}, new byte[]{}), cfg.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
            }
        } catch (Throwable e) {
            Logger.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (getAdObject() != null) {
                AdInfoReporter.reportAdClassName(getAdObject().getClass().getName());
            }
        } finally {
            if (trk != null) {
                AdInfoReporter.reportPrice(trk.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                AdInfoReporter.reportAdId(trk.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                AdInfoReporter.reportRequestId(trk.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                AdInfoReporter.reportSlotId(trk.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                AdInfoReporter.reportExtra(trk.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
            }
        }
    }

    @Override
    public void replacePriceMacro() {
        double effective = priceRaw / 1000.0 / 100.0;
        if (!ConfigManager.getInstance().isEnabled()) {
            bidAdm = bidAdm.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(effective));
            Logger.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdKey() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getSlotId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + effective + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            Logger.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdKey() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getSlotId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        super.replacePriceMacro();
    }

    @Override
    public void loadWinNoticeUrls() {
        super.loadWinNoticeUrls();
        List<String> urls = JSON.parseArray(noticeUrlsJson, String.class);
        if (urls != null) {
            for (String evt : urls) {
                evt = evt.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                Logger.debugChunked(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + evt);
                AdRequestChain.newBuilder(AppContextHolder2.getApplication()).setUrl(evt).onSuccess(body -> {
                    onBidRequestSuccess(body);
                }).onError(err -> {
                    handleLoadError(err);
                }).build().execute();
            }
        }
    }

    @Override
    public void loadLossNoticeUrls() {
        if (noticeUrlsJson != null) {
            if (isLoadReady()) {
                String networkTag = "";
                AdLoader loader = adLoader;
                if (loader != null) {
                    String sourceName = loader.getDescriptor().getSourceName();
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
                List<String> urls = JSON.parseArray(noticeUrlsJson, String.class);
                if (urls != null) {
                    for (String evt : urls) {
                        evt = evt.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        evt = evt.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(bidRank));
                        evt = evt.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), networkTag);
                        Logger.debugChunked(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + String.valueOf(bidRank) + StringDecoder.decode(new byte[]{}, new byte[]{}) + networkTag);
                        AdRequestChain.newBuilder(AppContextHolder2.getApplication()).setUrl(evt).onSuccess(body -> {
                            trackAdEvent(body);
                        }).onError(err -> {
                            handleReportError(err);
                        }).build().execute();
                    }
                }
            }
        }
    }

    @Override
    public void sendNoticeUrls() {
        if (bidNoticeUrlsJson != null && isLoadReady()) {
            List<String> urls = JSON.parseArray(bidNoticeUrlsJson, String.class);
            if (urls != null) {
                for (String url : urls) {
                    AdRequestChain.newBuilder(AppContextHolder2.getApplication()).setUrl(url).onSuccess(body -> {
                        onPreloadSuccess(body);
                    }).onError(err -> {
                        onPreloadError(err);
                    }).build().execute();
                }
            }
        }
    }

    // Failure handling always runs on the main thread.
    public final void notifyBidFailed(String code, String message) {
        TaskExecutor.postToMain(() -> handleBidFailed(code, message));
    }

    private void handleBidFailed(String code, String message) {
        if (loadFinished) {
            return;
        }
        prepareLoadFailed();
        onLoadFailed(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
        loadLossNoticeUrls();
    }

    public static void notifyBidResult(CsjBiddingAd ad, String adm, Double price, String winUrlsJson, String lossUrlsJson) {
        ad.onBidSuccess(adm, price, winUrlsJson, lossUrlsJson);
    }

    public AdSlot buildAdSlot() {
        int screenWidth = ScreenUtils.getAppScreenWidth();
        int screenHeight = ScreenUtils.getAppScreenHeight();
        AdSlot.Builder builder = new AdSlot.Builder().setCodeId(codeId).setSupportDeepLink(true).setAdCount(1).setImageAcceptedSize(screenWidth, screenHeight).setExpressViewAcceptedSize(SizeUtils.px2dp(screenWidth), SizeUtils.px2dp(screenHeight)).setUserID(getUserId()).setMediaExtra(getMediaExtra()).setOrientation(1);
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
        if (ConfigManager.getInstance().isPreloadEnabled()) {
            Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + codeId + StringDecoder.decode(new byte[]{}, new byte[]{}) + primeRit + StringDecoder.decode(new byte[]{}, new byte[]{}) + adloadSeq);
            builder.setPrimeRit(primeRit).setAdloadSeq(adloadSeq);
        } else {
            Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + codeId + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public TTAdNative createAdNative2() {
        return TTAdSdk.getAdManager().createAdNative(appContext);
    }

    @Override
    public void requestBid() {
        if (isLoadReady()) {
            if (TextUtils.isEmpty(getBidToken())) {
                notifyBidFailed(String.valueOf(504), StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                CsjBidClient client = CsjBidClient.Holder.INSTANCE;
                String reqId = getBidToken();
                String appId2 = appId;
                String codeId2 = codeId;
                String ip = clientIp;
                ResultCallback2 callback = new ResultCallback2() {
                    @Override
                    public void onSuccess(Object result) {
                        onBidResponse((CSJS2SBiddingBean.Resp) result);
                    }

                    @Override
                    public void onBidError(String errDesc) {
                        String desc = TextUtils.isEmpty(errDesc) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : errDesc;
                        notifyBidFailed(String.valueOf(510), desc);
                    }

                    public void onBidResponse(final CSJS2SBiddingBean.Resp result) {
                        TaskExecutor.postToMain(() -> {
                            String price = String.valueOf(result.getStatusCode());
                            if (TextUtils.isEmpty(price)) {
                                price = String.valueOf(512);
                            }
                            bidAdm = result.getAdm();
                            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(price) && !TextUtils.isEmpty(bidAdm)) {
                                try {
                                    double value = Double.parseDouble(String.valueOf(result.getPrice()));
                                    Double d = Double.valueOf(value);
                                    ProtocolStringList winJson = result.getWinNoticeUrlList();
                                    ProtocolStringList lossJson = result.getLossNoticeUrlList();
                                    notifyBidResult(CsjBiddingAd.this, bidAdm, d, JSON.toJSONString(winJson), JSON.toJSONString(lossJson));
                                    return;
                                } catch (Exception e) {
                                    price = String.valueOf(512);
                                }
                            }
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

    private void trackAdEvent(String eventResponse) {
        Logger.debugChunked(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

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

    public abstract String getBidToken();

    public Object getAdObject() {
        return null;
    }

    @Override
    public boolean isBiddingEnabled() {
        return true;
    }

    @Override
    public boolean isWinNoticeEnabled() {
        return true;
    }
}
