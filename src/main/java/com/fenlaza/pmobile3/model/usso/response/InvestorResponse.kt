/*
 * Holds one investor entry from JSON and maps a list of them to InvestorModel in the same order,
 * where a null quantity becomes 0.0 and a null name or unit becomes an empty string.
 */
package com.fenlaza.pmobile3.model.usso.response

import com.fenlaza.pmobile3.model.usso.model.InvestorModel
import com.google.gson.annotations.SerializedName

data class InvestorResponse(
        @SerializedName("investQty")
        val investQty: Double? = null,
        @SerializedName("investorName")
        val investorName: String? = null,
        @SerializedName("unit")
        val unit: String? = null
)

fun List<InvestorResponse>.convertToDomainModel() = map {
    InvestorModel(
        investQty = it.investQty ?: 0.0,
        investorName = it.investorName.orEmpty(),
        unit = it.unit.orEmpty()
    )
}
