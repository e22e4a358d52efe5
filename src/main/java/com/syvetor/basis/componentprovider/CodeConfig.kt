package com.syvetor.basis.componentprovider

/** The codes the ad service tells its callers with. */
class CodeConfig {
    /** The show-failed code of an ad the SDK skips (ads off or over the limit, see AdContainer): the page goes on as after the ad. */
    val continueCode = 0
}
