/*
 * Reads the commodities array from a USSO base response and maps it into display models.
 */
package com.fenlaza.pmobile3.model.usso.response

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.model.usso.USSOBaseResponse

data class CommodityListResponse(
    @SerializedName("commodities")
    val commodityList : List<CommodityItemResponse>? = null
) : USSOBaseResponse(){
    fun convertToDomainModel() : List<CommodityItemModel>{
        // A null list gives an empty list; missing fields fall back to 0 or an empty string, and
        // isSelect starts false.
        return commodityList?.map { response ->
            CommodityItemModel(
                optionIndex = response.optionIndex ?: 0,
                commodityDisplay = response.commodityDisplay ?: "",
                mainFeedCode = response.mainFeedCode ?: ""
            )
        } ?: emptyList()
    }
}
