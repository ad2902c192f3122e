/*
 * Builds a query-parameter map through a Builder that lazily creates one instance, changes it
 * through chained calls and returns it from build. addQuery accepts only strings and skips nulls,
 * while the osVersion, language and paging entries keep their own value types.
 */
package com.fenlaza.pmobile3.network.baserequestapi

import com.fenlaza.pmobile3.config.LANGUAGE
import com.fenlaza.pmobile3.config.OS_VERSION_PHASE1

open class BaseQueryApi : HashMap<String, Any>(), IRequestApi {

    class Builder {
        private val baseQueryApi: BaseQueryApi by lazy { BaseQueryApi() }

        fun addQuery(key: String, value: String?): Builder {
            value?.let { baseQueryApi[key] = it }
            return this
        }

        fun addOsVersion(osVersion: String = OS_VERSION_PHASE1): Builder {
            baseQueryApi["osVersion"] = osVersion
            return this
        }

        fun addLanguage(language: Int = LANGUAGE): Builder {
            baseQueryApi["language"] = language
            return this
        }

        /**
         * Returns nothing, so it can only end a chain of calls; for example, addPage(2) stores
         * page = 2 and pageSize = 30.
         */
        fun addPage(page: Int, pageSize: Int = 30) {
            baseQueryApi["page"] = page
            baseQueryApi["pageSize"] = pageSize
        }

        fun build() = baseQueryApi
    }
}
