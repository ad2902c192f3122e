/*
 * Nullable basket-order result fields, each defaulting to null.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class TradeBasketOrderModel(
        val msg: String? = null,
        val code: Int? = null,
        val passwordRequire: String? = null,
        val availableCash: String? = null,
        val twoFARequire: Boolean? = null,
        var basketOrders : ArrayList<TradeBasketOrderDataModel>? = null)
