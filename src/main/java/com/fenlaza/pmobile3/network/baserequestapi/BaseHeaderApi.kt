/*
 * Builds a header map whose clientID and userid entries track two properties. Each setter stores
 * the value and then puts it into the map, or removes the key when it is null. The Builder lazily
 * creates one instance, changes it through chained calls, and returns that same instance from
 * build.
 */
package com.fenlaza.pmobile3.network.baserequestapi

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.config.LANGUAGE
import com.fenlaza.pmobile3.config.OS_VERSION_PHASE1

/**
 * Note: To add new request params, use 'Builder'
 */
class BaseHeaderApi :  IRequestApi, HashMap<String, Any>() {

    @SerializedName("clientID")
    private var clientId: String? = null

    @SerializedName("userid")
    var userId: String? = null
        set(value) {
            field = value
            // Keeps the "userid" map entry in step with the property, and assigning null deletes
            // the key rather than storing null.
            putOrRemoveIfNull(this, "userid", value)
        }

    fun getClientId() = clientId

    fun setClientId(value: String?) {
        clientId = value
        putOrRemoveIfNull(this, "clientID", value)
    }


    /**
     * Both properties are still null when this runs, so their keys reach the map only through the
     * setters.
     */
    init {
        // Convert object to HashMap
        putAll(transformToHashmap(this))
    }

    class Builder {
        private val baseHeaderApi: BaseHeaderApi by lazy { BaseHeaderApi() }

        /**
         * Unlike the field and query builders, a null value here deletes an existing header
         * instead of being ignored.
         */
        fun addHeader(key: String, value: Any?): Builder {
            // Remove current if 'value' is null
            // Add/Update if 'value' is not null
            value?.let { baseHeaderApi[key] = it } ?: baseHeaderApi.remove(key)
            return this
        }

        fun removeHeader(key: String): Builder {
            baseHeaderApi.remove(key)
            return this
        }

        /**
         * Goes through the instance setter rather than the map, so the clientId property and the
         * "clientID" key stay in step.
         */
        fun setClientId(clientId: String?): Builder {
            baseHeaderApi.setClientId(clientId)
            return this
        }

        fun setUserId(userId: String?): Builder {
            baseHeaderApi.userId = userId
            return this
        }

        fun addOsVersion(osVersion: String = OS_VERSION_PHASE1): Builder {
            baseHeaderApi["osVersion"] = osVersion
            return this
        }

        fun addLanguage(language: Int = LANGUAGE): Builder {
            baseHeaderApi["language"] = language
            return this
        }

        fun build() = baseHeaderApi
    }
}
