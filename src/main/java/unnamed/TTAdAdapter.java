/*
 * Wraps the TTAdSdk as an AdUnit: it starts the SDK, reports which ad types it accepts, asks for
 * missing runtime permissions on resume and pushes a status flag into the SDK config. loadAd
 * guards initialization with the initializing flag. A caller arriving while a run is in progress
 * either gets an immediate answer, when isLoaded() already holds, or is queued in
 * pendingCallbacks. notifyInitResult ends every run, on success or failure: it clears the flag and
 * answers the direct callback and all queued ones with the same result.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

public class TTAdAdapter extends AdUnit {
    public final AtomicBoolean initializing = new AtomicBoolean(false);
    /**
     * Guarded by its own monitor; filled in the busy branch of loadAd and drained in
     * notifyInitResult.
     */
    public final Set<LoadCallback> pendingCallbacks = new HashSet<>();

    @Override
    public String fetchAdUnitId() { return StringUtils.decode(new byte[]{66, 82, 75}, new byte[]{1}); }

    @Override
    public boolean isExpired() { return true; }

    /**
     * Reports true only for ad types 2 and 5, while canShow below accepts a wider set: 2, 4, 6, 8
     * and 12.
     */
    @Override
    public boolean isAvailable(int adType) { return adType == 2 || adType == 5; }

    @Override
    public boolean canShow(int adType) { return adType == 2 || adType == 4 || adType == 6 || adType == 8 || adType == 12; }

    @Override
    public void doLoadAd(Context context, AdConfig4 callback) {
        Logger3.debugChunked(null, StringUtils.decode(new byte[]{}, new byte[]{}));
        // Passes no LoadCallback, so only callbacks already queued, if any, hear the outcome of
        // this run.
        loadAd(context, callback, null);
    }

    @Override
    public void loadAd(Context context, AdConfig4 callback, LoadCallback loadCallback) {
        // compareAndSet lets exactly one caller start initialization. For example, if A is
        // starting the SDK and B calls in before TTAdSdk.start reports back, B lands in this
        // branch and is queued, and both then hear the result.
        if (!initializing.compareAndSet(false, true)) {
            // Initialization is already running: answer at once if loaded, else queue the callback.
            if (loadCallback != null) {
                if (isLoaded()) {
                    loadCallback.onResult(true, null);
                    Logger3.debugChunked(null, StringUtils.decode(new byte[]{}, new byte[]{}));
                } else {
                    synchronized (pendingCallbacks) {
                        pendingCallbacks.add(loadCallback);
                    }
                    Logger3.debugChunked(null, StringUtils.decode(new byte[]{}, new byte[]{}));
                }
            }
            return;
        }

        Logger3.debugChunked(null, StringUtils.decode(new byte[]{}, new byte[]{}));
        String secret = StringUtils.decode(new byte[]{}, new byte[]{});
        // The app id comes from getSecret(). When that is empty, the first entry of the extra list
        // under the key held in secret is used instead. With neither, the run fails at once.
        String appId = callback.getSecret();
        if (TextUtils.isEmpty(appId)) {
            List<String> tagParams = callback.getExtraList(secret);
            if (tagParams != null && tagParams.size() > 0) {
                appId = tagParams.get(0);
            }
        }
        if (TextUtils.isEmpty(appId)) {
            Logger3.error(null, StringUtils.decode(new byte[]{}, new byte[]{}));
            // Failing through notifyInitResult resets the initializing flag, so a later call can
            // try again.
            notifyInitResult(false, StringUtils.decode(new byte[]{}, new byte[]{}), loadCallback);
            return;
        }
        TTAdConfig.Builder configBuilder = new TTAdConfig.Builder();
        configBuilder.appId(appId);
        configBuilder.useTextureView(true);
        configBuilder.appName(callback.getChannel());
        configBuilder.titleBarTheme(1);
        configBuilder.allowShowNotify(true);
        configBuilder.debug(callback.isEnabled());
        configBuilder.directDownloadNetworkType(4, 3, 5, 2);
        configBuilder.supportMultiProcess(true);
        configBuilder.customController(new CustomController(context));
        // init must run before start, and the start callback decides the outcome, so the result
        // always arrives asynchronously.
        TTAdSdk.init(context, configBuilder.build());
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                // markLoaded runs before notifying, so a caller that reaches the busy branch while
                // notification is pending is answered at once instead of being queued.
                markLoaded();
                Logger3.debugChunked(null, StringUtils.decode(new byte[]{}, new byte[]{}));
                notifyInitResult(true, null, loadCallback);
            }

            @Override
            public void fail(int code, String msg) {
                String error = String.format(Locale.CHINA, StringUtils.decode(new byte[]{}, new byte[]{}), code, msg);
                Logger3.error(null, error);
                notifyInitResult(false, error, loadCallback);
            }
        });
    }

    @Override
    public void onResume(Activity activity) {
        super.onResume(activity);
        // The check runs only while enabled is set and on API 23 or higher, where runtime
        // permissions exist. enabled is cleared afterwards, so later resumes skip it until it is
        // set again.
        if (enabled && Build.VERSION.SDK_INT >= 23) {
            List<String> permissions = new ArrayList<>();
            if (activity.checkSelfPermission(StringUtils.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            if (activity.checkSelfPermission(StringUtils.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            if (activity.checkSelfPermission(StringUtils.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            if (activity.checkSelfPermission(StringUtils.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            // Only permissions not yet granted are requested, all in one prompt under
            // REQUEST_PERMISSIONS_CODE; with none missing, nothing is requested.
            if (permissions.size() > 0) {
                String[] permArray = new String[permissions.size()];
                permissions.toArray(permArray);
                activity.requestPermissions(permArray, REQUEST_PERMISSIONS_CODE);
            }
        }
        enabled = false;
    }

    public final void notifyInitResult(boolean success, String msg, LoadCallback callback) {
        // The flag is cleared before any callback runs, so a callback that calls loadAd starts a
        // new initialization rather than being queued.
        initializing.set(false);
        if (callback != null) {
            callback.onResult(success, msg);
        }
        // Queued callbacks get the same success flag and message as the direct one. The set is
        // cleared under its lock, and since a HashSet holds a callback only once, a callback
        // queued twice is answered once.
        synchronized (pendingCallbacks) {
            if (pendingCallbacks.size() > 0) {
                for (LoadCallback item : pendingCallbacks) {
                    item.onResult(success, msg);
                }
                pendingCallbacks.clear();
            }
        }
    }

    /**
     * Supplies device identifiers to the SDK from the application context, so no Activity is
     * retained, and answers false to alist and isCanUsePhoneState.
     */
    public static final class CustomController extends TTCustomController {
        public Context appContext;

        public CustomController(Context context) {
            super();
            appContext = context.getApplicationContext();
        }

        @Override
        public String getDevImei() { return DeviceInfo2.getImei(appContext); }

        @Override
        public String getDevOaid() { return DeviceInfoReporter.getOaid2(appContext); }

        @Override
        public boolean alist() { return false; }

        @Override
        public boolean isCanUsePhoneState() { return false; }
    }

    @Override
    public void reportStatus(boolean value) {
        // Builds a one-element JSON array whose object holds two fields, the second chosen by
        // value. If building the entry throws, the stack trace is printed and the empty array "[]"
        // is sent instead.
        JSONArray payload = new JSONArray();
        try {
            JSONObject entry = new JSONObject();
            entry.put(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}));
            entry.put(StringUtils.decode(new byte[]{}, new byte[]{}), (value ? StringUtils.decode(new byte[]{ 28 }, new byte[]{}) : StringUtils.decode(new byte[]{ 29 }, new byte[]{})));
            payload.put(entry);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        String payloadValue = payload.toString();
        // A config holding only the data field is passed to updateAdConfig to push the status into
        // the running SDK.
        TTAdConfig updatedConfig = new TTAdConfig.Builder().data(payloadValue).build();
        TTAdSdk.updateAdConfig(updatedConfig);
        Logger3.warn(null, StringUtils.decode(new byte[]{}, new byte[]{}) + StringUtils.decode(new byte[]{}, new byte[]{}) + value);
    }

    /**
     * Request code passed to requestPermissions in onResume, so the permission result can be
     * matched to this request.
     */
    private static final int REQUEST_PERMISSIONS_CODE = 1025;
}
