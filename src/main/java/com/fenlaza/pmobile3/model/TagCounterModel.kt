/*
 * Response model that adds a list of counter details, mapped from the JSON key counterList, to the
 * base response fields.
 */
package com.fenlaza.pmobile3.model

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel
import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail

data class TagCounterModel(@SerializedName("counterList") val counterList: List<CounterDetail>) : BaseResponseModel()
