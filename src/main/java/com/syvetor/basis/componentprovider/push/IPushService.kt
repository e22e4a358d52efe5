package com.syvetor.basis.componentprovider.push

/** The push module's service. No caller in this tree uses a member of it yet. */
interface IPushService
