/*
 * Handles in-app purchases on top of a network repository and caches entitlement data both in
 * fields and in an MMKV store. The constructor loads the cached expire time, code, last check time
 * and device key. getBuyInfo answers from those fields when it can; otherwise it asks the server
 * and writes the answer back to memory and storage. Order, payment and code-binding calls go
 * through the repository, and each result becomes either a success callback or a ServerErrorInfo
 * passed to the error listener. The static helpers let anonymous callbacks and PayOrderCallback
 * read or change the manager's private state.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ActivityUtils;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.base.services.function.FunctionInnerBuy;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InnerBuyManager implements FunctionInnerBuy {

    /**
     * Store name and keys used by saveExpireTime and clearCache; the constructor and the
     * getBuyInfo response handler decode their own keys inline instead.
     */
    private static final String storeName = StringUtils.decode(new byte[]{}, new byte[]{});
    private static final String expireTimeKey = StringUtils.decode(new byte[]{}, new byte[]{});
    private static final String sessionKey = StringUtils.decode(new byte[]{}, new byte[]{});
    private static final String cacheCheckTimeKey = StringUtils.decode(new byte[]{}, new byte[]{});
    private static final String userIdKey = StringUtils.decode(new byte[]{}, new byte[]{});

    /**
     * Used for device info and the package check; payWithInstalledApp opens its URI with
     * AppBootstrap.getApplication() instead.
     */
    private Application application;
    private BuyApiRepository repository;
    /**
     * Held only in memory and null until setUserId is called; getUserOrders, pay and
     * payWithInstalledApp send it as is.
     */
    private String userId;
    /**
     * Loaded with a default of 0, so a fresh install starts with no entitlement and the code falls
     * through to the same-day and network checks.
     */
    private long expireTime;
    private String cachedCode;
    private long cacheCheckTime;
    /**
     * Read without a default, so it may be null when nothing was stored; the TextUtils.isEmpty
     * check in getBuyInfo covers both null and empty.
     */
    private String boundDeviceKey;

    public InnerBuyManager(Application application) {
        this.application = application;
        this.repository = new BuyApiRepository(application);

        MMKV mmkv = MmkvFactory.getMmkv(StringUtils.decode(new byte[]{}, new byte[]{}));
        expireTime = mmkv.decodeLong(StringUtils.decode(new byte[]{}, new byte[]{}), 0);
        cacheCheckTime = mmkv.decodeLong(StringUtils.decode(new byte[]{}, new byte[]{}));
        cachedCode = mmkv.decodeString(StringUtils.decode(new byte[]{}, new byte[]{}), "");
        boundDeviceKey = mmkv.decodeString(StringUtils.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Static bridges like this one take the manager explicitly so callers outside the instance,
     * such as PayOrderCallback, can reach private members. Each setter returns the value it
     * assigned.
     */
    public static void sendEventLog(InnerBuyManager manager, String action, int type, int level, String message) {
        manager.postEventLog(action, type, level, message);
    }

    /**
     * If a put throws JSONException, the trace is printed and the event is still tracked with
     * whatever fields were already added.
     */
    private void postEventLog(String action, int type, int level, String message) {
        JSONObject json = new JSONObject();
        try {
            json.put(StringUtils.decode(new byte[]{}, new byte[]{}), action);
            json.put(StringUtils.decode(new byte[]{}, new byte[]{}), type);
            json.put(StringUtils.decode(new byte[]{}, new byte[]{}), level);
            json.put(StringUtils.decode(new byte[]{}, new byte[]{}), message);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ComponentRegistry.get(SdkConfig2.class).trackEvent(StringUtils.decode(new byte[]{}, new byte[]{}), json);
    }

    public static Application getApplication(InnerBuyManager manager) {
        return manager.application;
    }

    public static long setCacheCheckTime(InnerBuyManager manager, long time) {
        manager.cacheCheckTime = time;
        return time;
    }

    public static void persistExpireTime(InnerBuyManager manager, long expireTime) {
        manager.saveExpireTime(expireTime);
    }

    public static String setCachedCode(InnerBuyManager manager, String code) {
        manager.cachedCode = code;
        return code;
    }

    public static long getCacheCheckTime(InnerBuyManager manager) {
        return manager.cacheCheckTime;
    }

    public static String getDeviceKey(InnerBuyManager manager) {
        return manager.buildDeviceKey();
    }

    public static long setExpireTime(InnerBuyManager manager, long expireTime) {
        manager.expireTime = expireTime;
        return expireTime;
    }

    /**
     * Resolves in three tiers: a positive cached expire time, then a server check already made
     * today, then a network fetch. Even a network error reaches onSuccess (with expire time 0 and
     * an empty code), so callers never see a failure from this method.
     */
    @Override
    public void getBuyInfo(SuccessCallback<FunctionInnerBuy.InnerBuyInfo> onSuccess) {
        // The cached values belong to another device/app setup: drop them
        if (!TextUtils.isEmpty(boundDeviceKey) && !buildDeviceKey().equals(boundDeviceKey)) {
            // clearAll wipes the store but not the fields, so the four assignments that follow
            // reset the in-memory copies to match.
            clearCache();
            expireTime = 0;
            cachedCode = "";
            cacheCheckTime = 0;
        }

        // Any positive value is returned straight from memory, without contacting the server.
        if (expireTime > 0) {
            FunctionInnerBuy.InnerBuyInfo innerBuyInfo = new FunctionInnerBuy.InnerBuyInfo();
            innerBuyInfo.setExpireTime(expireTime);
            innerBuyInfo.setCode(cachedCode);
            onSuccess.onSuccess(innerBuyInfo);
            return;
        }

        // Already asked the server today: answer from the cache
        long currentTime = System.currentTimeMillis();
        // At this point expireTime is 0. For example, after a check at 09:00, a call at 18:00 on
        // the same day returns expire time 0 and the cached code without a request, while a call
        // on the next day fetches again.
        if (cacheCheckTime > 0 && TimeUtils.isSameDay(currentTime, cacheCheckTime)) {
            FunctionInnerBuy.InnerBuyInfo innerBuyInfo = new FunctionInnerBuy.InnerBuyInfo();
            innerBuyInfo.setExpireTime(expireTime);
            innerBuyInfo.setCode(cachedCode);
            onSuccess.onSuccess(innerBuyInfo);
            return;
        }

        repository.fetchBuyInfo(new NetworkCallbacks.SuccessListener() {
            @Override
            public void onSuccess(Object param) {
                handleResponse((JSONObject) param);
            }

            public void handleResponse(JSONObject response) {
                String code = response.optString(StringUtils.decode(new byte[]{}, new byte[]{}));
                long expireTime = response.optLong(StringUtils.decode(new byte[]{}, new byte[]{}));

                // A code equal to a fixed marker value is normalized to an empty string before it
                // is cached or returned.
                if (StringUtils.decode(new byte[]{}, new byte[]{}).equals(code)) {
                    code = "";
                }

                FunctionInnerBuy.InnerBuyInfo innerBuyInfo = new FunctionInnerBuy.InnerBuyInfo();
                innerBuyInfo.setExpireTime(expireTime);
                innerBuyInfo.setCode(code);

                InnerBuyManager.setExpireTime(InnerBuyManager.this, expireTime);
                InnerBuyManager.setCachedCode(InnerBuyManager.this, code);
                InnerBuyManager.setCacheCheckTime(InnerBuyManager.this, System.currentTimeMillis());

                MMKV mmkv = MmkvFactory.getMmkv(StringUtils.decode(new byte[]{}, new byte[]{}));
                mmkv.encode(StringUtils.decode(new byte[]{}, new byte[]{}), expireTime);
                mmkv.encode(StringUtils.decode(new byte[]{}, new byte[]{}), code);
                mmkv.encode(StringUtils.decode(new byte[]{}, new byte[]{}), InnerBuyManager.getCacheCheckTime(InnerBuyManager.this));
                mmkv.encode(StringUtils.decode(new byte[]{}, new byte[]{}), InnerBuyManager.getDeviceKey(InnerBuyManager.this));

                onSuccess.onSuccess(innerBuyInfo);
            }
        }, new NetworkCallbacks.ErrorListener() {
            @Override
            public void onError(VolleyError volleyError) {
                FunctionInnerBuy.InnerBuyInfo innerBuyInfo = new FunctionInnerBuy.InnerBuyInfo();
                innerBuyInfo.setExpireTime(0);
                innerBuyInfo.setCode("");
                onSuccess.onSuccess(innerBuyInfo);
            }
        });
    }

    /**
     * A response without the expected array is reported as code -1; transport failures are
     * converted with ServerErrorInfo.fromVolleyError.
     */
    @Override
    public void getOrderList(String type, SuccessCallback<JSONArray> onSuccess, Listener2 onError) {
        repository.getOrderList(type, response -> {
            JSONArray orders = response.optJSONArray(StringUtils.decode(new byte[]{}, new byte[]{}));
            if (orders != null) {
                onSuccess.onSuccess(orders);
            } else {
                ServerErrorInfo errorInfo = new ServerErrorInfo(-1, StringUtils.decode(new byte[]{}, new byte[]{}));
                onError.onUpdate(errorInfo);
            }
        }, error -> {
            ServerErrorInfo errorInfo = ServerErrorInfo.fromVolleyError(error);
            onError.onUpdate(errorInfo);
        });
    }

    /**
     * Only this empty-code branch checks onError for null; every later path calls it directly.
     */
    @Override
    public void bindCode(String code, SuccessCallback<String> onSuccess, Listener2 onError) {
        if (TextUtils.isEmpty(code)) {
            if (onError != null) {
                ServerErrorInfo errorInfo = new ServerErrorInfo(-1, StringUtils.decode(new byte[]{}, new byte[]{}));
                onError.onUpdate(errorInfo);
            }
            return;
        }

        // Once a code is cached, no request is made: the same code succeeds at once and a
        // different one fails with code 2.
        if (!TextUtils.isEmpty(cachedCode)) {
            if (cachedCode.equals(code)) {
                onSuccess.onSuccess(StringUtils.decode(new byte[]{}, new byte[]{}));
            } else {
                ServerErrorInfo errorInfo = new ServerErrorInfo(2, StringUtils.decode(new byte[]{}, new byte[]{}));
                onError.onUpdate(errorInfo);
            }
            return;
        }

        repository.bindDevice(code, new NetworkCallbacks.SuccessListener() {
            @Override
            public void onSuccess(Object param) {
                handleResponse((JSONObject) param);
            }

            public void handleResponse(JSONObject response) {
                int result = response.optInt(StringUtils.decode(new byte[]{}, new byte[]{}));
                // Server result 1 caches the code in memory and storage; results 2 and 3 are
                // passed back as error codes; anything else, including a missing field (optInt
                // gives 0), maps to code 0.
                switch (result) {
                    case 1:
                        setCachedCode(InnerBuyManager.this, code);
                        MMKV mmkv = MmkvFactory.getMmkv(StringUtils.decode(new byte[]{}, new byte[]{}));
                        // Only the code is written here. The check time and device key are left as
                        // they were.
                        mmkv.encode(StringUtils.decode(new byte[]{}, new byte[]{}), code);
                        onSuccess.onSuccess(StringUtils.decode(new byte[]{}, new byte[]{}));
                        break;
                    case 2:
                        ServerErrorInfo alreadyBound = new ServerErrorInfo(2, StringUtils.decode(new byte[]{}, new byte[]{}));
                        onError.onUpdate(alreadyBound);
                        break;
                    case 3:
                        ServerErrorInfo invalidCode = new ServerErrorInfo(3, StringUtils.decode(new byte[]{}, new byte[]{}));
                        onError.onUpdate(invalidCode);
                        break;
                    default:
                        ServerErrorInfo defaultError = new ServerErrorInfo(0, StringUtils.decode(new byte[]{}, new byte[]{}));
                        onError.onUpdate(defaultError);
                }
            }
        }, new NetworkCallbacks.ErrorListener() {
            @Override
            public void onError(VolleyError volleyError) {
                // Transport failures use code 500 here, unlike the other methods, which call
                // fromVolleyError.
                ServerErrorInfo errorInfo = new ServerErrorInfo(500, volleyError.getMessage());
                onError.onUpdate(errorInfo);
            }
        });
    }

    @Override
    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String getUserId() {
        return userId;
    }

    @Override
    public void getUserOrders(SuccessCallback<JSONArray> onSuccess, Listener2 onError) {
        // Same result handling as getOrderList, but filtered by the current userId.
        repository.getUserOrders(userId, response -> {
            JSONArray orders = response.optJSONArray(StringUtils.decode(new byte[]{}, new byte[]{}));
            if (orders != null) {
                onSuccess.onSuccess(orders);
            } else {
                ServerErrorInfo errorInfo = new ServerErrorInfo(-1, StringUtils.decode(new byte[]{}, new byte[]{}));
                onError.onUpdate(errorInfo);
            }
        }, error -> {
            ServerErrorInfo errorInfo = ServerErrorInfo.fromVolleyError(error);
            onError.onUpdate(errorInfo);
        });
    }

    @Override
    public void pay(Activity activity, int paymentMethod, FunctionInnerBuy.OrderParams orderInfo, SuccessCallback<FunctionInnerBuy.PayResult> onSuccess, Listener2 onError) {
        // Only methods 0, 1 and 2 are accepted, and 0 is sent as 1. For example, 0 becomes 1, 2
        // stays 2, and 3 is rejected with code -1 before any request.
        if (paymentMethod != 0 && paymentMethod != 1 && paymentMethod != 2) {
            ServerErrorInfo errorInfo = new ServerErrorInfo(-1, StringUtils.decode(new byte[]{}, new byte[]{}));
            onError.onUpdate(errorInfo);
            return;
        }

        int actualPaymentMethod = (paymentMethod == 0) ? 1 : paymentMethod;

        // A created order is handled by PayOrderCallback, which gets this manager, the mapped
        // method and the activity. On failure the error code is reported with a fixed prefix on
        // its message before onError is called.
        repository.createOrder(userId, orderInfo.getProductId(), orderInfo.getProductName(), actualPaymentMethod, orderInfo.getExtraData(), new PayOrderCallback(this, onError, actualPaymentMethod, onSuccess, activity), error -> {
            ServerErrorInfo errorInfo = ServerErrorInfo.fromVolleyError(error);
            AdEventReporter.reportErrorCode(errorInfo.getErrorCode(), StringUtils.decode(new byte[]{}, new byte[]{}) + errorInfo.getMessage());
            onError.onUpdate(errorInfo);
        });
    }

    @Override
    public void payWithInstalledApp(FunctionInnerBuy.OrderParams orderInfo, SuccessCallback<FunctionInnerBuy.PayResult> onSuccess, Listener2 onError) {
        // Stops with code -1 before any request when a required package is not installed.
        if (!PackageUtils.isPackageInstalled(application, StringUtils.decode(new byte[]{}, new byte[]{}))) {
            ServerErrorInfo errorInfo = new ServerErrorInfo(-1, StringUtils.decode(new byte[]{}, new byte[]{}));
            onError.onUpdate(errorInfo);
            return;
        }

        // Payment method 2 is fixed for this flow.
        repository.checkPurchase(userId, orderInfo.getProductId(), 2, new NetworkCallbacks.SuccessListener() {
            @Override
            public void onSuccess(Object response) {
                handleResponse((JSONObject) response);
            }

            public void handleResponse(JSONObject response) {
                if (response == null) {
                    ServerErrorInfo errorInfo = new ServerErrorInfo(-1, StringUtils.decode(new byte[]{}, new byte[]{}));
                    onError.onUpdate(errorInfo);
                    return;
                }

                String encryptedSession = response.optString(StringUtils.decode(new byte[]{}, new byte[]{}));
                String sessionId = response.optString(StringUtils.decode(new byte[]{}, new byte[]{}));
                long newExpireTime = response.optLong(StringUtils.decode(new byte[]{}, new byte[]{}));
                // The expire time is saved before the session is decoded, so it is kept even when
                // decoding or opening fails and the caller gets code -1.
                InnerBuyManager.persistExpireTime(InnerBuyManager.this, newExpireTime);

                try {
                    // The decoded session string is opened as a URI, and the session id from the
                    // response is returned to the caller.
                    String decryptedSession = StringCodecUtils.decode(encryptedSession);
                    ComponentRegistry.get(AdApi.class).openUri(AppBootstrap.getApplication(), decryptedSession);

                    FunctionInnerBuy.PayResult paymentResult = new FunctionInnerBuy.PayResult();
                    paymentResult.setSessionId(sessionId);
                    onSuccess.onSuccess(paymentResult);
                } catch (Exception e) {
                    e.printStackTrace();
                    ServerErrorInfo errorInfo = new ServerErrorInfo(-1, StringUtils.decode(new byte[]{}, new byte[]{}));
                    onError.onUpdate(errorInfo);
                }
            }
        }, error -> {
            ServerErrorInfo errorInfo = ServerErrorInfo.fromVolleyError(error);
            onError.onUpdate(errorInfo);
        });
    }

    @Override
    public void payWithTopActivity(FunctionInnerBuy.OrderParams orderInfo, SuccessCallback<FunctionInnerBuy.PayResult> onSuccess, Listener2 onError) {
        // Always uses method 1 and whatever activity is currently on top.
        Activity topActivity = ActivityUtils.getTopActivity();
        pay(topActivity, 1, orderInfo, onSuccess, onError);
    }

    @Override
    public void getAllOrderList(SuccessCallback<JSONArray> onSuccess, Listener2 onError) {
        // A null type is passed on to the repository unchanged.
        getOrderList(null, onSuccess, onError);
    }

    @Override
    public void queryOrderStatus(String orderId, SuccessCallback<FunctionInnerBuy.OrderStatus> onSuccess, Listener2 onError) {
        repository.queryOrderStatus(orderId, new NetworkCallbacks.SuccessListener() {
            @Override
            public void onSuccess(Object response) {
                handleResponse((JSONObject) response);
            }

            public void handleResponse(JSONObject response) {
                // The raw response is mapped onto OrderStatus by fastjson; a null result is
                // reported as code -1.
                FunctionInnerBuy.OrderStatus orderStatus = JSON.parseObject(response.toString(), FunctionInnerBuy.OrderStatus.class);
                if (orderStatus != null) {
                    onSuccess.onSuccess(orderStatus);
                } else {
                    ServerErrorInfo errorInfo = new ServerErrorInfo(-1, StringUtils.decode(new byte[]{}, new byte[]{}));
                    onError.onUpdate(errorInfo);
                }
            }
        }, new NetworkCallbacks.ErrorListener() {
            @Override
            public void onError(VolleyError volleyError) {
                ServerErrorInfo errorInfo = ServerErrorInfo.fromVolleyError(volleyError);
                onError.onUpdate(errorInfo);
            }
        });
    }

    /**
     * Updates the field and the store together, writing the current device key beside the expire
     * time.
     */
    private void saveExpireTime(long expireTime) {
        this.expireTime = expireTime;
        MMKV mmkv = MmkvFactory.getMmkv(storeName);
        mmkv.encode(expireTimeKey, expireTime);
        mmkv.encode(userIdKey, buildDeviceKey());
    }

    private void clearCache() {
        MMKV mmkv = MmkvFactory.getMmkv(storeName);
        // Removes every entry in this MMKV instance, not only the keys this class writes.
        mmkv.clearAll();
    }

    /**
     * Joins one field of the device info with the app id and the SDK config value. If any of the
     * three changes, the result no longer equals the stored key, and getBuyInfo discards the
     * cache.
     */
    private String buildDeviceKey() {
        return DeviceParamsHelper.buildDeviceInfo(application).optString(StringUtils.decode(new byte[]{}, new byte[]{})) + AppBootstrap.getAppId() + AppBootstrap.getAppConfig().getSdkConfigValue();
    }
}
