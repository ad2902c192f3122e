/*
 * Gson-mapped response whose interest rate stays null when the JSON has no interestRate field.
 */
package com.fenlaza.pmobile3.model.usso.model

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.model.usso.USSOBaseResponse

data class InterestRateResponse(
    @SerializedName("interestRate")
    val interestRate: Double? = null
) : USSOBaseResponse()
