/*
 * Builds a snapshot of device and app attributes, merges it with a persisted JSON object and each
 * caller's payload, and hands the result to JsonRequestManager. The public tracking methods go
 * through dispatchEvent, or straight to sendEvent, which picks one of three paths by comparing its
 * identifier with decoded strings: an enriched request, a GET or a POST. While
 * PrivacyPolicyManager reports a restriction, no device data is read and events wait in
 * pendingEvents; onInitialized(false) then collects the snapshot and replays them. The persisted
 * JSON in StrategyJsonStore is shared state, guarded by synchronizing on the store object in every
 * method that touches it. One instance exists, created lazily through InstanceHolder.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceReporter {

    /**
     * Holds the arguments of a sendEvent call deferred during restriction: name is the routing
     * identifier, category the label and params the payload. Listeners are not kept, so a replayed
     * event always runs without callbacks.
     */
    public class PendingEvent {
        public String name;
        public String category;
        public org.json.JSONObject params;

        public PendingEvent(String name, String category, JSONObject params) {
            this.name = name;
            this.category = category;
            this.params = params;
        }
    }

    /**
     * Log tag used with Logger3 when the package version lookup fails.
     */
    private static final String TAG = StringUtils.decode(new byte[]{}, new byte[]{});
    /**
     * Android ID, read only while unrestricted; it stays null until then and enters the snapshot
     * only when non-empty.
     */
    private String installId = null;
    /**
     * Created on first use by queueEvent; null means nothing has been queued yet.
     */
    private List<PendingEvent> pendingEvents;
    /**
     * Unmodifiable snapshot from collectDeviceInfo. It is null when the constructor ran under
     * restriction, until onInitialized(false) fills it.
     */
    private Map<String, Object> cachedInfo;
    /**
     * Persisted JSON, whose object also serves as the lock for every load and save.
     */
    private final StrategyJsonStore store;
    /**
     * Supplies the stored date string that matchesDate compares against.
     */
    private final SettingsStore sessionHelper;
    /**
     * Built on the first matchesDate call that has a stored date, then reused.
     */
    private SimpleDateFormat dateFormat;

    private void sendEvent(String identifier, String category, JSONObject data, NetworkCallbacks.SuccessListener<JSONObject> onResponse, NetworkCallbacks.ErrorListener onError) {
        long start = System.currentTimeMillis();
        // Events are held back until onInitialized flushes the queue
        if (PrivacyPolicyManager.getInstance().isRestricted()) {
            // The listeners are dropped here, so a call with callbacks made during restriction
            // never reaches them, even after replay.
            queueEvent(identifier, category, data);
            long duration = System.currentTimeMillis() - start;
            if (duration > 1714048252877L) System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
            return;
        }
        try {
            String source = StringUtils.decode(new byte[]{}, new byte[]{});
            if (source.equals(identifier)) {
                // The result is assembled in order: device snapshot, then stored JSON, then the
                // caller's data, then network and date fields.
                JSONObject result = new JSONObject(cachedInfo);
                // Same lock as saveData, removeKey and clearData, so this load cannot interleave
                // with their read-modify-write.
                synchronized (store) {
                    JsonHelper.copyAll(store.loadJson(), result);
                }
                JsonHelper.copyAll(data, result);
                String channel = NetworkHelper.getNetworkName(AppBootstrap.getApplication());
                // Records whether the current network name equals a decoded constant, then the
                // name itself on the next line.
                result.put(StringUtils.decode(new byte[]{}, new byte[]{}), channel.equals(StringUtils.decode(new byte[]{}, new byte[]{})));
                result.put(StringUtils.decode(new byte[]{}, new byte[]{}), channel);
                long now = System.currentTimeMillis();
                // Flag from matchesDate; true also when no date has been stored yet.
                result.put(StringUtils.decode(new byte[]{}, new byte[]{}), matchesDate(now));
                // Copies a snapshot value into the result only when the merged object already has
                // the first decoded key and the snapshot holds the second.
                if (result.has(StringUtils.decode(new byte[]{}, new byte[]{}))
                        && cachedInfo.containsKey(StringUtils.decode(new byte[]{}, new byte[]{}))) {
                    Object ua = cachedInfo.get(StringUtils.decode(new byte[]{}, new byte[]{}));
                    result.put(StringUtils.decode(new byte[]{}, new byte[]{}), ua);
                }
                // The enriched path passes category with the merged object; onResponse and onError
                // are not used on this path.
                JsonRequestManager.getInstance().requestWithUrl(category, result);
            } else {
                // The GET and POST paths send only the caller's data, with no snapshot or stored
                // fields. An identifier matching neither key sends nothing.
                JSONObject out = new JSONObject();
                JsonHelper.copyAll(data, out);
                String getKey = StringUtils.decode(new byte[]{}, new byte[]{});
                String postKey = StringUtils.decode(new byte[]{}, new byte[]{});
                if (getKey.equals(identifier)) {
                    JsonRequestManager.getInstance().getJson(out, onResponse, onError);
                } else if (postKey.equals(identifier)) {
                    JsonRequestManager.getInstance().postJson(out, onResponse, onError);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            // Elapsed time is printed only when it exceeds the fixed constant; the same check
            // closes most methods here.
            long duration = System.currentTimeMillis() - start;
            if (duration > 1714048252877L) System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Fire-and-forget route: sendEvent always gets null listeners from here.
     */
    private void dispatchEvent(String source, String label, JSONObject params) {
        long start = System.currentTimeMillis();

        sendEvent(source, label, params, null, null);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1714048252877L) System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Appends to the queue under its own lock, which onInitialized also takes while replaying and
     * clearing.
     */
    private void queueEvent(String source, String tag, JSONObject payload) {
        long begin = System.currentTimeMillis();
        if (pendingEvents == null) {
            pendingEvents = new ArrayList<>();
        }
        synchronized (pendingEvents) {
            pendingEvents.add(new PendingEvent(source, tag, payload));
        }
        long time = System.currentTimeMillis() - begin;
        if (time > 1714048252877L) System.out.println(time + StringUtils.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns true when no date is stored. Otherwise it formats epochMillis with the decoded
     * pattern and the default locale, and returns true only on an exact string match with the
     * stored value.
     */
    private boolean matchesDate(long epochMillis) {
        long t0 = System.currentTimeMillis();
        String keyDate = sessionHelper.readValue();
        if (TextUtils.isEmpty(keyDate)) {
            long time = System.currentTimeMillis() - t0;
            if (time > 1714048252877L) System.out.println(time + StringUtils.decode(new byte[]{}, new byte[]{}));
            return true;
        } else {
            if (dateFormat == null) {
                dateFormat = new SimpleDateFormat(
                        StringUtils.decode(new byte[]{120,120,120,120,44,76,76,44,101,101}, new byte[]{1}), Locale.getDefault());
            }
            boolean result = keyDate.equals(dateFormat.format(epochMillis));
            long time = System.currentTimeMillis() - t0;
            if (time > 1714048252877L) System.out.println(time + StringUtils.decode(new byte[]{}, new byte[]{}));
            return result;
        }
    }

    /**
     * Each lookup that can fail sits in its own try block, so a missing value leaves out only its
     * own keys and the rest of the map is still built.
     */
    private Map<String, Object> collectDeviceInfo() {
        long t = System.currentTimeMillis();
        Map<String, Object> deviceInfo = new HashMap<>();
        deviceInfo.put(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}));

        // If the config lookup throws, the user and SDK version entries are simply absent.
        try {
            SdkConfig2 cfg = ComponentRegistry.get(SdkConfig2.class);
            deviceInfo.put(StringUtils.decode(new byte[]{}, new byte[]{}), cfg.getUserId());
            deviceInfo.put(StringUtils.decode(new byte[]{}, new byte[]{}), cfg.getSDKVersionCode());
            deviceInfo.put(StringUtils.decode(new byte[]{}, new byte[]{}), cfg.getSDKVersionCode());
        } catch (Exception e) {
            // ignore
        }

        String androidVersion = Build.VERSION.RELEASE;
        // A null release string is replaced by a decoded fallback so the key is always present.
        if (androidVersion == null) {
            androidVersion = StringUtils.decode(new byte[]{}, new byte[]{});
        }
        deviceInfo.put(StringUtils.decode(new byte[]{}, new byte[]{}), androidVersion);

         {
            String brand = JsonHelper.getBrandName();
            deviceInfo.put(StringUtils.decode(new byte[]{}, new byte[]{}), brand);
        }
        String modelName = Build.MODEL;
        // A null or empty model gets a decoded fallback; any other model is trimmed of surrounding
        // whitespace.
        if (TextUtils.isEmpty(modelName)) {
            modelName = StringUtils.decode(new byte[]{}, new byte[]{});
        } else {
            modelName = modelName.trim();
        }
        deviceInfo.put(StringUtils.decode(new byte[]{}, new byte[]{}), modelName);

        // On failure the version key is absent and the error is logged under TAG.
        try {
            PackageManager pm = AppBootstrap.getApplication().getPackageManager();
            String pkg = AppBootstrap.getApplication().getPackageName();
            PackageInfo info = pm.getPackageInfo(pkg, 0);
            String versionName = info.versionName;
            deviceInfo.put(StringUtils.decode(new byte[]{}, new byte[]{}), versionName);

        } catch (Exception e) {
            Logger3.error(TAG, StringUtils.decode(new byte[]{}, new byte[]{}));
            Logger3.logException(TAG, e);
        }
        Resources resources = AppBootstrap.getApplication().getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        // DisplayMetrics sizes are the defaults and are kept below API 17 or if the display lookup
        // throws.
        int realW = dm.widthPixels;
        int realH = dm.heightPixels;
        try {
            WindowManager wm = (WindowManager) AppBootstrap.getApplication().getSystemService(StringUtils.decode(new byte[]{}, new byte[]{}));
            Display display = wm.getDefaultDisplay();
            int rotation = display.getRotation();

            // getRealSize exists only from JELLY_BEAN_MR1; on older releases the DisplayMetrics
            // values stand.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                Point point = new Point();
                display.getRealSize(point);
                realW = point.x;
                realH = point.y;
            }
            // Both size entries are computed by JsonHelper from the rotation and the two measured
            // sizes.
            deviceInfo.put(StringUtils.decode(new byte[]{0x9, 0x42, 0x50, 0x46, 0x57, 0x51, 0x5f, 0x6c, 0x42, 0x58, 0x50, 0x59, 0x59}, new byte[]{}), JsonHelper.chooseUnlessZeroOrTwo(rotation, realW, realH));

            deviceInfo.put(StringUtils.decode(new byte[]{0x9, 0x42, 0x50, 0x46, 0x57, 0x51, 0x5f, 0x6c, 0x5d, 0x54, 0x5d, 0x4a, 0x59, 0x47}, new byte[]{}), JsonHelper.chooseIfZeroOrTwo(rotation, realW, realH));
        } catch (Exception e) {
            // Fallback when the window service or display call throws: the unrotated sizes go
            // under decoded keys.
            deviceInfo.put(StringUtils.decode(new byte[]{}, new byte[]{}), realW);
            deviceInfo.put(StringUtils.decode(new byte[]{}, new byte[]{}), realH);
        }
        if (!TextUtils.isEmpty(installId)) {
            deviceInfo.put(StringUtils.decode(new byte[]{}, new byte[]{}), installId);
        }
        // Wrapped as unmodifiable because the map is kept in cachedInfo and shared by every
        // enriched event.
        Map<String, Object> result = Collections.unmodifiableMap(deviceInfo);
        long time = System.currentTimeMillis() - t;
        if (time > 1714048252877L) System.out.println(time + StringUtils.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * The first call loads InstanceHolder, whose static initializer runs the constructor once
     * under the JVM's class-initialization locking.
     */
    public static DeviceReporter getInstance() {
        long t = System.currentTimeMillis();
        DeviceReporter instance = InstanceHolder.getInstance();
        long time = System.currentTimeMillis() - t;
        if (time > 1714048252877L) System.out.println(time + StringUtils.decode(new byte[]{}, new byte[]{}));
        return instance;
    }

    private DeviceReporter() {
        // Under restriction, installId and cachedInfo stay null until onInitialized(false)
        // collects them.
        if (!PrivacyPolicyManager.getInstance().isRestricted()) {
            installId = DeviceInfo2.getAndroidId(AppBootstrap.getApplication());
            cachedInfo = collectDeviceInfo();
        }
        store = new StrategyJsonStore();
        sessionHelper = new SettingsStore();
    }

    public void trackEvent(String tag, JSONObject params) {
        long t = System.currentTimeMillis();
        dispatchEvent(StringUtils.decode(new byte[]{}, new byte[]{}), tag, params);
        long time = System.currentTimeMillis() - t;
        if (time > 1714048252877L) System.out.println(time + StringUtils.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Acts only when the argument is false. The snapshot is collected before the queue is
     * replayed, so replayed enriched events carry device data.
     */
    public void onInitialized(boolean initialized) {
        long t0 = System.currentTimeMillis();
        if (!initialized) {
            installId = DeviceInfo2.getAndroidId(AppBootstrap.getApplication());
            cachedInfo = collectDeviceInfo();
            if (pendingEvents != null) {
                synchronized (pendingEvents) {
                    for (PendingEvent e : pendingEvents) {
                        dispatchEvent(e.name, e.category, e.params);
                    }
                    // Cleared after the loop, so each queued event is sent once.
                    pendingEvents.clear();
                }
            }
        }
        long time = System.currentTimeMillis() - t0;
        if (time > 1714048252877L) System.out.println(time + StringUtils.decode(new byte[]{}, new byte[]{}));
    }

    public void clearData() {
        long t0 = System.currentTimeMillis();
        synchronized (store) {
            // Replaces the whole stored object with an empty one.
            store.saveJson(new JSONObject());
        }
        long time = System.currentTimeMillis() - t0;
        if (time > 1714048252877L) System.out.println(time + StringUtils.decode(new byte[]{}, new byte[]{}));
    }

    public void removeKey(String key) {
        long t0 = System.currentTimeMillis();
        synchronized (store) {
            // Read-modify-write under the lock; removing a key that is absent leaves the data
            // unchanged.
            JSONObject data = store.loadJson();
            data.remove(key);
            store.saveJson(data);
        }
        long time = System.currentTimeMillis() - t0;
        if (time > 1714048252877L) System.out.println(time + StringUtils.decode(new byte[]{}, new byte[]{}));
    }

    public void reportRaw(JSONObject payload) {
        long t0 = System.currentTimeMillis();
        // The label is null, so the enriched path passes a null category.
        dispatchEvent(StringUtils.decode(new byte[]{}, new byte[]{}), null, payload);
        long time = System.currentTimeMillis() - t0;
        if (time > 1714048252877L) System.out.println(time + StringUtils.decode(new byte[]{}, new byte[]{}));
    }

    public void trackNamedEvent(String name) {
        long t0 = System.currentTimeMillis();
        // Sends the name as label with an empty payload, so only snapshot, stored and computed
        // fields are included.
        dispatchEvent(StringUtils.decode(new byte[]{}, new byte[]{}), name, new JSONObject());
        long time = System.currentTimeMillis() - t0;
        if (time > 1714048252877L) System.out.println(time + StringUtils.decode(new byte[]{}, new byte[]{}));
    }

    public JSONObject getStoredData() {
        long t0 = System.currentTimeMillis();
        synchronized (store) {
            JSONObject result = store.loadJson();
            long time = System.currentTimeMillis() - t0;
            if (time > 1714048252877L) System.out.println(time + StringUtils.decode(new byte[]{}, new byte[]{}));
            return result;
        }
    }

    public void saveData(JSONObject newData) {
        long t0 = System.currentTimeMillis();
        // A null argument is ignored and the store is left as it was.
        if (newData == null) {
            long time = System.currentTimeMillis() - t0;
            if (time > 1714048252877L) System.out.println(time + StringUtils.decode(new byte[]{}, new byte[]{}));
            return;
        }
        synchronized (store) {
            JSONObject stored = store.loadJson();
            // New keys are merged into the stored object by JsonHelper, and the result is saved
            // under the same lock.
            JsonHelper.mergeReplacingKeys(newData, stored);
            store.saveJson(stored);
        }
        long time = System.currentTimeMillis() - t0;
        if (time > 1714048252877L) System.out.println(time + StringUtils.decode(new byte[]{}, new byte[]{}));
    }

    public void trackWithCallback(JSONObject body,
                                  NetworkCallbacks.SuccessListener<JSONObject> onSuccess,
                                  NetworkCallbacks.ErrorListener onError) {
        long t0 = System.currentTimeMillis();
        // The only public entry that passes listeners to sendEvent; they are used only on its GET
        // and POST paths.
        sendEvent(StringUtils.decode(new byte[]{}, new byte[]{}), null, body, onSuccess, onError);
        long time = System.currentTimeMillis() - t0;
        if (time > 1714048252877L) System.out.println(time + StringUtils.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Lazy-holder singleton: instance is created when this class is first loaded.
     */
    public static class InstanceHolder {
        private static final DeviceReporter instance = new DeviceReporter();
            public static DeviceReporter getInstance() {
                long t0 = System.currentTimeMillis();
                DeviceReporter result = instance;
                long time = System.currentTimeMillis() - t0;
                if (time > 1714048252877L) System.out.println(time + StringUtils.decode(new byte[]{}, new byte[]{}));
                return result;
            }

            private InstanceHolder() {
            }
    }

    public interface Keys {
        String SOURCE_KEY = StringUtils.decode(new byte[]{}, new byte[]{});
        String VALUE_KEY = StringUtils.decode(new byte[]{}, new byte[]{});
        String TAG_KEY = StringUtils.decode(new byte[]{}, new byte[]{});
    }
}
