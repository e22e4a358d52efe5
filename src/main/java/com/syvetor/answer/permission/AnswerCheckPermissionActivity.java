/*
 * Runs a permission flow for a caller that stores a PermissionCallback in a static field and then
 * starts this activity. If a denial was recorded within the last 24 hours, the activity rejects at
 * once. Otherwise it shows a statement layout and asks StoragePermissions to start a request.
 * PermissionsDispatcher annotations route the grant, denial, never-ask-again and rationale
 * outcomes to the handlers below, and each handler reports to AnalyticsReporter and ends in
 * allowAndFinish or rejectAndFinish. The denial timestamp in PreferenceHelper is shared state:
 * needRequestPermission and onCreate read it, and only the two denied handlers write it.
 */
package com.syvetor.answer.permission;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.syvetor.basis.permission.MustCheckPermissionActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.syvetor.answer.R;
import com.syvetor.basis.permission.MustCheckPermissionActivity;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

import unnamed.AppPrefs;
import unnamed.AppUtils2;
import unnamed.StringUtils;
import unnamed.StoragePermissions;
import unnamed.PreferenceHelper;
import unnamed.AnalyticsReporter;
import unnamed.OrientationFixer;

@RuntimePermissions
public class AnswerCheckPermissionActivity extends MustCheckPermissionActivity {

    /**
     * Set by requestPermission before the activity starts, and read by allowAndFinish and
     * rejectAndFinish. Being static, it is the only link between the caller and the activity
     * instance, and nothing in this class resets it.
     */
    public static PermissionCallback mAnswerPermissionCallback;

    /**
     * Passes two decoded permission strings to PermissionUtils.isGranted, which returns true only
     * if both are granted.
     */
    public static boolean hasStoragePermission() {
        return PermissionUtils.isGranted(StringUtils.decode(new byte[]{96, 111, 101, 115, 110, 104, 101, 47, 113, 100, 115, 108, 104, 114, 114, 104, 110, 111, 47, 83, 68, 64, 69, 94, 68, 89, 85, 68, 83, 79, 64, 77, 94, 82, 85, 78, 83, 64, 70, 68}, new byte[]{1}),
                StringUtils.decode(new byte[]{96, 111, 101, 115, 110, 104, 101, 47, 113, 100, 115, 108, 104, 114, 114, 104, 110, 111, 47, 86, 83, 72, 85, 68, 94, 68, 89, 85, 68, 83, 79, 64, 77, 94, 82, 85, 78, 83, 64, 70, 68}, new byte[]{1}));
    }

    /**
     * Checks a single decoded permission and returns its grant state.
     */
    public static boolean hasPhoneStatePermission() {
        boolean isGranted = PermissionUtils.isGranted(StringUtils.decode(new byte[]{96, 111, 101, 115, 110, 104, 101, 47, 113, 100, 115, 108, 104, 114, 114, 104, 110, 111, 47, 83, 68, 64, 69, 94, 81, 73, 78, 79, 68, 94, 82, 85, 64, 85, 68}, new byte[]{1}));
        StringUtils.decode(new byte[]{}, new byte[]{});
        String message = StringUtils.decode(new byte[]{}, new byte[]{}) + isGranted;
        return isGranted;
    }

    /**
     * The context argument is not used. When isNotNeedImeiPermission is true, only the two
     * permissions of hasStoragePermission are checked. Otherwise a third one, the same one
     * hasPhoneStatePermission checks, must also be granted.
     */
    public static boolean hasPermission(Context context) {
        if (isNotNeedImeiPermission()) {
            return PermissionUtils.isGranted(StringUtils.decode(new byte[]{96, 111, 101, 115, 110, 104, 101, 47, 113, 100, 115, 108, 104, 114, 114, 104, 110, 111, 47, 83, 68, 64, 69, 94, 68, 89, 85, 68, 83, 79, 64, 77, 94, 82, 85, 78, 83, 64, 70, 68}, new byte[]{1}), StringUtils.decode(new byte[]{96, 111, 101, 115, 110, 104, 101, 47, 113, 100, 115, 108, 104, 114, 114, 104, 110, 111, 47, 86, 83, 72, 85, 68, 94, 68, 89, 85, 68, 83, 79, 64, 77, 94, 82, 85, 78, 83, 64, 70, 68}, new byte[]{1}));
        }
        return PermissionUtils.isGranted(StringUtils.decode(new byte[]{96, 111, 101, 115, 110, 104, 101, 47, 113, 100, 115, 108, 104, 114, 114, 104, 110, 111, 47, 83, 68, 64, 69, 94, 68, 89, 85, 68, 83, 79, 64, 77, 94, 82, 85, 78, 83, 64, 70, 68}, new byte[]{1}), StringUtils.decode(new byte[]{96, 111, 101, 115, 110, 104, 101, 47, 113, 100, 115, 108, 104, 114, 114, 104, 110, 111, 47, 86, 83, 72, 85, 68, 94, 68, 89, 85, 68, 83, 79, 64, 77, 94, 82, 85, 78, 83, 64, 70, 68}, new byte[]{1}), StringUtils.decode(new byte[]{96, 111, 101, 115, 110, 104, 101, 47, 113, 100, 115, 108, 104, 114, 114, 104, 110, 111, 47, 83, 68, 64, 69, 94, 81, 73, 78, 79, 68, 94, 82, 85, 64, 85, 68}, new byte[]{1}));
    }

    /**
     * Returns false only when the device runs below API 29 and AppPrefs reports a non-default
     * value. For example, SDK 28 with isNotDefaultValue() true gives false, so the third
     * permission is also required. SDK 29 or higher always gives true.
     */
    private static boolean isNotNeedImeiPermission() {
        boolean notNeedImei = (Build.VERSION.SDK_INT < 29 && AppPrefs.getInstance().isNotDefaultValue()) ? false : true;
        if (notNeedImei) {
            StringUtils.decode(new byte[]{}, new byte[]{});
            StringUtils.decode(new byte[]{}, new byte[]{});
        }
        return notNeedImei;
    }

    /**
     * Reads the timestamp written by saveDenied, defaulting to 0. A denial counts as recent while
     * less than 86,400,000 ms (24 hours) have passed. If it was stored at 10:00, a check at 09:59
     * the next day returns true and one at 10:00 returns false. With nothing stored, the
     * difference is the whole current epoch time, so the result is false.
     */
    private static boolean hasDenied() {
        long j = PreferenceHelper.getInstance(AppUtils2.getApp()).getLong(StringUtils.decode(new byte[]{113, 100, 115, 108, 104, 114, 114, 104, 110, 111, 94, 101, 100, 111, 104, 100, 101, 94, 117, 104, 108, 100}, new byte[]{1}), 0L);
        if (System.currentTimeMillis() - j < 86400000L) {
            return true;
        }
        return false;
    }

    /**
     * Stores the current time as the denial timestamp that hasDenied compares against, then
     * commits it.
     */
    private static void saveDenied() {
        PreferenceHelper preferenceHelper = PreferenceHelper.getInstance(AppUtils2.getApp());
        preferenceHelper.putLong(StringUtils.decode(new byte[]{113, 100, 115, 108, 104, 114, 114, 104, 110, 111, 94, 101, 100, 111, 104, 100, 101, 94, 117, 104, 108, 100}, new byte[]{1}), System.currentTimeMillis());
        preferenceHelper.commit();
    }

    /**
     * True only when required permissions are missing and no denial was recorded in the last 24
     * hours, so a user who denied is not asked again within that window.
     */
    public static boolean needRequestPermission(Context context) {
        return !hasPermission(context) && !hasDenied();
    }


    /**
     * The callback must be stored before startActivity, because the new instance reaches it only
     * through the static field.
     */
    public static void requestPermission(PermissionCallback callback) {
        mAnswerPermissionCallback = callback;
        ActivityUtils.startActivity(new Intent(AppUtils2.getApp(), AnswerCheckPermissionActivity.class));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        OrientationFixer.fixOrientation(this);
        super.onCreate(savedInstanceState);
        // A denial within the last 24 hours ends the flow at once with onRejected, without
        // inflating the layout or asking again.
        if (hasDenied()) {
            rejectAndFinish();
        } else {
            setContentView(R.layout.permission_statement);
            TextView textView = findViewById(R.id.title);
            // The title view is null-checked, but the two permission views below are used
            // directly, so the layout must contain permission_storage and permission_phonestate.
            if (textView != null) {
                textView.setText(StringUtils.decode(new byte[]{-25, -100, -126, -24, -104, -111, -26, -107, -78, -23, -82, -74, -23, -82, -75, -25, -103, -113}, new byte[]{1}));
            }
            TextView tvPermissionStorage = findViewById(R.id.permission_storage);
            SpannableString spannableStorage = new SpannableString(StringUtils.decode(new byte[]{-28, -84, -103, -28, -125, -87, -25, -100, -126, -24, -104, -111, -18, -67, -101, -26, -107, -87, -27, -69, -113, -26, -67, -110, -28, -84, -103, -24, -93, -103, -26, -102, -81, -23, -90, -121, -24, -93, -112, -18, -67, -115, -28, -122, -114, -28, -79, -112, -25, -76, -128, -24, -122, -114, -25, -73, -119, -23, -127, -106}, new byte[]{1}));
            // Bolds characters 0 to 4 of the decoded text; the end index 5 is exclusive.
            spannableStorage.setSpan(new StyleSpan(Typeface.BOLD), 0, 5, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            tvPermissionStorage.setText(spannableStorage);

            TextView tvPermissionPhone = findViewById(R.id.permission_phonestate);
            SpannableString spannablePhone = new SpannableString(StringUtils.decode(new byte[]{-23, -82, -70, -28, -114, -105, -25, -120, -118, -25, -99, -69, -26, -117, -73, -25, -127, -128, -25, -100, -126, -24, -104, -111, -18, -67, -101, -26, -107, -87, -27, -69, -113, -23, -82, -121, -28, -119, -86, -23, -81, -65, -28, -91, -122, -18, -67, -115, -27, -66, -100, -24, -101, -99, -23, -75, -89, -28, -114, -74, -28, -81, -120, -28, -124, -87}, new byte[]{1}));
            // Bolds the first eight characters, indices 0 to 7.
            spannablePhone.setSpan(new StyleSpan(Typeface.BOLD), 0, 8, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            tvPermissionPhone.setText(spannablePhone);
            // When the extra permission is not needed, its explanation line is hidden. Each branch
            // starts a different request through StoragePermissions and reports different startup
            // analytics.
            if (isNotNeedImeiPermission()) {
                tvPermissionPhone.setVisibility(View.GONE);
                StoragePermissions.requestPhoneStatePermission(this);
                AnalyticsReporter.startupOnesiren();
            } else {
                StoragePermissions.requestStoragePermission(this);
                AnalyticsReporter.startupOnesiren();
                AnalyticsReporter.startupFinisher();
            }
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands this activity, the request code and the grant results to StoragePermissions, so
        // the outcome is handled there rather than in this method.
        StoragePermissions.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * finish() runs before the callback, so the callback is invoked while this activity is already
     * finishing. With a null callback the screen simply closes.
     */
    public void allowAndFinish() {
        finish();
        if (mAnswerPermissionCallback != null) {
            mAnswerPermissionCallback.onAllowed();
        }
    }

    public void rejectAndFinish() {
        finish();
        if (mAnswerPermissionCallback != null) {
            mAnswerPermissionCallback.onRejected();
        }
    }

    /**
     * 允许权限
     */
    @NeedsPermission({
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE
    })
    public void checkStorageNeedPermission() {
        // Reached when all three permissions are granted. Both analytics calls report true before
        // the caller receives onAllowed.
        AnalyticsReporter.startupFabrics(true);
        AnalyticsReporter.startupInits(true);

        allowAndFinish();
    }

    @NeedsPermission({
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    })
    public void checkStorageNotPhoneStateNeedPermission() {
        // The two-permission variant reports only startupFabrics before onAllowed.
        AnalyticsReporter.startupFabrics(true);

        allowAndFinish();
    }

    /**
     * 拒绝了权限
     */
    @OnPermissionDenied({
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE
    })
    public void onStorageDenied() {
        // Records the denial time so that needRequestPermission and onCreate refuse for the next
        // 24 hours. The analytics then query the actual grant state, since a denial can leave some
        // permissions granted.
        saveDenied();
        AnalyticsReporter.startupFabrics(hasStoragePermission());
        AnalyticsReporter.startupInits(hasPhoneStatePermission());
        rejectAndFinish();
    }

    @OnNeverAskAgain({
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE
    })
    public void onStorageNeverAskAgain() {
        // Unlike the denied handler, this path saves no timestamp, so hasDenied is left unchanged.
        AnalyticsReporter.startupFabrics(hasStoragePermission());
        AnalyticsReporter.startupInits(hasPhoneStatePermission());
        rejectAndFinish();
    }

    @OnPermissionDenied({
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    })
    public void onStorageNotPhoneStateDenied() {
        // Storage-only denial stores the timestamp and reports false directly instead of querying
        // the grant state.
        saveDenied();
        AnalyticsReporter.startupFabrics(false);
        rejectAndFinish();
    }

    @OnNeverAskAgain({
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    })
    public void onStorageNotPhoneStateNeverAskAgain() {
        // Reports false and rejects without touching the denial timestamp.
        AnalyticsReporter.startupFabrics(false);
        rejectAndFinish();
    }

    /**
     * 解释权限的用途
     */
    @OnShowRationale({
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE
    })
    public void onStorageShowRationale(final PermissionRequest request) {
        // 直接继续请求权限
        request.proceed();
    }

    @OnShowRationale({
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    })
    public void onStorageNotPhoneStateShowRationale(final PermissionRequest request) {
        // 直接继续请求权限
        request.proceed();
    }

    @Override
    public void finish() {
        // reportFlag is sent before super.finish, and overridePendingTransition(0, 0) right after
        // it removes the closing animation. Both allowAndFinish and rejectAndFinish go through
        // this override.
        AnalyticsReporter.reportFlag(true);
        super.finish();
        overridePendingTransition(0, 0);
    }

    /**
     * allowAndFinish calls onAllowed and rejectAndFinish calls onRejected, each after the activity
     * has started finishing.
     */
    public interface PermissionCallback {
        void onAllowed();

        void onRejected();
    }
}
