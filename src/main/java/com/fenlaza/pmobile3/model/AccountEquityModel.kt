/*
 * Response wrapper that carries optional account equity data alongside the base response fields.
 */
package com.fenlaza.pmobile3.model

import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

data class AccountEquityModel (
    val data: DataAccountEquityModel? = null
) : BaseResponseModel()
