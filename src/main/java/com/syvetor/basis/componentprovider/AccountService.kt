package com.syvetor.basis.componentprovider

import android.content.Context
import unnamed.AccountManager
import unnamed.AlipayAuthCallback
import unnamed.MmkvFactory
import unnamed.UserInfo2
import unnamed.WechatAuthCallback

/** The app's account: the signed-in user (AccountManager), WeChat / Alipay authorization, and sign-out. */
class AccountService {
    /** The signed-in user, or null when nobody is signed in. */
    fun getUserInfo(): UserInfo2? = AccountManager.getInstance().userInfo

    fun authorizeAlipay(context: Context, callback: AlipayAuthCallback) {
        AccountManager.getInstance().loginWithAlipay(context, callback)
    }

    fun authorizeWeixin(context: Context, callback: WechatAuthCallback) {
        AccountManager.getInstance().authorizeAccount(context, callback)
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
