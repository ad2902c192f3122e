/*
 * Maps one JSON expiry date entry to an ExpiredDatesItemModel. A missing date text becomes an
 * empty string and a missing month or year becomes 0. Every converted entry starts unselected.
 */
package com.fenlaza.pmobile3.model.usso.response

import com.google.gson.annotations.SerializedName

data class ExpiredDatesItemResponse(
        @SerializedName("expiryDate")
        val expiryDate: String? = null,
        @SerializedName("month")
        val month: Int? = null,
        @SerializedName("year")
        val year: Int? = null
) {
        fun convertToDomainModel(): ExpiredDatesItemModel {
                return ExpiredDatesItemModel(
                        expiryDate ?: "",
                        month ?: 0,
                        year ?: 0,
                        false
                )
        }
}
