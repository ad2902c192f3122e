/*
 * Turns a request's annotated fields into multipart form parts keyed by SerializedName value,
 * adding osVersion afterwards; unlike BaseGamificationPartMapRequest it sends no language part.
 */
package com.fenlaza.pmobile3.network.request

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.config.OS_VERSION_PHASE1

import java.lang.reflect.Modifier

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import timber.log.Timber

open class BasePartMapRequest(@SerializedName("osVersion") val osVersion: String = OS_VERSION_PHASE1) {
    fun toMap(): HashMap<String, RequestBody> {
        val map = HashMap<String, RequestBody>()
        // mapTest holds the same entries as raw values only so the debug log shows readable values
        // instead of RequestBody objects; it is never returned.
        val mapTest = HashMap<String, Any>()
        this::class.java.declaredFields.forEach {
            if (!Modifier.isTransient(it.modifiers)) {
                val name = it.getAnnotation(SerializedName::class.java)?.value ?: ""
                it.isAccessible = true
                val value = it.get(this)
                value?.let {
                    mapTest[name] = value
                    // Null values are skipped; anything else is sent as its string form.
                    map[name] = (if (value is String) value else "$value").toRequestBody(MultipartBody.FORM)
                }
            }
        }

        mapTest["osVersion"] = osVersion
        map["osVersion"] = "$osVersion".toRequestBody(MultipartBody.FORM)
        Timber.d("${this.javaClass.simpleName} PartMap = $mapTest")
        return map
    }
}
