/*
 * Response model whose Gson key screenerInfoRes fills filterNames, alongside the fields it
 * inherits from BaseResponseModel.
 */
package com.fenlaza.pmobile3.model.screener

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

class ScreenerInfoResDataModel(
    @SerializedName("screenerInfoRes")
    var filterNames: List<ScreenerInfoResModel>?


) : BaseResponseModel() {
}
