/*
 * Holds bond calculation figures as nullable strings, on top of the BaseResponseModel fields.
 */
package com.fenlaza.pmobile3.model

import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

/**
 * Only price is a var, so it alone can be reassigned after construction.
 */
data class TradeBondCalculateModel(
        val accruedInterest: String? = null,
        val settlementAmt: String? = null,
        val tradeAmt: String? = null,
        var price: String? = null,
        val `yield`: String? = null
) : BaseResponseModel()
