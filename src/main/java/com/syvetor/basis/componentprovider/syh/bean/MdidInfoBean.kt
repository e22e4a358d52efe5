package com.syvetor.basis.componentprovider.syh.bean

/** The device's advertising ids (OAID and its siblings), as far as they are known. */
data class MdidInfoBean(var oaid: String? = null, var vaid: String? = null, var aaid: String? = null, var cdid: String? = null)
