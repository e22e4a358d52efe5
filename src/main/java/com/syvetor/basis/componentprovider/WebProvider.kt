package com.syvetor.basis.componentprovider

import com.alibaba.android.arouter.launcher.ARouter
import com.syvetor.basis.componentprovider.web.IWebBusinessService
import unnamed.WebPlugin

/** The H5 container's parts from the web business service. */
class WebProvider {

    private val business: IWebBusinessService?
        get() = ARouter.getInstance().build(WEB_BUSINESS_SERVICE).navigation() as IWebBusinessService?

    /** The business area's bridge object to add to a container's web view, or null where no service is routed. */
    fun getJsInterfaceObject(): WebPlugin? = business?.getWebPlugin()

    companion object {
        const val WEB_BUSINESS_SERVICE = "/web_business/service/main"
    }
}
