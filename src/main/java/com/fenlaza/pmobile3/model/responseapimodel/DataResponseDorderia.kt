/*
 * Wraps a Gson-read "result" array as a nullable list of T.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import com.google.gson.annotations.SerializedName

data class DataResponseDorderia<T> (
        @SerializedName("result")
        var result: ArrayList<T>? = null,

) : BaseResponseDorderia()
