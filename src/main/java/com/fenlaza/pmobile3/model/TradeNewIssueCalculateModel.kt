/*
 * Extends BaseResponseModel with one nullable string, subscriptionAmount, defaulting to null.
 */
package com.fenlaza.pmobile3.model

import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

data class TradeNewIssueCalculateModel(
    val subscriptionAmount: String? = null
) : BaseResponseModel()
