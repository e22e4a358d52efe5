package com.syvetor.basis.componentprovider

import unnamed.AppContextHolder
import unnamed.KeyHasher

/** The user as analytics knows them. */
class UserComponent {
    fun getDistinctId(): String = KeyHasher.hash(AppContextHolder.getContext())
}
