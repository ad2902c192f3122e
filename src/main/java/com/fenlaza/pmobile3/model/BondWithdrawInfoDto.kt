/*
 * Holds the fields of a bond order as an immutable value; every property is nullable and defaults
 * to null, so instances can be built from any subset.
 */
package com.fenlaza.pmobile3.model

data class BondWithdrawInfoDto (
    val clientOrderID:String? = null,
    val exchange:String? = null,
    val gmoClientID:String? = null,
    val isin:String? = null,
    val inBroker:String? = null,
    val instrument:String? = null,
    val orderPrice:Float? = null,
    val orderQty:Int? = null,
    val orderType:String? = null,
    val product:String? = null,
    val remarks:String? = null,
    val settlementCurrency:String? = null,
    val side:String? = null,
    val submittedBy:String? = null,
    val timeInForce:String? = null
)
