/*
 * Requests one runtime permission through PermissionUtils while limiting how often the user is
 * asked. A lazily created singleton loads two timestamps from a preference store at construction.
 * requestPermission runs onGranted at once if the permission is already held. If the rationale
 * timestamp is under a day old, it cancels and shows a settings tip instead. Otherwise it stamps a
 * request time, records the message and launches the request, and the result callbacks clear that
 * record before running the caller's onGranted or onCancel. Each method measures its own duration
 * and prints it only when it passes a fixed threshold.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.talratra.guang.standard.PermissionTipDialog;

import java.util.List;

/**
 * Permission management helper: unified handling of permission application, rationale display, settings jump
 */
public class PermissionHelper {
    private static final String PERMISSION_KEY = StringUtils.decode(new byte[]{}, new byte[]{});
    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 ms, which fits in an int; it is promoted to long when
     * compared with the timestamp difference in requestPermission.
     */
    private static final int ONE_DAY_MS = 24 * 60 * 60 * 1000;
    private static PermissionHelper instance;
    /**
     * In-memory copies of persisted timestamps; requestPermission treats a lastRationaleTime of
     * zero as no earlier rationale.
     */
    private long lastRequestTime;
    private long lastRationaleTime;
    private RecordStore recordStore;

    /**
     * Both timestamps are read once here; afterwards they change only through saveRequestTime, so
     * a value written to the store by other code is not seen by this instance.
     */
    private PermissionHelper() {
        PreferenceStore preferenceStore = new PreferenceStore(AppBootstrap.getApplication(), StringUtils.decode(new byte[]{}, new byte[]{}));
        lastRequestTime = preferenceStore.getLong(StringUtils.decode(new byte[]{}, new byte[]{}));
        lastRationaleTime = preferenceStore.getLong(StringUtils.decode(new byte[]{}, new byte[]{}));
        recordStore = new RecordStore();
    }

    /**
     * Creates the instance at most once: the check is repeated inside the class lock so two racing
     * callers cannot both construct it. A construction failure is timed and then rethrown
     * unchanged.
     */
    public static PermissionHelper getInstance() {
        long methodStartTime = System.currentTimeMillis();
        if (instance == null) {
            synchronized (PermissionHelper.class) {
                try {
                    if (instance == null) {
                        instance = new PermissionHelper();
                    }
                } catch (Throwable e) {
                    long methodDuration = System.currentTimeMillis() - methodStartTime;
                    // The elapsed-time print happens only when the duration in milliseconds
                    // exceeds this fixed threshold; the same pattern closes every method below.
                    if (methodDuration > 1714048252884L) {
                        System.out.println(methodDuration + StringUtils.decode(new byte[]{}, new byte[]{}));
                    }
                    throw e;
                }
            }
        }
        PermissionHelper result = instance;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1714048252884L) {
            System.out.println(methodDuration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Static entry point that forwards to the private showSettingsTip on the given instance; the
     * denial callback reaches the dialog through it.
     */
    public static void showTipDialog(PermissionHelper permissionHelper, Activity activity, String message) {
        long methodStartTime = System.currentTimeMillis();
        permissionHelper.showSettingsTip(activity, message);
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1714048252884L) {
            System.out.println(methodDuration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void showSettingsTip(Activity activity, String message) {
        long methodStartTime = System.currentTimeMillis();
        PermissionTipDialog dialog = new PermissionTipDialog(activity);
        // The first runnable is the dialog's confirm action; the second only times itself, so
        // dismissing the dialog has no further effect.
        dialog.show(StringUtils.decode(new byte[]{}, new byte[]{}), message, new Runnable() {
            @Override
            public void run() {
                long methodStartTime = System.currentTimeMillis();
                ToastUtils.showLong(StringUtils.decode(new byte[]{}, new byte[]{}));
                // Builds an intent from a decoded action, with data formed from a decoded scheme
                // and this app's package name, so the target screen is tied to the current
                // package.
                Intent intent = new Intent(StringUtils.decode(new byte[]{}, new byte[]{}));
                intent.setData(Uri.fromParts(StringUtils.decode(new byte[]{}, new byte[]{}), activity.getPackageName(), null));
                // FLAG_ACTIVITY_NEW_TASK makes the target activity start in a new task rather than
                // in the caller's task stack.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                long methodDuration = System.currentTimeMillis() - methodStartTime;
                if (methodDuration > 1714048252883L) {
                    System.out.println(methodDuration + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
            }
        }, new Runnable() {
            @Override
            public void run() {
                long methodStartTime = System.currentTimeMillis();
                long methodDuration = System.currentTimeMillis() - methodStartTime;
                if (methodDuration > 1714048252884L) {
                    System.out.println(methodDuration + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1714048252884L) {
            System.out.println(methodDuration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Opens a fresh PreferenceStore under the same decoded store name on each call, so it always
     * reads the persisted value rather than the cached fields.
     */
    public long getStoredTime(String key) {
        long methodStartTime = System.currentTimeMillis();
        PreferenceStore preferenceStore = new PreferenceStore(AppBootstrap.getApplication(), StringUtils.decode(new byte[]{}, new byte[]{}));
        long result = preferenceStore.getLong(key);
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1714048252884L) {
            System.out.println(methodDuration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Persists the current time under any key, but mirrors it into lastRequestTime or
     * lastRationaleTime only when the key equals one of the two decoded keys; other keys are only
     * stored.
     */
    public void saveRequestTime(String key) {
        long methodStartTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        PreferenceStore preferenceStore = new PreferenceStore(AppBootstrap.getApplication(), StringUtils.decode(new byte[]{}, new byte[]{}));
        preferenceStore.putLong(key, now);
        if (StringUtils.decode(new byte[]{}, new byte[]{}).equals(key)) {
            lastRequestTime = now;
        } else if (StringUtils.decode(new byte[]{}, new byte[]{}).equals(key)) {
            lastRationaleTime = now;
        }
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1714048252884L) {
            System.out.println(methodDuration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void applyPermissionMode(Context context) {
        long methodStartTime = System.currentTimeMillis();
        // API levels below 23 (Android 6.0) have no runtime permission prompts; the session
        // manager then receives mode 1, and mode 2 otherwise.
        if (Build.VERSION.SDK_INT < 23) {
            Logger3.error(PERMISSION_KEY, StringUtils.decode(new byte[]{}, new byte[]{}));
            UserSessionManager.getInstance().onNetworkStateChanged(1);
            long methodDuration = System.currentTimeMillis() - methodStartTime;
            if (methodDuration > 1714048252884L) {
                System.out.println(methodDuration + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        UserSessionManager.getInstance().onNetworkStateChanged(2);
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1714048252884L) {
            System.out.println(methodDuration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Callers must pass non-null onGranted and onCancel, because every path runs one of them
     * without a null check.
     */
    public void requestPermission(final Activity activity, final String message, final Runnable onGranted, final Runnable onCancel) {
        long methodStartTime = System.currentTimeMillis();
        // When the permission is already granted, onGranted runs synchronously, and no timestamp
        // or record is touched.
        if (ContextCompat.checkSelfPermission(activity, StringUtils.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED) {
            onGranted.run();
            long methodDuration = System.currentTimeMillis() - methodStartTime;
            if (methodDuration > 1714048252884L) {
                System.out.println(methodDuration + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // A null or empty message is replaced by a decoded default, and that text is used by both
        // the record and the tip dialog.
        String displayMessage = TextUtils.isEmpty(message) ? StringUtils.decode(new byte[]{}, new byte[]{}) : message;
        // Example: a rationale stamped 3 hours ago gives 10,800,000 < 86,400,000, so the system
        // prompt is skipped. At 25 hours the gap is 90,000,000, so the request goes ahead. A
        // stored zero always goes ahead.
        if (lastRationaleTime != 0 && (System.currentTimeMillis() - lastRationaleTime) < ONE_DAY_MS) {
            Logger3.error(PERMISSION_KEY, StringUtils.decode(new byte[]{}, new byte[]{}));
            // onCancel runs before the tip dialog appears, so the caller treats this path as a
            // denial even if the user then opens settings.
            onCancel.run();
            showSettingsTip(activity, displayMessage);
            long methodDuration = System.currentTimeMillis() - methodStartTime;
            if (methodDuration > 1714048252884L) {
                System.out.println(methodDuration + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // The timestamp is saved before the request is made, so it counts even if the request
        // never returns a result.
        saveRequestTime(StringUtils.decode(new byte[]{}, new byte[]{}));

        recordShown(displayMessage);
        // Captured after the store write and the record, and compared in onDenied to see how
        // quickly the denial came back.
        long requestTime = System.currentTimeMillis();
        // The request is built fluently: rationale handling, then the result callbacks, then a
        // theme that sets the transient activity to full screen, and finally request() starts it.
        PermissionUtils.permission(PermissionConstants.getPermissions(StringUtils.decode(new byte[]{}, new byte[]{})))
                .rationale(new PermissionUtils.OnRationaleListener() {
                    @Override
                    public void rationale(UtilsTransActivity activity, PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
                        long methodStartTime = System.currentTimeMillis();
                        // again(true) continues the request straight away, without showing any
                        // rationale UI of its own.
                        shouldRequest.again(true);
                        long methodDuration = System.currentTimeMillis() - methodStartTime;
                        if (methodDuration > 1714048252883L) {
                            System.out.println(methodDuration + StringUtils.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                })
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        long methodStartTime = System.currentTimeMillis();
                        // The shown-message record is cleared before the caller's callback, in
                        // both the grant and the denial path.
                        clearRecord();
                        onGranted.run();
                        long methodDuration = System.currentTimeMillis() - methodStartTime;
                        if (methodDuration > 1714048252883L) {
                            System.out.println(methodDuration + StringUtils.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        long methodStartTime = System.currentTimeMillis();
                        clearRecord();
                        boolean isPermanentlyDenied = permissionsDeniedForever != null && permissionsDeniedForever.size() > 0;
                        boolean isTemporarilyDenied = permissionsDenied != null && permissionsDenied.size() > 0;
                        // The tip appears only when both lists are non-empty and the denial
                        // arrives within 500 ms of the request. For example, a result at 120 ms
                        // shows the dialog, while one at 2 s does not.
                        if (isPermanentlyDenied && isTemporarilyDenied) {
                            if (System.currentTimeMillis() - requestTime < 500) {
                                PermissionHelper.showTipDialog(PermissionHelper.this, activity, displayMessage);
                            }
                        }
                        // onCancel runs on every denial, whether or not the tip dialog was shown.
                        onCancel.run();
                        long methodDuration = System.currentTimeMillis() - methodStartTime;
                        if (methodDuration > 1714048252883L) {
                            System.out.println(methodDuration + StringUtils.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }).theme(ScreenUtils::setFullScreen)
                .request();

        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1714048252884L) {
            System.out.println(methodDuration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Delegates to RecordStore, which keeps the message marked as shown until clearRecord runs.
     */
    public void recordShown(String message) {
        long methodStartTime = System.currentTimeMillis();
        recordStore.markShown(message);
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1714048252884L) {
            System.out.println(methodDuration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Called from both result callbacks, so a completed request never leaves the mark set.
     */
    public void clearRecord() {
        long methodStartTime = System.currentTimeMillis();
        recordStore.clear();
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1714048252884L) {
            System.out.println(methodDuration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }
}
