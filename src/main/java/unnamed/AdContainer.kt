/*
 * Wraps one ad placement behind the BaseHandler callbacks and forwards lifecycle and show calls to
 * a single AdLoaderProxy. That proxy is built from the slot's context, placement id, render
 * options and an AdEventForwarder. initialize and preload run through AdShowController, keyed by
 * the placement id. Both first check whether the ad service has disabled the position, then check
 * the frequency cache; either check can answer the listener on the main thread without loading
 * anything. getAdapter snapshots loader and cache data into an AdInfo3, and the reward-video flag
 * helpers read that snapshot's source type.
 */
package unnamed

import android.app.Activity

import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.basis.componentprovider.syh.bean.AInfoAdSourceType
import com.talratra.guang.adcore.global.AdSourceType

/**
 * 广告位容器
 * 对应一个广告位（placementId），管理该广告位下的所有业务
 * 通过AdLoaderProxy访问广告加载能力
 */
class AdContainer(
    rewardAdSlot: AdSlot2
) : BaseHandler(rewardAdSlot) {

    /**
     * Built once per container. initWithActivity builds its ImageLoadState with the same steps, so
     * a change to render options must be made in both places.
     */
    private val presenter = AdLoaderProxy(
        rewardAdSlot.context,
        AdSlotConfig2(rewardAdSlot.placementId),
        ImageLoadState().apply {
            // Container and render options are set only when the slot supplies them; a null
            // adContainer or adConfig leaves the state as constructed.
            rewardAdSlot.adContainer?.let { container = it }
            rewardAdSlot.adConfig?.let { adConfig ->
                setOptions { adIndex, context, viewGroup, adData ->
                    AdRenderFactory(context, viewGroup, adConfig).create()
                }
            }
            // Any Throwable from setFailed is swallowed, so reading the slot's isShowing cannot
            // make construction fail.
            try {
                setFailed(rewardAdSlot.isShowing)
            } catch (e: Throwable) {
                // 忽略异常
            }

        },
        AdEventForwarder(rewardAdSlot, this)
    )


    internal var mRewardVideoCached = false

    /**
     * Each notify helper does nothing when delegate.listener is null.
     */
    private fun notifyLoadFailed() {
        delegate.listener?.onMessage(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))
    }

    private fun notifyLoadSuccess() {
        delegate.listener?.onClick()
    }

    private fun notifyShowFailed() {
        delegate.listener?.onEvent(PriorityItem(0, StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())))
    }

    private fun notifyShowSuccess() {
        delegate.listener?.onSave()
    }

    /**
     * Builds a fresh AdInfo3 on every call. Loader fields are filled only when the proxy has a
     * loader, and description and sourceType only when it has cache info; otherwise they stay at
     * AdInfo3's defaults.
     */
    override fun getAdapter(): AdInfo3 {
        return AdInfo3().apply {
            presenter.adLoader?.let { loader ->
                iconUrl = loader.getAdSource()?.fetchAdUnitId()
                price = loader.getEcpm()
                placementId = loader.getPositionId()
                appName = loader.getPositionConfig()?.summary
                landingUrl = loader.getPositionConfig()?.edition
                imageUrl = loader.getPositionConfig()?.subject
                clickUrl = loader.getPositionConfig()?.clickUrl
            }
            presenter.getAdCacheInfo()?.let { cacheInfo ->
                description = cacheInfo.getDescription()
                cacheInfo.getSourceType()?.let { sourceType ->
                    this.sourceType = when (sourceType) {
                        AdSourceType.BANNER -> AInfoAdSourceType.BANNER
                        AdSourceType.SPLASH -> AInfoAdSourceType.SPLASH
                        AdSourceType.FULL_VIDEO -> AInfoAdSourceType.FULL_VIDEO
                        AdSourceType.INTERACTION -> AInfoAdSourceType.INTERACTION
                        AdSourceType.FEED -> AInfoAdSourceType.FEED
                        AdSourceType.REWARD_VIDEO -> AInfoAdSourceType.REWARD_VIDEO
                        AdSourceType.ERROR -> AInfoAdSourceType.ERROR
                        AdSourceType.OTHER -> AInfoAdSourceType.OTHER
                        AdSourceType.NOTIFICATION -> AInfoAdSourceType.NOTIFICATION
                    }
                }
            }
        }
    }

    override fun onStart() {
        presenter.release()
    }

    override fun onStop() {
        presenter.resume()
    }

    override fun sendPending() {
        presenter.show()
    }

    override fun preload() {
        AdShowController.getInstance().execute(delegate.placementId) {
            loadOrShowDeferred()
        }
    }

    override fun onActivityCreated(activity: Activity?) {
        // 仅拼接消息文本，未使用
        StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
        val message = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) + delegate.placementId + StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
        // The reward-video flag is cleared before showing, based on the source type in the current
        // getAdapter snapshot.
        resetRewardedIfVideo()
        presenter.showWithActivity(activity)
    }

    override fun onDestroy() {
        presenter.destroy()
    }

    override fun isReady(): Boolean {
        return presenter.adLoader?.isAdReady() ?: false
    }

    override fun initialize() {
        AdShowController.getInstance().execute(delegate.placementId) {
            loadOrShowNow()
        }
    }

    override fun bindActivity(activity: Activity?) {
        // 仅拼接消息文本，未使用
        StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
        val message = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) + delegate.placementId + StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
        resetRewardedIfVideo()
        presenter.bindActivity(activity)
    }

    override fun initWithActivity(activity: Activity?, rewardAdSlot: AdSlot2) {
        // 仅拼接消息文本，未使用
        StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
        val message = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) + delegate.placementId + StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
        resetRewardedIfVideo()
        // A new ImageLoadState is built on each call, so the options come from the rewardAdSlot
        // argument rather than the slot given to the constructor.
        ImageLoadState().apply {
            rewardAdSlot.adContainer?.let { container = it }
            rewardAdSlot.adConfig?.let { adConfig ->
                setOptions { adIndex, context, viewGroup, adData ->
                    AdRenderFactory(context, viewGroup, adConfig).create()
                }
            }
            try {
                setFailed(rewardAdSlot.isShowing)
            } catch (e: Throwable) {
                // 忽略异常
            }
        }.let { handlers->
            presenter.loadWithActivity(activity, handlers)
        }

    }

    private fun loadOrShowDeferred() {
        // 仅拼接消息文本，未使用
        StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
        val message = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) + delegate.placementId
        // Order matters: the disabled check wins over the frequency check, and a real load starts
        // only when both return false. For example, a placement that is both disabled and allowed
        // by the cache gets notifyShowFailed, never notifyShowSuccess.
        if (ComponentManager.getInstance().adService.isPositionDisabled(delegate.placementId)) {
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            val disabledMessage = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) + delegate.placementId
            // Listener callbacks go through ThreadHelper.postToMain instead of being called
            // directly from the AdShowController task.
            ThreadHelper.postToMain {
                notifyShowFailed()
            }
        } else if (AdFrequencyCache.getInstance().isAllowed(delegate.placementId)) {
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            val limitedMessage = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) + delegate.placementId
            ThreadHelper.postToMain {
                notifyShowSuccess()
            }
        } else {
            presenter.loadAdForced()
        }
    }

    /**
     * Uses the same decision order as loadOrShowDeferred, but reports through the load callbacks
     * and ends in loadAd instead of loadAdForced.
     */
    private fun loadOrShowNow() {
        // 仅拼接消息文本，未使用
        StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
        val message = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) + delegate.placementId
        if (ComponentManager.getInstance().adService.isPositionDisabled(delegate.placementId)) {
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            val disabledMessage = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) + delegate.placementId
            ThreadHelper.postToMain {
                notifyLoadFailed()
            }
        } else if (AdFrequencyCache.getInstance().isAllowed(delegate.placementId)) {
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            val limitedMessage = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) + delegate.placementId
            ThreadHelper.postToMain {
                notifyLoadSuccess()
            }
        } else {
            presenter.loadAd()
        }

    }


    /**
     * The flag is cleared only for reward video; for any other source type, or with no cache info,
     * the AdShowController flag is left unchanged.
     */
    internal fun resetRewardedIfVideo() {
        // 根据广告信息判断是否为激励视频
        val isRewardVideo = getAdapter().sourceType == AInfoAdSourceType.REWARD_VIDEO
        if (isRewardVideo) {
            AdShowController.getInstance().setRewardVideoFlag(false)
        }
    }

    /**
     * Sets the flag to true under the same condition that resetRewardedIfVideo uses to clear it.
     */
    internal fun markRewardedIfVideo() {
        // 根据广告信息判断是否为激励视频
        val isRewardVideo = getAdapter().sourceType == AInfoAdSourceType.REWARD_VIDEO
        if (isRewardVideo) {
            AdShowController.getInstance().setRewardVideoFlag(true)
        }
    }
}
