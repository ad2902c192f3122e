/*
 * Response with url, logoutURL and timeoutMin, all nullable strings defaulting to null.
 */
package com.fenlaza.pmobile3.model

import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

data class OptionModel(
    val url: String?=null,
    val logoutURL: String?=null,
    val timeoutMin: String?=null
): BaseResponseModel()
