/*
 * Sends server-to-server bid requests for an ad slot and reports the outcome to a ResultCallback6
 * typed on CSJS2SBiddingBean.Resp. requestBidWithIp sends a fuller BidRequest and converts the
 * BidResponse it gets back into a Resp. requestBid sends a smaller Req and passes the returned
 * Resp straight through, so callers receive one result type from both paths. Each call builds a
 * ProtoRequest, attaches success and error listeners, sends it and returns without waiting. Holder
 * provides a shared instance.
 */
package unnamed;

import com.googlecode.protobuf.format.JsonFormat;
import com.talratra.guang.adsource.csjsource.bidding.pb.CSJS2SBiddingBean;
import com.talratra.guang.adsource.csjsource.bidding.pb.CSJS2SBiddingCustomBean;

public final class CsjBidClient extends BaseReporter {
    /**
     * The application read from AppBootstrap is passed to BaseReporter rather than any context the
     * caller might hold.
     */
    public CsjBidClient() {
        super(AppBootstrap.getApplication());
    }

    /**
     * The request id is the device's Android ID, so every request from one device shares it. The
     * single ad slot id joins the app id, posId and apid, with decoded strings placed between
     * them.
     */
    public final void requestBidWithIp(String token, String posId, String apid, String clientIp,
                                       ResultCallback6<CSJS2SBiddingBean.Resp> callback) {
        long currentTimeMillis = System.currentTimeMillis();
        ((ProtoRequest) ProtoRequest.create(context, CSJS2SBiddingCustomBean.BidResponse.getDefaultInstance())
                .enableRawBytes()
                .requestMessage(CSJS2SBiddingCustomBean.BidRequest.newBuilder()
                        .setRequestId(ProtoStringUtil.orEmpty(DeviceInfo2.getAndroidId(context)))
                        .setAdxName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .setIp(ProtoStringUtil.orEmpty(clientIp))
                        .addAdslots(CSJS2SBiddingCustomBean.BidRequest.AdSlot.newBuilder()
                                .setId(StringDecoder.decode(new byte[]{}, new byte[]{}) + AppBootstrap.getAppId()
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + posId
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + apid).build())
                        .setSdkToken(ProtoStringUtil.orEmpty(token)).build())
                .url(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .retryPolicy(new RetryPolicy(10000, 1, 1F))
                .successListener(r -> { CSJS2SBiddingCustomBean.BidResponse response = (CSJS2SBiddingCustomBean.BidResponse) r;
                    long currentTimeMillis1 = System.currentTimeMillis();
                    String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonFormat.printToString(response);
                    Logger3.info(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
                    // Status code, reason and desc are always copied, while price and creative
                    // fields are added below only when the response carries ads.
                    CSJS2SBiddingBean.Resp.Builder builder = CSJS2SBiddingBean.Resp.newBuilder()
                            .setStatusCode(response.getStatusCode())
                            .setReason(response.getReason())
                            .setDesc(response.getDesc());
                    // Only the first ad is read and any further ads are ignored. With no ads, the
                    // Resp keeps protobuf defaults for price, adm and the URL lists.
                    if (response.getAdsCount() > 0) {
                        // Dividing by 100.0 yields a double, so a price of 1234 becomes 12.34
                        // instead of being cut down by integer division.
                        builder.setPrice(response.getAds(0).getPrice() / 100.0);
                        CSJS2SBiddingCustomBean.BidResponse.Ad.MaterialMeta creative = response.getAds(0).getCreative();
                        // adm and both notice-URL lists are copied together, and only when the
                        // creative has at least one win or loss URL. Otherwise the Resp has a
                        // price but no adm.
                        if (creative.getWinNoticeUrlCount() > 0 || creative.getLossNoticeUrlCount() > 0) {
                            builder.setAdm(creative.getAdm());
                            for (String url : creative.getWinNoticeUrlList()) {
                                builder.addWinNoticeUrl(url);
                            }
                            for (String url : creative.getLossNoticeUrlList()) {
                                builder.addLossNoticeUrl(url);
                            }
                        }
                    }
                    // The caller gets the converted Resp, never the raw BidResponse.
                    callback.onSuccess(builder.build());
                    long l1 = System.currentTimeMillis() - currentTimeMillis1;
                    if (l1 > 1714048252420L) {
                        System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }).errorListener(error -> {
                    long currentTimeMillis1 = System.currentTimeMillis();
                    // Only the message text reaches the caller, not the error object.
                    callback.onFailure(error.getMessage());
                    long l1 = System.currentTimeMillis() - currentTimeMillis1;
                    if (l1 > 1714048252420L) {
                        System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                })
                .build())
                .send();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252421L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Unlike requestBidWithIp, this sends no IP or request id and expects a Resp directly. Its URL
     * comes from DeviceParamsHelper.buildUniqueToken rather than a single decoded string.
     */
    public final void requestBid(String token, String posId, String apid,
                                 ResultCallback6<CSJS2SBiddingBean.Resp> callback) {
        long currentTimeMillis = System.currentTimeMillis();
        ((ProtoRequest) ProtoRequest.create(context, CSJS2SBiddingBean.Resp.getDefaultInstance())
                .requestMessage(CSJS2SBiddingBean.Req.newBuilder()
                        .setToken(ProtoStringUtil.orEmpty(token))
                        .addAdsLots(StringDecoder.decode(new byte[]{}, new byte[]{}) + AppBootstrap.getAppId()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + posId
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + apid)
                        .build())
                .url(DeviceParamsHelper.buildUniqueToken(DeviceParamsHelper.getStatusValue(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{})))
                .retryPolicy(new RetryPolicy(10000, 1, 1F))
                .successListener(r -> { CSJS2SBiddingBean.Resp resp = (CSJS2SBiddingBean.Resp) r;
                    long currentTimeMillis1 = System.currentTimeMillis();
                    // The JSON dump is built only when logging is enabled, whereas
                    // requestBidWithIp builds it on every response.
                    if (Logger3.isEnabled()) {
                        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonFormat.printToString(resp);
                        Logger3.info(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
                    }
                    // The server's Resp is passed on unchanged, without the price division applied
                    // in requestBidWithIp.
                    callback.onSuccess(resp);
                    long l1 = System.currentTimeMillis() - currentTimeMillis1;
                    if (l1 > 1714048252420L) {
                        System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }).errorListener(error -> {
                    long currentTimeMillis1 = System.currentTimeMillis();
                    callback.onFailure(error.getMessage());
                    long l1 = System.currentTimeMillis() - currentTimeMillis1;
                    if (l1 > 1714048252420L) {
                        System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                })
                .build())
                .send();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252420L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getTag() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1714048252420L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * The JVM initialises Holder on first access, so INSTANCE is created lazily and only once,
     * even across threads.
     */
    public static class Holder {
        public static final CsjBidClient INSTANCE = new CsjBidClient();
    }

}
