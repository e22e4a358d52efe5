/*
 * Keeps the signed-in user's account record in memory, loads it from the server or from a local
 * MMKV cache, and tells waiting listeners once a result arrives. getUserInfoAsync is the main
 * entry: it answers at once when a record is held, joins a request already in flight, uses a cache
 * younger than 30 minutes outside debug builds, or else asks the server. The answer goes through
 * handleRefreshedUserInfo and setUserInfo, or through handleRefreshError, which falls back to any
 * cache from the same device. The login and requestUserInfo paths parse their own responses and
 * persist them. The WeChat and Alipay bind flags, the creation and sync times, and the callback
 * lists are state shared across these paths.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.base.beans.UserInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

/**
 * A single instance owns the account state; the callback lists are copy-on-write, so iterating
 * them while another caller adds a listener does not throw.
 */
public class UserManager {

    //账号信息的创建时间
    private long cTime;

    //用户上次同步的时间
    private long syncTime;

    /**
     * Null until a load succeeds or a cache is applied. While it is set, getUserInfoAsync and
     * registerCallback answer at once; while it is null, requestWithParam and requestWithToken
     * refuse to send.
     */
    private UserInfo userInfo;

    //标记用户是否绑定了微信
    private boolean weixinBound;

    //标记用户是否绑定了支付宝
    private boolean aliBound;

    /**
     * Set only when a refresh fails with no usable cache, and cleared by getUserInfoAsync just
     * before it starts a server fetch. While it is set and no record is held, registerCallback
     * replies with a message instead of queueing.
     */
    private boolean loadFailed = false;

    /**
     * Set when getUserInfoAsync serves a cached record; refreshIfCached consumes it to run one
     * background refresh.
     */
    private boolean usingCachedInfo = false;

    /**
     * Name of the MMKV store read and written by saveCTime, setSyncTime, loadCachedUserInfo and
     * the login-time check.
     */
    private static final String storeName = StringUtils.decode(new byte[]{}, new byte[]{});

    private static final String cTimeKey = StringUtils.decode(new byte[]{}, new byte[]{});

    private static final String syncTimeKey = StringUtils.decode(new byte[]{}, new byte[]{});

    /**
     * Key under which loadCachedUserInfo reads the cached record as JSON.
     */
    private static final String userInfoKey = StringUtils.decode(new byte[]{}, new byte[]{});

    /**
     * Key of the millisecond timestamp that getUserInfoAsync compares with the current time to
     * decide whether the cache is fresh enough.
     */
    private static final String loginTimeKey = StringUtils.decode(new byte[]{}, new byte[]{});

    private final ApiRequests apiClient;

    /**
     * Success listeners waiting on the fetch started by getUserInfoAsync. When this list or
     * errorCallbacks is non-empty, a request is treated as in flight; both are cleared after each
     * result.
     */
    private final List<NetworkCallbacks.SuccessListener<UserInfo>> userCallbacks;

    private final List<NetworkCallbacks.ErrorListener> errorCallbacks;

    /**
     * Listeners added by registerCallback while no record is held. They are not removed after
     * being told, so each one hears every later setUserInfo and every failed refresh.
     */
    private List<UserCallback> pendingCallbacks;

    /**
     * Loads the stored creation and sync times, so getLastSyncTime has a value before any network
     * call; MMKV's decodeLong gives 0 for a missing key.
     */
    public UserManager(Context context) {
        apiClient = new ApiRequests(context);
        userCallbacks = new CopyOnWriteArrayList<>();
        errorCallbacks = new CopyOnWriteArrayList<>();
        MMKV mmkv = MmkvFactory.getMmkv(StringUtils.decode(new byte[]{}, new byte[]{}));
        cTime = mmkv.decodeLong(StringUtils.decode(new byte[]{}, new byte[]{}));
        syncTime = mmkv.decodeLong(StringUtils.decode(new byte[]{}, new byte[]{}));
        pendingCallbacks = new CopyOnWriteArrayList<>();
    }

    /**
     * Success path of requestUserInfo. The flag below can only turn WeChat binding on, never off,
     * and unlike setUserInfo it leaves aliBound alone and notifies no listeners.
     */
    private void handleUserInfo(JSONObject response) {
        long startTime = System.currentTimeMillis();
        Logger3.info(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + response);
        userInfo = JSON.parseObject(response.toString(), UserInfo.class);

        persistUserInfo(userInfo);
        // saveCTime ignores a zero creation time, so a response without one keeps the value
        // already known.
        saveCTime(userInfo.getCtime());

        if (userInfo != null && userInfo.isBindWeixinFlag()) {
            weixinBound = true;
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1714048252885L) {
            System.out.println(endTime - startTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Success path of the getUserInfoAsync fetch. Passing false as fromCache makes setUserInfo
     * also set the server time, the creation time and the stored copy.
     */
    private void handleRefreshedUserInfo(JSONObject response) {
        long startTime = System.currentTimeMillis();
        UserInfo refreshedInfo = JSON.parseObject(response.toString(), UserInfo.class);
        setUserInfo(refreshedInfo, false);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1714048252885L) {
            System.out.println(endTime - startTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same steps as handleUserInfo, then the parsed record goes to the single listener given to
     * login. The queued listener lists are not touched.
     */
    private void handleUserInfoWithCallback(NetworkCallbacks.SuccessListener<UserInfo> callback, JSONObject response) {
        long startTime = System.currentTimeMillis();
        Logger3.info(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + response);
        userInfo = JSON.parseObject(response.toString(), UserInfo.class);

        persistUserInfo(userInfo);
        saveCTime(userInfo.getCtime());

        if (userInfo != null && userInfo.isBindWeixinFlag()) {
            weixinBound = true;
        }

        if (callback != null) {
            callback.onSuccess(userInfo);
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1714048252885L) {
            System.out.println(endTime - startTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Zero is treated as "not provided". Example: with 1000 already stored and a response carrying
     * 0, cTime stays 1000 and nothing is written.
     */
    private void saveCTime(long creationTime) {
        long startTime = System.currentTimeMillis();
        if (creationTime == 0) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1714048252885L) {
                System.out.println(endTime - startTime + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The field and the store are kept in step, so the constructor reloads the same value on
        // the next start.
        cTime = creationTime;
        MmkvFactory.getMmkv(storeName).encode(cTimeKey, cTime);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1714048252885L) {
            System.out.println(endTime - startTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Commit point for a fetched or cached record. A null record still clears both lists and
     * passes null to the pending callbacks. With fromCache true it skips the server clock,
     * creation time and persistence, because that data came from the store and its timestamp is
     * local.
     */
    private void setUserInfo(UserInfo info, boolean fromCache) {
        long startTime = System.currentTimeMillis();
        userInfo = info;

        if (userInfo != null) {
            // Enables the session manager only when a record is present.
            UserSessionManager.getInstance().setEnabled(true);

            // Both flags are overwritten from the record, so a false from the server clears an
            // earlier binding.
            weixinBound = userInfo.isBindWeixinFlag();
            aliBound = userInfo.isBindAliFlag();
            if (!fromCache) {
                TimeUtils.setServerTime(userInfo.getCurrentTimeStamp());
                saveCTime(userInfo.getCtime());
                persistUserInfo(userInfo);
            }

            // Pending device-id work is resent only after a user record becomes available.
            DeviceIdManager2.getInstance().resendPending();

            for (NetworkCallbacks.SuccessListener<UserInfo> cb : userCallbacks) {
                if (cb != null) {
                    cb.onSuccess(userInfo);
                }
            }
        }

        // Emptying both lists ends the "in flight" state, so the next getUserInfoAsync call with
        // no record starts a new request.
        userCallbacks.clear();
        errorCallbacks.clear();

        // Pending callbacks are told even when info is null.
        if (pendingCallbacks != null) {
            for (UserCallback cb : pendingCallbacks) {
                cb.onUserInfo(userInfo);
            }
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1714048252885L) {
            System.out.println(endTime - startTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * On a failed fetch, any cache from the same device is used whatever its age, since
     * loadCachedUserInfo does not check the login time. With no cache, the failure is recorded,
     * the session is disabled, and every listener gets the error. Both lists are cleared on either
     * path.
     */
    private void handleRefreshError(VolleyError error) {
        long startTime = System.currentTimeMillis();
        UserInfo cachedInfo = loadCachedUserInfo();

        if (cachedInfo != null) {
            setUserInfo(cachedInfo, true);
        } else {
            loadFailed = true;
            UserSessionManager.getInstance().setEnabled(false);
            for (NetworkCallbacks.ErrorListener cb : errorCallbacks) {
                if (cb != null) {
                    cb.onError(error);
                }
            }
            if (pendingCallbacks != null) {
                for (UserCallback pending : pendingCallbacks) {
                    // Pending callbacks get only the error's message text, not the error object.
                    pending.onMessage(error.getMessage());
                }
            }
        }

        userCallbacks.clear();
        errorCallbacks.clear();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1714048252885L) {
            System.out.println(endTime - startTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns null when nothing is stored, when the stored record belongs to another device, or
     * when reading or parsing throws. Callers treat every one of these as "no cache".
     */
    private UserInfo loadCachedUserInfo() {
        long startTime = System.currentTimeMillis();
        try {
            String cachedJson = MmkvFactory.getMmkv(storeName).decodeString(userInfoKey);
            if (TextUtils.isEmpty(cachedJson)) {
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1714048252885L) {
                    System.out.println(endTime - startTime + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
            // A record with an empty device id is accepted; only a non-empty id that differs from
            // this device's is rejected.
            UserInfo info = JSON.parseObject(cachedJson, UserInfo.class);
            // 缓存属于其他设备时不使用
            if (!TextUtils.isEmpty(info.getDeviceId()) && !info.getDeviceId().equals(AppBootstrap.getDeviceId(AppBootstrap.getApplication()))) {
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1714048252885L) {
                    System.out.println(endTime - startTime + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
            // The saved timestamp is replaced with the local clock, so readers of this record see
            // the time it was loaded rather than the time it was saved.
            info.setCurrentTimeStamp(System.currentTimeMillis());
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1714048252885L) {
                System.out.println(endTime - startTime + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return info;
        } catch (Exception e) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1714048252885L) {
                System.out.println(endTime - startTime + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
    }

    /**
     * The device id is stamped on the passed object right away, so the in-memory record carries it
     * too. The store writes are posted through HandlerUtils.dispatchOnUi and may run after this
     * method returns. Because the runnable captures the object itself, changes made to it before
     * the runnable runs are written as well.
     */
    private void persistUserInfo(UserInfo info) {
        long startTime = System.currentTimeMillis();
        info.setDeviceId(AppBootstrap.getDeviceId(AppBootstrap.getApplication()));

        HandlerUtils.dispatchOnUi(new Runnable() {
            @Override
            public void run() {
                long startTime = System.currentTimeMillis();
                MMKV mmkv = MmkvFactory.getMmkv(StringUtils.decode(new byte[]{}, new byte[]{}));
                // Stores the record as JSON together with the current time in milliseconds.
                mmkv.encode(StringUtils.decode(new byte[]{}, new byte[]{}), JSON.toJSONString(info));
                mmkv.encode(StringUtils.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1714048252884L) {
                    System.out.println(endTime - startTime + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1714048252885L) {
            System.out.println(endTime - startTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Success path of refreshIfCached. It updates only the in-memory record, the bind flags and
     * the server clock: nothing is persisted, the creation time is not touched and no listener is
     * called. A null parse result leaves all state unchanged.
     */
    private void refreshUserInfo(JSONObject data) {
        long startTime = System.currentTimeMillis();
        UserInfo refreshed = JSON.parseObject(data.toString(), UserInfo.class);
        if (refreshed != null) {
            userInfo = refreshed;
            weixinBound = refreshed.isBindWeixinFlag();
            aliBound = userInfo.isBindAliFlag();
            TimeUtils.setServerTime(userInfo.getCurrentTimeStamp());
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1714048252885L) {
            System.out.println(endTime - startTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 设置最新同步时间
     */
    public void setSyncTime(long lastSyncedAt) {
        long startTime = System.currentTimeMillis();
        // Zero is ignored, so the last stored sync time survives a call that has no value.
        if (lastSyncedAt == 0) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1714048252885L) {
                System.out.println(endTime - startTime + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Written to both memory and the store, so getLastSyncTime and the next start agree.
        syncTime = lastSyncedAt;
        MmkvFactory.getMmkv(storeName).encode(syncTimeKey, syncTime);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1714048252885L) {
            System.out.println(endTime - startTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void login(ServerConfig config, NetworkCallbacks.SuccessListener<UserInfo> callback, NetworkCallbacks.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        // A missing config is reported to the error listener at once, and no request is sent.
        if (config == null) {
            if (errorListener != null) {
                errorListener.onError(new VolleyError(StringUtils.decode(new byte[]{}, new byte[]{})));
            }
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1714048252885L) {
                System.out.println(endTime - startTime + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        ServerConfig.Profile profile = config.getProfile();
        // Without a profile, empty strings are sent for the nickname and the avatar URL.
        String ps = profile != null ? profile.getNickname() : "";
        String r1 = profile != null ? profile.getAvatarUrl() : "";

        // A success goes through handleUserInfoWithCallback, which stores and persists the record.
        // An error is logged and then forwarded. Neither path calls the queued lists or the
        // pending callbacks.
        apiClient.postFields(r1, ps, config.getOpenId(), config.getUnionId(),
            response -> handleUserInfoWithCallback(callback, response),
            error -> {
                long startTimeErr = System.currentTimeMillis();
                Logger3.error(StringUtils.decode(new byte[]{}, new byte[]{}),
                    StringUtils.decode(new byte[]{}, new byte[]{}) + error.getMessage());
                if (errorListener != null) {
                    errorListener.onError(error);
                }
                long endTimeErr = System.currentTimeMillis();
                if (endTimeErr - startTimeErr > 1714048252885L) {
                    System.out.println(endTimeErr - startTimeErr + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
            });
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1714048252885L) {
            System.out.println(endTime - startTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 记录支付宝绑定结果
     */
    public void bindAliAccount(String alipayAccount) {
        long startTime = System.currentTimeMillis();
        // Does nothing without an account string or a loaded record.
        if (TextUtils.isEmpty(alipayAccount) || userInfo == null) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1714048252885L) {
                System.out.println(endTime - startTime + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Only the in-memory record and the flag change; nothing is written to the store here.
        userInfo.setAliUserId(alipayAccount);
        userInfo.setBindAliFlag(true);
        aliBound = true;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1714048252885L) {
            System.out.println(endTime - startTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void requestUserInfo(String ps, String r1, String openId, String id) {
        long startTime = System.currentTimeMillis();
        // Once WeChat is bound, no further request is made; the call only logs and returns.
        if (weixinBound) {
            Logger3.info(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}));
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1714048252885L) {
                System.out.println(endTime - startTime + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // A failure is only logged; no caller is told about it.
        apiClient.postFields(ps, r1, openId, id, response -> handleUserInfo(response), error -> {
            long startTimeErr = System.currentTimeMillis();
            Logger3.error(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + error.getMessage());
            long endTimeErr = System.currentTimeMillis();
            if (endTimeErr - startTimeErr > 1714048252885L) {
                System.out.println(endTimeErr - startTimeErr + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
        });
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1714048252885L) {
            System.out.println(endTime - startTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void registerCallback(UserCallback callback) {
        long startTime = System.currentTimeMillis();
        // Order of checks: a held record is returned at once; a recorded failure gets a message;
        // otherwise the callback waits in pendingCallbacks.
        if (userInfo != null) {
            callback.onUserInfo(userInfo);
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1714048252885L) {
                System.out.println(endTime - startTime + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (loadFailed) {
            callback.onMessage(StringUtils.decode(new byte[]{}, new byte[]{}));
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1714048252885L) {
                System.out.println(endTime - startTime + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (pendingCallbacks != null) {
            pendingCallbacks.add(callback);
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1714048252885L) {
            System.out.println(endTime - startTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * May return null before any load has succeeded.
     */
    public UserInfo getUserInfo() {
        long startTime = System.currentTimeMillis();
        UserInfo result = userInfo;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1714048252885L) {
            System.out.println(endTime - startTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean isWeixinBound() {
        long startTime = System.currentTimeMillis();
        boolean bound = weixinBound;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1714048252885L) {
            System.out.println(endTime - startTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return bound;
    }

    public void requestWithParam(String params, NetworkCallbacks.SuccessListener<JSONObject> success, NetworkCallbacks.ErrorListener error) {
        long startTime = System.currentTimeMillis();
        // The error listener must not be null: with no record loaded it is called directly.
        if (userInfo == null) {
            error.onError(new VolleyError(StringUtils.decode(new byte[]{}, new byte[]{})));
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1714048252885L) {
                System.out.println(endTime - startTime + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // The request body is a single-entry map holding the caller's string.
        Map<String, String> messages = new HashMap<>();
        messages.put(StringUtils.decode(new byte[]{}, new byte[]{}), params);
        apiClient.postBatch(messages, success, error);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1714048252885L) {
            System.out.println(endTime - startTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void fetchUserInfo(NetworkCallbacks.SuccessListener<UserInfo> success, NetworkCallbacks.ErrorListener error) {
        long startTime = System.currentTimeMillis();
        // A server fetch that does not consult or change the held record. The parsed result goes
        // only to the caller, and an error is logged only when an error listener was given.
        apiClient.fetchConfig(response -> {
            long startSucc = System.currentTimeMillis();
            if (success != null) {
                success.onSuccess(JSON.parseObject(response.toString(), UserInfo.class));
            }
            long endSucc = System.currentTimeMillis();
            if (endSucc - startSucc > 1714048252885L) {
                System.out.println(endSucc - startSucc + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
        }, err -> {
            long startErr = System.currentTimeMillis();
            if (error != null) {
                Logger3.warn(StringUtils.decode(new byte[]{}, new byte[]{}),
                    StringUtils.decode(new byte[]{}, new byte[]{}) + err.getMessage());
                error.onError(err);
            }
            long endErr = System.currentTimeMillis();
            if (endErr - startErr > 1714048252885L) {
                System.out.println(endErr - startErr + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
        });
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1714048252885L) {
            System.out.println(endTime - startTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void requestWithToken(String values, NetworkCallbacks.SuccessListener<JSONObject> success, NetworkCallbacks.ErrorListener error) {
        long startTime = System.currentTimeMillis();
        // The same guard as requestWithParam; a null error listener would throw here when no
        // record is loaded.
        if (userInfo == null) {
            error.onError(new VolleyError(StringUtils.decode(new byte[]{}, new byte[]{})));
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1714048252885L) {
                System.out.println(endTime - startTime + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        Map<String, String> messages = new HashMap<>();
        messages.put(StringUtils.decode(new byte[]{}, new byte[]{}), values);
        apiClient.postBatch(messages, success, error);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1714048252885L) {
            System.out.println(endTime - startTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取最新的同步时间，未设置时返回 cTime。
     */
    public long getLastSyncTime() {
        long startTime = System.currentTimeMillis();
        long result;
        // Example: syncTime 0 and cTime 5000 gives 5000; syncTime 7000 gives 7000. A negative
        // syncTime also falls back to cTime.
        if (syncTime > 0) {
            result = syncTime;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1714048252885L) {
                System.out.println(endTime - startTime + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        result = cTime;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1714048252885L) {
            System.out.println(endTime - startTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     *
     * @return 账号的创建时间
     */
    public long getCTime() {
        long startTime = System.currentTimeMillis();
        // Zero means no creation time has been received or stored yet.
        long result = cTime;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1714048252885L) {
            System.out.println(endTime - startTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void getUserInfoAsync(NetworkCallbacks.SuccessListener<UserInfo> success, NetworkCallbacks.ErrorListener error) {
        long startTime = System.currentTimeMillis();
        // A held record answers right away and starts no request.
        if (userInfo != null) {
            if (success != null) {
                success.onSuccess(userInfo);
            }
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1714048252885L) {
                System.out.println(endTime - startTime + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 已有请求在进行中，只登记回调
        if (!userCallbacks.isEmpty() || !errorCallbacks.isEmpty()) {
            // Another caller's fetch is still running, so this caller waits for that result. If
            // that earlier caller passed two null listeners, both lists stayed empty and this
            // check does not catch it.
            if (success != null) {
                userCallbacks.add(success);
            }
            if (error != null) {
                errorCallbacks.add(error);
            }
            Logger3.info(null, StringUtils.decode(new byte[]{}, new byte[]{}));
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1714048252885L) {
                System.out.println(endTime - startTime + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Listeners are registered before the cache check, so a cache hit through setUserInfo
        // notifies this same caller and then clears the lists.
        if (success != null) {
            userCallbacks.add(success);
        }
        if (error != null) {
            errorCallbacks.add(error);
        }

        boolean debug = AppBootstrap.isDebug();
        if (!debug) {
            // 缓存在 30 分钟内有效
            UserInfo cachedInfo = loadCachedUserInfo();
            long lastLogin = MmkvFactory.getMmkv(storeName).decodeLong(loginTimeKey);
            // 1800000 ms equals 30 × 60 × 1000. Example: a stored login time of 10:00 and a
            // current time of 10:20 gives 1200000, below the limit, so the cache is used. A
            // missing key reads as 0, which makes the difference huge, so the cache is skipped.
            if (cachedInfo != null && System.currentTimeMillis() - lastLogin < 1800000L) {
                Logger3.info(null, StringUtils.decode(new byte[]{}, new byte[]{}));
                // Marks the data as cached so a later refreshIfCached fetches fresh values.
                usingCachedInfo = true;
                setUserInfo(cachedInfo, true);
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1714048252885L) {
                    System.out.println(endTime - startTime + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }

        // Cleared before fetching, so registerCallback queues new callers instead of reporting the
        // old failure while the request runs.
        loadFailed = false;
        // The result comes back through handleRefreshedUserInfo or handleRefreshError, and each of
        // these clears the listener lists.
        apiClient.fetchStatus(response -> handleRefreshedUserInfo(response), err -> handleRefreshError(err));
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1714048252885L) {
            System.out.println(endTime - startTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isAliBound() {
        long startTime = System.currentTimeMillis();
        boolean bound = aliBound;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1714048252885L) {
            System.out.println(endTime - startTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return bound;
    }

    public void refreshIfCached() {
        long startTime = System.currentTimeMillis();
        if (usingCachedInfo) {
            // Reset before the request, so each cached load triggers at most one background
            // refresh. Errors are ignored, and since the flag is already false, a failed refresh
            // is not retried.
            usingCachedInfo = false;
            apiClient.fetchStatus(response -> refreshUserInfo(response), new NetworkCallbacks.ErrorListener() {
                @Override
                public void onError(VolleyError volleyError) {
                    long errStart = System.currentTimeMillis();
                    long errEnd = System.currentTimeMillis();
                    if (errEnd - errStart > 1714048252884L) {
                        System.out.println(errEnd - errStart + StringUtils.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1714048252885L) {
            System.out.println(endTime - startTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }
}
