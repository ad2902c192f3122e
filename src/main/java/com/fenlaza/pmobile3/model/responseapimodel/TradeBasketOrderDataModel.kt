/*
 * Groups basket orders under one currency; both default to null when omitted.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import com.fenlaza.pmobile3.model.BasketOrderModel

data class TradeBasketOrderDataModel(val currency: String? = null ,val orders : List<BasketOrderModel>? = null)
