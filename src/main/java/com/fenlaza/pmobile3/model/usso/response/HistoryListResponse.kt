/*
 * Wraps the data array of a history reply and turns it into HistoryItemModel objects with no
 * nulls. Gson fills historyList, then convertToDomainModel copies each item field by field.
 */
package com.fenlaza.pmobile3.model.usso.response

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.model.usso.USSOBaseResponse

data class HistoryListResponse(
    @SerializedName("data")
    val historyList: List<HistoryItemResponse>? = null
) : USSOBaseResponse() {
    fun convertToDomainModel(): List<HistoryItemModel> {
        val rs = ArrayList<HistoryItemModel>()
        // A missing or null data key gives an empty list rather than null, so callers need no null
        // check.
        historyList?.let {
            for (i in it) {
                // Null strings become "" and a null quantity becomes 0, so no model carries a
                // null, and items keep their order from the reply.
                rs.add(HistoryItemModel(
                    companyCode = i.companyCode ?: "",
                    exchCd = i.exchCd ?: "",
                    marketCd = i.marketCd ?: "",
                    processDateTime = i.processDateTime ?: "",
                    processDateTimeString = i.processDateTimeString ?: "",
                    quantity = i.quantity ?: 0,
                    stockCd = i.stockCd ?: "",
                    submissionDateTime = i.submissionDateTime ?: "",
                    submissionDateTimeString = i.submissionDateTimeString ?: "",
                    transferStatusCd = i.transferStatusCd ?: "",
                    transferStatusDesc = i.transferStatusDesc ?: "",
                    transferType = i.transferType ?: "",
                    instrumentName = i.instrumentName ?: "",
                    productIcon = i.productIcon ?: ""
                ))
            }
        }

        return rs
    }
}
