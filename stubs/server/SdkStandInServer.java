// Stand-in for the ad SDK's own server (config, strategy files, bidding). Not a rebuild of it: a small HTTP server on
// 127.0.0.1 (a free port) that answers each path from the data it is given, in the envelopes the SDK's requests parse:
// NetProtobuf.Response{code, msg, data} for ProtoRequest, the bare message for raw requests (strategy files, custom bidding),
// and the JSON envelope {code, data} for the JSON requests (e.g. the batches of tracked events), keeping what they sent.
package server;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.talratra.guang.adcore.ad.data.pb.AdConfigProto;
import com.talratra.guang.adcore.ad.data.pb.GlobalConfigBeanPb;
import com.talratra.guang.convert.ConvertR;
import com.talratra.guang.base.net.proto.bean.NetProtobuf;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class SdkStandInServer {

    /** Envelope code of a position the server holds no config for. */
    public static final int CODE_NO_POSITION = 404;

    /** Envelope code of a request body that is not the expected message. */
    public static final int CODE_BAD_REQUEST = 400;

    /** Answers one path: the request body in, the reply body out. */
    public interface Answer {
        byte[] reply(byte[] requestBody) throws Exception;
    }

    /**
     * The RSA key pair made for this stand-in (the product's keys are wiped from the tree): the app holds the public half
     * (RsaEncryptor, sealing what it sends) and the private half (ConfigUtils' secretKey, opening what the server seals);
     * the server seals with the public half and opens the app's sealed fields with the private half.
     */
    public static final String PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDnCaSqTyRwVwmFpovOLB72wanoS9FmEjad5s9jQqRhKmia8KH+IYE6m3mSA8h14K2/7Jd+NXiWIJyUPwmaf1NuVEjeTjUIFWvOfq1Xt67L8pSnQLS8DEX7buFI1bRT1GAMEc9k0zjOaPHITmHgzSAyKG2tJOoOLrCP3f8byxN71QIDAQAB";

    public static final String PRIVATE_KEY = "MIICdwIBADANBgkqhkiG9w0BAQEFAASCAmEwggJdAgEAAoGBAOcJpKpPJHBXCYWmi84sHvbBqehL0WYSNp3mz2NCpGEqaJrwof4hgTqbeZIDyHXgrb/sl341eJYgnJQ/CZp/U25USN5ONQgVa85+rVe3rsvylKdAtLwMRftu4UjVtFPUYAwRz2TTOM5o8chOYeDNIDIoba0k6g4usI/d/xvLE3vVAgMBAAECgYAyOn56KEqbwdBoJhUu9ZilvOTbg+A6eKs3GP7tbYefOEEVrksJnO8jdrmvbPMf7YDYwO8OmUFmIiDoeev0ksnoQLrCAQI+vat3FYJd16GcVcraPcGBPsiUaSkRArl4/Qy35no1hHXubM7c9drtJ2uXViCYsdIC/W9NbUtP6aB64QJBAP98mQjhzU5Ba6LdoI46qkcBNwL+YPKnuRCUCoNP4mQrl5QXtFJNB/+QlA2SAeqc5s0Hq9BsgWGZa9FpstLFbjsCQQDngHiEo0wHO9ZDkLKGwBkzR9S0OubPRaiJLnG2Y/H3ytyARFawuWoU6NzGWRZ4Rqic8eKGwCif6j4gjNX6vc0vAkBX5HN5XMUWkOcIppoflAsUVlSokP6lPBIso+Fh/09xCpYg+m6siZeg0go9COfj4Ip+Ko9vKoTwIKm451X/sLAVAkEAmhQ8onMZMBtYUWHmIJ+MZkAhxs8JPd0r/hnmXzGII5dmSQyy8i6F92LBRlaXCPhmUwb+8RbGMyExtnJmHNvkywJBAIZu4QqEVAeB+CpNUbK0DCUr4COK4Oe3j9UCVv+JeStIvuxKMP+tCatsokDri0x0X/DisBPHmHcPEp9xXUsqvRw=";

    private final Map<String, Answer> answers = new ConcurrentHashMap<>();

    private final Map<String, AdConfigProto.AdConfigResp> positionConfigs = new ConcurrentHashMap<>();

    private final java.util.Set<String> jsonPaths = ConcurrentHashMap.newKeySet();

    private HttpServer httpServer;

    /** The user's data for the app's start: the quiz page's address and its backup, the ad networks' ids (platform, appId). */
    private volatile String quizAddress;
    private volatile String backupAddress;
    private final Map<String, String> networks = new ConcurrentHashMap<>();
    /** The app's config (RemoteConfig's keys and values) the device activation answers. */
    private final Map<String, String> appConfig = new ConcurrentHashMap<>();

    /** Starts listening on 127.0.0.1 at a free port. */
    public synchronized void start() throws IOException {
        httpServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        httpServer.createContext("/", this::handle);
        httpServer.start();
    }

    public synchronized void stop() {
        if (httpServer != null) {
            httpServer.stop(0);
            httpServer = null;
        }
    }

    /** The server's address, e.g. http://127.0.0.1:41234 — what the SDK's server-host setting is set to. */
    public String host() {
        InetSocketAddress address = httpServer.getAddress();
        return "http://" + address.getHostString() + ":" + address.getPort();
    }

    public String url(String path) {
        return host() + path;
    }

    /** Answers {@code path} with {@code data} in a success envelope (code 0). */
    public void holdEnveloped(String path, MessageLite data) {
        answers.put(path, body -> envelope(0, "", data.toByteArray()));
    }

    /** Answers {@code path} with the bare message (no envelope). */
    public void holdRaw(String path, MessageLite data) {
        answers.put(path, body -> data.toByteArray());
    }

    /** Answers {@code path} with an error envelope. */
    public void holdError(String path, int code, String msg) {
        answers.put(path, body -> envelope(code, msg, new byte[0]));
    }

    /**
     * Answers {@code path} with an empty success in the JSON envelope ({"code":0,"data":{}}); the returned list collects
     * the request bodies received there, as text, in order.
     */
    public List<String> collectJson(String path) {
        List<String> received = new CopyOnWriteArrayList<>();
        jsonPaths.add(path);
        answers.put(path, body -> {
            received.add(new String(body, StandardCharsets.UTF_8));
            return "{\"code\":0,\"data\":{}}".getBytes(StandardCharsets.UTF_8);
        });
        return received;
    }

    /** Answers {@code path} with {@code data} (a JSON value, as text) in the JSON success envelope {"code":0,"data":...}. */
    public void holdJson(String path, String data) {
        jsonPaths.add(path);
        answers.put(path, body -> ("{\"code\":0,\"data\":" + data + "}").getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Makes {@code path} the position-config path: each AdConfigRequest is answered with the config held for its
     * position (see {@link #holdPositionConfig}), or with {@link #CODE_NO_POSITION} when none is held.
     */
    public void servePositionConfigs(String path) {
        answers.put(path, body -> {
            AdConfigProto.AdConfigRequest request;
            try {
                request = AdConfigProto.AdConfigRequest.parseFrom(body);
            } catch (InvalidProtocolBufferException e) {
                return envelope(CODE_BAD_REQUEST, e.getMessage(), new byte[0]);
            }
            AdConfigProto.AdConfigResp config = positionConfigs.get(request.getPosition());
            if (config == null) {
                return envelope(CODE_NO_POSITION, request.getPosition(), new byte[0]);
            }
            return envelope(0, "", config.toByteArray());
        });
    }

    public void holdPositionConfig(String position, AdConfigProto.AdConfigResp config) {
        positionConfigs.put(position, config);
    }

    /**
     * Makes {@code path} the account server's login: each request opens a new session, answered in the JSON
     * {code, data} envelope as {token, deviceId, juvenilesPlayGameMaxHour, isAdult}; this server's success code is 1
     * (GameAccountLoginRequest's loader asks for 1). The credentials come sealed with {@link #PUBLIC_KEY}; the returned
     * list collects each login's credentials opened with {@link #PRIVATE_KEY} (JSON text), in order. Any login that
     * can be opened is taken; one that cannot is answered with code 0.
     */
    public List<String> serveAccountLogin(String path) {
        List<String> logins = new CopyOnWriteArrayList<>();
        jsonPaths.add(path);
        answers.put(path, body -> {
            String login = open(body);
            if (login == null) return UNREADABLE;
            logins.add(login);
            String token = java.util.UUID.randomUUID().toString();
            String data = "{\"token\":\"" + token + "\",\"deviceId\":\"stand-in-device\",\"juvenilesPlayGameMaxHour\":1,\"isAdult\":false}";
            return ("{\"code\":1,\"data\":" + data + "}").getBytes(java.nio.charset.StandardCharsets.UTF_8);
        });
        return logins;
    }

    /**
     * Makes {@code path} the account server's Alipay auth info: each request is answered, in the JSON {code: 0, data}
     * envelope, with {auth: {authInfo}}, the info for Alipay's auth task (a new target id each time), gzipped and in Base64.
     */
    public void serveAlipayAuthInfo(String path) {
        jsonPaths.add(path);
        answers.put(path, body -> {
            String info = "apiname=com.alipay.account.auth&method=alipay.open.auth.sdk.code.get&app_name=mc&biz_type=openservice"
                    + "&product_id=APP_FAST_LOGIN&scope=kuaijie&auth_type=AUTHACCOUNT&target_id=" + java.util.UUID.randomUUID();
            java.io.ByteArrayOutputStream packed = new java.io.ByteArrayOutputStream();
            try (java.util.zip.GZIPOutputStream gzip = new java.util.zip.GZIPOutputStream(packed)) {
                gzip.write(info.getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            String authInfo = java.util.Base64.getEncoder().encodeToString(packed.toByteArray());
            return ("{\"code\":0,\"data\":{\"auth\":{\"authInfo\":\"" + authInfo + "\"}}}").getBytes(StandardCharsets.UTF_8);
        });
    }

    /** The account server's answer to a body it cannot open. */
    private static final byte[] UNREADABLE = "{\"code\":0,\"msg\":\"unreadable request\"}".getBytes(StandardCharsets.UTF_8);

    /** The sealed text of an account request's body ({data: {encryptData}}), opened with {@link #PRIVATE_KEY}; null if it cannot be. */
    private static String open(byte[] body) {
        try {
            String sealed = new org.json.JSONObject(new String(body, StandardCharsets.UTF_8)).getJSONObject("data").getString("encryptData");
            return com.talratra.guang.convert.ConvertR.decryptByPrivate(sealed, PRIVATE_KEY);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Makes {@code path} the account server's registration (real name, ID number, account, password): each request is
     * taken as a new account and answered with an empty success in the JSON {code, data} envelope, success code 1 as for
     * the login; the returned list collects the details received there, sealed with {@link #PUBLIC_KEY} and opened
     * with {@link #PRIVATE_KEY} (JSON text), in order. A body that cannot be opened is answered with code 0.
     */
    public List<String> serveRegistration(String path) {
        List<String> received = new CopyOnWriteArrayList<>();
        jsonPaths.add(path);
        answers.put(path, body -> {
            String details = open(body);
            if (details == null) return UNREADABLE;
            received.add(details);
            return "{\"code\":1,\"data\":{}}".getBytes(StandardCharsets.UTF_8);
        });
        return received;
    }

    /**
     * Makes {@code path} the account server's profile: the first request registers an account (a new user id, session
     * token and install time); every request is answered with that account in the JSON {code: 0, data: {user_info}}
     * envelope.
     */
    public void serveAccountProfile(String path) {
        jsonPaths.add(path);
        String userId = java.util.UUID.randomUUID().toString();
        String token = java.util.UUID.randomUUID().toString();
        long installTime = System.currentTimeMillis();
        answers.put(path, body -> ("{\"code\":0,\"data\":{\"user_info\":{\"userId\":\"" + userId
                + "\",\"token\":\"" + token + "\",\"installTime\":" + installTime + "}}}").getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /** The quiz page's address the app info answers (and its backup, "" for none). */
    public void setQuizAddress(String main, String backup) {
        backupAddress = backup;
        quizAddress = main;
    }

    public String quizAddress() {
        return quizAddress;
    }

    /** The networks the global config names. */
    public java.util.Set<String> networks() {
        return networks.keySet();
    }

    /** An ad network the global config names (sealed in its app_source_config), with the app's id on it. */
    public void addNetwork(String platform, String appId) {
        networks.put(platform, appId);
    }

    /** A value of the app's config, which the device activation answers (and the app keeps in its RemoteConfig). */
    public void setAppConfig(String key, String value) {
        appConfig.put(key, value);
    }

    /**
     * Reads the user's data for the start: {"quiz": {"adUrl", "backupUrl"}, "networks": {platform: appId}, "positions":
     * {position: AdConfigResp in protobuf's JSON form}, "config": {key: value}}, each part optional.
     */
    public void loadStartData(String json) throws Exception {
        org.json.JSONObject data = new org.json.JSONObject(json);
        org.json.JSONObject quiz = data.optJSONObject("quiz");
        if (quiz != null) setQuizAddress(quiz.getString("adUrl"), quiz.optString("backupUrl"));
        org.json.JSONObject ids = data.optJSONObject("networks");
        for (java.util.Iterator<String> it = ids == null ? java.util.Collections.emptyIterator() : ids.keys(); it.hasNext(); ) {
            String platform = it.next();
            addNetwork(platform, ids.getString(platform));
        }
        org.json.JSONObject values = data.optJSONObject("config");
        for (java.util.Iterator<String> it = values == null ? java.util.Collections.emptyIterator() : values.keys(); it.hasNext(); ) {
            String key = it.next();
            setAppConfig(key, values.getString(key));
        }
        org.json.JSONObject positions = data.optJSONObject("positions");
        for (java.util.Iterator<String> it = positions == null ? java.util.Collections.emptyIterator() : positions.keys(); it.hasNext(); ) {
            String position = it.next();
            AdConfigProto.AdConfigResp.Builder config = AdConfigProto.AdConfigResp.newBuilder();
            com.googlecode.protobuf.format.JsonFormat.merge(positions.getJSONObject(position).toString(), config);
            holdPositionConfig(position, config.build());
        }
    }

    /**
     * Answers the app's start: the SDK's device login and the device session's check-in (a new token per request; the
     * session they open makes the SDK fetch its global config), the SDK's user (one account, made with the server),
     * the global config (the networks' ids sealed with {@link #PUBLIC_KEY} as app_source_config),
     * the position configs, and the app's own server: the device activation and the app info (the quiz address, or an
     * error while none is held).
     */
    public SdkStandInServer serveStart() {
        servePositionConfigs("/ad_config");
        Answer session = body -> json(0, "", "{\"token\":\"" + java.util.UUID.randomUUID()
                + "\",\"valid\":false,\"level\":0,\"hasSession\":true}");
        jsonPaths.add("/session/device/login");
        answers.put("/session/device/login", session);
        jsonPaths.add("/session/device/check-in");
        answers.put("/session/device/check-in", session);
        String userId = java.util.UUID.randomUUID().toString();
        long created = System.currentTimeMillis();
        jsonPaths.add(SDK_USER);
        answers.put(SDK_USER, body -> json(0, "", new org.json.JSONObject().put("userId", userId).put("ctime", created)
                .put("currentTimeStamp", System.currentTimeMillis()).toString()));
        answers.put("/global_config", body -> envelope(0, "", globalConfig().toByteArray()));
        jsonPaths.add(APP_INFO);
        answers.put(APP_INFO, body -> quizAddress == null ? json(CODE_NO_POSITION, "no quiz address", "{}")
                : json(0, "", new org.json.JSONObject().put("adUrl", quizAddress).put("backupUrl", backupAddress).toString()));
        jsonPaths.add(DEVICE_ACTIVATION);
        answers.put(DEVICE_ACTIVATION, this::activate);
        return this;
    }

    /** The app server's paths: the app info, the device activation. */
    public static final String APP_INFO = "/app/info";
    public static final String DEVICE_ACTIVATION = "/device/activate";
    /** The SDK's user (UserManager's status request). */
    public static final String SDK_USER = "/user/status";

    private GlobalConfigBeanPb.Resp globalConfig() throws Exception {
        GlobalConfigBeanPb.Resp.Builder config = GlobalConfigBeanPb.Resp.newBuilder();
        if (!networks.isEmpty()) {
            org.json.JSONArray ids = new org.json.JSONArray();
            for (Map.Entry<String, String> network : networks.entrySet()) {
                ids.put(new org.json.JSONObject().put("platform", network.getKey()).put("appId", network.getValue()));
            }
            config.setAppSourceConfig(ConvertR.encryptByPublic(ids.toString(), PUBLIC_KEY));
        }
        return config.build();
    }

    /**
     * The device activation: the device keeps the id it sent, or is given a new one; its key is a hash of that id and the
     * app's package, its app id one of the package; channel, version and region are the ones it sent; the app's config
     * is the one held.
     */
    private byte[] activate(byte[] body) throws Exception {
        org.json.JSONObject device = new org.json.JSONObject(new String(body, StandardCharsets.UTF_8)).getJSONObject("data");
        String deviceId = device.optString("deviceId");
        if (deviceId.isEmpty()) deviceId = java.util.UUID.randomUUID().toString();
        String packageName = device.getString("packageName");
        return json(0, "", new org.json.JSONObject().put("deviceId", deviceId)
                .put("deviceKey", sha256(deviceId + "/" + packageName)).put("appId", sha256(packageName).substring(0, 16))
                .put("channel", device.optString("channel")).put("version", device.optString("version"))
                .put("region", device.optString("region")).put("config", new org.json.JSONObject(appConfig)).toString());
    }

    private static String sha256(String text) throws Exception {
        byte[] hash = java.security.MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : hash) hex.append(String.format("%02x", b));
        return hex.toString();
    }

    private static byte[] json(int code, String msg, String data) {
        return ("{\"code\":" + code + ",\"msg\":" + org.json.JSONObject.quote(msg) + ",\"data\":" + data + "}")
                .getBytes(StandardCharsets.UTF_8);
    }

    private static byte[] envelope(int code, String msg, byte[] data) {
        return NetProtobuf.Response.newBuilder()
                .setCode(code)
                .setMsg(msg == null ? "" : msg)
                .setData(com.google.protobuf.ByteString.copyFrom(data))
                .build()
                .toByteArray();
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        Answer answer = answers.get(exchange.getRequestURI().getPath());
        if (answer == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] reply;
        try {
            reply = answer.reply(body);
        } catch (Exception e) {
            exchange.sendResponseHeaders(400, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type",
                jsonPaths.contains(exchange.getRequestURI().getPath()) ? "application/json" : "application/x-protobuf");
        exchange.sendResponseHeaders(200, reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }
}
