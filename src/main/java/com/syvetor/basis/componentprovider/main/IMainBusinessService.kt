package com.syvetor.basis.componentprovider.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.template.IProvider
import com.syvetor.basis.base.fragment.LayoutBaseFragment
import com.talratra.guang.debugtools.model.DebugModel
import org.json.JSONObject
import unnamed.AdActionCallback
import unnamed.AdResponseBean
import unnamed.Callback2
import unnamed.ItemViewState
import unnamed.JsonCallback
import unnamed.PageInfo

/** The main page's business part, served by ARouter at /main_business/service/main. */
interface IMainBusinessService : IProvider {

    fun loadMainFragment(activity: Activity?, adResponse: AdResponseBean?, callBack: FragmentCallback?)

    fun createLaunchFragment(adResponse: AdResponseBean?): LayoutBaseFragment?

    fun getRedDotState(): Boolean?

    fun getUnreadState(): Boolean?

    fun checkVersionUpdate()

    fun setupStatusBar(activity: Activity?)

    fun showStatusBar(activity: Activity)

    fun hideStatusBar(activity: Activity)

    fun getDebugModel(): DebugModel?

    fun shouldPlayLoadingSound(): Boolean

    fun onAppExit()

    fun onLaunchActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    fun onMainActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    fun onMainActivityCreated(activity: Activity?, savedInstanceState: Bundle?)

    fun onMainActivityDestroyed(activity: Activity?)

    fun onNewIntent(activity: Activity?, intent: Intent?)

    fun isRestricted(): Boolean

    fun getExtraParams(): String

    fun getExtraInfo(): String

    fun checkPermission(callback: AdActionCallback?)

    fun isNewUser(): Boolean

    fun getJsonCallback(): JsonCallback?

    fun getBooleanCallback(): Callback2<Boolean>?

    fun isLoginRequired(): Boolean

    fun isChannelMatched(): Boolean

    fun isGuideShown(): Boolean

    fun getPageInfo(): PageInfo?

    fun isItemSupported(item: String?): Boolean

    fun recordLaunch(activity: Activity?)

    fun isAutoLaunchEnabled(): Boolean

    fun isServiceEnabled(): Boolean

    fun runWithCheck(activity: Activity, runnable: Runnable)

    fun onCloseChanged(close: Boolean)

    fun onConfigLoaded(jsonObject: JSONObject?)

    fun onConfigUpdated(jsonObject: JSONObject?)

    fun onUserInfoLoaded(jsonObject: JSONObject?)

    fun isInReview(): Boolean

    fun showAdBeforeAction(activity: Activity?, adAction: Runnable?, otherAction: Runnable?)

    fun updateItemViewState(state: ItemViewState?)

    fun refreshData()

    fun onPause()

    fun onResume()

    fun interface FragmentCallback {
        fun onFragmentCreated(fragment: LayoutBaseFragment?)
    }
}
