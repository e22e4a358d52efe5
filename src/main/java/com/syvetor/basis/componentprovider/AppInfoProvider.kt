package com.syvetor.basis.componentprovider

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.syvetor.basis.R
import unnamed.AdResponseBean
import unnamed.AppContextHolder
import unnamed.AppInfoCallback
import unnamed.ChannelReader
import unnamed.KeyHasher
import unnamed.JsonRequestHelper
import unnamed.MainThreadExecutor
import unnamed.PreferenceHelper
import unnamed.RootPathResolver

/** The app's info (the quiz page's address), its channel and unique id. */
class AppInfoProvider {

    companion object {
        /** The app server's app info path. */
        const val APP_INFO_PATH = "/app/info"

        /** Where the last app info is kept (MainActivity reads it under this key). */
        const val GAME_INFO = "game_info"
    }

    /**
     * The app info from the app's server: the quiz page address and its backup. It is kept (as MainActivity reads it
     * before asking again) and then given to the callback; a failed request gives the server's message, or the app's.
     */
    fun requestAppInfo(callback: AppInfoCallback) {
        val context = AppContextHolder.getContext()
        JsonRequestHelper.createBuilder(context)
            .setUrl(RootPathResolver.resolveRootPath(context) + APP_INFO_PATH)
            .setSuccessListener { data ->
                val store = PreferenceHelper.getInstance(context)
                store.putString(GAME_INFO, data.toString())
                store.apply()
                val info = JSON.parseObject(data.toString(), AdResponseBean::class.java)
                MainThreadExecutor.post { callback.onSuccess(info) }
            }
            .setErrorListener { error ->
                val message = if (error.message.isNullOrEmpty()) context.getString(R.string.error_message) else error.message
                MainThreadExecutor.post { callback.onFailure(message) }
            }
            .build()
            .sendRequest()
    }

    fun runWhenReady(action: Runnable) {
        MainThreadExecutor.post(action)
    }

    fun getChannel(): String {
        val channel = ChannelReader.getChannel(AppContextHolder.getContext())
        return if (TextUtils.isEmpty(channel)) AppProvider.NATURAL_CHANNEL else channel
    }

    fun getUniqueId(): String = KeyHasher.hash(AppContextHolder.getContext())
}
