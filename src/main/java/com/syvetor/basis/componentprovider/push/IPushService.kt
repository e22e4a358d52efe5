package com.syvetor.basis.componentprovider.push

/** The push module the account area holds on to; this build has no push channel. */
interface IPushService
