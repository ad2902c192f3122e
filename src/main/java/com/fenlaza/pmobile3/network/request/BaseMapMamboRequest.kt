/*
 * Builds a fixed multipart form from a hashed user id, language, OS version, and the caller's verb
 * and metadata; unlike the other bases, it reads no fields of the subclass.
 */
package com.fenlaza.pmobile3.network.request

import com.fenlaza.pmobile3.config.LANGUAGE
import com.fenlaza.pmobile3.config.OS_VERSION_PHASE1
import com.fenlaza.pmobile3.extensions.hashSha256
import com.fenlaza.pmobile3.local.PrefUser

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import timber.log.Timber

open class BaseMapMamboRequest {
    /**
     * Both arguments default to empty strings, so omitted values are still sent as empty parts
     * rather than left out.
     */
    fun toMap(metaData: String = "", verb: String = ""): HashMap<String, RequestBody> {
        val map = HashMap<String, RequestBody>()
        map["uuid"] = PrefUser.getUserId().hashSha256().toRequestBody(MultipartBody.FORM)
        map["language"] = "$LANGUAGE".toRequestBody(MultipartBody.FORM)
        map["osVersion"] = "${OS_VERSION_PHASE1}".toRequestBody(MultipartBody.FORM)
        map["verb"] = "${verb}".toRequestBody(MultipartBody.FORM)
        map["metadata"] = "${metaData}".toRequestBody(MultipartBody.FORM)
        Timber.d("${this.javaClass.simpleName} PartMap = $map")
        return map
    }
}
