package com.syvetor.basis.componentprovider

import android.content.Context
import com.syvetor.basis.componentprovider.account.alipay.AlipayAuthBean
import org.json.JSONObject
import unnamed.AccountManager
import unnamed.AlipayAuthCallback
import unnamed.AuthRepository
import unnamed.LoginListener
import unnamed.MmkvFactory
import unnamed.NetworkCallbacks
import unnamed.UserInfo2
import unnamed.UserInfoCallback2
import unnamed.WechatAuthCallback
import unnamed.WechatAuthResult

/** The app's account: the signed-in user (AccountManager), WeChat / Alipay authorization and binding, and sign-out. */
class AccountService {
    /** The signed-in user, or null when nobody is signed in. */
    fun getUserInfo(): UserInfo2? = AccountManager.getInstance().userInfo

    /** Signs in: the account's profile from the account server (the cached one when there is one). */
    fun login(listener: LoginListener) {
        AccountManager.getInstance().getUserInfoAsync(object : UserInfoCallback2 {
            override fun onSuccess(userInfo: UserInfo2) = listener.onSuccess(userInfo)

            override fun onError(msg: String?) = listener.onFailure(msg)
        })
    }

    /** Asks the account server for the profile again when [force], else answers the cached one if there is one. */
    fun refreshUserInfo(callback: UserInfoCallback2?, force: Boolean) {
        if (force) AccountManager.clearInstance()
        AccountManager.getInstance().getUserInfoAsync(callback)
    }

    fun authorizeAlipay(context: Context, callback: AlipayAuthCallback) {
        AccountManager.getInstance().loginWithAlipay(context, callback)
    }

    fun bindAlipay(bean: AlipayAuthBean, success: NetworkCallbacks.SuccessListener<JSONObject>, error: NetworkCallbacks.ErrorListener) {
        AuthRepository.getInstance().bindAlipay(bean.authCode, bean.userId, success, error)
    }

    fun authorizeWeixin(context: Context, callback: WechatAuthCallback) {
        AccountManager.getInstance().authorizeAccount(context, callback)
    }

    fun bindWeixin(result: WechatAuthResult, success: NetworkCallbacks.SuccessListener<JSONObject>, error: NetworkCallbacks.ErrorListener) {
        AuthRepository.getInstance().bindWeixin(result.code, success, error)
    }

    /** Signs the user out: drops the cached and the stored account (AccountManager's "account" store). */
    fun clearState() {
        MmkvFactory.getMmkv(ACCOUNT_STORE).clearAll()
        AccountManager.clearInstance()
    }

    private companion object {
        const val ACCOUNT_STORE = "account"
    }
}
