/*
 * Response wrapper in which Gson fills response from the JSON "data" key, leaving it null when
 * that key is absent.
 */
package com.fenlaza.pmobile3.model

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

data class PortfolioResponse(
        @SerializedName("data")
        val response: PortfolioDetail? = null
) : BaseResponseModel()
