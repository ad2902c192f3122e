/*
 * Turns the parsed past-order reply into a PastOrderModel, using false for missing flags, an empty
 * topic and an empty list when orders is absent.
 */
package com.fenlaza.pmobile3.model.usso.response

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.model.usso.USSOBaseResponse
import com.fenlaza.pmobile3.utils.parseDate

data class PastOrderResponse(
        @SerializedName("passwordRequire") val passwordRequire: Boolean? = null,
        @SerializedName("newOrderPMPTopic") val newOrderPMPTopic: String? = null,
        @SerializedName("orders") val orders: List<PastOrdersItemResponse>? = null,
        @SerializedName("twoFARequire") val twoFARequire: Boolean? = null
) : USSOBaseResponse() {
    fun convertToDomainModel(): PastOrderModel {
        return PastOrderModel(
                passwordRequire ?: false,
                newOrderPMPTopic ?: "",
                twoFARequire ?: false,
                orders?.map {
                    it.convertToDomainModel()
                }?.sortedByDescending {
                    // Newest first by latestUpdatedTime in yyyy-MM-dd HH:mm:ss.SSS form; a time
                    // that parses to null sorts after every parsed one, because Kotlin orders null
                    // lowest.
                    parseDate(it.latestUpdatedTime, "yyyy-MM-dd HH:mm:ss.SSS")?.time
                } ?: ArrayList()
        )
    }
}
