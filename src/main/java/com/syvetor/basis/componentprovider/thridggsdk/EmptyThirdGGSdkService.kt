/*
 * Satisfies the third-party content service interfaces without any backing SDK. Each method
 * finishes at once on the caller's thread and answers through its return value or callback. The
 * class holds no fields, so calls share no state and need no order. Fragment requests get a new
 * blank androidx Fragment on each call, and the controllers and content pages handed out are the
 * nested classes below, whose methods do nothing.
 */
package com.syvetor.basis.componentprovider.thridggsdk

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import com.syvetor.basis.componentprovider.thridggsdk.drama.ks.GZKsContentPage
import unnamed.ByteStringDecoder
import unnamed.CardConfig
import unnamed.CardWidget
import unnamed.DramaInfo
import unnamed.FragmentConfig
import unnamed.ItemList
import unnamed.VideoPageListener

/**
 * No-op service: every call returns empty values or empty fragments and pages.
 */
class EmptyThirdGGSdkService : IThirdGGSdkService, IThirdGGSdkService.NewsService, IThirdGGSdkService.DrawService, IThirdGGSdkService.DramaService, IThirdGGSdkService.DramaKSService {

    override fun setEnabled(enabled: Boolean) {
    }

    /**
     * Reports false, so callers that check availability before loading see no content source.
     */
    override fun isAvailable(): Boolean = false

    override fun init(context: Context?) {
        ByteStringDecoder.decode(byteArrayOf(), byteArrayOf())
        ByteStringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    override fun release() { }

    override fun reset() { }

    override fun destroy() { }

    override fun clear() { }

    override fun getSdkVersion(): Int = 0

    override fun getSdkName(): String = ByteStringDecoder.decode(byteArrayOf(), byteArrayOf())

    /**
     * Invokes the callback synchronously with null, so callers must handle a missing item.
     */
    override fun loadItem(context: Context?, id: Long, callback: (ItemList?) -> Unit) {
        callback.invoke(null)
    }

    /**
     * Hands over a new empty ArrayList rather than null, so callers can iterate the result without
     * a null check.
     */
    override fun loadAllItems(context: Context, callback: (List<ItemList>) -> Unit) {
        callback.invoke(ArrayList())
    }

    override fun loadItemList(context: Context, type: Int, count: Int, callback: (List<ItemList>) -> Unit) {
        callback.invoke(ArrayList())
    }

    /**
     * Unlike the item loaders above, this loader and the three drama methods after it never invoke
     * their callback, so nothing written inside the callback ever runs.
     */
    override fun loadItemById(context: Context?, id: Long, uniqueId: Long, callback: ((DramaInfo?) -> Unit)?) {
    }

    override fun loadChildItems(context: Context, id: Long, callback: (List<DramaInfo>) -> Unit) {
    }

    override fun loadDramaList(context: Context, id: Long, page: Int, size: Int, callback: (List<DramaInfo>) -> Unit) {
    }

    override fun loadDramasByIds(context: Context?, id: Long, itemIds: List<Long>?, callback: ((List<DramaInfo>?) -> Unit)?) {
    }

    override fun prefetch(context: Context?, id: Long) {
    }

    override fun preload(context: Context?) {
    }

    /**
     * The safe call skips a null callback. Otherwise the callback receives a null widget, and
     * clickListener is never used.
     */
    override fun bindItemView(context: Context?, itemBean: ItemList?, itemViewType: Int, pos: Int, clickListener: View.OnClickListener, cardConfig: CardConfig?, callback: ((CardWidget?) -> Unit)?) {
        callback?.invoke(null)
    }

    override fun loadFragment(context: Context?, templateId: String?, config: FragmentConfig?, fragment: ((Fragment) -> Unit)?) {
        fragment?.invoke(Fragment())
    }

    override fun loadFragmentWithConfig(context: Context?, config: FragmentConfig?, fragment: ((Fragment) -> Unit)?) {
        fragment?.invoke(Fragment())
    }

    /**
     * Only statusChangedListener is called, with a blank Fragment and an EmptyController; the
     * listener argument is not used.
     */
    override fun loadFragmentWithListener(context: Context?, enabled: Boolean, pos: Int, listener: VideoPageListener?, statusChangedListener: ((Fragment, VideoPageListener.Controller) -> Unit)?) {
        statusChangedListener?.invoke(Fragment(), EmptyController())
    }

    override fun onFragmentChanged(fragment: Fragment?, isFragmentShowToUser: Boolean, pos: Int) {
    }

    override fun getChannelName(): String = ""

    /**
     * Answers with null rather than an empty list, unlike loadAllItems, so callers need a null
     * check here.
     */
    override fun fetchItemsByIds(context: Context?, itemIds: List<Long>?, callback: ((List<ItemList>?) -> Unit)?) {
        callback?.invoke(null)
    }

    override fun createContentPage(
        context: Context?,
        dramaId: Long,
        actionType: Int,
        fromType: Int,
        requestParams: GZKsContentPage.ContentPageParams?
    ): GZKsContentPage.ContentPage {
        // Ignores every argument and returns a page whose fragment is blank.
        return EmptyContentPageFallback()
    }

    override fun createDramaPage(
        drama: DramaInfo?,
        pageListener: GZKsContentPage.PageListener?,
        videoListener: GZKsContentPage.VideoListener?,
        interactListener: GZKsContentPage.InteractListener?
    ): GZKsContentPage.ContentPage {
        return EmptyDramaPage()
    }

    /**
     * onBackPressed returns false, so the back press is not consumed and the host handles it.
     */
    class EmptyContentPageFallback : GZKsContentPage.ContentPage {
        override fun getFragment(): Fragment = Fragment()
        override fun onBackPressed(): Boolean = false
    }

    class EmptyDramaPage : GZKsContentPage.ContentPage {
        override fun getFragment(): Fragment = Fragment()
        override fun onBackPressed(): Boolean = false
    }

    /**
     * start, stop, pause and resume are all empty, so playback commands have no effect.
     */
    class EmptyController : VideoPageListener.Controller {
        override fun stop() {}
        override fun start() {}
        override fun pause() {}
        override fun resume() {}
    }

}
