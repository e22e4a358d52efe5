/*
 * Builds a bid request for one ad slot from app, screen, network and device identifiers, sends it
 * over the network, and reports the outcome to a ResultCallback6 as a GDTS2SBiddingBean.Resp or a
 * failure message. requestBid is the entry point. When ConfigManager reports fallback enabled, it
 * takes the JSON path: sendJsonBidRequest posts a fastjson-serialized BidRequest with Volley and
 * copies the JSON reply field by field into a Resp builder. Otherwise it takes the protobuf path:
 * buildAndSendRequest sends a GDTS2SBiddingBean.Req through ProtoRequest. One shared instance,
 * reached through getInstance, carries the application context the protobuf path uses.
 */
package unnamed;

import android.os.Build;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.googlecode.protobuf.format.JsonFormat;
import com.talratra.guang.adsource.gdtsource.bidding.pb.GDTS2SBiddingBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * GDT server-to-server bidding requests.
 */
public final class GdtBiddingSource extends BaseReporter {

    /**
     * Private so the only instance is the one InstanceHolder creates. It passes the application
     * from AppBootstrap to BaseReporter, so AppBootstrap must already hold the application when
     * the holder class is first initialized.
     */
    private GdtBiddingSource() {
        super(AppBootstrap.getApplication());
    }

    /**
     * Holder idiom: the JVM creates the instance when this class is first initialized, which
     * happens on the first getInstance call. Class initialization runs once, so concurrent first
     * callers still share one object.
     */
    public static class InstanceHolder {
        private static final GdtBiddingSource instance = new GdtBiddingSource();

        private InstanceHolder() {
        }

        public static GdtBiddingSource getInstance() {
            long start = System.currentTimeMillis();
            GdtBiddingSource result = instance;
            long cu = System.currentTimeMillis() - start;
            if (cu > 1714048252972L) {
                System.out.println(cu + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }

    /**
     * Returns the same object as InstanceHolder.getInstance, so either entry point may be used.
     */
    public static GdtBiddingSource getInstance() {
        long start = System.currentTimeMillis();
        GdtBiddingSource result = InstanceHolder.getInstance();
        long cu = System.currentTimeMillis() - start;
        if (cu > 1714048252972L) {
            System.out.println(cu + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }


    /**
     * 发送json数据参与竞价请求
     */
    private void sendJsonBidRequest(String appId, String adNo, String accountId, String ip, ResultCallback6<GDTS2SBiddingBean.Resp> resultCallback) {
        // Builds one BidRequest with a single impression for adNo, then posts it as JSON. Of the
        // two paths, only this one puts ip into the request.
        long start = System.currentTimeMillis();
        // Each call draws fresh ids from IdGenerator for both the request and its one impression,
        // so no two calls share an id.
        BidRequest request = new BidRequest();
        // 请求id
        request.requestId = IdGenerator.generateUniqueId();

        BidRequest.Impression imp = new BidRequest.Impression();
        imp.impId = IdGenerator.generateUniqueId();
        // The floor currency and the other fixed strings below are produced by
        // StringCipher.decrypt anew on each call.
        imp.bidFloorCur = StringCipher.decrypt(new byte[]{}, new byte[]{});
        // The video size uses the app screen height and width from ScreenUtils, while device
        // height below uses the full screen height.
        BidRequest.Impression.Video video = new BidRequest.Impression.Video();
        // 屏幕高
        video.height = ScreenUtils.getAppScreenHeight();
        // 屏幕宽
        video.width = ScreenUtils.getAppScreenWidth();
        imp.video = video;
        // 广告位id
        imp.tagId = adNo;

        // The impression list always holds exactly this one impression.
        List<BidRequest.Impression> imps = new ArrayList<>();
        imps.add(imp);
        request.imps = imps;

        BidRequest.App app = new BidRequest.App();
        // 应用id
        app.appId = appId;
        // 应用包名
        app.bundle = AppUtils.getAppPackageName();
        // 应用名称
        app.name = AppUtils.getAppName();
        request.app = app;

        BidRequest.Device device = new BidRequest.Device();
        // 用户终端的UA信息
        device.ua = DeviceInfo2.getUserAgent();
        // 有效设备分辨率的高
        device.height = ScreenUtils.getScreenHeight();
        // 有效设备分辨率的宽
        device.width = ScreenUtils.getAppScreenWidth();


        // Maps the network type to a numeric connection type: ethernet 1, WiFi 2, 2G 4, 3G 5, 4G
        // 6, and any other value, including no network, 0. The value 3 is never produced.
        // buildAndSendRequest repeats this table, so a change must be made in both places.
        NetworkUtils.NetworkType networkType = NetworkUtils.getNetworkType();
        if (networkType == NetworkUtils.NetworkType.NETWORK_ETHERNET) {
            // 有线网络
            device.connectionType = 1;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_WIFI) {
            // WIFI网络
            device.connectionType = 2;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_2G) {
            // 2G网络
            device.connectionType = 4;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_3G) {
            // 3G网络
            device.connectionType = 5;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_4G) {
            // 4G网络
            device.connectionType = 6;
        } else {
            // 未知
            device.connectionType = 0;
        }
        // 设备识别码
        device.ifa = DeviceInfo2.getImei(AppBootstrap.getApplication());
        // 设备识别码的摘要
        device.didMd5 = DigestUtil.digestString(device.ifa);
        // IP地址
        device.ip = ip;

        BidRequest.Device.Geo geo = new BidRequest.Device.Geo();
        geo.country = StringCipher.decrypt(new byte[]{}, new byte[]{});
        device.geo = geo;

        // 设备制造商
        device.make = Build.MANUFACTURER;
        // 设备型号
        device.model = Build.MODEL;
        // 操作系统
        device.os = StringCipher.decrypt(new byte[]{}, new byte[]{});
        // 操作系统版本
        device.osv = Build.VERSION.RELEASE;
        // 设备类型
        device.deviceType = StringCipher.decrypt(new byte[]{}, new byte[]{});
        // 使用的语言
        device.language = StringCipher.decrypt(new byte[]{}, new byte[]{});
        // OAID comes from the AppBootstrap tracker and the Android id from
        // DeviceParamsHelper.getOrCreateDeviceId. Nothing here checks them for null, and with
        // fastjson's default settings a null field is left out of the JSON rather than sent as
        // null.
        BidRequest.Device.DeviceExt deviceExt = new BidRequest.Device.DeviceExt();
        // OAID
        deviceExt.oaid = AppBootstrap.getTracker().getOaid();
        // androidid
        deviceExt.androidId = DeviceParamsHelper.getOrCreateDeviceId(AppBootstrap.getApplication());
        device.ext = deviceExt;
        request.device = device;

        BidRequest.Ext ext = new BidRequest.Ext();
        // 买家 GDT 账户的 ID
        ext.buyerId = accountId;
        request.ext = ext;

        // The endpoint is captured by both response lambdas and written into their logs.
        String url = StringCipher.decrypt(new byte[]{}, new byte[]{});
        try {
            // The request is serialized with fastjson and re-parsed into an org.json JSONObject,
            // the body type JsonObjectRequest takes. A JSONException here is caught below and
            // reported through onFailure before anything is queued.
            JSONObject body = new JSONObject(JSON.toJSONString(request));
            Logger3.verbose(StringCipher.decrypt(new byte[]{}, new byte[]{}), StringCipher.decrypt(new byte[]{}, new byte[]{}));
            Logger3.info(StringCipher.decrypt(new byte[]{}, new byte[]{}), StringCipher.decrypt(new byte[]{}, new byte[]{}) + url);
            Logger3.info(StringCipher.decrypt(new byte[]{}, new byte[]{}), StringCipher.decrypt(new byte[]{}, new byte[]{}) + body.toString());
            Logger3.verbose(StringCipher.decrypt(new byte[]{}, new byte[]{}), StringCipher.decrypt(new byte[]{}, new byte[]{}));
            // Adding to Volley's default queue returns at once. The POST runs on Volley's threads,
            // and exactly one of the two listeners below later delivers the result.
            VolleyQueues.getDefaultQueue(AppBootstrap.getApplication())
                    .add(new JsonObjectRequest(
                            Request.Method.POST,
                            url,
                            body,
                            jsonObject -> {
                                long start1 = System.currentTimeMillis();
                                Logger3.verbose(StringCipher.decrypt(new byte[]{}, new byte[]{}), StringCipher.decrypt(new byte[]{}, new byte[]{}));
                                Logger3.info(StringCipher.decrypt(new byte[]{}, new byte[]{}), StringCipher.decrypt(new byte[]{}, new byte[]{}) + url);
                                Logger3.info(StringCipher.decrypt(new byte[]{}, new byte[]{}), StringCipher.decrypt(new byte[]{}, new byte[]{}) + jsonObject.toString());
                                Logger3.verbose(StringCipher.decrypt(new byte[]{}, new byte[]{}), StringCipher.decrypt(new byte[]{}, new byte[]{}));
                                // Any exception while mapping turns the whole reply into a single
                                // onFailure carrying the exception's message, and no partial Resp
                                // is delivered.
                                try {
                                    com.talratra.guang.adsource.gdtsource.bidding.pb.GDTS2SBiddingBean.Resp.Builder respBuilder = GDTS2SBiddingBean.Resp.newBuilder();
                                    // Top-level strings are copied with optString and an empty
                                    // default, so a missing key yields an empty string rather than
                                    // an exception.
                                    respBuilder.setId(jsonObject.optString(StringCipher.decrypt(new byte[]{}, new byte[]{}), ""));
                                    respBuilder.setBidid(jsonObject.optString(StringCipher.decrypt(new byte[]{}, new byte[]{}), ""));
                                    respBuilder.setCur(jsonObject.optString(StringCipher.decrypt(new byte[]{}, new byte[]{}), ""));
                                    respBuilder.setToken(jsonObject.optString(StringCipher.decrypt(new byte[]{}, new byte[]{}), ""));
                                    respBuilder.setNbr(jsonObject.optString(StringCipher.decrypt(new byte[]{}, new byte[]{}), ""));
                                    // A missing or empty seat array still ends in onSuccess, with
                                    // a Resp that has no seat bids.
                                    JSONArray seatbids = jsonObject.optJSONArray(StringCipher.decrypt(new byte[]{}, new byte[]{}));
                                    if (seatbids != null && seatbids.length() > 0) {
                                        for (int c = 0; c < seatbids.length(); c++) {
                                            JSONObject seatbid = seatbids.optJSONObject(c);
                                            // Array entries that are not JSON objects are skipped
                                            // without error.
                                            if (seatbid == null) continue;
                                            com.talratra.guang.adsource.gdtsource.bidding.pb.GDTS2SBiddingBean.SeatBid.Builder seatNidBuilder = GDTS2SBiddingBean.SeatBid.newBuilder();
                                            seatNidBuilder.setSeat(seatbid.optString(StringCipher.decrypt(new byte[]{}, new byte[]{}), ""));
                                            JSONArray bids = seatbid.optJSONArray(StringCipher.decrypt(new byte[]{}, new byte[]{}));
                                            // A seat whose bid array is missing or empty is still
                                            // added to the Resp, with no bids.
                                            if (bids != null && bids.length() > 0) {
                                                for (int i = 0; i < bids.length(); i++) {
                                                    JSONObject bid = bids.optJSONObject(i);
                                                    if (bid == null) continue;
                                                    com.talratra.guang.adsource.gdtsource.bidding.pb.GDTS2SBiddingBean.Bid.Builder bidBuilder = GDTS2SBiddingBean.Bid.newBuilder();
                                                    // The price is read as a string and parsed, so both
                                                    // a JSON number and a numeric string work; when the
                                                    // key is absent, the decrypted default string is
                                                    // parsed instead. Example: 12.5 or "12.5" both give
                                                    // 12.5, while "abc" throws NumberFormatException and
                                                    // ends in onFailure.
                                                    bidBuilder.setPrice(Double.parseDouble(bid.optString(StringCipher.decrypt(new byte[]{}, new byte[]{}), StringCipher.decrypt(new byte[]{}, new byte[]{}))));
                                                    bidBuilder.setLurl(bid.optString(StringCipher.decrypt(new byte[]{}, new byte[]{}), ""));
                                                    bidBuilder.setNurl(bid.optString(StringCipher.decrypt(new byte[]{}, new byte[]{}), ""));
                                                    bidBuilder.setId(bid.optString(StringCipher.decrypt(new byte[]{}, new byte[]{}), ""));
                                                    bidBuilder.setImpid(bid.optString(StringCipher.decrypt(new byte[]{}, new byte[]{}), ""));
                                                    bidBuilder.setCid(bid.optString(StringCipher.decrypt(new byte[]{}, new byte[]{}), ""));
                                                    bidBuilder.setCrid(bid.optString(StringCipher.decrypt(new byte[]{}, new byte[]{}), ""));
                                                    bidBuilder.setBundle(bid.optString(StringCipher.decrypt(new byte[]{}, new byte[]{}), ""));
                                                    // Height and width fall back to the device size sent
                                                    // in the request. If the request sent height 2340
                                                    // and width 1080 and the bid has neither key, H
                                                    // becomes 2340 and W becomes 1080.
                                                    bidBuilder.setH(bid.optInt(StringCipher.decrypt(new byte[]{}, new byte[]{}), request.device.height));
                                                    bidBuilder.setW(bid.optInt(StringCipher.decrypt(new byte[]{}, new byte[]{}), request.device.width));
                                                    seatNidBuilder.addBid(bidBuilder.build());
                                                }
                                            }
                                            respBuilder.addSeatbid(seatNidBuilder.build());
                                        }
                                    }
                                    // onSuccess runs inside the try, so an exception thrown by the
                                    // callback itself is caught and then also reported through
                                    // onFailure.
                                    resultCallback.onSuccess(respBuilder.build());
                                } catch (Exception e) {
                                    resultCallback.onFailure(e.getMessage());
                                }
                                long cu1 = System.currentTimeMillis() - start1;
                                if (cu1 > 1714048252973L) {
                                    System.out.println(cu1 + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                                }
                            },
                            error -> {
                                long start1 = System.currentTimeMillis();
                                // errMsg starts as a fixed decrypted text and is replaced by the
                                // error's own message when an error object is present. That
                                // message may itself be null.
                                String errMsg = StringCipher.decrypt(new byte[]{}, new byte[]{});
                                if (error != null) {
                                    errMsg = error.getMessage();
                                }
                                Logger3.verbose(StringCipher.decrypt(new byte[]{}, new byte[]{}), StringCipher.decrypt(new byte[]{}, new byte[]{}));
                                Logger3.info(StringCipher.decrypt(new byte[]{}, new byte[]{}), StringCipher.decrypt(new byte[]{}, new byte[]{}) + url);
                                Logger3.info(StringCipher.decrypt(new byte[]{}, new byte[]{}), StringCipher.decrypt(new byte[]{}, new byte[]{}) + errMsg);
                                Logger3.verbose(StringCipher.decrypt(new byte[]{}, new byte[]{}), StringCipher.decrypt(new byte[]{}, new byte[]{}));
                                // Each failed request reaches the callback once from this
                                // listener, after its details have been logged.
                                resultCallback.onFailure(errMsg);
                                long cu1 = System.currentTimeMillis() - start1;
                                if (cu1 > 1714048252973L) {
                                    System.out.println(cu1 + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                                }
                            }
                    ));
        } catch (Exception e) {
            // This is reached only for failures before or while queueing, so the callback is then
            // invoked synchronously, before requestBid returns.
            resultCallback.onFailure(e.getMessage());
        }
        long cu = System.currentTimeMillis() - start;
        if (cu > 1714048252973L) {
            System.out.println(cu + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Protobuf path: builds the same app, impression, device and buyer fields as
     * sendJsonBidRequest into a GDTS2SBiddingBean.Req. It takes no ip, sets no request or
     * impression id, and sends no identifier digest.
     */
    private void buildAndSendRequest(String appId, String adNo, String accountId, ResultCallback6<GDTS2SBiddingBean.Resp> resultCallback) {
        long start = System.currentTimeMillis();
        NetworkUtils.NetworkType networkType = NetworkUtils.getNetworkType();

        // Starts at 0 so any network type not matched below stays 0, the same result as the JSON
        // path's else branch.
        int connectionType = 0;
        if (networkType == NetworkUtils.NetworkType.NETWORK_ETHERNET) {
            // 有线网络
            connectionType = 1;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_WIFI) {
            // WIFI网络
            connectionType = 2;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_2G) {
            // 2G网络
            connectionType = 4;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_3G) {
            // 3G网络
            connectionType = 5;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_4G) {
            // 4G网络
            connectionType = 6;
        }
        // Protobuf string setters throw NullPointerException on null, so each value that may be
        // null passes through ProtoStringUtil.orEmpty first. The decrypted constants are passed
        // directly.
        GDTS2SBiddingBean.Ext ext = GDTS2SBiddingBean.Ext.newBuilder().setBuyerId(ProtoStringUtil.orEmpty(accountId)).build();
        GDTS2SBiddingBean.App app = GDTS2SBiddingBean.App.newBuilder().setId(ProtoStringUtil.orEmpty(appId)).setBundle(ProtoStringUtil.orEmpty(AppUtils.getAppPackageName())).setName(ProtoStringUtil.orEmpty(AppUtils.getAppName())).build();
        GDTS2SBiddingBean.Imp imp = GDTS2SBiddingBean.Imp.newBuilder()
                .setBidfloorcur(StringCipher.decrypt(new byte[]{}, new byte[]{}))
                .setTagid(ProtoStringUtil.orEmpty(adNo))
                .setVideo(GDTS2SBiddingBean.Video.newBuilder().setH(ScreenUtils.getAppScreenHeight()).setW(ScreenUtils.getAppScreenWidth()).build())
                .build();
        // As in the JSON path, device height uses the full screen height, while device width and
        // the video size use the app screen.
        GDTS2SBiddingBean.Device device = GDTS2SBiddingBean.Device.newBuilder().setUa(ProtoStringUtil.orEmpty(DeviceInfo2.getUserAgent()))
                .setH(ScreenUtils.getScreenHeight())
                .setW(ScreenUtils.getAppScreenWidth())
                .setConnectiontype(connectionType)
                .setIfa(ProtoStringUtil.orEmpty(DeviceInfo2.getImei(AppBootstrap.getApplication())))
                .setMake(ProtoStringUtil.orEmpty(Build.MANUFACTURER))
                .setModel(ProtoStringUtil.orEmpty(Build.MODEL))
                .setOsv(ProtoStringUtil.orEmpty(Build.VERSION.RELEASE))
                .setOs(StringCipher.decrypt(new byte[]{}, new byte[]{}))
                .setDevicetype(StringCipher.decrypt(new byte[]{}, new byte[]{}))
                .setLanguage(StringCipher.decrypt(new byte[]{}, new byte[]{}))
                .setGeo(GDTS2SBiddingBean.Geo.newBuilder().setCountry(StringCipher.decrypt(new byte[]{}, new byte[]{})).build())
                .setExt(GDTS2SBiddingBean.DeviceExt.newBuilder().setOaid(ProtoStringUtil.orEmpty(AppBootstrap.getTracker().getOaid())).setAndroidId(ProtoStringUtil.orEmpty(DeviceParamsHelper.getOrCreateDeviceId(AppBootstrap.getApplication()))).build())
                .build();

        int method = Request.Method.POST;
        // The request carries exactly one impression.
        GDTS2SBiddingBean.Req req = GDTS2SBiddingBean.Req.newBuilder().setExt(ext).setApp(app).addImp(imp).setDevice(device).build();

        // The default Resp instance is handed to ProtoRequest along with the request, and the
        // success listener casts what it receives to Resp. The URL is whatever
        // DeviceParamsHelper.buildUniqueToken returns for the current status value and two
        // decrypted strings.
        ProtoRequest.create(context, GDTS2SBiddingBean.Resp.getDefaultInstance())
                .requestMessage(req)
                .url(DeviceParamsHelper.buildUniqueToken(DeviceParamsHelper.getStatusValue(), StringCipher.decrypt(new byte[]{}, new byte[]{}), StringCipher.decrypt(new byte[]{}, new byte[]{})))
                .method(method)
                .successListener(resp -> {
                    long start1 = System.currentTimeMillis();
                    // The reply is converted to text with JsonFormat only when Logger3 is enabled,
                    // so the conversion costs nothing otherwise.
                    if (Logger3.isEnabled()) {
                        Logger3.info(StringCipher.decrypt(new byte[]{}, new byte[]{}), StringCipher.decrypt(new byte[]{}, new byte[]{}) + JsonFormat.printToString((GDTS2SBiddingBean.Resp) resp));
                    }

                    resultCallback.onSuccess((GDTS2SBiddingBean.Resp) resp);
                    long cu1 = System.currentTimeMillis() - start1;
                    if (cu1 > 1714048252973L) {
                        System.out.println(cu1 + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                    }
                })
                .errorListener(e -> {
                    long start1 = System.currentTimeMillis();
                    // Only the exception's message reaches the callback, and that message may be
                    // null.
                    resultCallback.onFailure(e.getMessage());
                    long cu1 = System.currentTimeMillis() - start1;
                    if (cu1 > 1714048252973L) {
                        System.out.println(cu1 + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                    }
                })
                .build()
                .send();

        long cu = System.currentTimeMillis() - start;
        if (cu > 1714048252973L) {
            System.out.println(cu + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 请求媒体竞价。
     */
    public void requestBid(String appId, String adNo, String accountId, String ip, ResultCallback6<GDTS2SBiddingBean.Resp> resultCallback) {
        long start = System.currentTimeMillis();
        // The ConfigManager flag is read on every call, so a change applies to the next bid. The
        // ip argument is used only when the JSON path is chosen.
        if (ConfigManager.getInstance().isFallbackEnabled()) {
            sendJsonBidRequest(appId, adNo, accountId, ip, resultCallback);
        } else {
            buildAndSendRequest(appId, adNo, accountId, resultCallback);
        }
        long cu = System.currentTimeMillis() - start;
        if (cu > 1714048252972L) {
            System.out.println(cu + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Supplies BaseReporter's tag, and this class returns null for it.
     */
    @Override
    public String getTag() {
        long start = System.currentTimeMillis();
        long cu = System.currentTimeMillis() - start;
        if (cu > 1714048252973L) {
            System.out.println(cu + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return null;
    }
}
