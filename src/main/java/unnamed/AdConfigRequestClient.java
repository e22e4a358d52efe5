/*
 * Sends ad-configuration requests to a server as POST calls and reports every outcome through the
 * caller's listeners, since each method is void. Each method picks a path by checking whether the
 * app config's bitrate is 1, turns it into a URL with buildUrl, fills a body, and passes it to
 * JsonRequestBuilder or ProtoRequest. The bodies read shared state kept elsewhere: the network
 * name, the operation counter in SyncStateManager, the stored stg id in AdPositionCache, and the
 * target code in AdVersionRegistry. requestAdConfig alone uses protobuf, building an
 * AdConfigRequest from a Config and converting the reply into a PositionConfigBean.
 */
package unnamed;

import android.content.Context;

import com.android.volley.VolleyError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.pb.AdConfigProto;

import org.json.JSONObject;

public class AdConfigRequestClient extends BaseReporter {

    private static final String tag = StringUtils.decode(new  byte[]{}, new  byte[]{});

    /**
     * The context goes to BaseReporter, which also supplies getHost for buildUrl.
     */
    public AdConfigRequestClient(Context context) {
        super(context);
    }

    /**
     * Posts an empty JSON object. Method code 1 is POST in Volley's numbering. The policy
     * arguments follow the order timeout, retries, multiplier: a 15000 ms timeout, up to 3 retries
     * and a backoff factor of 1.0, so the timeout does not grow.
     */
    public void postBaseRequest(NetworkCallbacks.SuccessListener<JSONObject> listener, NetworkCallbacks.ErrorListener failListener) {
        long start = System.currentTimeMillis();
        // The path depends on whether the app config's bitrate is 1. Either branch goes through
        // buildUrl, so host and tag are applied the same way.
        String url = AppBootstrap.getAppConfig().getBitrate() == 1 ? buildUrl(StringUtils.decode(new  byte[]{}, new  byte[]{})) : buildUrl(StringUtils.decode(new  byte[]{}, new  byte[]{}));
        JSONObject emptyBody = new JSONObject();
        // send() only hands the request off. The caller learns the result only through listener or
        // failListener.
        JsonRequestBuilder.newBuilder(AppBootstrap.getApplication())
                .url(url)
                .body(emptyBody)
                .successListener(listener)
                .errorListener(failListener)
                .method(1)
                .retryPolicy(new RetryPolicy(15000, 3, 1.0f))
                .build().send();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1714048252583L) {
            System.out.println(elapsed + StringUtils.decode(new  byte[]{}, new  byte[]{}));
        }

    }

    @Override
    public String getTag() {
        // The tag is decoded again on each call. buildUrl calls this for every URL it builds.
        long start = System.currentTimeMillis();
        final String decode = StringUtils.decode(new  byte[]{}, new  byte[]{});
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1714048252583L) {
            System.out.println(elapsed + StringUtils.decode(new  byte[]{}, new  byte[]{}));
        }
        return decode;
    }

    @Override
    public String buildUrl(String subUrl) {
        long start = System.currentTimeMillis();
        final String ret = DeviceParamsHelper.buildUniqueToken(getHost(), getTag(), subUrl);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1714048252583L) {
            System.out.println(elapsed + StringUtils.decode(new  byte[]{}, new  byte[]{}));
        }
        return ret;
    }

    /**
     * key is used twice: it is sent as a body field and it is the lookup key in AdPositionCache.
     * Any exception while filling the body or sending is caught and given to failListener as a
     * VolleyError, so the caller gets an error callback instead of a throw. failListener must
     * therefore be non-null.
     */
    public void postWithParams(String key, String value, NetworkCallbacks.SuccessListener<JSONObject> listener, NetworkCallbacks.ErrorListener failListener) {
        long start = System.currentTimeMillis();
        final String url = AppBootstrap.getAppConfig().getBitrate() == 1 ? buildUrl(StringUtils.decode(new  byte[]{}, new  byte[]{})) : buildUrl(StringUtils.decode(new  byte[]{}, new  byte[]{}));
        try {
            JSONObject payload = new JSONObject();
            payload.put(StringUtils.decode(new  byte[]{}, new  byte[]{}), key);
            payload.put(StringUtils.decode(new  byte[]{}, new  byte[]{}), value);
            payload.put(StringUtils.decode(new  byte[]{}, new  byte[]{}), NetworkHelper.getNetworkName(AppBootstrap.getApplication()));
            payload.put(StringUtils.decode(new  byte[]{}, new  byte[]{}), SyncStateManager.getInstance().getCounter());
            // Only a key already recorded in AdPositionCache adds its stored stg id. An unrecorded
            // key sends the request without that field and only writes a chunked debug log.
            if (AdPositionCache.isRecorded(key)) {
                payload.put(StringUtils.decode(new  byte[]{}, new  byte[]{}), AdPositionCache.getStgId(key));
            } else {
                Logger3.debugChunked(StringUtils.decode(new  byte[]{}, new  byte[]{}) + key, StringUtils.decode(new  byte[]{}, new  byte[]{}) + key + StringUtils.decode(new  byte[]{}, new  byte[]{}));
            }
            final AdVersionRegistry.TargetInfo version = AdVersionRegistry.loadTargetInfo(StringUtils.decode(new  byte[]{}, new  byte[]{}));
            // A missing TargetInfo leaves the flag out. A targetCode of 219 also leaves it out,
            // while 220 or higher adds it as true.
            if (version != null && version.targetCode >= 220) {
                payload.put(StringUtils.decode(new  byte[]{}, new  byte[]{}), true);
            }
            JsonRequestBuilder.newBuilder(AppBootstrap.getApplication())
                    .url(url)
                    .body(payload)
                    .successListener(listener)
                    .errorListener(failListener)
                    .method(1)
                    .retryPolicy(new RetryPolicy(15000, 3, 1.0f))
                    .build().send();
        } catch (Exception e) {
            failListener.onErrorResponse(new VolleyError(e));
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1714048252583L) {
            System.out.println(elapsed + StringUtils.decode(new  byte[]{}, new  byte[]{}));
        }

    }

    /**
     * Takes the same path as postBaseRequest: an empty JSON body, POST and the 15000 ms, 3-retry
     * policy.
     */
    public void postEmptyRequest(NetworkCallbacks.SuccessListener<JSONObject> listener, NetworkCallbacks.ErrorListener failListener) {
        long start = System.currentTimeMillis();
        final String url = AppBootstrap.getAppConfig().getBitrate() == 1 ? buildUrl(StringUtils.decode(new  byte[]{}, new  byte[]{})) : buildUrl(StringUtils.decode(new  byte[]{}, new  byte[]{}));
        JSONObject emptyBody = new JSONObject();
        JsonRequestBuilder.newBuilder(AppBootstrap.getApplication())
                .url(url)
                .body(emptyBody)
                .successListener(listener)
                .errorListener(failListener)
                .method(1)
                .retryPolicy(new RetryPolicy(15000, 3, 1.0f))
                .build().send();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1714048252583L) {
            System.out.println(elapsed + StringUtils.decode(new  byte[]{}, new  byte[]{}));
        }

    }

    /**
     * The body holds only the current SyncStateManager counter. Failures while building or sending
     * reach failListener as a VolleyError.
     */
    public void postOperationCount(NetworkCallbacks.SuccessListener<JSONObject> listener, NetworkCallbacks.ErrorListener failListener) {
        long start = System.currentTimeMillis();
        final String url = AppBootstrap.getAppConfig().getBitrate() == 1 ? buildUrl(StringUtils.decode(new  byte[]{}, new  byte[]{})) : buildUrl(StringUtils.decode(new  byte[]{}, new  byte[]{}));
        JSONObject payload = new JSONObject();
        try {
            payload.put(StringUtils.decode(new  byte[]{}, new  byte[]{}), SyncStateManager.getInstance().getCounter());
            JsonRequestBuilder.newBuilder(AppBootstrap.getApplication())
                    .url(url)
                    .body(payload)
                    .successListener(listener)
                    .errorListener(failListener)
                    .method(1)
                    .retryPolicy(new RetryPolicy(15000, 3, 1.0f))
                    .build().send();
        } catch (Exception e) {
            failListener.onErrorResponse(new VolleyError(e));
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1714048252583L) {
            System.out.println(elapsed + StringUtils.decode(new  byte[]{}, new  byte[]{}));
        }

    }

    /**
     * Fields map from Config as follows: description becomes the position and also the
     * AdPositionCache key, name becomes the session id, and size becomes the real-time bid type.
     * String fields go through ProtoStringUtil.orEmpty because protobuf-java setters throw
     * NullPointerException on null strings.
     */
    public void requestAdConfig(final Config adPositionInfo, final NetworkCallbacks.SuccessListener<PositionConfigBean> listener, NetworkCallbacks.ErrorListener failListener) {
        long start = System.currentTimeMillis();
        String url = AppBootstrap.getAppConfig().getBitrate() == 1 ? buildUrl(StringUtils.decode(new byte[]{46, 96, 101, 94, 98, 110, 111, 103, 104, 102}, new byte[]{1})) : buildUrl(StringUtils.decode(new byte[]{46, 96, 101, 94, 98, 110, 111, 103, 104, 102}, new byte[]{1}));
        AdConfigProto.AdConfigRequest.Builder paramsBuilder = AdConfigProto.AdConfigRequest.newBuilder()
                .setPosition(ProtoStringUtil.orEmpty(adPositionInfo.getDescription()))
                .setSessionId(ProtoStringUtil.orEmpty(adPositionInfo.getName()))
                .setRealtimeBid(true)
                .setNetworkType(ProtoStringUtil.orEmpty(NetworkHelper.getNetworkName(AppBootstrap.getApplication())))
                .setOperationCount((int) SyncStateManager.getInstance().getCounter())
                .setRealTimeBidType(adPositionInfo.getSize());
        if (AdPositionCache.isRecorded(adPositionInfo.getDescription())) {
            paramsBuilder.setPreStgId(ProtoStringUtil.orEmpty(AdPositionCache.getStgId(adPositionInfo.getDescription())));
        } else {
            Logger3.debugChunked(StringUtils.decode(new  byte[]{}, new  byte[]{}) + adPositionInfo.getDescription(), StringUtils.decode(new  byte[]{}, new  byte[]{}) + adPositionInfo.getDescription() + StringUtils.decode(new  byte[]{}, new  byte[]{}));
        }
        final AdVersionRegistry.TargetInfo version = AdVersionRegistry.loadTargetInfo(StringUtils.decode(new  byte[]{}, new  byte[]{}));
        if (version != null && version.targetCode >= 220) {
            paramsBuilder.setBidSupport(true);
        }
        // Only a positive priority sets the stg type. A priority of 0 or below leaves the protobuf
        // default.
        if (adPositionInfo.getPriority() > 0) {
            paramsBuilder.setStgType(adPositionInfo.getPriority());
        }
        // A null weight or a null scores map is skipped. Otherwise the map's entries are merged
        // into the max-bid eCPM map.
        if (adPositionInfo.getWeight() != null) {
            paramsBuilder.setCachePrice(adPositionInfo.getWeight());
        }
        if (adPositionInfo.getScores() != null) {
            paramsBuilder.putAllMaxBidEcpmMap(adPositionInfo.getScores());
        }
        // Positions with a configured timeout get a single-attempt policy with that timeout
        RetryPolicy retryPolicy = null;
        // retryPolicy stays null unless AdConfigManager reports the position as ready, and null is
        // passed to ProtoRequest as is. A missing ad plan falls back to 5000 ms. For example, a
        // presetStrategyTimeout of 3000 gives one attempt of 3000 ms with no retry.
        if (AdConfigManager.getInstance().isReady(adPositionInfo.getDescription())) {
            AdConfig5 config = AdPositionCache.loadAdPlan();
            int maxRequestDuration = config != null ? config.presetStrategyTimeout : 5000;
            retryPolicy = new RetryPolicy(maxRequestDuration, 0, 1.0f);
        }
        // The AdConfigResp default instance tells ProtoRequest which message type to parse the
        // reply as. The success callback casts the reply to that type.
        ProtoRequest.create(AppBootstrap.getApplication(), AdConfigProto.AdConfigResp.getDefaultInstance())
                .requestMessage(paramsBuilder.build())
                .url(url)
                .method(1)
                .retryPolicy(retryPolicy)
                .successListener((resp) -> {
                    long lmdElapsedTime = System.currentTimeMillis();
                    // A null listener drops the converted response. failListener is passed to the
                    // request directly and is not wrapped.
                    if (listener != null) {
                        listener.onResponse(ConfigConverter.convertPositionConfig((AdConfigProto.AdConfigResp) resp));
                    }
                    long lmdElapsed = System.currentTimeMillis() - lmdElapsedTime;
                    if (lmdElapsed > 1714048252583L) {
                        System.out.println(lmdElapsed + StringUtils.decode(new  byte[]{}, new  byte[]{}));
                    }
                })
                .errorListener(failListener)
                .build().send();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1714048252583L) {
            System.out.println(elapsed + StringUtils.decode(new  byte[]{}, new  byte[]{}));
        }

    }


}
