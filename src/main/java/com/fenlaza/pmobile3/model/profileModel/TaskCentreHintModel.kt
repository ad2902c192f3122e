/*
 * Gson response body giving a hint count, null when the "hintCount" key is absent.
 */
package com.fenlaza.pmobile3.model.profileModel

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

data class TaskCentreHintModel(@SerializedName("hintCount") val hintCount: Int? = null) : BaseResponseModel()
