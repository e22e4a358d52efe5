package com.syvetor.basis.componentprovider

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.syvetor.basis.R
import com.blankj.utilcode.util.PermissionUtils
import com.syvetor.main.a.KpPage
import org.greenrobot.eventbus.EventBus
import unnamed.AdConfigProvider
import unnamed.AdPositionCache
import unnamed.AnalyticsReporter
import unnamed.DeviceReporter
import unnamed.DeviceInfo
import unnamed.EcpmUploadedEvent
import unnamed.PermissionResultCallback
import unnamed.PriorityItem
import unnamed.RemoteConfig
import unnamed.StreakCallbacks

/** The remote config's market settings for H5 pages. */
private const val MARKET_CONFIG = "market_config"
private const val MAIN_PAGE = "/main/main/MainActivity"

/** The splash ad's position. */
private const val SPLASH_POSITION = "splash"

/** The launch page's hand-over to the main page: start-up marks, permissions, splash, and entering the main page. */
class MainService {

    private var sendCache = false

    fun initStartup() {
        AnalyticsReporter.markInitStart()
    }

    /** Whether to warn before asking for permissions; null leaves it to the permissions already held. */
    fun shouldShowWarningBeforePermission(): Boolean? = null

    fun onPrivacyAgreed() {
        AnalyticsReporter.startupInited()
        DeviceReporter.getInstance().onInitialized(false)
    }

    /** Asks for the storage and phone-state permissions. */
    fun requestPermissions(callback: PermissionResultCallback) {
        PermissionUtils.permission(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE
        ).rationale { _, shouldRequest ->
            callback.onShowRationale()
            shouldRequest.again(true)
        }.callback(object : PermissionUtils.FullCallback {
            override fun onGranted(granted: MutableList<String>) {
                callback.onGranted()
                callback.onComplete()
            }

            override fun onDenied(deniedForever: MutableList<String>, denied: MutableList<String>) {
                if (deniedForever.isNotEmpty()) callback.onNeverAskAgain() else callback.onDenied()
                callback.onComplete()
            }
        }).request()
    }

    /** Whether events cached before the activation are sent with it. */
    fun setSendCache(sendCache: Boolean) {
        this.sendCache = sendCache
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    fun onDeviceActivated(deviceInfo: DeviceInfo?) {
        ComponentManager.getInstance().deviceService.setDeviceKey(deviceInfo?.deviceKey)
    }

    fun runAfterActivation(activity: Activity, action: Runnable) {
        action.run()
    }

    /** Whether a splash ad is shown between the launch page and the main page: once the SDK holds the splash position's config. */
    fun isSplashServiceOpen(): Boolean = AdPositionCache.getPositionConfig(SPLASH_POSITION) != null

    /** Shows the splash ad page (KpPage) over the activity; its close finishes the splash, a failed load or show fails it. */
    fun showSplash(activity: Activity, onFinished: Runnable, onFailed: Runnable) {
        KpPage.show(activity, SPLASH_POSITION, AdConfigProvider.getInstance().style, object : StreakCallbacks() {
            override fun onStop() = onFinished.run()
            override fun onMessage(message: String?) = onFailed.run()
            override fun onEvent(data: PriorityItem?) = onFailed.run()
        })
    }

    /** The launch is through: the main page may request its app info (see MainActivity's EcpmUploadedEvent). */
    fun onEnterMain(activity: Activity) {
        EventBus.getDefault().postSticky(EcpmUploadedEvent())
    }

    /** The market settings from the remote config (a JSON string, empty when none is set). */
    fun getMarketConfig(): String = RemoteConfig.getInstance().getString(MARKET_CONFIG, "")

    /** The withdraw success page: it is not in the tree (no class serves it), so there is nothing to open. */
    fun goWithdrawSuccessActivity(param: String) {
    }

    /** Goes back to the main page, closing the pages above it. */
    fun returnToFirstPage(activity: Activity?) {
        ARouter.getInstance().build(MAIN_PAGE)
            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .navigation(activity)
    }

    /** Asks the user to go back to the app market to rate the app; agreeing opens the app's market page. */
    fun showMarketReturnDialog() {
        val activity = ActivityUtils.getTopActivity() ?: return
        AlertDialog.Builder(activity)
            .setMessage(R.string.market_return_message)
            .setPositiveButton(R.string.market_return_go) { _, _ ->
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName))
                if (intent.resolveActivity(activity.packageManager) != null) activity.startActivity(intent)
            }
            .setNegativeButton(R.string.market_return_cancel, null)
            .show()
    }
}
