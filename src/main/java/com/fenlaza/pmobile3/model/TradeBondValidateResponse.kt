/*
 * Adds two nullable flags, a token, nested results and withdraw details to BaseResponseModel for a
 * bond validation.
 */
package com.fenlaza.pmobile3.model

import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

/**
 * Each validateResult entry is itself a BaseResponseModel, and all five properties default to
 * null.
 */
data class TradeBondValidateResponse(
        val passwordRequire: Boolean? = null,
        val twoFARequire: Boolean? = null,
        val authToken: String? = null,
        val validateResult: List<BaseResponseModel>? = null,
        val bondWithdrawInfoDto: BondWithdrawInfoDto? = null
) : BaseResponseModel()
