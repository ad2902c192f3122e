/*
 * Wraps a response whose JSON "data" object becomes customer, which is null when absent; extends
 * BaseResponseModel.
 */
package com.fenlaza.pmobile3.model

import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

data class CustomerGreeting
(
    @SerializedName("data") val customer: Customer? = null
): BaseResponseModel()
