package com.syvetor.basis.componentprovider

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.syvetor.basis.R
import org.json.JSONObject
import unnamed.AnalyticsHelper
import unnamed.AppPreferences
import unnamed.AppPrefs
import unnamed.ComponentRegistry
import unnamed.DeviceActivateCallback
import unnamed.DeviceIdManager
import unnamed.DeviceInfo
import unnamed.JsonRequestHelper
import unnamed.KeyHasher
import unnamed.MainThreadExecutor
import unnamed.PrivacyCallback
import unnamed.RemoteConfig
import unnamed.RootPathResolver
import unnamed.SceneSdkLauncher
import unnamed.UserSessionApi
import java.util.Locale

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

    /**
     * What may only start once the user agreed: the analytics installation record, the device's ids and the SDK's
     * user; with both the SDK's device session checks in (UserSessionManager.refreshData), which resumes the global
     * config fetch its first login deferred while the SDK ran restricted.
     */
    fun initAfterPrivacy(context: Context?, fromWeb: Boolean) {
        AnalyticsHelper.trackInstallation2()
        DeviceIdManager.getInstance(context).loadIds(context, null)
        ComponentRegistry.get(UserSessionApi::class.java)?.fetchUserInfo(null, null)
    }

    fun isPermissionRequestEnabled(): Boolean = true

    /**
     * Activates this device on the app's server: it sends the device id it keeps (none the first time), its package,
     * channel, version and region; the server answers the device's id, key and app id with them, and the app's config,
     * which RemoteConfig keeps. It fails while the device is offline or the server refuses.
     */
    fun activateDevice(activity: Activity, callback: DeviceActivateCallback) {
        val context = activity.applicationContext
        if (!KeyHasher.isNetworkAvailable(context)) {
            MainThreadExecutor.post { callback.onFailure() }
            return
        }
        val request = JSONObject()
            .put("deviceId", AppPreferences.getInstance().deviceId)
            .put("packageName", context.packageName)
            .put("channel", ComponentManager.getInstance().appInfoProvider.getChannel())
            .put("version", context.packageManager.getPackageInfo(context.packageName, 0).versionName)
            .put("region", Locale.getDefault().country)
        JsonRequestHelper.createBuilder(context)
            .setUrl(RootPathResolver.resolveRootPath(context) + DEVICE_ACTIVATION_PATH)
            .setJsonObject(request)
            .setSuccessListener { data ->
                data.optJSONObject("config")?.let { RemoteConfig.getInstance().keep(it) }
                val info = DeviceInfo(data.getString("deviceId"), data.getString("deviceKey"), data.getString("appId"),
                    data.optString("channel"), data.optString("version"), data.optString("region"))
                MainThreadExecutor.post { callback.onSuccess(info) }
            }
            .setErrorListener { MainThreadExecutor.post { callback.onFailure() } }
            .build()
            .sendRequest()
    }

    companion object {
        /** The app server's device activation path. */
        const val DEVICE_ACTIVATION_PATH = "/device/activate"
    }
}
