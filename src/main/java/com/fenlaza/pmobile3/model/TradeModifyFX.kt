/*
 * Groups the fields of an order change (prices, quantity, margins, validity, order number) into
 * one value object; every field is nullable and defaults to null, so callers pass only what they
 * have.
 */
package com.fenlaza.pmobile3.model

/**
 * Only quantity is var and can be reassigned after construction; change the others through copy().
 */
data class TradeModifyFX(
    val orderType : Int?= null,
    val limitPrice : String ?= null,
    val stopPrice : String ?= null,
    var quantity : String ?= null,
    val symbol : String ?= null,
    val exchange : String ?= null,
    val validity : MapModel ?= null,
    val grossValue : String ?= null,
    val action : Int ?= null,
    val marginRequire : String ?= null,
    val currency : String ?= null,
    val ocoType : String ?= null,
    val ocoPrice : String ?= null,
    val orderNo : String ?= null,
    val password : String ?= null,
    val displayLotSizeAndUnit: String?= null,
    val maintenanceMargin: String?= null,
    val initialMargin: String?= null,
    val noOfDecimalFormat: String?= null
)
