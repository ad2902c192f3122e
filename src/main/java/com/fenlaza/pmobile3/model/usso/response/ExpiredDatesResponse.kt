/*
 * Turns the Gson-parsed list of expired dates into a domain model, converting each item and
 * sorting the results by expiryDate.
 */
package com.fenlaza.pmobile3.model.usso.response

import com.google.gson.annotations.SerializedName

data class ExpiredDatesResponse(
    @SerializedName("expiredDates")
    val expiredDates: List<ExpiredDatesItemResponse>? = null
) {
    fun convertToDomainModel(): ExpiredDatesModel {
        // A missing list gives a model with an empty list, never null.
        val list: List<ExpiredDatesItemModel> = this.expiredDates?.map { it.convertToDomainModel() }?.sortedBy { it.expiryDate }
            ?: ArrayList()
        return ExpiredDatesModel(list)
    }
}
