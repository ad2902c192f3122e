/*
 * Adds non-null passwordRequire and twoFARequire strings to the fields inherited from
 * BaseResponseModel.
 */
package com.fenlaza.pmobile3.model

import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

data class ResponseCancelFundingHistoryModel(
    val passwordRequire: String,
    val twoFARequire: String
) : BaseResponseModel()
