/*
 * Holds balance figures as optional strings and extends BaseResponseModel.
 */
package com.fenlaza.pmobile3.model

import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

/**
 * availQty alone is mutable and has no default, so every constructor call must pass it, even as
 * null.
 */
data class PurchaseBalanceModel(
    val aFundBal: String? = null,
    val buyLimitBal: String? = null,
    val maxPurchaseBal: String? = null,
    var availQty: String?,
    val sellLimitBal: String? = null
) : BaseResponseModel()
