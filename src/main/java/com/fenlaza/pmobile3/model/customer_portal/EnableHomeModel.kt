/*
 * Gson-mapped home settings; both fields are nullable, so a missing homeDisabled key gives null
 * rather than false.
 */
package com.fenlaza.pmobile3.model.customer_portal

import com.google.gson.annotations.SerializedName

data class EnableHomeModel(
    @SerializedName("homeDisabled")
    val homeDisabled: Boolean?,
    @SerializedName("surveyFormUrl")
    val surveyFormUrl: String?
)
