/*
 * Maps the today-orders reply into a TodayOrderModel, replacing every missing field with zero,
 * empty text, false or an empty list.
 */
package com.fenlaza.pmobile3.model.usso.response

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.model.usso.USSOBaseResponse
import com.fenlaza.pmobile3.utils.parseDate

data class TodayOrderResponse(
    @SerializedName("passwordRequire")
    val passwordRequire: Boolean? = null,
    @SerializedName("newOrderPMPTopic")
    val newOrderPMPTopic: String? = null,
    @SerializedName("orders")
    val orders: List<OrdersItemResponse>? = null,
    @SerializedName("twoFARequire")
    val twoFARequire: Boolean? = null
): USSOBaseResponse() {
    fun convertToDomainModel() = TodayOrderModel(
        code ?: 0,
        msg ?: "",
        passwordRequire ?: false,
        newOrderPMPTopic ?: "",
        orders?.map { it.convertToDomainModel() }?.sortedByDescending {
            // Orders go newest first by latestUpdatedTime read as yyyy-MM-dd HH:mm:ss; a null
            // parse result counts lowest, so such orders land last.
            it.latestUpdatedTime.parseDate("yyyy-MM-dd HH:mm:ss")?.time
        }?.toMutableList() ?: arrayListOf(),
        twoFARequire ?: false
    )
}
