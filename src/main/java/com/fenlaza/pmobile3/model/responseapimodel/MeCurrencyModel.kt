/*
 * Response holding a logout URL, a URL and an integer timeout, extending BaseResponseModel.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class MeCurrencyModel(
    val logoutURL: String,
    val timeoutMin: Int,
    val url: String
) : BaseResponseModel()
