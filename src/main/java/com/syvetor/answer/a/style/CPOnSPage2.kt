/*
 * A page that can show a caller's view, attaches itself to a given container and loads content for
 * a placement id into an inner frame sized to 77% of the screen. show gives a new AdLoader2 a
 * StreakCallbacks listener before starting the timed load, and passes events on to the caller's
 * PageCallback. The shared visible flag links onPause and onStop: the close button appears only
 * after onPause. The page detaches on close, on onMessage, or on a stop not preceded by onPause.
 */
package com.syvetor.answer.a.style

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils
import com.syvetor.answer.R
import unnamed.AdLoader2
import unnamed.AdSlot2
import unnamed.PriorityItem
import unnamed.StreakCallbacks
import unnamed.ViewUtils

class CPOnSPage2 : FrameLayout {
    private val flContainer: ViewGroup by lazy {
        findViewById<ViewGroup>(R.id.fl_container)!!
    }
    private val customView: ViewGroup by lazy {
        findViewById<ViewGroup>(R.id.custom_view)!!
    }

    private val closeView: View by lazy {
        findViewById<View>(R.id.iv_close)!!
    }

    @Suppress("unused")
    constructor(context: Context) : this(context, null)

    @Suppress("MemberVisibilityCanBePrivate")
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, R.layout.gz_cp_on_s_page_1, this)
        // On a 1080 by 2340 screen this gives 831 by 1801 pixels, because toInt truncates 831.6
        // and 1801.8.
        val widthPixels = (ScreenUtils.getScreenWidth() * 0.77).toInt()
        val heightPixels = (ScreenUtils.getScreenHeight() * 0.77).toInt()
        flContainer.layoutParams.width = widthPixels
        flContainer.layoutParams.height = heightPixels
    }

    fun show(container: ViewGroup, view: View?, posId: String, timeout: Long, callback: PageCallback?) {
        // Kept hidden until onPause fires; a click detaches the page and reports onStop to the
        // caller.
        closeView.visibility = View.INVISIBLE
        closeView.setOnClickListener {
            removeFromParent()
            callback?.onStop()
        }
        if (view != null) {
            try {
                customView.removeAllViews()
                customView.addView(view)
                // The page leaves any earlier parent before joining container; exceptions in this
                // block are ignored, so loading still starts.
                ViewUtils.removeFromParent(this)
                flContainer.removeAllViewsInLayout()
                container.visibility = View.VISIBLE
                container.addView(this)
            } catch (e: Exception) {
            }
        }
        val slot = AdSlot2()
        slot.context = container.context
        slot.placementId = posId
        slot.adContainer = flContainer
        // Each show builds a new loader in popup, which onClick and the caller's PageCallback
        // later use.
        popup = AdLoader2(slot)
        popup?.setAdListener(object : StreakCallbacks() {
            override fun onPause() {
                super.onPause()
                visible = true
                closeView.visibility = View.VISIBLE
                callback?.onPause()
            }

            override fun onStop() {
                super.onStop()
                // a stop after onPause only clears the flag and keeps the page
                if (visible) {
                    visible = false
                    return
                }
                visible = false
                removeFromParent()
                callback?.onStop()
            }

            override fun onEvent(item: PriorityItem?) {
                super.onEvent(item)
                callback?.onEvent(item)
            }

            override fun onClick() {
                super.onClick()
                // Uses the activity behind this view's context, else the top activity; with
                // neither, the click does nothing.
                val activity = ActivityUtils.getActivityByContext(context) ?: ActivityUtils.getTopActivity()
                if (null != activity) {
                    popup?.show(activity)
                }
            }

            override fun onSave() {
                super.onSave()
                callback?.onSave()
            }

            override fun onMessage(message: String?) {
                super.onMessage(message)
                // This path detaches the page before forwarding, whatever the visible flag holds.
                removeFromParent()
                callback?.onMessage(message)
            }
        })
        // The caller gets the loader before loadWithTimeout runs, so popup is already set when
        // load callbacks arrive.
        if (callback != null) {
            callback.popup = popup
        }
        popup?.loadWithTimeout(timeout)
    }

    /**
     * Unlike the close button, this detaches without calling any callback.
     */
    fun dismiss() {
        removeFromParent()
    }

    private fun removeFromParent() {
        try {
            ViewUtils.removeFromParent(this)
        } catch (e: Exception) {
        }
    }

    private var popup: AdLoader2? = null
    /**
     * Set by onPause and cleared by every onStop.
     */
    private var visible = false

    open class PageCallback : StreakCallbacks() {
        var popup: AdLoader2? = null
    }

    companion object PreviewLauncher {
        /**
         * Builds a slot around an unattached frame whose bounds are set directly to the 77% size,
         * then calls destroyAdIfUnused on a fresh loader; nothing is added to container.
         */
        fun preview(container: ViewGroup, placementId: String) {
            val slot = AdSlot2()
            slot.context = container.context
            slot.placementId = placementId
            val n = FrameLayout(container.context)
            n.left = 0
            n.right = (ScreenUtils.getScreenWidth() * 0.77).toInt()
            n.top = 0
            n.bottom = (ScreenUtils.getScreenHeight() * 0.77).toInt()
            slot.adContainer = n
            AdLoader2(slot).destroyAdIfUnused()
        }
    }
}
