/*
 * Wraps a nullable list of goal entries alongside whatever BaseResponseModel carries.
 */
package com.fenlaza.pmobile3.model

import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

data class SmartPortfolioGoalResponse(
    val data: List<SmartPortfolioGoalModel>? = null
) : BaseResponseModel()
