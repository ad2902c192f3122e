/*
 * API response whose filterValueCategories JSON array maps to a nullable list, added on top of
 * BaseResponseModel.
 */
package com.fenlaza.pmobile3.model.screener

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

class FilterValueCategoryDataModel(
    @SerializedName("filterValueCategories") var filterValueCategories: List<FilterValueCategoryModel>?
) : BaseResponseModel() {
}
