package com.syvetor.basis.componentprovider

/** The signed-in account as the ad SDK reads it: the account area sets the access token at sign-in. */
class AccountProvider {
    @Volatile
    var accessToken: String? = null
}
