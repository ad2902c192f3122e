/*
 * Wraps a list of holding categories in the shared base response model.
 */
package com.fenlaza.pmobile3.model

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

data class HoldingResponse(
    @SerializedName("data") var data: ArrayList<HoldingData> = ArrayList()
) : BaseResponseModel()
