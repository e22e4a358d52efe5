package com.syvetor.basis.componentprovider.main

import android.app.Activity
import com.alibaba.android.arouter.facade.template.IProvider
import com.syvetor.basis.base.fragment.LayoutBaseFragment
import unnamed.AdResponseBean

/** The main page's business part, served by ARouter at /main_business/service/main. */
interface IMainBusinessService : IProvider {

    fun loadMainFragment(activity: Activity?, adResponse: AdResponseBean?, callBack: FragmentCallback?)

    fun interface FragmentCallback {
        fun onFragmentCreated(fragment: LayoutBaseFragment?)
    }
}
