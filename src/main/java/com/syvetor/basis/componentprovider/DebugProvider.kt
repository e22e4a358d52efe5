package com.syvetor.basis.componentprovider

import com.alibaba.android.arouter.launcher.ARouter
import com.syvetor.basis.componentprovider.main.IMainBusinessService
import com.talratra.guang.debugtools.model.DebugModel

/** The business module's own page of the debug menu. */
class DebugProvider {

    fun getDebugModel(): DebugModel? =
        (ARouter.getInstance().build(MainProvider.MAIN_BUSINESS_SERVICE).navigation() as IMainBusinessService?)?.getDebugModel()
}
