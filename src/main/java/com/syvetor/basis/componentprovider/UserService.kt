package com.syvetor.basis.componentprovider

import unnamed.AccountManager
import unnamed.AppContextHolder
import unnamed.PreferenceHelper
import unnamed.UserInfo2

/** The signed-in user as the app's parts read it: the account (AccountManager) and the tag AccountManager.setUserTag stores. */
class UserService {
    fun getUserInfo(): UserInfo2? = AccountManager.getInstance().userInfo

    fun getUserId(): String? = getUserInfo()?.userId

    fun getUserTag(): String? = PreferenceHelper.getInstance(AppContextHolder.getApp()).getString(USER_TAG_KEY, null)

    private companion object {
        const val USER_TAG_KEY = "user_tag"
    }
}
