/*
 * Wraps an optional list of DataNewFutures on top of BaseResponseModel.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class NewFuturesModel(
    val data: List<DataNewFutures>? = null
) : BaseResponseModel()
