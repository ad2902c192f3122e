/*
 * Response with a code, a message and a bank list, each null by default.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import java.util.ArrayList

data class TradeWithdrawBankModel(
    val code: Int? = null,
    val msg: String? = null,
    val data: ArrayList<TradeWithdrawBankDataModel>? = null
)
