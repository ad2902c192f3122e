/*
 * Turns the screener filter groups parsed from the response into a ScreenerPreviewDataModel.
 * convertFilterValueToPreviewData resets the preview and the shared group list. It then passes
 * every advanced group, followed by every basic group, to convertChildValue, which builds one
 * FilterGroup per input and appends it to listFilterGroup. The fields filterGroup,
 * listFilterValueReq, filterValueReq and filterValueReqRatio are scratch state that each
 * convertChildValue call overwrites, so calls must not interleave. convertChildValue also relies
 * on listFilterGroup having been created first.
 */
package com.fenlaza.pmobile3.model.screener

import com.google.gson.annotations.SerializedName
import com.google.gson.internal.LinkedTreeMap
import com.fenlaza.pmobile3.constant.ScreenerDisplayType
import com.fenlaza.pmobile3.extensions.lowerCase
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel
import java.math.BigDecimal

class FilterCategoryScreenerDataModel(
    @SerializedName("advancedFilterGroups") var advancedFilterGroups: List<FilterValueCategoryModel>? = null,
    @SerializedName("basicFilterGroups") var basicFilterGroups: List<FilterValueCategoryModel>? = null,
    var previewData: ScreenerPreviewDataModel?,
    var filterGroup: FilterGroup,
    var listFilterGroup: ArrayList<FilterGroup>?,
    var listFilterValueReq: ArrayList<Any>?,
    var filterValueReq: FilterValueReq?,
    var filterValueReqRatio: FilterValueReqRatio?
) : BaseResponseModel() {
    /**
     * Builds a fresh preview on each call. Its filterGroups list holds the advanced groups first,
     * then the basic ones. A null input list adds nothing, and productCodes stays empty.
     */
    fun convertFilterValueToPreviewData(): ScreenerPreviewDataModel? {
        previewData = ScreenerPreviewDataModel(
            productCodes = arrayListOf(),
            filterGroups = arrayListOf()
        )

        listFilterGroup = arrayListOf()

        advancedFilterGroups?.forEach { advancedFilter ->
            convertChildValue(advancedFilter)
        }

        basicFilterGroups?.forEach { basicFilter ->
            convertChildValue(basicFilter)
        }

        previewData?.let { preview ->
            preview.filterGroups = listFilterGroup
        }

        return previewData
    }

    fun convertChildValue(data: FilterValueCategoryModel) {

        var index = 0
        // A new list on each call, so groups already appended keep their own requests.
        listFilterValueReq = arrayListOf()
        filterGroup = FilterGroup(
            filterGroupId = "",
            filterName = "",
            displayTYpe = -1,
            filterValueReqs = arrayListOf(),
            false
        )
        filterGroup.apply {
            displayTYpe = data.displayType
            filterName = data.filterName
            filterGroupId = data.filterGroupId
        }

        data?.let { filterValue ->
            when {
                filterValue.displayType == ScreenerDisplayType.RANGE_TYPE.type -> {
                    // A range group whose first or last bound has no value is skipped entirely,
                    // because the early return comes before the group is appended. first() and
                    // last() expect at least one info entry.
                    if (filterValue.filterValueInfo.first().filterValueMobiles == null || filterValue.filterValueInfo.last().filterValueMobiles == null) {
                        return
                    }

                    filterValue.filterValueInfo.forEach { value ->
                        filterValueReqRatio = FilterValueReqRatio(
                            filterValueMobiles = null,
                            filterCodeMobile = ""
                        ).apply {
                            this.filterCodeMobile = value.filterCodeMobile
                            // Values in scientific notation are truncated to a whole number
                            val valueRangeInString = if (value.filterValueMobiles.toString().contains("E")) {
                                value.filterValueMobiles.toString().toDouble().toLong()
                                    .toBigDecimal()
                            } else {
                                // Plain numbers pass through Double, so "12" becomes BigDecimal
                                // 12.0 and "12.5" stays 12.5. A value such as 1.5E7 takes the
                                // branch above and becomes 15000000.
                                value.filterValueMobiles.toString().toDouble().toString()
                                    .toBigDecimal()
                            }
                            this.filterValueMobiles = valueRangeInString
                        }
                        listFilterValueReq?.add(filterValueReqRatio!!)
                    }
                }
                // Only the first info's first value is checked, since index is still 0 here. This
                // branch is taken when that value equals "yes" after lowerCase. Gson delivers
                // untyped JSON objects as LinkedTreeMap, hence the cast.
                filterValue.displayType == ScreenerDisplayType.SINGLE_TYPE.type && (filterValue.filterValueInfo[index].filterValueMobiles as List<LinkedTreeMap<String, String>>)[index]["filterValueMobile"]?.lowerCase() == "yes" ->{
                    filterValue.filterValueInfo.forEach { filterVal ->
                        filterValueReq = FilterValueReq(
                            filterValueMobiles = arrayListOf(),
                            filterCodeMobile = ""
                        ).apply {
                            this.filterCodeMobile = filterVal.filterCodeMobile

                            var filterValArray = arrayListOf<Any?>()

                            // Each info's own list is read at its first position.
                            filterVal.filterValueMobiles.let {
                                (it as List<LinkedTreeMap<String, String>>)[0]["filterValueMobile"]?.let { mobileValue ->
                                    filterValArray.add(mobileValue)
                                }
                            }

                            // Holds at most one entry, and stays empty when the first map has no
                            // filterValueMobile.
                            this.filterValueMobiles = filterValArray
                        }

                        listFilterValueReq?.add(filterValueReq!!)

                        index++
                    }
                }
                else -> {
                    // Other display types, and single-choice groups whose first value is not
                    // "yes", send only the filter codes with empty value lists.
                    filterValue.filterValueInfo.forEach { filterVal ->
                        filterValueReq = FilterValueReq(
                            filterValueMobiles = arrayListOf(),
                            filterCodeMobile = ""
                        ).apply {
                            this.filterCodeMobile = filterVal?.filterCodeMobile
                        }
                        listFilterValueReq!!.add(filterValueReq!!)
                    }
                }
            }

            filterGroup.apply {
                filterValueReqs = listFilterValueReq
            }
            // listFilterGroup is null until convertFilterValueToPreviewData creates it. If this
            // method is called before that, the group is built but not kept.
            listFilterGroup?.add(filterGroup)
        }
    }
}
