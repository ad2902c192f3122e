/*
 * Turns a request's annotated fields into multipart form parts, keyed by each field's
 * SerializedName value, then always writes osVersion and language from the base properties last.
 */
package com.fenlaza.pmobile3.network.request

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.config.LANGUAGE
import com.fenlaza.pmobile3.config.OS_VERSION_PHASE1

import java.lang.reflect.Modifier

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import timber.log.Timber

open class BaseGamificationPartMapRequest(@SerializedName("osVersion") val osVersion: String = OS_VERSION_PHASE1,
                       @SerializedName("language") val language: Int = LANGUAGE) {
    fun toMap(): HashMap<String, RequestBody> {
        val map = HashMap<String, RequestBody>()
        // declaredFields lists only the runtime class's own fields, so for a subclass the base
        // properties are absent here and come from the two lines after the loop.
        this::class.java.declaredFields.forEach {
            if (!Modifier.isTransient(it.modifiers)) {
                val name = it.getAnnotation(SerializedName::class.java)?.value ?: ""
                it.isAccessible = true
                val value = it.get(this)
                value?.let {
                    // Non-strings use their string form, so an Int 3 becomes the part "3"; null
                    // values add nothing.
                    map[name] = (if (value is String) value else "$value").toRequestBody(MultipartBody.FORM)
                }
            }
        }

        map["osVersion"] = "$osVersion".toRequestBody(MultipartBody.FORM)
        map["language"] = "$language".toRequestBody(MultipartBody.FORM)
        Timber.d("${this.javaClass.simpleName} PartMap = $map")
        return map
    }
}
