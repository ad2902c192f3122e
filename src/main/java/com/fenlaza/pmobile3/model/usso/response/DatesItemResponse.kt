/*
 * Maps one JSON order history date entry to a DateItemModel, replacing each missing field with an
 * empty string.
 */
package com.fenlaza.pmobile3.model.usso.response

import com.google.gson.annotations.SerializedName

data class DatesItemResponse(
    @SerializedName("historyURI")
    val historyURI: String? = null,
    @SerializedName("display")
    val display: String? = null,
    @SerializedName("date")
    val date: String? = null
) {
    fun convertToDomainModel(): DateItemModel {
        return DateItemModel(historyURI ?: "", display ?: "", date ?: "")
    }
}
