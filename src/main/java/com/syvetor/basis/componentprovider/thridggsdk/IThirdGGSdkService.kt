package com.syvetor.basis.componentprovider.thridggsdk

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import com.syvetor.basis.componentprovider.thridggsdk.drama.ks.GZKsContentPage
import unnamed.CardConfig
import unnamed.CardWidget
import unnamed.DramaInfo
import unnamed.FragmentConfig
import unnamed.ItemList
import unnamed.VideoPageListener

/** The third-party content module (news, draw videos, dramas): started with the app, its pages and items on request. */
interface IThirdGGSdkService {
    fun init(context: Context?)

    fun setEnabled(enabled: Boolean)

    fun isAvailable(): Boolean

    fun release()

    fun reset()

    fun destroy()

    fun clear()

    fun getSdkVersion(): Int

    fun getSdkName(): String

    fun getChannelName(): String

    /** News items and their cards. */
    interface NewsService {
        fun loadItem(context: Context?, id: Long, callback: (ItemList?) -> Unit)

        fun loadAllItems(context: Context, callback: (List<ItemList>) -> Unit)

        fun loadItemList(context: Context, type: Int, count: Int, callback: (List<ItemList>) -> Unit)

        fun fetchItemsByIds(context: Context?, itemIds: List<Long>?, callback: ((List<ItemList>?) -> Unit)?)

        fun bindItemView(context: Context?, itemBean: ItemList?, itemViewType: Int, pos: Int, clickListener: View.OnClickListener, cardConfig: CardConfig?, callback: ((CardWidget?) -> Unit)?)
    }

    /** Draw (full-screen video) pages. */
    interface DrawService {
        fun loadFragment(context: Context?, templateId: String?, config: FragmentConfig?, fragment: ((Fragment) -> Unit)?)

        fun loadFragmentWithConfig(context: Context?, config: FragmentConfig?, fragment: ((Fragment) -> Unit)?)

        fun loadFragmentWithListener(context: Context?, enabled: Boolean, pos: Int, listener: VideoPageListener?, statusChangedListener: ((Fragment, VideoPageListener.Controller) -> Unit)?)

        fun onFragmentChanged(fragment: Fragment?, isFragmentShowToUser: Boolean, pos: Int)
    }

    /** Dramas and their episodes. */
    interface DramaService {
        fun loadItemById(context: Context?, id: Long, uniqueId: Long, callback: ((DramaInfo?) -> Unit)?)

        fun loadChildItems(context: Context, id: Long, callback: (List<DramaInfo>) -> Unit)

        fun loadDramaList(context: Context, id: Long, page: Int, size: Int, callback: (List<DramaInfo>) -> Unit)

        fun loadDramasByIds(context: Context?, id: Long, itemIds: List<Long>?, callback: ((List<DramaInfo>?) -> Unit)?)

        fun prefetch(context: Context?, id: Long)

        fun preload(context: Context?)
    }

    /** Kuaishou drama pages. */
    interface DramaKSService {
        fun createContentPage(context: Context?, dramaId: Long, actionType: Int, fromType: Int, requestParams: GZKsContentPage.ContentPageParams?): GZKsContentPage.ContentPage

        fun createDramaPage(drama: DramaInfo?, pageListener: GZKsContentPage.PageListener?, videoListener: GZKsContentPage.VideoListener?, interactListener: GZKsContentPage.InteractListener?): GZKsContentPage.ContentPage
    }
}
