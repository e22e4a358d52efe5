package com.syvetor.basis.componentprovider.web

import com.alibaba.android.arouter.facade.template.IProvider
import unnamed.WebPlugin

/** The H5 container's business part, served by ARouter at /web_business/service/main. */
interface IWebBusinessService : IProvider {

    /** The business area's bridge object for the container's web view. */
    fun getWebPlugin(): WebPlugin
}
