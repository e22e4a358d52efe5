package com.syvetor.basis.componentprovider

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.syvetor.basis.R
import unnamed.AnalyticsHelper
import unnamed.AppPreferences
import unnamed.AppPrefs
import unnamed.DeviceActivateCallback
import unnamed.DeviceInfo
import unnamed.KeyHasher
import unnamed.MainThreadExecutor
import unnamed.PrivacyCallback
import unnamed.SceneSdkLauncher
import java.util.Locale
import java.util.UUID

/** The launch page's steps: launch record, privacy agreement, device activation. */
class LaunchService {

    /** The scene SDK's part of the launch, where one is set: it hears when the H5 enters the main page. */
    var sceneSdkLauncher: SceneSdkLauncher? = null

    fun recordLaunch(tag: String?) {
        AppPrefs.incrementLaunchCount()
    }

    /**
     * Asks for the privacy agreement unless it was given before. [PrivacyCallback.onAction] hears 0 when the dialog
     * shows, 1 when the user agrees, 2 when the user refuses (the launch page then closes).
     */
    fun checkPrivacy(activity: Activity, callback: PrivacyCallback) {
        if (AppPreferences.getInstance().isPrivacyAccepted) {
            callback.onAccepted()
            return
        }
        AlertDialog.Builder(activity)
            .setTitle(R.string.privacy_title)
            .setMessage(R.string.privacy_message)
            .setCancelable(false)
            .setPositiveButton(R.string.privacy_agree) { _, _ ->
                callback.onAction(1)
                callback.onAccepted()
            }
            .setNegativeButton(R.string.privacy_refuse) { _, _ ->
                callback.onAction(2)
                activity.finish()
            }
            .show()
        callback.onAction(0)
    }

    /** What may only start once the user agreed: the analytics installation record. */
    fun initAfterPrivacy(context: Context?, fromWeb: Boolean) {
        AnalyticsHelper.trackInstallation2()
    }

    fun isPermissionRequestEnabled(): Boolean = true

    /**
     * Activates this device: its id (made once, then kept), key, app id, channel, version and region. The activation
     * is the app server's step, so it fails while the device is offline.
     */
    fun activateDevice(activity: Activity, callback: DeviceActivateCallback) {
        val context = activity.applicationContext
        if (!KeyHasher.isNetworkAvailable(context)) {
            MainThreadExecutor.post { callback.onFailure() }
            return
        }
        val deviceId = AppPreferences.getInstance().deviceId ?: UUID.randomUUID().toString()
        val info = DeviceInfo(
            deviceId,
            KeyHasher.hash(context),
            context.packageName,
            ComponentManager.getInstance().appInfoProvider.getChannel(),
            context.packageManager.getPackageInfo(context.packageName, 0).versionName,
            Locale.getDefault().country
        )
        MainThreadExecutor.post { callback.onSuccess(info) }
    }
}
