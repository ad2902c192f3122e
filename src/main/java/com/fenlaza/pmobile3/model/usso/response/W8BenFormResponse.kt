/*
 * Gson maps url, logoutURL and timeoutMin here, and msg and code come from USSOBaseResponse.
 */
package com.fenlaza.pmobile3.model.usso.response

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.model.usso.USSOBaseResponse

data class W8BenFormResponse(
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("logoutURL")
    val logoutURL: String? = null,
    @SerializedName("timeoutMin")
    val timeoutMin: Int? = null
) : USSOBaseResponse() {
    /**
     * Each null becomes an empty string or zero, so a reply without timeoutMin gives timeoutMin 0.
     */
    fun convertToDomainModel(): W8BenFormModel =
        W8BenFormModel(
            msg = msg ?: "",
            code = code ?: 0,
            url = url ?: "",
            logoutURL = logoutURL ?: "",
            timeoutMin = timeoutMin ?: 0
        )
}
