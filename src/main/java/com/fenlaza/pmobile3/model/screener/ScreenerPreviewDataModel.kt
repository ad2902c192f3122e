/*
 * Holds a screener preview read from JSON, with product codes and optional filter groups, and
 * turns its filter groups into a FilterValueCategoryDataModel. The conversion walks each group and
 * copies its display type, name, id and expanded state. It then builds one FilterValueInfo per
 * filter request, choosing how to read the request from the group's display type.
 */
package com.fenlaza.pmobile3.model.screener

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.constant.ScreenerDisplayType

data class ScreenerPreviewDataModel(
    @SerializedName(value = "productCodes")
    var productCodes: ArrayList<String>,
    @SerializedName(value = "filterGroups")
    var filterGroups: ArrayList<FilterGroup>?
) {
    fun convertScreenerPreviewDataToFilterValueCategoryDataModel(): FilterValueCategoryDataModel {
        val filterValueCategoryDataModel = FilterValueCategoryDataModel(arrayListOf())
        val filterValueCategories: ArrayList<FilterValueCategoryModel> = arrayListOf()
        // A null filterGroups gives a result with an empty category list, and productCodes play no
        // part in the conversion.
        this.filterGroups?.forEach { filterGroup ->
            val filterValueCategoryModel = FilterValueCategoryModel(-1, "", "", arrayListOf(), "", "", false, "", "", arrayOf<Float>())
            val filterValueInfoArrayList: ArrayList<FilterValueInfo> = arrayListOf()
            // A group's filterName is turned into text with toString, so a null name becomes the
            // text "null".
            filterValueCategoryModel.displayType = filterGroup.displayTYpe
            filterValueCategoryModel.filterName = filterGroup.filterName.toString()
            filterValueCategoryModel.filterGroupId = filterGroup.filterGroupId
            filterValueCategoryModel.isExpanded = filterGroup.isExpanded
            filterGroup.filterValueReqs?.forEach { filterValueReq ->
                val filterValueInfo = FilterValueInfo("", 0, "")
                // Range groups hold FilterValueReqRatio items, while all other groups, including
                // those with a null display type, hold FilterValueReq. The cast throws
                // ClassCastException if an element is of another type.
                if (filterGroup.displayTYpe != null && filterGroup.displayTYpe == ScreenerDisplayType.RANGE_TYPE.type) {
                    val filterValueReqRatio = filterValueReq as FilterValueReqRatio
                    filterValueInfo.filterValueMobiles = filterValueReqRatio.filterValueMobiles
                    filterValueInfo.filterCodeMobile = filterValueReqRatio.filterCodeMobile
                }else {
                    val filterValueReqCustomized = filterValueReq as FilterValueReq
                    filterValueInfo.filterValueMobiles = filterValueReqCustomized.filterValueMobiles
                    filterValueInfo.filterCodeMobile = filterValueReqCustomized.filterCodeMobile
                }
                filterValueInfoArrayList.add(filterValueInfo)
                // Set on each pass to the same growing list. A group with no requests keeps
                // whatever filterValueInfo the constructor gave it.
                filterValueCategoryModel.filterValueInfo = filterValueInfoArrayList
            }
            filterValueCategories.add(filterValueCategoryModel)
        }
        filterValueCategoryDataModel.filterValueCategories = filterValueCategories
        return filterValueCategoryDataModel
    }
}
