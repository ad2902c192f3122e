/*
 * Response type that extends BaseResponseModel with two URL strings and a timeoutMin integer.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class DisclaimerContentModel(
    val url: String,
    val logoutURL: String,
    val timeoutMin: Int
) : BaseResponseModel()
