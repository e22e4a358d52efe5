package com.syvetor.basis.componentprovider.main

import android.app.Activity
import com.alibaba.android.arouter.facade.template.IProvider
import com.syvetor.basis.base.fragment.LayoutBaseFragment
import unnamed.AdResponseBean
import unnamed.Callback2

/** The main page's business part, served by ARouter at /main_business/service/main. */
interface IMainBusinessService : IProvider {

    fun loadMainFragment(activity: Activity?, adResponse: AdResponseBean?, callBack: FragmentCallback?)

    /** Told whether the network is there, for the web tab's page. */
    fun getBooleanCallback(): Callback2<Boolean>?

    fun interface FragmentCallback {
        fun onFragmentCreated(fragment: LayoutBaseFragment?)
    }
}
