package com.syvetor.basis.componentprovider

import com.syvetor.basis.componentprovider.syh.bean.MdidInfoBean
import java.math.BigInteger
import java.security.MessageDigest
import unnamed.AppBootstrap

/** The device's advertising ids and the encoded IMEI. */
class DeviceIdProvider {

    private val mdidInfo = MdidInfoBean()

    /** The ids as far as the app holds them: the OAID that MiitHelper / DeviceIdManager keep in the SDK's id tracker. */
    fun getMdidInfo(): MdidInfoBean = mdidInfo.apply { oaid = AppBootstrap.getTracker().oaid }

    /** MD5 (hex) of the IMEI, so the raw value never leaves the device. */
    fun encodeImei(imei: String?): String {
        if (imei.isNullOrEmpty()) return ""
        val digest = MessageDigest.getInstance("MD5").digest(imei.toByteArray())
        return String.format("%032x", BigInteger(1, digest))
    }
}
