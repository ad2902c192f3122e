/*
 * Wraps one optional typed payload under the JSON key data.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import com.google.gson.annotations.SerializedName

data class BaseDataResponse<T>(@SerializedName("data") val data: T? = null) : BaseResponseModel()
