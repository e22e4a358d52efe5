/*
 * Base class for rewarded-video ad sources that can take part in bidding. requestBid either runs a
 * server-to-server bid through GdtBiddingSource, when isBidding() holds and biddingMode is 1, or
 * clears any stored bid and calls loadAd directly. A bid reply is reduced to its first seat's
 * first bid, whose price divided by 100 goes with the token and the win and loss URLs to
 * onBidResult. Any bid failure is posted to the main thread, finishes the load, reports an error
 * and fires the loss notice. After the auction, loadWinNoticeUrls and loadLossNoticeUrls fill
 * macros into the stored notice URLs, send them with StringRequestLoader, and then call
 * notifyReady or doLoad when not server-bidding.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ActivityUtils;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.managers.GDTAdSdk;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;
import com.talratra.guang.adsource.gdtsource.bidding.pb.GDTS2SBiddingBean;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public abstract class RewardVideoAdBase extends AdSourceBase {

    /**
     * These three macros are placeholders inside the notice URLs: requestWinUrl and loadUrl put
     * the bid rank in place of indexMacro, and loadUrl puts the source name in place of valueMacro
     * and the auction flag in place of typeMacro.
     */
    private static final String indexMacro = StringUtils.decode(new byte[]{}, new byte[]{});
    private static final String valueMacro = StringUtils.decode(new byte[]{}, new byte[]{});
    private static final String typeMacro = StringUtils.decode(new byte[]{}, new byte[]{});
    /**
     * Activity WeakReference.
     */
    public WeakReference<Activity> activityRef;

    /**
     * Read once per instance. A value of 1 selects server-side bidding, and isServerBidding,
     * requestBid, requestWinUrl, loadUrl and reportPrice all branch on it.
     */
    public final int biddingMode = ConfigManager.getInstance().getBidType();

    public RewardVideoAdBase(Context context, AdUnit unit, PositionConfigBean.PositionConfigItem positionConfig, AdListener listener, ImageLoadState state, String tag) {
        super(context, unit, positionConfig, listener, state, tag);

        // Fills activityRef at construction, from the context or else the top activity, so later
        // calls can reuse it while the activity is alive.
        getActivity();
    }

    //访问URL成功
    private void onPingLoaded(String response) {
        Logger3.debugChunked(logTag + StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}));
    }

    //访问URL失败
    private void onPingError(VolleyError error) {
        Logger3.debugChunked(logTag, StringUtils.decode(new byte[]{}, new byte[]{}));
    }

    //访问URL失败
    private void onRequestError(VolleyError error) {
        Logger3.debugChunked(logTag + StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}));
    }

    //访问URL成功
    private void onReportLoaded(String response) {
        Logger3.debugChunked(logTag, StringUtils.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * These static forwarders let the anonymous bid callback in requestBid reach the outer ad's
     * methods through an explicit reference.
     */
    public static void forwardErrorMessage(RewardVideoAdBase ad, String message) {
        ad.notifyLoadFailed(message);
    }

    public static void forwardFinish(RewardVideoAdBase ad) {
        ad.finishLoad();
    }

    public static void forwardBidResult(RewardVideoAdBase ad, String token, Double price, String winUrl, String loseUrl) {
        ad.onBidResult(token, price, winUrl, loseUrl);
    }

    @Override
    public void reportAdShow() {
        // jsonObject stays null unless getAdInfo returns a JSONObject, and the finally block
        // copies fields into positionConfig only when it exists. If a later step throws, the
        // fields already put are still copied.
        JSONObject jsonObject = null;
        try {
            // The cast throws if getAdInfo returns another type. The catch below absorbs that, so
            // jsonObject stays null and nothing is copied.
            JSONObject o = (JSONObject) getAdInfo();
            if (o != null) {
                jsonObject = new JSONObject();
                jsonObject.put(StringUtils.decode(new byte[]{}, new byte[]{}), o.optString(StringUtils.decode(new byte[]{}, new byte[]{}), null));
                jsonObject.put(StringUtils.decode(new byte[]{}, new byte[]{}), o.optString(StringUtils.decode(new byte[]{}, new byte[]{}), null));
                jsonObject.put(StringUtils.decode(new byte[]{}, new byte[]{}), o.optString(StringUtils.decode(new byte[]{}, new byte[]{}), null));

                // The nested object is stored as a JSON string inside the ad info and is parsed
                // here. If parsing throws, the three fields put above still reach positionConfig
                // through the finally block.
                JSONObject data = new JSONObject(o.optString(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{})));
                jsonObject.put(StringUtils.decode(new byte[]{}, new byte[]{}), data.optString(StringUtils.decode(new byte[]{}, new byte[]{}), null));
                jsonObject.put(StringUtils.decode(new byte[]{}, new byte[]{}), data.optString(StringUtils.decode(new byte[]{}, new byte[]{}), null));
            }

            if (AppBootstrap.isDebug()) {
                Logger3.info(logTag, StringUtils.decode(new byte[]{}, new byte[]{}) + (jsonObject != null ? jsonObject.toString() : StringUtils.decode(new byte[]{}, new byte[]{})));
            }

        } catch (Throwable throwable) {
            throwable.printStackTrace();
            Logger3.error(null, StringUtils.decode(new byte[]{}, new byte[]{}));
        } finally {
            if (jsonObject != null) {
                positionConfig.setColorHex(jsonObject.optString(StringUtils.decode(new byte[]{}, new byte[]{}), null));
                positionConfig.setCharset(jsonObject.optString(StringUtils.decode(new byte[]{}, new byte[]{}), null));
                positionConfig.setFooter(jsonObject.optString(StringUtils.decode(new byte[]{}, new byte[]{}), null));
                positionConfig.setCode(jsonObject.optString(StringUtils.decode(new byte[]{}, new byte[]{}), null));
                positionConfig.setHint(jsonObject.optString(StringUtils.decode(new byte[]{}, new byte[]{}), null));
            }
        }
    }

    /**
     * Notify the listener of a load error.
     * @param code error code.
     */
    public void notifyLoadFailed(int code, String message) {
        // With no listener the failure is dropped. An AdEventListener4 gets a structured
        // ErrorInfo, and any other listener gets one string; for example, code 510 and message "x"
        // become "510-x".
        if (adListener != null) {
            if (adListener instanceof AdEventListener4) {
                AdEventListener4 adEventListener4 = (AdEventListener4) adListener;
                adEventListener4.onAdError(new ErrorInfo(code, message));
            } else {
                adListener.onAdFailed(code + "-" + message);
            }
        }
    }

    @Override
    public void requestBid() {
        if (isBidding()) {
            if (biddingMode == 1) {
                // An empty map is passed, so the buyer id depends only on the SDK's own state.
                // When it is empty no bid request is sent: the error is reported and the load is
                // finished at once.
                String buyerId = GDTAdSdk.getGDTAdManger().getBuyerId(new HashMap<>());
                if (TextUtils.isEmpty(buyerId)) {
                    notifyLoadFailed(StringUtils.decode(new byte[]{}, new byte[]{}));
                    finishLoad();
                    return;
                }

                GdtBiddingSource.getInstance().requestBid(getSlotId(), posId, buyerId, clientIp, new ResultCallback6() {
                    @Override
                    public void onFailure(String msg) {
                        // 510 is the code used when the bid request itself fails, as opposed to
                        // 512 for a reply with no usable bid.
                        reportFailure(String.valueOf(510), msg);
                    }

                    @Override
                    public void onSuccess(Object o) {
                        onBidResponse((GDTS2SBiddingBean.Resp) o);
                    }

                    private void reportFailure(String code, String message) {
                        // Callbacks may arrive off the main thread. Posting keeps finishLoad, the
                        // listener call and the loss notice on the main thread.
                        HandlerUtils.postToMain(() -> {
                            finishWithError(code, message);
                        });
                    }

                    private void finishWithError(String code, String message) {
                        // The order is: end the load, report the error, then send the loss notice
                        // with an empty source name, rank 0 and auction flag 4. loadUrl sends it
                        // only if lossNoticeUrl is set and server bidding is active.
                        forwardFinish(RewardVideoAdBase.this);

                        forwardErrorMessage(RewardVideoAdBase.this, code + StringUtils.decode(new byte[]{}, new byte[]{}) + message);

                        loadUrl("", 0, 4);
                    }

                    public void onBidResponse(GDTS2SBiddingBean.Resp resp) {
                        HandlerUtils.postToMain(() -> {
                            handleResponse(resp);
                        });
                    }

                    private void handleResponse(GDTS2SBiddingBean.Resp resp) {
                        String price = null;
                        Double price2 = null;
                        String token = resp.getToken();
                        List<GDTS2SBiddingBean.SeatBid> seatbidList = resp.getSeatbidList();
                        //取seatbid和bid下标为0的结果获取价格及竞胜、竞败接口
                        if (!seatbidList.isEmpty()) {
                            List<GDTS2SBiddingBean.Bid> bidList = seatbidList.get(0).getBidList();
                            if (!bidList.isEmpty()) {
                                GDTS2SBiddingBean.Bid bid = bidList.get(0);
                                price = String.valueOf(bid.getPrice());
                                String winUrl = bid.getNurl();
                                String loseUrl = bid.getLurl();
                                try {
                                    if (price != null) {
                                        // The bid price is divided by 100 before it is stored, so
                                        // 1250 becomes 12.5. The return skips the failure path
                                        // that follows.
                                        price2 = bid.getPrice() / 100.0;
                                        forwardBidResult(RewardVideoAdBase.this, token, price2, winUrl, loseUrl);

                                        return;
                                    }

                                } catch (Exception e) {
                                    // 出错时按竞价失败处理
                                }
                            }
                        }
                        // The default failure is code 512 with a fixed message. A non-empty nbr
                        // replaces the code, and when it matches one of the fixed values, the
                        // matching reason text is appended to the message.
                        String errorCode = String.valueOf(512);
                        String errorMsg = StringUtils.decode(new byte[]{}, new byte[]{});
                        String nbr = resp.getNbr();
                        if (!TextUtils.isEmpty(nbr)) {
                            errorCode = resp.getNbr();
                            if (StringUtils.decode(new byte[]{}, new byte[]{}).equals(errorCode)) {
                                errorMsg = errorMsg + StringUtils.decode(new byte[]{}, new byte[]{});
                            } else if (StringUtils.decode(new byte[]{}, new byte[]{}).equals(errorCode)) {
                                errorMsg = errorMsg + StringUtils.decode(new byte[]{}, new byte[]{});
                            } else if (StringUtils.decode(new byte[]{}, new byte[]{}).equals(errorCode)) {
                                errorMsg = errorMsg + StringUtils.decode(new byte[]{}, new byte[]{});
                            } else if (StringUtils.decode(new byte[]{}, new byte[]{}).equals(errorCode)) {
                                errorMsg = errorMsg + StringUtils.decode(new byte[]{}, new byte[]{});
                            } else if (StringUtils.decode(new byte[]{}, new byte[]{}).equals(errorCode)) {
                                errorMsg = errorMsg + StringUtils.decode(new byte[]{}, new byte[]{});
                            } else if (StringUtils.decode(new byte[]{}, new byte[]{}).equals(errorCode)) {
                                errorMsg = errorMsg + StringUtils.decode(new byte[]{}, new byte[]{});
                            } else if (StringUtils.decode(new byte[]{}, new byte[]{}).equals(errorCode)) {
                                errorMsg = errorMsg + StringUtils.decode(new byte[]{}, new byte[]{});
                            } else if (StringUtils.decode(new byte[]{}, new byte[]{}).equals(errorCode)) {
                                errorMsg = errorMsg + StringUtils.decode(new byte[]{}, new byte[]{});
                            } else if (StringUtils.decode(new byte[]{}, new byte[]{}).equals(errorCode)) {
                                errorMsg = errorMsg + StringUtils.decode(new byte[]{}, new byte[]{});
                            } else if (StringUtils.decode(new byte[]{}, new byte[]{}).equals(errorCode)) {
                                errorMsg = errorMsg + StringUtils.decode(new byte[]{}, new byte[]{});
                            } else if (StringUtils.decode(new byte[]{}, new byte[]{}).equals(errorCode)) {
                                errorMsg = errorMsg + StringUtils.decode(new byte[]{}, new byte[]{});
                            }

                        }
                        reportFailure(errorCode, errorMsg);
                    }
                });
            } else {
                // Without server bidding, the token and price are cleared so that no bid from an
                // earlier request carries into this plain load.
                bidToken = null;
                bidPrice = null;

                loadAd();
            }
        } else {
            bidToken = null;
            bidPrice = null;

            loadAd();
        }
    }


    public void loadAdWithConfig() {
        // Sends the loss notice with the lowercased source name, the current bidRank and auction
        // flag 1.
        loadUrl(adLoader.getSourceName().toLowerCase(), bidRank, 1);
    }

    public void requestWinUrl() {
        if (winNoticeUrl != null && isBidding() && (biddingMode == 1)) {
            // Rank 0 replaces the macro with empty text, and any other rank with its digits, so
            // rank 2 gives "2". The field itself is overwritten, so a later call finds no macro
            // left to fill.
            winNoticeUrl = winNoticeUrl.replace(indexMacro, bidRank == 0 ? "" : String.valueOf(bidRank));
            StringRequestLoader loader = (StringRequestLoader) StringRequestLoader.newBuilder(AppBootstrap.getApplication()).url(winNoticeUrl).successListener((response) -> {
                onReportLoaded(response);
            }).errorListener((error) -> {
                onPingError(error);
            }).build();
            loader.send();
        }
    }

    public RewardVideoAD createRewardVideoAD(Context context, String posId, RewardVideoADListener listener, String token) {
        Boolean volumeOn;
        // muteSetting 0 leaves the volume to the SDK default, 1 turns it off, and any other value
        // turns it on. With a token but no setting, volume on is passed explicitly because the
        // token constructor needs a boolean.
        if (muteSetting != 0) {
            volumeOn = muteSetting != 1;
        } else {
            volumeOn = null;
        }
        RewardVideoAD ad;
        if (TextUtils.isEmpty(token)) {
            if (volumeOn == null) {
                ad = new RewardVideoAD(context, posId, listener);
            } else {
                ad = new RewardVideoAD(context, posId, listener, volumeOn.booleanValue());
            }
        } else if (volumeOn != null) {
            ad = new RewardVideoAD(context, posId, listener, volumeOn.booleanValue(), token);
        } else {
            ad = new RewardVideoAD(context, posId, listener, true, token);
        }
        // Each created ad gets server-side verification options that carry getUserId() and
        // getMediaExtra().
        ad.setServerSideVerificationOptions(new ServerSideVerificationOptions.Builder().setUserId(getUserId())
                .setCustomData(getMediaExtra()).build());
        return ad;
    }

    /**
     * Subclasses start the actual load for the given slot id and rank. loadLossNoticeUrls calls
     * this with bidRank.
     */
    public abstract void doLoad(String slotId, int index);


    @Override
    public void loadLossNoticeUrls() {
        // The loss notice is sent first. Then, only for a loaded ad that is not server-bidding,
        // doLoad runs with a slot id chosen by comparing the source name against a fixed value.
        loadAdWithConfig();

        if (isLoaded()) {
            if (!isServerBidding()) {
                String adn = adLoader.getSourceName();
                String slotId = adn.equals(StringUtils.decode(new byte[]{}, new byte[]{})) ? StringUtils.decode(new byte[]{}, new byte[]{}) : StringUtils.decode(new byte[]{}, new byte[]{});
                doLoad(slotId, bidRank);
            }
        }
    }

    @Override
    public void loadWinNoticeUrls() {
        // The win notice is sent first. Then, for a loaded ad without server bidding, readiness is
        // signalled through notifyReady.
        requestWinUrl();

        if (isLoaded()) {
            if (!isServerBidding()) {
                notifyReady();
            }
        }
    }

    public abstract void notifyReady();

    /**
     * Goes through getActivity, so this check also refreshes the cached reference when the old
     * activity is gone.
     */
    public boolean hasActivityContext() {
        return getActivity() != null;
    }

    public NativeAdView wrapCallback(NativeAdView callback) {
        return new NativeAdWrapper3(callback);
    }

    public void loadUrl(String lowerCase, int position, int auctionFlag) {
        // The lossNoticeUrl field is overwritten with the filled-in URL, so all three macros are
        // filled on the first send. A repeat call sends the same URL again.
        if (lossNoticeUrl != null && isBidding() && (biddingMode == 1)) {
            lossNoticeUrl = lossNoticeUrl.replace(indexMacro, position == 0 ? "" : String.valueOf(position));
            lossNoticeUrl = lossNoticeUrl.replace(valueMacro, lowerCase);
            lossNoticeUrl = lossNoticeUrl.replace(typeMacro, String.valueOf(auctionFlag));

            Logger3.debugChunked(logTag + StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + lossNoticeUrl);

            StringRequestLoader loader = (StringRequestLoader) StringRequestLoader.newBuilder(AppBootstrap.getApplication()).url(lossNoticeUrl).successListener((response) -> {
                onPingLoaded(response);
            }).errorListener((error) -> {
                onRequestError(error);
            }).build();
            loader.send();
        }
    }


    public boolean isServerBidding() {
        return biddingMode == 1;
    }

    public void handleExtras(Map<String, Object> options) {
        if (options != null) {
            // Only a String value is used. A missing key or any other value type leaves the slot
            // name unchanged.
            Object oSlotId = options.get(StringUtils.decode(new byte[]{}, new byte[]{}));
            if (oSlotId instanceof String) {
                String slotId = (String) oSlotId;

                positionConfig.setSlotName(slotId);
            }
        }
    }

    public String getSlotId() {
        // The cast fails unless the ad source is a GdtSdkInitializer. The stored app id is sent as
        // the slot id in bid requests.
        return ((GdtSdkInitializer) getAdSource()).getStoredAppId();
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceTypeMapper.resolveSourceType(this);
    }

    public AdSourceCallback wrapAdSourceCallback(AdSourceCallback callback) {
        return new TextViewForwarder(callback);
    }

    @Override
    public boolean isSupportBidding() {
        return true;
    }

    public interface LoadStatus {
        int STATUS_NONE = -1;

        int STATUS_IDLE = 1;

        int STATUS_LOADED = 2;

        int STATUS_LOADING = 3;

        int STATUS_FAILED = 4;

        int STATUS_BIDDING = 5;
    }

    /**
     * With server bidding, bidPrice is already divided by 100 and is used as is. With client
     * bidding, price is divided by 100, with -1 meaning no price, so 1250 becomes 12.5. Without
     * bidding, ecpmLevel2 is parsed, and any parse failure leaves the ecpm unchanged.
     */
    public void reportPrice(int price, String ecpmLevel2) {
        if (isBidding()) {
            if (biddingMode == 1) {
                if (bidPrice != null) {
                    setEcpm(bidPrice);
                }
            } else {
                if (price != -1) {
                    setEcpm(price / 100d);
                }
            }
        } else {
            try {
                setEcpm(Double.valueOf(ecpmLevel2));
            } catch (Exception e) {
            }
        }
    }

    public Activity getActivity() {
        // Returns the cached activity while the weak reference still holds it.
        if (activityRef != null && activityRef.get() != null) {
            return activityRef.get();
        }

        // Falls back to the top activity when the context does not lead to one. The reference is
        // replaced even when the lookup gives null, so the next call tries the lookup again.
        Activity activity = ActivityUtils.getActivityByContext(context);
        if (activity == null) {
            activity = ActivityUtils.getTopActivity();
        }
        activityRef = new WeakReference<>(activity);

        return activityRef.get();
    }

}
