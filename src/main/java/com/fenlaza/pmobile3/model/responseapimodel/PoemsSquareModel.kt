/*
 * Extends BaseResponseModel with url, logoutURL and timeoutMin, all nullable strings defaulting to
 * null.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class PoemsSquareModel(
    val logoutURL: String? = null,
    val timeoutMin: String? = null,
    val url: String? = null
) : BaseResponseModel()
