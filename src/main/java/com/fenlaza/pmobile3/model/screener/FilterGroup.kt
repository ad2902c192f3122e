/*
 * Carries one screener filter group: its id, name, display type, a mixed list of FilterValueReq or
 * FilterValueReqRatio objects, and an isExpanded flag that defaults to false.
 */
package com.fenlaza.pmobile3.model.screener

import com.google.gson.annotations.SerializedName

data class FilterGroup(
    @SerializedName("filterGroupId") var filterGroupId: String?,
    @SerializedName("filterName") var filterName: String?,
    @SerializedName("displayTYpe") var displayTYpe: Int?,
    @SerializedName("filterValueReqs") var filterValueReqs: ArrayList<Any>?,
    var isExpanded: Boolean = false
)
