/*
 * Keeps one process-wide user session (token, online flag, level, session flag and an optional
 * enabled override), restores it from a PreferenceStore at construction and writes it back after
 * login results. Two request paths fill it: requestLogin, a device-info call through
 * EventReporter6 used while PrivacyPolicyManager reports a restricted state, and requestCheckIn or
 * refreshData, which call EventReporter5. Each path retries once on error before failing with
 * status 500. Callers queue ResultListeners through requestLoginResult, or leave one
 * SessionCallback through fetchConfig, and notifyPendingCallbacks and onLoginSuccess answer them.
 * Network-type events and setEnabled release deferred requests, while checkedToday and
 * lastCheckTime allow one successful refreshData per calendar day.
 */
package unnamed;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.talratra.guang.base.beans.UserInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class UserSessionManager {
    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile UserSessionManager instance;

    private boolean isOnline;
    /**
     * Retry gate for requestCheckIn's error path: the first failure sees 0, increments it and
     * retries, and any later failure reports status 500.
     */
    private int attemptCount = 0;
    /**
     * Retry gate for refreshData's error path, used the same way as attemptCount.
     */
    private int requestCount = 0;
    private boolean isLoggingIn;
    private String token;
    public int userLevel;
    private boolean isPrefsLoaded = false;
    private boolean hasPermission = false;
    public boolean hasSession;
    /**
     * Null means no override, so isEnabled falls back to isOnline.
     */
    public Boolean cachedEnabled;
    private boolean isDisabled;
    /**
     * Runs the delayed daily refresh posted by scheduleDailyRefresh on the main looper.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AdJsonRequest authClient;
    private int scheduledMinute;
    private boolean isDailyScheduled;
    private boolean checkedToday;
    /**
     * In-flight guard for refreshData, cleared by onLoginSuccess or by the refresh error path.
     */
    private boolean isRequesting;

    private long lastCheckTime;
    /**
     * In-flight guard for requestCheckIn, cleared by applyResult or by the check-in error path.
     */
    private boolean isFetchingTask;
    /**
     * Set only by setEnabled(true); refreshData and the unrestricted branch of requestLoginResult
     * wait for it.
     */
    private boolean isLoggedIn = false;
    /**
     * Set once by network type 3 or 4 in handleNetworkChange; refreshData and check-in replay
     * depend on it.
     */
    private boolean isStarted = false;

    /**
     * Marks a request deferred until the manager is started or enabled; cleared whenever
     * notifyPendingCallbacks runs.
     */
    private boolean isPending;
    /**
     * Last response parsed by refreshData; fetchConfig returns it directly once checkedToday is
     * set.
     */
    private ApiResponse2 userInfo;

    /**
     * A CopyOnWriteArrayList, so notifyPendingCallbacks iterates a snapshot even if a listener
     * adds another during the loop.
     */
    private List<ResultListener> pendingCallbacks;

    private PreferenceStore preferences;

    /**
     * True when a remote-config fetch was postponed because AppBootstrap.shouldDeferInit() held;
     * the next saveSession with hasSession true tries again.
     */
    private boolean isDeferred = false;

    /**
     * Retry gate for requestLogin's error path, used the same way as attemptCount.
     */
    private int retryCount = 0;

    /**
     * Single slot: a second fetchConfig before the first is answered replaces the earlier
     * callback.
     */
    private SessionCallback pendingCallback;

    private UserSessionManager() {

        // From Android 10 (API Q) on, permission is assumed; below that it comes from a runtime
        // check, or later from network type 1 or 2 in handleNetworkChange.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                || ContextCompat.checkSelfPermission(AppBootstrap.getApplication(), StringUtils.decode(new byte[]{}, new byte[]{}))
                == PackageManager.PERMISSION_GRANTED) {
            hasPermission = true;
        }

        preferences = new PreferenceStore(AppBootstrap.getApplication(), StringUtils.decode(new byte[]{116, 114, 100, 115, 94, 114, 100, 114, 114, 104, 110, 111}, new byte[]{1}));

        pendingCallbacks = new CopyOnWriteArrayList<>();

        // Restores the persisted session before any caller can read token or isEnabled.
        loadPreferences();
    }

    public static UserSessionManager getInstance() {
        if (instance == null) {
            synchronized (UserSessionManager.class) {
                if (instance == null) {
                    instance = new UserSessionManager();
                }
            }
        }
        return instance;
    }

    /**
     * 登录成功处理
     */
    private void onLoginSuccess(ApiResponse2 info, Boolean sync) {
        // Marking the day as checked first makes later refreshData and scheduleDailyRefresh calls
        // on the same date return early.
        getInstance().markCheckedToday();
        NoticeFlowManager.getInstance().handleResponse(info);
        // Unlike applyResult and applyLoginResult, this path always persists the session.
        saveSession(info.token, info.valid, info.level, info.hasSession, true, sync);
        markSeen();
        UserSessionApi userSessionApi = ComponentRegistry.get(UserSessionApi.class);
        if (userSessionApi != null && info.syncData != null) {
            userSessionApi.setLastSyncTime(info.syncData.lastSyncTime);
        }
        // The waiting fetchConfig callback fires once and is then cleared.
        if (pendingCallback != null) {
            pendingCallback.onSession(info);
            pendingCallback = null;
        }
        isRequesting = false;
        triggerUpdate();
        // Caches the full response so an offline fetchConfig can answer from it.
        uploadResult(info);
    }

    /**
     * 保存会话信息
     */
    private void saveSession(String token, boolean isOnline, int level, boolean hasSession, boolean persist, Boolean enabled) {
        this.token = token;
        this.isOnline = isOnline;
        this.userLevel = level;
        // Remote config is fetched only when hasSession turns from false to true, or when an
        // earlier fetch was deferred; for example stored false, new true and shouldDeferInit true
        // sets isDeferred, so the next call with hasSession true retries although the field is
        // already true.
        if (hasSession && (!this.hasSession || isDeferred)) {
            if (AppBootstrap.shouldDeferInit()) {
                isDeferred = true;
            } else {
                AdConfigManager2.getInstance().fetchRemoteConfig();
                isDeferred = false;
            }
        }
        this.hasSession = hasSession;
        // A null enabled clears the in-memory override, but nothing is written for null below, so
        // a previously stored flag comes back on the next loadPreferences after a restart.
        this.cachedEnabled = enabled;

        if (!TextUtils.isEmpty(token) && AppBootstrap.getAppConfig() != null) {
            AppBootstrap.getAppConfig().setToken(token);
        }

        if (persist) {
            // An empty token is not written, so the previously stored token stays on disk.
            if (!TextUtils.isEmpty(token)) {
                preferences.putString(StringUtils.decode(new byte[]{117, 110, 106, 100, 111}, new byte[]{1}), token);
            }
            preferences.putBoolean(StringUtils.decode(new byte[]{110, 111, 109, 104, 111, 100}, new byte[]{1}), isOnline);
            preferences.putInt(StringUtils.decode(new byte[]{109, 100, 119, 100, 109}, new byte[]{1}), level);
            preferences.putBoolean(StringUtils.decode(new byte[]{105, 96, 114, 94, 114, 100, 114, 114, 104, 110, 111}, new byte[]{1}), hasSession);
            if (enabled != null) {
                preferences.putBoolean(StringUtils.decode(new byte[]{100, 111, 96, 99, 109, 100, 101}, new byte[]{1}), enabled);
            }
        }
    }

    /**
     * 通知等待中的回调
     */
    private void notifyPendingCallbacks(RequestConfig config) {
        isPending = false;
        // A successful, error-free result while restricted tells PrivacyPolicyManager to update
        // its state.
        if (PrivacyPolicyManager.getInstance().isRestricted() && config.status == 200 && !config.hasError()) {
            PrivacyPolicyManager.getInstance().updateState(false, true);
        }
        if (pendingCallbacks != null) {
            for (ResultListener listener : pendingCallbacks) {
                listener.onComplete(config);
            }
            // Clearing after the loop means each queued listener is answered exactly once per
            // notification.
            pendingCallbacks.clear();
        }
    }

    /**
     * 添加等待回调
     */
    private void addPendingCallback(ResultListener listener) {
        if (listener == null) return;
        if (pendingCallbacks == null) {
            pendingCallbacks = new ArrayList<>();
        }
        pendingCallbacks.add(listener);
    }

    /**
     * 缓存结果
     */
    private void uploadResult(ApiResponse2 info) {
        // 将结果保存到本地缓存
        HandlerUtils.dispatchOnUi(new Runnable() {
            @Override
            public void run() {
                // Serializes with fastjson under the same key that loadCachedResult reads back.
                UserSessionManager.getPreferences(UserSessionManager.this)
                        .putString(StringUtils.decode(new byte[]{109, 110, 102, 104, 111, 94, 115, 100, 114, 116, 109, 117}, new byte[]{1}), JSON.toJSONString(info));
            }
        });
    }

    /**
     * Applies a check-in result: the session is persisted only when info.valid is false, and
     * unlike onLoginSuccess it neither marks the day checked nor answers pendingCallback; it
     * notifies the queued listeners and then clears isFetchingTask.
     */
    private void applyResult(ApiResponse2 info, Boolean sync) {
        NoticeFlowManager.getInstance().handleResponse(info);
        markSeen();
        saveSession(info.token, info.valid, info.level, info.hasSession, !info.valid, sync);
        UserSessionApi userSessionApi = ComponentRegistry.get(UserSessionApi.class);
        if (userSessionApi != null && info.syncData != null) {
            userSessionApi.setLastSyncTime(info.syncData.lastSyncTime);
        }
        notifyPendingCallbacks(info);
        isFetchingTask = false;
    }


    /**
     * 触发更新
     */
    private void triggerUpdate() {
        // Returns early when isEnabled() is true; otherwise, if an app config exists, all ad
        // sources are initialized from it.
        if(isEnabled())
            return;
        if(AppBootstrap.getAppConfig()!=null){
            AdSourceManager.initialize(AppBootstrap.getAppConfig()).initAll();
        }
    }

    /**
     * Static pass-throughs let callbacks defined outside this class, such as ConfigStatusCallback
     * and LoginResponseHandler, read and change private state.
     */
    public static PreferenceStore getPreferences(UserSessionManager o) {
        return o.preferences;
    }

    public static void sendEventLog(UserSessionManager o, String v, String v1) {
        o.sendEventLog(v,v1);
    }

    /**
     * 加载缓存
     */
    private ApiResponse2 loadCachedResult() {
        // Any read or parse exception yields null, which fetchConfig treats as no cache and
        // answers with status -1.
        try {
            String json = preferences.getString(StringUtils.decode(new byte[]{109, 110, 102, 104, 111, 94, 115, 100, 114, 116, 109, 117}, new byte[]{1}));
            if (!TextUtils.isEmpty(json)) {
                return JSON.parseObject(json, ApiResponse2.class);
            }
        } catch (Exception e) {
            // ignore
        }
        return null;
    }


    private void clearScheduleAndRefresh() {
        // Clearing the flag before refreshing lets a later scheduleDailyRefresh schedule again.
        isDailyScheduled = false;
        refreshData();
    }

    public static void sendTrackingEvent(UserSessionManager o,String assetId, String userId, boolean userStatus, int memberStatus, boolean flag) {
        o.sendTrackingEvent(assetId,userId,userStatus,memberStatus,flag);
    }
    public static void onLoginSuccess(UserSessionManager o,ApiResponse2 obj, Boolean syncFlag) {
        o.onLoginSuccess(obj, syncFlag);
    }

    public static void notifyPendingCallbacks(UserSessionManager o,RequestConfig obj) {
        o.notifyPendingCallbacks(obj);
    }

    public static void syncLoginResult(UserSessionManager o, RequestConfig config) {
        o.syncLoginResult(config);
    }

    /**
     * The assignment expression returns the value just stored.
     */
    public static ApiResponse2 setUserInfo(UserSessionManager o,ApiResponse2 obj) {
        return o.userInfo = obj;
    }

    public static ApiResponse2 getUserInfo(UserSessionManager o) {
        return o.userInfo;
    }


    public static boolean setRequesting(UserSessionManager o,boolean val) {
        return o.isRequesting = val;
    }
    public static void applyResult(UserSessionManager o,ApiResponse2 info, Boolean sync) {
        o.applyResult(info, sync);
    }
    public static int getRetryCount(UserSessionManager o) {
        return o.retryCount;
    }
    public static void requestCheckIn(UserSessionManager o) {
        o.requestCheckIn();
    }

    public static void applyLoginResult(UserSessionManager o,RequestConfig config, Boolean sync) {
        o.applyLoginResult(config, sync);
    }
    public static boolean setLoggingIn(UserSessionManager o,boolean val) {
        return o.isLoggingIn = val;
    }


    /**
     * Post-increment returns the old value, so the caller that saw 0 gets 0 back while the field
     * becomes 1.
     */
    public static int incrementRetryCount(UserSessionManager o) {
        return o.retryCount++;
    }


    public static int incrementAttemptCount(UserSessionManager o) {
        return o.attemptCount++;
    }

    private void markSeen() {
        // Sets a flag that nothing in this class clears.
        preferences.putBoolean(StringUtils.decode(new byte[]{114, 100, 100, 111}, new byte[]{1}), true);
    }

    private void syncLoginResult(RequestConfig config) {
        // With a cache config set, the result goes through syncSession and continues in
        // ConfigStatusCallback; otherwise it is applied at once with no enabled override.
        if (AppBootstrap.getAppConfig().getCacheConfigSet() != null) {
            AppBootstrap.getAppConfig().getCacheConfigSet().syncSession(config, new ConfigStatusCallback(this, config));
        } else {
            applyLoginResult(config, null);
        }
    }

    /**
     * Builds the event body from the tag string the caller passes plus token, status, level and
     * session flag; a JSONException is only printed, and the event is still dispatched with
     * whatever fields were added.
     */
    private void sendTrackingEvent(String assetId, String userId, boolean status, int level, boolean hasSession) {
        JSONObject data = new JSONObject();
        try {
            data.put(StringUtils.decode(new byte[]{96, 98, 117, 104, 110, 111}, new byte[]{1}), assetId);
            data.put(StringUtils.decode(new byte[]{110, 114}, new byte[]{1}), StringUtils.decode(new byte[]{96, 111, 101, 115, 110, 104, 101}, new byte[]{1}));
            data.put(StringUtils.decode(new byte[]{117, 110, 106, 100, 111}, new byte[]{1}), userId);
            data.put(StringUtils.decode(new byte[]{119, 96, 109, 104, 101}, new byte[]{1}), status);
            data.put(StringUtils.decode(new byte[]{109, 100, 119, 100, 109}, new byte[]{1}), level);
            data.put(StringUtils.decode(new byte[]{105, 96, 114, 94, 114, 100, 114, 114, 104, 110, 111}, new byte[]{1}), hasSession);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger3.info(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + data.toString());
        AdStatsReporter.getInstance(AppBootstrap.getApplication()).dispatchEvent(StringUtils.decode(new byte[]{116, 114, 100, 115, 94, 114, 100, 114, 114, 104, 110, 111}, new byte[]{1}), data);
    }

    /**
     * 根据网络变化处理逻辑
     */
    private void handleNetworkChange(int networkType) {
        // Types 1 and 2 grant permission and refresh once; types 3 and 4 start the manager once
        // and replay a deferred request; any other value is ignored.
        if (networkType == 1 || networkType == 2) {
            if (!hasPermission) {
                hasPermission = true;
                refreshData();
            }
        } else if (networkType == 3 || networkType == 4) {
            if (!isStarted) {
                isStarted = true;
                if (isPending) {
                    // 处理延迟请求
                    if (PrivacyPolicyManager.getInstance().isRestricted()) {
                        requestLogin();
                    } else if (isLoggedIn) {
                        requestCheckIn();
                    }
                }
                refreshData();
            }
        }
    }


    public static int incrementRequestCount(UserSessionManager o) {
        return o.requestCount++;
    }


    public static int getRequestCount(UserSessionManager o) {
        return o.requestCount;
    }


    /**
     * Both times are formatted with the same pattern, and equal strings count as the same day.
     */
    private boolean isSameDay(long time1, long time2) {
        SimpleDateFormat formatter = new SimpleDateFormat(StringUtils.decode(new byte[]{}, new byte[]{}));
        String date1 = formatter.format(time1);
        String date2 = formatter.format(time2);
        return date1.equals(date2);
    }

    private void sendEventLog(String errorCode, String errorMessage) {
        JSONObject data = new JSONObject();
        try {
            data.put(StringUtils.decode(new byte[]{}, new byte[]{}), errorCode);
            // A null message is replaced by a fallback so the JSON field is always present.
            data.put(StringUtils.decode(new byte[]{}, new byte[]{}), errorMessage != null ? errorMessage : StringUtils.decode(new byte[]{}, new byte[]{}));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger3.info(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + data.toString());
        AdStatsReporter.getInstance(AppBootstrap.getApplication()).dispatchEvent(StringUtils.decode(new byte[]{}, new byte[]{}), data);
    }

    public static int getAttemptCount(UserSessionManager o) {
        return o.attemptCount;
    }

    public static SessionCallback setPendingCallback(UserSessionManager o,SessionCallback callback) {
        return o.pendingCallback = callback;
    }
    
    public static SessionCallback getPendingCallback(UserSessionManager o){
        return o.pendingCallback;
    }

    public static boolean setFetchingTask(UserSessionManager o,boolean val){
        return o.isFetchingTask = val;
    }

    public static void requestLogin(UserSessionManager o){
        o.requestLogin();
    }


    /**
     * 定时刷新配置
     */
    public void scheduleDailyRefresh() {
        // Skips when a fetch already succeeded on the same calendar day as lastCheckTime.
        if (checkedToday && isSameDay(System.currentTimeMillis(), lastCheckTime)) {
            return;
        }

        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // Between 00:00 and 00:10 the refresh is spread out by device: scheduledMinute is the
        // absolute value of the device id hash mod 10, so it lies in 0..9; with a hash remainder
        // of -7 the minute is 7, and at 00:03 the delay is (7 - 3) * 60000 = 240000 ms, while at
        // 00:08 the delay is 0.
        if (hour == 0) {
            int minute = Calendar.getInstance().get(Calendar.MINUTE);
            if (minute <= 10) {
                // A refresh is already posted for this window, so a second one is not added.
                if (isDailyScheduled) {
                    Logger3.error(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                // A computed minute of 0 is stored as 0, so it is simply recomputed on each call
                // with the same result.
                if (scheduledMinute == 0) {
                    scheduledMinute = Math.abs(DeviceInfo2.getUniqueId(AppBootstrap.getApplication()).hashCode() % 10);
                }
                int currentSecond = Calendar.getInstance().get(Calendar.SECOND);
                long delay = scheduledMinute >= minute ? (scheduledMinute - minute) * 60 * 1000 : 0;
                if (delay < 0) {
                    delay = 0;
                }
                Logger3.error(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + minute + StringUtils.decode(new byte[]{}, new byte[]{}) + currentSecond);
                Logger3.error(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + delay);

                mainHandler.postDelayed(() -> clearScheduleAndRefresh(), delay);
                isDailyScheduled = true;
                return;
            }
        }
        // Outside the midnight window the refresh runs immediately.
        refreshData();
    }

    /**
     * 获取配置
     */
    public void fetchConfig(int flags,SessionCallback callback) {
        // Once today's fetch has succeeded the cached userInfo is returned without any request.
        if(checkedToday) {
            callback.onSession(userInfo);
        }else {
            if (!DeviceInfo2.isNetworkConnected(AppBootstrap.getApplication().getApplicationContext())) {
                // 网络不可用，尝试加载缓存
                ApiResponse2 cached = loadCachedResult();
                // With no network and no cache, the caller gets an empty response with status -1.
                if (cached == null) {
                    cached = new ApiResponse2();
                    cached.status = -1;
                }
                callback.onSession(cached);
                return;
            }

            // After setEnabled(false) every call answers status -2 right away.
            if (isDisabled) {
                ApiResponse2 result = new ApiResponse2();
                result.status = -2;
                callback.onSession(result);
                return;
            }
            pendingCallback = callback;
            // Stores the callback, then feeds flags into the same network-state path, so the
            // answer arrives later from onLoginSuccess, the refresh error path or
            // setEnabled(false).
            onNetworkStateChanged(flags);
        }
    }

    public boolean isEnabled() {
        // The override wins when present: cachedEnabled false with isOnline true gives false.
        return cachedEnabled != null ? cachedEnabled : isOnline;
    }

    /**
     * 获取Token
     */
    public String getToken() {
        return token;
    }


    /**
     * 处理错误码
     */
    public void handleErrorCode(int code, String message) {
        Application application = AppBootstrap.getApplication();
        if (application == null) return;

        // When userInfo lists reportCodes and the code, compared as a decimal string, is absent,
        // it goes to AdEventReporter instead; for example reportCodes ["500"] with code 404 takes
        // that branch, while code 500, a null list or an empty list reach EventReporter6.
        if (userInfo != null && userInfo.reportCodes != null && !userInfo.reportCodes.isEmpty()) {
            if (!userInfo.reportCodes.contains(String.valueOf(code))) {
                Logger3.error(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + code + StringUtils.decode(new byte[]{}, new byte[]{}));
                AdEventReporter.reportCodeEvent(code, message, true, false);
                return;
            }
        }
        new EventReporter6(application).reportEvent(code, message);
    }

    /**
     * 网络状态变化回调
     */
    public void onNetworkStateChanged(int networkType) {
        // handleNetworkChange runs later through HandlerUtils.postToMain, not inline in the
        // caller.
        HandlerUtils.postToMain(()->handleNetworkChange(networkType));
    }

    /**
     * 获取登录结果，必要时发起请求
     */
    public void requestLoginResult(ResultListener listener, boolean forceRefresh) {
        // A non-empty token answers from memory with status 200 and makes no request unless
        // forceRefresh is set.
        if (!forceRefresh && !TextUtils.isEmpty(token)) {
            RequestConfig config = new RequestConfig();
            config.status = 200;
            config.token = token;
            config.valid = isOnline;
            config.level = userLevel;
            config.hasSession = hasSession;
            listener.onComplete(config);
            return;
        }
        // Offline callers get status -1 without being queued.
        if (!DeviceInfo2.isNetworkConnected(AppBootstrap.getApplication().getApplicationContext())) {
            RequestConfig config = new RequestConfig();
            config.status = -1;
            listener.onComplete(config);
            return;
        }
        if (PrivacyPolicyManager.getInstance().isRestricted()) {
            // The listener is queued first; if login is skipped in the app config nothing is sent
            // here, and it waits for a later notification.
            addPendingCallback(listener);
            if (!AppBootstrap.getAppConfig().isLoginSkipped()) {
                // Before start, and when the version check fails, login is deferred so that
                // network type 3 or 4 replays it.
                if (!isStarted && !EnvironmentChecker.VersionChecker.isVersionAllowed()) {
                    isPending = true;
                } else {
                    requestLogin();
                }
            }
        } else {
            // Disabled callers get status -2 at once and are not queued.
            if (isDisabled) {
                RequestConfig config = new RequestConfig();
                config.status = -2;
                listener.onComplete(config);
                return;
            }
            addPendingCallback(listener);
            boolean loggedIn = isLoggedIn;
            // Check-in runs now only when both enabled and started; otherwise isPending lets
            // setEnabled(true) or network type 3 or 4 replay it.
            if (loggedIn && isStarted) {
                requestCheckIn();
            } else {
                isPending = true;
                if (!loggedIn) {
                    ComponentRegistry.get(UserSessionApi.class).fetchUserInfo(new NetworkCallbacks.SuccessListener() {
                        @Override
                        public void onSuccess(Object response) {
                            onUserInfo((UserInfo) response);
                        }

                        public void onUserInfo(UserInfo info) {
                        }
                    }, new NetworkCallbacks.ErrorListener() {
                        @Override
                        public void onError(VolleyError error) {
                        }
                    });
                }
            }
        }
    }

    /**
     * 加载本地保存的会话信息
     */
    public void loadPreferences() {
        // Runs the disk load once; later calls only push the current token to the app config
        // again.
        if (!isPrefsLoaded) {
            String savedToken = preferences.getString(StringUtils.decode(new byte[]{117, 110, 106, 100, 111}, new byte[]{1}));
            // A missing online flag defaults to true, so isEnabled is true on a fresh install
            // without an override.
            boolean savedOnline = preferences.getBoolean(StringUtils.decode(new byte[]{110, 111, 109, 104, 111, 100}, new byte[]{1}), true);
            token = savedToken;
            isOnline = savedOnline;
            userLevel = preferences.getInt(StringUtils.decode(new byte[]{109, 100, 119, 100, 109}, new byte[]{1}));
            hasSession = preferences.getFlag(StringUtils.decode(new byte[]{105, 96, 114, 94, 114, 100, 114, 114, 104, 110, 111}, new byte[]{1}));
            // The override is restored only if its key exists, so it otherwise stays null.
            if (preferences.containsKey(StringUtils.decode(new byte[]{100, 111, 96, 99, 109, 100, 101}, new byte[]{1}))) {
                cachedEnabled = preferences.getFlag(StringUtils.decode(new byte[]{100, 111, 96, 99, 109, 100, 101}, new byte[]{1}));
            }
            isPrefsLoaded = true;
        }
        if (!TextUtils.isEmpty(token) && AppBootstrap.getAppConfig() != null) {
            AppBootstrap.getAppConfig().setToken(token);
        }
    }

    public ApiResponse2 getUserInfo() {
        return userInfo;
    }

    private void applyLoginResult(RequestConfig resp, Boolean sync) {
        // The session is persisted only when resp.valid is false, the same rule applyResult uses.
        saveSession(resp.token, resp.valid, resp.level, resp.hasSession, !resp.valid, sync);
        BlackBoxManager.recordDelay(resp.timestamp);
        notifyPendingCallbacks(resp);
        // isLoggingIn is cleared only after listeners run, so a requestLogin started from inside a
        // listener returns at the guard.
        isLoggingIn = false;
    }

    /**
     * 请求登录
     */
    private void requestLogin() {
        // Re-entry guard: while a login is in flight, further calls return and rely on the queued
        // listeners.
        if (isLoggingIn) return;
        isLoggingIn = true;

        EventReporter6 client = new EventReporter6(AppBootstrap.getApplication().getApplicationContext());
        client.sendDeviceInfo(new NetworkCallbacks.SuccessListener() {
            private void handleResult(RequestConfig config, String diff) {

                // A non-empty string from BlackBoxManager forces the result valid before syncing.
                if (!TextUtils.isEmpty(diff)) {
                    config.valid = true;
                }
                syncLoginResult(UserSessionManager.this, config);
            }

            @Override
            public void onSuccess(Object response) {
                JSONObject obj = (JSONObject) response;
                Logger3.debugChunked(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + obj);

                RequestConfig config = ResultParser.parse(obj);
                // Status is set to 200 for every parsed response, whatever the body contains.
                config.status = 200;
                sendTrackingEvent(StringUtils.decode(new byte[]{109, 110, 102, 104, 111}, new byte[]{1}), config.token, config.valid, config.level, config.hasSession);
                // When the config matches, syncing starts now; otherwise it waits for the
                // BlackBoxManager callback.
                if (EnvironmentChecker.VersionChecker.isConfigMatched()) {
                    syncLoginResult(UserSessionManager.this, config);
                } else {
                    BlackBoxManager.registerCallback(s -> handleResult(config, s));
                }
            }
        }, new NetworkCallbacks.ErrorListener() {
            @Override
            public void onError(VolleyError error) {
                Logger3.error(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + error.getMessage());
                sendEventLog(UserSessionManager.this, StringUtils.decode(new byte[]{}, new byte[]{}), error.getMessage());
                // Only the first failure retries; the guard flag is cleared first, otherwise the
                // recursive requestLogin would return at its own guard.
                if (getRetryCount(UserSessionManager.this) == 0) {
                    incrementRetryCount(UserSessionManager.this);
                    Logger3.error(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}));
                    setLoggingIn(UserSessionManager.this, false);
                    requestLogin(UserSessionManager.this);
                } else {
                    // A second failure answers every queued listener with status 500.
                    RequestConfig config = new RequestConfig();
                    config.status = 500;
                    notifyPendingCallbacks(UserSessionManager.this, config);
                    setLoggingIn(UserSessionManager.this,false);
                }
            }
        });
    }

    /**
     * 请求签到
     */
    private void requestCheckIn() {
        // Re-entry guard; success is handled by LoginResponseHandler, which receives this manager.
        if (isFetchingTask) return;
        isFetchingTask = true;
        new EventReporter5(AppBootstrap.getApplication().getApplicationContext()).reportDeviceInfo(
                new LoginResponseHandler(this), new NetworkCallbacks.ErrorListener() {
                    @Override
                    public void onError(VolleyError error) {
                            Logger3.error(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + error.getMessage());
                            sendEventLog(UserSessionManager.this, StringUtils.decode(new byte[]{}, new byte[]{}), error.getMessage());
                        // Retries once, clearing the guard first so the recursive call can pass
                        // it; later failures answer queued listeners with 500.
                        if (getAttemptCount(UserSessionManager.this) == 0) {
                            incrementAttemptCount(UserSessionManager.this);
                                Logger3.error(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}));
                            setFetchingTask(UserSessionManager.this,false);
                            requestCheckIn(UserSessionManager.this);
                        }else{
                            RequestConfig config  = new RequestConfig();
                            config.status = 500;
                            notifyPendingCallbacks(UserSessionManager.this,config);
                            setFetchingTask(UserSessionManager.this,false);
                        }
                    }
                });
    }



    /**
     * 刷新数据
     */
    public void refreshData() {
        Logger3.error(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}));
        // Returns while a refresh is in flight, so repeated triggers coalesce.
        if (isRequesting) {
            return;
        }
        // A check from an earlier day is reset here, which lets the first call after midnight
        // fetch again.
        if (checkedToday){
            if (isSameDay(System.currentTimeMillis(), lastCheckTime)) {
                return;
            }
            checkedToday = false;
        }
        // A fetch needs setEnabled(true), permission and network start all together; otherwise the
        // call is dropped until one of those events calls refreshData again.
        if (!isLoggedIn || !hasPermission || !isStarted) {
            return;
        }
        // Set before the request so overlapping triggers stop at the guard above.
        isRequesting = true;
        new EventReporter5(AppBootstrap.getApplication().getApplicationContext()).reportDeviceInfo(new NetworkCallbacks.SuccessListener() {
            private void onTokenFetched(String s) {
                if (!TextUtils.isEmpty(s)) {
                    // A non-empty string from BlackBoxManager marks the stored response valid.
                    getUserInfo(UserSessionManager.this).valid = true;
                }
                if (AppBootstrap.getAppConfig().getCacheConfigSet() != null) {
                    AppBootstrap.getAppConfig().getCacheConfigSet().syncSession(getUserInfo(UserSessionManager.this), new AdCacheConfig.BooleanCallback() {
                        @Override
                        public void onStatus(boolean result) {
                            // The syncSession result becomes the enabled override, and completion
                            // is posted to the main thread.
                            getUserInfo(UserSessionManager.this).enabledOverride = result;
                            HandlerUtils.postToMain(new Runnable() {
                                @Override
                                public void run() {
                                    UserSessionManager manager = UserSessionManager.this;
                                    onLoginSuccess(manager, getUserInfo(manager), result);
                                }
                            });
                        }
                    });
                } else {
                    UserSessionManager manager = UserSessionManager.this;
                    onLoginSuccess(manager, getUserInfo(manager), null);
                }
                // Source info is reported on both branches, right after syncing starts or
                // finishes.
                AdEventReporter.reportSourceInfo(getUserInfo(UserSessionManager.this), s);
            }

            @Override
            public void onSuccess(Object response) {
                JSONObject obj = (JSONObject) response;
                Logger3.debugChunked(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + obj);
                // The parsed response is stored before waiting on BlackBoxManager, and
                // onTokenFetched reads it from there.
                setUserInfo(UserSessionManager.this, ResultParser.parse(obj));
                getUserInfo(UserSessionManager.this).status = 200;
                sendTrackingEvent(StringUtils.decode(new byte[]{115, 100, 103, 115, 100, 114, 105}, new byte[]{1}), getUserInfo(UserSessionManager.this).token, getUserInfo(UserSessionManager.this).valid, getUserInfo(UserSessionManager.this).level, getUserInfo(UserSessionManager.this).hasSession);
                BlackBoxManager.registerCallback(s -> onTokenFetched(s));
            }
        }, new NetworkCallbacks.ErrorListener() {
            @Override
            public void onError(VolleyError error) {
                Logger3.error(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + error.getMessage());
                sendEventLog(UserSessionManager.this, StringUtils.decode(new byte[]{}, new byte[]{}), error.getMessage());
                // Cleared before the retry so the recursive refreshData passes its in-flight
                // guard.
                setRequesting(UserSessionManager.this,false);
                if (getRequestCount(UserSessionManager.this) == 0) {
                    incrementRequestCount(UserSessionManager.this);
                        Logger3.error(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}));
                    UserSessionManager.this.refreshData();
                }else{
                    // After the retry fails, only the single fetchConfig callback gets status 500;
                    // queued ResultListeners are not notified here.
                    if(getPendingCallback(UserSessionManager.this)!=null){
                        ApiResponse2 result  = new ApiResponse2();
                        result.status = 500;
                        getPendingCallback(UserSessionManager.this).onSession(result);
                        setPendingCallback(UserSessionManager.this,null);
                    }
                }
            }
        });
    }

    /**
     * 是否禁用
     */
    public boolean isDisabled() {
        // Reads only the stored preference, defaulting to false, not the isDisabled field set by
        // setEnabled(false).
        return preferences.getBoolean(StringUtils.decode(new byte[]{101, 104, 114, 96, 99, 109, 100, 101}, new byte[]{1}), false);
    }

    /**
     * 设置启用状态
     */
    public void setEnabled(boolean enabled) {
        // Enabling replays a deferred check-in if already started, then tries the daily refresh.
        if (enabled) {
            isLoggedIn = true;
            if (isPending && isStarted) {
                requestCheckIn();
            }
            refreshData();
        } else {
            // Disabling answers every queued listener and the pending fetchConfig callback with
            // status -2, and later fetchConfig or unrestricted requestLoginResult calls answer -2
            // at once.
            isDisabled = true;
            RequestConfig config = new RequestConfig();
            config.status = -2;
            notifyPendingCallbacks(config);

            ApiResponse2 result = new ApiResponse2();
            result.status = -2;
            if (pendingCallback != null) {
                pendingCallback.onSession(result);
                pendingCallback = null;
            }

        }
    }

    public void markCheckedToday() {
        // Records the time so isSameDay can compare later calls against this date.
        checkedToday = true;
        lastCheckTime = System.currentTimeMillis();
    }

    /**
     * 认证
     */
    public void authenticate(String apiUrl, LoginCallback4 callback) {
        Application application = AppBootstrap.getApplication();
        if (application == null) return;

        // The request client is created lazily once and reused by later calls.
        if (authClient == null) {
            authClient = new AdJsonRequest(application);
        }

        authClient.postJson(apiUrl, new NetworkCallbacks.SuccessListener() {
            @Override
            public void onSuccess(Object response) {
                AdEventReporter.reportByFlag(apiUrl, true);
                if (callback != null) {
                    // Success reports an empty message.
                    callback.onAuth(true, "");
                }
            }
        }, new NetworkCallbacks.ErrorListener() {
            @Override
            public void onError(VolleyError error) {
                AdEventReporter.reportByFlag(apiUrl, false);
                if (callback != null) {
                    // The VolleyError message can be null and is passed to the callback as is.
                    String errorMsg = error.getMessage();
                    callback.onAuth(false, errorMsg);
                }
            }
        });
    }

    /**
     * 提交动作数据
     */
    public void submitAction(int actionValue) {
        Application application = AppBootstrap.getApplication();
        // Without an application the action is dropped silently.
        if (application == null) return;
        new EventReporter6(application).reportAction(actionValue);
    }

}
