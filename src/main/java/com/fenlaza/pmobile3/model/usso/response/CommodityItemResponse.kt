/*
 * Gson-mapped commodity entry; each field is nullable, so a missing JSON value arrives as null.
 */
package com.fenlaza.pmobile3.model.usso.response

import com.google.gson.annotations.SerializedName

data class CommodityItemResponse(
    @SerializedName("commodityDisplay")
    val commodityDisplay:String? = null,
    @SerializedName("mainFeedCode")
    val mainFeedCode:String? = null,
    @SerializedName("optionIndex")
    val optionIndex:Int? = null
)
