package com.syvetor.basis.componentprovider

import com.syvetor.basis.componentprovider.syh.bean.MdidInfoBean
import java.math.BigInteger
import java.security.MessageDigest

/** The device's advertising ids and the encoded IMEI. */
class DeviceIdProvider {

    private val mdidInfo = MdidInfoBean()

    fun getMdidInfo(): MdidInfoBean = mdidInfo

    /** MD5 (hex) of the IMEI, so the raw value never leaves the device. */
    fun encodeImei(imei: String?): String {
        if (imei.isNullOrEmpty()) return ""
        val digest = MessageDigest.getInstance("MD5").digest(imei.toByteArray())
        return String.format("%032x", BigInteger(1, digest))
    }
}
