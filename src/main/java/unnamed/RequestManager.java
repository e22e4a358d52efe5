/*
 * Singleton that posts JSON to a URL after merging the caller's parameters into a device-info
 * object, then wraps that object with a debug flag via DeviceInfoReporter and sends it through
 * ApiClient2.
 */
package unnamed;

import com.android.volley.RequestQueue;

import java.util.Iterator;

import okhttp3.Call;

import org.json.JSONObject;

public class RequestManager {

    /**
     * Created eagerly when the class is initialized, so the constructor's call to
     * AppContextHolder.getApp happens on first use of RequestManager.
     */
    private static final RequestManager instance = new RequestManager();
    public RequestQueue requestQueue;

    public RequestManager() {
        requestQueue = VolleyQueues.getDefaultQueue(AppContextHolder.getApp());
    }

    public static RequestManager getInstance() {
        return instance;
    }

    /**
     * @param url      地址
     * @param params   参数
     * @param callback 回调
     * @return 请求
     * @throws Exception 异常
     */
    public Call postJson(
            String url,
            String params,
            NetworkCallbacks.SuccessListener<JSONObject> callback,
            NetworkCallbacks.ErrorListener errorCallback
    ) throws Exception {
        JSONObject data = DeviceInfoReporter.getWrappedDeviceInfo(AppContextHolder.getApp());
        try {
            JSONObject userJson = new JSONObject(params);

            // Caller keys overwrite device-info keys of the same name; if params is not valid JSON
            // the exception is swallowed and only device info is sent, e.g. params "abc" sends
            // data unchanged.
            for (Iterator<String> iterator = userJson.keys(); iterator.hasNext(); ) {
                String key = iterator.next();
                data.put(key, userJson.get(key));
            }
        } catch (Exception ignored) {
        }
        return ApiClient2.postJson(AppContextHolder.getApp(),
                url, DeviceInfoReporter.wrapJsonPayload(data,
                        // 就是加个 debug 调试参数
                        DebugChecker.isDebug()),
                callback,
                errorCallback
        );
    }
}
