/*
 * Turns a request object into a string-keyed map by reflecting over its own fields and keying each
 * value by its SerializedName, then always adds osVersion and language; toMap simply delegates to
 * toMapTest.
 */
package com.fenlaza.pmobile3.network.request

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.config.LANGUAGE
import com.fenlaza.pmobile3.config.OS_VERSION_PHASE1

import java.lang.reflect.Modifier

import timber.log.Timber

open class BaseMapRequest(@SerializedName("osVersion") val osVersion: String = OS_VERSION_PHASE1,
                          @SerializedName("language") val language: Int = LANGUAGE) {
    fun toMap(): HashMap<String, Any> {
        return toMapTest()
    }

    @Suppress("USELESS_CAST")
    fun toMapTest(): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        // declaredFields holds only the runtime class's own fields, so a subclass misses the
        // inherited osVersion and language until they are put in explicitly at the end.
        this::class.java.declaredFields.forEach {
            if (!Modifier.isTransient(it.modifiers) && !Modifier.isStatic(it.modifiers)) {
                val name = it.getAnnotation(SerializedName::class.java)?.value ?: ""
                it.isAccessible = true
                val value = it.get(this)
                // Null fields are left out of the map rather than stored.
                value?.let {
                    map[name] = value as Any
                }
            }
        }

        map["language"] = language
        map["osVersion"] = osVersion
        Timber.d("${this.javaClass.simpleName} PartMap = $map")
        return map
    }
}
