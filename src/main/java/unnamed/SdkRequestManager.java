/*
 * Builds the SDK's report requests and sends them to its server through one shared instance. Most
 * methods follow one path: sign a URL with the app secret and the debug flag through
 * DeviceInfoReporter, and build a JSON body from device info plus fields specific to the method.
 * They then wrap that body, mark an HttpRequest retryable, add it to the app's Volley queue and
 * return a RequestHolder. postSwitchState instead posts through ApiClient2 and returns nothing,
 * postAppInfo sends no body, and reportUsageDuration gets its URL from buildUrl without signing.
 * An exception thrown while signing or building JSON outside a try block reaches the caller, and
 * then no request is queued.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Base64;

import com.syvetor.basis.componentprovider.ComponentManager;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * context and buildUrl, used below, come from BaseReporter.
 */
public class SdkRequestManager extends BaseReporter {

    /** Where the usage time is reported, on the SDK's server (its server-host setting). */
    public static final String USAGE_DURATION_PATH = "/stat/usage-duration";

    /**
     * Declared volatile so that a thread reading it outside the lock in getInstance sees a fully
     * built object, which double-checked locking requires.
     */
    private static volatile SdkRequestManager instance;

    /**
     * Private, so getInstance is the only way to get an instance. It passes the application object
     * from AppUtils2 to BaseReporter.
     */
    private SdkRequestManager() {
        super(AppUtils2.getApp());
    }

    /**
     * Posts through ApiClient2 instead of the Volley queue and returns the OkHttp Call. Its only
     * caller, postSwitchState, discards that Call, so such a request cannot be cancelled through
     * this class.
     */
    private Call sendRequest(String url, JSONObject jsonObject,NetworkCallbacks.SuccessListener<JSONObject> successListener, NetworkCallbacks.ErrorListener errorListener) {
        return ApiClient2.postJson(context, url, jsonObject,  successListener, errorListener);
    }

    @Override
    public String getTag() {
        return StringUtils.decode(new byte[]{},
                new byte[]{});
    }

    /** The app's secret on the SDK's server, that its signed addresses carry. */
    private String getSecret() {
        // Fetched again for each request instead of being kept in a field.
        return AppBootstrap.getAppConfig().getSecret();
    }

    public static SdkRequestManager getInstance() {
        // The first check skips the lock once the instance exists. The second check, inside the
        // lock, stops two threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (SdkRequestManager.class) {
                if (instance == null) {
                    instance = new SdkRequestManager();
                }
            }
        }
        return instance;
    }

    public RequestHolder postSignedRequest(String message, NetworkCallbacks.SuccessListener<JSONObject> successListener,
                                           NetworkCallbacks.ErrorListener errorListener) throws Exception {
        // The path, the secret and the debug flag all go into buildSignature, and the same flag is
        // passed again to wrapJsonPayload below.
        String url = DeviceInfoReporter.buildSignature(StringUtils.decode(new byte[]{},
                new byte[]{}), getSecret(), DebugSwitch.isDebug());

        JSONObject param = DeviceInfoReporter.getWrappedDeviceInfo(context);
        // The caller's message is added as one field on top of the wrapped device info.
        param.put(StringUtils.decode(new byte[]{},
                new byte[]{}), message);

        HttpRequest httpRequest = new HttpRequest(url, DeviceInfoReporter.wrapJsonPayload(param,
                DebugSwitch.isDebug()), successListener, errorListener);
        httpRequest.setRetryEnabled(true);
        VolleyQueues.getAppQueue().add(httpRequest);
        // The holder is returned right after queuing, before any response arrives, so results come
        // back only through the listeners.
        return RequestHolder.wrap(httpRequest);
    }

    public RequestHolder postDeviceInfo(NetworkCallbacks.SuccessListener<JSONObject> successListener, NetworkCallbacks.ErrorListener errorListener) throws Exception {
        String url = DeviceInfoReporter.buildSignature(StringUtils.decode(new byte[]{},
                new byte[]{}), getSecret(), DebugSwitch.isDebug());
        JSONObject param = DeviceInfoReporter.getWrappedDeviceInfo(context);
        // Every field in this block is optional. If any call throws, the exception is printed and
        // the request is still sent with whatever fields were put before the failure.
        try {
            String balaid = DeviceInfo.getDeviceId(context);
            // A null or empty device id leaves that field out instead of sending an empty value.
            if (!TextUtils.isEmpty(balaid)) {
                // The id is compressed by CompressUtils and then Base64-encoded with NO_WRAP,
                // which gives a single-line string with no line breaks for the JSON value.
                byte[] ba = CompressUtils.deflateString(balaid, 3, false);
                param.put(StringUtils.decode(new byte[]{},
                        new byte[]{}), new String(Base64.encode(ba, Base64.NO_WRAP), StringUtils.decode(new byte[]{},
                        new byte[]{})));
            }
            String name = ComponentManager.Companion.getInstance().getInfoProvider().getName();
            param.put(StringUtils.decode(new byte[]{},
                    new byte[]{}), name);
            param.put(StringUtils.decode(new byte[]{},
                    new byte[]{}), AppPrefs.getInstance().isAgreedFlag());
            // Runs after the consent flag is put and before the three stored strings below are
            // read, so only those three reads follow the refresh.
            ComponentManager.Companion.getInstance().getStateProvider().refresh();
            param.put(StringUtils.decode(new byte[]{},
                    new byte[]{}), AppPrefs.getInstance().readMmkvString());
            param.put(StringUtils.decode(new byte[]{},
                    new byte[]{}), AppPrefs.getInstance().loadMmkvString());
            param.put(StringUtils.decode(new byte[]{},
                    new byte[]{}), AppPrefs.getInstance().getMmkvString());
        }catch (Exception e){
            e.printStackTrace();
        }
        HttpRequest httpRequest = new HttpRequest(url, DeviceInfoReporter.wrapJsonPayload(param, DebugSwitch.isDebug()),
                successListener, errorListener);
        httpRequest.setRetryEnabled(true);
        VolleyQueues.getAppQueue().add(httpRequest);
        return RequestHolder.wrap(httpRequest);
    }

    public RequestHolder postWithType(int type, NetworkCallbacks.SuccessListener<JSONObject> successListener,
                                      NetworkCallbacks.ErrorListener errorListener) throws Exception {
        // The unique id from AppUtils2 and the type each go in as a field, unchanged. Device info
        // comes from wrapDeviceInfo with false, not from getWrappedDeviceInfo as in the methods
        // above.
        String source = AppUtils2.getUniqueId();
        String url = DeviceInfoReporter.buildSignature(StringUtils.decode(new byte[]{},
                new byte[]{}), getSecret(), DebugSwitch.isDebug());
        JSONObject param = DeviceInfoReporter.wrapDeviceInfo(context, false);
        param.put(StringUtils.decode(new byte[]{},
                new byte[]{}), source);
        param.put(StringUtils.decode(new byte[]{}, new byte[]{}), type);
        HttpRequest httpRequest = new HttpRequest(url, DeviceInfoReporter.wrapJsonPayload(param, DebugSwitch.isDebug()),
                successListener, errorListener);
        httpRequest.setRetryEnabled(true);
        VolleyQueues.getAppQueue().add(httpRequest);
        return RequestHolder.wrap(httpRequest);
    }

    public void postSwitchState(boolean flag, int type, NetworkCallbacks.SuccessListener<JSONObject> successListener,
                                NetworkCallbacks.ErrorListener errorListener) throws Exception {
        // The network type is computed first because buildSignatureSource takes it as an extra
        // input to the signed URL.
        String networkType = DeviceInfoReporter.getNetworkType(DebugSwitch.isDebug());
        String url = DeviceInfoReporter.buildSignatureSource(networkType, StringUtils.decode(new byte[]{},
                new byte[]{}), getSecret(), DebugSwitch.isDebug());
        JSONObject param = DeviceInfoReporter.getWrappedDeviceInfo(context);
        param.put(StringUtils.decode(new byte[]{},
                new byte[]{}), flag ? 1 : 0);
        param.put(StringUtils.decode(new byte[]{},
                new byte[]{}), type);
        // Sent through sendRequest instead of the Volley queue, with no retry flag set and no
        // holder returned.
        sendRequest(url, DeviceInfoReporter.wrapJsonPayload(param, DebugSwitch.isDebug()), successListener, errorListener);
    }

    public RequestHolder postAppInfo(NetworkCallbacks.SuccessListener<JSONObject> successListener,
                                     NetworkCallbacks.ErrorListener errorListener) throws Exception {
        // The IMEI from DeviceInfoReporter is joined between two fixed pieces to form the path
        // that is signed, so it travels in the URL.
        String url = DeviceInfoReporter.buildSignature(StringUtils.decode(new byte[]{},
                new byte[]{})
                + DeviceInfoReporter.getImei(AppUtils2.getApp()) + StringUtils.decode(new byte[]{},
                new byte[]{}), getSecret(), DebugSwitch.isDebug());

        // The body is null, so this request carries its data only in the URL.
        HttpRequest httpRequest = new HttpRequest(url, null, successListener, errorListener);
        httpRequest.setRetryEnabled(true);
        VolleyQueues.getAppQueue().add(httpRequest);
        return RequestHolder.wrap(httpRequest);
    }

    public RequestHolder postUserInfo(NetworkCallbacks.SuccessListener<JSONObject> successListener,
                                      NetworkCallbacks.ErrorListener errorListener) throws Exception {
        String url = DeviceInfoReporter.buildSignature(StringUtils.decode(new byte[]{}, new byte[]{}), getSecret(), DebugSwitch.isDebug());
        // The body is the device info alone, with no extra fields.
        JSONObject param = DeviceInfoReporter.wrapDeviceInfo(context, false);
        HttpRequest httpRequest = new HttpRequest(url, DeviceInfoReporter.wrapJsonPayload(param, DebugSwitch.isDebug()), successListener, errorListener);
        httpRequest.setRetryEnabled(true);
        VolleyQueues.getAppQueue().add(httpRequest);
        return RequestHolder.wrap(httpRequest);
    }

    /** Reports {@code seconds} more of use, and whether some was already reported today. */
    public RequestHolder reportUsageDuration(boolean reportedToday, int seconds, NetworkCallbacks.SuccessListener<JSONObject> successListener,
                                             NetworkCallbacks.ErrorListener errorListener) throws Exception {
        JSONObject param = DeviceInfoReporter.wrapDeviceInfo(context, false);
        // These field names are plain literals, unlike the decoded names the other methods use.
        param.put("reported_today", reportedToday);
        param.put("duration", seconds);
        // buildUrl forms the address, and unlike the other methods, no secret is signed into it.
        HttpRequest httpRequest = new HttpRequest(buildUrl(USAGE_DURATION_PATH), DeviceInfoReporter.wrapJsonPayload(param, DebugSwitch.isDebug()),
                successListener, errorListener);
        httpRequest.setRetryEnabled(true);
        VolleyQueues.getAppQueue().add(httpRequest);
        return RequestHolder.wrap(httpRequest);
    }

}
