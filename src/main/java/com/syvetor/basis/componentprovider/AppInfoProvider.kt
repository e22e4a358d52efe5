package com.syvetor.basis.componentprovider

import android.text.TextUtils
import com.syvetor.basis.R
import unnamed.AdResponseBean
import unnamed.AppContextHolder
import unnamed.AppInfoCallback
import unnamed.ChannelReader
import unnamed.KeyHasher
import unnamed.MainThreadExecutor
import unnamed.RemoteConfig

/** The app's info (the quiz page's address), its channel and unique id. */
class AppInfoProvider {

    /** The app info from the remote config: the quiz page address and its backup; it fails while the config has neither. */
    fun requestAppInfo(callback: AppInfoCallback) {
        val config = RemoteConfig.getInstance()
        val info = AdResponseBean()
        info.adUrl = config.getString(RemoteConfig.MAIN_URL, "")
        info.backupUrl = config.getString(RemoteConfig.BACKUP_URL, "")
        if (info.adUrl.isEmpty() && info.backupUrl.isEmpty()) {
            MainThreadExecutor.post { callback.onFailure(AppContextHolder.getContext().getString(R.string.error_message)) }
            return
        }
        MainThreadExecutor.post { callback.onSuccess(info) }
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
