package com.syvetor.basis.componentprovider.thridggsdk.drama.ks

import androidx.fragment.app.Fragment

/** A Kuaishou drama page and what it is made with. */
interface GZKsContentPage {

    interface ContentPage {
        fun getFragment(): Fragment

        fun onBackPressed(): Boolean
    }

    class ContentPageParams

    interface PageListener

    interface VideoListener

    interface InteractListener
}
