/*
 * Holds the trade order form's inputs as mutable, nullable fields, so an unset field stays null;
 * free-text entries are strings and dropdown choices are stored as Int positions.
 */
package com.fenlaza.pmobile3.viewmodels.trade

data class OrderTabState(
    var limitPrice: String? = null,
    var fractionalAmount: String? = null,
    var fractionalQuantity: String? = null,
    var amountIn: String? = null,
    var amountInIndex: Int? = null,
    var quantity: String? = null,
    var triggerPrice: String? = null,
    var triggerBasedOnIndex: Int? = null,
    var paymentTypeIndex: Int? = null,
    var settlementCurrencyIndex: Int? = null,
    var validityIndex: Int? = null,
    var fillDuring: String? = null,
    var fillDuringValue: String? = null,
    var goodTillDate: String? = null,
    var password: String? = null
)
