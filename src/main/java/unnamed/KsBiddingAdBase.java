/*
 * Runs the Kuaishou server-to-server bidding flow and the win and loss notices for ad sources
 * built on AdSourceBase. requestBid gets a bid request token from the KsAdSDK load manager for a
 * scene made by createSceneBuilder, then sends it through KuaiShouBiddingSource. A winning reply
 * is rewritten, stored as JSON in bidResponse and reported through onBidResult. Every failure goes
 * through postLoadEvent to performLoad on the main thread, which ends the load, reports the error
 * and sends the loss notice. Because createSceneBuilder attaches bidResponse once it is set, later
 * scenes carry the won response.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.googlecode.protobuf.format.JsonFormat;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adsource.kuaishousource.bidding.pb.KuaiShouS2SBiddingBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class KsBiddingAdBase extends AdSourceBase {

    private static final int TYPE_MATCHED = 1;
    private static final int TYPE_OTHER = 2;

    public KsBiddingAdBase(Context context, AdUnit adUnit, PositionConfigBean.PositionConfigItem config, AdListener listener, ImageLoadState state, String logTag) {
        super(context, adUnit, config, listener, state, logTag);
    }

    /**
     * JSON text of the bidding reply, with the first bid's price and win URL rewritten. Only the
     * success path of handleResponse sets it, and createSceneBuilder reads it. While it is null or
     * empty, no bid response is put on a scene.
     */
    public String bidResponse;

    /**
     * Success listener of the loss-notice request sent by loadLossNoticeUrls. It writes a chunked
     * debug entry under logTag.
     */
    private void logRenderSuccess(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        Logger3.debugChunked(this.logTag + StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}));
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1714048252210L) {
            System.out.println(currentTimeMillis2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static entry used by the bidding callback for every failure. It goes through postLoadEvent,
     * so failure handling runs on the main thread whatever thread the callback came in on. str is
     * the error code and str2 the message.
     */
    public static void reportBidFailure(KsBiddingAdBase ksBiddingAdBase, String str, String str2) {
        long currentTimeMillis = System.currentTimeMillis();
        ksBiddingAdBase.postLoadEvent(str, str2);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1714048252210L) {
            System.out.println(currentTimeMillis2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Forwards to onBidResult with the response JSON, the price, the win URL and the loss URL. The
     * caller passes the price as ecpm divided by 100, so an ecpm of 1250 arrives as 12.5.
     */
    public static void reportBidSuccess(KsBiddingAdBase ksBiddingAdBase, String str, Double d, String str2, String str3) {
        long currentTimeMillis = System.currentTimeMillis();
        ksBiddingAdBase.onBidResult(str, d, str2, str3);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1714048252210L) {
            System.out.println(currentTimeMillis2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Posts performLoad to the main thread and returns at once, so the failure is handled after
     * the current callback finishes.
     */
    private void postLoadEvent(String str, String str2) {
        long currentTimeMillis = System.currentTimeMillis();
        HandlerUtils.postToMain(() -> performLoad(str, str2));
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1714048252209L) {
            System.out.println(currentTimeMillis2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Success listener of the win-notice request sent by loadWinNoticeUrls.
     */
    private void logLoadSuccess(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        Logger3.debugChunked(this.logTag + StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}));
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1714048252210L) {
            System.out.println(currentTimeMillis2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns null when the SDK has no load manager, and requestBid treats that the same as an
     * empty token (code 504). Otherwise it asks for a token for the scene from createSceneBuilder.
     * That scene already carries bidResponse if an earlier round set it.
     */
    private String fetchBidToken() {
        long currentTimeMillis = System.currentTimeMillis();
        if (KsAdSDK.getLoadManager() == null) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1714048252210L) {
                System.out.println(currentTimeMillis2 + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        String bidRequestToken = KsAdSDK.getLoadManager().getBidRequestToken(createSceneBuilder().build());
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1714048252210L) {
            System.out.println(currentTimeMillis3 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return bidRequestToken;
    }

    /**
     * Reports a failed load once. Later calls after the load is finished do nothing, so a second
     * failure from the same round adds no second notice.
     */
    private void performLoad(String str, String str2) {
        long currentTimeMillis = System.currentTimeMillis();
        if (isLoadFinished()) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1714048252210L) {
                System.out.println(currentTimeMillis2 + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The load is marked finished before listeners are told. A call that comes back in during
        // notifyLoadFailed then hits the guard above.
        finishLoad();
        // The failure text joins the code, a StringUtils.decode string and the message. A
        // transport failure gives "510", that string and the callback's message.
        notifyLoadFailed(str + StringUtils.decode(new byte[]{}, new byte[]{}) + str2);
        // Losing the round means the loss notice is sent here, after the failure has been
        // reported.
        loadLossNoticeUrls();
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1714048252210L) {
            System.out.println(currentTimeMillis3 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Error listener of the win-notice request.
     */
    private void logRequestFailure(VolleyError volleyError) {
        long currentTimeMillis = System.currentTimeMillis();
        Logger3.debugChunked(this.logTag + StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}));
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1714048252210L) {
            System.out.println(currentTimeMillis2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Error listener of the loss-notice request.
     */
    private void logBidFailure(VolleyError volleyError) {
        long currentTimeMillis = System.currentTimeMillis();
        Logger3.debugChunked(this.logTag + StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}));
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1714048252210L) {
            System.out.println(currentTimeMillis2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Copies the shown ad's text into AdCache2. Anything thrown while reading or casting getAdInfo
     * is logged and treated as no ad info. Showing then goes on and the cache is left unchanged.
     */
    @Override
    public void reportAdShow() {
        long currentTimeMillis = System.currentTimeMillis();
        AdInfo adInfo;
        try {
            adInfo = (AdInfo) getAdInfo();
        } catch (Throwable th) {
            th.printStackTrace();
            Logger3.error(null, StringUtils.decode(new byte[]{}, new byte[]{}));
            adInfo = null;
        }
        // A non-empty appName marks an app ad: title, corporation and package come from the app
        // fields. Otherwise productName becomes the title. The description is set in both cases.
        if (adInfo != null && adInfo.adBaseInfo != null) {
            if (!TextUtils.isEmpty(adInfo.adBaseInfo.appName)) {
                AdCache2.setTitle(adInfo.adBaseInfo.appName);
                AdCache2.setCorporation(adInfo.adBaseInfo.corporationName);
                AdCache2.setPackageName(adInfo.adBaseInfo.appPackageName);
            } else {
                AdCache2.setTitle(adInfo.adBaseInfo.productName);
            }
            AdCache2.setDescription(adInfo.adBaseInfo.adDescription);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1714048252210L) {
            System.out.println(currentTimeMillis2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * If the SDK is not loaded, no bid is made and loadAd runs instead. If it is loaded, the
     * outcome always arrives later through onSuccess or onFailure, or through postLoadEvent when
     * no token could be got.
     */
    @Override
    public void requestBid() {
        long currentTimeMillis = System.currentTimeMillis();
        if (isSdkLoaded()) {
            String fetchBidToken = fetchBidToken();
            if (TextUtils.isEmpty(fetchBidToken)) {
                // No token means no bid can be sent, so the round fails with code 504.
                postLoadEvent(String.valueOf(504), StringUtils.decode(new byte[]{}, new byte[]{}));
            } else {
                // The callback reads the reply in handleResponse. Each path ends in exactly one of
                // reportBidSuccess or reportBidFailure.
                KuaiShouBiddingSource.getInstance().requestBidding(fetchBidToken, this.posId, this.appId, new ResultCallback6() {

                    public void handleResponse(KuaiShouS2SBiddingBean.Resp resp) {
                        long currentTimeMillis = System.currentTimeMillis();
                        // The reply counts as a win only when result equals 1 and at least one bid
                        // is present. Only the first bid is used.
                        KuaiShouS2SBiddingBean.KsOriginResponse ksOriginResponse = resp.getKsOriginResponse();
                        String valueOf = String.valueOf(ksOriginResponse.getResult());
                        String errorMsg = ksOriginResponse.getErrorMsg();
                        List<KuaiShouS2SBiddingBean.AdBids> adBidsList = ksOriginResponse.getAdBidsList();
                        if (ksOriginResponse.getResult() == 1 && !adBidsList.isEmpty()) {
                            KuaiShouS2SBiddingBean.AdBids adBids = adBidsList.get(0);
                            if (!TextUtils.isEmpty(String.valueOf(adBids.getBidEcpm()))) {
                                String winNoticeUrl = adBids.getWinNoticeUrl();
                                // ecpm, not bidEcpm, is the value used both in the win URL and for
                                // the reported price.
                                long ecpm = adBids.getEcpm();
                                if (!TextUtils.isEmpty(winNoticeUrl)) {
                                    // Puts the ecpm value into the win URL in place of a
                                    // StringUtils.decode token, so an ecpm of 1250 is written as
                                    // "1250". A null or empty URL is left as it is.
                                    winNoticeUrl = winNoticeUrl.replace(StringUtils.decode(new byte[]{}, new byte[]{}), String.valueOf(ecpm));
                                }
                                try {
                                    // Copies the reply and overwrites bid 0's bidEcpm with ecpm
                                    // and its win URL with the filled-in one. The result is then
                                    // serialized to JSON, which a later scene carries.
                                    KuaiShouS2SBiddingBean.KsOriginResponse build_2 = ksOriginResponse.toBuilder().setAdBids(0, ksOriginResponse.getAdBids(0).toBuilder().setBidEcpm(ecpm).setWinNoticeUrl(winNoticeUrl).build()).build();
                                    // bidResponse is assigned before reportBidSuccess runs. If
                                    // that report throws, the field stays set even though the
                                    // round is then reported as failed with 512.
                                    KsBiddingAdBase.this.bidResponse = JsonFormat.printToString(build_2);
                                    KsBiddingAdBase.reportBidSuccess(KsBiddingAdBase.this, KsBiddingAdBase.this.bidResponse, Double.valueOf(((double) adBids.getEcpm()) / 100.0d), winNoticeUrl, adBids.getLossNoticeUrl());
                                    long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
                                    if (currentTimeMillis4 > 1714048252208L) {
                                        System.out.println(currentTimeMillis4 + StringUtils.decode(new byte[]{}, new byte[]{}));
                                    }
                                    return;
                                } catch (Exception unused) {
                                    valueOf = String.valueOf(512);
                                    errorMsg = StringUtils.decode(new byte[]{}, new byte[]{});
                                }
                            }
                        }
                        // Fills in a default code and message when either is empty, so every
                        // failure report carries both.
                        if (TextUtils.isEmpty(valueOf)) {
                            valueOf = String.valueOf(512);
                        }
                        if (TextUtils.isEmpty(errorMsg)) {
                            errorMsg = StringUtils.decode(new byte[]{}, new byte[]{});
                        }
                        KsBiddingAdBase.reportBidFailure(KsBiddingAdBase.this, valueOf, errorMsg);
                        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                        if (currentTimeMillis2 > 1714048252208L) {
                            System.out.println(currentTimeMillis2 + StringUtils.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onSuccess(Object resp) {
                        long currentTimeMillis = System.currentTimeMillis();
                        handleResponse((KuaiShouS2SBiddingBean.Resp) resp);
                        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                        if (currentTimeMillis2 > 1714048252208L) {
                            System.out.println(currentTimeMillis2 + StringUtils.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onFailure(String str) {
                        long currentTimeMillis = System.currentTimeMillis();
                        KsBiddingAdBase.reportBidFailure(KsBiddingAdBase.this, String.valueOf(510), str);
                        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                        if (currentTimeMillis2 > 1714048252208L) {
                            System.out.println(currentTimeMillis2 + StringUtils.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
            }
        } else {
            // Without a loaded SDK there is no token, so the ad is loaded directly instead of bid
            // on.
            loadAd();
        }
        long currentTimeMillis6 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis6 > 1714048252209L) {
            System.out.println(currentTimeMillis6 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends the loss notice only when lossNoticeUrl was set. Three tokens in it are filled with
     * the bid rank, a kind value and a name string, and the URL is sent once with
     * StringRequestLoader. With no adLoader the source name is empty, which gives kind 2 and the
     * default name string.
     */
    @Override
    public void loadLossNoticeUrls() {
        long currentTimeMillis = System.currentTimeMillis();
        if (this.lossNoticeUrl != null) {
            AdLoader adLoader = this.adLoader;
            String posId2 = adLoader != null ? adLoader.getSourceName() : "";
            // i is 1 when the source name equals one StringUtils.decode value and 2 for every
            // other name. Only kind 2 picks a name string below.
            int i = posId2.equals(StringUtils.decode(new byte[]{}, new byte[]{})) ? 1 : 2;
            String str = StringUtils.decode(new byte[]{}, new byte[]{});
            if (i == 2) {
                // c starts at 65535, which matches none of the cases 0 to 2. A name that matches
                // none of the three known values therefore takes the last string in the chain.
                char c = 65535;
                int hashCode = posId2.hashCode();
                // The hash is compared first and equals confirms it, so two names with the same
                // hash cannot choose the wrong branch.
                if (hashCode != 67034) {
                    if (hashCode != 70423) {
                        if (hashCode == 93498907 && posId2.equals(StringUtils.decode(new byte[]{}, new byte[]{}))) {
                            c = 2;
                        }
                    } else if (posId2.equals(StringUtils.decode(new byte[]{}, new byte[]{}))) {
                        c = 1;
                    }
                } else if (posId2.equals(StringUtils.decode(new byte[]{}, new byte[]{}))) {
                    c = 0;
                }
                str = c != 0 ? c != 1 ? c != 2 ? StringUtils.decode(new byte[]{}, new byte[]{}) : StringUtils.decode(new byte[]{}, new byte[]{}) : StringUtils.decode(new byte[]{}, new byte[]{}) : StringUtils.decode(new byte[]{}, new byte[]{});
            }
            // The replacements run in order: the bid rank first, then kind i, then the name
            // string. Any token that is not in the URL leaves the URL unchanged.
            String replace = this.lossNoticeUrl.replace(StringUtils.decode(new byte[]{}, new byte[]{}), String.valueOf(this.bidRank)).replace(StringUtils.decode(new byte[]{}, new byte[]{}), String.valueOf(i)).replace(StringUtils.decode(new byte[]{}, new byte[]{}), str);
            Logger3.debugChunked(this.logTag + StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + this.lossNoticeUrl);
            Logger3.debugChunked(this.logTag + StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + replace);
            ((StringRequestLoader) StringRequestLoader.newBuilder(AppBootstrap.getApplication()).url(replace).successListener(response -> logRenderSuccess(response)).errorListener(volleyError -> logBidFailure(volleyError)).build()).send();
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1714048252209L) {
            System.out.println(currentTimeMillis2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends the win notice only when winNoticeUrl was set. It fills the current getEcpm value and
     * bidRank into the URL, then fires one request that is only logged.
     */
    @Override
    public void loadWinNoticeUrls() {
        long currentTimeMillis = System.currentTimeMillis();
        if (this.winNoticeUrl != null) {
            Logger3.debugChunked(this.logTag + StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + getEcpm());
            String replace = this.winNoticeUrl.replace(StringUtils.decode(new byte[]{}, new byte[]{}), String.valueOf(getEcpm())).replace(StringUtils.decode(new byte[]{}, new byte[]{}), String.valueOf(this.bidRank));
            Logger3.debugChunked(this.logTag + StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + replace);
            ((StringRequestLoader) StringRequestLoader.newBuilder(AppBootstrap.getApplication()).url(replace).successListener(response -> logLoadSuccess(response)).errorListener(volleyError -> logRequestFailure(volleyError)).build()).send();
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1714048252209L) {
            System.out.println(currentTimeMillis2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds the Kuaishou scene for both the token request and loading. Long.parseLong throws
     * NumberFormatException when posId is null or not numeric.
     */
    public KsScene.Builder createSceneBuilder() {
        long currentTimeMillis = System.currentTimeMillis();
        KsScene.Builder builder = new KsScene.Builder(Long.parseLong(this.posId));
        // The user id and media extra are passed as reward callback extra data under two
        // StringUtils.decode keys. Null values are placed in the map as they are.
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put(StringUtils.decode(new byte[]{}, new byte[]{}), getUserId());
        hashMap.put(StringUtils.decode(new byte[]{}, new byte[]{}), getMediaExtra());
        builder.rewardCallbackExtraData(hashMap);
        // The won response is attached only after a successful bid. It stays on every scene built
        // later until bidResponse is changed.
        if (!TextUtils.isEmpty(this.bidResponse)) {
            builder.setBidResponse(this.bidResponse);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1714048252209L) {
            System.out.println(currentTimeMillis2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
    }

    /**
     * Availability depends only on whether the SDK is loaded.
     */
    @Override
    public boolean isAvailable() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean isSdkLoaded = isSdkLoaded();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1714048252209L) {
            System.out.println(currentTimeMillis2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return isSdkLoaded;
    }

    /**
     * Sources built on this base always take part in bidding.
     */
    @Override
    public boolean isSupportBidding() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1714048252210L) {
            System.out.println(currentTimeMillis2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Copies one entry of the extras map into AdCache2 as a string. A null map or a missing value
     * changes nothing.
     */
    public void handleExtras(Map<String, Object> map) {
        long currentTimeMillis = System.currentTimeMillis();
        if (map != null) {
            Object obj = map.get(StringUtils.decode(new byte[]{}, new byte[]{}));
            if (obj != null) {
                AdCache2.setExtra(obj.toString());
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1714048252210L) {
            System.out.println(currentTimeMillis2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs the task at once on the calling thread when the SDK load manager exists. Otherwise it
     * ends the load and reports a failure, and the task never runs.
     */
    public void runWhenSdkReady(Runnable runnable) {
        long currentTimeMillis = System.currentTimeMillis();
        if (KsAdSDK.getLoadManager() == null) {
            finishLoad();
            notifyLoadFailed(StringUtils.decode(new byte[]{}, new byte[]{}));
        } else {
            runnable.run();
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1714048252209L) {
            System.out.println(currentTimeMillis2 + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }
}
