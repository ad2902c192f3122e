/*
 * Shared base for API responses: a numeric code, message text and toast flag.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import com.google.gson.annotations.SerializedName

open class BaseResponseModel(
    @SerializedName("code") var code: Int? = null,
    @SerializedName("msg") var msg: String? = null,
    @SerializedName("displayToastMessage") var displayToastMessage: Boolean? = null
) {

    /**
     * Success means code equals 1; null or other codes give false.
     */
    fun isSuccess(): Boolean {
        code?.let {
            return it == 1
        }
        return false
    }

    /**
     * Compares only code and msg; displayToastMessage is ignored, matching hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is BaseResponseModel) return false
        if (code != other.code) return false
        if (msg != other.msg) return false
        return true
    }

    override fun hashCode(): Int {
        var result = code ?: 0
        result = 31 * result + (msg?.hashCode() ?: 0)
        return result
    }
}
