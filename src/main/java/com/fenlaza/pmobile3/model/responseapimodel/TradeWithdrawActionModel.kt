/*
 * Wraps a nullable list of withdraw actions with a result code and message.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import java.util.ArrayList

data class TradeWithdrawActionModel(
    val code: Int? = null,
    val msg: String? = null,
    val data: ArrayList<TradeWithdrawActionDataModel>? = null)
