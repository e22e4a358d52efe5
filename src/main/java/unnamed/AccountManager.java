/*
 * Keeps the signed-in user's profile and the app configuration in a process-wide singleton, each
 * cached in memory, persisted in MMKV as fastjson text and loaded lazily on first read. Async user
 * lookups return the cached profile at once; otherwise callbacks queue in pendingCallbacks and an
 * AtomicBoolean lets one profile request run at a time, with its result or error posted through
 * ThreadHelper to one handler that saves, clears the flag and drains the queue. App configuration
 * is fetched per call without queuing, saved, then reported to that call's callback. Login, tag
 * and init methods forward to other components, analytics and preferences.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.account.alipay.AlipayAuthBean;
import com.syvetor.basis.componentprovider.push.IPushService;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/**
 * 账户相关管理
 */
public class AccountManager {

    private UserInfo2 userInfo;

    private AppConfig appConfig;

    // collect callbacks if multiple requests overlap
    private List<UserInfoCallback2> pendingCallbacks = new ArrayList<>();
    // protects against concurrent network requests
    private AtomicBoolean requesting = new AtomicBoolean(false);

    private final IPushService pushService;//推送服务


    /**
     * Volatile so the double-checked locking in getInstance hands a fully constructed instance to
     * threads that skip the lock.
     */
    private static volatile AccountManager instance;

    /**
     * Looks up the push service once per instance, so each instance built after clearInstance
     * looks it up again.
     */
    private AccountManager(){
        pushService = ComponentManager.Companion.getInstance().getPushService();
    }

    public static AccountManager getInstance() {
        if (instance == null) {
            synchronized (AccountManager.class) {
                // The second null check inside the lock stops two threads that both saw null from
                // each building an instance.
                if (instance == null) {
                    instance = new AccountManager();
                }
            }
        }
        return instance;
    }

    /**
     * Only drops the static reference; callers still holding the old instance keep its caches and
     * queue, while the next getInstance builds a fresh one with none.
     */
    public synchronized static void clearInstance() {
        if (instance != null) instance = null;

    }

    /**
     * @return 登录的用户信息
     */
    public UserInfo2 getUserInfo(){

        // Reads storage only while the field is null: once a profile parses, later calls return
        // the field until saveUserInfo replaces it, and if nothing parses the next call tries
        // storage again.
        if(userInfo == null) {
            String root = RootPathResolver.resolveRootPath(DebugChecker.getDebugContext());
            MMKV mmkv = MmkvFactory.getMmkv(StringDecoder.decode(new byte[]{96,98,98,110,116,111,117}, new byte[]{1}));
            // The key is a decoded prefix plus the MD5 of the resolved root path.
            userInfo = JSON.parseObject(mmkv.getString(StringDecoder.decode(new byte[]{116,114,100,115,94,104,111,103,110,94}, new byte[]{1}) + HashUtil.md5(root), null), UserInfo2.class);
            // Fallback key with the same prefix plus root.hashCode(), so a profile stored under
            // either key form is found.
            if (userInfo == null) userInfo = JSON.parseObject(mmkv.getString(StringDecoder.decode(new byte[]{116,114,100,115,94,104,111,103,110,94}, new byte[]{1}) + root.hashCode(), null), UserInfo2.class);
        }
        return userInfo;
    }

    /**
     * 异步获取用户信息
     */
    public void getUserInfoAsync(UserInfoCallback2 callback) {
        // Routes the lookup through ThreadHelper.runOnMain; the callback is never called directly
        // from this method.
        ThreadHelper.runOnMain(() -> {
            requestUserInfo(callback);
        }, false);
    }


    private void requestUserInfo(final UserInfoCallback2 callback) {
        // Copying the field once means the null check and the success call see the same object.
        UserInfo2 cached = userInfo;
        if (cached != null) {
            if (callback != null) callback.onSuccess(cached);
            return;
        }
        // Queued before the compareAndSet so a caller arriving while a request is in flight still
        // gets that request's result; a null callback is not queued but can still start a request.
        if (callback != null) pendingCallbacks.add(callback);
        // Only the caller that flips the flag from false to true sends the request; later callers
        // wait in the queue until a handler resets it. Example: three calls before the reply give
        // one request and three callbacks.
        if (requesting.compareAndSet(false, true)) {
            try {
                AuthRepository.getInstance().requestProfile((json) -> {
                    onUserInfoResponse(json);
                }, (error) -> {
                    onRequestError(error);
                });
            } catch (Exception e) {
                // If starting the request throws, the failure path still runs so the flag is
                // reset; without it requesting would stay true and no later call could start a
                // request.
                ThreadHelper.postToMain(this::notifyFailure);
            }
        }
    }

    /**
     * 获取AppConfig 接口 APP配置
     */
    public AppConfig getAppConfig(){
        // Loaded lazily like getUserInfo, but from a single key of a decoded prefix plus
        // root.hashCode(), the same form saveConfig writes.
        if(appConfig == null) {
            String root = RootPathResolver.resolveRootPath(DebugChecker.getDebugContext());
            MMKV mmkv = MmkvFactory.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String configStr = mmkv.getString(StringDecoder.decode(new byte[]{}, new byte[]{}) + root.hashCode(), null);
            appConfig = JSON.parseObject(configStr, AppConfig.class);
        }
        return appConfig;
    }


    /**
     * Errors are posted to the main thread through ThreadHelper before the queue is touched, as
     * successes are in onUserInfoResponse.
     */
    private void onRequestError(VolleyError error) {
        ThreadHelper.postToMain(() -> {
            dispatchFailure(error);
        });
    }

    private void onUserInfoResponse(JSONObject json) {
        ThreadHelper.postToMain(() -> {
            handleUserInfo(json);
        });
    }


    /**
     * Parses a nested user object from a decoded field of the response; a missing field or
     * unparsable text yields null and goes to notifyFailure, which resets the flag and fails every
     * queued callback.
     */
    private void handleUserInfo(final JSONObject json) {
        UserInfo2 user = JSON.parseObject(json.optString(StringDecoder.decode(new byte[]{116,114,100,115,94,104,111,103,110}, new byte[]{1})), UserInfo2.class);
        if (user == null) { notifyFailure(); return; }
        // The token comes from another decoded field and defaults to empty, so saveUserInfo then
        // builds its key from the root path.
        saveUserInfo(json.optString(StringDecoder.decode(new byte[]{117,110,106,100,111}, new byte[]{1}), ""), user);
        // The flag is reset and the profile cached before callbacks run, so a callback that asks
        // for the user again gets the cached one at once.
        requesting.set(false);
        for (UserInfoCallback2 cb : pendingCallbacks) {
            if (cb != null) cb.onSuccess(user);
        }
        // Cleared after dispatch so the next cache miss starts with an empty queue.
        pendingCallbacks.clear();
    }

    /**
     * 保存用户信息，统一下APP用户标识
     */
    private void saveUserInfo(String token, UserInfo2 user) {
        // The in-memory cache is set before persisting, so getUserInfo returns this user straight
        // away.
        userInfo = user;
        // Reports the user id to analytics each time a profile is saved.
        AnalyticsHelper.reportStringProfile(user.userId);
        MMKV mmkv = MmkvFactory.getMmkv(StringDecoder.decode(new byte[]{96,98,98,110,116,111,117}, new byte[]{1}));
        String json = JSON.toJSON(user).toString();
        String root = token;
        // The key hashes the token when one came back, else the resolved root path; an empty token
        // gives the same prefix-plus-MD5(root) key that getUserInfo reads first.
        if (TextUtils.isEmpty(token)) root = RootPathResolver.resolveRootPath(DebugChecker.getDebugContext());
        mmkv.putString(StringDecoder.decode(new byte[]{116,114,100,115,94,104,111,103,110,94}, new byte[]{1}) + HashUtil.md5(root), json);
    }


    /**
     * 异步获取APP配置
     */
    public void fetchAppConfig(AppConfigCallback callback) {
        // Each call sends its own request; nothing is queued or deduplicated as for user info, and
        // the cached appConfig is not consulted.
        try {
            AuthRepository.getInstance().requestUserInfo(json -> {
                handleProfileResponse(callback, json);
            }, error -> {
                if(callback != null){
                    ThreadHelper.postToMain(() -> {
                        callback.onError(error.getMessage());
                    });
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // Unlike the response paths, this error is reported on the calling thread instead of
            // being posted through ThreadHelper.
            if(callback != null) callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    private void handleProfileResponse(AppConfigCallback callback, JSONObject json) {
        // A missing or unparsable field gives null and an error callback; nothing is saved or
        // cached in that case.
        AppConfig appConfigResult = JSON.parseObject(json.optString(StringDecoder.decode(new byte[]{}, new byte[]{})), AppConfig.class);
        if(appConfigResult == null){
            if(callback != null){
                ThreadHelper.postToMain(() -> {
                    callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                });
            }
        }else{
            // Saved before the success post so getAppConfig already returns the new config when
            // the callback runs.
            saveConfig(appConfigResult);
            if(callback != null){
                ThreadHelper.postToMain(() -> {
                    callback.onSuccess(appConfigResult);
                });
            }
        }
    }

    private void saveConfig(AppConfig appConfigResult) {
        appConfig = appConfigResult;
        MMKV mmkv = MmkvFactory.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String json = JSON.toJSON(appConfig).toString();
        // The key uses root.hashCode(), matching the read in getAppConfig.
        String root = RootPathResolver.resolveRootPath(DebugChecker.getDebugContext());
        mmkv.putString(StringDecoder.decode(new byte[]{}, new byte[]{}) + root.hashCode(), json);
    }

    public void init(){
        try {
            // When the stored string is empty or absent, it is read again on a worker thread after
            // 2000 ms and onInitConfig gets that second result, which may still be null.
            String preJson = PreferenceHelper.getInstance(AppContextHolder.getApp()).getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
            if (TextUtils.isEmpty(preJson)) {
                ThreadHelper.postToWorkerDelayed(new Runnable() {
                    @Override
                    public void run() {
                        String preJson = PreferenceHelper.getInstance(AppContextHolder.getApp()).getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
                        onInitConfig(preJson);
                    }
                },2000);
            }else{
                onInitConfig(preJson);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onInitConfig(String preJson){

    }


    /**
     * Forwards each outcome to callback unchanged; callback must not be null because it is invoked
     * without a check.
     */
    public void authorizeAccount(Context context, WechatAuthCallback callback) {
        LoginManager.getInstance().authorize(context, new WechatAuthCallback() {
            @Override
            public void onSuccess(WechatAuthResult result) {
                callback.onSuccess(result);
            }

            @Override
            public void onCancel() {
                callback.onCancel();
            }

            @Override
            public void onError(String msg) {
                callback.onError(msg);
            }
        });
    }


    /**
     * Same forwarding as authorizeAccount, here for LoginManager.login; callback must likewise be
     * non-null.
     */
    public void loginWithAlipay(Context context, AlipayAuthCallback callback) {
        LoginManager.getInstance().login(context, new AlipayAuthCallback() {
            @Override
            public void onSuccess(AlipayAuthBean bean) {
                callback.onSuccess(bean);
            }

            @Override
            public void onCancel() {
                callback.onCancel();
            }

            @Override
            public void onError(String msg) {
                callback.onError(msg);
            }
        });
    }


    public void setUserTag(String tag){
        // A null tag is ignored entirely; an empty tag skips tracking but is still written to
        // preferences.
        if (tag == null) return;
        String cacheTag = ComponentManager.Companion.getInstance().getUserService().getUserTag();
        // Tracks an event only when the tag differs from the user service's cached tag: cached A
        // with new tag B sends one event, new tag A sends none, and both are stored.
        if (!TextUtils.isEmpty(tag) && !tag.equals(cacheTag)) {
            try {
                JSONObject obj = new JSONObject();
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tag);
                SensorsDataAPI.sharedInstance().track(StringDecoder.decode(new byte[]{}, new byte[]{}), obj);
            } catch (Exception e) {
                // A JSON or tracking exception is printed and does not stop the preference write.
                e.printStackTrace();
            }
        }
        PreferenceHelper edit = PreferenceHelper.newInstance(AppContextHolder.getApp());
        edit.putString(StringDecoder.decode(new byte[]{116,114,100,115,94,117,96,102}, new byte[]{1}), tag);
        edit.apply();
    }

    /**
     * Fails every queued callback with a fixed decoded message; used when the response has no
     * parsable user or the request could not start.
     */
    private void notifyFailure() {
        requesting.set(false);
        for (UserInfoCallback2 cb : pendingCallbacks) {
            if (cb != null) cb.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        pendingCallbacks.clear();
    }

    /**
     * Same drain as notifyFailure but passes the Volley error's message, which may be null.
     */
    private void dispatchFailure(VolleyError error) {
        requesting.set(false);
        for (UserInfoCallback2 cb : pendingCallbacks) {
            if (cb != null) cb.onError(error.getMessage());
        }
        pendingCallbacks.clear();
    }

    private void clearAccountState() {
        AnalyticsHelper.clearProfile();
        ComponentManager.Companion.getInstance().getAccountService().clearState();
    }


}
