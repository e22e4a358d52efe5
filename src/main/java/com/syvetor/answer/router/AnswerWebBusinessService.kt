/*
 * Registers this web business service under an ARouter path; each getWebPlugin call returns a
 * fresh VideoWebInterface.
 */
package com.syvetor.answer.router

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.syvetor.answer.web.VideoWebInterface
import com.syvetor.basis.componentprovider.web.IWebBusinessService
import unnamed.WebPlugin

@Route(path = "/web_business/service/main")
class AnswerWebBusinessService : IWebBusinessService {

    override fun getWebPlugin(): WebPlugin {
        return VideoWebInterface()
    }

    /**
     * The context is ignored; no setup runs here.
     */
    override fun init(context: Context?) {
    }
}
