package com.fenlaza.pmobile3.model

/**
 * A trigger price with its base (a TriggerPriceTypeST type), as held by the trade ticket.
 */
data class TriggerPriceDataModel(
    val triggerPrice: String? = null,
    val triggerPriceType: Int? = null
)
