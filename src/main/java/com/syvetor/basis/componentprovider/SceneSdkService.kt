package com.syvetor.basis.componentprovider

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.alibaba.android.arouter.launcher.ARouter
import com.qq.e.comm.managers.GDTAdSdk
import org.json.JSONObject
import unnamed.AdDialogView

/** The scene SDK's pages and dialogs as H5 pages open them: its pages by route, its settings, its ad dialog. */
class SceneSdkService {

    /** Where the scene SDK's pages were last opened from (the page names it). */
    var startFrom: String? = null

    /** Opens the scene SDK page the JSON names under "path". */
    fun launchSceneSdkPage(context: Context, json: String) {
        ARouter.getInstance().build(JSONObject(json).optString(PATH)).navigation(context)
    }

    /** Opens the system settings page of this app. */
    fun launchSettingPage(context: Context, data: JSONObject?) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    fun createAdDialogView(activity: Activity): AdDialogView = AdDialogView(activity)

    /** Offers to install or open an app an ad downloaded (the GDT SDK's dialog; nothing shows when there is none). */
    fun showOpenOrInstallAppDialog() {
        GDTAdSdk.getGDTAdManger().showOpenOrInstallAppDialog { }
    }

    private companion object {
        const val PATH = "path"
    }
}
