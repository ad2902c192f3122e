/*
 * Wraps a typed JSON data list alongside the shared response fields.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import com.google.gson.annotations.SerializedName

data class BaseDataResponseList<T>(@SerializedName("data") val data: List<T> = ArrayList()) : BaseResponseModel()
