package com.syvetor.basis.componentprovider

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.syvetor.basis.componentprovider.main.IMainBusinessService
import unnamed.AdResponseBean
import unnamed.Callback2
import unnamed.LaunchCompleteListener
import unnamed.PermissionResultCallback
import unnamed.RemoteConfig

/** The main page's host hooks, and its main fragment from the business service. */
class MainProvider {

    /** By its path: the service extends SensorMainBusinessService, so ARouter indexes it under no interface. */
    private val business: IMainBusinessService?
        get() = ARouter.getInstance().build(MAIN_BUSINESS_SERVICE).navigation() as IMainBusinessService?

    fun onInitBeforeContentView(activity: Activity) {
    }

    fun isShowLoadingProgress(): Boolean = false

    fun isShowCaseNumber(): Boolean = false

    fun onSplashScreenHidden(activity: Activity) {
    }

    /** @return true when the launch-complete answers were given here, so the main page needn't give them */
    fun handleLaunchComplete(handlers: Set<*>, listeners: Set<LaunchCompleteListener>): Boolean = false

    /** The anti-addiction login, on when the app's remote config says so; off by default. */
    fun isAntiAddictionEnabled(): Boolean =
        RemoteConfig.getInstance().getString(RemoteConfig.ANTI_ADDICTION, "false").toBoolean()

    fun requestPermissions(callback: PermissionResultCallback) {
        ComponentManager.getInstance().mainService.requestPermissions(callback)
    }

    fun createMainFragment(activity: Activity, appInfo: AdResponseBean?, callback: IMainBusinessService.FragmentCallback) {
        business?.loadMainFragment(activity, appInfo, callback)
    }

    /** The business service's network-state callback for the web tab, if it has one. */
    fun getBooleanCallback(): Callback2<Boolean>? = business?.getBooleanCallback()

    fun onAppExit() {
    }

    fun onActivityCreate(activity: Activity, savedInstanceState: Bundle?) {
    }

    fun onActivityDestroy(activity: Activity) {
    }

    fun onActivityNewIntent(activity: Activity, intent: Intent?) {
    }

    fun onActivityResume(activity: Activity) {
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    fun onActivityFinish() {
    }

    companion object {
        const val MAIN_BUSINESS_SERVICE = "/main_business/service/main"
    }
}
