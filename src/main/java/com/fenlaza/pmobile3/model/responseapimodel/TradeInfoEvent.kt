/*
 * Holds a user's order entry for one counter, with quantity left mutable after creation.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import com.fenlaza.pmobile3.model.MapModel

data class TradeInfoEvent (
    val counterName: String,
    val orderType: String,
    val limitPrice: String,
    val triggerPrice: String,
    val triggerPriceType: String,
    var quantity: String,
    val currency: MapModel,
    val validity: MapModel
)
