/*
 * Provides the answer module's main-business service, which is registered under an ARouter path.
 * Most hooks are empty or return fixed values. The real logic is in a few methods.
 * loadMainFragment picks a URL, routes to one destination and hands the resulting fragment to the
 * caller's callback. checkPermission turns the permission flow into ad-callback events.
 * isChannelMatched gates on agreement, path and installer. onConfigLoaded copies group fields into
 * UserGroupTestManager. recordLaunch clears a flag once a previous launch exists. onPause and
 * onResume keep isPaused in step with the host's lifecycle.
 */
package com.syvetor.answer.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.syvetor.answer.debug.AnswerDebug
import com.syvetor.answer.permission.AnswerCheckPermissionActivity
import com.syvetor.answer.util.UserGroupTestManager
import com.syvetor.basis.base.fragment.LayoutBaseFragment
import com.syvetor.basis.componentprovider.main.IMainBusinessService
import com.syvetor.basis.componentprovider.main.SensorMainBusinessService
import com.talratra.guang.debugtools.model.DebugModel
import org.json.JSONObject
import unnamed.AdActionCallback
import unnamed.AdResponseBean
import unnamed.AppConstants4
import unnamed.AppPrefs
import unnamed.AppUtils2
import unnamed.ActivityHelper
import unnamed.Callback2
import unnamed.DebugSwitch
import unnamed.FlagHolder2
import unnamed.InstallerResolver
import unnamed.ItemViewState
import unnamed.JsonCallback
import unnamed.PageInfo
import unnamed.StringUtils
import unnamed.UsageTracker

/**
 * 问答业务层的Service（用于处理问答特殊的业务）
 */
@Route(path = "/main_business/service/main")
class AnswerMainBusinessService : SensorMainBusinessService() {


    /**
     * Set by onPause and cleared by onResume after the base onResume has run.
     */
    private var isPaused = false

    override fun init(context: Context?) {

    }

    override fun getRedDotState(): Boolean? {
        return null
    }

    override fun createLaunchFragment(adResponse: AdResponseBean?): LayoutBaseFragment? {
        return null
    }

    override fun checkVersionUpdate() {

    }

    override fun setupStatusBar(activity: Activity?) {
    }

    override fun getUnreadState(): Boolean? {
        return null
    }

    /**
     * This is the only debug hook with content. AnswerDebug also supplies the saved URL that
     * loadMainFragment can use to override the ad URL.
     */
    override fun getDebugModel(): DebugModel? {
        return AnswerDebug.createDebugModel()
    }

    override fun shouldPlayLoadingSound(): Boolean {
        return false
    }

    override fun onAppExit() {

    }

    override fun onLaunchActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }

    override fun isRestricted(): Boolean {
        return false
    }

    override fun getExtraParams(): String {
        return ""
    }

    override fun onMainActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }

    /**
     * Both branches route to the same destination with a URL and a true flag. The callback fires
     * only when navigation returns a LayoutBaseFragment, so a null or other result leaves it
     * uncalled.
     */
    override fun loadMainFragment(
        activity: Activity?,
        adResponse: AdResponseBean?,
        callBack: IMainBusinessService.FragmentCallback?
    ) {
        var url = ""
        // With the prompt pref set, the URL is adUrl, and in debug builds a non-empty saved URL
        // replaces it. For example, adUrl "a" with saved "b" gives "b", and with saved "" it gives
        // "a". A null adUrl with no override leaves "".
        val shouldShowPrompt = AppPrefs.getInstance().shouldShowPrompt()
        if (shouldShowPrompt) {
            val baseFragment: LayoutBaseFragment?
            val adUrl = adResponse?.adUrl
            if (adUrl != null) {
                url = adUrl
            }
            // 调试环境下可用调试地址覆盖
            if (DebugSwitch.isDebug()) {
                val debugUrl = AnswerDebug.getSavedUrl()
                if (debugUrl.isNotEmpty()) {
                    url = debugUrl
                }
            }
            val res = ARouter.getInstance()
                .build(StringUtils.decode(byteArrayOf(117, 82, 73, 41, 100, 66, 40, 60, 102, 52, 96, 80, 63, 97, 106, 59, 122, 73, 28, 97, 70, 61, 126, 66, 52, 103), byteArrayOf(90, 19, 39)))
                .withString(
                    StringUtils.decode(byteArrayOf(50, 103, 74, 54, 70, 85, 54), byteArrayOf(90, 19, 39)),
                    url
                ).withBoolean(
                    StringUtils.decode(byteArrayOf(61, 114, 74, 63, 94, 72, 62, 118), byteArrayOf(90, 19, 39)), true
                ).navigation()
            if (res is LayoutBaseFragment) {
                baseFragment = res
                callBack?.onFragmentCreated(baseFragment)
            }
        } else {
            // url is still empty at this point, so an adResponse that is null or has no backupUrl
            // sends an empty string to the route.
            var curUrl: String = if (adResponse?.backupUrl != null) adResponse.backupUrl else url
            val res = ARouter.getInstance()
                .build(StringUtils.decode(byteArrayOf(117, 82, 73, 41, 100, 66, 40, 60, 102, 52, 96, 80, 63, 97, 106, 59, 122, 73, 28, 97, 70, 61, 126, 66, 52, 103), byteArrayOf(90, 19, 39)))
                .withString(
                    StringUtils.decode(byteArrayOf(50, 103, 74, 54, 70, 85, 54), byteArrayOf(90, 19, 39)), curUrl
                ).withBoolean(
                    StringUtils.decode(byteArrayOf(61, 114, 74, 63, 94, 72, 62, 118), byteArrayOf(90, 19, 39)), true
                ).navigation()
            if (res is LayoutBaseFragment) {
                val fragment = res
                callBack?.onFragmentCreated(fragment)
            }
        }
    }

    /**
     * onAdClicked fires before the permission request starts. The outcome arrives later through
     * PermissionCallback as onAdShown or onAdClosed. When no request is needed, only onAdReady
     * fires.
     */
    override fun checkPermission(callback: AdActionCallback?) {
        val app = AppUtils2.getApp()
        val needRequestPermission = AnswerCheckPermissionActivity.needRequestPermission(app)
        if (needRequestPermission) {
            callback?.onAdClicked()
            AnswerCheckPermissionActivity.requestPermission(PermissionCallback(callback))
        } else {
            callback?.onAdReady()
        }
    }

    override fun isNewUser(): Boolean {
        return false
    }

    override fun getJsonCallback(): JsonCallback? {
        return null
    }

    override fun getBooleanCallback(): Callback2<Boolean>? {
        return null
    }

    override fun isLoginRequired(): Boolean {
        return false
    }

    /**
     * Returns true only when three things hold: the agreed flag is set, the path starts with the
     * decoded prefix, and the resolved installer equals one of the two decoded values. Every other
     * case falls through to false.
     */
    override fun isChannelMatched(): Boolean {
        val userAgree = AppPrefs.getInstance().isAgreedFlag
        if (userAgree) {
            val targetFragment = AppConstants4.path
            if (targetFragment.startsWith(StringUtils.decode(byteArrayOf(), byteArrayOf()), false)) {
                if (StringUtils.decode(byteArrayOf(), byteArrayOf()) == InstallerResolver.resolve(AppUtils2.getApp())) {
                    return true
                }
                if (StringUtils.decode(byteArrayOf(), byteArrayOf()) == InstallerResolver.resolve(AppUtils2.getApp())) {
                    return true
                }
            }
        }
        return false
    }

    override fun onMainActivityDestroyed(activity: Activity?) {

    }

    override fun onNewIntent(activity: Activity?, intent: Intent?) {

    }

    override fun isGuideShown(): Boolean {
        return false
    }

    override fun getPageInfo(): PageInfo? {
        return null
    }

    override fun isItemSupported(item: String?): Boolean {
        return false
    }

    override fun onMainActivityCreated(activity: Activity?, savedInstanceState: Bundle?) {

    }

    /**
     * The stored record is read before this launch is recorded. The flag is cleared only when an
     * earlier launch was already counted. On the first launch the record is null or has a count of
     * zero, and the flag is left as it was.
     */
    override fun recordLaunch(activity: Activity?) {
        val tracker = UsageTracker
        val usageRecord = tracker.loadRecord()
        if (usageRecord != null && usageRecord.count > 0) {
            FlagHolder2.setValue(false)
        }
        tracker.recordUsage()
    }

    override fun isAutoLaunchEnabled(): Boolean {
        return false
    }

    override fun isServiceEnabled(): Boolean {
        return true
    }

    /**
     * Runs the action at once on the caller's thread, with no check first.
     */
    override fun runWithCheck(activity: Activity, runnable: Runnable) {
        runnable.run()
    }

    override fun onCloseChanged(close: Boolean) {

    }

    /**
     * A null config or a missing nested object leaves UserGroupTestManager unchanged. Otherwise
     * all three fields are overwritten, and any absent key yields an empty string.
     */
    override fun onConfigLoaded(jsonObject: JSONObject?) {
        if (null != jsonObject) {
            val dataJson = jsonObject.optJSONObject(StringUtils.decode(byteArrayOf(), byteArrayOf()))
            if (null != dataJson) {
                UserGroupTestManager.getInstance().userGroup= dataJson.optString(StringUtils.decode(byteArrayOf(), byteArrayOf()), "");
                UserGroupTestManager.getInstance().testGroup= dataJson.optString(StringUtils.decode(byteArrayOf(), byteArrayOf()), "");
                UserGroupTestManager.getInstance().tag= dataJson.optString(StringUtils.decode(byteArrayOf(), byteArrayOf()), "");
            }
        }

    }

    override fun onConfigUpdated(jsonObject: JSONObject?) {

    }

    override fun onUserInfoLoaded(jsonObject: JSONObject?) {

    }

    override fun getExtraInfo(): String {
        return ""
    }

    /**
     * Makes the status bar visible first, then gives it a transparent color.
     */
    override fun showStatusBar(activity: Activity) {
        //显示状态栏
        BarUtils.setStatusBarVisibility(activity, true)
        BarUtils.transparentStatusBar(activity)
    }

    /**
     * Immersive mode is applied before the status bar is hidden.
     */
    override fun hideStatusBar(activity: Activity) {

        ActivityHelper.applyImmersive(activity)
        //隐藏掉状态栏
        BarUtils.setStatusBarVisibility(activity, false)
    }

    override fun isInReview(): Boolean {
        return false
    }

    override fun showAdBeforeAction(activity: Activity?, adAction: Runnable?, otherAction: Runnable?) {

    }

    override fun updateItemViewState(state: ItemViewState?) {

    }

    override fun refreshData() {

    }

    /**
     * Sets isPaused without calling the base implementation, whereas onResume calls super first.
     */
    override fun onPause() {
        isPaused = true
    }

    override fun onResume() {
        super.onResume()
        isPaused = false
    }

    /**
     * Passes the permission screen's result on to the ad callback. Allowed maps to onAdShown and
     * rejected maps to onAdClosed. A null callback turns both into no-ops.
     */
    class PermissionCallback(private val callback: AdActionCallback?) :
        AnswerCheckPermissionActivity.PermissionCallback {
        override fun onAllowed() {
            callback?.onAdShown()
        }

        override fun onRejected() {
            callback?.onAdClosed()
        }

    }

}
