/*
 * Carries one error entry: a nullable code and message string.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import com.google.gson.annotations.SerializedName

data class BaseErrorDorderia(
    @SerializedName("code")
    var code:String?=null,
    @SerializedName("message")
    var message:String?=null
)
