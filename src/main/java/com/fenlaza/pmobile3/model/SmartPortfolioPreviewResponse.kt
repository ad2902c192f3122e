/*
 * Wraps a single nullable preview alongside whatever BaseResponseModel carries.
 */
package com.fenlaza.pmobile3.model

import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

data class SmartPortfolioPreviewResponse(
    val data: SmartPortfolioPreviewModel? = null
) : BaseResponseModel()
