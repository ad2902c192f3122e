/*
 * API response whose filterNames JSON array maps to a nullable list, added on top of
 * BaseResponseModel.
 */
package com.fenlaza.pmobile3.model.screener

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

class FilterNameScreenerDataModel(
    @SerializedName("filterNames") var filterNames: List<FilterNameScreenerModel>?
) : BaseResponseModel() {
}
