package com.syvetor.basis.componentprovider.account.alipay

/** A granted Alipay authorization: its auth code and the Alipay user id. */
class AlipayAuthBean(val authCode: String, val userId: String)
