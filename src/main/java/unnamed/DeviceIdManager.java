/*
 * Obtains a device identifier, keeps it in memory and in a preference store, and passes it to a
 * tracker tag, an optional callback and the session manager. loadIds is the entry point: a cached
 * id is applied at once, and a background fetch is started once per instance to refresh it.
 * Without a cached id, a timed request is made through MiitHelper or AnmsIdFetcher, chosen by the
 * app config. Its outcome is reported through recordResult, which sends a tracking event at most
 * once per store. The static requestStartTime marks a request in flight and is shared by every
 * instance.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.talratra.guang.base.utils.MiitHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceIdManager {

    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile DeviceIdManager instance;

    private String cachedId;
    private PreferenceStore store;
    /**
     * Not persisted, so the background refresh runs once per instance, not once per store.
     */
    private boolean started = false;
    /**
     * Persisted flag; once true, recordResult still logs and resets the timer but sends no event.
     */
    private boolean reported;
    /**
     * Persisted; set only when the first reported result is code 500 while the network is
     * connected.
     */
    private boolean fallbackUsed;
    /**
     * -1 means no timed request is in flight; any other value is the elapsedRealtime at which one
     * started.
     */
    public static long requestStartTime = -1;

    /**
     * Both flags default to false and the cached id may be empty when the store has no entries
     * yet.
     */
    public DeviceIdManager(Context context) {
        store = new PreferenceStore(context, StringUtils.decode(new byte[]{101, 100, 119, 104, 98, 100, 94, 104, 101}, new byte[]{1}));
        cachedId = store.getString(StringUtils.decode(new byte[]{98, 96, 98, 105, 100, 101, 94, 104, 101}, new byte[]{1}));

        reported = store.getBoolean(StringUtils.decode(new byte[]{115, 100, 113, 110, 115, 117, 100, 101}, new byte[]{1}), false);
        fallbackUsed = store.getBoolean(StringUtils.decode(new byte[]{103, 96, 109, 109, 99, 96, 98, 106, 94, 116, 114, 100, 101}, new byte[]{1}), false);
    }


    /**
     * The context is used only by the call that creates the instance; later calls ignore it.
     */
    public static DeviceIdManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DeviceIdManager.class) {
                if (instance == null) {
                    instance = new DeviceIdManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * Refresh mode (cacheResult true, no callback): a success only updates the tag, memory and
     * store, and failures are dropped.
     */
    private void initOnce(Context context) {
        if (started) return;
        started = true;
        fetchIds(context, true, null);
    }

    public void loadIds(Context context, Runnable callback) {
        // With a cached id, the callback runs synchronously before any fetch starts.
        if (!TextUtils.isEmpty(cachedId)) {
            Logger3.warn(StringUtils.decode(new byte[]{}, new byte[]{}),StringUtils.decode(new byte[]{}, new byte[]{}) + cachedId);
            applyCachedId(cachedId, callback);
            initOnce(context);
            return;
        }

        // In this branch the callback of this call is never run; only session state 4 is
        // signalled.
        if (fallbackUsed) {
            // 这次只做缓存，不回调
            Logger3.warn(StringUtils.decode(new byte[]{}, new byte[]{}),StringUtils.decode(new byte[]{}, new byte[]{}));
            UserSessionManager.getInstance().onNetworkStateChanged(4);
            initOnce(context);
            return;
        }

        // If a timed request is still running, this call returns and its callback is not run.
        if (requestStartTime != -1) return;

        // For example, a start at 10000 ms and a result at 10350 ms give costMs 350 in
        // recordResult.
        requestStartTime = SystemClock.elapsedRealtime();
        fetchIds(context, false, callback);
    }

    private void fetchIds(Context context, boolean cacheResult, Runnable callback) {
        AdConfig4 config = AppBootstrap.getAppConfig();
        // shouldSkip returns false, so the branch depends only on a missing config or an empty
        // default title.
        if (shouldSkip() || config == null || TextUtils.isEmpty(config.getDefaultTitle())) {
            String raw = Build.MANUFACTURER;
            String manufacturer = (raw == null) ? StringUtils.decode(new byte[]{}, new byte[]{}) : raw.trim();
            // When the manufacturer matches either string, no fetch is made; a timed request is
            // closed with code 1008611 and state 4.
            if (StringUtils.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(manufacturer) ||
                    StringUtils.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(manufacturer)) {
                if (!cacheResult) {
                    recordResult(context, 1008611, "");
                    UserSessionManager.getInstance().onNetworkStateChanged(4);

                }
                return;
            }

            new MiitHelper(new MiitHelper.IdCallback() {
                @Override
                public void onError(int code) {
                    if (!cacheResult) {
                        reportResult(DeviceIdManager.this, context, code, "");
                        UserSessionManager.getInstance().onNetworkStateChanged(4);
                    }
                }

                @Override
                public void onSuccess(@NonNull String oaid) {
                    // Refresh-mode success skips state 3, unlike applyCachedId.
                    if (cacheResult) {
                        AppBootstrap.getTrackerByTag(oaid);
                        setCachedId(DeviceIdManager.this, oaid);
                        getStore(DeviceIdManager.this).putString(StringUtils.decode(new byte[]{98, 96, 98, 105, 100, 101, 94, 104, 101}, new byte[]{1}), oaid);
                    } else {
                        reportResult(DeviceIdManager.this, context, 200, oaid);
                        applyId(DeviceIdManager.this, oaid, callback);
                    }
                }
            }).init(context);

        } else {

        String anmsHeadline = config.getDefaultTitle();
        // Same handling as the MiitHelper path, with the config's default title passed to init.
        new AnmsIdFetcher(new AnmsIdFetcher.IdCallback() {
            @Override
            public void onError(int code) {
                if (!cacheResult) {
                    reportResult(DeviceIdManager.this, context, code, "");
                    UserSessionManager.getInstance().onNetworkStateChanged(4);
                }
            }

            @Override
            public void onSuccess(@NonNull String adid) {
                if (cacheResult) {
                    AppBootstrap.getTrackerByTag(adid);
                    setCachedId(DeviceIdManager.this, adid);
                    getStore(DeviceIdManager.this).putString(StringUtils.decode(new byte[]{98, 96, 98, 105, 100, 101, 94, 104, 101}, new byte[]{1}), adid);
                } else {
                    reportResult(DeviceIdManager.this, context, 200, adid);
                    applyId(DeviceIdManager.this, adid, callback);
                }

            }
        }).init(context, anmsHeadline);
        }
    }

    /**
     * Static bridge so the anonymous callbacks can reach the private recordResult.
     */
    public static void reportResult(DeviceIdManager manager, Context context, int resultCode, String value) {
        manager.recordResult(context, resultCode, value);
    }

    private void recordResult(Context context, int resultCode, String value) {
        long costMs = SystemClock.elapsedRealtime() - requestStartTime;
        Logger3.warn(StringUtils.decode(new byte[]{}, new byte[]{}),StringUtils.decode(new byte[]{}, new byte[]{}) + costMs + StringUtils.decode(new byte[]{}, new byte[]{}) + resultCode + StringUtils.decode(new byte[]{}, new byte[]{}) + value);
        // Reset before the reported check, so a new timed request can start even after the event
        // was sent.
        requestStartTime = -1;

        if (reported) return;

        // 埋点
        JSONObject json = new JSONObject();
        try {
            json.put(StringUtils.decode(new byte[]{}, new byte[]{}), costMs);
            // Only code 200 counts as success.
            json.put(StringUtils.decode(new byte[]{}, new byte[]{}), resultCode == 200);
            if (resultCode != 200) {
                String str = StringUtils.decode(new byte[]{}, new byte[]{});
                // Known failure codes get their own reason string; any other code keeps the
                // default one.
                switch (resultCode) {
                    case 1008611:
                        str = StringUtils.decode(new byte[]{}, new byte[]{});
                        break;
                    case 1008612:
                        str = StringUtils.decode(new byte[]{}, new byte[]{});
                        break;
                    case 1008613:
                        str = StringUtils.decode(new byte[]{}, new byte[]{});
                        break;
                    case 1008615:
                        str = StringUtils.decode(new byte[]{}, new byte[]{});
                        break;
                    case 500:
                        str = StringUtils.decode(new byte[]{}, new byte[]{});
                        break;
                    default:
                        break;
                }
                json.put(StringUtils.decode(new byte[]{}, new byte[]{}), str);
            } else {
                json.put(StringUtils.decode(new byte[]{}, new byte[]{}), value);
            }
        } catch (JSONException e) {
            // On a JSON error the partly filled object is still sent.
            e.printStackTrace();
        }

        DeviceReporter.getInstance().trackEvent(StringUtils.decode(new byte[]{}, new byte[]{}), json);

        // 持久化
        store.putBoolean(StringUtils.decode(new byte[]{115, 100, 113, 110, 115, 117, 100, 101}, new byte[]{1}), true);
        // Because this returns early on later calls, fallbackUsed can only be set by the first
        // reported result: a 500 while offline sets reported only, so fallback never follows.
        reported = true;

        // Once set, a later loadIds with no cached id takes the fallback branch instead of
        // starting a timed request.
        if (resultCode == 500 && DeviceInfo2.isNetworkConnected(context)) {
            fallbackUsed = true;
            store.putBoolean(StringUtils.decode(new byte[]{103, 96, 109, 109, 99, 96, 98, 106, 94, 116, 114, 100, 101}, new byte[]{1}), true);
        }
    }

    // 应用id：打标签、回调、持久化
    private void applyCachedId(String currentId, Runnable callback) {
        // 埋点标签
        AppBootstrap.getTrackerByTag(currentId);
        // 主动获取id时才会执行回调
        if (callback != null) {
            // The callback runs before the id is written to the store.
            callback.run();
        }

        // 持久化
        store.putString(StringUtils.decode(new byte[]{98, 96, 98, 105, 100, 101, 94, 104, 101}, new byte[]{1}), currentId);
        // State 3 follows every applied id, while failures signal state 4.
        UserSessionManager.getInstance().onNetworkStateChanged(3);

    }

    // 直接拿到新id时调用
    public static void applyId(DeviceIdManager manager, String currentId, Runnable callback) {

        manager.applyCachedId(currentId, callback);
    }


    public static PreferenceStore getStore(DeviceIdManager manager) {
        return manager.store;
    }

    /**
     * Returns the value it was given, so a caller can chain it.
     */
    public static String setCachedId(DeviceIdManager manager, String cachedId) {
        manager.cachedId = cachedId;
        return cachedId;
    }

    private boolean shouldSkip() {
        return false;
    }

}
