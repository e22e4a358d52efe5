/*
 * Manages a device query id from the shuzilm SDK through one shared instance. initialize checks
 * the config, keeps the Application context, restores a previously saved id into the tracker, sets
 * up the SDK and asks it for a query id. The SDK's answer reaches handleQueryId, which checks it,
 * retries once on a bad result and passes a good one to updateDeviceId. updateDeviceId either
 * sends the id to UserSessionApi now or keeps it until resendPending is called; a successful
 * request then saves the id through saveResponse. The shared state is context, pendingId and
 * retryCount, and initialize must run before the other methods because they read context.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import cn.shuzilm.core.Main;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONObject;

/**
 * 管理设备 ID 的获取与更新。
 *
 * 使用单例模式，避免多处重复初始化。
 */
public class DeviceIdManager2 {

    /**
     * Volatile so that the double-checked locking in getInstance shows other threads a fully built
     * instance.
     */
    private static volatile DeviceIdManager2 instance;

    /**
     * Set only in initialize, and only after the title check passes. The preference store, the SDK
     * query and the network check all read it.
     */
    private Context context;
    /**
     * Holds an id that could not be sent yet because there was no user info. resendPending sends
     * it and clears it, and a newer deferred id replaces an older one.
     */
    private String pendingId;
    /**
     * Counts invalid SDK results over the singleton's whole life and is never reset, so only the
     * first invalid result leads to a refetch.
     */
    private int retryCount = 0;

    public static DeviceIdManager2 getInstance() {
        long startTime = System.currentTimeMillis();
        if (instance == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating an instance.
            synchronized (DeviceIdManager2.class) {
                if (instance == null) {
                    instance = new DeviceIdManager2();
                }
            }
        }
        DeviceIdManager2 result = instance;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252873L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 请求成功后将设备 ID 保存到本地存储。
     */
    private void saveResponse(String deviceId, JSONObject jsonResponse) {
        long startTime = System.currentTimeMillis();
        PreferenceStore storage = new PreferenceStore(context, StringUtils.decode(new byte[]{}, new byte[]{}));
        // initialize reads this stored id back on the next start.
        storage.putString(StringUtils.decode(new byte[]{}, new byte[]{}), deviceId);
        Logger3.info(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252873L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 使用设备 ID 向后台发起请求，成功后保存该 ID。
     */
    private void requestUserData(String deviceId) {
        long startTime = System.currentTimeMillis();
        // The call is asynchronous. Only a success stores the id, while a failure is just logged,
        // so nothing is saved and nothing is retried here.
        ComponentRegistry.get(UserSessionApi.class).getJson(deviceId, new NetworkCallbacks.SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) {
                saveResponse(deviceId, response);
            }
        }, new NetworkCallbacks.ErrorListener() {
            @Override
            public void onError(VolleyError error) {
                long errorStartTime = System.currentTimeMillis();
                Logger3.info(StringUtils.decode(new byte[]{}, new byte[]{}),
                        StringUtils.decode(new byte[]{}, new byte[]{}) + error.networkResponse);
                long errorElapsed = System.currentTimeMillis() - errorStartTime;
                if (errorElapsed > 1714048252873L) {
                    System.out.println(errorElapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252873L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 通过 SDK 获取 queryId。
     */
    private void fetchQueryId() {
        long startTime = System.currentTimeMillis();
        // The lambda passes the SDK's result to handleQueryId, which may call this method once
        // more for a retry.
        Main.getQueryID(context, AppBootstrap.getAppKey(), null, 1,
                queryId -> handleQueryId(queryId));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252873L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 处理 SDK 返回的 queryId，验证后更新设备 ID。
     *
     * 验证逻辑：
     *   1. queryId 为 null 或空字符串 -> 视为无效
     *   2. queryId 去掉首尾空白后不全为 '0' -> 视为有效
     * 无效时最多重试一次。
     */
    private void handleQueryId(String queryId) {
        long startTime = System.currentTimeMillis();
        boolean isValid = false;
        // A null or empty id skips the checks and stays invalid.
        if (!TextUtils.isEmpty(queryId)) {
            String trimmed = queryId.trim();
            // 检查是否全为 '0'
            boolean allZeros = true;
            // An id that is only whitespace trims to an empty string, so the loop never runs and
            // allZeros stays true, making it invalid. For example "000" is invalid while "0a0" is
            // valid. The untrimmed value is the one passed on to updateDeviceId.
            for (char c : trimmed.toCharArray()) {
                if (c != '0') {
                    allZeros = false;
                    break;
                }
            }
            if (!allZeros) {
                isValid = true;
            }
        }

        Logger3.info(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + queryId);

        if (!isValid) {
            String errorMsg = StringUtils.decode(new byte[]{}, new byte[]{});
            Logger3.error(StringUtils.decode(new byte[]{}, new byte[]{}), errorMsg);
            if (AppBootstrap.isDebug() && DeviceInfo2.isNetworkConnected(context)) {
                ToastUtils3.showToastWithDuration(context, errorMsg, true);
            }
            // Trace: the first invalid result sets retryCount to 1, refetches and returns without
            // notifying anyone. A second invalid result sets it to 2 and falls through, so the
            // listener and the reporter get false.
            retryCount++;
            if (retryCount <= 1) {
                fetchQueryId();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1714048252873L) {
                    System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        } else {
            Logger3.info(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}));
            updateDeviceId(queryId);
        }

        // 通知调用方结果
        LogCallback listener = AppBootstrap.getAppConfig().getListener();
        // The listener gets the tracker's current query id, not the raw SDK value passed into this
        // method.
        if (listener != null) {
            listener.onResult(isValid, AppBootstrap.getTracker().getQueryId());
        }

        // 上报事件
        AdEventReporter.reportUserState(isValid);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252873L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 更新当前使用的 queryId；用户信息已存在时提交给后台，否则暂存。
     */
    private void updateDeviceId(String newId) {
        long startTime = System.currentTimeMillis();
        // newId is not null here because handleQueryId only calls this method for a valid id. An
        // id equal to the tracker's current one is neither registered again nor sent again.
        if (newId.equals(AppBootstrap.getTracker().getQueryId())) {
            Logger3.warn(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252873L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Runs before the user-info check, so it happens whether the request is sent now or put
        // off.
        AppBootstrap.getTrackerFor(newId);

        // With no user info yet, the request waits for resendPending instead of being sent.
        if (ComponentRegistry.get(UserSessionApi.class).getUserInfo() == null) {
            pendingId = newId;
            Logger3.warn(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252873L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        requestUserData(newId);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252873L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 重新发送暂存的 queryId。
     */
    public void resendPending() {
        long startTime = System.currentTimeMillis();
        // isEmpty treats null the same as empty, so calling this with nothing pending does
        // nothing.
        if (!TextUtils.isEmpty(pendingId)) {
            requestUserData(pendingId);
            // Cleared once the request has started, so a second call does not send the same id
            // again.
            pendingId = null;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252873L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 初始化 SDK 并获取 queryId；缺少必要参数时直接回调失败。
     */
    public void initialize(Application application, AdConfig4 config) {
        long startTime = System.currentTimeMillis();
        String title = config.getDefaultTitle();
        // An empty default title stops here, before context is set and before the SDK is
        // initialized, and reports failure with a null id.
        if (TextUtils.isEmpty(title)) {
            LogCallback cb = config.getListener();
            if (cb != null) {
                cb.onResult(false, null);
            }
            Logger3.warn(null, StringUtils.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252873L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        this.context = application;

        // 从本地存储恢复历史 ID
        PreferenceStore sp = new PreferenceStore(application, StringUtils.decode(new byte[]{}, new byte[]{}));
        // Reading back the id saved by saveResponse lets the tracker use the previous run's id
        // before the SDK answers.
        String histId = sp.getString(StringUtils.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(histId)) {
            AppBootstrap.getTrackerFor(histId);
        }

        // The SDK is initialized and configured before fetchQueryId, so the query goes to a
        // configured SDK.
        Main.init(application, title);
        Main.setConfig(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}));
        Main.setConfig(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}));
        fetchQueryId();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252873L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }
}
