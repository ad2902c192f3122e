package com.fenlaza.pmobile3.network.service

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * HMAC signatures of request data.
 */
object HMAC {
    /**
     * The HMAC of data (UTF-8) under key with the given algorithm (e.g. "HmacSHA256"), as lower-case
     * hex. Throws for an unknown algorithm.
     */
    @JvmStatic
    fun hashAndGetHexStringValue(key: String, data: String, algorithm: String): String {
        val mac = Mac.getInstance(algorithm)
        mac.init(SecretKeySpec(key.toByteArray(Charsets.UTF_8), algorithm))
        return mac.doFinal(data.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }
    }
}
