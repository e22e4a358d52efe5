/*
 * Asks a remote bidder for one ad position and hands a protobuf bid response to a callback,
 * picking one of two transports on every call. Callers share one instance through getInstance,
 * which is backed by a nested holder class. requestBidding checks the config manager's fallback
 * flag each time. When the flag is off, it sends a protobuf request built from the token and the
 * position id. When it is on, it posts a JSON body through the default Volley queue and rebuilds
 * the protobuf response field by field from the JSON reply.
 */
package unnamed;

import com.android.volley.toolbox.JsonObjectRequest;
import com.googlecode.protobuf.format.JsonFormat;
import com.talratra.guang.adsource.kuaishousource.bidding.pb.KuaiShouS2SBiddingBean;

import org.json.JSONArray;
import org.json.JSONObject;

public class KuaiShouBiddingSource extends BaseReporter {

    /**
     * Passes the application object from AppBootstrap to the reporter base class. The constructor
     * is public, so instances other than the shared one can still be created.
     */
    public KuaiShouBiddingSource() {
        super(AppBootstrap.getApplication());
    }

    // Lazy loading holder class for thread-safety
    public static class InstanceHolder {
        /**
         * The JVM initializes this class once, on the first call to getInstance, so every caller
         * gets this same object.
         */
        private static final KuaiShouBiddingSource INSTANCE = new KuaiShouBiddingSource();

        private InstanceHolder() {
        }

        public static KuaiShouBiddingSource getInstance() {
            return INSTANCE;
        }
    }

    // Global accessor
    public static KuaiShouBiddingSource getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * The fallback flag is read on each call, so a config change takes effect on the next request.
     * Only the fallback path uses cookie and the track URL taken from ConfigManager.
     */
    public final void requestBidding(String sdkToken, String adPosId, String cookie, final ResultCallback6<KuaiShouS2SBiddingBean.Resp> callback) {
        // Check if fallback is enabled via BiddingConfigManager
        if (ConfigManager.getInstance().isFallbackEnabled()) {
            // Fallback to POST request
            requestCachedBidding(sdkToken, adPosId, ConfigManager.getInstance().getTrackUrl(), cookie, callback);
        } else {
            // This path ignores cookie.
            requestDirectBidding(sdkToken, adPosId, callback);
        }
    }

    private void requestDirectBidding(String sdkToken, String adPosId, final ResultCallback6<KuaiShouS2SBiddingBean.Resp> callback) {
        KuaiShouS2SBiddingBean.Req.Builder builder = KuaiShouS2SBiddingBean.Req.newBuilder();
        builder.setSdkToken(ProtoStringUtil.orEmpty(sdkToken));
        // parseLong throws NumberFormatException on null, empty or non-numeric input. It is not
        // caught here, so the error goes to the caller of requestBidding, not to the callback. For
        // example, "123" becomes 123L.
        long adPOSId = Long.parseLong(adPosId);
        builder.addAdImpInfo(KuaiShouS2SBiddingBean.AdImpInfo.newBuilder().setPosId(adPOSId).build());
        KuaiShouS2SBiddingBean.Req req = builder.build();
        // The URL is built from the device status value plus two decoded parts. The method code is
        // 1, the same code the JSON path passes to Volley.
        final ProtoRequest question = (ProtoRequest) ProtoRequest.create(
                        AppBootstrap.getApplication(), KuaiShouS2SBiddingBean.Resp.getDefaultInstance())
                .requestMessage(req)
                .url(DeviceParamsHelper.buildUniqueToken(
                        DeviceParamsHelper.getStatusValue(),
                        StringUtils.decode(new byte[]{}, new byte[]{}),
                        StringUtils.decode(new byte[]{}, new byte[]{})
                ))
                .method(1)
                .successListener(response -> {
                    // The response is formatted to text only when logging is enabled, so the
                    // JsonFormat work is skipped otherwise.
                    if (Logger3.isEnabled()) {
                        Logger3.info(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + JsonFormat.printToString((KuaiShouS2SBiddingBean.Resp) response));
                    }
                    callback.onSuccess((KuaiShouS2SBiddingBean.Resp) response);
                })
                .errorListener(error -> {
                    // The message may be null and is passed on unchanged.
                    callback.onFailure(error.getMessage());
                })
                .build();
        // Results arrive later through the success or error listener above.
        question.send();
    }

    /**
     * Sends adPosId as the raw string, unparsed, so a non-numeric id does not throw on this path.
     * The whole build-and-enqueue step is wrapped in try, so a JSONException from put reaches
     * onFailure instead of the caller.
     */
    private final void requestCachedBidding(String sdkToken, String adPosId, String trackUrl, String cookie, final ResultCallback6<KuaiShouS2SBiddingBean.Resp> callback) {
        String path = StringUtils.decode(new byte[]{}, new byte[]{});
        try {
            JSONObject request = new JSONObject();
            request.put(StringUtils.decode(new byte[]{}, new byte[]{}), trackUrl);
            request.put(StringUtils.decode(new byte[]{}, new byte[]{}), cookie);
            request.put(StringUtils.decode(new byte[]{}, new byte[]{}), sdkToken);

            JSONArray adBids = new JSONArray();
            JSONObject adBid = new JSONObject();
            adBid.put(StringUtils.decode(new byte[]{}, new byte[]{}), adPosId);
            adBid.put(StringUtils.decode(new byte[]{}, new byte[]{}), 1);
            // Setting index 0 of an empty array gives a one-element array holding this single bid
            // entry.
            adBids.put(0, adBid);

            request.put(StringUtils.decode(new byte[]{}, new byte[]{}), adBids);

            Logger3.verbose(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}));
            Logger3.info(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + path);
            Logger3.info(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + request.toString());
            Logger3.verbose(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}));
            // Volley method 1 is POST, and the JSON object is sent as the request body.
            VolleyQueues.getDefaultQueue(AppBootstrap.getApplication()).add(new JsonObjectRequest(1, path, request, response -> {
                Logger3.verbose(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}));
                Logger3.info(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + path);
                Logger3.info(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + response.toString());
                Logger3.verbose(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}));
                try {
                    // The opt getters never throw on missing keys. Absent numbers default to -1
                    // and absent strings to "", so a sparse reply still builds a response.
                    long result = response.optLong(StringUtils.decode(new byte[]{}, new byte[]{}), -1L);
                    String errorMsg = response.optString(StringUtils.decode(new byte[]{}, new byte[]{}), "");
                    long llsId = response.optLong(StringUtils.decode(new byte[]{}, new byte[]{}), -1L);
                    KuaiShouS2SBiddingBean.KsOriginResponse.Builder originBuilder = KuaiShouS2SBiddingBean.KsOriginResponse.newBuilder()
                            .setResult(result)
                            .setErrorMsg(errorMsg)
                            .setLlsid(llsId)
                            .setEgid(response.optString(StringUtils.decode(new byte[]{}, new byte[]{}), ""))
                            .setCookie(response.optString(StringUtils.decode(new byte[]{}, new byte[]{}), ""))
                            .setImpAdInfo(response.optString(StringUtils.decode(new byte[]{}, new byte[]{}), ""))
                            .setExtra(response.optString(StringUtils.decode(new byte[]{}, new byte[]{}), ""));

                    // A missing or empty array adds no bids. Elements that are not JSON objects
                    // are skipped. A bid without fields gets creative id -1 and both ecpm values
                    // 0.
                    JSONArray bidArray = response.optJSONArray(StringUtils.decode(new byte[]{}, new byte[]{}));
                    if (bidArray != null && bidArray.length() > 0) {
                        for (int i = 0; i < bidArray.length(); i++) {
                            JSONObject bidObject = bidArray.optJSONObject(i);
                            if (bidObject != null) {
                                KuaiShouS2SBiddingBean.AdBids adBidsBean = KuaiShouS2SBiddingBean.AdBids.newBuilder()
                                        .setCreativeId(bidObject.optLong(StringUtils.decode(new byte[]{}, new byte[]{}), -1L))
                                        .setEcpm(bidObject.optLong(StringUtils.decode(new byte[]{}, new byte[]{}), 0L))
                                        .setBidEcpm(bidObject.optLong(StringUtils.decode(new byte[]{}, new byte[]{}), 0L))
                                        .setWinNoticeUrl(bidObject.optString(StringUtils.decode(new byte[]{}, new byte[]{}), ""))
                                        .setLossNoticeUrl(bidObject.optString(StringUtils.decode(new byte[]{}, new byte[]{}), ""))
                                        .build();
                                originBuilder.addAdBids(adBidsBean);
                            }
                        }
                    }
                    // The request id is llsId written as a decimal string. For example, 98765
                    // becomes "98765", and a reply without that key gives "-1".
                    KuaiShouS2SBiddingBean.Resp resp = KuaiShouS2SBiddingBean.Resp.newBuilder().
                            setRequestId("" + llsId).
                            setKsOriginResponse(originBuilder.build()).build();
                    callback.onSuccess(resp);
                } catch (Exception e) {
                    callback.onFailure(e.getMessage());
                }
            }, error -> {
                // This decoded default is used only when Volley passes a null error.
                String errorMessage = StringUtils.decode(new byte[]{}, new byte[]{});
                if (error != null) {
                    errorMessage = error.getMessage();
                }
                Logger3.verbose(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}));
                Logger3.info(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + path);
                Logger3.info(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + errorMessage);
                Logger3.verbose(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}));
                callback.onFailure(errorMessage);
            }));
        } catch (Exception e) {
            // Reached when building the JSON body or enqueueing the request throws. The request
            // may then never have been sent.
            callback.onFailure(e.getMessage());
        }
    }

    @Override
    public String getTag() {
        // Overrides the reporter tag with a fixed value from StringUtils.decode.
        return StringUtils.decode(new byte[]{}, new byte[]{});
    }

    public String getAppId() {
        // This is the same device status value that the direct path uses as the first part of its
        // URL.
        return DeviceParamsHelper.getStatusValue();
    }
}
