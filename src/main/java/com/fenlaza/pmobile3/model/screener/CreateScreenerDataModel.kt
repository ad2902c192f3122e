/*
 * Turns a screener's advanced and basic filter categories into preview data made of FilterGroup
 * entries. convertDataToPreviewData resets listFilterGroup and then feeds each category to
 * convertChildValue, which builds a group and appends it to that shared list. The fields
 * filterGroup, listFilterValueReq, filterValueReq and filterValueReqRatio act as working state and
 * are overwritten on every call.
 */
package com.fenlaza.pmobile3.model.screener

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.constant.ScreenerDisplayType
import com.fenlaza.pmobile3.extensions.convertStringToBigDecimal
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

class CreateScreenerDataModel(
        @SerializedName("advancedFilters")
        var advancedFilters: ArrayList<FilterValueCategoryModel>?,

        @SerializedName("appliedProducts")
        var appliedProducts: List<String>?,

        @SerializedName("basicFilters")
        var basicFilters: ArrayList<FilterValueCategoryModel>?,

        @SerializedName("screenerId")
        var screenerId: Int,

        var filterGroup: FilterGroup,

        var listFilterGroup: ArrayList<FilterGroup>?,

        var listFilterValueReq: ArrayList<Any>?,

        var filterValueReq: FilterValueReq?,

        var filterValueReqRatio: FilterValueReqRatio?) : BaseResponseModel() {

    fun convertDataToPreviewData(): ScreenerPreviewDataModel {
        // The first list passed here stays empty; only filterGroups is filled below.
        val previewData = ScreenerPreviewDataModel(ArrayList<String>(), ArrayList<FilterGroup>())
        listFilterGroup = ArrayList()
        // Advanced categories are converted before basic ones, so their groups come first in the
        // preview.
        this.advancedFilters?.forEach { convertChildValue(it) }
        this.basicFilters?.forEach { convertChildValue(it) }
        previewData.filterGroups = listFilterGroup
        return previewData
    }

    /**
     * Relies on listFilterGroup already being set by convertDataToPreviewData. If it is null, the
     * ?.add at the end does nothing.
     */
    fun convertChildValue(data: FilterValueCategoryModel) {
        // A fresh list per category keeps groups from sharing one list of value requests.
        listFilterValueReq = ArrayList()
        filterGroup = FilterGroup("", "", -1, arrayListOf())
        filterGroup.displayTYpe = data.displayType
        filterGroup.filterName = data.filterName
        filterGroup.filterGroupId = data.filterGroupId
        filterGroup.isExpanded = false

        if (data.displayType == ScreenerDisplayType.RANGE_TYPE.type) {
            data.filterValueInfo.forEach {
                filterValueReqRatio = FilterValueReqRatio(null, "")
                filterValueReqRatio?.filterCodeMobile = it.filterCodeMobile
                // Range filters carry a single numeric value, which is turned into a string and
                // then into a BigDecimal.
                filterValueReqRatio?.filterValueMobiles = it.filterValueMobiles.toString().convertStringToBigDecimal()
                listFilterValueReq?.add(filterValueReqRatio!!)
            }
        } else {
            data.filterValueInfo.forEach {
                filterValueReq = FilterValueReq(ArrayList(), "")
                filterValueReq?.filterCodeMobile = it.filterCodeMobile
                // The safe cast yields null when filterValueMobiles is not an ArrayList.
                filterValueReq?.filterValueMobiles = it.filterValueMobiles as? ArrayList<Any?>
                listFilterValueReq?.add(filterValueReq!!)
            }
        }
        filterGroup.filterValueReqs = listFilterValueReq

        // Categories with no filter values add no group to the preview.
        if ((filterGroup?.filterValueReqs?.size ?: 0) > 0) listFilterGroup?.add(filterGroup)
    }
}
