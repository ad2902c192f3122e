/*
 * Builds a string-keyed map of request fields. The nested Builder lazily creates one instance, and
 * each add call changes it and returns the builder for chaining. build returns that same instance,
 * so calls made on the builder after build still change the map.
 */
package com.fenlaza.pmobile3.network.baserequestapi

import com.fenlaza.pmobile3.config.LANGUAGE
import com.fenlaza.pmobile3.config.OS_VERSION_PHASE1

open class BaseFieldApi : IRequestApi, HashMap<String, Any>() {

    class Builder {
        private val baseFieldApi: BaseFieldApi by lazy { BaseFieldApi() }

        fun addField(key: String, value: Any?): Builder {
            // A null value is skipped, so any earlier entry under the same key is left as it was.
            value?.let { baseFieldApi[key] = it }
            return this
        }

        fun addOsVersion(osVersion: String = OS_VERSION_PHASE1): Builder {
            baseFieldApi["osVersion"] = osVersion
            return this
        }

        fun addLanguage(language: Int = LANGUAGE): Builder {
            baseFieldApi["language"] = language
            return this
        }

        fun build() = baseFieldApi
    }
}
