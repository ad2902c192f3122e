/*
 * Wraps a list of counter details together with the shared base response fields.
 */
package com.fenlaza.pmobile3.model.usso.response

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail
import com.fenlaza.pmobile3.model.usso.USSOBaseResponse

/**
 * Gson fills priceList from the JSON key counterList; a missing key leaves it null.
 */
class CounterInfoListResponse(
        @SerializedName("counterList")
        val priceList: List<CounterDetail>? = null
) : USSOBaseResponse()
