package com.syvetor.basis.componentprovider.account.other

/** Progress of a login started by LoginManager. */
interface LoginCallback {
    enum class LOGIN_STYLE { WEIXIN }

    fun onLoginStart(style: LOGIN_STYLE)

    fun onError()
}
