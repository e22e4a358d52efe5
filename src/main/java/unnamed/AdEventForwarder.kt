package unnamed

/** Passes a request's ad events on to the app's slot listener, in the app's listener terms. */
class AdEventForwarder(private val slot: AdSlot2, private val container: AdContainer) : AdEventListener4 {

    override fun onAdLoaded() {
        container.mRewardVideoCached = true
        slot.listener?.onClick()
        if (slot.isShowing) {
            container.sendPending()
        }
    }

    override fun onAdFailed(errorMsg: String?) {
        slot.listener?.onMessage(errorMsg)
    }

    override fun onAdError(errorInfo: ErrorInfo?) {
        slot.listener?.onEvent(PriorityItem(errorInfo?.errorCode ?: 0, errorInfo?.errorMessage))
    }

    override fun onAdErrorIgnored(errorInfo: ErrorInfo?) {
    }

    override fun onAdEmpty(emptyMarker: EmptyMarker?) {
    }

    override fun onAdClicked() {
        slot.listener?.onLoad()
    }

    override fun onAdClosed() {
        container.resetRewardedIfVideo()
        slot.listener?.onStop()
    }

    override fun onAdExposure() {
        container.markRewardedIfVideo()
        slot.listener?.onSave()
    }

    override fun onVideoPlay() {
        slot.listener?.onResume()
    }

    override fun onSkippedVideo() {
        slot.listener?.onPause()
    }

    override fun onAdReport() {
        slot.listener?.onCreate()
    }

    override fun onAdExpired() {
        slot.listener?.onClear()
    }

    override fun getPosId() {
        slot.listener?.onDestroy()
    }
}
